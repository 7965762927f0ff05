/*
 * Shows the user's favorite events. Each run of initializeListViewFragment chooses one of four
 * states: a setup prompt, a loading state that starts an API refresh, an empty-favorites
 * placeholder, or the list fragment. Refreshes go through EventsService. The global
 * GymConstants.isReadSchedulesAsyncRunning flag stops a second read from starting while one is
 * running. A broadcast with action "read_schedules_async_completed" re-runs the choice, so a
 * finished read updates the screen. The activity also tracks connectivity for an offline banner
 * and runs an analytics session between onStart and onStop.
 */
package com.syterel.com.android.migym.features.favorites.activities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentTransaction;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.favorites.controller.FavoriteController;
import com.syterel.com.android.migym.features.favorites.fragments.FavoriteEventListParentFragment;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.schedules.service.EventsService;
import com.syterel.com.android.migym.util.app.ScheduleUtil;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FavoriteEventListActivityBinding;
import com.syterel.com.android.migym.util.app.BroadcastHelper;

import java.util.ArrayList;
import java.util.List;

public class FavoritesEventListActivity extends BaseSherlockActivity implements InternetConnectionListener {

    private FavoriteEventListActivityBinding binding;

    /**
     * Set from the intent extra, the refresh preference or an empty stored list. It is cleared
     * whenever initializeListViewFragment starts a refresh or finds settings missing.
     */
    private boolean refreshFavoriteEventsFromAPI = false;
    private InternetConnectionChecker internetConnectionChecker;

    //Receiver to set up the list once the schedules have been read
    private final BroadcastReceiver readFavoriteScheduleAsyncListener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-runs the state choice. If the read has finished, the list or a placeholder
            // replaces the loading state.
            initializeListViewFragment();
        }
    };

    /**
     * Stays white until onCreate reads the configured icon color.
     */
    private int iconTintColor = Color.WHITE;
    private ProgressBar loadingProgressBar;

    @Override
    public void activityInitialization() {}

    @Override
    public void onActionbarMenuButtonClicked() {
        startSetFavoritesPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GymManager.currentOpenActivity = getClass().getName();
        // Both are assigned before init, so they are set when the base class initializes.
        gymConfig = GymConfig.getInstance();
        gymManager = GymManager.getInstance();

        super.init(this);

        Bundle extras = getIntent().getExtras();
        // A missing extra gives false, and so does an intent with no extras.
        if (extras != null)
            refreshFavoriteEventsFromAPI = extras.getBoolean("RefreshFavorites", false);

        //Refresh the Events from the API if the Preferences ask for it or no favorite events are stored
        if (Preferences.isRefreshFavorites(this) || MiGymRepository.getInstance(this).getUserFavoriteEvents().isEmpty()) {
            Preferences.setRefreshFavorites(false, this);
            refreshFavoriteEventsFromAPI = true;
        }

        iconTintColor = MiGymColorUtil.getIconColor();

        // Must precede the toolbar call below, which uses binding.toolbarView. It also runs the
        // first state choice.
        initializeViews();

        ToolbarController.createToolbarWithSingleActionButton(binding.toolbarView.appbarLayout, getResources().getString(R.string.title_activity_favorites_activity),
                getResources().getString(R.string.edit), null,
                view -> {
                    startSetFavoritesPage();
                }, this, mDrawerLayout, true);

        //attach dynamic network detection listeners
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    /**
     * Event fired when an dynamic internet connection toggles on->off, and off->on
     *
     * @param isNetworkAvailable true if internet connection is now on
     */
    @Override
    public void onInternetConnectionChanged(boolean isNetworkAvailable) {
        NetworkHelper.showOrHideOfflineBanner(binding.favoriteEventListNetworkOfflineAlert.getRoot(), isNetworkAvailable);
    }

    // Keep the tab index saved in Favorites
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (getSupportActionBar() != null)
            outState.putInt("tab", getSupportActionBar().getSelectedNavigationIndex());
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered in onStart and unregistered in onStop, so a read that completed while stopped
        // is picked up here by re-running initializeListViewFragment.
        BroadcastHelper.registerReceiver(this, readFavoriteScheduleAsyncListener, new IntentFilter("read_schedules_async_completed"));
        // The null check covers an onStart that runs before initializeViews has set the progress
        // bar.
        if (loadingProgressBar != null && loadingProgressBar.getVisibility() == View.VISIBLE
                && binding.noFavoritesSetLayout.getVisibility() != View.VISIBLE
                && !GymConstants.isReadSchedulesAsyncRunning)
            initializeListViewFragment();

        String flurryProductKey = gymConfig.getFlurryProductKey();
        // An analytics session and a page-view metric are recorded only when a product key is
        // configured.
        if (flurryProductKey != null && !TextUtils.isEmpty(flurryProductKey)) {
            FlurryMetricsController.startSession(this, flurryProductKey);
            FlurryMetricsController.setupPageViewedMetric("View Favorites List", null, this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so the receiver is active only while the
        // activity is started.
        unregisterReceiver(readFavoriteScheduleAsyncListener);
        FlurryMetricsController.endFlurrySession(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {

    }

    @Override
    public void refreshScreen() {
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    /**
     * Also hides the setup prompt, so the loading state and the prompt are never visible together
     * from this call.
     */
    public void showProgressDialog() {
        binding.blankLayout.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        binding.noFavoritesSetLayout.setVisibility(View.GONE);
    }

    public void dismissProgressDialog() {
        // Hides the progress bar and the covering blank layout.
        binding.blankLayout.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.GONE);
    }

    private void initializeViews() {
        binding = FavoriteEventListActivityBinding.inflate(getLayoutInflater());
        View container = binding.getRoot();
        mDrawerLayout.addView(container, 0);
        container.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        // Hidden until showSetFavoritesPlaceHolder reveals it.
        binding.noFavoritesSetLayout.setVisibility(View.GONE);
        binding.noFavoritesSetLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.favoriteListviewStar.setColorFilter(iconTintColor);
        binding.textviewFavorites.setTextColor(appTextColor);
        binding.textviewFavoriteDescription.setTextColor(appTextColor);
        binding.textviewSetupFavorites.setTextColor(appTextColor);

        binding.blankLayout.setVisibility(View.GONE);
        binding.blankLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        // Must be set before initializeListViewFragment below. Its branches call
        // showProgressDialog and dismissProgressDialog, which use this bar.
        loadingProgressBar = ProgressBarController.progressBarWithBrandColorAsBackground(binding.loadingProgress);

        binding.setupFavoritesLayout.setBackground(ScheduleUtil.getBookItButtonBackground(appTextColor));
        binding.setupFavoritesLayout.setOnClickListener(view -> startSetFavoritesPage());
        binding.textviewFavoriteDescription.setOnClickListener(view -> startSetFavoritesPage());

        initializeListViewFragment();

        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
    }

    private void startSetFavoritesPage() {
        Intent intent = new Intent(FavoritesEventListActivity.this, FavoritesBaseActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
    }

    /**
     * With false, the setup button and the layout's default texts stay, as a prompt to set up.
     * With true, the button is hidden and the texts say no events exist yet. blankLayout is shown
     * in both cases, behind the prompt.
     */
    private void showSetFavoritesPlaceHolder(boolean showPlaceHolder) {
        binding.noFavoritesSetLayout.setVisibility(View.VISIBLE);
        binding.blankLayout.setVisibility(View.VISIBLE);

        if (showPlaceHolder) {
            binding.setupFavoritesLayout.setVisibility(View.GONE);

            binding.textviewFavorites.setText(getResources().getString(R.string.favorites_no_events_placeholder_text));
            binding.textviewFavoriteDescription.setText(getResources().getString(R.string.edit_favorites_placeholder_text));
        }
    }

    /**
     * Function to decide whether API call has to be made or not in Favorite class
     */
    private void initializeListViewFragment() {
        //Check if My Schedule settings have not been set
        if (!Preferences.doesMyScheduleSettingsExist(this)) {
            // Nothing is refreshed without settings, so the pending request is dropped.
            refreshFavoriteEventsFromAPI = false;
            //ensure do not have any favorites saved as this is a bad state, and preferences was cleared.
            MiGymRepository.getInstance(this).deleteAllFavoriteEvents();
            //User has not set up My Schedule settings - prompt them to set up favorites
            showSetFavoritesPlaceHolder(false);
        } else {
            //Check whether the favorites must be refreshed from the API
            List<Event> favoriteEventsList = MiGymRepository.getInstance(this).getUserFavoriteEvents();
            // If a read is already running, the progress state is shown but no new read starts.
            // The completion broadcast later re-runs this method.
            if (refreshFavoriteEventsFromAPI || GymConstants.isReadSchedulesAsyncRunning) {
                //reset the flag
                refreshFavoriteEventsFromAPI = false;
                showProgressDialog();
                //List of GymIDs whose schedules are read
                List<String> currentGymIDList = new ArrayList<>();
                //start a refresh only if none is running
                if (!GymConstants.isReadSchedulesAsyncRunning) {
                    // Fills the passed list with the favorite gym IDs saved in preferences.
                    currentGymIDList = FavoriteController.getFavoriteGymIdListFromPreference(this, currentGymIDList);
                    startFavoriteScheduleAsyncTask(currentGymIDList);
                }
            } else if (favoriteEventsList != null && favoriteEventsList.size() == 0) {
                //User has set preference but have actually made 0 favorites
                showSetFavoritesPlaceHolder(true);
            } else {
                displayTooltipAlertForFavorites();
                // Reaching this branch means the first test failed, so
                // refreshFavoriteEventsFromAPI is always false when passed here.
                FavoriteEventListParentFragment favoriteEventListParentFragment = new FavoriteEventListParentFragment(refreshFavoriteEventsFromAPI);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.add(R.id.frame, favoriteEventListParentFragment);
                transaction.commit();

                // The overlay is hidden only once the list fragment is queued.
                dismissProgressDialog();
            }
        }
    }

    /**
     * A second guard on the running flag. If a read is running, the state choice re-runs and shows
     * the loading state.
     */
    protected void startFavoriteScheduleAsyncTask(List<String> currentGymIDList) {

        if (!GymConstants.isReadSchedulesAsyncRunning) {
            // Stored favorites are deleted before the read starts, so the list is rebuilt only
            // from the new results.
            MiGymRepository.getInstance(this).deleteAllFavoriteEvents();
            // Set before the service starts, so any re-entry while the read runs takes the waiting
            // branch.
            GymConstants.isReadSchedulesAsyncRunning = true;
            EventsService eventsService = new EventsService(this, currentGymIDList);

            if (eventsService.countObservers() > 0)
                eventsService.deleteObservers();

            // No observer is attached here. This activity reacts through the broadcast receiver
            // instead.
            eventsService.getAllEventsFromAPI(currentGymIDList, false);

        } else {
            initializeListViewFragment();
        }
    }

    private void displayTooltipAlertForFavorites() {
        // Shows the controller's tooltip text in the banner under the key
        // "alert_favorite_classes".
        String favoritePreferenceMessage = FavoriteController.getFavoriteTooltipMessage(this);
        showInfoAlertMessage(binding.favoriteEventListBanner.getRoot(), favoritePreferenceMessage, "alert_favorite_classes");
    }
}
