package com.syterel.com.android.migym.util.network.internetlistener;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches the device's networks while listeners are registered. When a listener is added and
 * whenever a network comes or goes, an {@link InternetConnectionCheckTask} checks real internet
 * access and every listener is told the result on the main thread.
 */
public class InternetConnectionChecker implements TaskFinished<Boolean> {

    /**
     * There is one shared checker. init replaces it when the application object changes.
     */
    private static InternetConnectionChecker instance;

    private final Context context;
    private final List<InternetConnectionListener> listeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ConnectivityManager.NetworkCallback networkCallback;

    private InternetConnectionChecker(Context context) {
        this.context = context;
    }

    /**
     * Creates the checker; called from the Application's onCreate. A new application object (as
     * in each test run) gets a new checker.
     *
     * @param context any context; its application context is kept
     */
    public static void init(Context context) {
        Context applicationContext = context.getApplicationContext();
        // The application context is compared by identity, so only a different application object
        // makes a new checker.
        if (instance == null || instance.context != applicationContext) {
            instance = new InternetConnectionChecker(applicationContext);
        }
    }

    /**
     * @return the checker created by {@link #init(Context)}
     */
    public static InternetConnectionChecker getInstance() {
        if (instance == null) {
            throw new IllegalStateException("InternetConnectionChecker.init(context) was not called");
        }
        return instance;
    }

    /**
     * Adds a listener and checks the connection, so the new listener learns the current state.
     *
     * @param listener listener to add; null is ignored
     */
    public void addInternetConnectivityListener(InternetConnectionListener listener) {
        if (listener == null) {
            return;
        }
        // Listeners are not deduplicated. A listener added twice is told each result twice, and
        // each remove takes away one occurrence.
        listeners.add(listener);
        // The network callback is registered with the first listener and stays until the last
        // listener is removed.
        if (networkCallback == null) {
            registerNetworkCallback();
        }
        checkInternetConnection();
    }

    /**
     * Removes a listener; with none left the network watch stops.
     *
     * @param listener listener to remove
     */
    public void removeInternetConnectivityChangeListener(InternetConnectionListener listener) {
        // Removing a listener that was never added does nothing, unless the list is then empty, in
        // which case the watch stops.
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            unregisterNetworkCallback();
        }
    }

    @Override
    public void onTaskFinished(Boolean isConnected) {
        // The loop iterates over a copy, so a listener may add or remove listeners during the
        // callback without a ConcurrentModificationException.
        for (InternetConnectionListener listener : new ArrayList<>(listeners)) {
            listener.onInternetConnectionChanged(isConnected);
        }
    }

    private void checkInternetConnection() {
        // Each call starts its own task, so overlapping checks each deliver their own result to
        // the listeners.
        new InternetConnectionCheckTask(this).execute();
    }

    private void registerNetworkCallback() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Network callbacks arrive on a system thread; the check is started from the main
                // thread.
                mainHandler.post(InternetConnectionChecker.this::checkInternetConnection);
            }

            @Override
            public void onLost(Network network) {
                mainHandler.post(InternetConnectionChecker.this::checkInternetConnection);
            }
        };
        // Only networks claiming internet capability are watched. The claim does not prove the
        // internet is reachable, which is why a check task runs.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }

    private void unregisterNetworkCallback() {
        // The guard makes repeated calls harmless; unregistering a callback that is not registered
        // throws IllegalArgumentException.
        if (networkCallback != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
    }
}
