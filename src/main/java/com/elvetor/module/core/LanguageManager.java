/*
 * Turns the app's language setting, read from LanguagesConfig on every call, into yes/no checks
 * and a URL code.
 */
package com.elvetor.module.core;

import com.elvetor.allchinabuy.language.LanguagesConfig;

/**
 * The app offers Chinese and English: every language other than Chinese counts as English.
 */
public class LanguageManager {

    public static boolean isChinese() {
        return LanguagesConfig.isChinese();
    }

    public static boolean isEnglish() {
        // There are only two outcomes, so this is always the opposite of isChinese.
        return !isChinese();
    }

    /**
     * The language segment used in URLs: "cn" or "en".
     */
    public static String getCurrentLanguage() {
        return isChinese() ? "cn" : "en";
    }
}
