/*
 * Single shared logger that writes an action and its content to Android's error log under the tag
 * EChat_Log.
 */
package com.landaria.echatsdk.logs;

import android.util.Log;

import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.pub.LogContent;

/**
 * Reports SDK events that went wrong.
 */
public class LogManager {
    private static final LogManager INSTANCE = new LogManager();

    private LogManager() {
    }

    public static LogManager getInstance() {
        return INSTANCE;
    }

    public void error(LogAction action, LogContent content) {
        // Built from the two toString results, so a null content prints as "null".
        Log.e("EChat_Log", action + " " + content);
    }
}
