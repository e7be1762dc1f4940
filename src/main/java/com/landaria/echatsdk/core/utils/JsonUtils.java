/*
 * Parses JSON text into an org.json object without letting JSONException reach the caller.
 */
package com.landaria.echatsdk.core.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    /**
     * Text that is not a JSON object gives an empty object, so callers can read it with opt*.
     */
    public static JSONObject fromJson(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            // The parse error is logged, so bad input stays visible in logcat.
            LogUtils.eTag("EChat_Json", e);
            return new JSONObject();
        }
    }
}
