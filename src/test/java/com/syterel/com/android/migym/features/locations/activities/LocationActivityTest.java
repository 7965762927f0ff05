package com.syterel.com.android.migym.features.locations.activities;

import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.migym.memberme.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowGeocoder;

/** Choosing a gym of a several-gym chain: the list by distance, the search and "Go". */
@RunWith(RobolectricTestRunner.class)
public class LocationActivityTest {

    /**
     * Set afresh by openTheLocationList before each test, so every test starts from a new
     * LocationActivity.
     */
    private LocationActivity screen;

    /** A device standing on Quay Street, Portsmouth, with GPS on; the first start lands here. */
    @Before
    public void openTheLocationList() throws Exception {
        StandInApp.pointAtStandIn();
        Application app = RuntimeEnvironment.getApplication();
        // Latitude then longitude; the list order checked in the first test is by distance from
        // this point.
        StandInApp.standAt(app, 43.0766, -70.7580);

        Activity next = StandInApp.follow(StandInApp.show(SplashScreenActivity.class, null));
        // On a first start the splash screen must route to the location list; the activity's
        // toString is the failure message.
        assertTrue(next.toString(), next instanceof LocationActivity);
        screen = (LocationActivity) next;
        // Lets the list finish filling before any test reads its rows.
        settle();
    }

    @Test
    public void goOnAGymLoadsItsConfigurationAndOpensHome() {
        // Three gyms, nearest to the standing point first.
        assertEquals(List.of("Harbor Leisure Club Downtown", "Harbor Leisure Club Marina", "Harbor Leisure Club Northside"), gymNames());

        // a tapped row is highlighted and shows its "Go"
        StandInApp.tap(screen, "Harbor Leisure Club Marina");
        StandInApp.tap(screen, screen.getString(R.string.location_go));
        // The first choice of a gym brings up a dialog whose positive button confirms it.
        AlertDialog firstTime = ShadowAlertDialog.getLatestAlertDialog();
        StandInApp.tap(firstTime.getButton(DialogInterface.BUTTON_POSITIVE));

        assertTrue(StandInApp.follow(screen) instanceof HomeActivity);
        // Choosing Marina stores its id 1002 both as the selected and as the last selected gym.
        assertEquals("1002", Preferences.getSelectedGymIDFromPreference(screen));
        assertEquals("1002", Preferences.getLastSelectedGymIDFromPreference(screen));
    }

    @Test
    public void searchCentresOnTheMatchAndAnUnknownPlaceIsAnInvalidAddress() {
        screen.onSearchButtonClicked("Dover");
        settle();
        // Searching a place name reorders the list, so the gym nearest the match, Northside, comes
        // first.
        assertEquals("Harbor Leisure Club Northside", gymNames().get(0));

        // a device with no geocoder service cannot look the text up as an address
        ShadowGeocoder.setIsPresent(false);
        screen.onSearchButtonClicked("Atlantis");
        settle();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(screen.getString(R.string.invalid_address), shadowOf(alert).getTitle().toString());
    }

    @Test
    public void longPressOnTheTitleSwitchesToQaAndStartsAgain() {
        // The title is found by searching the decor view rather than the content view.
        titleView(screen.getWindow().getDecorView()).performLongClick();
        AlertDialog toggle = ShadowAlertDialog.getLatestAlertDialog();
        StandInApp.tap(toggle.getButton(DialogInterface.BUTTON_POSITIVE));

        // Confirming the toggle restarts at the splash screen and stores the QA setting.
        Intent next = nextStarted(screen);
        assertEquals(SplashScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Preferences.isCurrentDevelopmentSettingsInQA(screen));
    }

    /**
     * Depth-first search for a long-clickable TextView whose text equals the location screen's
     * title string; returns the first match in child order, or null if there is none.
     */
    private static View titleView(View view) {
        if (view instanceof TextView && view.isLongClickable()
                && view.getContext().getString(R.string.title_activity_location_screen).contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View title = titleView(((ViewGroup) view).getChildAt(i));
                if (title != null) {
                    return title;
                }
            }
        }
        return null;
    }

    /** The gym names of the rows the list shows, top first. */
    private List<String> gymNames() {
        RecyclerView list = screen.findViewById(R.id.locations_activity_recyclerView);
        List<String> names = new ArrayList<>();
        // getChildCount counts only attached row views, so rows scrolled out of sight are not
        // included.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.text_view_location_name)).getText().toString());
        }
        return names;
    }
}
