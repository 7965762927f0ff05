package com.syterel.com.android.migym.util.navigationview.helper;

import android.content.Context;
import android.content.res.Resources;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.plist.XMLPropertyListConfiguration;
import com.syterel.com.android.migym.util.version.VersionUtil;

import java.lang.ref.WeakReference;

/**
 * Static lookups that gather the data shown in the navigation drawer.
 */
public class NavigationViewHelper {

    private NavigationViewHelper() {
        throw new IllegalStateException("NavigationViewHelper Utility class");

    }

    /**
     * @param context {@link Context} - Context using which the data has to be retrieved.
     * @return A user-friendly string containing the data collected from the application.
     */
    public static String getApplicationVersionData(Context context) {
        String applicationVersion = VersionUtil.getAppVersionName();
        int applicationVersionCode = VersionUtil.getAppVersionCode();

        // Produces for example "Version: 1.2.3 Build: 45"; the context argument is not used.
        return "Version: "
                + applicationVersion
                + " Build: "
                + applicationVersionCode;

    }

    /**
     * @param context Context using which the gym count has to be found.
     * @return The number of gyms for the selected chain.
     */
    public static long getGymLocationCount(Context context) {
        String selectedChainKey = Preferences.getCurrentChainIDFromPreference(context);
        long gymsCount = MiGymRepository.getInstance(context)
                .getAllGymsCount(selectedChainKey);
        // An empty gym table makes this reread the property list configuration, but the 0 already
        // read is still what is returned.
        if (gymsCount == 0) {
            XMLPropertyListConfiguration.readPlist(context);

        }
        return gymsCount;

    }

    /**
     * Retrieves the gym's name which has been selected by the user.
     *
     * @param selectedGym Gym object which has been selected by the user.
     * @return A user-friendly and presentable text.
     */
    public static String getHeaderText(Gym selectedGym) {
        return selectedGym.getShortName();
    }

    /**
     * Retrieves the number of unread notifications available for the selected gym.
     *
     * @param context Context using which the count of unread notifications has to be
     *                found.
     * @param selectedGymKey Key of the gym which has been selected by the user.
     * @return The number of unread notifications for the selected gym.
     */
    public static int getNotificationsCount(Context context, String selectedGymKey) {
        return Preferences.getNotificationsCount(context, selectedGymKey);

    }

    /**
     * @param desiredFractionOfScreenWidth screenUsedFraction associated with the amount of
     *                                     {@code screenWidth} which needs to be used.
     * @return Amount of the screen pixels that has to be used.
     */
    public static double getRequiredWidth(double desiredFractionOfScreenWidth) {
        // screenWidth: Variable to store width of the screen in pixels (de-standardized and real).
        double screenWidth = (double) Resources.getSystem().getDisplayMetrics().widthPixels;

        // Uses the system display metrics in physical pixels, which cover the whole screen and not
        // the window size.
        return screenWidth * desiredFractionOfScreenWidth;

    }

    /**
     * Checks if the features-configuration exists by checking in the {@link GymConfig}
     * instance and persisted data in the Room Database.
     *
     * @param featureName Name of the feature to be checked
     * @param gymConfig Instance of the {@link GymConfig} to get the configuration
     *                  details from.
     * @param selectedGymKey Key of the gym that has been selected by the user.
     * @param context {@link Context} using which the data has to be retrieved.
     * @return {@code true} - If the feature exists.
     * {@code false} - If the feature does not exist.
     */
    public static boolean isFeatureExists(String featureName, GymConfig gymConfig,
                                          String selectedGymKey,
                                          WeakReference<Context> context) {
        // The cast assumes the feature map holds String values; a value of another type throws
        // ClassCastException.
        String retrievedPerksData = (String) MiGymRepository.getInstance(context.get())
                .getChainFeatures(selectedGymKey).get(featureName);

        return Utilities.getBoolean(retrievedPerksData, featureName, gymConfig);

    }

    /**
     * This method fetches the login status of the current user.
     * @param context {@link Context} using which the data has to be retrieved.
     * @param selectedGymKey Key of the gym that has been selected by the user.
     * @return
     * {@code true} - If the user is logged in.
     * {@code false} - If the user is not logged in.
     */
    public static boolean isUserLoggedIn(Context context, String selectedGymKey) {
        return AuthTokenHelper.isUserLoggedIn(context, selectedGymKey);

    }

    /**
     * @return API versions supported by the application.
     */
    public static String getApiVersionData() {
        // A fixed label, not derived from any server response.
        return "API 2.5";

    }

}
