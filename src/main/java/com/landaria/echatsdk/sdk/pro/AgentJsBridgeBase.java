/*
 * Base for bridge calls that take a request string and answer the page with a code and message.
 * Subclasses give the page function name and bridge type; sendResult wraps the result under that
 * name, turns it into JSON with Gson and calls the page's connect function on the UI thread.
 */
package com.landaria.echatsdk.sdk.pro;

import android.app.Activity;

import com.landaria.echatsdk.agentweb.AgentWeb;
import com.landaria.echatsdk.core.utils.GsonUtils;
import com.landaria.echatsdk.core.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of bridge calls that report a result code to the page under their own function name.
 */
public abstract class AgentJsBridgeBase {
    protected final AgentWeb agentWeb;

    public AgentJsBridgeBase(Activity activity, AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public abstract int getBridgeType();

    public abstract String getFunctionName();

    public abstract String handleRequest(String actionData);

    /**
     * Sends {"functionName": getFunctionName(), "value": {"code": code, "msg": msg}}.
     */
    public void sendResult(int code, String msg) {
        Map<String, Object> value = new HashMap<>();
        value.put("code", code);
        value.put("msg", msg);
        Map<String, Object> data = new HashMap<>();
        data.put("functionName", getFunctionName());
        data.put("value", value);
        // The JSON is built on the calling thread; only the WebView call is posted.
        final String json = GsonUtils.toJson(data);
        // Uses BaseBridgeHandler's function name, so both base classes reach the same page entry
        // point.
        ThreadUtils.runOnUiThread(() -> agentWeb.getJsAccessEntrace().quickCallJs(BaseBridgeHandler.JS_CONNECT_FUNCTION, json));
    }
}
