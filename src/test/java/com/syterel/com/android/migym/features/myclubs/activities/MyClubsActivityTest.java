package com.syterel.com.android.migym.features.myclubs.activities;

import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static com.syterel.com.android.migym.StandInApp.follow;
import static com.syterel.com.android.migym.StandInApp.tap;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.syterel.com.android.migym.FlavourRunner;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.chainsearch.activities.SearchScreenActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

/** My Clubs in the aggregate app: the club picked in the search, removing it after a confirmation, Add opening the search. */
@RunWith(FlavourRunner.Aggregate.class)
public class MyClubsActivityTest {

    @Test
    public void thePickedClubIsListedRemovingAsksFirstAndAddOpensTheSearch() throws Exception {
        Application app = StandInApp.pointAtStandIn();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity search = follow(StandInApp.show(SplashScreenActivity.class, null));
        RecyclerView found = search.findViewById(R.id.chain_search_recycler_view);
        // Three results are listed before any search text is entered.
        waitFor(() -> found.getAdapter().getItemCount() == 3);
        EditText field = search.findViewById(R.id.chain_search_screen_locations_search);
        field.setText("Dover");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for both conditions, Northside shown and Marina gone, so the filter has taken
        // effect.
        waitFor(() -> texts(search).contains("Harbor Leisure Club Northside") && !texts(search).contains("Harbor Leisure Club Marina"));
        tap(search, "Harbor Leisure Club Northside");
        // Two follows: picking the club starts one screen, and that screen starts Home.
        Activity home = follow(follow(search));

        ((NavigationView) home.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.nav_my_clubs, 0);
        Activity screen = follow(home);
        assertEquals(MyClubsActivity.class, screen.getClass());
        assertTrue(texts(screen).toString(), texts(screen).contains("Harbor Leisure Club Northside"));

        tap(screen, app.getString(R.string.edit));
        RecyclerView list = screen.findViewById(R.id.my_clubs_recycler_view);
        // The delete icon is tapped on the first row, after Edit has been tapped.
        tap(list.getChildAt(0).findViewById(R.id.imageview_delete));
        assertEquals("You are about to remove the \"Harbor Leisure Club Northside\"  from My Clubs. Do you want to continue?", alertMessage());
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertFalse(Preferences.getMyClubsFromPreference(app).contains("1003"));
        assertTrue(texts(screen).contains(app.getString(R.string.my_clubs_placeholder)));

        tap(screen, app.getString(R.string.add));
        assertEquals(SearchScreenActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
