package com.syterel.com.android.migym.data.business;

/**
 * Process-wide holder of the device's last known coordinates (cached by GPSLocationServiceImpl)
 * and of the class name of the screen that is open now.
 */
public class GymManager {

    /**
     * Class name of the screen shown now; each screen sets it when it opens.
     */
    public static String currentOpenActivity;

    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static GymManager instance;

    /**
     * Reads 0.0 until setLatitude is first called; longitude behaves the same way.
     */
    private double latitude;

    private double longitude;

    private GymManager() {
    }

    /**
     * @return the single instance, made on first use
     */
    public static synchronized GymManager getInstance() {
        // Because the method is synchronized, concurrent first calls share one instance.
        if (instance == null) {
            instance = new GymManager();
        }
        return instance;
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
