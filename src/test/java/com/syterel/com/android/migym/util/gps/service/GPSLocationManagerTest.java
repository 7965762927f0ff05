/*
 * Checks GPSLocationManager and GPSLocationServiceImpl against Robolectric's
 * ShadowLocationManager. Without ACCESS_FINE_LOCATION the manager returns no last-known fix and a
 * registration does not take effect. Once the permission is granted, the manager copies latitude,
 * longitude, accuracy, time and provider into a LocationData, forwards new fixes to an observer
 * registered after the grant, and stops after unRegisterListener. GPSLocationServiceImpl, when no
 * fix is cached, reports Boolean.TRUE once a fresh fix arrives and stores its latitude in
 * GymManager.
 */
package com.syterel.com.android.migym.util.gps.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.business.LocationData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GPSLocationManagerTest {

    /**
     * Longitude, accuracy and time are fixed so each copied field can be checked, and only
     * latitude varies so each delivery can be told apart.
     */
    private static Location fix(double latitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(-87.6);
        location.setAccuracy(5f);
        location.setTime(1000L);
        return location;
    }

    @Test
    public void fixesAreReadAndForwardedOnlyWithLocationPermission() {
        Application context = RuntimeEnvironment.getApplication();
        ShadowLocationManager shadowManager = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // The provider is enabled and a fix is cached, so in the first half the permission is the
        // only thing missing.
        shadowManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowManager.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(41.8));
        GPSLocationManager manager = new GPSLocationManager();
        LocationData request = new LocationData();
        request.setContext(context);
        request.setProvider(LocationManager.GPS_PROVIDER);
        List<LocationData> received = new ArrayList<>();

        // without permission there is no fix and the registration does not take
        assertNull(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER, context));
        // This registration happens before the grant, so it must deliver nothing even after the
        // permission exists.
        manager.registerLocationManager(request, (observable, data) -> received.add((LocationData) data));

        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationData lastKnown = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER, context);
        assertEquals(41.8, lastKnown.getLatitude(), 0);
        assertEquals(-87.6, lastKnown.getLongitude(), 0);
        assertEquals(5f, lastKnown.getAccuracy(), 0);
        assertEquals(1000L, lastKnown.getTime());
        assertEquals(LocationManager.GPS_PROVIDER, lastKnown.getProvider());
        // The 41.9 fix must not reach the observer registered before the grant.
        shadowManager.simulateLocation(fix(41.9));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, received.size());

        // Registering again after the grant is what makes delivery start.
        manager.registerLocationManager(request, (observable, data) -> received.add((LocationData) data));
        shadowManager.simulateLocation(fix(42.0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        // Only the 42.0 fix, sent after the second registration, arrives.
        assertEquals(42.0, received.get(0).getLatitude(), 0);

        // After unregistering, the 42.1 fix must not arrive, so the count stays at 1.
        manager.unRegisterListener();
        shadowManager.simulateLocation(fix(42.1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
    }

    @Test
    public void aFreshFixIsTheLocationWhenNoneWasCached() throws InterruptedException {
        Application context = RuntimeEnvironment.getApplication();
        // The permission is granted and the provider enabled, but no last-known fix is set, so the
        // service has to wait for a new one.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager shadowManager = shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        shadowManager.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LocationData request = new LocationData();
        request.setContext(context);
        // A CopyOnWriteArrayList lets the callback add results from another thread while the test
        // thread reads them.
        List<Object> results = new CopyOnWriteArrayList<>();

        new GPSLocationServiceImpl(request).getUserLocation(request, (observable, found) -> results.add(found));
        shadowManager.simulateLocation(fix(42.0));
        shadowOf(Looper.getMainLooper()).idle();
        // Polls up to 100 times at 50 ms, about five seconds, for the callback.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
        }

        // Exactly one callback is expected, and it carries TRUE rather than a location object.
        assertEquals(List.of(Boolean.TRUE), results);
        // The fresh fix's latitude, 42.0, ends up in the GymManager singleton.
        assertEquals(42.0, GymManager.getInstance().getLatitude(), 0);
    }
}
