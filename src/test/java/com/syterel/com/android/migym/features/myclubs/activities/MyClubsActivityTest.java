package com.syterel.com.android.migym.features.myclubs.activities;

import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static com.syterel.com.android.migym.StandInApp.layout;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.FlavourRunner;
import com.syterel.com.android.migym.StandInApp;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.chainsearch.activities.SearchScreenActivity;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** My Clubs in the aggregate app: the clubs picked earlier, Add opening the search, removing one after a confirmation. */
@RunWith(FlavourRunner.Aggregate.class)
public class MyClubsActivityTest {

    @Test
    public void pickedClubsAreListedAddOpensTheSearchAndRemovingAsksFirst() throws Exception {
        Application app = StandInApp.pointAtStandIn();
        // two clubs picked in the search on earlier runs, saved the way the search saves them
        Preferences.saveMyClubsToPreference(app,
                "{\"address\":\"88 Mill Road\",\"city\":\"Dover\",\"state\":\"NH\",\"result_id\":\"1003\",\"name\":\"Harbor Leisure Club Northside\",\"chain_name\":\"Harbor_Leisure_Club\",\"chain_id\":\"501\"}///"
                + "{\"address\":\"3 Harbour Walk\",\"city\":\"Portsmouth\",\"state\":\"NH\",\"result_id\":\"1002\",\"name\":\"Harbor Leisure Club Marina\",\"chain_name\":\"Harbor_Leisure_Club\",\"chain_id\":\"501\"}///");
        MyClubsActivity screen = Robolectric.buildActivity(MyClubsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.my_clubs_recycler_view);
        layout(screen.getWindow().getDecorView());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(screen).toString(), texts(screen).contains("Harbor Leisure Club Northside"));

        screen.findViewById(R.id.edit_button).performClick();
        layout(screen.getWindow().getDecorView());
        list.getChildAt(0).findViewById(R.id.imageview_delete).performClick();
        assertEquals("You are about to remove the \"Harbor Leisure Club Northside\"  from My Clubs. Do you want to continue?", alertMessage());
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(Preferences.getMyClubsFromPreference(app).contains("1003"));
        assertTrue(Preferences.getMyClubsFromPreference(app).contains("1002"));

        screen.findViewById(R.id.add_button).performClick();
        assertEquals(SearchScreenActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
