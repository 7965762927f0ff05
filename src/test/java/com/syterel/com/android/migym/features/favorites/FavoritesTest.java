package com.syterel.com.android.migym.features.favorites;

import static com.syterel.com.android.migym.StandInApp.follow;
import static com.syterel.com.android.migym.StandInApp.tap;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.migym.memberme.R;

import java.util.Calendar;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My Schedule: setting favourites from its set-up prompt, the favourites list, and the My Schedule tile. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    /** The chain's home gets a My Schedule tile (this class's own JVM starts the stand-in on this seed). */
    @BeforeClass
    public static void seedWithAMyScheduleTile() throws Exception {
        // Inserting the tile right after the array's opening bracket makes it the first tile; its
        // trailing comma keeps the JSON valid in front of the tiles already there.
        StandInApp.seedWith("\"home_tiles\": [", "\"home_tiles\": [\n      {\"tile_type\": \"myschedule\", \"row_number\": \"3\","
                + " \"col_number\": \"1\", \"tile_order\": \"5\", \"tile_width\": \"2\", \"tile_height\": \"1\", \"background_color\": \"#00897B\","
                + " \"show_in_menu\": \"false\", \"captions\": {\"title\": {\"enabled\": true, \"text\": \"My Schedule\", \"text_align\": \"center\","
                + " \"font_color\": \"#FFFFFF\"}}, \"tile_icon\": {\"use_default\": true}},");
        // Spin Express has no subcategory, so its class row is its category alone
        StandInApp.seedWith("\"subcategory\": \"Cycling\"", "\"subcategory\": \"\"");
        // a Yoga class ten weeks on, so the day strip runs into later months
        StandInApp.seedWith("{\"event_id\": \"5002\"", "{\"event_id\": \"5007\", \"gym_id\": \"1001\", \"title\": \"Late Yoga\","
                + " \"category\": \"Mind & Body\", \"subcategory\": \"Yoga\", \"day_offset\": 70, \"time\": \"07:00\", \"minutes\": 60,"
                + " \"slots_total\": 12, \"taken\": 0, \"price\": 0, \"resource_name\": \"Studio 1\", \"instructor\": {\"name\": \"Maya Reed\","
                + " \"description\": \"\", \"phone\": \"\", \"picture_url\": \"\"}},\n    {\"event_id\": \"5002\"");
    }

    private static HomeActivity home() throws Exception {
        StandInApp.open();
        HomeActivity home = StandInApp.show(HomeActivity.class, null);
        // Lets the home screen's background loads run for three seconds of its clock, so the tiles
        // and the drawer menu are built before they are read.
        StandInApp.settle();
        return home;
    }

    @Test
    public void setUpFavouritesListOnlyTheirClassesAndRemovingALocationAsksToReset() throws Exception {
        HomeActivity home = home();
        NavigationView drawer = home.findViewById(R.id.navigation_view);
        assertTrue(drawer.getMenu().findItem(R.id.nav_favorites).isVisible());
        // Triggers the drawer item as if it were chosen; `follow` then waits for the started
        // screen and shows it.
        drawer.getMenu().performIdentifierAction(R.id.nav_favorites, 0);
        Activity prompt = follow(home);
        assertEquals(FavoritesEventListActivity.class, prompt.getClass());

        // nothing set yet: the set-up prompt, then the set-up lists
        tap(prompt, prompt.getString(R.string.myschedule_set_favorites_title));
        Activity setup = follow(prompt);
        tap(setup, setup.getString(R.string.myschedule_select_favorite_locations_title));
        // The location list loads in the background, so the test waits until all three names are
        // on screen before tapping one.
        waitFor(() -> texts(setup).containsAll(List.of("Downtown", "Marina", "Northside")));
        tap(setup, "Downtown");
        tap(setup, setup.getString(R.string.save));
        tap(setup, setup.getString(R.string.myschedule_select_favorite_classes_title));
        waitFor(() -> texts(setup).contains("Yoga"));
        tap(setup, "Yoga");
        // Two class types are chosen; saving and Done then lead to the favourites list.
        tap(setup, "Cardio");
        tap(setup, setup.getString(R.string.save));
        tap(setup, setup.getString(R.string.done));

        Activity list = follow(setup);
        waitFor(() -> texts(list).contains("Morning Yoga"));
        List<String> texts = texts(list);
        // Spin Express is matched by its category alone, because the seed emptied its subcategory.
        assertTrue(texts.toString(), texts.contains("Spin Express"));
        // Classes outside the chosen location and class types must not be listed.
        assertFalse(texts.toString(), texts.contains("Aqua Fit") || texts.contains("Boxing Skills"));

        // the next day with the number of Morning Yoga's day has no class: the strip shows no dot there
        Calendar yoga = Calendar.getInstance();
        // The checks below take Morning Yoga to fall tomorrow, and the first strip page must show
        // its dot.
        yoga.add(Calendar.DAY_OF_MONTH, 1);
        Calendar same = (Calendar) yoga.clone();
        // Steps forward to the next date with the same day of the month, e.g. from the 15th of one
        // month to the 15th of the next. From a 31st, it runs on to the next month that has a
        // 31st.
        do {
            same.add(Calendar.DAY_OF_MONTH, 1);
        } while (same.get(Calendar.DAY_OF_MONTH) != yoga.get(Calendar.DAY_OF_MONTH));
        Calendar firstSunday = (Calendar) yoga.clone();
        // Calendar numbers Sunday as 1, so subtracting DAY_OF_WEEK - 1 days gives the Sunday that
        // starts the Yoga week. For a Wednesday (4), that is 3 days back.
        firstSunday.add(Calendar.DAY_OF_MONTH, 1 - yoga.get(Calendar.DAY_OF_WEEK));
        // Counts whole days from that Sunday to the later date, rounding to absorb daylight-saving
        // hour shifts, then divides by 7 to get the strip page. For example, 34 days gives page 4.
        int week = (int) (Math.round((same.getTimeInMillis() - firstSunday.getTimeInMillis()) / 86400000.0) / 7);
        ViewPager strip = list.findViewById(R.id.viewpager_layout);
        int[] dots = {R.id.event_dot_sunday, R.id.event_dot_monday, R.id.event_dot_tuesday, R.id.event_dot_wednesday,
                R.id.event_dot_thursday, R.id.event_dot_friday, R.id.event_dot_saturday};
        View first = ((FragmentStatePagerAdapter) strip.getAdapter()).getItem(0).getView();
        // Dots are indexed by DAY_OF_WEEK - 1, so Sunday maps to element 0.
        assertEquals(View.VISIBLE, first.findViewById(dots[yoga.get(Calendar.DAY_OF_WEEK) - 1]).getVisibility());
        strip.setCurrentItem(week, false);
        // The page's fragment view exists only after the pager has created it, so the test waits
        // before reading it.
        waitFor(() -> ((FragmentStatePagerAdapter) strip.getAdapter()).getItem(week).getView() != null);
        View page = ((FragmentStatePagerAdapter) strip.getAdapter()).getItem(week).getView();
        int weekday = same.get(Calendar.DAY_OF_WEEK) - 1;
        int[] dates = {R.id.date_text_view_sunday, R.id.date_text_view_monday, R.id.date_text_view_tuesday, R.id.date_text_view_wednesday,
                R.id.date_text_view_thursday, R.id.date_text_view_friday, R.id.date_text_view_saturday};
        // The date text proves that this page and column hold the later date before its dot is
        // checked.
        assertEquals(String.valueOf(same.get(Calendar.DAY_OF_MONTH)), ((TextView) page.findViewById(dates[weekday])).getText().toString());
        // A day with no class keeps its dot INVISIBLE, not GONE, so the check must use that exact
        // value.
        assertEquals(View.INVISIBLE, page.findViewById(dots[weekday]).getVisibility());

        // Edit: the chosen location is listed; taking it out asks first
        tap(list, list.getString(R.string.edit));
        Activity edit = follow(list);
        waitFor(() -> texts(edit).contains("Downtown"));
        // Tapping a chosen location on the edit screen shows a confirmation alert before anything
        // is removed.
        tap(edit, "Downtown");
        assertEquals("Removing a location will reset your instructor and class type favorites", StandInApp.alertMessage());
    }

    @Test
    public void myScheduleTileWithNothingSetOpensSchedules() throws Exception {
        HomeActivity home = home();
        // nothing set yet: the tile says so
        tap(home, home.getString(R.string.dynamic_text_for_myschedules_tile_top_null));
        // With no favourites set, the tile shows its empty-state text, and tapping it starts the
        // schedules screen instead of the favourites list.
        assertEquals(SchedulesActivity.class.getName(), StandInApp.nextStarted(home).getComponent().getClassName());
    }
}
