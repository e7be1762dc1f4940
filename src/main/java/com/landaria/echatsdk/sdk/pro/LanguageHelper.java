/*
 * Holds one volatile override of the chat language in an eager singleton.
 */
package com.landaria.echatsdk.sdk.pro;

import java.util.Locale;

/**
 * Chat language set through EChatSDK.setLan; the device language until then.
 */
public final class LanguageHelper {
    private static final LanguageHelper INSTANCE = new LanguageHelper();
    private volatile String language;

    private LanguageHelper() {
    }

    public static LanguageHelper getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        // Setting null falls back to the device locale, which is read on every call so that locale
        // changes show up.
        return language != null ? language : Locale.getDefault().getLanguage();
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
