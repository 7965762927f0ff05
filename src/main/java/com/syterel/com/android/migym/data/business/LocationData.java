package com.syterel.com.android.migym.data.business;

import android.content.Context;

/**
 * One location request or fix: the context and provider it is asked through, and the fix's
 * coordinates, accuracy (metres) and time (milliseconds since the epoch).
 */
public class LocationData {

    /**
     * The field keeps a reference to the context for as long as this object is held.
     */
    private Context context;

    private String provider;

    /**
     * Latitude and longitude are 0.0 until set, so an unset fix reads as 0,0.
     */
    private double latitude;

    private double longitude;

    /**
     * Metres, as the class description states; 0 until set.
     */
    private float accuracy;

    /**
     * Milliseconds since the epoch. It is 0 until set, which reads as the epoch itself.
     */
    private long time;

    /**
     * @return context
     */
    public Context getContext() {
        return context;
    }

    /**
     * @param context context
     */
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * @return provider
     */
    public String getProvider() {
        return provider;
    }

    /**
     * @param provider provider
     */
    public void setProvider(String provider) {
        this.provider = provider;
    }

    /**
     * @return latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * @param latitude latitude
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * @return longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * @param longitude longitude
     */
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * @return accuracy
     */
    public float getAccuracy() {
        return accuracy;
    }

    /**
     * @param accuracy accuracy
     */
    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    /**
     * @return time
     */
    public long getTime() {
        return time;
    }

    /**
     * @param time time
     */
    public void setTime(long time) {
        this.time = time;
    }
}
