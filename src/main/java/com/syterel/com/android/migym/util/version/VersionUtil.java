/*
 * Static helpers reporting device and app version details: manufacturer and model joined by one
 * space, the OS release string, and the app's version code and name.
 */
package com.syterel.com.android.migym.util.version;

import android.os.Build;

import com.syterel.com.migym.memberme.BuildConfig;

public class VersionUtil {

    /**
     * Throws on any construction, including reflective.
     */
    private VersionUtil() {
        throw new IllegalStateException("Version Utility class");
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER +
                " " +
                Build.MODEL;
    }

    public static String getDeviceOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getAppVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    public static String getAppVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
