/*
 * Wraps one shared Gson, which is thread-safe, so every call uses the same settings.
 */
package com.landaria.echatsdk.core.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * JSON sent to the chat page. Nulls are kept and HTML characters are not escaped.
 */
public final class GsonUtils {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
