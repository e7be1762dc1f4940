/*
 * Both methods only log: the plain form joins the id and the label with no separator, and the
 * tagged form puts the label in brackets.
 */
package com.elvetor.allchinabuy.logs.talkingdata;

import android.util.Log;

/**
 * Custom statistics events, written to the log (no statistics service is linked in).
 */
public class TCEvent {

    private static final String TAG = "TCEvent";

    public static void postEvent(String eventId, String label) {
        // For example, id "pay" and label "ok" log "event payok".
        Log.d(TAG, "event " + eventId + label);
    }

    /**
     * An event counted per label, e.g. a failing URL and status code.
     */
    public static void postEventWithTag(String eventId, String label) {
        Log.d(TAG, "event " + eventId + " [" + label + "]");
    }
}
