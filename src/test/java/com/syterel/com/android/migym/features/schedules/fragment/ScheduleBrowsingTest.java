package com.syterel.com.android.migym.features.schedules.fragment;

import static com.syterel.com.android.migym.StandInApp.alertMessage;
import static com.syterel.com.android.migym.StandInApp.follow;
import static com.syterel.com.android.migym.StandInApp.open;
import static com.syterel.com.android.migym.StandInApp.show;
import static com.syterel.com.android.migym.StandInApp.tap;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.features.schedules.service.LoginService;
import com.syterel.com.migym.memberme.R;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Browsing the classes by the other tabs, by day, and after a refresh, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleBrowsingTest {

    /** The newest tab of that kind, for a parent name (null: any); the screen rebuilds its tabs when a load ends. */
    private static Fragment tab(SchedulesActivity schedules, Class<?> kind, String parent) {
        // The loop overwrites found on every match, so the last match in the fragment manager's
        // list wins; the result is null when none matches, and the waitFor conditions test for
        // null before reading a tab. With parent null the check short-circuits and the arguments
        // are never read.
        Fragment found = null;
        for (Fragment f : schedules.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f) && (parent == null || parent.equals(f.getArguments().getString("subcategoryParent")))) {
                found = f;
            }
        }
        return found;
    }

    /**
     * The tab must be non-null and have a view, since the texts are read from tab.getView().
     */
    private static List<String> shown(Fragment tab) {
        return texts(tab.getView());
    }

    /**
     * Posts straight to the API base URL the app uses, outside the app's own services, so the app
     * does not see the change until it reloads.
     */
    private static String post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConstants.miGymApiBaseUrl + path).openConnection();
        c.setRequestMethod("POST");
        // Without a form the request is sent with no body; callers put their parameters in the
        // path's query instead.
        if (form != null) {
            c.setDoOutput(true);
            c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        }
        // The "\\A" delimiter matches only at the start of the input, so next() returns the whole
        // response as one token; an empty body makes next() throw NoSuchElementException, and an
        // error status makes getInputStream throw.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    @Test
    public void classesAreListedByActivityRoomAndInstructor() throws Exception {
        open();
        SchedulesActivity schedules = show(SchedulesActivity.class, null);
        // Checking the contents as well as the tab matters: the tab can exist before its list is
        // filled, and a rebuilt tab replaces the one found earlier.
        waitFor(() -> tab(schedules, ScheduleByCategoryFragment.class, "By Instructor") != null
                && shown(tab(schedules, ScheduleByCategoryFragment.class, "By Instructor")).contains("Jon Park"));
        assertTrue(texts(schedules).containsAll(List.of("By Date", "By Activity", "Studio 1", "Cycle Room", "By Instructor")));

        Fragment byInstructor = tab(schedules, ScheduleByCategoryFragment.class, "By Instructor");
        assertTrue(shown(byInstructor).containsAll(List.of("Jon Park", "Lena Cruz", "Maya Reed", "Sam Ortiz")));
        assertFalse(shown(byInstructor).contains("Spin Express"));
        // Row 0 of the instructor list is Jon Park's header row alone; tapping it must bring up
        // his classes, which the earlier assertion showed were hidden.
        View jon = ((RecyclerView) byInstructor.getView().findViewById(R.id.schedule_by_category_recycler_view)).getChildAt(0);
        assertEquals(List.of("Jon Park"), texts(jon));
        tap(jon);
        assertTrue(shown(byInstructor).contains("Spin Express"));

        // The room tab is matched by its parent name "Studio 1" and must list exactly one
        // category.
        Fragment studio = tab(schedules, ScheduleByCategoryFragment.class, "Studio 1");
        assertEquals(List.of("Mind & Body"), shown(studio));
        Fragment byActivity = tab(schedules, ScheduleByCategoryFragment.class, "By Activity");
        assertTrue(shown(byActivity).containsAll(List.of("Aquatics", "Cardio", "Mind & Body", "Strength")));
    }

    @Test
    public void aDayIsPickedTheListRefreshesAndAnEmptySearchSaysSo() throws Exception {
        Context app = open();
        // A one-slot array lets the observer lambda store the LoginModel, because a captured local
        // variable cannot be reassigned.
        LoginModel[] loggedIn = new LoginModel[1];
        LoginService login = new LoginService(app, "alex", "harbor123", "1001");
        login.addObserver((o, data) -> loggedIn[0] = (LoginModel) data);
        // The member logs in before the screen opens, so the By Date list is loaded as alex, which
        // the "Reserved" check further down needs.
        login.authenticateUser("alex", "harbor123", "1001", false);
        waitFor(() -> loggedIn[0] != null);
        SchedulesActivity schedules = show(SchedulesActivity.class, null);
        waitFor(() -> shown(tab(schedules, ScheduleByDateFragment.class, null)).contains("Morning Yoga"));
        ScheduleByDateFragment byDate = (ScheduleByDateFragment) tab(schedules, ScheduleByDateFragment.class, null);
        RecyclerView list = byDate.getView().findViewById(R.id.schedule_by_date_recycler_view);
        assertTrue(texts(list).contains("Morning Yoga"));
        assertFalse(texts(list).contains("Open Gym Induction"));
        // each day's first class gets room above it for the day's header, the day's later classes none
        assertTrue(texts(list.getChildAt(1)).contains("Spin Express") && texts(list.getChildAt(2)).contains("Aqua Fit"));
        RecyclerView.LayoutManager rows = list.getLayoutManager();
        // getTopDecorationHeight reads the top inset that the list's item decorations gave each
        // row; rows 0 and 2 start days, and row 1 shares row 0's day.
        int header = rows.getTopDecorationHeight(list.getChildAt(0));
        assertTrue(header > 0);
        assertEquals(0, rows.getTopDecorationHeight(list.getChildAt(1)));
        assertEquals(header, rows.getTopDecorationHeight(list.getChildAt(2)));

        // the induction is four days on: its day in the week strip brings it up
        Calendar day = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls over into the next month, so the label tapped is the bare
        // day number, for example "3" when today is the 30th of a 31-day month.
        day.add(Calendar.DAY_OF_MONTH, 4);
        tap(schedules, String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
        waitFor(() -> texts(list).contains("Open Gym Induction"));
        assertFalse(texts(list).contains("Morning Yoga"));

        // alex books Spin Express on another phone; a pull on the list reads the classes again
        String token = post("login?gym_id=1001", "username=alex&password=harbor123").replaceAll(".*\"auth_token\":\"([^\"]+)\".*", "$1");
        // Books event 5002 (Spin Express) on the server for alex; the list on screen still holds
        // the state it loaded before.
        post("booking?event_id=5002&gym_id=1001&auth_token=" + token, null);
        assertFalse(shown(byDate).contains("Reserved"));
        // A refresh rebuilds the tabs, so the test waits for a By Date fragment other than byDate
        // and reads that new one rather than the stale instance.
        byDate.onRefresh();
        waitFor(() -> tab(schedules, ScheduleByDateFragment.class, null) != byDate);
        List<String> refreshed = shown(tab(schedules, ScheduleByDateFragment.class, null));
        // The row's status text comes before its title in text order, so the item just before
        // "Spin Express" must be "Reserved".
        assertEquals("Reserved", refreshed.get(refreshed.indexOf("Spin Express") - 1));

        ((EditText) schedules.findViewById(R.id.search_filter_input_text_view)).setText("Zumba");
        waitFor(() -> alertMessage() != null);
        assertEquals(app.getString(R.string.schedule_filter_none_message), alertMessage());
        assertTrue(shown(tab(schedules, ScheduleByDateFragment.class, null)).contains("Morning Yoga"));
    }

    @Test
    public void aClassFoundAfterTheWalkInClassShowsItsReserveButton() throws Exception {
        open();
        SchedulesActivity schedules = show(SchedulesActivity.class, null);
        waitFor(() -> texts(schedules).contains("Morning Yoga"));
        EditText search = schedules.findViewById(R.id.search_filter_input_text_view);
        // Induction is searched first so that its row is on screen when the next search runs.
        search.setText("Induction");
        waitFor(() -> texts(schedules).contains("Open Gym Induction") && !texts(schedules).contains("Morning Yoga"));
        // the walk-in class's row is reused for the class found next
        search.setText("Yoga");
        waitFor(() -> texts(schedules).contains("Morning Yoga") && !texts(schedules).contains("Open Gym Induction"));
        List<String> found = texts(schedules);
        // The reused row must show the "Reserve" label again, just before the title.
        assertEquals("Reserve", found.get(found.indexOf("Morning Yoga") - 1));
    }

    @Test
    public void theTimeFilterKeepsTheClassesOfTheChosenHour() throws Exception {
        open();
        SchedulesActivity schedules = show(SchedulesActivity.class, null);
        waitFor(() -> texts(schedules).contains("Morning Yoga"));
        // The time filter opens another screen; follow returns the activity that the previous one
        // started.
        tap(schedules.findViewById(R.id.toolbar_time_filter));
        Activity filters = follow(schedules);
        tap(filters, "6:00 PM - 7:00 PM");
        // Confirming the chosen hour opens a further screen that shows the filtered list, which
        // the next follow returns.
        tap(filters.findViewById(R.id.positive_button));
        Activity filtered = follow(filters);
        waitFor(() -> texts(filtered).contains("Spin Express"));
        assertFalse(texts(filtered).contains("Morning Yoga"));
    }
}
