package com.syterel.com.android.migym.util.gps.service;

import android.content.Context;
import android.location.LocationManager;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.business.LocationData;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.gps.GPSUtilityAgent;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

/**
 * This class represents a service which is responsible for requesting and fetching user's accurate location.
 */
public class GPSLocationServiceImpl extends Observable implements GPSLocationService {

    private final static String PROVIDER_NETWORK = "network";
    private final Context context;
    private LocationData gpsLocation;
    private LocationData locationData;
    private final LocationData lastKnownLocation;
    private final GPSLocationManager gpsLocationManager;
    private final GPSLocationManager networkLocationManager;
    private GPSUtilityAgent gpsUtilityAgent;

    /***
     * Creates an instance of {@link GPSLocationServiceImpl}
     *
     * @param locationData {@link LocationData} object passed to the class from where {@link GPSLocationService#getUserLocation(LocationData, Observer)} is called
     */
    public GPSLocationServiceImpl(LocationData locationData) {
        context = locationData.getContext();
        gpsLocationManager = new GPSLocationManager();
        networkLocationManager = new GPSLocationManager();
        // Read once at construction, so every later request compares fresh fixes against this same
        // fallback; null when neither provider has a cached location.
        lastKnownLocation = getLastKnownLocation(context);
    }

    private void createAndRunLocationThread(final Observer o) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Give the registered providers a short time to deliver a fresh location
                    synchronized (this) {
                        // The thread waits about 500 ms whether or not a fix has arrived, and the
                        // observer is then notified from this background thread, not the caller's
                        // thread.
                        LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(500L));
                    }
                } catch (Exception e) {
                    FirebaseController.recordException(e);
                    Thread.currentThread().interrupt();
                } finally {

                    // A GPS fix wins only while GPS is still on and it beats the cached fix, or no
                    // cached fix exists.
                    if (gpsLocation != null && gpsUtilityAgent.checkGpsStatus() && (lastKnownLocation == null || Utilities.isBetterLocation(gpsLocation, lastKnownLocation))) {
                        LogUtil.d("gpsLocation", "returning gpsLocation");
                        setLocationGymManager(gpsLocation);
                        o.update(GPSLocationServiceImpl.this, Boolean.TRUE);
                        // Cleared so a later request cannot report this fix again unless a new one
                        // arrives.
                        gpsLocation = null;

                    } else if (locationData != null && (lastKnownLocation == null || Utilities.isBetterLocation(locationData, lastKnownLocation))) {

                        LogUtil.d("networkLocation", "returning networkLocation");
                        setLocationGymManager(locationData);
                        o.update(GPSLocationServiceImpl.this, Boolean.TRUE);
                        locationData = null;

                    } else if (lastKnownLocation != null) {
                        LogUtil.d("last known location", "returning last location");
                        setLocationGymManager(lastKnownLocation);
                        o.update(GPSLocationServiceImpl.this, Boolean.TRUE);

                    } else {

                        // FALSE is sent only when no fresh fix arrived and no cached location existed at construction.
                        o.update(GPSLocationServiceImpl.this, Boolean.FALSE);

                    }
                }
            }
        };
        thread.start();
    }

    private void registerManagerGPS(GPSLocationManager locationManager, LocationData locationData) {
        locationManager.registerLocationManager(locationData,
                (observable, locationDataResponse) -> gpsLocation = (LocationData) locationDataResponse);
    }

    private void registerManagerNetwork(GPSLocationManager locationManager, LocationData locationData) {
        locationManager.registerLocationManager(locationData,
                (observable, locationDataResponse) -> this.locationData = (LocationData) locationDataResponse);
    }

    private void setLocationGymManager(LocationData locationData) {
        GymManager gymManager = GymManager.getInstance();
        gymManager.setLatitude(locationData.getLatitude());
        gymManager.setLongitude(locationData.getLongitude());
    }

    @Override
    public LocationData getLastKnownLocation(Context context) {
        // Both providers are queried, but the network result is used only when GPS has none.
        LocationData gpsLocation = gpsLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER, context);
        LocationData networkLocation = networkLocationManager.getLastKnownLocation(PROVIDER_NETWORK, context);
        if (gpsLocation != null) {
            return gpsLocation;
        }
        return networkLocation;
    }

    /**
     * This method requests the user device location fetching from GPS provider or Network provider(depending upon the availability and activation of GPS on user's device)
     * and caches it into an instance of {@link GymManager} class which is fetched through a prior call to {@link GymManager#getInstance()}.
     * The observer is then notified through a call to {@code Observer#update(Observable o, Object arg)}
     * with {@link Boolean#TRUE} if a location was found, {@link Boolean#FALSE} otherwise.
     *
     * @param locationData {@link LocationData} instance provided by calling the method.
     * @param o            An instance of {@link Observer} class which observes the location result.
     */
    @Override
    public void getUserLocation(LocationData locationData, Observer o) {
        try {
            gpsUtilityAgent = new GPSUtilityAgent(context);

            // With GPS off only the network provider is registered, so the wait can yield a
            // network fix or the cached one.
            if (gpsUtilityAgent.checkGpsStatus()) {
                // Results from an earlier request are dropped before new listeners are registered.
                gpsLocation = null;
                this.locationData = null;
                LocationData gpsProvider = new LocationData();
                // The context is taken from the argument here, while the GPS check uses the
                // context captured at construction.
                gpsProvider.setContext(locationData.getContext());
                gpsProvider.setProvider(LocationManager.GPS_PROVIDER);
                LocationData networkProvider = new LocationData();
                networkProvider.setContext(locationData.getContext());
                networkProvider.setProvider(PROVIDER_NETWORK);
                registerManagerGPS(gpsLocationManager, gpsProvider);
                registerManagerNetwork(networkLocationManager, networkProvider);
                createAndRunLocationThread(o);

            } else {
                LocationData networkProvider = new LocationData();
                networkProvider.setContext(locationData.getContext());
                networkProvider.setProvider(PROVIDER_NETWORK);
                registerManagerNetwork(networkLocationManager, networkProvider);
                createAndRunLocationThread(o);
            }
        } catch (Exception e) {
            // Failures are recorded and swallowed, so the observer may never be notified.
            FirebaseController.recordException(e);
        }
    }

    /**
     * Releases only the GPS listener; the network listener stays registered.
     */
    public void removeLocationUpdates() {
        if (gpsLocationManager != null) {
            gpsLocationManager.unRegisterListener();
        }
    }

    @Override
    public void unRegisterListeners() {
        try {
            // If releasing the GPS listener throws, the network listener is left registered.
            gpsLocationManager.unRegisterListener();
            networkLocationManager.unRegisterListener();
        } catch (Exception e) {
            FirebaseController.recordException(e);
        }
    }


}
