/*
 * Base for handlers of the chat page's bridge calls. It holds the Activity and the web view and
 * gives no-op defaults for requests, closing and activity results. callJSFunction with a name and
 * value wraps them in a map, turns it into JSON with Gson and posts the page call on the UI
 * thread.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;
import android.content.Intent;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the chat page's bridge calls. Answers go to the page's callEchatJsConnect function as
 * {"functionName": ..., "value": ...}.
 */
public abstract class BaseBridgeHandler {
    public static final String JS_CONNECT_FUNCTION = "callEchatJsConnect";

    private final Activity activity;
    protected final AgentWeb agentWeb;

    public BaseBridgeHandler(Activity activity, AgentWeb agentWeb) {
        this.activity = activity;
        this.agentWeb = agentWeb;
    }

    public Activity getActivity() {
        return activity;
    }

    public abstract int getBridgeType();

    /**
     * The default answers null; subclasses override the calls they handle.
     */
    public String handleRequest(String actionData) {
        return null;
    }

    public String closeView(String data) {
        return null;
    }

    /**
     * The default ignores results.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    /**
     * Posts to the UI thread, as WebView calls require.
     */
    public void callJSFunction(final String json) {
        ThreadUtils.runOnUiThread(() -> agentWeb.getJsAccessEntrace().quickCallJs(JS_CONNECT_FUNCTION, json));
    }

    public void callJSFunction(String functionName, Object value) {
        // Gson writes value as nested JSON; e.g. name "x" and value 1 give an object with
        // functionName "x" and value 1.
        Map<String, Object> data = new HashMap<>();
        data.put("functionName", functionName);
        data.put("value", value);
        callJSFunction(GsonUtils.toJson(data));
    }
}
