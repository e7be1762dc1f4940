/*
 * Thin wrapper that resolves a string resource through the given context.
 */
package com.landaria.echatsdk.core.utils;

import android.content.Context;

public final class StringUtils {
    private StringUtils() {
    }

    public static String getString(Context context, int resId) {
        return context.getString(resId);
    }
}
