/*
 * Registration happens once and only when Config.IS_TALKING_DATA is set; page starts and ends are
 * logged whatever that flag or registration says.
 */
package com.elvetor.allchinabuy.logs;

import android.util.Log;

import com.elvetor.allchinabuy.base.Config;

/**
 * Page and event statistics. No statistics service is linked in, so they go to the log.
 */
public class TCEventManager {

    private static final String TAG = "TCEvent";
    private static boolean sRegistered;

    /**
     * synchronized so that two callers can't both pass the check; with the flag off, sRegistered
     * stays false.
     */
    public static synchronized void register() {
        if (!Config.IS_TALKING_DATA || sRegistered) {
            return;
        }
        sRegistered = true;
        Log.i(TAG, "statistics registered");
    }

    public static void onPageStart(String page) {
        Log.d(TAG, "page start: " + page);
    }

    public static void onPageEnd(String page) {
        Log.d(TAG, "page end: " + page);
    }
}
