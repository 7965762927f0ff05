package com.syterel.com.android.migym.util.network.internetlistener;

/**
 * Implemented by screens that show or hide the offline banner as internet access changes.
 */
public interface InternetConnectionListener {

    /**
     * Called on the main thread with the result of an internet access check.
     *
     * @param isConnected true when the internet can be reached
     */
    void onInternetConnectionChanged(boolean isConnected);
}
