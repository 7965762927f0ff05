/*
 * Looks up the selected gym from preferences and the local database, then either opens the gym's
 * YouTube URL in the full browser or, when no video id can be extracted, shows a brand-coloured
 * placeholder. The screen also times how long it stays started and reports that duration to Flurry
 * in onStop. An internet connection listener, registered in activityInitialization and removed in
 * onDestroy, toggles an offline banner. A counter bumped in onStart and onResume makes a later
 * return to the screen act as a back press.
 */
package com.syterel.com.android.migym.features.youtube.activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityYoutubeBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class YoutubeActivity extends BaseSherlockActivity implements InternetConnectionListener {

    private Gym currentGym;
    private Chronometer timeSpendChronometer;
    private ProgressBar progressBar;
    private ActivityYoutubeBinding binding;
    private InternetConnectionChecker internetConnectionChecker;


     /**
      * Lifecycle counter: onCreate resets it to 0, activityInitialization, onResume and onStart
      * increment it, and onStart compares it with 2.
      */
     int checkCount = 0 ;
    /**
     * Takes in the full YouTube URL and converts into YouTube video id.
     *
     * @return YouTube formatted URL
     */
    private String formattingUrl() {
        String getAllYoutubeLink = currentGym.getYoutubeUrl();
        String youtubeId;
        // The last path segment decides the format. For ".../user/abc/feed" the segment is "feed",
        // so the text before "/feed" is cut again at its last slash, giving "abc". For
        // ".../watch?v=XYZ" the segment contains "=", so the text after the last "=" gives "XYZ".
        String anotherDumbLinkAppear = getAllYoutubeLink.substring(getAllYoutubeLink.lastIndexOf("/") + 1);
        if (anotherDumbLinkAppear.equals("feed")) {
            String[] split = getAllYoutubeLink.split("/feed");
            String id = split[0];
            youtubeId = id.substring(id.lastIndexOf("/") + 1);

        } else {
            youtubeId = anotherDumbLinkAppear;
            if (youtubeId.contains("=")) {
                youtubeId = getAllYoutubeLink.substring(getAllYoutubeLink.lastIndexOf("=") + 1);
            }
        }
        return youtubeId;
    }

    /**
     * Load the youtube.
     */
    private void loadYoutube() {
        // The placeholder appears only when the extracted id is blank and the progress bar exists;
        // otherwise the full stored URL, not the extracted id, is opened.
        if (formattingUrl().trim().length() == 0 && progressBar != null) {
            progressBar.setVisibility(View.GONE);

            String youtubeNoData = getResources().getString(R.string.youtube_no_data);
            binding.youtubeActivityWebView.setVisibility(View.GONE);
            //set the background to brand color and placeholder text - red textview
            binding.youtubePagePlaceholderFrame.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
            binding.youtubePagePlaceholderFrame.setVisibility(View.VISIBLE);
            binding.youtubePageTextviewPlaceholder.setVisibility(View.VISIBLE);
            binding.youtubePageTextviewPlaceholder.setTextColor(MiGymColorUtil.getTextColor());
            binding.youtubePageTextviewPlaceholder.setText(youtubeNoData);
        } else {
            Utilities.openWebsiteInFullBrowser(currentGym.getYoutubeUrl(), this);

        }
    }

    /**
     * Sets flurry data for views time.
     *
     * @param resultElapsedTime time difference between start and time of opening this page.
     */
    private void setFlurryDataForViewsTime(long resultElapsedTime) {
        // Sett flurry data for Views by time of spending in the event.
        long hr = TimeUnit.MILLISECONDS.toHours(resultElapsedTime);
        // Splits the duration into whole hours, leftover minutes and leftover seconds, so
        // 3,725,000 ms becomes "01:02:05".
        String totalTimeSpentInThisPage = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(resultElapsedTime), TimeUnit.MILLISECONDS.toMinutes(resultElapsedTime)
                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(resultElapsedTime)),
                TimeUnit.MILLISECONDS.toSeconds(resultElapsedTime)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(resultElapsedTime)));
        Map<String, String> timeSpentMap = new HashMap<>();
        timeSpentMap.put("Total time spent", totalTimeSpentInThisPage);
        FlurryMetricsController.setupPageViewedMetric("View YouTube", timeSpentMap, this);
    }

    @Override
    public void activityInitialization() {
        binding = ActivityYoutubeBinding.inflate(getLayoutInflater());
        LinearLayout root = binding.getRoot();
        checkCount++ ;
        //setting up the view in parent class, so that all the menu items can be shown properly
        mDrawerLayout.addView(root, 0);
        progressBar = ProgressBarController.progressBarWithBrandColorAsBackground(binding.youtubePageProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Set common elements
        super.init(YoutubeActivity.this);
        // Resetting after super.init starts the count at 0, so the first onStart and onResume
        // bring it to 1 and then 2.
        checkCount = 0 ;
        MiGymRepository dbRepository = MiGymRepository.getInstance(this);
        String selectedGym = Preferences.getSelectedGymIDFromPreference(this);
        currentGym = dbRepository.getSelectedGym(selectedGym);
        GymManager.currentOpenActivity = getClass().getName();
        //setup action bar
        String headerTitle = getResources().getString(R.string.slider_youtube_title);
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, headerTitle, YoutubeActivity.this);
        // With a connection, or when no progress bar exists, the content is loaded; offline, only
        // the progress bar is hidden.
        if (new CheckConnectivity().checkNow(this) || progressBar == null) {
            loadYoutube();
        } else {
            progressBar.setVisibility(View.GONE);
        }
        //check if notification ID is existing
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
    }

    /**
     * Go to the home page on back press.
     */
    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener that activityInitialization set up, so it stops receiving
        // changes once the screen is gone.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isInternetEnabled) {
        // Passes the new connection state on so the offline banner in this layout is shown or
        // hidden.
        NetworkHelper.showOrHideOfflineBanner(binding.youtubePageNetworkOfflineAlert.getRoot(), isInternetEnabled);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        checkCount++ ;
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Trace: the first onStart gives 1 and onResume gives 2. After leaving, for example to the
        // browser, and coming back, onStart gives 3, which exceeds 2, so a back key is handled
        // instead of restarting the timer.
        if (++checkCount > 2) {
            super.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        } else {
            // A new Chronometer's base is the elapsed realtime at creation, which onStop subtracts
            // to get the time spent.
            timeSpendChronometer = new Chronometer(getCurrentContext());
            timeSpendChronometer.start();
            String flurryProductKey = gymConfig.getFlurryProductKey();
            // The Flurry session starts only when the gym config supplies a non-empty product key.
            if (flurryProductKey != null && !TextUtils.isEmpty(flurryProductKey)) {
                FlurryMetricsController.startSession(getCurrentContext(), flurryProductKey);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        long timeElapsedOpening = SystemClock.elapsedRealtime();
        // Measures from the chronometer created by the last onStart that took the timing branch;
        // the result is formatted and sent before the session ends.
        long resultElapsedTime = timeElapsedOpening - timeSpendChronometer.getBase();
        setFlurryDataForViewsTime(resultElapsedTime);
        FlurryMetricsController.endFlurrySession(getCurrentContext());
    }

    @Override
    public void refreshScreen(){

    }
}
