/*
 * Switches the app to a newly selected gym. Before the background step it shows a loading
 * indicator and records the gym ID in files and preferences. Afterwards it resets the new-location
 * alert, stores the ID as the selected gym, picks the start screen and replaces the current
 * activity with it. The background step does no work, so the sequence is show progress, persist,
 * then navigate. The activity is held weakly, and each callback does nothing once it has been
 * collected.
 */
package com.syterel.com.android.migym.features.splashscreen.asynctasks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.util.app.DefaultScreensUtil;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.file.FileUtil;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;

import java.lang.ref.WeakReference;

public class SynchronizationTask extends MiGymAsyncTask<String, Integer, String> {

    private final WeakReference<Activity> activity;

    private final String gymId;
    private ProgressBarController mProgressBarController;

    /**
     * The context is cast to Activity here, so passing any other Context throws ClassCastException
     * at construction.
     */
    public SynchronizationTask(String ID, Context context) {
        this.gymId = ID;
        activity = new WeakReference<>((Activity) context);

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();


        Activity activity = this.activity.get();

        // The progress controller is only created on this branch, and onPostExecute later
        // dismisses it assuming it was set.
        if (activity != null) {

            // showing the progress bar
            this.mProgressBarController = new ProgressBarController(activity);
            mProgressBarController.show(activity.getResources().getString(R.string.loading));

            // Save the selected gym
            FileUtil.saveStringsToFile(gymId, "resultid", activity);
            Preferences.setLastSelectedGymIDToPreference(activity, this.gymId);
            // Mark the favorite switch refreshed/updated
            FileUtil.saveStringsToFile("true", "favoriteUpdated", activity);

        }
    }

    @Override
    protected String doInBackground(String gymID) {

        return "";
    }

    @Override
    protected void onPostExecute(String gymID) {

        Activity activity = this.activity.get();

        if (activity != null) {

            // reset information alerts
            final int display = 0;
            Preferences.setInformationAlertOption(activity, "alert_new_location_selected", display);

            GymConfig gymConfig = GymConfig.getInstance();

            Preferences.setSelectedGymIDInPreference(activity, gymId);

            // Home is the fallback start screen. In an aggregate app a non-empty saved
            // default-screens preference decides, otherwise Home stays. In other apps a config
            // default screen of "schedules" in any case, e.g. "Schedules", selects the schedules
            // screen, while any other value or a missing config gives Home.
            String targetActivity = "com.syterel.com.android.migym.features.home.activities.HomeActivity";
            String configuredActivity = gymConfig != null && "schedules".equalsIgnoreCase(gymConfig.getDefaultScreen())
                    ? "com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity"
                    : "com.syterel.com.android.migym.features.home.activities.HomeActivity";

            if (Preferences.isAggregateApp(activity)) {
                String defaultScreens = DefaultScreensUtil.getSavedDefaultScreenFromPreference(activity);
                if (!TextUtils.isEmpty(defaultScreens)) {
                    targetActivity = DefaultScreensUtil.getDefaultActivity(defaultScreens, gymConfig, activity);
                }
            } else {
                targetActivity = configuredActivity;
            }

            // The loading indicator is dismissed before Class.forName runs, so if the class cannot
            // be found the failure is only logged and the current activity stays open without it.
            try {
                mProgressBarController.dismiss();
                // load the screen
                Intent intent = new Intent(activity, Class.forName(targetActivity));
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.hold, R.anim.slide_left_out);
                activity.finish();

            } catch (ClassNotFoundException e) {
                LogUtil.d(SynchronizationTask.class, "ClassNotFoundException SynchronizationTask onPostExecute: " + e);
            } catch (IllegalArgumentException e) {
                LogUtil.d(SynchronizationTask.class, "IllegalArgumentException SynchronizationTask onPostExecute: " + e);
            }
        }
    }

    @Override
    protected void onBackgroundError(Exception e) {
        // not implemented
    }
}
