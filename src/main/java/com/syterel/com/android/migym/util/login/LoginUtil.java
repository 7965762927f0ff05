package com.syterel.com.android.migym.util.login;

import android.content.Context;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.file.FileUtil;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that save and clear the per-chain login state across the Room database,
 * preferences and the saved facility map.
 */
public class LoginUtil {

    private LoginUtil() {
        throw new IllegalStateException("Login Utility class");

    }

    /**
     * Clears the login data associated with login details from the following
     * <ul>
     * 1. Room database
     * 2. Shared preference.
     * 3. Data stored in the HashMap.
     * </ul>
     * The HashMap entry is cleared only if the map exists and contains the chain key, and the
     * shared client location details are removed only if the gym key is not {@code null}.
     *
     * @param context          {@link Context} value to be used for various operations.
     * @param selectedChainKey Name of the selected chain to be used as key.
     * @param selectedGymKey   Key of the gym that has been selected by the user.
     */
    public static void clearLoginData(Context context, String selectedChainKey,
                                      String selectedGymKey) {
        // The member row is located by the encrypted token, so this must run before the token is
        // blanked below; reversing the order would look it up with an empty token.
        MiGymRepository.getInstance(context)
                .removeMemberData(AuthTokenHelper.getEncryptedAuthToken(
                        context, selectedChainKey));
        Preferences.clearEZFacilityUserFromPreference(selectedChainKey, context);
        // The token is overwritten with an empty string instead of being removed.
        Preferences.saveAuthToken(context, selectedChainKey, "");

        // The map may be null, e.g. when nothing has been saved yet, so it is checked before use.
        Map<String, String> facilityIdsHashMap = FileUtil.getMap(context);
        if (facilityIdsHashMap != null) {
            if (facilityIdsHashMap.containsKey(selectedChainKey)) {
                // The entry is blanked rather than removed, and the file is written only when the
                // chain was already present.
                facilityIdsHashMap.put(selectedChainKey, "");
                FileUtil.saveHashmap(context, facilityIdsHashMap);
            }
        }

        // With a null gym key, the shared client location entry is left as it is.
        if (selectedGymKey != null) {
            Preferences.removeSharedClientLocationDetails(selectedGymKey, selectedChainKey, context);
        }
    }

    /**
     * Generates an instance of Login Model for the provided data.
     *
     * @param context            Context using which the data has to be collected.
     * @param memberLoginData    The data that needs to be stored.
     * @param selectedGymKey     KEY of the gym selected.
     * @param memberEzFacilityId Member's EZ Facility ID.
     * @param selectedChainKey   Name of the selected chain.
     * @return The generated login model instance.
     */
    public static LoginModel generateLoginModelAndSaveLoginData(Context context,
                                                                String memberLoginData,
                                                                String selectedGymKey,
                                                                String memberEzFacilityId,
                                                                String selectedChainKey) {
        LoginModel loginModel = new LoginModel();
        try {
            // Malformed text throws here and skips everything below, returning a model with no
            // fields set and nothing saved.
            JSONObject newObject = JsonController.getNewJsonObject(memberLoginData);
            // The presence of this key alone marks an error, whatever its value.
            boolean isErrorResponse = JsonController.doesJsonKeyExist(newObject,
                    "API_RESPONSE_FAILED");

            if (isErrorResponse) {
                loginModel.setErrorResponse(true);
                loginModel.setErrorMessage(JsonController.getStringFromJson(newObject,
                        "error_message"));
                loginModel.setErrorTitle(JsonController.getStringFromJson(newObject,
                        "error_title"));
            } else {
                loginModel.setStatusCode(JsonController.getStringFromJson(newObject,
                        "status_code"));
                loginModel.setStatusMessage(JsonController.getStringFromJson(newObject,
                        "status_message"));
                loginModel.setUserAuthToken(JsonController.getStringFromJson(newObject,
                        "auth_token"));

                // Saved even when auth_token is missing, in which case an empty token is stored.
                saveLoginData(context, selectedChainKey, selectedGymKey,
                        memberEzFacilityId, loginModel.getUserAuthToken());
            }

        } catch (JSONException ex) {
            // The logger is a no-op, so parse failures are effectively silent.
            LogUtil.d(context, "Login Response: " + ex);

        }
        return loginModel;

    }

    /**
     * @return True - If the Login feature is enabled for the chain.
     * False - If the Login feature is disabled for the chain.
     */
    public static boolean isLoginEnabledForLocation() {
        return GymConfig.getInstance().isLocationFeatureLoginEnabled();
    }

    /**
     * Stored the login data into the Android Shared Preference.
     *
     * @param context            {@link Context} value to be used for various operations.
     * @param selectedChainKey   Chain name for which the data has to be stored.
     * @param selectedGymKey     Key of the gym for which the data has to be saved.
     * @param memberEzFacilityId Member's EZ Facility ID.
     * @param userAuthToken      Auth Token associated with the MI Gym Account.
     */
    public static void saveLoginData(Context context, String selectedChainKey,
                                     String selectedGymKey,
                                     String memberEzFacilityId, String userAuthToken) {
        Preferences.savEZFacilityUserToPreference(selectedChainKey, context,
                selectedGymKey, memberEzFacilityId);
        Preferences.saveAuthToken(context, selectedChainKey, userAuthToken);
        // Stored as "<gymKey>|<facilityId>", e.g. "g1|42"; readers of this value must split on the
        // pipe.
        Preferences.saveSharedClientLocationDetails(selectedGymKey + "|"
                + memberEzFacilityId, selectedChainKey, context);
    }

}
