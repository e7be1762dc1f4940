/*
 * Process-wide static switches, read and set directly, that decide which diagnostic logs are
 * written.
 */
package com.landaria.echatsdk.sdk.pro;

import android.util.Log;

/**
 * Switches for the SDK's diagnostic logs; all off by default.
 */
public final class BridgeDebugConfig {
    public static boolean logEnabled;
    public static boolean connectionLogEnabled;
    public static boolean statusLogEnabled;
    /**
     * Lowest Log priority that EChatCoreUtils writes.
     */
    public static int logConfig = Log.INFO;

    private BridgeDebugConfig() {
    }

    /**
     * isDebugEnabled and isDebug both just report logEnabled.
     */
    public static boolean isDebugEnabled() {
        return logEnabled;
    }

    public static boolean isDebug() {
        return logEnabled;
    }

    public static boolean isVerboseEnabled() {
        // True only with logs on and logConfig lowered to Log.VERBOSE, the lowest priority; the
        // INFO default gives false.
        return logEnabled && logConfig <= Log.VERBOSE;
    }

    public static int getLogConfig() {
        return logConfig;
    }
}
