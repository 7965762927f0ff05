package com.syterel.com.android.migym.util.app;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the in-app broadcasts with which the background savers tell the loading screens that they
 * have finished. The screens register their receivers with Context.registerReceiver.
 */
public class BroadcastHelper {

    private BroadcastHelper() {
        throw new IllegalStateException("BroadcastHelper Utility class");
    }

    /**
     * Sends the intent to the receivers of this app only.
     *
     * @param context context used to send
     * @param intent  intent carrying the action the receivers filter on
     */
    public static void sendBroadcast(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
