package com.syterel.com.android.migym.util.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.util.login.LoginUtil;
import com.syterel.com.migym.memberme.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the screen the app opens on: the screen the user chose in the settings when there is one,
 * otherwise the chain's default_screen. "Schedules" opens the schedules, "MemberCard" the
 * membership card and anything else the home screen.
 */
public class DefaultScreensUtil {

    /**
     * These names are the values saved in the settings and sent as the chain's default_screen.
     * They are compared ignoring case.
     */
    private static final String HOME = "Home";
    private static final String SCHEDULES = "Schedules";
    private static final String MEMBER_CARD = "MemberCard";

    /**
     * Activities are named as strings for Intent.setClassName. Renaming or moving one of these
     * classes breaks the redirect without a compile error.
     */
    private static final String HOME_ACTIVITY = "com.syterel.com.android.migym.features.home.activities.HomeActivity";
    private static final String SCHEDULES_ACTIVITY = "com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity";
    private static final String LOGIN_ENABLED_BARCODE_ACTIVITY = "com.syterel.com.android.migym.features.barcode.activities.LoginEnabledBarcodeActivity";
    private static final String BARCODE_CREATE_ACTIVITY = "com.syterel.com.android.migym.features.barcode.activities.BarcodeCreateActivity";

    private DefaultScreensUtil() {
        throw new IllegalStateException("DefaultScreensUtil Utility class");
    }

    /**
     * @return the default screen the user chose in the settings, or "" when none was chosen
     */
    public static String getSavedDefaultScreenFromPreference(Context context) {
        return Preferences.getDefaultScreenFromPreference(context);
    }

    /**
     * The screens the user can choose from: Home always, Schedules when the location has
     * schedules, MemberCard when the chain has membership cards.
     *
     * @return a new, modifiable list
     */
    public static List<String> getListOfAvailableDefaultScreens(GymConfig gymConfig, Context context) {
        // Home is always first, so the list is never empty. The order is Home, Schedules,
        // MemberCard.
        List<String> screens = new ArrayList<>();
        screens.add(HOME);
        if (gymConfig.isLocationFeatureSchedulesEnabled()) {
            screens.add(SCHEDULES);
        }
        if (gymConfig.isBarcode_enabled()) {
            screens.add(MEMBER_CARD);
        }
        return screens;
    }

    /**
     * Maps a default screen name, in any case, to the class name of its activity. The membership
     * card opens as the home screen's card tile does.
     *
     * @return the fully qualified activity class name
     */
    public static String getDefaultActivity(String defaultScreen, GymConfig gymConfig, Context context) {
        if (SCHEDULES.equalsIgnoreCase(defaultScreen)) {
            return SCHEDULES_ACTIVITY;
        } else if (MEMBER_CARD.equalsIgnoreCase(defaultScreen)) {
            // The login-enabled card screen needs both location login and automatic cards.
            // Otherwise the create screen opens.
            if (LoginUtil.isLoginEnabledForLocation() && gymConfig.isAutomaticMembershipCardEnabled()) {
                return LOGIN_ENABLED_BARCODE_ACTIVITY;
            }
            return BARCODE_CREATE_ACTIVITY;
        }
        // Null, unknown names and "Home" all open the home screen.
        return HOME_ACTIVITY;
    }

    /**
     * Hides the progress bar (if any), opens the default screen and finishes the activity.
     */
    public static void redirectToDefaultHomePage(Activity activity, GymConfig gymConfig, ProgressBar progressBar) {
        String defaultScreen = getSavedDefaultScreenFromPreference(activity);
        // A blank saved value falls back to the chain's default. Neither value is checked against
        // getListOfAvailableDefaultScreens.
        if (defaultScreen == null || defaultScreen.trim().isEmpty()) {
            defaultScreen = gymConfig.getDefaultScreen();
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        Intent intent = new Intent();
        intent.setClassName(activity, getDefaultActivity(defaultScreen, gymConfig, activity));
        activity.startActivity(intent);
        // Applies to the startActivity just above, so it must stay between that call and finish().
        activity.overridePendingTransition(R.anim.hold, R.anim.slide_left_out);
        // Finishing removes the calling screen, so Back from the default screen does not return to
        // it.
        activity.finish();
    }
}
