/*
 * Base class whose one method passes a task to TaskExecutor.submit for the store subclasses.
 */
package com.landaria.echatsdk.sdk.pro;

/**
 * Base of the local stores: execute runs work on TaskExecutor's thread, off the caller's.
 */
public abstract class BaseDataAccess {
    protected <T> void execute(TaskExecutor.Task<T> task) {
        TaskExecutor.submit(task);
    }
}
