/*
 * Runs under FlavourRunner.Aggregate, where the launch screen opens SearchScreenActivity.
 * startOnSearch() grants fine location, walks from launch to search and waits for the first list
 * of three clubs. search() types into the field and fires the IME search action. The tests cover
 * text and two-word searches, picking a club into My Clubs and on through GymConfigLoadingActivity
 * to Home, leaving while the club loads, near-me ordering after a position is set, and the field's
 * validation error.
 */
package com.syterel.com.android.migym.features.chainsearch.activities;

import static com.syterel.com.android.migym.StandInApp.follow;
import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.tap;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.view.Menu;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.syterel.com.android.migym.FlavourRunner;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.migym.memberme.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The aggregate app: its start opens the club search; a picked club opens on Home. */
@RunWith(FlavourRunner.Aggregate.class)
public class SearchScreenActivityTest {

    /**
     * Set only by startOnSearch, so every test calls that method before it reads preferences.
     */
    private Application app;

    private SearchScreenActivity startOnSearch() throws Exception {
        app = StandInApp.pointAtStandIn();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity splash = StandInApp.show(SplashScreenActivity.class, null);
        Activity search = follow(splash);
        assertEquals(SearchScreenActivity.class, search.getClass());
        SearchScreenActivity screen = (SearchScreenActivity) search;
        // with no position yet, the screen first lists every club it can find
        RecyclerView list = screen.findViewById(R.id.chain_search_recycler_view);
        // Three is the size of the unsearched club list, and the adapter count shows when that
        // first load has finished.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        return screen;
    }

    private static EditText search(SearchScreenActivity screen, String text) {
        EditText field = screen.findViewById(R.id.chain_search_screen_locations_search);
        field.setText(text);
        // onEditorAction runs the field's search handling directly, the same path a keyboard's
        // search key takes.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return field;
    }

    @Test
    public void aFoundClubJoinsMyClubsAndOpensOnHome() throws Exception {
        SearchScreenActivity screen = startOnSearch();
        search(screen, "Dover");
        // Both halves are needed: one proves the match appeared, the other that the full list was
        // replaced.
        waitFor(() -> texts(screen).contains("Harbor Leisure Club Northside")
                && !texts(screen).contains("Harbor Leisure Club Marina"));

        tap(screen, "Harbor Leisure Club Northside");
        Activity config = follow(screen);
        assertEquals(GymConfigLoadingActivity.class, config.getClass());
        // My Clubs is stored as JSON text, so the check looks for the picked club's result_id
        // field in that text.
        assertTrue(Preferences.getMyClubsFromPreference(app).contains("\"result_id\":\"1003\""));

        Activity home = follow(config);
        assertEquals(HomeActivity.class, home.getClass());
        // After config loading, the picked club 1003 is the selected gym.
        assertEquals("1003", Preferences.getSelectedGymIDFromPreference(app));

        // the aggregate app's drawer has My Clubs (MyClubsActivityTest goes on from there)
        Menu menu = ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu();
        assertTrue(menu.findItem(R.id.nav_my_clubs).isVisible());
    }

    @Test
    public void aSearchOfTwoWordsFindsTheClubNamedSo() throws Exception {
        SearchScreenActivity screen = startOnSearch();
        search(screen, "Club Marina");
        // Northside contains "Club" but not "Marina", so a club matching only one word of the
        // query is not listed.
        waitFor(() -> texts(screen).contains("Harbor Leisure Club Marina")
                && !texts(screen).contains("Harbor Leisure Club Northside"));
    }

    @Test
    public void aClubLeftWhileItLoadsStillOpensOnHome() throws Exception {
        SearchScreenActivity screen = startOnSearch();
        search(screen, "Dover");
        waitFor(() -> texts(screen).contains("Harbor Leisure Club Northside")
                && !texts(screen).contains("Harbor Leisure Club Marina"));
        tap(screen, "Harbor Leisure Club Northside");
        // the member leaves the app as soon as the club starts loading
        GymConfigLoadingActivity config = Robolectric.buildActivity(GymConfigLoadingActivity.class, nextStarted(screen))
                .setup().pause().stop().get();
        // The loading screen is built, paused and stopped at once from the intent that search
        // started, and it still starts Home.
        assertEquals(HomeActivity.class.getName(), nextStarted(config).getComponent().getClassName());
    }

    @Test
    public void nearMeListsEveryClubNearestFirst() throws Exception {
        SearchScreenActivity screen = startOnSearch();
        // The position is set after the first load, so only the refresh tap below can pick it up.
        StandInApp.standAt(app, 43.19, -70.87);

        tap(screen.findViewById(R.id.chain_search_screen_refresh_image));
        // Northside comes first after the refresh, and the next line checks that the other two are
        // still listed.
        waitFor(() -> texts(screen).get(0).equals("Harbor Leisure Club Northside"));
        assertTrue(texts(screen).containsAll(List.of("Harbor Leisure Club Marina", "Harbor Leisure Club Downtown")));
    }

    @Test
    public void textOutsideThePatternShowsTheFieldErrorAndLongPressOpensDevelopmentSetting() throws Exception {
        SearchScreenActivity screen = startOnSearch();
        EditText field = search(screen, "gym#1");
        // The "#" is outside the allowed pattern, so the field shows search_txt_validation as its
        // error.
        assertEquals(screen.getString(R.string.search_txt_validation), String.valueOf(field.getError()));
        // The empty adapter shows that the earlier full list was cleared, not kept.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.chain_search_recycler_view)).getAdapter().getItemCount());

        // A long press on the refresh icon starts DevelopmentSetting; this intent is read from the
        // application's shadow.
        screen.findViewById(R.id.chain_search_screen_refresh_image).performLongClick();
        assertEquals(DevelopmentSetting.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
