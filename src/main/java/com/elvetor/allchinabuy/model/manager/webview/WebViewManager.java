/*
 * Sorts a url a page opens by its scheme. A url with no scheme, or with a web or page-internal
 * scheme (http, https, about, javascript, file, data), stays with the web view. Any other scheme
 * becomes a view intent, which is started and answered "true" only when an installed app resolves
 * it.
 */
package com.elvetor.allchinabuy.model.manager.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elvetor.allchinabuy.util.StringUtil;

/**
 * Decides how the app's web view treats a link a page opens.
 */
public class WebViewManager {

    /**
     * @return "" when the web view's page handles the link itself, "true" when it was handled
     * here: a link of another scheme (tel:, mailto:, an app's link) goes to the app that handles
     * it. One that no app handles (such as a payment page's stripepay: answer) is left to the
     * page's own client.
     */
    public static String handleScheme(Activity activity, String url, String previousUrl) {
        if (activity == null || StringUtil.isEmpty(url)) {
            return "";
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "about".equalsIgnoreCase(scheme) || "javascript".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme) || "data".equalsIgnoreCase(scheme)) {
            return "";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Without an app that resolves the intent, startActivity would throw
        // ActivityNotFoundException, so the url is handed back to the page instead.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return "";
        }
        activity.startActivity(intent);
        return "true";
    }
}
