/*
 * Looks up a one-off device position when constructed and exposes it as latitude and longitude.
 * The constructor calls getLocation, which picks a location provider, reads the provider's last
 * known fix and then unregisters itself as a listener. The getters return that fix, or the cached
 * values (0 by default) when no fix was found. The listener callbacks are empty, so the
 * coordinates only change when getLocation runs again. Any exception during lookup is reported
 * through FirebaseController and leaves the previous values in place.
 */
package com.syterel.com.android.migym.features.locations.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.migym.memberme.R;

import java.lang.ref.WeakReference;

public class GPSTracker extends Service implements LocationListener {
    //The minimum distance to change Updates in meters
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters

    //The minimum time betwen updates in milliseconds
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 minute

    /**
     * Held weakly, so get() can return null once the context is collected; a resulting
     * NullPointerException in getLocation is caught by its general catch.
     */
    private final WeakReference<Context> mContext;

    /**
     * Last fix obtained by getLocation; null means no provider returned one, and the getters then
     * fall back to the cached doubles.
     */
    private Location location = null;
    private double latitude = 0;
    private double longitude = 0;

    protected LocationManager locationManager = null;

    public GPSTracker(Context context) {
        mContext = new WeakReference<Context>(context);
        getLocation();
    }

    /**
     * Reads from the stored fix when there is one, otherwise returns the cached value, which stays
     * 0.0 if no fix was ever found.
     */
    public double getLatitude() {
        if (location != null) {
            latitude = location.getLatitude();
        }

        return latitude;
    }

    public void getLocation() {
        try {
            // The system service is looked up through the passed-in context, not through this
            // Service instance.
            locationManager = (LocationManager) mContext.get().getSystemService(LOCATION_SERVICE);

            // Getting GPS Status
            boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // Getting Network Status
            boolean isNetworkeEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // If Network & GPS is off
            if (!isGPSEnabled && !isNetworkeEnabled) {
                // no network provider is enabled
                AlertDialogController alertDialogController = new AlertDialogController(mContext.get());
                // Empty title; the message is the shared offline text, shown when neither the GPS
                // nor the network provider is enabled.
                alertDialogController.showAlertDialog("", mContext.get().getResources().getString(R.string.alert_text_unavailable_while_offline), mContext.get().getResources().getString(R.string.ok));
            }
            // If Network is on
            else {
                if (isNetworkeEnabled) {
                    // The network provider needs only one of the fine or coarse permissions to be
                    // granted.
                    if (ContextCompat.checkSelfPermission(mContext.get(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(mContext.get(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                        if (locationManager != null) {
                            // Only the provider's cached last fix is read here; it can be null, in
                            // which case the GPS branch below gets a chance.
                            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        }
                    }
                    if (location != null) {
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                }
                // If GPS is on
                if (isGPSEnabled) {
                    // GPS is consulted only as a fallback, when the network provider is off or
                    // returned no fix.
                    if (location == null) {
                        if (locationManager != null) {
                            // Unlike the network branch, this one requires both fine and coarse
                            // permissions to be granted.
                            if (ContextCompat.checkSelfPermission(mContext.get(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext.get(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                                if (locationManager != null) {
                                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                                }
                            }
                            if (location != null) {
                                latitude = location.getLatitude();
                                longitude = location.getLongitude();
                            }
                        }
                    }
                }
            }
            // Runs on every path that reaches it, including the offline-dialog path, so the
            // listener registrations above never outlive this call.
            locationManager.removeUpdates(this);

        } catch (Exception e) {
            // Any exception, such as a SecurityException or a null context, is reported here;
            // location, latitude and longitude keep their previous values.
            FirebaseController.recordException(e);
        }
    }

    /**
     * Same fallback as getLatitude: the stored fix when present, otherwise the cached longitude.
     */
    public double getLongitude() {
        if (location != null) {
            longitude = location.getLongitude();
        }
        return longitude;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    /**
     * Left empty; updates delivered while registered are ignored, so the coordinates come only
     * from getLastKnownLocation.
     */
    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
