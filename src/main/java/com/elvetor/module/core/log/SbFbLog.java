/*
 * Writes each event name to the debug log under the tag SbFbLog and records nothing else.
 */
package com.elvetor.module.core.log;

import android.util.Log;

/**
 * App events for the social network's ad statistics, written to the log (no such service is
 * linked in).
 */
public class SbFbLog {

    public static void log(String event) {
        Log.d("SbFbLog", "event " + event);
    }
}
