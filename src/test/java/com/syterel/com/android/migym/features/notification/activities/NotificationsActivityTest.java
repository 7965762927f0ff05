/*
 * One Robolectric test waits for the notifications adapter to fill from the server. It then checks
 * that two messages are shown and a third is not, and that every laid-out row shows its icon.
 * Finally, the window must hold a count text of the adapter's size followed by unread.
 */
package com.syterel.com.android.migym.features.notification.activities;

import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.migym.memberme.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gym's notifications from the server, new ones marked. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsActivityTest {

    @Test
    public void theGymsNotificationsAreListedWithUnreadMarks() throws Exception {
        StandInApp.open();
        Activity screen = StandInApp.show(NotificationsActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.notifications_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.contains("Spin Express moves to the Cycle Room tomorrow."));
        assertTrue(shown.toString(), shown.contains("The car park is resurfaced on Saturday."));
        assertFalse(shown.toString(), shown.contains("Pilates is full this week; join the waitlist."));
        // Only attached rows are checked, and each must show the icon.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(R.id.notification_icon_image_view).getVisibility());
        }
        List<String> all = texts(screen.getWindow().getDecorView());
        // The expected count is the adapter's full item count, so every listed notification must
        // be counted as unread.
        assertTrue(all.toString(), all.contains(" (" + list.getAdapter().getItemCount() + " unread)"));
    }
}
