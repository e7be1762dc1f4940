/*
 * Writes error lines under its own tag; a null message logs as "null".
 */
package com.elvetor.allchinabuy.logs;

import android.util.Log;

public class SuperbuyLog {

    private static final String TAG = "superbuy";

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
