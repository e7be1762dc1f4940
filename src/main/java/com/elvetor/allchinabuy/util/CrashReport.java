/*
 * All four methods only write to the Android log under one tag and keep no state, so they may be
 * called in any order.
 */
package com.elvetor.allchinabuy.util;

import android.content.Context;
import android.util.Log;

import com.elvetor.allchinabuy.base.AppConfig;

/**
 * The app's crash-report wrapper. No crash-report service is linked in, so reports go to the log.
 */
public class CrashReport {

    private static final String TAG = "CrashReport";

    public static void initBuyly(Context context) {
        // Logs the id that AppConfig supplies; nothing is registered.
        Log.i(TAG, "init, app id " + AppConfig.getBuglyId());
    }

    /**
     * The user id reports are filed under.
     */
    public static void putUserData(Context context, String userId) {
        Log.i(TAG, "user id: " + userId);
    }

    public static void putUserData(Context context, String key, String value) {
        Log.i(TAG, "user data " + key + ": " + value);
    }

    public static void postCatchedException(Throwable throwable) {
        // Logged at error level with the stack trace attached.
        Log.e(TAG, "caught exception", throwable);
    }
}
