package com.syterel.com.android.migym.data.business;

/**
 * A geocoded point: its coordinates and the lookup status ("OK" when the address was found).
 */
public class GeoLocation {

    /**
     * Status is null until set, and latitude and longitude read 0.0 until set, so 0.0, 0.0 alone
     * doesn't show whether a lookup succeeded; check the status too.
     */
    private String status;

    private double latitude;

    private double longitude;

    /**
     * @return status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param status status
     */
    public void setStatus(String status) {
        this.status = status;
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
}
