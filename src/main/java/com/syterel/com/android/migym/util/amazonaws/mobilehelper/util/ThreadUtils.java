package com.syterel.com.android.migym.util.amazonaws.mobilehelper.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Thread helpers.
 */
public final class ThreadUtils {

    private ThreadUtils() {
    }

    /**
     * Runs the runnable on the main thread: at once when called there, else posted to it.
     *
     * @param runnable the code to run.
     */
    public static void runOnUiThread(final Runnable runnable) {
        // Running inline on the main thread keeps the order with the caller's code; posting runs
        // it later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
