package com.syterel.com.android.migym.util.google.map.model;

/**
 * The data a map marker carries as its tag: the gym's name, coordinates (as text) and id, shown
 * in the marker's info window and used for directions.
 */
public class InfoWindowModel {

    /**
     * Every field is null until its setter is called; nothing is checked or parsed here, so the
     * coordinates stay the text they were set to and the id may be missing.
     */
    private String locationName;

    private String locationLatitude;

    private String locationLongitude;

    private String gymId;

    /**
     * @return locationName
     */
    public String getLocationName() {
        return locationName;
    }

    /**
     * @param locationName locationName
     */
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * @return locationLatitude
     */
    public String getLocationLatitude() {
        return locationLatitude;
    }

    /**
     * @param locationLatitude locationLatitude
     */
    public void setLocationLatitude(String locationLatitude) {
        this.locationLatitude = locationLatitude;
    }

    /**
     * @return locationLongitude
     */
    public String getLocationLongitude() {
        return locationLongitude;
    }

    /**
     * @param locationLongitude locationLongitude
     */
    public void setLocationLongitude(String locationLongitude) {
        this.locationLongitude = locationLongitude;
    }

    /**
     * @return gymId
     */
    public String getGymId() {
        return gymId;
    }

    /**
     * @param gymId gymId
     */
    public void setGymId(String gymId) {
        this.gymId = gymId;
    }
}
