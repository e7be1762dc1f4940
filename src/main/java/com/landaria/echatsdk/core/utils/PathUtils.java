/*
 * Builds absolute path strings from the application held by Utils, so each call needs Utils.getApp
 * to succeed.
 */
package com.landaria.echatsdk.core.utils;

import java.io.File;

/**
 * Paths inside the app's private data directory.
 */
public final class PathUtils {
    private PathUtils() {
    }

    public static String getInternalAppDbPath(String name) {
        // Only returns the path; the database file does not have to exist.
        return Utils.getApp().getDatabasePath(name).getAbsolutePath();
    }

    public static String getInternalAppSpPath() {
        return Utils.getApp().getApplicationInfo().dataDir + File.separator + "shared_prefs";
    }

    public static String getInternalAppFilesPath() {
        return Utils.getApp().getFilesDir().getAbsolutePath();
    }
}
