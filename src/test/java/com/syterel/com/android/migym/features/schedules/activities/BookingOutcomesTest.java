/*
 * Drives booking under Robolectric past the case of a plain free place: a paid class with no
 * package, a paid class booked with a package, a class booked on a partner site, adding a booked
 * class to the calendar and sharing it, and starring classes into My Schedule. startApp opens the
 * app before each test, and logIn signs the member in through the app's own LoginService where a
 * session is needed. The tests then walk the screens with the helpers imported from
 * ReservationFlowTest (openClass, tapOn, screen) and read each class's state through onServer. The
 * fragment tags given to tapOn and screen must match the tags the app gives its fragments, or the
 * waits never see those screens.
 */
package com.syterel.com.android.migym.features.schedules.activities;

import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.open;
import static com.syterel.com.android.migym.StandInApp.show;
import static com.syterel.com.android.migym.StandInApp.tap;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static com.syterel.com.android.migym.features.schedules.activities.ReservationFlowTest.onServer;
import static com.syterel.com.android.migym.features.schedules.activities.ReservationFlowTest.openClass;
import static com.syterel.com.android.migym.features.schedules.activities.ReservationFlowTest.screen;
import static com.syterel.com.android.migym.features.schedules.activities.ReservationFlowTest.tapOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.schedules.fragment.ReserveDialogFragment;
import com.syterel.com.android.migym.features.schedules.model.BookingDetailsModel;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.features.schedules.service.BookClassService;
import com.syterel.com.android.migym.features.schedules.service.LoginService;
import com.syterel.com.android.migym.util.bottomsheet.BottomSheetFragment;
import com.syterel.com.migym.memberme.R;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** What booking leads to beyond a plain place: paid classes, partner sites, the calendar, sharing and My Schedule. */
@RunWith(RobolectricTestRunner.class)
public class BookingOutcomesTest {

    /**
     * Set anew by startApp before every test; logIn and the calendar string check read it.
     */
    private Application app;

    @Before
    public void startApp() throws Exception {
        // Runs before each test, so app is set before any screen or service is built.
        app = open();
    }

    /** Logs the member in through the app's login service, which keeps the token for gym 1001. */
    private void logIn(String user, String password) {
        // One-slot array: the observer lambda can't assign a local variable, so it writes its
        // answer here for waitFor to poll.
        LoginModel[] answer = new LoginModel[1];
        LoginService service = new LoginService(app, user, password, "1001");
        // The result arrives as an Object and is cast to LoginModel, so a result of another type
        // fails with ClassCastException inside the callback.
        service.addObserver((o, data) -> answer[0] = (LoginModel) data);
        // The gym id matches the one given to the constructor, and every booking call and onServer
        // read in these tests passes the same "1001".
        service.authenticateUser(user, password, "1001", false);
        // Returns only once the observer has fired, so no class is opened before the login has
        // answered.
        waitFor(() -> answer[0] != null);
    }

    @Test
    public void aPaidClassWithoutAPackageSendsTheMemberToTheClubsWebsite() {
        // This account has no package for the paid class, which is what leads to the website
        // message instead of the package list.
        logIn("sam", "marina456");
        ReservationBaseActivity boxing = openClass("Boxing Skills");
        // With no package, Book It swaps in the message screen, and the tapOn below waits for that
        // screen before tapping its website button.
        tapOn(boxing, "ClassDetailsFragment", R.id.button_book_it);

        // tapOn returns the message screen's view, so its texts can still be checked after the
        // tap.
        View message = tapOn(boxing, "MembershipRequiredMessageFragment", R.id.btn_purchase_message_website);
        assertTrue(texts(message).contains("Boxing Skills"));
        assertTrue(texts(message).contains("A package is required to book this class. Please contact Harbor_Leisure_Club to purchase one."));
        // The web dialog is added under the tag "dialog" some time after the tap, so the test
        // waits for it before reading it.
        waitFor(() -> boxing.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment web = (DialogFragment) boxing.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(web instanceof ReserveDialogFragment);
        assertTrue(web.getDialog().isShowing());
        WebView page = web.getDialog().findViewById(R.id.webView_reserve_web);
        // Checks only that some URL was loaded into the WebView, not which one.
        assertNotNull(shadowOf(page).getLastLoadedUrl());
        // Going to the website books nothing: event 5004 stays BOOKABLE on the server.
        assertEquals("BOOKABLE", onServer("5004").getBookingStatus());
    }

    @Test
    public void aPaidClassIsBookedWithThePackageTheMemberChooses() {
        // This account holds a package, so Book It leads to the package list instead of the
        // website message.
        logIn("alex", "harbor123");
        ReservationBaseActivity boxing = openClass("Boxing Skills");
        tapOn(boxing, "ClassDetailsFragment", R.id.button_book_it);

        waitFor(() -> screen(boxing, "PackageDetailsFragment") != null);
        View packages = screen(boxing, "PackageDetailsFragment");
        // The screen's texts serve as the failure message, so a failed check shows what was
        // listed.
        assertTrue(texts(packages).toString(), texts(packages).contains("10 class pass"));
        // Matched as a whole list entry, both spaces included, so any change to the spacing of the
        // rendered text fails this check.
        assertTrue(texts(packages).contains("(3  remaining)"));
        // Choosing the pass is what books the class; no separate confirm tap comes before the
        // confirmation screen.
        tap(boxing, "10 class pass");

        waitFor(() -> screen(boxing, "ConfirmReservationFragment") != null);
        assertTrue(texts(boxing).contains("You have successfully booked Boxing Skills"));
        BookingDetailsModel booked = onServer("5004");
        assertEquals("BOOKED", booked.getBookingStatus());
        // Seven places left after this booking, as reported by the server's details reply.
        assertEquals(7, booked.getSlotsAvailable());

        // a paid class asks before it goes to the calendar
        tap(screen(boxing, "ConfirmReservationFragment").findViewById(R.id.add_to_calendar_button));
        // Compared with the app's own string resource, so rewording that resource does not break
        // the test.
        assertEquals(app.getString(R.string.paid_class_alert_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The calendar intent is read only after the alert is accepted.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Intent calendar = nextStarted(boxing);
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Boxing Skills", calendar.getStringExtra(CalendarContract.Events.TITLE));
    }

    @Test
    public void aClassBookedOnAPartnerSiteOpensThatSiteInsteadOfBooking() {
        logIn("alex", "harbor123");
        // This class is booked on a partner site, so Book It starts a browser view intent and
        // opens no booking screen.
        ReservationBaseActivity tennis = openClass("Tennis Clinic");
        tapOn(tennis, "ClassDetailsFragment", R.id.button_book_it);

        Intent browser = nextStarted(tennis);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Uri equality compares the whole string, so the class's link must match exactly.
        assertEquals(Uri.parse("https://harbor-leisure.example/downtown/tennis/book"), browser.getData());
        // The server's booking for 5006 is left untouched.
        assertEquals("BOOKABLE", onServer("5006").getBookingStatus());
    }

    @Test
    public void aBookedClassGoesToTheCalendarAndIsSharedWithItsDayAndPlace() {
        logIn("alex", "harbor123");
        // Books through the service first, so the details screen opens on a class that is already
        // BOOKED and shows the calendar and share buttons.
        new BookClassService(app).bookClass("5001", "1001");
        // The booking answers later, so the test polls the server until it reports BOOKED.
        waitFor(() -> "BOOKED".equals(onServer("5001").getBookingStatus()));
        ReservationBaseActivity yoga = openClass("Morning Yoga");

        tapOn(yoga, "ClassDetailsFragment", R.id.button_add_to_calendar);
        Intent calendar = nextStarted(yoga);
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, calendar.getData());
        assertEquals("Morning Yoga", calendar.getStringExtra(CalendarContract.Events.TITLE));
        assertEquals("Harbor Leisure Club Downtown", calendar.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
        // Start is 07:00 tomorrow in the device's time zone, so the class on the server must fall
        // at that hour the day after the run; a run on day D expects D+1 at 07:00 local, as epoch
        // milliseconds.
        long start = LocalDate.now().plusDays(1).atTime(7, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // getLongExtra falls back to 0, so a missing extra fails the equality check instead of
        // throwing.
        assertEquals(start, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        // End is one hour after the start: 60 × 60 000 ms = 3 600 000 ms.
        assertEquals(start + 60 * 60_000, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0));

        // a notes app that takes shared text
        ResolveInfo notes = new ResolveInfo();
        // The package, class name and label give the entry the label "Notes" that the share sheet
        // is searched for below.
        notes.activityInfo = new ActivityInfo();
        notes.activityInfo.packageName = "com.example.notes";
        notes.activityInfo.name = "com.example.notes.Share";
        notes.nonLocalizedLabel = "Notes";
        // Registered only for ACTION_SEND with text/plain, so the app's query must use that action
        // and that type to find it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), notes);
        // On this screen, positive_button is the one that opens the share sheet, as the wait on
        // sheet() below shows.
        tapOn(yoga, "ClassDetailsFragment", R.id.positive_button);
        // The sheet fragment is added after the tap and has a view only once it is created, so
        // sheet() returns null until then.
        waitFor(() -> sheet(yoga) != null);
        RecyclerView apps = sheet(yoga).findViewById(R.id.bottom_sheet_recycler_view);
        // The rows fill in after the sheet is shown, so the test waits for the label before
        // tapping it.
        waitFor(() -> texts(apps).contains("Notes"));
        // The row's position in texts() is used as its child index, which holds only while each
        // row adds one text, in order, and every row is laid out.
        tap(apps.getChildAt(texts(apps).indexOf("Notes")).findViewById(R.id.text_view_title_name));
        Intent chooser = nextStarted(yoga);
        // The app wraps the share in a chooser, and the share intent itself travels as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Only the prefix and suffix are fixed, because the date between them depends on the day
        // the test runs.
        assertTrue(text, text.startsWith("Join me for Morning Yoga on "));
        assertTrue(text, text.endsWith(" at Harbor Leisure Club Downtown. https://harbor-leisure.example/downtown"));
    }

    @Test
    public void starringAClassAndAnInstructorPutsTheirClassesInMySchedule() {
        // Done without logging in, so starring must work without a session.
        tapOn(openClass("Aqua Fit"), "ClassDetailsFragment", R.id.image_view_favorite_class_indicator);
        // Stars the instructor rather than the class, so Boxing Skills should appear in My
        // Schedule through its instructor.
        tapOn(openClass("Boxing Skills"), "ClassDetailsFragment", R.id.image_view_favorite_instructor_indicator);

        // Opened with no intent.
        FavoritesEventListActivity mySchedule = show(FavoritesEventListActivity.class, null);
        waitFor(() -> texts(mySchedule).contains("Aqua Fit") && texts(mySchedule).contains("Boxing Skills"));
        List<String> shown = texts(mySchedule);
        // The unstarred classes must stay out, which shows the list is filtered by the stars and
        // is not the whole schedule.
        assertFalse(shown.toString(), shown.contains("Morning Yoga") || shown.contains("Spin Express"));
    }

    /** The share sheet's view, once it is shown. */
    private static View sheet(ReservationBaseActivity activity) {
        // Searches every fragment because the sheet is found by its type, not by a tag; the first
        // BottomSheetFragment with a view is returned.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomSheetFragment && f.getView() != null) {
                return f.getView();
            }
        }
        // null while the sheet is not yet added or has no view, which is what the waits on sheet()
        // rely on.
        return null;
    }
}
