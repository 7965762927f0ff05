package com.syterel.com.android.migym.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Describes the device's active network for the feedback details, e.g. "WIFI (Fast)",
 * "MOBILE LTE (Fast)", "MOBILE EDGE (Slow)" or "Not connected".
 */
public class Connectivity {

    /**
     * Only static methods are used; the constructor throws so that no instance is made.
     */
    private Connectivity() {
        throw new IllegalStateException("Connectivity Utility class");
    }

    /**
     * @param context context used to reach the connectivity service
     * @return the network type, its mobile subtype if any, and whether it is fast
     */
    public static String isConnectedFast(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network.
        if (info == null || !info.isConnected()) {
            return "Not connected";
        }
        String subtypeName = info.getSubtypeName();
        // The subtype is added only when there is one, so Wi-Fi gives "WIFI" with no trailing
        // space.
        String type = info.getTypeName() + (subtypeName != null && !subtypeName.isEmpty() ? " " + subtypeName : "");
        return type + (isConnectionFast(info.getType(), info.getSubtype()) ? " (Fast)" : " (Slow)");
    }

    /**
     * Wi-Fi and 3G-or-better mobile networks count as fast; 2G networks as slow.
     */
    private static boolean isConnectionFast(int type, int subType) {
        // Any network that is not mobile, such as Wi-Fi or Ethernet, counts as fast.
        if (type != ConnectivityManager.TYPE_MOBILE) {
            return true;
        }
        switch (subType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            // An unknown subtype counts as slow, while any subtype not listed here falls to the
            // default and counts as fast.
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return false;
            default:
                return true;
        }
    }
}
