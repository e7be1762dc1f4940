/*
 * Task subclasses do their work in doInBackground on a pooled daemon thread, and run then posts
 * onSuccess or onFail to the main thread through runOnUiThread. The cached pool reuses idle
 * threads and creates a new one when none is free. onCancel is called only when the pool rejects a
 * task.
 */
package com.landaria.echatsdk.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Main-thread posting and a shared IO pool whose tasks report back on the main thread.
 */
public final class ThreadUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final ExecutorService IO_POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "echat-io");
        // Daemon threads do not keep the process's JVM alive on their own.
        thread.setDaemon(true);
        return thread;
    });

    private ThreadUtils() {
    }

    /**
     * Runs at once when already on the main thread, otherwise posts to it.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            HANDLER.post(runnable);
        }
    }

    public static <T> void executeByIo(final Task<T> task) {
        executeByIo(task, Thread.NORM_PRIORITY);
    }

    /**
     * Runs the task on the IO pool at the given thread priority (1 to 10). A task the pool refuses
     * is reported through onCancel.
     */
    public static <T> void executeByIo(final Task<T> task, final int priority) {
        try {
            IO_POOL.execute(() -> {
                // Pool threads are reused, so the priority is set again for every task instead of
                // being left over from the previous one.
                Thread.currentThread().setPriority(priority);
                task.run();
            });
        } catch (RejectedExecutionException e) {
            runOnUiThread(task::onCancel);
        }
    }

    public abstract static class Task<T> implements Runnable {
        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        public abstract void onCancel();

        public abstract void onFail(Throwable t);

        @Override
        public void run() {
            try {
                // Any Throwable, errors included, goes to onFail. onSuccess is posted only after
                // doInBackground returns, with its result, which may be null.
                final T result = doInBackground();
                runOnUiThread(() -> onSuccess(result));
            } catch (final Throwable t) {
                runOnUiThread(() -> onFail(t));
            }
        }
    }
}
