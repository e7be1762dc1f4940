/*
 * Base web-view client that keeps the hosting Activity for its subclasses and adds a per-resource
 * hook, loadResource, whose default answer lets every resource through.
 */
package com.elvetor.module.core.ui.webview;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Base WebViewClient of the app's web views.
 */
public class CommonWebViewClient extends WebViewClient {

    /**
     * The screen that shows the web view.
     */
    protected final Activity mActivity;

    /**
     * The activity is held for the client's whole lifetime; subclasses reach it through mActivity.
     */
    public CommonWebViewClient(Activity activity) {
        mActivity = activity;
    }

    /**
     * Asked before a resource is handled; returning false stops any further handling of it.
     */
    public boolean loadResource(WebView view, String url) {
        return true;
    }
}
