/*
 * Creates one single-thread executor along with the provider and returns that same instance on
 * every call, so all callers share one queue and their tasks run in submission order.
 */
package com.elvetor.allchinabuy.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolProvider implements IThreadPoolProvider {

    // A daemon thread, so pending background work never keeps the process alive.
    private final ExecutorService singleThreadPool = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "app-single-thread");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public ExecutorService getSingleThreadPool() {
        return singleThreadPool;
    }
}
