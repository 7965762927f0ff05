package com.syterel.com.android.migym.features.promotions.fragment;

import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.features.promotions.activities.PromotionsActivity;
import com.syterel.com.android.migym.util.bottomsheet.BottomSheetFragment;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sharing an announcement: its image fetched from the server, the share dialog, a network, the share intent. */
@RunWith(RobolectricTestRunner.class)
public class PromotionShareDialogFragmentTest {

    @Test
    public void aSharedAnnouncementGoesOutWithTheMembersTextAndItsLink() throws Exception {
        Application app = StandInApp.open();
        PromotionsActivity promotions = Robolectric.buildActivity(PromotionsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        promotions.findViewById(R.id.navigate_to_next_image_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bring a friend week: train together for free",
                ((TextView) promotions.findViewById(R.id.promotion_text)).getText().toString());
        TextView target = promotions.findViewById(R.id.promotion_target_button);
        assertEquals(app.getString(R.string.share_promotion_share), target.getText().toString());

        target.performClick();
        waitFor(() -> shown(promotions, PromotionShareDialogFragment.class) != null);
        View dialog = shown(promotions, PromotionShareDialogFragment.class).getView();
        assertEquals(app.getString(R.string.dialog_promotion_share_title),
                ((TextView) dialog.findViewById(R.id.dialog_promotion_share_title)).getText().toString());
        assertTrue(((ImageView) dialog.findViewById(R.id.dialog_promotion_share_image)).getDrawable() instanceof BitmapDrawable);
        ((TextView) dialog.findViewById(R.id.dialog_promotion_share_field)).setText("Train with me this week");
        dialog.findViewById(R.id.dialog_promotion_share_continue_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the networks offered: Twitter and Instagram are always there
        Fragment sheet = shown(promotions, BottomSheetFragment.class);
        assertNotNull("no share sheet", sheet);
        RecyclerView networks = sheet.getView().findViewById(R.id.bottom_sheet_recycler_view);
        StandInApp.layout(networks);
        int twitter = texts(networks).indexOf("Twitter");
        assertTrue(texts(networks).toString(), twitter >= 0 && texts(networks).contains("Instagram"));
        networks.getChildAt(twitter).findViewById(R.id.text_view_title_name).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(promotions).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent tweet = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, tweet.getAction());
        String text = tweet.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith(app.getString(R.string.app_name) + "\nTrain with me this week #checkin http://127.0.0.1:"));
        assertTrue(text, text.endsWith("/files/offer.png"));
    }

    private static Fragment shown(PromotionsActivity activity, Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return f;
            }
        }
        return null;
    }
}
