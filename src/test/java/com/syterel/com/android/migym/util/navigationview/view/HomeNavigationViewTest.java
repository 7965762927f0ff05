/*
 * The test subscribes the app to gym 1001 and sends three push messages through
 * PushListenerService, two of them with the same notification ID. It then opens HomeActivity with
 * StandInApp.show and reads the notifications menu item's action view as the badge. It checks the
 * count and the badge's colour filter, and that the notifications item leads to
 * NotificationsActivity through StandInApp.follow, after which a newly shown HomeActivity hides
 * the badge.
 */
package com.syterel.com.android.migym.util.navigationview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.notification.activities.NotificationsActivity;
import com.syterel.com.android.migym.util.amazonaws.mobile.PushListenerService;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.PushNotificationPreference;
import com.syterel.com.android.migym.util.color.schemes.badge.BadgeColorScheme;
import com.syterel.com.migym.memberme.R;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drawer's unread badge: pushes for the gym raise it, reading the notifications clears it. */
@RunWith(RobolectricTestRunner.class)
public class HomeNavigationViewTest {

    @Test
    public void pushesRaiseTheBadgeAndReadingThemClearsIt() throws Exception {
        Application app = StandInApp.open();
        // The permission to post notifications is granted before any message is handled.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The messages target gym 1001, so that gym has to be in the subscription set for them to
        // count.
        PushNotificationPreference.addGymIdToCurrentSubscriptionSet(app, "1001");
        PushListenerService service = Robolectric.setupService(PushListenerService.class);
        // The IDs are 31, 32 and 32; the repeated 32 is a duplicate, so the expected count is 2,
        // not 3.
        for (String id : new String[]{"31", "32", "32"}) {
            service.onMessageReceived(new RemoteMessage.Builder("sender@fcm").setData(Map.of(
                    "default", "Pool closed today", "chainId", "Harbor_Leisure_Club", "notificationId", id,
                    "targetGyms", "[{\"gymId\":\"1001\",\"gymName\":\"Downtown\"}]")).build());
        }

        Activity home = StandInApp.show(HomeActivity.class, null);
        View badge = badge(home);
        assertEquals(View.VISIBLE, badge.getVisibility());
        TextView count = badge.findViewById(R.id.menu_counter_text);
        assertEquals("2", count.getText().toString());
        // the badge's round background takes the chain's badge colour
        assertEquals(new PorterDuffColorFilter(BadgeColorScheme.getBackgroundColor(), PorterDuff.Mode.SRC_IN),
                count.getBackground().getColorFilter());

        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_notifications, 0);
        // Choosing the notifications item in the drawer must open NotificationsActivity, and that
        // visit is what marks the notifications as read.
        assertTrue(StandInApp.follow(home) instanceof NotificationsActivity);

        // A new HomeActivity builds its drawer again, so its badge reflects the state after the
        // notifications were read.
        Activity back = StandInApp.show(HomeActivity.class, null);
        assertEquals(View.GONE, badge(back).getVisibility());
    }

    /**
     * The badge is the action view of the notifications menu item in the drawer.
     */
    private static View badge(Activity activity) {
        NavigationView drawer = activity.findViewById(R.id.navigation_view);
        return drawer.getMenu().findItem(R.id.nav_notifications).getActionView();
    }
}
