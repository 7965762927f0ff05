package com.syterel.com.android.migym.features.mybooking.fragment;

import static com.syterel.com.android.migym.StandInApp.follow;
import static com.syterel.com.android.migym.StandInApp.open;
import static com.syterel.com.android.migym.StandInApp.show;
import static com.syterel.com.android.migym.StandInApp.tap;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static com.syterel.com.android.migym.features.schedules.activities.ReservationFlowTest.screen;
import static com.syterel.com.android.migym.features.schedules.activities.ReservationFlowTest.tapOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.fragment.ClassDetailsFragment;
import com.syterel.com.android.migym.features.schedules.model.BookClassModel;
import com.syterel.com.android.migym.features.schedules.service.BookClassService;
import com.syterel.com.android.migym.features.schedules.service.CancelClassService;
import com.syterel.com.android.migym.features.schedules.service.LoginService;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My Bookings from the drawer, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BookingsFragmentTest {

    /** Opens My Bookings from the drawer of the screen. */
    private static ReservationBaseActivity openMyBookings(Activity from) {
        DrawerLayout drawer = from.findViewById(R.id.drawer_layout);
        // Opening without animation puts the drawer in place at once.
        drawer.openDrawer(GravityCompat.START, false);
        RecyclerView menu = from.findViewById(com.google.android.material.R.id.design_navigation_view);
        // Scrolls to the last menu row so the navigation list binds the lower items, among them My
        // Bookings.
        menu.scrollToPosition(menu.getAdapter().getItemCount() - 1);
        String myBookings = RuntimeEnvironment.getApplication().getString(R.string.bookings);
        View nav = from.findViewById(R.id.navigation_view);
        // Waits until the row's text is on screen before searching for it and tapping it.
        waitFor(() -> texts(nav).contains(myBookings));
        tap(drawerItem(nav, myBookings));
        // The tap starts a ReservationBaseActivity; follow returns the started activity, and the
        // cast fails if anything else was started.
        return (ReservationBaseActivity) follow(from);
    }

    /** The drawer's row that shows the text. */
    private static View drawerItem(View view, String text) {
        // From the matching TextView it climbs to the nearest ancestor with a click listener, the
        // view that handles the tap.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            return view;
        }
        // Otherwise it searches the children depth-first and returns the first row found, or null.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = drawerItem(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of the list or of a class opened from it, once it is on top. */
    private static View shown(ReservationBaseActivity activity, Class<?> type) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("ReservationList");
        // The list and a class opened from it both sit under the tag ReservationList, so the type
        // tells them apart; a fragment that is not resumed counts as not shown.
        return type.isInstance(f) && f.isResumed() ? f.getView() : null;
    }

    @Test
    public void theMembersBookedClassesAreListedAndOpenTheirDetails() throws Exception {
        Application app = open();
        // A one-element array lets the observer lambda set a flag that waitFor can read.
        boolean[] loggedIn = new boolean[1];
        LoginService login = new LoginService(app, "alex", "harbor123", "1001");
        login.addObserver((o, data) -> loggedIn[0] = true);
        // Logs in before any screen opens, so the later service calls and screens act for this
        // member.
        login.authenticateUser("alex", "harbor123", "1001", false);
        waitFor(() -> loggedIn[0]);

        // nothing booked yet: the list is hidden
        ReservationBaseActivity none = openMyBookings(show(HomeActivity.class, null));
        // With nothing booked, the header reads the bookings title followed by (0), and the list
        // frame is GONE.
        waitFor(() -> texts(none).contains(app.getString(R.string.bookings) + " (0)"));
        assertEquals(View.GONE, shown(none, BookingsFragment.class).findViewById(R.id.booking_listview_frame).getVisibility());

        // the member books a class through the app's booking service
        BookClassModel[] booked = new BookClassModel[1];
        BookClassService book = new BookClassService(app);
        book.addObserver((o, data) -> booked[0] = (BookClassModel) data);
        // Books class 5002 at gym 1001; the observer receives the resulting BookClassModel, which
        // ends the wait.
        book.bookClass("5002", "1001");
        waitFor(() -> booked[0] != null);

        // My Bookings is opened again from the empty bookings screen, so the list is fetched after
        // the booking.
        ReservationBaseActivity bookings = openMyBookings(none);
        waitFor(() -> texts(bookings).contains("Spin Express"));
        assertTrue(texts(bookings).contains(app.getString(R.string.bookings) + " (1)"));
        assertTrue(texts(bookings).contains(app.getString(R.string.reserved)));
        tap(bookings, "Spin Express");
        // the class's details, with the booking the member can cancel
        waitFor(() -> shown(bookings, ClassDetailsFragment.class) != null
                && shown(bookings, ClassDetailsFragment.class).findViewById(R.id.button_cancel_booking).isShown());
        assertTrue(texts(shown(bookings, ClassDetailsFragment.class)).contains("Spin Express"));
    }

    @Test
    public void aBookingCancelledElsewhereIsBookedAgainFromTheList() throws Exception {
        Application app = open();
        boolean[] loggedIn = new boolean[1];
        LoginService login = new LoginService(app, "sam", "marina456", "1001");
        login.addObserver((o, data) -> loggedIn[0] = true);
        login.authenticateUser("sam", "marina456", "1001", false);
        waitFor(() -> loggedIn[0]);
        BookClassModel[] booked = new BookClassModel[1];
        BookClassService book = new BookClassService(app);
        book.addObserver((o, data) -> booked[0] = (BookClassModel) data);
        book.bookClass("5001", "1001");
        waitFor(() -> booked[0] != null);

        ReservationBaseActivity bookings = openMyBookings(show(HomeActivity.class, null));
        waitFor(() -> texts(bookings).contains("Morning Yoga"));
        // the booking is cancelled elsewhere while the list is open
        boolean[] cancelled = new boolean[1];
        CancelClassService cancel = new CancelClassService(app);
        cancel.addObserver((o, data) -> cancelled[0] = true);
        // Cancels through the service rather than through the open screen.
        cancel.cancelClass("5001", "1001");
        waitFor(() -> cancelled[0]);

        // the class opened from the list offers the place again, and takes it
        tap(bookings, "Morning Yoga");
        // The class details sit under the ReservationList tag and now offer the book button;
        // tapping it leads to the ConfirmReservationFragment screen.
        tapOn(bookings, "ReservationList", R.id.button_book_it);
        waitFor(() -> screen(bookings, "ConfirmReservationFragment") != null);
        assertTrue(texts(bookings).contains("You have successfully booked Morning Yoga"));
    }
}
