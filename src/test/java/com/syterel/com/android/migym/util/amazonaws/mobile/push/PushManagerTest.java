/*
 * Runs the push setup with a plain Application, so the app's own Application class is not created.
 * The first test builds PushManager directly: registerDevice turns the Firebase token into a
 * platform endpoint, subscribes the default topic and reports through the static push state
 * listener, which the test waits for while draining the main looper. The second test goes through
 * GymConfig and PushNotificationUtil and follows the set of subscribed gym IDs kept in
 * PushNotificationPreference as the selected gym changes from 42 to 43.
 */
package com.syterel.com.android.migym.util.amazonaws.mobile.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.amazonaws.regions.Regions;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushManagerTest {

    /**
     * Platform application the endpoint is created under; the endpoint ARN checked later shares
     * its region and account, with endpoint in the path.
     */
    private static final String PLATFORM_ARN = "arn:aws:sns:us-east-1:111122223333:app/GCM/MiGym";
    /**
     * Topic ARNs are this prefix followed by a topic name.
     */
    private static final String TOPIC_PREFIX = "arn:aws:sns:us-east-1:111122223333:";

    @Test
    public void registersTokenSubscribesDefaultAndGymTopics() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseTokenHelper tokenHelper = new FirebaseTokenHelper(context, "1234567890");
        String defaultTopic = TOPIC_PREFIX + "admin-ChainOne";
        PushManager pushManager = new PushManager(context, tokenHelper, null, PLATFORM_ARN,
                defaultTopic, new String[0], Regions.US_EAST_1);
        AtomicReference<Boolean> pushState = new AtomicReference<>();
        // The listener is static and set before registerDevice, so the enabled state it reports
        // cannot be missed.
        PushManager.setPushStateListener((manager, enabled) -> pushState.set(enabled));

        pushManager.registerDevice(context);
        // At most 500 rounds of about 10 ms, idling the main looper so a result posted there
        // reaches the listener.
        for (int i = 0; i < 500 && pushState.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(Boolean.TRUE, pushState.get());
        assertTrue(pushManager.isRegistered());
        String endpoint = PushNotificationPreference.getARNEndpointID(context);
        assertTrue(endpoint, endpoint.startsWith("arn:aws:sns:us-east-1:111122223333:endpoint/GCM/MiGym/"));
        assertEquals(tokenHelper.getFirebaseToken(), PushNotificationPreference.getDeviceToken(context));
        assertTrue(pushManager.getDefaultTopic().isSubscribed());
        // A subscription ARN is the topic ARN, a colon and an ID, which is what the prefix check
        // relies on.
        assertTrue(PushNotificationPreference.getSubscriptionARN(context, defaultTopic).startsWith(defaultTopic + ":"));

        SnsTopic gymTopic = new SnsTopic(TOPIC_PREFIX + "admin-42", null);
        pushManager.subscribeToTopic(gymTopic, context);
        assertTrue(gymTopic.isSubscribed());
        assertTrue(PushNotificationPreference.getSubscriptionARN(context, gymTopic.getTopicArn())
                .startsWith(gymTopic.getTopicArn() + ":"));

        pushManager.unsubscribeFromTopic(gymTopic, context);
        // Unsubscribing leaves the stored subscription ARN for the topic as the empty string.
        assertEquals("", PushNotificationPreference.getSubscriptionARN(context, gymTopic.getTopicArn()));
    }

    @Test
    public void selectedGymTopicMovesWithTheLocation() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // GymConfig is a shared singleton; these values are what PushNotificationUtil reads, and
        // the expected topic for gym 42 is the prefix followed by adminNotificationChannel-42.
        GymConfig config = GymConfig.getInstance();
        config.currentChainName("ChainOne");
        config.setFirebaseSenderID("1234567890");
        config.setAwsMobileHubARNAndroid(PLATFORM_ARN);
        config.setAwsSnsTopicPrefix(TOPIC_PREFIX);
        config.setAwsSnsRegion(Regions.US_EAST_1);
        config.setAwsCognitoIdentityPool("us-east-1:pool");
        String topic42 = TOPIC_PREFIX + "adminNotificationChannel-42";

        Preferences.setSelectedGymIDInPreference(context, "42");
        PushNotificationUtil.subscribeOrUnsubscribeAWSTopic(context, "42", true);
        awaitSubscriptions(context, Collections.singleton("42"));
        assertTrue(PushNotificationPreference.getSubscriptionARN(context, topic42).startsWith(topic42 + ":"));

        // what the location list does when another gym is chosen
        PushNotificationUtil.removePushSubscriptionOfPreviousLocations(context);
        awaitSubscriptions(context, Collections.emptySet());
        Preferences.setSelectedGymIDInPreference(context, "43");
        PushNotificationUtil.subscribeOrUnsubscribeAWSTopic(context, "43", true);
        awaitSubscriptions(context, Collections.singleton("43"));
        assertEquals("", PushNotificationPreference.getSubscriptionARN(context, topic42));
    }

    private static void awaitSubscriptions(Context context, Set<String> expected) throws InterruptedException {
        // Polls the stored subscription set until it equals the expected one or about five seconds
        // pass, then asserts it.
        for (int i = 0; i < 500 && !expected.equals(PushNotificationPreference.getCurrentSubscriptionSet(context)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(expected, PushNotificationPreference.getCurrentSubscriptionSet(context));
    }
}
