/*
 * Static logcat helpers that build one message from varargs. d uses the fixed EChat tag, while
 * iTag and eTag take a tag from the caller.
 */
package com.landaria.echatsdk.core.utils;

import android.util.Log;

/**
 * Logcat output for the SDK. Contents are joined with spaces; a Throwable adds its stack trace.
 */
public final class LogUtils {
    private static final String TAG = "EChat";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(TAG, format(contents));
    }

    public static void iTag(String tag, Object... contents) {
        Log.i(tag, format(contents));
    }

    public static void eTag(String tag, Object... contents) {
        Log.e(tag, format(contents));
    }

    private static String format(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object content : contents) {
            // A space goes before a piece only once something has been written. Example: ("a", 1,
            // null) gives "a 1 null", and no contents give an empty message.
            if (sb.length() > 0) sb.append(' ');
            sb.append(content instanceof Throwable ? Log.getStackTraceString((Throwable) content) : String.valueOf(content));
        }
        return sb.toString();
    }
}
