/*
 * Abstracts where shared executors come from; ThreadPoolProvider supplies the single-thread one.
 */
package com.elvetor.allchinabuy.threadpool;

import java.util.concurrent.ExecutorService;

public interface IThreadPoolProvider {

    /**
     * One background thread: tasks run one after another in the order given.
     */
    ExecutorService getSingleThreadPool();
}
