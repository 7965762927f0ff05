package com.syterel.com.android.migym.util.amazonaws.mobile;

import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.newsandinfo.activities.NewsActivity;
import com.syterel.com.android.migym.features.notification.activities.BackgroundNotificationProcessingActivity;
import com.syterel.com.android.migym.features.notification.activities.FirebaseNotificationProcessingActivity;
import com.syterel.com.android.migym.features.notification.activities.ForegroundNotificationProcessingActivity;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.PushNotificationPreference;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.migym.memberme.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Pushes delivered to the app's messaging service after a returning member's start (the stand-in
 * server's Harbor_Leisure_Club, gym 1001 remembered), followed to the screen they open.
 */
@RunWith(RobolectricTestRunner.class)
public class PushListenerServiceTest {

    /**
     * The chain's name, used both as the chainId of each push and as the suffix of the chain-wide
     * topic.
     */
    private static final String CHAIN = "Harbor_Leisure_Club";
    /** The seed's platform ARN gives the topics this prefix. */
    private static final String TOPICS = "arn:aws:sns:us-east-1:000000000000:adminNotificationChannel-";

    /**
     * Set again before each test.
     */
    private Application app;
    private Activity home;
    private PushListenerService service;
    private NotificationManager notifications;

    @Before
    public void startAsAReturningMember() throws Exception {
        app = StandInApp.open();
        // From Android 13 on, an app needs POST_NOTIFICATIONS to post notifications; without this
        // grant the background tests could find no notification at all.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        home = StandInApp.show(HomeActivity.class, new Intent(app, HomeActivity.class));
        // the start registers with the SNS stand-in and subscribes the gym's and the chain's topics
        waitFor(() -> Set.of("1001", CHAIN).equals(PushNotificationPreference.getCurrentSubscriptionSet(app)));
        // setupService creates the service and runs its onCreate.
        service = Robolectric.setupService(PushListenerService.class);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The screens' loads (run on MiGymAsyncTask's executor) finish before the test ends: still running, they would
     * land in the next test's start in this JVM.
     */
    @After
    public void letTheAppsWorkFinish() throws Exception {
        // EXECUTOR is private and static, so it is read by reflection; get(null) takes the static
        // value.
        Field executor = MiGymAsyncTask.class.getDeclaredField("EXECUTOR");
        executor.setAccessible(true);
        ThreadPoolExecutor work = (ThreadPoolExecutor) executor.get(null);
        // All three conditions must hold together: no task running, none queued, and no message
        // left on the main looper that could start more work.
        waitFor(() -> work.getActiveCount() == 0 && work.getQueue().isEmpty() && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Builds the data of one push with one target gym; extra holds key/value pairs in turn, so
     * push("8", "1001", "page", "31") adds page=31. An odd number of extras throws
     * ArrayIndexOutOfBoundsException.
     */
    private static RemoteMessage push(String id, String gymId, String... extra) {
        Map<String, String> data = new HashMap<>();
        data.put("default", "Pool closed today");
        data.put("chainId", CHAIN);
        data.put("notificationId", id);
        data.put("targetGyms", "[{\"gymId\":\"" + gymId + "\",\"gymName\":\"Gym " + gymId + "\"}]");
        for (int i = 0; i < extra.length; i += 2) {
            data.put(extra[i], extra[i + 1]);
        }
        // RemoteMessage.Builder takes the destination address; the service only reads the data
        // map.
        return new RemoteMessage.Builder("sender@fcm").setData(data).build();
    }

    /** The member leaves the app with Back, then a push arrives; returns the intent its notification's tap starts. */
    private Intent tapOfBackgroundPush(RemoteMessage message) {
        // Back on the only screen must leave StandInApp.back() nothing to return, so the push that
        // follows is handled as if the app were in the background.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(StandInApp.back());
        service.onMessageReceived(message);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        // Exactly one notification is expected, so any earlier push in the same test would break
        // this helper.
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Pool closed today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Notifications", notification.getChannelId());
        // The PendingIntent's saved intent is the intent a tap would start; it is returned so that
        // the caller can open it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(BackgroundNotificationProcessingActivity.class.getName(), tap.getComponent().getClassName());
        return tap;
    }

    /** Opens the processing screen with a tap and follows it through the gym's home screen. */
    private static Activity landingOf(Intent tap) {
        Activity processing = StandInApp.show(BackgroundNotificationProcessingActivity.class, tap);
        // Processing always passes through HomeActivity first; the second follow gives the screen
        // that the push is meant to open.
        Activity home = StandInApp.follow(processing);
        assertEquals(HomeActivity.class, home.getClass());
        return StandInApp.follow(home);
    }

    @Test
    public void startSubscribesTopicsAndABackgroundPushTapOpensNotifications() {
        for (String topic : new String[]{TOPICS + "1001", TOPICS + CHAIN}) {
            // A subscription ARN is its topic's ARN followed by ":" and an id, so the prefix shows
            // that each topic kept a subscription.
            assertTrue(topic, PushNotificationPreference.getSubscriptionARN(app, topic).startsWith(topic + ":"));
        }
        Intent tap = tapOfBackgroundPush(push("7", "1001"));
        // the same id again, a gym not subscribed, and a push from the QA environment show nothing
        service.onMessageReceived(push("7", "1001"));
        service.onMessageReceived(push("9", "1003"));
        service.onMessageReceived(push("10", "1001", "isFromQA", "true"));
        // The count is still the one notification from the first push.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        assertEquals(NotificationsActivity.class, landingOf(tap).getClass());
    }

    @Test
    public void backgroundPagePushTapOpensNews() {
        // A push that carries a page id lands on NewsActivity instead of Notifications.
        Intent tap = tapOfBackgroundPush(push("8", "1001", "page", "31"));
        assertEquals(NewsActivity.class, landingOf(tap).getClass());
    }

    @Test
    public void twoBackgroundPushesEachTapTheirOwnPush() throws Exception {
        // Both pushes arrive while the app is in the background, so each one posts a notification.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(StandInApp.back());
        service.onMessageReceived(push("7", "1001"));
        service.onMessageReceived(push("8", "1001", "page", "31"));
        Set<String> tapped = new HashSet<>();
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            String json = shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("push_json");
            tapped.add(new JSONObject(json).getString("notificationId"));
        }
        // Each notification's tap intent must carry its own push's JSON; if the second had
        // replaced the first's extras, the set would hold only "8".
        assertEquals(Set.of("7", "8"), tapped);
    }

    @Test
    public void foregroundPushPromptsAndYesOpensNotifications() {
        // HomeActivity is still shown here, so the push posts no notification and starts the
        // prompt screen instead.
        service.onMessageReceived(push("11", "1001"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(ForegroundNotificationProcessingActivity.class.getName(), prompt.getComponent().getClassName());
        Activity promptScreen = StandInApp.show(ForegroundNotificationProcessingActivity.class, prompt);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The gym's name in the prompt comes from the push's targetGyms entry, "Gym 1001".
        assertEquals("You have a new notification from Gym 1001, do you want to show the notification?",
                shadowOf(dialog).getMessage().toString());
        StandInApp.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // Yes leads on to the same processing screen that a background tap opens.
        Activity processing = StandInApp.follow(promptScreen);
        assertEquals(BackgroundNotificationProcessingActivity.class, processing.getClass());
        assertEquals(NotificationsActivity.class, StandInApp.follow(processing).getClass());
    }

    @Test
    public void firebaseNotificationTapIsForwardedToProcessing() {
        String json = "{\"alert\":\"Pool closed today\",\"chainId\":\"" + CHAIN + "\"}";
        Intent tap = new Intent(app, FirebaseNotificationProcessingActivity.class).putExtra("push_json", json);
        Activity forwarding = StandInApp.show(FirebaseNotificationProcessingActivity.class, tap);
        // The forwarding screen passes the JSON on unchanged and finishes itself.
        Intent processing = StandInApp.nextStarted(forwarding);
        assertEquals(BackgroundNotificationProcessingActivity.class.getName(), processing.getComponent().getClassName());
        assertEquals(json, processing.getStringExtra("push_json"));
        assertTrue(forwarding.isFinishing());

        // a push that names no chain opens nothing, and leaves no empty screen behind
        Intent bare = new Intent(app, FirebaseNotificationProcessingActivity.class).putExtra("push_json", "{\"alert\":\"Pool closed today\"}");
        Activity empty = StandInApp.show(FirebaseNotificationProcessingActivity.class, bare);
        assertNull(shadowOf(empty).getNextStartedActivity());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void pushForAnotherGymOfTheChainSwitchesTheSelectedGym() {
        // the member puts Marina in My Schedule: the app subscribes Marina's topic beside the selected gym's
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(drawer, false);
        // Opening the drawer first puts "My Schedule" on screen so that it can be tapped.
        StandInApp.tap(home, "My Schedule");
        Activity prompt = StandInApp.follow(home);
        StandInApp.tap(prompt, app.getString(R.string.myschedule_set_favorites_title));
        Activity setup = StandInApp.follow(prompt);
        StandInApp.tap(setup, app.getString(R.string.myschedule_select_favorite_locations_title));
        waitFor(() -> StandInApp.texts(setup).contains("Marina"));
        StandInApp.tap(setup, "Marina");
        StandInApp.tap(setup, app.getString(R.string.save));
        StandInApp.tap(setup, app.getString(R.string.done));
        // Saving Marina as a favourite adds gym 1002's topic to the set of subscriptions.
        waitFor(() -> Set.of("1001", "1002", CHAIN).equals(PushNotificationPreference.getCurrentSubscriptionSet(app)));

        // A push for 1002, a gym of the chain other than the selected one, still prompts, and Yes
        // makes 1002 both the selected and the last selected gym.
        service.onMessageReceived(push("12", "1002"));
        Activity promptScreen = StandInApp.show(ForegroundNotificationProcessingActivity.class, shadowOf(app).getNextStartedActivity());
        StandInApp.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Activity processing = StandInApp.follow(promptScreen);
        assertEquals(HomeActivity.class, StandInApp.follow(processing).getClass());
        assertEquals("1002", Preferences.getSelectedGymIDFromPreference(app));
        assertEquals("1002", Preferences.getLastSelectedGymIDFromPreference(app));
    }
}
