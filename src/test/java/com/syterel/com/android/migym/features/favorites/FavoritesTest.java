package com.syterel.com.android.migym.features.favorites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesBaseActivity;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.home.tiles.AbstractTile;
import com.syterel.com.android.migym.features.home.tiles.StaticTile;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.TileMigymStaticBinding;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Setting favourites, the favourites list and the My Schedule tile, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /** A read left running by an earlier test in this JVM would keep these static flags set. */
    @Before
    public void clearRunningReads() {
        GymConstants.isReadSchedulesAsyncRunning = false;
        GymConstants.isChainGymsAsyncRunning = false;
    }

    @Test
    public void savingTwoFavoriteClassesListsOnlyTheirClasses() throws Exception {
        Application app = StandInApp.open();
        Preferences.setMyScheduleObjects(app, Collections.singletonList("1001"), null, null, false);
        FavoritesBaseActivity setup = Robolectric.buildActivity(FavoritesBaseActivity.class).setup().get();
        View screen = setup.getWindow().getDecorView();
        StandInApp.waitFor(() -> screen.findViewById(R.id.add_classes_layout) != null);
        screen.findViewById(R.id.add_classes_layout).performClick();
        for (String subcategory : Arrays.asList("Yoga", "Cycling")) {
            // the class list's frame has no height under Robolectric, so the list itself is laid out
            StandInApp.waitFor(() -> {
                RecyclerView classes = screen.findViewById(R.id.favorite_selection_fragment_recycler_view);
                if (classes != null) {
                    StandInApp.layout(classes);
                }
                return classes != null && find(classes, subcategory) != null;
            });
            View row = find(screen.findViewById(R.id.favorite_selection_fragment_recycler_view), subcategory);
            while (row.getId() != R.id.main_layoutview) {
                row = (View) row.getParent();
            }
            row.performClick();
        }
        tap(screen, app.getString(R.string.save));
        tap(screen, app.getString(R.string.done));
        Intent next = shadowOf(setup).getNextStartedActivity();
        assertEquals(FavoritesEventListActivity.class.getName(), next.getComponent().getClassName());

        FavoritesEventListActivity list = Robolectric.buildActivity(FavoritesEventListActivity.class, next).setup().get();
        View root = list.getWindow().getDecorView();
        StandInApp.waitFor(() -> {
            StandInApp.layout(root);
            return StandInApp.texts(root).contains("Morning Yoga");
        });
        List<String> texts = StandInApp.texts(root);
        assertTrue(texts.toString(), texts.contains("Spin Express"));
        assertFalse(texts.toString(), texts.contains("Aqua Fit") || texts.contains("Boxing Skills"));
    }

    @Test
    public void removingAFavoriteLocationAsksToReset() throws Exception {
        Application app = StandInApp.open();
        Preferences.setMyScheduleObjects(app, Collections.singletonList("1001"), Collections.emptyList(),
                Collections.singletonList("Cardio\nCycling"), false);
        FavoritesBaseActivity setup = Robolectric.buildActivity(FavoritesBaseActivity.class).setup().get();
        View root = setup.getWindow().getDecorView();
        StandInApp.waitFor(() -> {
            StandInApp.layout(root);
            RecyclerView locations = root.findViewById(R.id.locations_recycler_view);
            return locations != null && locations.getChildCount() > 0;
        });
        RecyclerView locations = root.findViewById(R.id.locations_recycler_view);
        locations.getChildAt(0).findViewById(R.id.main_layoutview).performClick();
        assertEquals("Removing a location will reset your instructor and class type favorites", StandInApp.alertMessage());
    }

    @Test
    public void myScheduleTileWithNothingSetOpensSchedules() throws Exception {
        StandInApp.open();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Map<String, String> tileData = new HashMap<>();
        tileData.put("tile_type", "" + AbstractTile.TileType.MY_SCHEDULE.getInt());
        home.onClick(new StaticTile(home, tileData, TileMigymStaticBinding.inflate(home.getLayoutInflater())));
        assertEquals(SchedulesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void tap(View root, String text) {
        StandInApp.waitFor(() -> {
            StandInApp.layout(root);
            return find(root, text) != null;
        });
        find(root, text).performClick();
        StandInApp.layout(root);
    }
}
