package com.syterel.com.android.migym.util.app;

import android.content.Context;
import android.text.TextUtils;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.securePreference.AESEncryption;

import java.security.GeneralSecurityException;

/**
 * Reads the auth token of a gym. One token is kept per gym id; LoginUtil saves and clears it
 * through Preferences.saveAuthToken. Methods without a gym id use the selected gym.
 */
public class AuthTokenHelper {

    private AuthTokenHelper() {
        // Throws so that even a reflective call cannot create an instance.
        throw new IllegalStateException("AuthTokenHelper Utility class");
    }

    /**
     * @return the token saved for the gym, or "" when the user is not logged in there
     */
    public static String getAuthToken(Context context, String gymId) {
        return Preferences.getAuthToken(context, gymId);
    }

    /**
     * @return the token saved for the selected gym, or ""
     */
    public static String getAuthToken(Context context) {
        // The selected gym is read on every call, so switching gyms changes the result at once.
        return getAuthToken(context, Preferences.getSelectedGymIDFromPreference(context));
    }

    /**
     * @return true when a token is saved for the gym
     */
    public static boolean isUserLoggedIn(Context context, String gymId) {
        // TextUtils.isEmpty treats null and "" alike, so either one counts as logged out.
        return !TextUtils.isEmpty(getAuthToken(context, gymId));
    }

    /**
     * @return true when a token is saved for the selected gym
     */
    public static boolean isUserLoggedIn(Context context) {
        return isUserLoggedIn(context, Preferences.getSelectedGymIDFromPreference(context));
    }

    /**
     * The gym's token encrypted with the app's AES key; the member data is stored under it.
     *
     * @return the encrypted token, or "" if encryption fails
     */
    public static String getEncryptedAuthToken(Context context, String gymId) {
        // On failure the exception is recorded and "" returned. Callers must treat "" as having no
        // key, or they read or write member data under an empty name.
        try {
            return AESEncryption.encrypt(context, getAuthToken(context, gymId));
        } catch (GeneralSecurityException e) {
            FirebaseController.recordException(e);
            return "";
        }
    }

    /**
     * @return the selected gym's token, encrypted, or ""
     */
    public static String getEncryptedAuthToken(Context context) {
        return getEncryptedAuthToken(context, Preferences.getSelectedGymIDFromPreference(context));
    }
}
