package com.syterel.com.android.migym.util.gps.service;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.syterel.com.android.migym.data.business.LocationData;

import java.util.Observable;
import java.util.Observer;

/**
 * Wraps the system {@link LocationManager} for one provider at a time: reads the provider's last
 * known fix and forwards each new fix, as {@link LocationData}, to an {@link Observer}.
 */
public class GPSLocationManager extends Observable {

    /**
     * Minimum time between updates in milliseconds.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000;

    /**
     * Minimum distance between updates in meters.
     */
    private static final float MIN_DISTANCE_CHANGE_FOR_UPDATES = 0;

    /**
     * Both fields belong to the latest registration; they are null until registerLocationManager
     * runs with a location permission.
     */
    private LocationManager locationManager;
    private LocationListener locationListener;

    /**
     * Starts listening to the provider named in locationData, with its context. Every fix is sent
     * to the observer, with this manager as the observable. Without a location permission nothing
     * is registered.
     *
     * @param locationData carries the context and the provider name
     * @param observer     receives each new fix as a {@link LocationData}
     */
    public void registerLocationManager(LocationData locationData, Observer observer) {
        Context context = locationData.getContext();
        // The check comes before removing the old listener, so without a permission an earlier
        // registration keeps running.
        if (!hasLocationPermission(context)) {
            return;
        }
        // A listener from an earlier registration is replaced, so only one is active at a time.
        unRegisterListener();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // The observer is called directly rather than through notifyObservers, so
                // observers added with addObserver get nothing.
                observer.update(GPSLocationManager.this, toLocationData(location, context));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // Updates arrive on the main looper, so the observer runs on the main thread, at most
        // about once a second; with a zero distance a device standing still still gets updates.
        locationManager.requestLocationUpdates(locationData.getProvider(), MIN_TIME_BW_UPDATES,
                MIN_DISTANCE_CHANGE_FOR_UPDATES, locationListener, Looper.getMainLooper());
    }

    /**
     * @param provider name of the location provider, e.g. {@link LocationManager#GPS_PROVIDER}
     * @param context  any context
     * @return the provider's last known fix, or null when there is none or no location
     * permission is granted
     */
    public LocationData getLastKnownLocation(String provider, Context context) {
        if (!hasLocationPermission(context)) {
            return null;
        }
        // A separate manager reference is taken so this call does not depend on or change the
        // registered one.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(provider);
        return location == null ? null : toLocationData(location, context);
    }

    /**
     * Stops the updates started by {@link #registerLocationManager}; does nothing when none are
     * running.
     */
    public void unRegisterListener() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        // The manager reference is kept; clearing the listener makes a second call do nothing.
        locationListener = null;
    }

    private static boolean hasLocationPermission(Context context) {
        // Either permission is enough, so coarse fixes, which may be less accurate, are also
        // passed on.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The context attached is the caller's; the provider is the one that produced the fix.
     */
    private static LocationData toLocationData(Location location, Context context) {
        LocationData locationData = new LocationData();
        locationData.setContext(context);
        locationData.setProvider(location.getProvider());
        locationData.setLatitude(location.getLatitude());
        locationData.setLongitude(location.getLongitude());
        locationData.setAccuracy(location.getAccuracy());
        locationData.setTime(location.getTime());
        return locationData;
    }
}
