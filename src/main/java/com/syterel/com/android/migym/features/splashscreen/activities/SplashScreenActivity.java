/*
 * Runs the app's launch sequence by showing the splash layout and then driving a chain of
 * asynchronous loads that move the activity on to the next screen. In single-chain apps the
 * chain-features request starts the chain. Broadcast receivers registered in onCreate then handle
 * chain features, the chain's gyms, location features and home tiles. After that, Observer
 * handlers load event categories, gym contact info, promotions and home screen images in turn,
 * ending in a redirect to the default home page. Between the gym list and the gym-level loads, a
 * timer step may show a rate dialog, driven by launch counters and version codes kept in
 * Preferences; aggregate apps skip the chain-features request and open a search or clubs screen
 * after a fixed delay.
 */
package com.syterel.com.android.migym.features.splashscreen.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.data.room.migration.RealmDatabaseToRoom;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.chainsearch.activities.SearchScreenActivity;
import com.syterel.com.android.migym.features.contactus.service.GymContactInfoService;
import com.syterel.com.android.migym.features.feedback.activities.FeedbackActivity;
import com.syterel.com.android.migym.features.home.service.GetHomeTilesFromAPIService;
import com.syterel.com.android.migym.features.home.service.HomeScreenImagesService;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;
import com.syterel.com.android.migym.features.myclubs.activities.MyClubsActivity;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.promotions.service.PromotionsService;
import com.syterel.com.android.migym.features.schedules.service.EventCategorySubcategoryAPIService;
import com.syterel.com.android.migym.features.splashscreen.service.ChainGymsService;
import com.syterel.com.android.migym.features.splashscreen.service.UpdateAppConfigService;
import com.syterel.com.android.migym.features.splashscreen.service.UpdateLocationConfigService;
import com.syterel.com.android.migym.features.trp.login.service.TRPLoginService;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.DefaultScreensUtil;
import com.syterel.com.android.migym.util.app.StartUpManager;
import com.syterel.com.android.migym.util.app.TestUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.file.FileUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.toggleproductionandqa.ToggleProductionQAController;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivitySplashScreenBinding;
import com.syterel.com.android.migym.util.app.BroadcastHelper;
import com.flurry.android.FlurryAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Launch screen, calls all APIs and checks which screen to show next and manages
 * splash image and first time opening
 */
public class SplashScreenActivity extends BaseSherlockActivity {

    /**
     * In a regular launch appLaunched compares the stored launch count with one less than this, 5,
     * and shows the rate dialog only on equality. The Contact us and Play buttons store the full
     * 6, which no longer matches.
     */
    private static final int TOTAL_APP_LAUNCH = 6;
    /**
     * Works the same way for the launch count since an upgrade: it is compared with 2, reset to 0
     * when above 2, and set to 3 once the user answers the dialog.
     */
    private static final int UPGRADE_LAUNCH_NUMBER = 3;
    /**
     * Version code saved when the rate dialog was last shown; 0 means none was saved, which
     * checkForUpdate treats as a first installation.
     */
    private int versionCodePreference = 0;

    /**
     * Request code for the store intent; onActivityResult resumes the launch chain when a result
     * with this code comes back.
     */
    private static final int REQ_CODE = 1;
    /**
     * Read once in initActivity; a non-empty value lets shouldOpenHomePage skip the location list
     * and lets getCurrentGym pick that gym.
     */
    private String lastSelectedGymID;
    /**
     * Stays null until initActivity, which is why dismissProgressBar checks for null.
     */
    private ProgressBar progressBar;
    private int backgroundColor;
    private ActivitySplashScreenBinding binding;
    /**
     * Assigned in initActivity and refreshed when chain features arrive, so checks made later in
     * the chain see the downloaded configuration.
     */
    private GymConfig gymConfig;

    /*
    Fetches the home tiles once the location features have been read
     */

    private final BroadcastReceiver readLocationFeaturesAsyncListener = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Once finish has been called, for example after a redirect to the location list, a
            // late broadcast no longer starts more requests.
            if (!splashScreenActivityInstance.isFinishing()) {
                getHomeTilesData();
            }
        }
    };

    /*
    Fetches the event categories once the home tiles have been read
    */
    private final BroadcastReceiver readHomeTilesAsyncListener = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Same finishing guard; the event category request starts the Observer part of the
            // chain.
            if (!splashScreenActivityInstance.isFinishing()) {
                getEventCategoriesListFromAPI();
            }
        }
    };

    /**
     * Listens for the chain-features action and moves on to loading the chain's gyms.
     */
    private final BroadcastReceiver readChainFeaturesAsyncListener = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            gymConfig = GymConfig.getInstance();
            // The chain's gyms are read back under this chain ID, which only the chain features
            // bring on a first launch.
            Preferences.saveCurrentChainIDToPreference(context, gymConfig.getChain_ID());
            getChainGymsData();
        }

    };

    /**
     * Listens for the chain-gyms action; single-chain apps continue after a one-second timer, and
     * aggregate apps go straight to picking a gym from the stored list.
     */
    private final BroadcastReceiver readChainGymsListAsyncListener = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only acts while this activity is the one recorded in Utilities.currentActivity, so a
            // broadcast received after the user has moved on is ignored.
            if (Utilities.currentActivity == splashScreenActivityInstance ) {
                if (!Preferences.isAggregateApp(SplashScreenActivity.this)) {
                    // With no notification value and no rate dialog, the timer's onFinish calls
                    // checkFeedbackFlowExist, which decides about the rate dialog before
                    // onNewIntent picks a gym.
                    startTimer(1000, 400, false, "");
                } else {
                    // With no stored gyms for the chain, nothing further happens in this branch.
                    List<Gym> gyms = MiGymRepository.getInstance(SplashScreenActivity.this).getAllGyms(Preferences.getCurrentChainIDFromPreference(splashScreenActivityInstance));

                    if (gyms != null && gyms.size() > 0) {
                        checkForFavorite(gyms);
                    }
                }
            }
        }
    };

    /**
     * @param favorites the gyms of the current chain
     */
    private void checkForFavorite(List<Gym> favorites) {

        // Callers pass only non-empty lists, so get(0) here and in getCurrentGym always finds a
        // gym. Any exception is only recorded to Firebase and leaves the splash screen in place.
        try {
            // The first check wins: a first-time launch of a login-on-download brand goes to the
            // TRP login with the first gym selected, even when several gyms exist.
            if (shouldOpenTrpLoginFlow()) {
                dismissProgressBar();
                Preferences.setSelectedGymIDInPreference(splashScreenActivityInstance, favorites.get(0).getId());
                new TRPLoginService(splashScreenActivityInstance);
            } else if (shouldOpenHomePage(favorites)) {

                // The chain name and chosen gym must be stored before getLocationFeaturesData,
                // which reads the selected gym ID from Preferences.
                Preferences.setCurrentChainName(splashScreenActivityInstance, gymConfig.getCurrentChainName());
                Gym currentGym = getCurrentGym(favorites);
                Preferences.setSelectedGymIDInPreference(splashScreenActivityInstance, currentGym.getId());
                getLocationFeaturesData();
            } else {
                // With several gyms and no earlier selection, the user picks a gym on the location
                // list, and the splash finishes so that back does not return here.
                dismissProgressBar();
                Intent in = new Intent(splashScreenActivityInstance, LocationActivity.class);
                startActivity(in);
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } catch (Exception e) {
            FirebaseController.recordException(e);
        }
    }

    /**
     * Checks if the feedback flow is enabled
     */
    private void checkFeedbackFlowExist() {
        // With the feedback flow disabled, the version and launch-count checks are skipped and no
        // rate dialog can appear.
        if (GymConfig.getInstance().isFeedbackFlowEnabled()) {
            checkForUpdate();

        } else {
            onNewIntent(getIntent());
        }
    }

    /**
     * Checks whether this is a first installation or an existing one
     */
    private void checkForUpdate() {
        // Cached in the field so checkVersionCodeDifference can compare against it without reading
        // Preferences again.
        versionCodePreference = Preferences.getVersionCodeFromPreference(splashScreenActivityInstance);
        if (versionCodePreference == 0) {
            /*
             * First time installation
             */
            appLaunched(TOTAL_APP_LAUNCH - 1, Preferences.getLaunchCount(splashScreenActivityInstance));
        } else {
            checkVersionCodeDifference();
        }
    }

    /**
     * Picks which counter feeds appLaunched. Example: saved code 40, installed code 41 and an
     * upgrade count of 3. Since 3 > 2 the count is reset to 0, and appLaunched(2, 0) shows no
     * dialog; an upgrade count of 2 would show it. With an installed code equal to 40, the regular
     * launch count is compared with 5 instead.
     */
    private void checkVersionCodeDifference() {

        /*
        If application is new version
         */
        if ((Utilities.getAppVersionCode(splashScreenActivityInstance) > versionCodePreference)) {

            if (Preferences.getUpdatedLaunch(splashScreenActivityInstance) > UPGRADE_LAUNCH_NUMBER - 1) {
                Preferences.setUpgradeLaunchNumber(splashScreenActivityInstance, 0); // Reinitialize
            }
            appLaunched(UPGRADE_LAUNCH_NUMBER - 1, Preferences.getUpdatedLaunch(splashScreenActivityInstance));
        } else {
            /*
             * It is already the latest application
             */
            appLaunched(TOTAL_APP_LAUNCH - 1, Preferences.getLaunchCount(splashScreenActivityInstance));
        }
    }

    /**
     * Results of call back
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the store continues the launch the same way as the Ask me later button
        // does: through onNewIntent with the activity's own intent.
        if (requestCode == REQ_CODE) {
            onNewIntent(getIntent());
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Methods for rate Dialog
     *
     * @param mContext Context
     * @throws Exception
     */
    private void showRateAlertDialog(final Context mContext) throws Exception {
        // save the version code in preference
        Preferences.saveVersion(Utilities.getAppVersionCode(mContext), mContext);

        // Falls back to the current chain name with underscores turned into spaces, for example
        // "north_side_gym" becomes "north side gym".
        String chainName = gymConfig.getChainName();
        if (TextUtils.isEmpty(chainName)) {
            chainName = gymConfig.getCurrentChainName().replace("_", " ");
        }

        // The package name feeds the store links built in startPlayRater.
        final String appPackageName = getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
        String message = chainName + " " + getResources().getString(R.string.feedback_flow_content);

        AlertDialogController.AlertDialogListener alertDialogListener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int type) {
                // Finishing before starting FeedbackActivity ends the launch chain here, so the
                // splash does not continue to the home page.
                finish();
                startFeedBackActivity(mContext);
                // Storing 6 and 3 moves both counters past the values 5 and 2 that appLaunched
                // tests for equality. Neither matches again until checkVersionCodeDifference
                // resets the upgrade count on a later version.
                setLaunchCountInPreference(TOTAL_APP_LAUNCH, UPGRADE_LAUNCH_NUMBER, mContext);
            }

            @Override
            public void onNegativeClick(int type) {
                // The store opens for a result, and onActivityResult then continues the launch
                // chain.
                startPlayRater(appPackageName);
                setLaunchCountInPreference(TOTAL_APP_LAUNCH, UPGRADE_LAUNCH_NUMBER, mContext);
            }

            @Override
            public void onNeutralClick(int type) {
                onNewIntent(getIntent());
                // Setting -15 puts the regular count well below the 5 that appLaunched checks for,
                // and 0 restarts the upgrade count.
                setLaunchCountInPreference(-15, 0, mContext);
                Utilities.getAppVersionCode(mContext);
            }
        };
        AlertDialogController alertDialog = new AlertDialogController(mContext, alertDialogListener);
        alertDialog.showAlertDialog("", message, // content
                getResources().getString(R.string.feedback_flow_contact_us), // positive
                getResources().getString(R.string.feedback_flow_play), // negative
                getResources().getString(R.string.feedback_flow_ask_me_later), 0, false);
    }

    /**
     * the on new intent
     *
     * @param intent the intent
     */
    @Override
    public void onNewIntent(Intent intent) {

        Bundle pendingInfo = intent.getExtras();
        // A "notification" extra takes priority over gym selection: after two seconds the timer
        // passes its value to startNotificationViews instead of running the rate or feedback
        // logic.
        if (pendingInfo != null && pendingInfo.containsKey("notification")) {
            /* Handling Push Notifications from Nav button */
            startTimer(2000, 400, false, pendingInfo.getString("notification"));

        } else {
            /* Regular SplashScreen with chain logo and background image */
            if (!Preferences.isAggregateApp(splashScreenActivityInstance)) {

                // An empty list means no gyms are stored for the chain, so the user is sent to the
                // location list. Aggregate apps do nothing in this branch.
                List<Gym> gyms = MiGymRepository.getInstance(this).getAllGyms(Preferences.getCurrentChainIDFromPreference(splashScreenActivityInstance));

                if (gyms != null && gyms.size() > 0) {
                    checkForFavorite(gyms);
                } else {
                    dismissProgressBar();
                    startActivity(new Intent(splashScreenActivityInstance, LocationActivity.class));
                    finish();
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                }
            }
        }
    }

    /**
     * Check if an appLaunch has occurred
     *
     * @param launchNumber  the launch number at which the rate dialog is shown
     * @param upGradeLaunch the current launch count
     */
    public void appLaunched(int launchNumber, long upGradeLaunch) {
        // Example for a regular launch: launchNumber 5 and a stored count of 5 show the rate
        // dialog after a two-second timer, unless tests are running or the saved default screen is
        // "MemberCard". A count of 4 or 6 goes straight on to onNewIntent.
        String savedDefaultScreenFromPreference = DefaultScreensUtil.getSavedDefaultScreenFromPreference(splashScreenActivityInstance);

        if (!TestUtil.isRunningTest() &&
                upGradeLaunch == launchNumber && !savedDefaultScreenFromPreference.equalsIgnoreCase("MemberCard")) {
            startTimer(2000, 600, true, "");
        } else {
            onNewIntent(getIntent());
        }
    }

    /**
     * the on create
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        // The Realm to Room migration runs before anything reads the Room repository later in the
        // chain.
        RealmDatabaseToRoom.migrate(this);
        backgroundColor = MiGymColorUtil.getBackgroundColor();
        // Must be set before selectApp and the receivers, which all use this field rather than
        // this.
        splashScreenActivityInstance = this;

        selectApp();
        GymConstants.pageId = 0;
        GymConstants.adminNotification = null;
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbarView.getRoot().setVisibility(View.GONE);
        // The receivers are registered before the chain starts and removed in onDestroy, so a
        // broadcast that arrives while the activity is stopped still moves the chain on.
        BroadcastHelper.registerReceiver(this, readChainFeaturesAsyncListener, new IntentFilter("read_chainfeatures_async_completed"));

        BroadcastHelper.registerReceiver(this, readChainGymsListAsyncListener, new IntentFilter("read_chain_gyms_async_task_finished"));

        BroadcastHelper.registerReceiver(this, readLocationFeaturesAsyncListener, new IntentFilter("read_location_features_async_completed"));

        BroadcastHelper.registerReceiver(this, readHomeTilesAsyncListener, new IntentFilter("read_hometiles_async_completed"));
        // Under tests, initialisation waits two seconds on the main looper; otherwise it runs
        // within onCreate.
        if (TestUtil.isRunningTest()) {
            new Handler(Looper.getMainLooper()).postDelayed(this::resumeActivityInitialisationTask, 2000);
        } else {
            resumeActivityInitialisationTask();
        }
    }

    /**
     * Starts the splash screen timer
     *
     * @param millisInFuture    the millis in future
     * @param countDownInterval the count down interval
     * @param rateDialog        a boolean for if the rate feature dialog should be shown
     */
    private void startTimer(long millisInFuture, long countDownInterval, final boolean rateDialog, final String value) {
        // Only onFinish does anything, since onTick is empty; the delay keeps the splash visible
        // before navigation or the dialog.
        new CountDownTimer(millisInFuture, countDownInterval) {
            public void onTick(long timeRemaining) {
            }

            public void onFinish() {
                runOnUiThread(() -> {
                    // A non-empty value comes only from a notification extra. An empty value
                    // continues with either the rate dialog or the feedback check.
                    if (!("").equalsIgnoreCase(value)) {
                        String notificationType = value;
                        startNotificationViews(notificationType);
                    } else {
                        if (rateDialog) {
                            dismissProgressBar();
                            try {
                                showRateAlertDialog(splashScreenActivityInstance);
                            } catch (Exception e) {
                                FirebaseController.recordException(e);
                            }
                        } else {
                            /*
                             * FEEDBACK FLOW EXIST
                             */
                            checkFeedbackFlowExist();
                        }
                    }
                });
            }
        }.start();
    }

    /*
    Dismises the progress bar if currently shown
     */
    private void dismissProgressBar() {
        // isShown is false when the bar or an ancestor is already hidden, and then nothing
        // changes.
        if (progressBar != null && progressBar.isShown()) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Skips a null or already dismissed dialog, so repeated calls do nothing.
     */
    private void dismissDialog(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * the on start
     */
    @Override
    public void onStart() {
        super.onStart();

        // Analytics start only when the config has a non-empty Flurry key, with location reporting
        // turned off first; onStop ends the session.
        String sessionId = GymConfig.getInstance().getFlurryProductKey();
        if (sessionId != null && !TextUtils.isEmpty(sessionId)) {
            FlurryAgent.setReportLocation(false);
            FlurryMetricsController.startSession(this, sessionId);
        }
    }

    /**
     * the on stop
     */
    @Override
    protected void onStop() {
        super.onStop();
        FlurryMetricsController.endFlurrySession(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each receiver registered in onCreate is removed here, so none outlives the activity.
        unregisterReceiver(readChainFeaturesAsyncListener);
        unregisterReceiver(readChainGymsListAsyncListener);
        unregisterReceiver(readLocationFeaturesAsyncListener);
        unregisterReceiver(readHomeTilesAsyncListener);
    }

    /**
     * the on back pressed
     *
     * @return the boolean
     */
    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // A back press on the splash does not route to the home screen.
        return false;
    }

    /**
     * the refresh screen
     */
    @Override
    public void refreshScreen() {

    }

    /**
     * Left empty, because setup runs from onCreate through resumeActivityInitialisationTask.
     */
    @Override
    public void activityInitialization() {

    }

    /**
     * SERVICES CALLED FOR LAUNCH DATA
     */


    /**
     * CHAIN FEATURES
     */
    private void getAppConfigData() {
        // Single-chain apps store the chain ID from the config before the chain-features request,
        // so that gym lists are read under it.
        if (!Preferences.isAggregateApp(splashScreenActivityInstance)) {
            Preferences.saveCurrentChainIDToPreference(splashScreenActivityInstance, gymConfig.getChain_ID());
        }

        UpdateAppConfigService updateService = new UpdateAppConfigService(this);
        // Any observers already on the new service are removed, so only the handler added next is
        // notified.
        if (updateService.countObservers() > 0) {
            updateService.deleteObservers();
        }
        updateService.addObserver(new UpdateAppConfigHandler());
        updateService.getChainFeatureFromApi(false);
    }


    /**
     * Its update does nothing; the chain continues through readChainFeaturesAsyncListener, which
     * is registered for the chain-features action.
     */
    protected static class UpdateAppConfigHandler implements Observer {

        @Override
        public void update(Observable o, Object arg) {

        }
    }

    /**
     * Example: for gyms A, B and C, a lastSelectedGymID of "B" returns B, while "Z" or null
     * returns A. A single gym is returned without searching.
     */
    private Gym getCurrentGym(List<Gym> favorites) {
        Gym currentGym = favorites.get(0);

        if (lastSelectedGymID != null && favorites.size() > 1) {
            for (int i = 0; i < favorites.size(); i++) {
                if (favorites.get(i).getId().equals(lastSelectedGymID)) {
                    currentGym = favorites.get(i);
                    break;
                }
            }
        }

        return currentGym;
    }

    /**
     * Marks the chain-gyms load as running in GymConstants. No observer is added, so the next step
     * comes from the chain-gyms receiver.
     */
    private void getChainGymsData() {
        GymConstants.isChainGymsAsyncRunning = true;

        ChainGymsService updateService = new ChainGymsService(splashScreenActivityInstance, new ArrayList<>());

        if (updateService.countObservers() > 0) {
            updateService.deleteObservers();
        }
        updateService.getChainGymFromApi("", "", "", "");
    }

    /**
     * From here the Observer path runs event categories, then contact info, then promotions, then
     * home screen images, with each handler starting the next request for the selected gym.
     */
    private void getEventCategoriesListFromAPI() {

        EventCategorySubcategoryAPIService eventCategoryService = new EventCategorySubcategoryAPIService(splashScreenActivityInstance);

        if (eventCategoryService.countObservers() > 0) {
            eventCategoryService.deleteObservers();
        }
        eventCategoryService.addObserver(new EventCategoryListHandler());
        eventCategoryService.getEventCategories(Preferences.getSelectedGymIDFromPreference(splashScreenActivityInstance));
    }

    /**
     * No observer is attached; readHomeTilesAsyncListener continues with event categories.
     */
    private void getHomeTilesData() {
        GetHomeTilesFromAPIService updateHomeTilesDataService = new GetHomeTilesFromAPIService(SplashScreenActivity.this);
        if (updateHomeTilesDataService.countObservers() > 0) {
            updateHomeTilesDataService.deleteObservers();
        }
        updateHomeTilesDataService.getUpdatedHomeTilesFromAPI();
    }

    private void getLocationFeaturesData() {

        if (gymManager == null) {
            gymManager = GymManager.getInstance();
        }

        List<Gym> gyms = MiGymRepository.getInstance(this).getAllGyms(Preferences.getCurrentChainIDFromPreference(splashScreenActivityInstance));

        // A chain with exactly one gym always uses it, overriding any selection stored earlier.
        if (gyms != null && gyms.size() == 1) {
            Gym gym = gyms.get(0);
            Preferences.setSelectedGymIDInPreference(splashScreenActivityInstance, gym.getId());
        }

        // The service gets the selected gym ID stored by checkForFavorite or by the lines above;
        // readLocationFeaturesAsyncListener continues with home tiles.
        UpdateLocationConfigService updateLocationFeaturesService = new UpdateLocationConfigService(SplashScreenActivity.this,
                Preferences.getSelectedGymIDFromPreference(SplashScreenActivity.this));

        if (updateLocationFeaturesService.countObservers() > 0) {
            updateLocationFeaturesService.deleteObservers();
        }

        updateLocationFeaturesService.getUpdatedLocationConfigFromAPI(false);
    }

    /**
     * Fourth Observer step: after promotions it loads the home screen images for the selected gym.
     */
    private class UpdatePromotionsDataHandler implements Observer {

        private void getHomeScreenImages() {

            if (!Preferences.isAggregateApp(splashScreenActivityInstance)) {
                Preferences.saveCurrentChainIDToPreference(splashScreenActivityInstance, gymConfig.getChain_ID());
            }

            HomeScreenImagesService updateService = new HomeScreenImagesService(SplashScreenActivity.this);
            if (updateService.countObservers() > 0) {
                updateService.deleteObservers();
            }
            updateService.addObserver(new HomeScreenImagesDataHandler());
            updateService.getHomeScreenImages(Preferences.getSelectedGymIDFromPreference(splashScreenActivityInstance));
        }

        @Override
        public void update(Observable o, Object arg) {
            if (!splashScreenActivityInstance.isFinishing()) {
                getHomeScreenImages();
            }
        }
    }

    /**
     * Last step: it redirects single-chain apps to the default home page, passing the progress bar
     * along, while aggregate apps stop here.
     */
    private class HomeScreenImagesDataHandler implements Observer {
        @Override
        public void update(Observable o, Object arg) {
            if (!splashScreenActivityInstance.isFinishing()) {

                if (!Preferences.isAggregateApp(splashScreenActivityInstance)) {
                    DefaultScreensUtil.redirectToDefaultHomePage(splashScreenActivityInstance, gymConfig, progressBar);
                }
            }
        }
    }

    /**
     * Third Observer step: after contact info it stores the chain ID again for single-chain apps
     * and loads promotions.
     */
    private class GymContactInfoDataHandler implements Observer {

        private void getPromotionsData() {

            if (!Preferences.isAggregateApp(SplashScreenActivity.this)) {
                Preferences.saveCurrentChainIDToPreference(SplashScreenActivity.this, gymConfig.getChain_ID());
            }

            PromotionsService updateService = new PromotionsService(SplashScreenActivity.this);
            if (updateService.countObservers() > 0) {
                updateService.deleteObservers();
            }
            updateService.addObserver(new UpdatePromotionsDataHandler());
            updateService.getPromotionsDataFromAPI(Preferences.getSelectedGymIDFromPreference(SplashScreenActivity.this), false);
        }

        @Override
        public void update(Observable o, Object arg) {
            // Uses the current-activity check instead of isFinishing, so this step is skipped once
            // another activity is recorded as current.
            if (Utilities.currentActivity == splashScreenActivityInstance) {
                getPromotionsData();
            }
        }
    }

    /**
     * Second Observer step: after event categories it loads contact info for the selected gym.
     */
    private class EventCategoryListHandler implements Observer {
        private void getGymContactInfoFromAPI() {
            GymContactInfoService gymContactInfoService = new GymContactInfoService(splashScreenActivityInstance, Preferences.getSelectedGymIDFromPreference(splashScreenActivityInstance));

            if (gymContactInfoService.countObservers() > 0) {
                gymContactInfoService.deleteObservers();
            }
            gymContactInfoService.addObserver(new GymContactInfoDataHandler());
            gymContactInfoService.getGymContactInfo();
        }

        @Override
        public void update(Observable o, Object arg) {
            if (!splashScreenActivityInstance.isFinishing()) {
                getGymContactInfoFromAPI();
            }
        }
    }

    /**
     * For different apps
     */
    private void selectApp() {

        // Runs in onCreate, ahead of initActivity reading GymConfig and Preferences.
        StartUpManager manager = new StartUpManager(splashScreenActivityInstance);
        manager.selectAppSettingsFromPlist(splashScreenActivityInstance);
    }

    /**
     * Call for notifications
     */
    private void startNotificationViews(String notificationType) {

        // Both notification counters are reset to "0" on any notification launch. Only the
        // "NotificationMessage" type, matched case-insensitively, then opens the notifications
        // screen; for other types the splash stays as it is.
        FileUtil.saveStringsToFile(String.valueOf(0), "notificationnumber", splashScreenActivityInstance);// for notifications
        FileUtil.saveStringsToFile(String.valueOf(0), "adminNotificationNumber", splashScreenActivityInstance);// for notifications
        if ("NotificationMessage".equalsIgnoreCase(notificationType)) {
            Intent intent = new Intent(splashScreenActivityInstance, NotificationsActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    /**
     * Star FeedBackActivity
     */
    private void startFeedBackActivity(Context mContext) {
        // Started on the given context, which here is this activity after it has called finish.
        Intent intent = new Intent(mContext, FeedbackActivity.class);
        mContext.startActivity(intent);

    }

    /**
     * Open PlayStore to rate an App
     *
     * @param packageName the package name
     */
    private void startPlayRater(String packageName) {
        try {
            // The market scheme opens the store app; if none is installed,
            // ActivityNotFoundException falls back to the web page. Both intents use REQ_CODE so
            // that onActivityResult resumes the chain.
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)), REQ_CODE);
        } catch (ActivityNotFoundException anfe) {
            startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)), REQ_CODE);
        }
    }

    /**
     * Save the launch count
     *
     * @param launchCount          launch count
     * @param upgradeLaunchCount   upgrade launch count
     * @param splashScreenActivity the context
     */
    private void setLaunchCountInPreference(int launchCount, int upgradeLaunchCount, Context splashScreenActivity) {
        // Writes the regular and upgrade counters that checkForUpdate and
        // checkVersionCodeDifference later pass to appLaunched.
        Preferences.setLaunchNumber(splashScreenActivity, launchCount);
        Preferences.setUpgradeLaunchNumber(splashScreenActivity, upgradeLaunchCount);
    }

    /**
     * Determines whether to open the home page: the chain has a single gym or a gym was
     * selected before; otherwise the location list is shown
     *
     * @param gyms The gyms of the current chain
     * @return boolean value indicating whether or not to open the home page
     */
    private boolean shouldOpenHomePage(List<Gym> gyms) {

        // Example: three gyms and no earlier selection give false, which leads to the location
        // list. One gym, or any number of gyms with a non-empty lastSelectedGymID, gives true.
        return (gyms != null) && (gyms.size() == 1 || (lastSelectedGymID != null && !lastSelectedGymID.isEmpty()));
    }


    private boolean shouldOpenTrpLoginFlow() {

        // All of these must hold: the login flow on download is enabled, the brand ID is exactly
        // "retention_people", and Preferences reports a first-time launch.
        return gymConfig.isLoginFlowEnabledOnDownload() && (gymConfig.getBrandID() != null) && !gymConfig.getBrandID().isEmpty() &&
                gymConfig.getBrandID().equals("retention_people") && Preferences.isFirstTime(splashScreenActivityInstance);
    }

    private void setupDynamicLaunchScreen() {

        boolean isDynamicLaunchScreenEnabled = Preferences.isDynamicLaunchScreenEnabled(splashScreenActivityInstance);
        String imageUrl = Preferences.getDynamicLaunchScreenImageUrl(splashScreenActivityInstance);
        // A local colour that shadows the field and is only used when the dynamic screen applies.
        int backgroundColor = Preferences.getSplashScreenDynamicBackgroundColor(splashScreenActivityInstance);
        int dynamicToolbarColor = Preferences.getDynamicLaunchScreenToolbarColor(splashScreenActivityInstance);

        // Applies only when the dynamic screen is enabled and the image URL is non-empty. It then
        // shows the toolbar and overrides the background set in initActivity, which calls this
        // after setting its own colour.
        if (isDynamicLaunchScreenEnabled && !imageUrl.isEmpty()) {
            binding.toolbarView.getRoot().setVisibility(View.VISIBLE);
            ToolbarController.createBlankToolbar(binding.toolbarView.appbarLayout, dynamicToolbarColor, splashScreenActivityInstance, true);
            binding.splashScreenMainLayout.setBackgroundColor(backgroundColor);
            binding.launchImageview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            ImageLoadingUtil.displayImage(splashScreenActivityInstance, imageUrl,
                    binding.launchImageview, 0, null,
                    0);
        }
    }

    /**
     * Used only in aggregate apps, three seconds after initialisation.
     */
    private void startNextScreen() {

        String myClubString = Preferences.getMyClubsFromPreference(splashScreenActivityInstance);
        // My clubs are stored as one string separated by "///". An empty string splits into one
        // empty element, so it is myGyms[0].isEmpty() that sends a user with no clubs to search.
        String[] myGyms = myClubString.split("///");
        Intent intent;

        // A pending search-screen flag wins and is cleared, so it applies to one launch only.
        if (Preferences.getSearchScreen(splashScreenActivityInstance)) {
            Preferences.setSearchScreen(false, splashScreenActivityInstance);
            intent = new Intent(splashScreenActivityInstance, SearchScreenActivity.class);
        } else if (myGyms.length < 1 || myGyms[0].isEmpty()) {
            intent = new Intent(splashScreenActivityInstance, SearchScreenActivity.class);
        } else {
            intent = new Intent(splashScreenActivityInstance, MyClubsActivity.class);
            intent.putExtra("My_Clubs", "My_Clubs");
        }
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    private void subscribeOrUnsubscribeAWSTopic(String chainName, String gymId) {

        PushNotificationUtil.subscribeOrUnsubscribeAWSTopic(splashScreenActivityInstance,
                new String[]{chainName, gymId}, true);
    }

    private void resumeActivityInitialisationTask() {
        initActivity();
        initialServices();

        // The gym ID passed is whatever was stored before this launch, because the launch chain
        // has not selected a gym yet when this runs.
        subscribeOrUnsubscribeAWSTopic(
                GymConfig.getInstance().getCurrentChainName(),
                Preferences.getSelectedGymIDFromPreference(splashScreenActivityInstance));

        GymConstants.isNeedToRefreshSearch = true;

        // Aggregate apps skip the chain-features request in initialServices, so this delayed call
        // is their way off the splash.
        if (Preferences.isAggregateApp(splashScreenActivityInstance)) {
            SplashScreenActivity activity = this;
            new Handler(Looper.getMainLooper()).postDelayed(() -> activity.startNextScreen(), 3000);
        }
    }

    /**
     * Must run before initialServices, because it assigns gymConfig, which getAppConfigData reads.
     */
    private void initActivity() {
        gymManager = GymManager.getInstance();
        gymConfig = GymConfig.getInstance();
        GymConstants.key = "FIRST_TIME";
        lastSelectedGymID = Preferences.getLastSelectedGymIDFromPreference(splashScreenActivityInstance);
        FileUtil.setLanguageToFiles(splashScreenActivityInstance);

        binding.splashScreenMainLayout.setBackgroundColor(backgroundColor);

        setupDynamicLaunchScreen();

        // Under tests the bar stays hidden, so test runs see no spinner.
        progressBar = ProgressBarController.progressBarWithInputColorAsBackground(backgroundColor, binding.splashScreenProgressBar);
        if (!TestUtil.isRunningTest()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // The environment is chosen from the stored development setting before any service request
        // starts.
        if (Preferences.isCurrentDevelopmentSettingsInQA(splashScreenActivityInstance)) {
            ToggleProductionQAController.setCurrentEnvironmentAsQA(splashScreenActivityInstance);
        } else {
            ToggleProductionQAController.setCurrentEnvironmentAsProduction(splashScreenActivityInstance);
        }
    }

    /**
     * Any exception while starting the chain is recorded to Firebase, and the splash stays on
     * screen.
     */
    private void initialServices() {

        try {
            if (!Preferences.isAggregateApp(splashScreenActivityInstance)) {
                getAppConfigData();
            }
        } catch (Exception exception) {
            FirebaseController.recordException(exception);
        }
    }

    /**
     * Set to this in onCreate; the receivers, handlers and dialogs use it as their context and for
     * the isFinishing and current-activity checks.
     */
    private SplashScreenActivity splashScreenActivityInstance;
}
