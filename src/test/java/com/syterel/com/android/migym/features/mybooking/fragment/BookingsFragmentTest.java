package com.syterel.com.android.migym.features.mybooking.fragment;

import static com.syterel.com.android.migym.StandInApp.nextStarted;
import static com.syterel.com.android.migym.StandInApp.open;
import static com.syterel.com.android.migym.StandInApp.tap;
import static com.syterel.com.android.migym.StandInApp.texts;
import static com.syterel.com.android.migym.StandInApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.fragment.ClassDetailsFragment;
import com.syterel.com.android.migym.features.schedules.model.BookClassModel;
import com.syterel.com.android.migym.features.schedules.service.BookClassService;
import com.syterel.com.android.migym.features.schedules.service.LoginService;
import com.syterel.com.migym.memberme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My Bookings from the drawer, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class BookingsFragmentTest {

    /** Opens My Bookings from the drawer of the screen. */
    private static ReservationBaseActivity openMyBookings(Activity from) {
        NavigationView drawer = from.findViewById(R.id.navigation_view);
        assertTrue(drawer.getMenu().findItem(R.id.nav_my_bookings).isVisible());
        drawer.getMenu().performIdentifierAction(R.id.nav_my_bookings, 0);
        return Robolectric.buildActivity(ReservationBaseActivity.class, nextStarted(from)).setup().get();
    }

    /** The view of the list or of a class opened from it, once it is on top. */
    private static View shown(ReservationBaseActivity activity, Class<?> type) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("ReservationList");
        return type.isInstance(f) && f.isResumed() ? f.getView() : null;
    }

    @Test
    public void theMembersBookedClassesAreListedAndOpenTheirDetails() throws Exception {
        Application app = open();
        boolean[] loggedIn = new boolean[1];
        LoginService login = new LoginService(app, "alex", "harbor123", "1001");
        login.addObserver((o, data) -> loggedIn[0] = true);
        login.authenticateUser("alex", "harbor123", "1001", false);
        waitFor(() -> loggedIn[0]);

        // nothing booked yet: the list is hidden
        ReservationBaseActivity none = openMyBookings(Robolectric.buildActivity(HomeActivity.class).setup().get());
        waitFor(() -> texts(none).contains(app.getString(R.string.bookings) + " (0)"));
        assertEquals(View.GONE, shown(none, BookingsFragment.class).findViewById(R.id.booking_listview_frame).getVisibility());

        // the member books a class through the app's booking service
        BookClassModel[] booked = new BookClassModel[1];
        BookClassService book = new BookClassService(app);
        book.addObserver((o, data) -> booked[0] = (BookClassModel) data);
        book.bookClass("5002", "1001");
        waitFor(() -> booked[0] != null);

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
}
