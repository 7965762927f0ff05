/*
 * One Robolectric test follows an announcement from the promotions screen to the share intent. It
 * moves to the next promotion, opens the share dialog and checks that its image is a bitmap. It
 * then types the member's text, shares, chooses Twitter from the bottom sheet and inspects the
 * chooser intent. The shown helper finds fragments by type among those the activity's fragment
 * manager holds, counting only ones that have a view.
 */
package com.syterel.com.android.migym.features.promotions.fragment;

import static com.syterel.com.android.migym.StandInApp.tap;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.features.promotions.activities.PromotionsActivity;
import com.syterel.com.android.migym.util.bottomsheet.BottomSheetFragment;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Sharing an announcement: its image fetched from the server, the share dialog, a network, the share intent. */
@RunWith(RobolectricTestRunner.class)
public class PromotionShareDialogFragmentTest {

    @Test
    public void aSharedAnnouncementGoesOutWithTheMembersTextAndItsLink() throws Exception {
        Application app = StandInApp.open();
        PromotionsActivity promotions = StandInApp.show(PromotionsActivity.class, null);
        // Moves to the second announcement, the one the share is made from.
        tap(promotions.findViewById(R.id.navigate_to_next_image_button));
        assertEquals("Bring a friend week: train together for free",
                ((TextView) promotions.findViewById(R.id.promotion_text)).getText().toString());

        tap(promotions, app.getString(R.string.share_promotion_share));
        // Waits until the dialog fragment has been added and has a view before reading it.
        waitFor(() -> shown(promotions, PromotionShareDialogFragment.class) != null);
        View dialog = shown(promotions, PromotionShareDialogFragment.class).getView();
        assertTrue(texts(dialog).contains(app.getString(R.string.dialog_promotion_share_title)));
        // A BitmapDrawable in the image view shows the announcement's image has been loaded into
        // it.
        assertTrue(((ImageView) dialog.findViewById(R.id.dialog_promotion_share_image)).getDrawable() instanceof BitmapDrawable);
        ((TextView) dialog.findViewById(R.id.dialog_promotion_share_field)).setText("Train with me this week");
        tap(dialog, app.getString(R.string.share_promotion_share));

        // the networks offered: Twitter and Instagram are always there
        Fragment sheet = shown(promotions, BottomSheetFragment.class);
        assertNotNull("no share sheet", sheet);
        assertTrue(texts(sheet.getView()).toString(), texts(sheet.getView()).containsAll(java.util.List.of("Twitter", "Instagram")));
        tap(sheet.getView(), "Twitter");

        // The tap starts a chooser that wraps the send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(promotions).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent tweet = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        String text = tweet.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(app.getString(R.string.app_name) + "\nTrain with me this week #checkin http://127.0.0.1:"));
        assertTrue(text, text.endsWith("/files/offer.png"));
    }

    /**
     * Returns the first fragment of the given type that has a view, or null; a fragment whose view
     * is not yet created is skipped.
     */
    private static Fragment shown(PromotionsActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

}
