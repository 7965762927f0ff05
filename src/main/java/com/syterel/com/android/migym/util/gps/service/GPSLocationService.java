/*
 * Contract for reading a cached location, requesting a fresh one reported to an Observer, and
 * releasing location listeners.
 */
package com.syterel.com.android.migym.util.gps.service;

import android.content.Context;

import com.syterel.com.android.migym.data.business.LocationData;

import java.util.Observer;

public interface GPSLocationService {
    LocationData getLastKnownLocation(Context context);
    void getUserLocation(LocationData locationData, Observer observer);
    void unRegisterListeners();



}
