/*
 * Logs each conversion label under the AdWordsEvent tag; no request is made here.
 */
package com.elvetor.allchinabuy.logs.talkingdata;

import android.util.Log;

/**
 * Ad conversion events by conversion label, written to the log (no ad service is linked in).
 */
public class AdWordsEvent {

    public static void postEvent(String conversionLabel) {
        Log.d("AdWordsEvent", "conversion " + conversionLabel);
    }
}
