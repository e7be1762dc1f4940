/*
 * config prepares a WebView once. initCookie must run before each load of a url so the page sees
 * the current user, language and currency. Cookies are written per host with path / and flushed so
 * they are stored at once.
 */
package com.elvetor.module.core.utils;

import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.storage.prefer.CurrencyPrefer;
import com.elvetor.allchinabuy.storage.prefer.LoginPrefer;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.module.core.LanguageManager;

/**
 * Shared WebView setup: settings for the app's H5 pages and the session cookies they read.
 */
public class WebViewConfigManager {

    public static void config(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Some of the app's hosts are plain http.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // The system agent is kept, and the version name follows the app marker directly with no
        // separator.
        settings.setUserAgentString(settings.getUserAgentString() + " AllChinaBuy/android"
                + BaseApplication.getInstance().getVersionName());
        // A WebView does not accept third-party cookies unless told to; this allows them for this
        // view.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }

    /**
     * Sets the user, language and currency cookies for the url's host, before the page loads.
     */
    public static void initCookie(WebView webView, String url) {
        if (StringUtil.isEmpty(url)) {
            return;
        }
        // A url without a host, such as a relative path, sets no cookies.
        String host = Uri.parse(url).getHost();
        if (StringUtil.isEmpty(host)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String userId = LoginPrefer.getUserId();
        String accessToken = LoginPrefer.getInstance().getString(LoginPrefer.Tag.ACCESS_TOKEN, null);
        // A signed-out user gets empty userId and accessToken values, which overwrite any earlier
        // user's cookies.
        setCookie(cookieManager, url, host, "userId", userId);
        setCookie(cookieManager, url, host, "accessToken", accessToken);
        setCookie(cookieManager, url, host, "language", LanguageManager.getCurrentLanguage());
        setCookie(cookieManager, url, host, "currency", CurrencyPrefer.getCode());
        // Writes the cookies to storage now instead of at the next periodic sync.
        cookieManager.flush();
    }

    private static void setCookie(CookieManager cookieManager, String url, String host, String name, String value) {
        // Example: name "language", value "en" and host "m.example.com" give "language=en;
        // domain=m.example.com; path=/".
        cookieManager.setCookie(url, name + "=" + (value == null ? "" : value) + "; domain=" + host + "; path=/");
    }
}
