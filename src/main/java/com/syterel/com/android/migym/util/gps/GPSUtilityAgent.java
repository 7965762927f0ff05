/*
 * Reports whether the device's GPS location provider is switched on, using the LocationManager
 * that is fetched once from the context at construction.
 */
package com.syterel.com.android.migym.util.gps;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.LocationManager;

public class GPSUtilityAgent {
    public static final int REQUEST_CODE_GPS = 1;

    private final LocationManager locManager;

    public GPSUtilityAgent(Context pContext) {
       locManager = (LocationManager) pContext.getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressLint("MissingPermission")
    public Boolean checkGpsStatus() {
        return locManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
