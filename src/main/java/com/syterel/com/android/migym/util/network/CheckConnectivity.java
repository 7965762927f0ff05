/*
 * Decides whether the device has a connected Wi-Fi or mobile network. On API 23 and later it reads
 * the capabilities of the active network, and on older versions it looks up each network type.
 * checkNow stores the NetworkInfo it finds in instance fields and then reads them back. internetOn
 * wraps checkNow with a fresh instance and shows an offline alert dialog when the check fails.
 */
package com.syterel.com.android.migym.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.migym.memberme.R;

public class CheckConnectivity {

    /**
     * These are only ever assigned, never cleared, so a reused instance can keep a value from an
     * earlier call, while a new instance starts with both null.
     */
    private NetworkInfo wifiInfo, mobileInfo;

    public static boolean internetOn(Context mContext) {
        CheckConnectivity cc = new CheckConnectivity();
        if(cc.checkNow(mContext)) {
            return true;
        } else {
            // The dialog has an empty title, the offline message and a single OK button, and the
            // false result lets the caller stop its action.
            new AlertDialogController(mContext).showAlertDialog("", mContext.getResources().getString(R.string.alert_text_unavailable_while_offline),
                    mContext.getResources().getString(R.string.ok));
            return false;
        }
    }

    public boolean checkNow(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network activeNetwork = connectivity.getActiveNetwork();
                NetworkCapabilities networkCapabilities = connectivity.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    // An active network with neither transport, such as Ethernet, leaves both
                    // fields null on a fresh instance, so the result is false.
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        wifiInfo = connectivity.getNetworkInfo(activeNetwork);
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        mobileInfo = connectivity.getNetworkInfo(activeNetwork);
                    }
                }
            } else {
                wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                mobileInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            }

            if ((wifiInfo != null && wifiInfo.isConnected()) || (mobileInfo != null && mobileInfo.isConnected())) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            // Any failure here, such as a missing service, is logged and reported as offline.
            LogUtil.d(context, "Exception CheckConnectivity checkNow: " + e);
        }
        return false;
    }

}
