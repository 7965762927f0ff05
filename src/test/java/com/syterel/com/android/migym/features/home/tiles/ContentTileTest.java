package com.syterel.com.android.migym.features.home.tiles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.migym.memberme.databinding.TileMigymContentBinding;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * A content tile asking its screen for its dynamic text and showing the parts in its captions.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentTileTest {

    /**
     * A screen giving tiles their texts, as HomeActivity does.
     */
    public static class TileScreen extends Activity implements AbstractTile.DataRequestListener {
        String text;

        @Override
        public String primaryStringForTile(AbstractTile.TileType t, int count) {
            return t == AbstractTile.TileType.SCHEDULE ? text : "";
        }

        @Override
        public void tileRequestsUpdate(AbstractTile tile) {
        }
    }

    @After
    public void tearDown() {
        MiGymRepository.resetRepository();
    }

    @Test
    public void scheduleTileShowsTheDynamicPartsOrItsLabels() throws InterruptedException {
        TileScreen screen = StandInApp.show(TileScreen.class, null);
        screen.text = "Yoga at 6 PM|";
        Map<String, String> tileData = new HashMap<>();
        tileData.put("tile_type", "" + AbstractTile.TileType.SCHEDULE.getInt());
        tileData.put("middle_enabled", "true");
        tileData.put("middle_text", "Next class");
        tileData.put("footer_enabled", "true");
        tileData.put("footer_text", "See the full schedule");
        TileMigymContentBinding binding = TileMigymContentBinding.inflate(screen.getLayoutInflater());

        ContentTile tile = new ContentTile(screen, tileData, binding);
        try {
            assertEquals(AbstractTile.TileType.SCHEDULE, tile.getType());
            // The timer asks on its own thread and hands the text to the main looper.
            for (int i = 0; i < 250
                    && binding.contentTileMiddleCaption.getText().toString().equals("Next class"); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Yoga at 6 PM", binding.contentTileMiddleCaption.getText().toString());
            // The empty second part leaves the footer's own label.
            assertEquals("See the full schedule", binding.contentTileBottomCaption.getText().toString());
        } finally {
            tile.cancelTimer();
        }
    }
}
