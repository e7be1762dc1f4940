/*
 * Static helpers. updateValue sends a key and its JSON-encoded value as a broadcast restricted to
 * this app's package, for receivers such as the one in EChatCore to read. The logging helpers
 * compare a fixed android.util.Log priority with logConfig.
 */
package com.landaria.echatsdk.core.utils;

import android.content.Intent;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.landaria.echatsdk.core.EChatConstants;

/**
 * Cross-process value updates and level-filtered logging. The logConfig argument is the lowest
 * Log priority that is written.
 */
public final class EChatCoreUtils {
    private EChatCoreUtils() {
    }

    /**
     * Broadcasts key and JSON value to this app's own receivers of the action.
     */
    public static <T> void updateValue(String key, T value, String action) {
        Intent intent = new Intent(action);
        // Setting the package keeps the broadcast inside this app, which lets receivers registered
        // as not exported still get it.
        intent.setPackage(Utils.getApp().getPackageName());
        intent.putExtra(EChatConstants.EXTRA_KEY, key);
        intent.putExtra(EChatConstants.EXTRA_VALUE, JSON.toJSONString(value));
        Utils.getApp().sendBroadcast(intent);
    }

    public static void log(String tag, String msg, int logConfig) {
        // Example: logConfig Log.WARN (5) skips log, since INFO is 4, but writes warn and error.
        // Log.VERBOSE writes all three.
        if (Log.INFO >= logConfig) Log.i(tag, msg);
    }

    public static void warn(String tag, String msg, int logConfig) {
        if (Log.WARN >= logConfig) Log.w(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t, int logConfig) {
        if (Log.ERROR >= logConfig) Log.e(tag, msg, t);
    }
}
