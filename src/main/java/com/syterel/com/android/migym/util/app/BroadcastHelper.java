package com.syterel.com.android.migym.util.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Sends the in-app broadcasts with which the background savers tell the loading screens that they
 * have finished, and registers the screens' receivers for them.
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
        // Limiting the intent to this package means only this app's receivers get it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Registers the receiver for this app's own broadcasts; from Android 13 other apps can't reach it.
     *
     * @param context  context to register with
     * @param receiver receiver to register
     * @param filter   actions the receiver takes
     */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED exists only from Android 13. Older versions register without the
        // flag, using the platform's default behavior.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
