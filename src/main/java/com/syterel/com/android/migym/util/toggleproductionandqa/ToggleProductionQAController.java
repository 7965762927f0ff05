package com.syterel.com.android.migym.util.toggleproductionandqa;

import android.app.Activity;
import android.content.Intent;

import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.realm.util.RealmUtil;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.amazonaws.mobile.AWSMobileClient;
import com.syterel.com.migym.memberme.R;

/**
 * Utility class for managing the toggle between production and QA environments.
 * <p>
 * This class provides methods to toggle between production and QA environments,
 * display an alert dialog to confirm the toggle, and set the appropriate environment
 * settings based on user input.
 */
public class ToggleProductionQAController {

    private ToggleProductionQAController() {
        throw new IllegalStateException("ToggleProductionQA Utility class");
    }

    /**
     * Creates and displays an alert dialog to confirm the toggle between production and QA environments.
     * Based on the user's confirmation, updates the environment settings and restarts the app.
     *
     * @param activity The activity from which this method is called.
     */
    public static void createProductionQaToggleAlert(Activity activity) {
        // Read once before the dialog; the listener flips to the opposite of this captured value
        // even if the preference changes while the dialog is open.
        boolean isCurrentDevelopmentEnvironmentInQa = Preferences.isCurrentDevelopmentSettingsInQA(activity);
        // The string chosen names the direction of the switch, from the current environment to the
        // other one.
        String currentEnvironmentName = activity.getString(isCurrentDevelopmentEnvironmentInQa ? R.string.qa_to_production : R.string.production_to_qa);

        String message = String.format(activity.getResources().getString(R.string.production_qa_toggle_alert_message), currentEnvironmentName);
        AlertDialogController.AlertDialogListener alertDialogListener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int dialogueId) {
                // Cleared first so no client built for the old environment survives the switch.
                AWSMobileClient.setDefaultMobileClient(null);
                if (isCurrentDevelopmentEnvironmentInQa) {
                    setCurrentEnvironmentAsProduction(activity);
                } else {
                    setCurrentEnvironmentAsQA(activity);
                }
                // Repository and Realm are reset only after the environment is changed, so they
                // come back up against the new settings.
                MiGymRepository.resetRepository();
                RealmUtil.initialiseRealmDB(activity);

                Intent intent;
                if (Preferences.isAggregateApp(activity)) {
                    intent = new Intent(activity, GymConfigLoadingActivity.class);
                } else {
                    intent = new Intent(activity, SplashScreenActivity.class);
                }
                // CLEAR_TASK with NEW_TASK drops the whole back stack, so no screen holding
                // old-environment state can be returned to.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }

            @Override
            public void onNegativeClick(int dialogueId) {

            }

            @Override
            public void onNeutralClick(int dialogueId) {

            }
        };
        AlertDialogController alertDialogController = new AlertDialogController(activity, alertDialogListener);
        alertDialogController.showAlertDialog("", message,
                activity.getResources().getString(R.string.yes),
                activity.getResources().getString(R.string.no));
    }

    /**
     * Sets the app environment to production by updating the API base URL and notification channel.
     *
     * @param activity The activity from which this method is called.
     */
    public static void setCurrentEnvironmentAsProduction(Activity activity) {
        // Writes shared static state; only code that reads these fields afterwards sees the new
        // environment.
        ApiConstants.miGymApiBaseUrl = System.getProperty("migym.api.base", "https://api.gymapp.example/v2.5/");
        GymConstants.adminNotificationChannel = "adminNotificationChannel";
        // Persisted last so the stored flag matches the static values just set.
        Preferences.setCurrentDevelopmentSettingInQA(activity, false);
    }

    /**
     * Sets the app environment to QA by updating the API base URL and notification channel.
     *
     * @param activity The activity from which this method is called.
     */
    public static void setCurrentEnvironmentAsQA(Activity activity) {
        // Mirror of the production setter; both must change the same fields so switching back and
        // forth stays symmetric.
        ApiConstants.miGymApiBaseUrl = System.getProperty("migym.api.base", "https://api-test.gymapp.example/v2.5/");
        GymConstants.adminNotificationChannel = "adminNotificationChannelQA";
        Preferences.setCurrentDevelopmentSettingInQA(activity, true);
    }
}
