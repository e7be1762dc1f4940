/*
 * Caches SharedPreferences wrappers by file name in a static map guarded by the synchronized
 * getInstance, and offers int reads, writes and removals.
 */
package com.landaria.echatsdk.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * One instance per preferences file of this process.
 */
public final class SPUtils {
    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = INSTANCES.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            INSTANCES.put(spName, spUtils);
        }
        return spUtils;
    }

    public int getInt(String key, int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void put(String key, int value, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().putInt(key, value);
        // commit writes synchronously on the calling thread, and its result is ignored here. apply
        // updates memory at once and writes to disk in the background.
        if (isCommit) editor.commit(); else editor.apply();
    }

    public void remove(String key, boolean isCommit) {
        SharedPreferences.Editor editor = sp.edit().remove(key);
        if (isCommit) editor.commit(); else editor.apply();
    }
}
