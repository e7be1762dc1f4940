/*
 * Bridge for the page's syncMessage function, which accepts only the "retrySync" action. That
 * action asks ChatMessageManager to retry the sync. When retrySync returns false, a loading state
 * is pushed to the page. Empty data or any other action gets sendResult(0, ...) with a
 * parameter-error text.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.text.TextUtils;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.JsonUtils;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SyncMessageBridge extends AgentJsBridgeBase {
    public static final String SYNC_FUNCTION_NAME = "syncMessage";

    public SyncMessageBridge(Activity activity, AgentWeb agentWeb) {
        super(activity, agentWeb);
    }

    @Override
    public int getBridgeType() {
        return 0;
    }

    /**
     * Builds {"functionName":"syncMessage","value":{"action":"loading"}} and passes it to the
     * page's callEchatJsConnect. The call is posted to the UI thread because WebView JavaScript
     * calls must run there. A JSONException while building the message is only logged.
     */
    public final void sendLoadingState() {

        try {
            final JSONObject message = new JSONObject();
            JSONObject value = new JSONObject();
            value.putOpt("action", "loading");
            message.putOpt("functionName", SYNC_FUNCTION_NAME);
            message.putOpt("value", value);
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    agentWeb.getJsAccessEntrace()
                            .quickCallJs("callEchatJsConnect", message.toString());
                }
            });
        } catch (JSONException e) {
            LogUtils.eTag("EChat_Bridge", e);
        }
    }

    @Override
    public String getFunctionName() {
        return SYNC_FUNCTION_NAME;
    }

    @Override
    public String handleRequest(String actionData) {
        if (TextUtils.isEmpty(actionData)) {
            sendResult(0, "参数错误");
            return null;
        }

        final JSONObject object = JsonUtils.fromJson(actionData);
        String action = object.optString("action");
        if ("retrySync".equals(action)) {
            // A false return triggers the loading state. A true return sends nothing from here.
            if (!ChatMessageManager.getInstance().retrySync()) {
                sendLoadingState();
            }
        } else {
            sendResult(0, "参数错误");
        }
        return null;
    }
}
