/*
 * True for any app language, chosen or system, whose language code is "zh", whatever its country.
 */
package com.elvetor.allchinabuy.language;

public class LanguagesConfig {

    /**
     * Whether the app language is Chinese.
     */
    public static boolean isChinese() {
        return "zh".equals(MultiLanguages.getAppLanguage().getLanguage());
    }
}
