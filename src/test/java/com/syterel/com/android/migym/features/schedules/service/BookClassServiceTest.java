/*
 * Drives the app's LoginService and BookClassService against a StubServer that the test starts,
 * writing its URL into the shared ApiConstants.miGymApiBaseUrl before any service is built. Each
 * call goes through await, which registers a java.util.Observer and drains the main looper until a
 * model arrives. Logging in as a second member between the two bookings makes the same class first
 * book with success and then be refused as full.
 */
package com.syterel.com.android.migym.features.schedules.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.features.schedules.model.BookClassModel;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;

import java.util.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BookClassServiceTest {

    private static final String GYM = "1001";
    /** Spin Express in stubs/data/seed.json: 2 places, 1 already taken. */
    private static final String SPIN_EXPRESS = "5002";

    @Test
    public void bookingTakesTheLastPlaceAndTheNextMemberFindsTheClassFull() throws Exception {
        ApiConstants.miGymApiBaseUrl = StubServer.start();
        Context context = RuntimeEnvironment.getApplication();

        logIn(context, "alex", "harbor123");
        BookClassModel booked = book(context);
        assertFalse(booked.isErrorResponse());
        assertEquals("SUCCESS", booked.getStatusCode());

        // The second login leaves this member's token in place of the first one's, so the next
        // booking is made as another member and meets the place the first booking took.
        logIn(context, "sam", "marina456");
        BookClassModel full = book(context);
        assertTrue(full.isErrorResponse());
        assertEquals("Event Is Full", full.getErrorTitle());
        assertTrue(full.getErrorMessage().startsWith("This class is full."));
    }

    /** Logs in through the app's LoginService, which keeps the member's token for the gym. */
    private static void logIn(Context context, String user, String password) throws InterruptedException {
        LoginModel login = (LoginModel) await(observer -> {
            LoginService service = new LoginService(context, user, password, GYM);
            service.addObserver(observer);
            service.authenticateUser(user, password, GYM, false);
        });
        assertEquals("SUCCESS", login.getStatusCode());
    }

    private static BookClassModel book(Context context) throws InterruptedException {
        return (BookClassModel) await(observer -> {
            BookClassService service = new BookClassService(context);
            service.addObserver(observer);
            service.bookClass(SPIN_EXPRESS, GYM);
        });
    }

    /** Runs the call and the main looper until its observer is told the result. */
    private static Object await(java.util.function.Consumer<java.util.Observer> call) throws InterruptedException {
        // A one-slot array lets the lambda hand back the answer, since a lambda may only capture
        // effectively final locals.
        Object[] result = new Object[1];
        call.accept((Observable o, Object data) -> result[0] = data);
        // At most 500 rounds of 20 ms, about ten seconds; each round idles the main looper so
        // results posted there reach the observer.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the stand-in", result[0]);
        return result[0];
    }
}
