/*
 * Tests the class details screen and the booking flow: opening a class from the schedule, logging
 * in from it, booking, cancelling, joining and leaving the waitlist, and rotating the device. It
 * also provides the static helpers that the other schedule tests import. schedule and openClass
 * walk from the schedule to a class as a member would; screen and tapOn find a tagged fragment
 * once it is resumed and tap views on it; onServer reads a class's state through the app's
 * BookingDetailsService. Every helper waits with waitFor instead of sleeping, so each step reads
 * the UI only after the condition it needs holds, and every call uses gym id "1001".
 */
package com.syterel.com.android.migym.features.schedules.activities;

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

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.features.schedules.model.BookingDetailsModel;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.features.schedules.service.BookClassService;
import com.syterel.com.android.migym.features.schedules.service.BookingDetailsService;
import com.syterel.com.android.migym.features.schedules.service.LoginService;
import com.syterel.com.migym.memberme.R;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A class's details, logging in and booking it, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ReservationFlowTest {

    /**
     * Set by startApp before each test and used to read string resources and to build services and
     * intents.
     */
    private Context app;

    @Before
    public void startApp() throws Exception {
        app = open();
    }

    /** Opens the schedule and waits for its classes. */
    public static SchedulesActivity schedule() {
        SchedulesActivity schedules = show(SchedulesActivity.class, null);
        // The schedule counts as ready once Morning Yoga is listed, so every caller depends on
        // that class being on the first day shown.
        waitFor(() -> texts(schedules).contains("Morning Yoga"));
        return schedules;
    }

    /** Opens the schedule, finds the class by the search field and taps its row, as a member does. */
    public static ReservationBaseActivity openClass(String title) {
        return openClass(schedule(), title);
    }

    /** Finds the class on the open schedule by the search field and taps its row. */
    public static ReservationBaseActivity openClass(SchedulesActivity schedules, String title) {
        ((EditText) schedules.findViewById(R.id.search_filter_input_text_view)).setText(title.split(" ")[0]);
        // The search field gets only the first word of the title ("Spin" for "Spin Express"), so
        // titles sharing a first word both stay listed and the tap below picks the row by its full
        // title.
        waitFor(() -> texts(schedules).contains(title));
        tap(schedules, title);
        // The cast fails if the tapped row starts anything other than a ReservationBaseActivity.
        ReservationBaseActivity reservation = (ReservationBaseActivity) follow(schedules);
        // Waits until the details show the title, so callers always get a screen that is already
        // filled in.
        waitFor(() -> texts(reservation).contains(title));
        return reservation;
    }

    /** The view of the screen on top with that tag, once it is shown. */
    public static View screen(ReservationBaseActivity activity, String tag) {
        // The lookup by tag finds the fragment wherever it sits in the back stack; the isResumed
        // check below is what limits the result to the screen on top.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment that is added but not resumed, or whose view is not yet built, counts as
        // absent, so any wait on it keeps polling.
        return f == null || f.getView() == null || !f.isResumed() ? null : f.getView();
    }

    /** Waits for the screen with that tag and taps the view with that id on it. */
    public static View tapOn(ReservationBaseActivity activity, String tag, int id) {
        // Waits for both the screen and the button to be shown, so a button hidden until data
        // arrives is not tapped too early; the id must exist on that screen, or findViewById
        // returns null and the check throws.
        waitFor(() -> screen(activity, tag) != null && screen(activity, tag).findViewById(id).isShown());
        // Looked up again after the wait, because the lambda's result is not kept.
        View screen = screen(activity, tag);
        tap(screen.findViewById(id));
        return screen;
    }

    /** The class as the server tells it to the logged-in member, read through the app's details service. */
    static BookingDetailsModel onServer(String eventId) {
        // One-slot array, so the observer lambda can hand its result out.
        BookingDetailsModel[] answer = new BookingDetailsModel[1];
        // Takes the application from Robolectric rather than from a test field, so this static
        // helper works from any test class.
        BookingDetailsService service = new BookingDetailsService(RuntimeEnvironment.getApplication());
        service.addObserver((o, data) -> answer[0] = (BookingDetailsModel) data);
        // Reads the class for the member whose token the service sends, so a status like BOOKED
        // reflects the logged-in account.
        service.getTheEventDetails(eventId, "1001");
        waitFor(() -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void bookingAsksForLoginThenTakesAPlace() {
        // No login first, so the details screen offers the login title as a text the test can tap.
        ReservationBaseActivity reservation = openClass("Spin Express");
        tap(reservation, app.getString(R.string.login_page_title));

        // Tapping login with both fields empty raises the required-fields alert.
        View login = tapOn(reservation, "LoginFragment", R.id.login_button);
        waitFor(() -> alertMessage() != null);
        assertEquals(app.getString(R.string.required_fields_message), alertMessage());

        EditText password = login.findViewById(R.id.edit_password);
        ((EditText) login.findViewById(R.id.edit_username)).setText("alex");
        password.setText("wrong");
        tap(login.findViewById(R.id.login_button));
        // The alert text changes from the required-fields message to the server's failure message,
        // so the test waits for that change.
        waitFor(() -> !app.getString(R.string.required_fields_message).equals(alertMessage()));
        assertEquals("Login failed: the username or password is wrong.", alertMessage());
        // A failed login clears the password field.
        assertEquals("", password.getText().toString());

        // The username is still filled in; only the password needs typing again.
        password.setText("harbor123");
        tap(login.findViewById(R.id.login_button));
        // After a successful login, the class details screen comes back with Book It shown.
        tapOn(reservation, "ClassDetailsFragment", R.id.button_book_it);
        waitFor(() -> screen(reservation, "ConfirmReservationFragment") != null);
        assertTrue(texts(reservation).contains("You have successfully booked Spin Express"));
        BookingDetailsModel spin = onServer("5002");
        assertEquals("BOOKED", spin.getBookingStatus());
        // No places left after this booking; the cancel test sees 1 once the same place is given
        // back.
        assertEquals(0, spin.getSlotsAvailable());
    }

    /** Logs alex in through the app's login service, which keeps the member's token for the gym. */
    private void logIn() {
        LoginModel[] answer = new LoginModel[1];
        LoginService service = new LoginService(app, "alex", "harbor123", "1001");
        service.addObserver((o, data) -> answer[0] = (LoginModel) data);
        // Same credentials as the constructor; the observer fires once the server answers.
        service.authenticateUser("alex", "harbor123", "1001", false);
        waitFor(() -> answer[0] != null);
    }

    @Test
    public void cancelAndTheWaitlistShowTheirOutcomeAndChangeThePlaces() {
        logIn();
        // Books through the service and then polls the server until the booking is there, so the
        // screen opens with Cancel shown.
        BookClassService book = new BookClassService(app);
        book.bookClass("5002", "1001");
        waitFor(() -> "BOOKED".equals(onServer("5002").getBookingStatus()));

        ReservationBaseActivity spin = openClass("Spin Express");
        // No confirmation comes before the cancel here: the next alert already reports the
        // outcome.
        tapOn(spin, "ClassDetailsFragment", R.id.button_cancel_booking);
        waitFor(() -> alertMessage() != null);
        assertEquals(app.getString(R.string.ezfacility_booking_canceled), alertMessage());
        // The please-wait dialog must be gone by the time the outcome alert shows.
        assertFalse("still waiting", waiting());
        BookingDetailsModel cancelled = onServer("5002");
        assertEquals("BOOKABLE", cancelled.getBookingStatus());
        // One place is free again after the cancel, up from zero.
        assertEquals(1, cancelled.getSlotsAvailable());
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // Dismissing the outcome alert closes the details and returns to the schedule.
        assertTrue(follow(spin) instanceof SchedulesActivity);

        ReservationBaseActivity aqua = openClass("Aqua Fit");
        // This class has no free place, so the details screen offers the waitlist.
        tapOn(aqua, "ClassDetailsFragment", R.id.button_add_to_waitlist);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // The toast's texts are compared as a list, so the toast must hold exactly this one text.
        assertEquals(List.of("You were added to the waitlist for Aqua Fit."), texts(ShadowToast.getLatestToast().getView()));
        assertEquals("WAITLISTED", onServer("5003").getBookingStatus());
        // follow moves past the activity that Done starts, before the class is opened again.
        tapOn(aqua, "ClassDetailsFragment", R.id.button_done);
        follow(aqua);

        // Clears the earlier toast, so the wait below ends only on the removal toast.
        ShadowToast.reset();
        tapOn(openClass("Aqua Fit"), "ClassDetailsFragment", R.id.button_remove_from_waitlist);
        // Leaving the waitlist asks first, and the positive button confirms it.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(List.of("You were removed from the waitlist for Aqua Fit."), texts(ShadowToast.getLatestToast().getView()));
        // The status goes back to WAITLIST_AVAILABLE, the state it had before joining.
        assertEquals("WAITLIST_AVAILABLE", onServer("5003").getBookingStatus());
    }

    @Test
    public void turningTheDeviceKeepsOnePageOfTheClass() {
        // Loads the schedule, so the events are in the local repository before they are searched
        // below.
        schedule();
        // Finds the class's local unique id by its title and stores it as the selected event,
        // which is what the details activity shows when it is built directly.
        for (Event e : MiGymRepository.getInstance(app).getAllEvents("1001")) {
            if (e.getTitle().equals("Spin Express")) {
                Preferences.setSelectedEventIdToPreference(app, e.getUniqueId());
            }
        }
        // Built with a bare intent and taken through setup, so it reaches the resumed state as a
        // normal launch would.
        ActivityController<ReservationBaseActivity> spin = Robolectric.buildActivity(ReservationBaseActivity.class,
                new Intent(app, ReservationBaseActivity.class)).setup();
        waitFor(() -> texts(spin.get()).contains("Spin Express"));

        Configuration landscape = new Configuration(app.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange can recreate the activity, so spin.get() may return a new instance
        // afterwards.
        spin.configurationChange(landscape);
        waitFor(() -> texts(spin.get()).contains("Spin Express"));
        // Exactly one occurrence: a recreated activity that added its fragment again would show
        // the title twice.
        assertEquals(1, Collections.frequency(texts(spin.get()), "Spin Express"));
        // One back-stack entry, so rotating did not push the details page a second time.
        assertEquals(1, spin.get().getSupportFragmentManager().getBackStackEntryCount());
    }

    /** Whether the "Please wait…" dialog is still up. */
    private static boolean waiting() {
        // Searches every dialog shown so far, not only the latest, since a newer outcome alert may
        // sit on top.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog counts only while it is showing and only if its view holds the app's
            // please-wait string.
            if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(RuntimeEnvironment.getApplication().getString(R.string.please_wait))) {
                return true;
            }
        }
        return false;
    }
}
