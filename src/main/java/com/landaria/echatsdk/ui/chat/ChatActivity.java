/*
 * Hosts the chat web page in a WebView and bridges it to the SDK. onCreate sets the language,
 * configures the WebView, and builds one handler per bridge function on a shared AgentWeb. It then
 * registers the JavaScript interface and the UI message listeners and loads the URL from
 * buildChatUrl. Calls from the page arrive at JsBridge, which dispatches on the function name to
 * the matching handler and returns its string. SDK events arrive through uiMessageCallback;
 * onResume and onDestroy open and close the connection.
 */
package com.landaria.echatsdk.ui.chat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.interfaces.OpenUrlLoader;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.UiMessageUtils;
import com.landaria.echatsdk.sdk.pro.BaseBridgeHandler;
import com.landaria.echatsdk.sdk.pro.ChatMessageForwardBridge;
import com.landaria.echatsdk.sdk.pro.CloseUrlViewBridge;
import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import com.landaria.echatsdk.sdk.pro.GetConfigMessageBridge;
import com.landaria.echatsdk.sdk.pro.LanguageHelper;
import com.landaria.echatsdk.sdk.pro.SyncMessageBridge;
import com.landaria.echatsdk.utils.privacy.H5ResAutoUpdateUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows the chat page in a WebView. The page calls window.EChatBridge.postMessage(functionName,
 * json) and gets answers through its callEchatJsConnect function.
 */
public class ChatActivity extends Activity {
    private static final String TAG = "EChat_Chat";
    private static final String JS_INTERFACE = "EChatBridge";

    private WebView webView;
    private ProgressBar progressBar;
    private ChatMessageForwardBridge chatMessageBridge;
    private GetConfigMessageBridge configMessageBridge;
    private SyncMessageBridge syncMessageBridge;
    private CloseUrlViewBridge closeUrlViewBridge;

    /**
     * Listens for the ids in UI_MESSAGES; other ids fall to the default branch and are ignored.
     */
    private final UiMessageUtils.UiMessageCallback uiMessageCallback = new UiMessageUtils.UiMessageCallback() {
        @Override
        public void handleMessage(int id, Object object) {
            switch (id) {
                case EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE:
                case EChatConstants.HANDLE_FORWARD_CONFIG_MESSAGE:
                    // false: the page's data is being read; true: it has been sent.
                    progressBar.setVisibility(Boolean.TRUE.equals(object) ? View.GONE : View.VISIBLE);
                    break;
                case EChatConstants.HANDLE_SDK_CONFIG_ILLEGAL:
                    Toast.makeText(ChatActivity.this, String.valueOf(object), Toast.LENGTH_LONG).show();
                    break;
                case EChatConstants.HANDLE_COMET_MESSAGE:
                    // A comet event goes to the page as {"functionName": "cometMessage", "value":
                    // object}, serialised with Gson.
                    Map<String, Object> data = new HashMap<>();
                    data.put("functionName", "cometMessage");
                    data.put("value", object);
                    closeUrlViewBridge.callJSFunction(GsonUtils.toJson(data));
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * One list drives both adding and removing listeners, so every registration is undone in
     * onDestroy.
     */
    private static final int[] UI_MESSAGES = {EChatConstants.HANDLE_FORWARD_CHAT_MESSAGE,
            EChatConstants.HANDLE_FORWARD_CONFIG_MESSAGE, EChatConstants.HANDLE_SDK_CONFIG_ILLEGAL,
            EChatConstants.HANDLE_COMET_MESSAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.echat_activity_chat);
        webView = findViewById(R.id.echat_web_view);
        progressBar = findViewById(R.id.echat_progress);
        String language = getIntent().getStringExtra(EChatConstants.EXTRA_LANGUAGE);
        // Set before buildChatUrl runs, so the page's lan parameter carries the requested
        // language.
        if (language != null) {
            LanguageHelper.getInstance().setLanguage(language);
        }

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        AgentWeb agentWeb = new AgentWeb(webView);
        chatMessageBridge = new ChatMessageForwardBridge(this, agentWeb);
        configMessageBridge = new GetConfigMessageBridge(this, agentWeb);
        syncMessageBridge = new SyncMessageBridge(this, agentWeb);
        closeUrlViewBridge = new CloseUrlViewBridge(this, agentWeb);
        // Registered before loadUrl so the interface is there when the page first runs.
        webView.addJavascriptInterface(new JsBridge(), JS_INTERFACE);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from following any link itself; every
                // navigation is handed to openUrl.
                openUrl(url);
                return true;
            }
        });
        // Listeners are added before the page loads, so events sent during loading are not lost.
        for (int id : UI_MESSAGES) {
            UiMessageUtils.getInstance().addListener(id, uiMessageCallback);
        }
        webView.loadUrl(buildChatUrl());
    }

    /**
     * The local bundle when one was downloaded, else the server's page, with the chat's
     * parameters.
     */
    private String buildChatUrl() {
        File index = H5ResAutoUpdateUtils.getInstance(this).getIndexFile();
        String base = index.isFile() ? Uri.fromFile(index).toString() : EChatConstants.CHAT_PAGE_URL;
        // Example: with no visitor id and no meta data, this yields
        // base?appId=...&companyId=0&lan=... when the intent has no company id.
        Uri.Builder builder = Uri.parse(base).buildUpon()
                .appendQueryParameter("appId", EChatSDK.getInstance().getAppId())
                .appendQueryParameter("companyId", String.valueOf(getIntent().getLongExtra(EChatConstants.EXTRA_COMPANY_ID, 0)))
                .appendQueryParameter("lan", LanguageHelper.getInstance().getLanguage());
        String visitorId = EChatCore.getInstance().getVisitorId();
        // visitorId and metaData are appended only when non-empty.
        if (!TextUtils.isEmpty(visitorId)) {
            builder.appendQueryParameter("visitorId", visitorId);
        }
        String metaData = getIntent().getStringExtra(EChatConstants.EXTRA_META_DATA);
        if (!TextUtils.isEmpty(metaData)) {
            builder.appendQueryParameter("metaData", metaData);
        }
        return builder.build().toString();
    }

    /**
     * A link clicked in the page goes to the app's loader first, else to the system.
     */
    private void openUrl(String url) {
        OpenUrlLoader loader = EChatSDK.getInstance().getOpenUrlLoader();
        // A loader that returns true has handled the link, and the system is not asked.
        if (loader != null && loader.openUrl(this, url)) {
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // With no app to handle the link, it is only logged and the user sees nothing.
            LogUtils.eTag(TAG, "no app opens " + url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        EChatCore.setChatUiVisible(true);
        // Connects on every return to the foreground, not only on first start.
        ConnectionManager.Companion.getInstance().connect();
    }

    @Override
    protected void onPause() {
        // Visibility is cleared before super.onPause.
        EChatCore.setChatUiVisible(false);
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result is passed to the chat, config and close bridges in this order.
        for (BaseBridgeHandler handler : new BaseBridgeHandler[]{chatMessageBridge, configMessageBridge, closeUrlViewBridge}) {
            handler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Listeners go first so no late event reaches the WebView after it is destroyed.
        for (int id : UI_MESSAGES) {
            UiMessageUtils.getInstance().removeListener(id, uiMessageCallback);
        }
        webView.destroy();
        // The connection stays open when the manager is set to keep it.
        if (!ConnectionManager.Companion.getInstance().isKeepConnection()) {
            ConnectionManager.Companion.getInstance().disconnect();
        }
        super.onDestroy();
    }

    /**
     * Called by the page on WebView's bridge thread.
     */
    private class JsBridge {
        @JavascriptInterface
        public String postMessage(String functionName, String actionData) {
            // The returned string goes straight back to the page's call; null means nothing to
            // return, as with a null or unknown function name.
            if (functionName == null) return null;
            switch (functionName) {
                case ChatMessageForwardBridge.METHOD_NAME:
                    return chatMessageBridge.handleRequest(actionData);
                case GetConfigMessageBridge.CONFIG_FUNCTION_NAME:
                    return configMessageBridge.handleRequest(actionData);
                case SyncMessageBridge.SYNC_FUNCTION_NAME:
                    return syncMessageBridge.handleRequest(actionData);
                case CloseUrlViewBridge.CLOSE_URL_VIEW:
                    return closeUrlViewBridge.closeView(actionData);
                default:
                    LogUtils.eTag(TAG, "unknown bridge call " + functionName);
                    return null;
            }
        }
    }
}
