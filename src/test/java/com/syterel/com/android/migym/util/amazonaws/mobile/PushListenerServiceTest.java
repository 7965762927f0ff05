package com.syterel.com.android.migym.util.amazonaws.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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

import com.google.firebase.messaging.RemoteMessage;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.newsandinfo.activities.NewsActivity;
import com.syterel.com.android.migym.features.notification.activities.BackgroundNotificationProcessingActivity;
import com.syterel.com.android.migym.features.notification.activities.FirebaseNotificationProcessingActivity;
import com.syterel.com.android.migym.features.notification.activities.ForegroundNotificationProcessingActivity;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.PushNotificationPreference;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;

/**
 * Pushes delivered to the app's messaging service, for the chain the app runs (the stand-in
 * server's Harbor_Leisure_Club, gym 1002 selected, gyms 1002 and 1003 subscribed), followed to
 * the screen they open.
 */
@RunWith(RobolectricTestRunner.class)
public class PushListenerServiceTest {

    private static final String CHAIN = "Harbor_Leisure_Club";

    private Application app;
    private PushListenerService service;
    private NotificationManager notifications;

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("migym.api.base", StubServer.start());
        ApiConstants.miGymApiBaseUrl = StubServer.start();
        System.setProperty("migym.login.url", StubServer.loginUrl());
        System.setProperty("migym.check.url", StubServer.checkUrl());
    }

    @Before
    public void startAppOnGym1002() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Preferences.setLastSelectedGymIDToPreference(app, "1002");
        ActivityController<SplashScreenActivity> splash = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        assertEquals(HomeActivity.class.getName(), settle(splash.get()).getComponent().getClassName());
        splash.pause().stop().destroy();
        PushNotificationPreference.addGymIdToCurrentSubscriptionSet(app, "1002");
        PushNotificationPreference.addGymIdToCurrentSubscriptionSet(app, "1003");
        service = Robolectric.setupService(PushListenerService.class);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static RemoteMessage push(String id, String gymId, String... extra) {
        Map<String, String> data = new HashMap<>();
        data.put("default", "Pool closed today");
        data.put("chainId", CHAIN);
        data.put("notificationId", id);
        data.put("targetGyms", "[{\"gymId\":\"" + gymId + "\",\"gymName\":\"Gym " + gymId + "\"}]");
        for (int i = 0; i < extra.length; i += 2) {
            data.put(extra[i], extra[i + 1]);
        }
        return new RemoteMessage.Builder("sender@fcm").setData(data).build();
    }

    /** Delivers a push in the background and returns the intent its notification's tap starts. */
    private Intent tapOfBackgroundPush(RemoteMessage message) {
        service.onMessageReceived(message);
        List<Notification> shown = shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Pool closed today", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Notifications", notification.getChannelId());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(BackgroundNotificationProcessingActivity.class.getName(), tap.getComponent().getClassName());
        return tap;
    }

    /** Opens the processing screen with a tap and follows it through the gym's home screen. */
    private Intent landingOf(Intent tap) {
        Activity processing = Robolectric.buildActivity(BackgroundNotificationProcessingActivity.class, tap).setup().get();
        Intent home = settle(processing);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return settle(Robolectric.buildActivity(HomeActivity.class, home).setup().get());
    }

    @Test
    public void backgroundPushTapOpensNotificationsAndOthersAreDropped() {
        Intent tap = tapOfBackgroundPush(push("7", "1002"));
        // the same id again, a gym not subscribed, and a push from the QA environment show nothing
        service.onMessageReceived(push("7", "1002"));
        service.onMessageReceived(push("9", "1001"));
        service.onMessageReceived(push("10", "1002", "isFromQA", "true"));
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        assertEquals(NotificationsActivity.class.getName(), landingOf(tap).getComponent().getClassName());
    }

    @Test
    public void backgroundPagePushTapOpensNews() {
        Intent tap = tapOfBackgroundPush(push("8", "1002", "page", "31"));
        assertEquals(NewsActivity.class.getName(), landingOf(tap).getComponent().getClassName());
    }

    @Test
    public void foregroundPushPromptsAndYesOpensNotifications() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        service.onMessageReceived(push("11", "1002"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        Intent prompt = shadowOf(app).getNextStartedActivity();
        assertEquals(ForegroundNotificationProcessingActivity.class.getName(), prompt.getComponent().getClassName());
        Activity promptScreen = Robolectric.buildActivity(ForegroundNotificationProcessingActivity.class, prompt).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You have a new notification from Gym 1002, do you want to show the notification?",
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent processing = shadowOf(promptScreen).getNextStartedActivity();
        assertEquals(BackgroundNotificationProcessingActivity.class.getName(), processing.getComponent().getClassName());
        Activity processingScreen = Robolectric.buildActivity(BackgroundNotificationProcessingActivity.class, processing).setup().get();
        assertEquals(NotificationsActivity.class.getName(), settle(processingScreen).getComponent().getClassName());
        home.pause().stop();
    }

    @Test
    public void firebaseNotificationTapIsForwardedToProcessing() {
        String json = "{\"alert\":\"Pool closed today\",\"chainId\":\"" + CHAIN + "\"}";
        Intent tap = new Intent(app, FirebaseNotificationProcessingActivity.class).putExtra("push_json", json);
        Activity forwarding = Robolectric.buildActivity(FirebaseNotificationProcessingActivity.class, tap).setup().get();
        Intent processing = shadowOf(forwarding).getNextStartedActivity();
        assertEquals(BackgroundNotificationProcessingActivity.class.getName(), processing.getComponent().getClassName());
        assertEquals(json, processing.getStringExtra("push_json"));
        assertTrue(forwarding.isFinishing());
    }

    @Test
    public void pushForAnotherGymOfTheChainSwitchesTheSelectedGym() {
        Intent tap = tapOfBackgroundPush(push("12", "1003"));
        Activity processing = Robolectric.buildActivity(BackgroundNotificationProcessingActivity.class, tap).setup().get();
        assertEquals(HomeActivity.class.getName(), settle(processing).getComponent().getClassName());
        assertEquals("1003", Preferences.getSelectedGymIDFromPreference(app));
        assertEquals("1003", Preferences.getLastSelectedGymIDFromPreference(app));
    }

    /** Runs the app until the activity starts another screen. */
    static Intent settle(Activity activity) {
        Intent next = null;
        for (int i = 0; i < 600 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(activity.getClass().getSimpleName() + " started no screen", next);
        return next;
    }
}
