package com.syterel.com.android.migym.util.amazonaws.mobile.util;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Google API utility class.
 */
public class GoogleApiUtils {

    /**
     * Throwing blocks instantiation, including through reflection.
     */
    private GoogleApiUtils(){
        throw new IllegalStateException("GoogleApiUtils Utility class");

    }
    /**
     * Whether or not Play Services are available.
     *
     * @param context A context from which we can get an instance of GoogleApiAvailability.
     * @return True if Google Play Services are available. False otherwise.
     */
    public static boolean isGooglePlayServicesAvailable(final Context context) {
        // isGooglePlayServicesAvailable() returns a status code;
        // SUCCESS means there is no error.
        return GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }
}
