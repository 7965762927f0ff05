package com.syterel.com.android.migym.util.asyncutil;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs {@link #doInBackground(Object)} on a background thread and hands its result to
 * {@link #onPostExecute(Object)}, or its exception to {@link #onBackgroundError(Exception)}, on the
 * main thread. {@link #onPreExecute()} runs on the thread that calls {@link #execute()}.
 *
 * @param <Params>   type of the value handed to doInBackground (null when started by execute())
 * @param <Progress> progress type, kept for the subclasses' signatures
 * @param <Result>   type of the background result
 */
public abstract class MiGymAsyncTask<Params, Progress, Result> {

    /**
     * Shared by all tasks; threads are created as needed and reused when idle.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Called before the background work starts, on the calling thread.
     */
    protected void onPreExecute() {
    }

    /**
     * The background work.
     *
     * @param params parameter of the task
     * @return the result handed to onPostExecute
     * @throws Exception handed to onBackgroundError instead of onPostExecute
     */
    protected abstract Result doInBackground(Params params) throws Exception;

    /**
     * Receives the result of doInBackground on the main thread.
     *
     * @param result result of the background work
     */
    protected void onPostExecute(Result result) {
    }

    /**
     * Receives, on the main thread, the exception thrown by doInBackground.
     *
     * @param e the exception
     */
    protected abstract void onBackgroundError(Exception e);

    /**
     * Starts the task: onPreExecute now, then doInBackground on a background thread.
     */
    public void execute() {
        // Runs on the calling thread and finishes before the background work is submitted.
        onPreExecute();
        // Bound to the main looper, so the callbacks run on the main thread whichever thread
        // called execute().
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                // Params is always null here. Calling execute() twice runs the work twice.
                final Result result = doInBackground(null);
                // Posted, not run directly. Nothing cancels a task, so the callbacks still run
                // after the caller's screen is gone.
                mainHandler.post(() -> onPostExecute(result));
            } catch (final Exception e) {
                mainHandler.post(() -> onBackgroundError(e));
            }
        });
    }
}
