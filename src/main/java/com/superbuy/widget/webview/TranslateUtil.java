/*
 * Builds javascript: URLs for a WebView to load. One installs window.appSetLanguage, which stamps
 * the language as data-app-lang on the root element and forwards it to window.translatePage when
 * the page has one. The others call it with a fixed language, and they check for appSetLanguage
 * first, so they do nothing on a page where the installer has not yet run.
 */
package com.superbuy.widget.webview;

/**
 * Scripts behind the translate toggle of the app's web view. No translation engine ships with
 * the app: the installed script records the chosen language on the page's root element and hands
 * it to the page's own window.translatePage(lang) when the page defines one.
 */
public class TranslateUtil {

    /**
     * Installs appSetLanguage on the page; loaded after every finished page.
     */
    public static String getTranslateJs() {
        return "javascript:window.appSetLanguage=function(lang){"
                + "document.documentElement.setAttribute('data-app-lang',lang);"
                + "if(typeof window.translatePage==='function'){window.translatePage(lang);}};";
    }

    public static String getToENJs() {
        return setLanguageJs("en");
    }

    public static String getToCNJs() {
        return setLanguageJs("zh-CN");
    }

    private static String setLanguageJs(String lang) {
        return "javascript:if(window.appSetLanguage){window.appSetLanguage('" + lang + "');}";
    }
}
