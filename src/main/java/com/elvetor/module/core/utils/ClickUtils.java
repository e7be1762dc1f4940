/*
 * One static timestamp shared by all callers decides, so a tap on one button also blocks taps on
 * another within the interval.
 */
package com.elvetor.module.core.utils;

import android.os.SystemClock;

/**
 * Filters repeated taps: a tap too soon after the last accepted one counts as a double tap.
 */
public class ClickUtils {

    private static boolean sClicked;
    private static long sLastClickTime;

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(500L);
    }

    /**
     * True when less than intervalMillis passed since the last accepted tap; otherwise this tap is
     * accepted.
     */
    public static synchronized boolean isFastDoubleClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        // sClicked lets the very first call be accepted whatever the clock reads. Example at 500
        // ms: accepted at 1000, rejected at 1300, accepted at 1600; a rejected tap does not move
        // the timestamp.
        if (sClicked && now - sLastClickTime < intervalMillis) {
            return true;
        }
        sClicked = true;
        sLastClickTime = now;
        return false;
    }
}
