package com.syterel.com.android.migym.util.network.internetlistener;

/**
 * Callback with the result of a finished task.
 *
 * @param <T> type of the result
 */
public interface TaskFinished<T> {

    /**
     * Called with the result of the finished task. InternetConnectionChecker passes it to its
     * listeners as isConnected.
     */
    void onTaskFinished(T result);
}
