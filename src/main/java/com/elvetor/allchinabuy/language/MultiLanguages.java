/*
 * Stores a chosen language as language and country strings in a private preferences file and
 * pushes it into resource configurations. init must run first with the Application: it records the
 * system locale, applies the app language and watches configuration changes. attach wraps base
 * contexts with the stored locale, and setAppLanguage stores a new choice and updates the given
 * context and the application.
 */
package com.elvetor.allchinabuy.language;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Keeps the language chosen in the app (SharedPreferences) and applies it to contexts. Until a
 * language is chosen the app follows the system language.
 */
public class MultiLanguages {

    /**
     * One file holds both keys; a missing or empty language value means no choice has been made,
     * and the country may be empty.
     */
    private static final String PREFER_NAME = "language_setting";
    private static final String KEY_LANGUAGE = "key_language";
    private static final String KEY_COUNTRY = "key_country";

    /**
     * Set by init; before that, getAppLanguage reads no preferences and returns the system
     * language.
     */
    private static Application sApplication;
    private static OnLanguageListener sListener;
    /**
     * Last system locale seen, so that only real changes are reported.
     */
    private static Locale sSystemLocale;

    public static void init(Application application) {
        sApplication = application;
        sSystemLocale = getSystemLanguage();
        updateResources(application, getAppLanguage());
        application.registerComponentCallbacks(new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                Locale oldLocale = sSystemLocale;
                // Only the first locale of the new list is compared; a change in later entries
                // alone is not reported.
                Locale newLocale = newConfig.getLocales().get(0);
                if (newLocale == null || newLocale.equals(oldLocale)) {
                    return;
                }
                sSystemLocale = newLocale;
                if (sListener != null) {
                    sListener.onSystemLocaleChange(oldLocale, newLocale);
                }
                // The system change rewrote the application's locale: put the app's back.
                updateResources(sApplication, getAppLanguage());
            }

            @Override
            public void onLowMemory() {
            }
        });
    }

    /**
     * A context whose configuration carries the app's language; used from attachBaseContext.
     */
    public static Context attach(Context base) {
        // With no stored choice the base context is returned unchanged and follows the system
        // language.
        Locale locale = readLocale(base);
        if (locale == null) {
            return base;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocales(new LocaleList(locale));
        return base.createConfigurationContext(config);
    }

    public static void setOnLanguageListener(OnLanguageListener listener) {
        sListener = listener;
    }

    /**
     * The chosen language, or the system language when none is chosen.
     */
    public static Locale getAppLanguage() {
        // Preferences are read on every call, so a choice stored by setAppLanguage is seen at
        // once.
        Locale locale = sApplication == null ? null : readLocale(sApplication);
        return locale == null ? getSystemLanguage() : locale;
    }

    /**
     * Stores the language and applies it to the context and the application. Returns whether the
     * app language changed.
     */
    public static boolean setAppLanguage(Context context, Locale locale) {
        // Read before storing, so the comparison below is against the previous language.
        Locale oldLocale = getAppLanguage();
        Context application = context.getApplicationContext();
        // apply writes to disk in the background, but the in-memory preferences already hold the
        // new values.
        application.getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, locale.getLanguage())
                .putString(KEY_COUNTRY, locale.getCountry())
                .apply();
        updateResources(context, locale);
        if (application != context) {
            updateResources(application, locale);
        }
        // Resources are updated even when the locale is the same; only the listener call and the
        // return value depend on a change.
        if (locale.equals(oldLocale)) {
            return false;
        }
        if (sListener != null) {
            sListener.onAppLocaleChange(oldLocale, locale);
        }
        return true;
    }

    private static Locale getSystemLanguage() {
        return Resources.getSystem().getConfiguration().getLocales().get(0);
    }

    private static Locale readLocale(Context context) {
        SharedPreferences prefer = context.getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        String language = prefer.getString(KEY_LANGUAGE, null);
        if (language == null || language.isEmpty()) {
            return null;
        }
        // An empty stored country gives a locale with a language only, e.g. new Locale("en", "").
        return new Locale(language, prefer.getString(KEY_COUNTRY, ""));
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocales(new LocaleList(locale));
        // Changes the context's existing Resources in place, unlike the new context that attach
        // creates.
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
