/*
 * Writes debug, info and error lines under one fixed tag; String.valueOf makes a null message log
 * as "null".
 */
package com.elvetor.allchinabuy.logs;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "allchinabuy";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
