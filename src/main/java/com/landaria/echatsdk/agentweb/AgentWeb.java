/*
 * Wraps one WebView together with a JsAccessEntrace bound to it; the inner class builds a
 * JavaScript call expression and runs it in that view.
 */
package com.landaria.echatsdk.agentweb;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The chat screen's WebView with a way to call the page's JavaScript functions.
 */
public class AgentWeb {
    private final WebView webView;
    private final JsAccessEntrace jsAccessEntrace;

    public AgentWeb(WebView webView) {
        this.webView = webView;
        this.jsAccessEntrace = new JsAccessEntrace();
    }

    public WebView getWebView() {
        return webView;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public class JsAccessEntrace {
        /**
         * Calls window.method with each parameter as a JavaScript string. Must run on the UI
         * thread.
         */
        public void quickCallJs(String method, String... params) {
            // Example: quickCallJs("show", "a\"b", "1") runs show("a\"b","1"); JSONObject.quote
            // escapes quotes and backslashes, so a quote inside a parameter stays part of its
            // string.
            StringBuilder js = new StringBuilder(method).append('(');
            for (int i = 0; i < params.length; i++) {
                if (i > 0) js.append(',');
                js.append(JSONObject.quote(params[i]));
            }
            // No callback is passed, so any return value of the call is dropped.
            webView.evaluateJavascript(js.append(')').toString(), null);
        }
    }
}
