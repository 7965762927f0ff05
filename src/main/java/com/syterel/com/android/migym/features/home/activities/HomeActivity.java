/*
 * Builds the home screen as a grid of tiles from the stored home tile rows for the selected gym.
 * It sends tile taps to other screens, the browser or another app, and runs the Play in-app update
 * flow. Each onResume rebuilds the screen: activityOnCreateTasks reloads gym data and calls
 * createTilesAndAnimate, which inflates a fresh binding, adds the tile grid to the drawer layout
 * and starts the flip-in animation. After that, onResume starts data fetches, tile timers and
 * update listeners. The tiles list, animateTimer and binding are shared between these calls;
 * onPause stops every timer, and callbacks that use binding need createTilesAndAnimate to have run
 * first.
 */
package com.syterel.com.android.migym.features.home.activities;

import android.Manifest;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.migration.RealmDatabaseToRoom;
import com.syterel.com.android.migym.features.articles.activities.ArticlesActivity;
import com.syterel.com.android.migym.features.barcode.activities.BarcodeCreateActivity;
import com.syterel.com.android.migym.features.barcode.activities.LoginEnabledBarcodeActivity;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.bookit.activities.BookItActivity;
import com.syterel.com.android.migym.features.contactus.activities.ContactUsActivity;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.feedback.activities.FeedbackActivity;
import com.syterel.com.android.migym.features.home.factory.HomeTileLayoutFactory;
import com.syterel.com.android.migym.features.home.helper.HomeTileDynamicTextHelper;
import com.syterel.com.android.migym.features.home.tiles.AbstractTile;
import com.syterel.com.android.migym.features.locations.activities.LocationActivity;
import com.syterel.com.android.migym.features.newsandinfo.activities.NewsActivity;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.promotions.activities.PromotionsActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.controller.ScheduleController;
import com.syterel.com.android.migym.features.tryus.activities.TryUsActivity;
import com.syterel.com.android.migym.util.app.PermissionsUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.login.LoginUtil;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.snackbar.SnackBarUtil;
import com.syterel.com.android.migym.util.socialmedia.SocialShareImplementation;
import com.syterel.com.android.migym.util.toast.ToastController;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityHomeBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends BaseSherlockActivity implements View.OnLongClickListener, View.OnClickListener, AbstractTile.DataRequestListener, OnSuccessListener<AppUpdateInfo>, InstallStateUpdatedListener, InternetConnectionListener {
    /**
     * Request code for the update flow; onActivityResult matches results against it.
     */
    private static final int IN_APP_UPDATE_MANAGER_REQUEST_CODE = 12321;
    /**
     * The first tile flips in 800 ms after the animation is scheduled, then one more tile every 75
     * ms. For 8 tiles the last one flips at 800 + 7 * 75 = 1325 ms.
     */
    private static final int ANIMATE_IN_DELAY = 800;
    private static final int ANIMATE_IN_PERIOD = 75;
    /**
     * Flexible updates download in the background and install when completeUpdate is called from
     * the restart snackbar.
     */
    private static final int IN_APP_UPDATE_TYPE = AppUpdateType.FLEXIBLE;
    private ActivityHomeBinding binding;
    /**
     * Set when no action bar height is stored yet; onPause then saves the real height once and
     * clears the flag.
     */
    private boolean storeActionBarHeight = false;
    /**
     * One string map per tile row; only the first row's keys are read for the screen background.
     */
    List<Map<String, String>> homeTiles = null;
    private GridLayout tileLayout;
    private Timer animateTimer;
    /**
     * Direct AbstractTile children of tileLayout, refilled by getListOfTiles on every rebuild and
     * shared by the animation and timer start/stop methods.
     */
    private List<AbstractTile> tiles;
    private AppUpdateManager appUpdateManager;
    private SocialShareImplementation socializeAlert;
    private HomeTileDynamicTextHelper homeTileDynamicTextHelper;
    private InternetConnectionChecker internetConnectionChecker;
    /**
     * Selected gym ID read from preferences on each resume and passed to the tile text helper for
     * promotion and notification text.
     */
    String gymResultId;
    private String currentChainId;

    /**
     * Runs on every onResume, not just at creation. It reloads the selected gym and its tile rows
     * from preferences and the repository, rebuilds the tile screen, and then may start a redirect
     * to another screen.
     */
    private void activityOnCreateTasks() {
        super.init(this);
        // Runs the Realm-to-Room migration before any repository reads below.
        RealmDatabaseToRoom.migrate(this);
        GymManager.currentOpenActivity = this.getClass().getName();
        gymResultId = Preferences.getSelectedGymIDFromPreference(this);
        currentChainId = Preferences.getCurrentChainIDFromPreference(this);

        // May be null when no stored gym matches the ID; every later use of selectedGym checks for
        // that.
        selectedGym = MiGymRepository.getInstance(this).getSelectedGym(gymResultId);
        homeTiles = new ArrayList<>();
        homeTileDynamicTextHelper = new HomeTileDynamicTextHelper(this);
        // Aggregate apps record the current chain name so it is available as the previous chain
        // after a switch.
        if (Preferences.isAggregateApp(this)) {
            Preferences.savePreviousChainNameToPreference(this, GymConfig.getInstance().getCurrentChainName());
        }
        homeTiles = MiGymRepository.getInstance(this).getAllHomeTileList(Preferences.getSelectedGymIDFromPreference(this));

        if (Preferences.getSelectedGymIDFromPreference(this).equals("0") && selectedGym != null)
            Preferences.setSelectedGymIDInPreference(this, gymResultId);

        mDrawerLayout = navigationDrawerMainLayoutBinding.drawerLayout;
        // With tileLayout null, the teardown block in createTilesAndAnimate is skipped and it only
        // builds a new layout.
        tileLayout = null;
        socializeAlert = new SocialShareImplementation(getCurrentContext());
        createTilesAndAnimate();

        // A non-zero page ID opens NewsActivity; startActivityForClass also finishes this screen.
        if (GymConstants.pageId != 0)
            startActivityForClass(NewsActivity.class);
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
        // Uses both the chain name and the gym ID as topics, so messages for either one reach the
        // device.
        subscribeOrUnsubscribeAWSTopic(GymConfig.getInstance().getCurrentChainName(), Preferences.getSelectedGymIDFromPreference(this));
        ScheduleController.resetSchedulesRecyclerviewScrollingState();
        FavoriteController.resetFavoriteListViewScrollingState();
        // Shows the location toast only if that alert has not been shown before.
        showSnackBarMessage();
    }

    /**
     * Does nothing for a null or empty tile list, so AnimateTilesTask never indexes an empty list.
     * The timer runs on its own thread, and the task moves each flip onto the UI thread.
     */
    private void animateTiles() {
        if ((tiles != null) && (!tiles.isEmpty())) {
            animateTimer = new Timer();
            animateTimer.scheduleAtFixedRate(new AnimateTilesTask(tiles, true), ANIMATE_IN_DELAY, ANIMATE_IN_PERIOD);
        }

    }

    /**
     * Builds the whole home view: the tile grid from HomeTileLayoutFactory, the background frame,
     * the inflated binding, the connection listener and the toolbar titles. It then collects the
     * tiles and starts their flip-in animation.
     */
    @SuppressWarnings("deprecation")
    private void createTilesAndAnimate() {
        //check if support action bar height is set in preference
        if (1 > Preferences.getSupportActionBarHeight(this)) {
            // A stored height below 1 means none has been saved yet.
            storeActionBarHeight = true;
        }
        if (null != tileLayout) {
            // Timers are stopped before their views are removed, so no timer keeps flipping tiles
            // that are no longer on screen.
            stopAllTileTimers();
            tileLayout.removeAllViews();
            mDrawerLayout.removeView((View) tileLayout.getParent());
            ((ViewGroup) tileLayout.getParent()).removeView(tileLayout);
            tileLayout = null;
        }
        HomeTileLayoutFactory tileFactory = new HomeTileLayoutFactory(this);
        try {
            tileLayout = tileFactory.layoutForHomeTiles(this, homeTiles);
        } catch (Exception e) {
            FirebaseController.recordException(e);
            // If the factory throws, the error is reported and an empty grid is used, so the
            // screen still builds with no tiles.
            tileLayout = new GridLayout(this);
        }
        String navigationTitle = "";
        // A new binding is inflated on each rebuild; views used later, such as mainLayout and the
        // offline banner, come from this instance.
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        FrameLayout backgroundColorLayout = new FrameLayout(this);
        setupMainHomeScreenBackground(homeTiles, backgroundColorLayout);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        if (tileLayout != null) {
            binding.homeScreenScroll.getRoot().addView(tileLayout);
            backgroundColorLayout.addView(binding.getRoot());
            // Added at index 0 of the drawer layout. The frame holds the background image first
            // and the binding root on top of it.
            mDrawerLayout.addView(backgroundColorLayout, 0);

            //--- Set up internet connection listener
            internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

            // getListOfTiles also assigns the field, so this assignment stores the same list.
            tiles = getListOfTiles(tileLayout);
            animateTiles();
        }
        // Falls back to the app name when the chain name is null or empty.
        navigationTitle = ((gymConfig.getChainName() != null) && (!gymConfig.getChainName().isEmpty())) ? gymConfig.getChainName() : this.getResources().getText(R.string.app_name).toString();
        String navigationSubTitle = "";
        String selectedGymName = "";
        if ((selectedGym != null) && (selectedGym.getShortName() != null || selectedGym.getName() != null)) {
            String nameToCompare = ((gymConfig.getChainName() != null) && (!gymConfig.getChainName().isEmpty())) ? gymConfig.getChainName() : this.getResources().getText(R.string.app_name).toString();
            // Prefers the short name when it is non-empty, otherwise the full name. Example: short
            // name "" and name "Downtown" gives "Downtown".
            selectedGymName = (selectedGym.getShortName() != null && !selectedGym.getShortName().isEmpty()) ? selectedGym.getShortName() : selectedGym.getName();
            Preferences.setSelectedGymIDInPreference(this, gymResultId);
            navigationSubTitle = selectedGymName;
            // Blanks the subtitle when it repeats the title. Example: chain name "Gym A" and short
            // name "Gym A" leave only "Gym A" in the title.
            if (nameToCompare.equals(navigationSubTitle))
                navigationSubTitle = "";
        }
        // Also catches matches that differ only by surrounding spaces, such as "Gym A " against
        // "Gym A".
        if ((navigationTitle != null && navigationSubTitle != null && navigationTitle.trim().equals(navigationSubTitle.trim()))) {
            navigationSubTitle = "";
        }
        ToolbarController.createToolbarWithFloatingTitles(binding.toolbarView.appbarLayout, navigationTitle, navigationSubTitle, this, mDrawerLayout, true);
    }

    private void inAppUpdateManagerInitialise() {
        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);
    }

    /**
     * The snackbar stays until it is dismissed. Its RESTART action calls completeUpdate, which
     * installs the downloaded flexible update.
     */
    private void inAppUpdateManagerPopupSnackBarAfterUpdate() {
        Snackbar snackBarInAppNotification = SnackBarUtil.getMiGymSnackBar(binding.mainLayout, "An update has just been downloaded.", MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled(), Snackbar.LENGTH_INDEFINITE);
        snackBarInAppNotification.setAction("RESTART", view -> appUpdateManager.completeUpdate());
        snackBarInAppNotification.show();
    }

    /**
     * Reads the stored invocation count before incrementing it, so counts 0, 4, 8 start the flow
     * and 1 to 3 do not. IMMEDIATE updates always start. The flow is launched on a new thread, and
     * a send failure is reported to Firebase.
     */
    private void inAppUpdateManagerStartUpdate(AppUpdateInfo appUpdateInfo, int updateType) {
        // Starts the update flow if the update is immediate or on every fourth invocation
        if (updateType == AppUpdateType.IMMEDIATE || Preferences.getInAppUpdateInvocationCount(this) % 4 == 0) {
            new Thread(() -> {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, this, IN_APP_UPDATE_MANAGER_REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    FirebaseController.recordException(e);
                }
            }).start();
        }
        // Increments in app update invocation count and saves in shared preference
        Preferences.incrementInAppUpdateInvocationCountInPreference(this);
    }

    /**
     * Runs on every resume. It needs appUpdateManager, which onCreate created, and it routes
     * install progress to onStateUpdate and the update check to onSuccess.
     */
    private void inAppUpdateRegisterListeners() {
        // Listens for install state updates.
        appUpdateManager.registerListener(this);
        // Checks whether an update is available.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(this);
    }

    /**
     * Reads only the first tile row. An empty or null list leaves the frame with no image and its
     * default background.
     */
    private void setupMainHomeScreenBackground(List<Map<String, String>> homeTileList, FrameLayout backgroundColorLayout) {
        if (homeTileList == null || homeTileList.isEmpty()) return;
        Map<String, String> map = homeTileList.get(0);
        ImageView imageView = null;
        if (map.containsKey("background_image") && map.get("background_image") != null && !map.get("background_image").isEmpty()) {
            // The image view is added before the binding root, so it sits underneath the tiles,
            // full width, with its height wrapped to the image.
            imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoadingUtil.displayImage(this, map.get("background_image"), imageView, 0, null, 0);
            backgroundColorLayout.addView(imageView);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }
        // White stays as the color when the key is missing or its value fails to parse; a parse
        // failure is also reported to Firebase.
        int color = Color.WHITE;
        if (map.containsKey("main_homescreen_background_color")) {
            try {
                color = MiGymColorUtil.getColorInArgbFormat(map.get("main_homescreen_background_color"));
            } catch (Exception e) {
                FirebaseController.recordException(e);
            }
        }
        backgroundColorLayout.setBackgroundColor(color);
    }

    /**
     * Shows a toast, not a snackbar, with the gym name put in place of "$gym_name". The full name
     * is preferred here and the short name is the fallback, the reverse of the toolbar subtitle.
     * Setting the option to 1 means later resumes skip it.
     */
    private void showSnackBarMessage() {
        if (Preferences.getCurrentInformationAlertOption(this, "alert_new_location_selected") == 0) {
            String selectedGymName = "";
            if (selectedGym != null) {
                selectedGymName = selectedGym.getName() != null ? selectedGym.getName() : "";
                if (selectedGymName.isEmpty())
                    selectedGymName = selectedGym.getShortName() != null ? selectedGym.getShortName() : "";
            }
            ToastController.showToast(this, this.getString(R.string.alert_selected_location).replace("$gym_name", selectedGymName));
            Preferences.setInformationAlertOption(this, "alert_new_location_selected", 1);
        }
    }

    /**
     * Expects tiles to be non-null. onResume calls it only when tileLayout is set, and by then
     * createTilesAndAnimate has filled tiles.
     */
    private void startAllTileTimers() {
        for (AbstractTile t : tiles) {
            t.startTimer();
        }
    }

    /**
     * Cancels the shared animation timer and each tile's own timer. Both checks allow it to run
     * before any tiles exist.
     */
    private void stopAllTileTimers() {
        if (animateTimer != null) {
            animateTimer.cancel();
        }
        if (null != tiles) {
            for (AbstractTile t : tiles) {
                t.cancelTimer();
            }
        }
    }

    // Subscribes to the AWS chain and gym topics
    private void subscribeOrUnsubscribeAWSTopic(String chainName, String gymResultId) {
        PushNotificationUtil.subscribeOrUnsubscribeAWSTopic(this, new String[]{chainName, gymResultId}, true);
    }

    /**
     * Android 13 and later only. The count is read before it is incremented, so the permission
     * check runs on counts 0, 15, 30 and so on. Request code 400 is the one
     * onRequestPermissionsResult checks.
     */
    private void triggerPostNotificationPermissionCheck() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Preferences.getNotificationPermissionCount(this) % 15 == 0) {
                PermissionsUtil.checkPermission(this, Manifest.permission.POST_NOTIFICATIONS, 400);
            }
            Preferences.incrementNotificationPermissionCountInPreference(this);
        }
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    /**
     * Keeps only direct children that are AbstractTile views, in layout order, which is the order
     * the animation flips them. The result also replaces the tiles field.
     */
    protected List<AbstractTile> getListOfTiles(ViewGroup layout) {
        tiles = new ArrayList<>();
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof AbstractTile) {
                tiles.add((AbstractTile) layout.getChildAt(i));
            }
        }
        return tiles;
    }

    @Override
    public void activityInitialization() {

    }

    /**
     * Only logs the outcome of the update flow; all other request codes go to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == IN_APP_UPDATE_MANAGER_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                LogUtil.e(HomeActivity.class.getSimpleName(), "Update flow failed! Result code: " + resultCode);
            } else {
                LogUtil.i(HomeActivity.class.getSimpleName(), "Update flow completed! Result code: " + resultCode);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Clicks from views that are not tiles are ignored. Branches that open another screen finish
     * this activity through startActivityForClass, or directly for ARTICLES. Branches that open a
     * browser or app keep it open, and branches that need selectedGym do nothing when it is null.
     */
    @Override
    public void onClick(View v) {
        if (v instanceof AbstractTile) {
            AbstractTile tile = (AbstractTile) v;
            LogUtil.i("Clicked Tile", tile.getType().toString());

            switch (tile.getType()) {
                case BOOK_IT:
                    startActivityForClass(BookItActivity.class);
                    break;
                case NEWS_INFO_TILE:
                    startActivityForClass(NewsActivity.class);
                    break;
                case ARTICLES:
                    Intent articleActivityIntent = new Intent(this, ArticlesActivity.class);
                    // The article IDs are attached only when the tile has them, so
                    // ArticlesActivity gets no extra otherwise.
                    if (tile.getPageIDs() != null) {
                        articleActivityIntent.putExtra("ARTICLE_IDS_LIST", tile.getPageIDs());
                    }
                    startActivity(articleActivityIntent);
                    finish();
                    break;
                case CHECK_IN:
                    if (selectedGym != null)
                        socializeAlert.shareCheckInData(gymConfig, v, selectedGym);
                    break;
                case FACEBOOK:
                    if (selectedGym != null)
                        Utilities.openWebsiteInFullBrowser(selectedGym.getFacebookUrl(), getCurrentContext());
                    break;
                case INSTAGRAM_TILE:
                    if (selectedGym != null)
                        Utilities.openWebsiteInFullBrowser(selectedGym.getInstagramUrl(), getCurrentContext());
                    break;
                case LOGO:
                    String logoTileTarget = gymConfig.getLogoTileTarget();
                    // A non-empty logo target from the config wins; otherwise the selected gym's
                    // website is used. With neither, nothing opens.
                    if ((logoTileTarget != null && !logoTileTarget.isEmpty()) || selectedGym != null)
                        Utilities.openWebsiteInFullBrowser((logoTileTarget != null && !logoTileTarget.isEmpty()) ?
                                logoTileTarget : selectedGym.getWebsiteUrl(), getCurrentContext());
                    break;
                case MEMBER_CARD:
                    // The login-enabled barcode screen needs both login for this location and
                    // automatic membership cards; otherwise the plain barcode screen opens.
                    if (LoginUtil.isLoginEnabledForLocation() && gymConfig.isAutomaticMembershipCardEnabled())
                        startActivityForClass(LoginEnabledBarcodeActivity.class);
                    else
                        startActivityForClass(BarcodeCreateActivity.class);
                    break;
                case NOTIFICATION:
                    startActivityForClass(NotificationsActivity.class);
                    break;
                case PROMO:
                    startActivityForClass(PromotionsActivity.class);
                    break;
                case TWITTER:
                    if (selectedGym != null)
                        Utilities.openWebsiteInFullBrowser(selectedGym.getTwitterUrl(), getCurrentContext());
                    break;
                case WEB_LINK:
                    String webUrl = "";
                    if (tile.getWebLinkURL() != null)
                        webUrl = tile.getWebLinkURL();
                    // A tile with no URL falls back to the selected gym's website.
                    if (TextUtils.isEmpty(webUrl)) {
                        if (selectedGym != null)
                            Utilities.openWebsiteInFullBrowser(selectedGym.getWebsiteUrl(), getCurrentContext());
                    } else {
                        Utilities.openWebsiteInFullBrowser(webUrl, getCurrentContext());
                    }
                    break;
                case SELF_ACCOUNT:
                    String selfAccountUrl = "";
                    if (tile.getSelfAccountUrl() != null)
                        selfAccountUrl = tile.getSelfAccountUrl();
                    // A null or empty account URL shows an "Invalid URL" toast instead of opening
                    // a browser.
                    if (null == selfAccountUrl || TextUtils.isEmpty(selfAccountUrl)) {
                        ToastController.showToast(HomeActivity.this, "Invalid URL");
                    } else {
                        Utilities.openWebsiteInFullBrowser(selfAccountUrl, getCurrentContext());
                    }

                    break;
                case YOUTUBE:
                    if (selectedGym != null)
                        Utilities.openWebsiteInFullBrowser(selectedGym.getYoutubeUrl(), getCurrentContext());
                    break;
                case CHANGE_LOCATION:
                    startActivityForClass(LocationActivity.class);
                    break;
                case FREE_TRIAL:
                    startActivityForClass(TryUsActivity.class);
                    break;
                case FEEDBACK:
                    startActivityForClass(FeedbackActivity.class);
                    break;
                case CONTACT_US:
                    startActivityForClass(ContactUsActivity.class);
                    break;
                case MY_SCHEDULE:
                    // Without saved My Schedule settings the schedules screen opens; otherwise the
                    // favorites list opens.
                    if (!Preferences.doesMyScheduleSettingsExist(this)) {
                        startActivityForClass(SchedulesActivity.class);
                    } else {
                        startActivityForClass(FavoritesEventListActivity.class);
                    }
                    break;
                case SCHEDULE:

                    startActivityForClass(SchedulesActivity.class);
                    break;

                case FAVORITE:
                    startActivityForClass(FavoritesEventListActivity.class);
                    break;
                case APP_LINK:
                    String appPackageName = "";
                    if (tile.getAndroidPackageName() != null)
                        appPackageName = tile.getAndroidPackageName();
                    // With an empty package name nothing happens.
                    if (null != appPackageName && !appPackageName.isEmpty()) {
                        Utilities.openApplicationIfAlreadyInstalled(appPackageName, HomeActivity.this);
                    }

                    break;
            }
        }
    }

    /**
     * The update manager is created only here, once per instance. The listener registration in
     * onResume depends on it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initialising in app update manager
        inAppUpdateManagerInitialise();
    }

    /**
     * Removes the connection listener that createTilesAndAnimate set up.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    /**
     * Uses the banner from the current binding, which createTilesAndAnimate inflates on each
     * resume.
     */
    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.homeActivityNetworkOfflineAlert.getRoot(), isConnected);
    }

    /**
     * Saves the action bar height only while the flag is set and a support action bar exists, then
     * clears the flag so later pauses skip it. Timers are stopped so no flips or tile updates run
     * while paused.
     */
    @Override
    protected void onPause() {
        if ((storeActionBarHeight) && (null != getSupportActionBar())) {
            Preferences.setActionBarHeight(this, getSupportActionBar().getHeight());
            storeActionBarHeight = false;
        }
        stopAllTileTimers();
        super.onPause();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return false;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes request code 400, the one used by triggerPostNotificationPermissionCheck.
        PermissionsUtil.isPermissionGranted(requestCode, 400, grantResults, this, Manifest.permission.POST_NOTIFICATIONS);
    }

    @Override
    public void refreshScreen() {

    }

    /**
     * Order matters: activityOnCreateTasks rebuilds tileLayout, tiles and binding before the
     * fetches, timers and update listeners that follow. superclass onResume runs last.
     */
    @Override
    protected void onResume() {
        activityOnCreateTasks();
        triggerPostNotificationPermissionCheck();
        getUpdatedAppConfigFromAPI();
        getGymContactInfo();
        getAllEventsFromAPI(this, false);
        getPromotionsDataFromAPI();
        getHomeScreenImagesFromAPI();
        // Notifications are fetched only when the stored flag says new ones exist.
        if (Preferences.doesNewNotificationExist(this)) {
            getNotificationFromAPI();
        }
        if (null != tileLayout) {
            startAllTileTimers();
            animateTiles();
        }
        inAppUpdateRegisterListeners();
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        FlurryMetricsController.setupPageViewedMetric("View Home Tiles", null, this);
    }

    /**
     * Tiles call this for their dynamic text. The count is passed through only for promotion and
     * notification tiles, and types not listed return an empty string.
     */
    @Override
    public String primaryStringForTile(AbstractTile.TileType t, int count) {
        switch (t) {
            case SCHEDULE:
                return homeTileDynamicTextHelper.getScheduleTileDynamicText();
            case FAVORITE:
                return homeTileDynamicTextHelper.getFavoriteTileDynamicText(gymConfig);
            case MY_SCHEDULE:
                return homeTileDynamicTextHelper.getMyScheduleTileDynamicText();
            case PROMO:
                return homeTileDynamicTextHelper.getPromotionTileDynamicText(gymResultId, count);
            case NOTIFICATION:
                return homeTileDynamicTextHelper.getNotificationTileDynamicText(count, currentChainId, gymResultId);
            default:
                return "";

        }

    }

    @Override
    public void tileRequestsUpdate(AbstractTile tile) {

    }

    /**
     * Starts the target and finishes home, so returning to home creates it again and onResume
     * rebuilds it.
     */
    protected void startActivityForClass(Class<?> className) {
        startActivity(new Intent(HomeActivity.this, className));
        finish();
    }

    /**
     * Flips one tile per timer run. Forwards, it goes from index 0 upward; backwards, from the
     * last index downward. Example with 3 tiles forwards: the runs flip 0, 1 and 2, and the index
     * then reaches 3, which cancels the task.
     */
    class AnimateTilesTask extends TimerTask {
        final List<AbstractTile> tileList;
        final boolean animatesIn;
        int iteration = 0;

        public AnimateTilesTask(List<AbstractTile> tiles, boolean forwards) {
            tileList = tiles;
            animatesIn = forwards;
            if (!animatesIn) {
                // Backwards starts at the last index; with an empty list it would start at -1.
                iteration = tiles.size() - 1;
            }
        }

        @Override
        public boolean cancel() {
            // Resets the index so a cancelled task no longer holds its position.
            iteration = 0;
            return super.cancel();
        }

        @Override
        public void run() {
            // Timer runs happen on a background thread, so each flip is posted to the UI thread,
            // where the views can be changed.
            HomeActivity.this.runOnUiThread(() -> {
                if (animatesIn) {
                    tileList.get(iteration).flipInView();
                    iteration++;
                } else {
                    tileList.get(iteration).flipOutView();
                    iteration--;
                }
                // Stops after the last tile in either direction: the index equals the size going
                // forwards, or drops below 0 going backwards.
                if ((iteration == tileList.size()) || (iteration < 0)) {
                    this.cancel();
                }

            });
        }
    }

    /**
     * Called for install progress from the listener registered on resume; a finished download
     * brings up the restart snackbar.
     */
    @Override
    public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) inAppUpdateManagerPopupSnackBarAfterUpdate();
    }

    /**
     * Handles the update check. An update flow already in progress is resumed, a downloaded update
     * brings up the restart prompt, and an available update starts the flow, subject to the
     * every-fourth-call limit in inAppUpdateManagerStartUpdate.
     */
    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            inAppUpdateManagerStartUpdate(appUpdateInfo, IN_APP_UPDATE_TYPE);
        } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            inAppUpdateManagerPopupSnackBarAfterUpdate();
        } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            inAppUpdateManagerStartUpdate(appUpdateInfo, IN_APP_UPDATE_TYPE);
        }
    }
}
