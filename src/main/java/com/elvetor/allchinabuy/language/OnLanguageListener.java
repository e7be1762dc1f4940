/*
 * Callbacks from MultiLanguages with the previous and the new locale: app changes come from
 * setAppLanguage, system changes from configuration updates.
 */
package com.elvetor.allchinabuy.language;

import java.util.Locale;

/**
 * Told when the language chosen in the app or the phone's system language changes.
 */
public interface OnLanguageListener {

    void onAppLocaleChange(Locale oldLocale, Locale newLocale);

    void onSystemLocaleChange(Locale oldLocale, Locale newLocale);
}
