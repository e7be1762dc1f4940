/*
 * Runs background data tasks on a single shared thread and hands back a Future for each one.
 */
package com.landaria.echatsdk.sdk.pro;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * One background thread for local data work, so writes keep their order.
 */
public final class TaskExecutor {
    /**
     * A single worker runs tasks one at a time in submission order; the daemon flag keeps it from
     * holding the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "echat-data");
        thread.setDaemon(true);
        return thread;
    });

    public interface Task<T> {
        /**
         * Cannot throw checked exceptions; an unchecked one is kept in the returned Future and
         * rethrown by its get.
         */
        T run();
    }

    private TaskExecutor() {
    }

    public static <T> Future<T> submit(final Task<T> task) {
        // The method reference adapts Task to Callable, so the Future yields the task's return
        // value.
        return EXECUTOR.submit(task::run);
    }
}
