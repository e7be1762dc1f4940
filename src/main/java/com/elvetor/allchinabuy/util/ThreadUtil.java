/*
 * Posts work onto the main looper from any thread.
 */
package com.elvetor.allchinabuy.util;

import android.os.Handler;
import android.os.Looper;

public class ThreadUtil {

    /**
     * One handler for the whole process, bound to the main looper when the class loads.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs the task on the main thread.
     */
    public static void postMain(Runnable runnable) {
        // The task is always queued, even when already on the main thread, so it runs later rather
        // than inline.
        sMainHandler.post(runnable);
    }
}
