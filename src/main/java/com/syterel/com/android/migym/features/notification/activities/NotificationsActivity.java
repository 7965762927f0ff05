/*
 * Shows the notifications for the selected gym, or for the current chain in an aggregate app.
 * onCreate resolves the gym ID, reads the last seen notification ID and clears the gym's counter.
 * getNotificationDetails then starts NotificationListService with NotificationDescriptionHandler
 * as its observer. When the service reports back, the handler reloads the list from the local
 * repository, shows an unread count in the title for five seconds and fills the recycler view, or
 * shows a placeholder when the list is empty. An internet listener toggles an offline banner, and
 * Flurry sessions follow onStart and onStop.
 */
package com.syterel.com.android.migym.features.notification.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.data.room.entity.Notification;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.adapter.NotificationsRecyclerAdapter;
import com.syterel.com.android.migym.features.notification.service.NotificationListService;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.app.StartUpManager;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.file.FileUtil;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.recyclerview.RecyclerviewUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityNotificationBinding;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Notifications page: displays the list of notifications for the selected gym.
 *
 */
public class NotificationsActivity extends BaseSherlockActivity implements
        InternetConnectionListener {

    /**
     * Stored in GymConstants.key just before each list request.
     */
    private static final String NOTIFICATION_LIST = "notificationlist";
    private RecyclerView notificationsRecyclerView;
    ProgressBarController mProgressBarController;
    /**
     * Read in onCreate before the gym's count is cleared. A value of 0 makes every listed
     * notification count as unread.
     */
    private int lastSeenNotificationIdFromPrefs;
    private InternetConnectionChecker internetConnectionChecker;
    /**
     * Stays null when neither the inherited selectedGym nor the preference lookup yields a gym. It
     * keys the last seen ID, the count reset, the service request and the non-aggregate repository
     * query.
     */
    private String gymResultId;
    /**
     * Created in onCreate before getNotificationDetails registers it as the service observer.
     */
    private NotificationDescriptionHandler descriptionHandler;
    /**
     * White until activityInitialization or onCreate loads the themed color. The placeholder frame
     * also uses this color.
     */
    private int backgroundColor = Color.WHITE;
    private static final String TEXT_UNREAD = " unread";
    private ActivityNotificationBinding binding;

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    private static final String TEXT_CHECK    = "check";

    @Override
    public void activityInitialization() {


        // The inflated layout is added as the first child of the inherited drawer layout. Every
        // later view access, including the offline banner callback, goes through this binding.
        binding = ActivityNotificationBinding.inflate(getLayoutInflater());

        LinearLayout notificationsActivityLayout = binding.getRoot();
        notificationsRecyclerView = RecyclerviewUtil.initializeRecyclerView(binding.notificationsRecyclerView, this, false);

        mDrawerLayout.addView(notificationsActivityLayout, 0);

        backgroundColor = MiGymColorUtil.getBackgroundColor();

        binding.notificationsTopLayout.setBackgroundColor(backgroundColor);

        // Resets file-backed values: the admin flag to "false", and the noPush and
        // adminNotificationNumber counters to "0".
        FileUtil.saveStringsToFile("false",
                "admin", getApplicationContext());
        // getNotificationDetails and the handler's update both use this controller, so it must
        // exist before the fetch in onCreate.
        mProgressBarController = new ProgressBarController(this);
        FileUtil.saveStringsToFile("0",
                "noPush", getCurrentContext());
        FileUtil.saveStringsToFile("0",
                "adminNotificationNumber", getCurrentContext());

        setNotificationsPageTitle(getResources().getString(R.string.recent_notification));

        // The returned checker is kept so onDestroy can unregister the same listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    /**
     * Handler when there is a change of internet connection.
     * Shows or hides the offline banner.
     * @param connected whether internet is available.
     */
    @Override
    public void onInternetConnectionChanged(boolean connected) {
        // Showing or hiding the offline banner
        NetworkHelper.showOrHideOfflineBanner(binding.notificationsActivityOfflineAlert.getRoot(), connected);
    }

    @Override
    protected void checkForNull() {

        // Configuration is reread from the plist only when a gym manager exists.
        // startFlurryMetrics calls this method when gymConfig is null.
        if (gymManager != null) {
            LogUtil.d(TEXT_CHECK,"null checked");

            new StartUpManager(this).readGymConfigurationsFromPlist();

            LogUtil.d(TEXT_CHECK,"read configuration");


        }


    }

    /**
     * Fetches notification details using the notification list service.
     */
    private void getNotificationDetails() {
        GymConstants.key = NOTIFICATION_LIST;

        // Getting start and end date for the request.
        String endDate = DateTimeUtil.getNotificationEndDate();
        String startDate = DateTimeUtil.getNotificationStartDate();

        // Progress start
        mProgressBarController.show(getResources().getString(R.string.please_wait));
        NotificationListService notificationListService = new NotificationListService(this);

        // Any earlier observers are dropped, so the description handler is the only one notified.
        if (notificationListService.countObservers() > 0) {
            notificationListService.deleteObservers();
        }
        // Adding the description handler as the observer of the service
        notificationListService.addObserver(descriptionHandler);


        // Requesting notification details for the date range
        notificationListService.getNotificationDetails(startDate, endDate, gymResultId);

    }

    /**
     * Sets notifications title with number of notification.
     *
     * @param notificationText notification text along with number count.
     */
    private void setNotificationsPageTitle(String notificationText) {
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout,
                notificationText, this);
    }

    /**
     * Handler class for the job of when Notifications service call is finished.
     */
    private class NotificationDescriptionHandler implements Observer {

        /**
         * Displays a placeholder text where notifications will be listed.
         * @param text string to be displayed
         */
        private void displayPlaceholderLayout(String text) {
            // Notifications should be hidden since there are no notifications to show.
            notificationsRecyclerView.setVisibility(View.GONE);
            // Enabling placeholder UI components
            binding.notificationsPlaceholderFrame.setBackgroundColor(
                    backgroundColor);
            binding.notificationsPlaceholderFrame.setVisibility(View.VISIBLE);
            binding.notificationsTextviewPlaceholder.setVisibility(View.VISIBLE);
            binding.notificationsTextviewPlaceholder.setTextColor(MiGymColorUtil.getTextColor());
            binding.notificationsTextviewPlaceholder.setText(text);
        }

        /**
         *
         * @param lastSeenNotificationIdFromPrefs last notification read id.
         * @param notificationsList list of notifications got from service call.
         * @return number of unread messages.
         */
        private int getUnreadMessageCount(int lastSeenNotificationIdFromPrefs, List<Notification> notificationsList) {
            // A last seen ID of 0 counts every notification, including those without a message.
            // Otherwise only notifications with a non-empty message and an ID above the last seen
            // one are counted. Example: last seen 10 and IDs 9, 11 and 12, all with messages, give
            // 2.
            int countUnreadMessages = 0;
            if (lastSeenNotificationIdFromPrefs == 0) {
                countUnreadMessages = notificationsList.size();
            } else {
                for (int j = 0; j < notificationsList.size(); j++) {
                    int idfromNotificationObject = notificationsList.get(j).getId();
                    if (!TextUtils.isEmpty(notificationsList.get(j).getMessage()) && idfromNotificationObject > lastSeenNotificationIdFromPrefs) {
                        countUnreadMessages++;
                    }
                }
            }
            return countUnreadMessages;
        }

        /**
         * Populates the notification list.
         */
        private void populateNotificationsList(List<Notification> notificationsList) {
            if (notificationsList != null && !notificationsList.isEmpty()) {

                int unreadNotificationCount = getUnreadMessageCount(lastSeenNotificationIdFromPrefs, notificationsList);

                final Handler handler = new Handler(Looper.getMainLooper());
                // The delayed reset to the plain title is posted even when the count is 0. The
                // count shows right away and is replaced after 5000 ms. Example: 2 unread shows "
                // (2 unread)".
                handler.postDelayed(() -> setNotificationsPageTitle(getResources().getString(R.string.recent_notification)), 5000);
                setNotificationsPageTitle((unreadNotificationCount == 0) ? getResources().getString(R.string.recent_notification) : " (" + unreadNotificationCount + TEXT_UNREAD + ")");

                NotificationsRecyclerAdapter notificationsRecyclerAdapter
                        = new NotificationsRecyclerAdapter(NotificationsActivity.this, notificationsList, gymResultId);
                notificationsRecyclerView.setAdapter(notificationsRecyclerAdapter);
            } else {
                String noNotificationsText = getResources().getString(R.string.admin_notification_no_message);
                // A null or empty list hides the recycler view and shows the no-message text on
                // the themed background.
                displayPlaceholderLayout(noNotificationsText);
            }
        }

        @Override
        public void update(Observable observable, Object notificationService) {
            // Progress done
            mProgressBarController.dismiss();
            // The list is read from the repository, not from the service's argument, which only
            // has to be non-null. Aggregate apps load by the chain ID from preferences, other apps
            // by gymResultId. The progress bar is dismissed even when the argument is null.
            if (notificationService != null) {
                List<Notification> notificationsList = Preferences.isAggregateApp(NotificationsActivity.this) ? MiGymRepository.getInstance(NotificationsActivity.this).
                        getAllAggregateAppNotifications(Preferences.getCurrentChainIDFromPreference(NotificationsActivity.this)) : MiGymRepository.getInstance(NotificationsActivity.this).getAllNotifications(gymResultId);
                populateNotificationsList(notificationsList);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of using the inherited back handling.
        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(this);
        GymManager.currentOpenActivity = this.getClass().getName();
        descriptionHandler = new NotificationDescriptionHandler();
        LogUtil.d("onCreate","onCreate AdminNotification Activity");
        // Any pending notifications redirect is handled first, and the admin notification marker
        // that the push router may have set is cleared.
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
        GymConstants.adminNotification = null;
        // Gym id from the selected gym or the gym stored in preferences
        if (selectedGym !=null && selectedGym.getId() != null) {

            gymResultId = selectedGym.getId();

        } else {
            // Falling back to the gym stored in preferences also fills in the inherited
            // gymManager, when it is null, and selectedGym.
            Gym gym = MiGymRepository.getInstance(this).getSelectedGym(Preferences.getSelectedGymIDFromPreference(this));
            if (gym != null) {
                if (gymManager == null)
                    gymManager = GymManager.getInstance();

                this.selectedGym = gym;
                gymResultId = gym.getId();
            }
        }
        // The last seen ID is read before the count is cleared, and both are keyed by the resolved
        // gym ID.
        lastSeenNotificationIdFromPrefs = Preferences.getLastSeenNotificationID(this, gymResultId);
        // Clearing notification count for the gym
        Preferences.clearNotificationsCount(gymResultId, this);
        // The themed color is loaded again here, so the placeholder uses it even if the handler
        // runs before anything else updates the field.
        backgroundColor = MiGymColorUtil.getBackgroundColor();
        getNotificationDetails();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing internet connection listener
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);

    }



    @Override
    protected void onPause() {
        // Leaving the page clears the new-notification flag, before the base class pauses.
        Preferences.setNewNotificationExists(getCurrentContext(), false);
        super.onPause();

    }


    /**
     * Flurry metrics
     */
    @Override
    public void onStart() {
        super.onStart();
        startFlurryMetrics();
    }

    private void startFlurryMetrics() {

        CheckConnectivity checkConnectivity = new CheckConnectivity();
        if (checkConnectivity.checkNow(getCurrentContext())) {

            String flurryProductKey;
            if (gymConfig != null) {
                flurryProductKey = gymConfig.getFlurryProductKey();
            } else {
                // checkForNull may reload configuration, but the key stays null, so no Flurry
                // session starts on this call.
                checkForNull();
                flurryProductKey = null;
            }
            // A session and the page-view metric are recorded only when the device is online and
            // the product key is non-empty.
            if (flurryProductKey != null && !TextUtils.isEmpty(flurryProductKey)) {
                FlurryMetricsController.startSession(getCurrentContext(),
                        flurryProductKey);
                FlurryMetricsController.setupPageViewedMetric("View Notifications", null, this);
            }

        } else {
            LogUtil.d(TEXT_CHECK, "no network");
        }
    }

    private void endFlurryMetrics() {
        FlurryMetricsController.endFlurrySession(getCurrentContext());
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the Flurry session that onStart may have started, after the base class has stopped.
        endFlurryMetrics();
    }
}
