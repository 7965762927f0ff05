/*
 * Base screen that the app's activities extend. It sets up shared state, builds the
 * navigation-drawer layout, handles back navigation and starts the shared network refreshes.
 * Subclasses call init from their creation step, and init must run before anything else here: it
 * assigns runningActivity, gymManager, selectedGym, gymConfig and mDrawerLayout, and most other
 * methods read them. Refreshes go through observable service objects. The app-config handler moves
 * on to location features, whose handler moves on to home tiles, so one call to
 * getUpdatedAppConfigFromAPI refreshes all three whenever each step returns a non-null result.
 * Lifecycle hooks open and close an analytics session and may reread the configuration when the
 * screen resumes.
 */
package com.syterel.com.android.migym.features.base.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.base.interfaces.ActivityOnStart;
import com.syterel.com.android.migym.features.base.interfaces.RefreshInterface;
import com.syterel.com.android.migym.features.contactus.service.GymContactInfoService;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.home.service.GetHomeTilesFromAPIService;
import com.syterel.com.android.migym.features.home.service.HomeScreenImagesService;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;
import com.syterel.com.android.migym.features.notification.service.NotificationListService;
import com.syterel.com.android.migym.features.promotions.service.PromotionsService;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.activities.TimeFilterBaseActivity;
import com.syterel.com.android.migym.features.schedules.service.EventsService;
import com.syterel.com.android.migym.features.splashscreen.service.UpdateAppConfigService;
import com.syterel.com.android.migym.features.splashscreen.service.UpdateLocationConfigService;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.StartUpManager;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.navigationview.controller.NavigationViewController;
import com.syterel.com.android.migym.util.toggleproductionandqa.ToggleProductionQAController;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.NavigationDrawerMainLayoutBinding;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public abstract class BaseSherlockActivity extends AppCompatActivity implements ActivityOnStart, RefreshInterface {

    /**
     * Static holder of the activity most recently passed to init. Static helpers and handlers use
     * it as their context, so it points at whichever screen ran init last, not always this one.
     */
    public static Activity runningActivity;
    /**
     * Static and shared by every screen, and only assigned in init. onKeyDown and toBack read it,
     * so they depend on init having run at least once.
     */
    protected static GymConfig gymConfig;
    /**
     * When true, the next onResume treats the resume as a first load, skips the configuration
     * reread and clears this flag.
     */
    protected boolean isLoadingExternalApplication;
    protected GymManager gymManager;
    protected Gym selectedGym;
    protected int appTextColor;
    protected DrawerLayout mDrawerLayout;
    protected NavigationDrawerMainLayoutBinding navigationDrawerMainLayoutBinding;
    /**
     * Stays false until the first onResume. After that, each resume calls checkForNull unless
     * isLoadingExternalApplication is set.
     */
    private boolean isActivityLoaded = false;

    public static Activity getCurrentActivity() {
        return runningActivity;
    }

    /**
     * @return this screen, as the context its helpers and intents use
     */
    public Context getCurrentContext() {
        return this;
    }

    /**
     * Chooses QA or production from the stored setting. It reads runningActivity, so init calls it
     * only after assigning that field.
     */
    private void setupCurrentDevelopmentEnvironment() {
        if (Preferences.isCurrentDevelopmentSettingsInQA(runningActivity)) {
            ToggleProductionQAController.setCurrentEnvironmentAsQA(runningActivity);
        } else {
            ToggleProductionQAController.setCurrentEnvironmentAsProduction(runningActivity);
        }
    }

    /**
     * For the back key, when the subclass opts in, a config whose default screen is "schedules"
     * goes through toBack and any other config goes to HomeActivity, and the key is consumed. On
     * HomeActivity the whole task is finished. Every other key returns false, so it is reported as
     * unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (shouldGoHomeOnBackPress()) {
                if ("schedules".equalsIgnoreCase(gymConfig.getDefaultScreen())) {
                    toBack();
                } else {
                    startHomeActivity();
                }
                return true;
            }
            if (this instanceof HomeActivity) {
                finishAffinity();
                return super.onKeyDown(keyCode, event);
            }
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * Picks the back destination. For the chain name checked here it goes to SchedulesActivity,
     * unless that is already the open screen, in which case it goes to LocationActivity. A
     * single-gym config goes to SchedulesActivity, and anything else goes to LocationActivity.
     * This screen is then finished with a right-slide transition.
     */
    private void toBack() {

        if ("Jazzercise".equalsIgnoreCase(gymConfig.getChainName())) {
            // Compares against the fully qualified class name held in
            // GymManager.currentOpenActivity, which screens set from getClass().getName().
            if (!GymManager.currentOpenActivity.equals("com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity")) {
                this.startActivity(new Intent(this, SchedulesActivity.class));
            } else
                this.startActivity(new Intent(this, LocationActivity.class));

        } else if (GymConfig.getInstance().isOnlyOneGym()) {
            this.startActivity(new Intent(this, SchedulesActivity.class));
        } else {
            this.startActivity(new Intent(this, LocationActivity.class));
        }
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Return true to make the back key follow the home or schedules route instead of the platform
     * default.
     */
    protected abstract boolean shouldGoHomeOnBackPress();

    public void onActionbarMenuButtonClicked() {

    }

    /**
     * Rereads the gym configuration from the bundled plist only when gymManager is already set.
     * Before init assigns it, this call does nothing.
     */
    protected void checkForNull() {
        if (gymManager != null) {
            LogUtil.d("check", "null checked");
            StartUpManager startUpManager = new StartUpManager(BaseSherlockActivity.runningActivity);
            startUpManager.readGymConfigurationsFromPlist();
            LogUtil.d("check", "read configuration");
        }
    }

    @Override
    protected void onPause() {
        setActivityForeground(false);
        super.onPause();
    }

    /**
     * The first resume, and a resume after another app was opened, only reset the flags. Every
     * later resume rereads the configuration through checkForNull.
     */
    @Override
    protected void onResume() {
        setActivityForeground(true);
        // Initialize app data if it's not already inside
        if (!isActivityLoaded || isLoadingExternalApplication) {
            isActivityLoaded = true;
            isLoadingExternalApplication = false;
        } else {
            checkForNull();
        }
        super.onResume();
    }


    public void setActivityForeground(boolean running) {
    }

    /**
     * Shared functionality start
     */
    protected void init(final Activity activity) {
        // The whole setup is wrapped so that any exception is recorded to Firebase instead of
        // crashing. A failure part way through leaves the later fields, such as the drawer and the
        // navigation view, unset.
        try {
            Utilities.currentActivity = activity;
            runningActivity = activity;
            // Any screen other than the two schedule screens turns the time filter off and clears
            // the stored time filters for the selected gym, so filters do not carry over to other
            // screens.
            if (!(activity instanceof SchedulesActivity || activity instanceof TimeFilterBaseActivity)) {
                GymConfig.getInstance().setIsTimeFilterON(false);
                MiGymRepository.getInstance(runningActivity).clearTimeFiltersList(Preferences.getSelectedGymIDFromPreference(activity));
            }
            setupCurrentDevelopmentEnvironment();
            gymManager = GymManager.getInstance();
            selectedGym = MiGymRepository.getInstance(activity).getSelectedGym(Preferences.getSelectedGymIDFromPreference(activity));
            gymConfig = GymConfig.getInstance();

            // A non-empty stored chain name overrides the one in the config. If neither source
            // supplies one, the configuration is reread from the plist.
            String currentChainName = Preferences.getCurrentChainName(this);
            if (currentChainName != null && !currentChainName.isEmpty()) {
                gymConfig.currentChainName(currentChainName);
            }
            if (gymConfig.getCurrentChainName() == null || gymConfig.getCurrentChainName().isEmpty()) {
                checkForNull();
            }

            appTextColor = MiGymColorUtil.getTextColor();
            // The theme is set before the drawer layout is inflated so that the inflated views
            // pick it up.
            setTheme(R.style.Theme_Example);
            navigationDrawerMainLayoutBinding = NavigationDrawerMainLayoutBinding.inflate(getLayoutInflater());
            setContentView(navigationDrawerMainLayoutBinding.getRoot());
            mDrawerLayout = navigationDrawerMainLayoutBinding.getRoot();
            //Setup the shadow of the main screen when side menu is opened
            mDrawerLayout.setDrawerShadow(
                    R.drawable.nav_drawer_main_shadow_bg, 8388611);

            // Builds the share text. For the two chain names checked, it is only the check-in
            // string. Otherwise it is the check-in string, a space and the gym name, then a
            // newline and the website when the URL is not blank; a gym named "Downtown" with a
            // blank URL gives "<check-in> Downtown". When no gym is selected, the configuration is
            // reread instead.
            if (selectedGym != null) {
                if (selectedGym.getShortName() != null) {
                    if ("World_Health".equalsIgnoreCase(gymConfig.getCurrentChainName()) || "Club_Woodside".equalsIgnoreCase(gymConfig.getCurrentChainName())) {
                        gymConfig.setShareMessage(getString(R.string.im_checking_in));
                    } else {
                        StringBuilder shareMsg = new StringBuilder();
                        shareMsg.append(getString(R.string.im_checking_in));
                        shareMsg.append(" ");
                        shareMsg.append(selectedGym.getName());
                        if (!selectedGym.getWebsiteUrl().trim().isEmpty()) {
                            shareMsg.append("\n ");
                            shareMsg.append(selectedGym.getWebsiteUrl());
                            gymConfig.setShareMessage(shareMsg.toString());
                        } else {
                            gymConfig.setShareMessage(shareMsg.toString());
                        }
                    }
                }
            } else {
                checkForNull();
            }

            // Subclass setup has its own try so that its failure is recorded while the navigation
            // view below is still built.
            try {
                activityInitialization();
            } catch (Exception exception) {
                FirebaseController.recordException(exception);
            }

            // Built after activityInitialization, so the drawer already holds the subclass content
            // when the side menu is attached.
            NavigationViewController navigationViewController =
                    new NavigationViewController(this, navigationDrawerMainLayoutBinding.navigationView, mDrawerLayout, gymConfig);
            navigationViewController.setupNavigationView();

        } catch (Exception exception) {
            FirebaseController.recordException(exception);
        }
    }

    /**
     * Finishing this screen keeps the back key from returning to it.
     */
    protected void startHomeActivity() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    protected void startScheduleActivity() {
        startActivity(new Intent(this, SchedulesActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    protected void refreshHomeTilesAfterLoadingConfigFromAPI() {
        //override to refresh the home screen with updated images
    }

    public void createToolbarWithSingleTitle(AppBarLayout appBarLayout, String titleHeaderValue, Activity currentActivity) {
        ToolbarController.createToolbarWithSingleTitle(appBarLayout, titleHeaderValue, null, currentActivity, mDrawerLayout, true);
    }

    /**
     * Starts the chained refresh: app config, then location features and the home-tile refresh
     * hook, then home tiles. Non-aggregate apps first store the config's chain ID, so the saved ID
     * matches the config before the request.
     */
    protected void getUpdatedAppConfigFromAPI() {
        if (!Preferences.isAggregateApp(this)) {
            Preferences.saveCurrentChainIDToPreference(runningActivity, gymConfig.getChain_ID());
        }
        UpdateAppConfigService updateAppConfigService = new UpdateAppConfigService(this);
        // Observers are removed before the single handler is added, so only that handler receives
        // the result.
        if (updateAppConfigService.countObservers() > 0) {
            updateAppConfigService.deleteObservers();
        }
        updateAppConfigService.addObserver(new UpdateAppConfigHandler());
        updateAppConfigService.getChainFeatureFromApi(false);
    }

    protected void getLocationFeaturesFromAPI() {
        UpdateLocationConfigService updateLocationConfigService = new UpdateLocationConfigService(BaseSherlockActivity.this, Preferences.getSelectedGymIDFromPreference(this));
        if (updateLocationConfigService.countObservers() > 0) {
            updateLocationConfigService.deleteObservers();
        }
        updateLocationConfigService.addObserver(new UpdatedLocationFeaturesHandler());
        updateLocationConfigService.getUpdatedLocationConfigFromAPI(false);
    }

    /**
     * No observer is attached, so nothing in this class reacts when the tiles arrive.
     */
    protected void getHomeTilesFromAPI() {
        GetHomeTilesFromAPIService getHomeTilesFromAPIService = new GetHomeTilesFromAPIService(BaseSherlockActivity.this);
        if (getHomeTilesFromAPIService.countObservers() > 0) {
            getHomeTilesFromAPIService.deleteObservers();
        }
        getHomeTilesFromAPIService.getUpdatedHomeTilesFromAPI();
    }

    protected void getPromotionsDataFromAPI() {
        if (!Preferences.isAggregateApp(this)) {
            Preferences.saveCurrentChainIDToPreference(runningActivity, gymConfig.getChain_ID());
        }

        PromotionsService promotionsService = new PromotionsService(this);
        if (promotionsService.countObservers() > 0) {
            promotionsService.deleteObservers();
        }
        promotionsService.addObserver(new UpdatePromotionsDataHandler());
        promotionsService.getPromotionsDataFromAPI(Preferences.getSelectedGymIDFromPreference(runningActivity), false);
    }

    protected void promotionsDataLoadComplete() {
        //override to refresh the promotion screen on updating data
    }

    /**
     * The GymConstants flag blocks a second schedule load while one is marked as running, and it
     * is set to true here before the load starts. Stored favorite events are deleted only when at
     * least one favorite gym ID exists; the load then uses those IDs.
     */
    public void getAllEventsFromAPI(Context context, boolean isRefreshingData) {
        if (!GymConstants.isReadSchedulesAsyncRunning) {
            List<String> gymIDList = FavoriteController.getFavoriteGymIdListFromPreference(this, new ArrayList<>());
            if (!gymIDList.isEmpty()) {
                MiGymRepository.getInstance(context).deleteAllFavoriteEvents();
            }
            GymConstants.isReadSchedulesAsyncRunning = true;
            EventsService eventsService = new EventsService(context, gymIDList);
            if (eventsService.countObservers() > 0) {
                eventsService.deleteObservers();
            }
            eventsService.getAllEventsFromAPI(gymIDList, isRefreshingData);

        }
    }

    protected void getHomeScreenImagesFromAPI() {
        if (!Preferences.isAggregateApp(this)) {
            Preferences.saveCurrentChainIDToPreference(runningActivity, gymConfig.getChain_ID());
        }
        HomeScreenImagesService homeScreenImagesService = new HomeScreenImagesService(runningActivity);
        if (homeScreenImagesService.countObservers() > 0) {
            homeScreenImagesService.deleteObservers();
        }
        homeScreenImagesService.getHomeScreenImages(Preferences.getSelectedGymIDFromPreference(runningActivity));
    }

    protected void getGymContactInfo() {
        GymContactInfoService gymContactInfoService = new GymContactInfoService(this, Preferences.getSelectedGymIDFromPreference(this));
        if (gymContactInfoService.countObservers() > 0) {
            gymContactInfoService.deleteObservers();
        }
        gymContactInfoService.getGymContactInfo();
    }

    /**
     * Skipped when the selected gym ID is "0". Spaces in the ID are sent as %20, so "12 A" becomes
     * "12%20A", and the result is stored by NotificationDescriptionHandler.
     */
    public void getNotificationFromAPI() {
        String gymID = Preferences.getSelectedGymIDFromPreference(this);
        if (!gymID.equals("0")) {
            NotificationListService notificationListService = new NotificationListService(this);
            if (notificationListService.countObservers() > 0)
                notificationListService.deleteObservers();
            notificationListService.addObserver(new NotificationDescriptionHandler());
            String endDate = DateTimeUtil.getNotificationEndDate();
            notificationListService.getNotificationDetails(DateTimeUtil.getNotificationStartDate(), endDate, gymID.replace(" ", "%20"));
        }
    }

    /**
     * Shared functionality end
     */


    public void showAlertDialog(String title, String message) {
        AlertDialogController alertDialogController =
                new AlertDialogController(this, null);
        alertDialogController.showAlertDialog(title, message, getResources().getString(R.string.ok));
    }

    /**
     * Shows the info banner only while the stored option for infoKey is 0. Tapping the close area
     * stores 2 and hides the banner, so it stays hidden on later calls with the same key.
     */
    public void showInfoAlertMessage(View layout, String infoMessage, String infoKey) {
        View mainLayout = layout.findViewById(R.id.alert_main_layout);
        if (Preferences.getCurrentInformationAlertOption(getCurrentActivity(), infoKey) == 0) {
            int textColor = MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled();
            // "0.5" parses to 0.5f, which applies half alpha to the brand color for the banner
            // background.
            int backgroundColor = MiGymColorUtil.setAlphaToColor(gymConfig.getBrandColor(), Float.parseFloat("0.5"));
            TextView alertText = layout.findViewById(R.id.alert_text);
            TextView gotItText = layout.findViewById(R.id.alert_got_it_text);
            ImageView closeButton = layout.findViewById(R.id.alert_close_imageview);
            View closeClickArea = layout.findViewById(R.id.alert_close_layout);
            alertText.setTextColor(textColor);
            alertText.setText(infoMessage);
            gotItText.setTextColor(textColor);
            closeButton.setColorFilter(textColor);
            mainLayout.setBackgroundColor(backgroundColor);
            mainLayout.setVisibility(View.VISIBLE);

            closeClickArea.setOnClickListener(view -> {
                Preferences.setInformationAlertOption(getCurrentActivity(), infoKey, 2);
                mainLayout.setVisibility(View.GONE);
            });
        } else {
            mainLayout.setVisibility(View.GONE);
        }
    }

    /**
     * An analytics session starts only when the config has a non-null, non-empty key. onStop ends
     * the session either way.
     */
    @Override
    public void onStart() {
        super.onStart();
        String flurryKey = GymConfig.getInstance().getFlurryProductKey();
        if (flurryKey != null) {
            if (!TextUtils.isEmpty(flurryKey)) {
                FlurryMetricsController.startSession(this, flurryKey);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryMetricsController.endFlurrySession(this);
    }

    /**
     * A non-null result moves on to location features and lets the subclass refresh its home
     * tiles. A null result stops the chain here.
     */
    protected class UpdateAppConfigHandler implements Observer {
        @Override
        public void update(Observable observable, Object arg) {
            if (arg != null) {
                getLocationFeaturesFromAPI();
                refreshHomeTilesAfterLoadingConfigFromAPI();
            }
        }
    }

    /**
     * A non-null location result moves on to the home-tile request, which is the last step of the
     * chain.
     */
    protected class UpdatedLocationFeaturesHandler implements Observer {
        @Override
        public void update(Observable observable, Object arg) {
            if (arg != null) {
                getHomeTilesFromAPI();
            }
        }
    }

    /**
     * Calls the hook on every notification, whether or not a result arrived.
     */
    private class UpdatePromotionsDataHandler implements Observer {
        @Override
        public void update(Observable observable, Object arg) {
            promotionsDataLoadComplete();
        }
    }

    /**
     * Static, so it reaches the repository through runningActivity. It stores the string form of
     * whatever result it receives.
     */
    private static class NotificationDescriptionHandler implements Observer {
        @Override
        public void update(Observable o, Object arg) {
            MiGymRepository.getInstance(runningActivity).saveAllNotificationData(arg.toString());
        }
    }
}
