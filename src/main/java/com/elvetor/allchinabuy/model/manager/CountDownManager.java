/*
 * Schedules one Runnable on a main-looper Handler that decrements mSecond and reposts itself each
 * second. startCount resets the count, and stopCount removes any pending tick.
 */
package com.elvetor.allchinabuy.model.manager;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts down from a number of seconds on the main thread, reporting each remaining second down
 * to 0.
 */
public class CountDownManager {

    public interface Callback {
        void onCount(int second);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTotalSecond;
    private final Callback mCallback;
    private int mSecond;

    /**
     * Reposts only while seconds remain, so a count from 3 reports 3, 2, 1, 0 and then stops.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSecond--;
            mCallback.onCount(mSecond);
            if (mSecond > 0) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    public CountDownManager(int totalSecond, Callback callback) {
        mTotalSecond = totalSecond;
        mCallback = callback;
    }

    /**
     * Reports the full count at once, then one second less every second.
     */
    public void startCount() {
        // Removes any pending tick first, so a restart never leaves two ticks running.
        stopCount();
        mSecond = mTotalSecond;
        mCallback.onCount(mSecond);
        mHandler.postDelayed(mTick, 1000);
    }

    public void stopCount() {
        mHandler.removeCallbacks(mTick);
    }
}
