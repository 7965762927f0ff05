/*
 * Static helpers that register and unregister listeners on the InternetConnectionChecker returned
 * by getInstance. They also show or hide an offline banner view, either from an online state the
 * caller already knows or from an immediate CheckConnectivity check.
 */
package com.syterel.com.android.migym.util.network;

import android.content.Context;
import android.view.View;

import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;

public class NetworkHelper {

    private NetworkHelper() {
        // Throwing here stops the class being instantiated, even reflectively.
        throw new IllegalStateException("NetworkHelper Utility class");
    }

    /**
     * Callers should keep the returned checker, because removeInternetConnectionListener needs it
     * to unregister the same listener later.
     */
    public static InternetConnectionChecker setupInternetConnectionListener(InternetConnectionListener internetConnectionListener) {
        InternetConnectionChecker checker = InternetConnectionChecker.getInstance();
        checker.addInternetConnectivityListener(internetConnectionListener);
        return checker;
    }

    public static void removeInternetConnectionListener(InternetConnectionListener internetConnectionListener, InternetConnectionChecker internetConnectionChecker) {
        // A null listener or checker makes removal a no-op, so it can run from teardown even when
        // setup never happened.
        if(internetConnectionListener != null && internetConnectionChecker != null) {
            internetConnectionChecker.removeInternetConnectivityChangeListener(internetConnectionListener);
        }
    }

    public static void showOrHideOfflineBanner(View offlineBanner, boolean isOnline) {
        if(offlineBanner != null) {
            if (isOnline) {
                offlineBanner.setVisibility(View.GONE);
            } else {
                offlineBanner.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void showOrHideOfflineBanner(View offlineBanner, Context context) {
        CheckConnectivity cc = new CheckConnectivity();
        // The check is synchronous and shows no dialog, unlike internetOn, and a null banner skips
        // the connectivity check entirely.
        if(offlineBanner != null) {
            if (!cc.checkNow(context)) {
                offlineBanner.setVisibility(View.VISIBLE);
            } else {
                offlineBanner.setVisibility(View.GONE);
            }
        }
    }
}
