/*
 * Fetches the selected gym's bookings from the backend and passes the raw response on to whoever
 * observes this object. getBookedEventsList builds a GET URL from the selected gym, the current
 * chain name and, when there is one, an auth token. It then runs a MiGymNetworkService with the
 * inner handler as its observer. When the reply comes back, the handler re-broadcasts it to this
 * object's observers and then removes them all, so a caller must register again before each fetch.
 */
package com.syterel.com.android.migym.features.mybooking.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

/**
 * Data Access class for getting Booking Information from Server
 * to show booking lists
 */
public class MyBookingListDAO extends Observable {

    /**
     * Held weakly so this object does not keep the context alive.
     */
    private final WeakReference<Context> context;
    private final BookingDetailsDAOHandler bookingDetailsDAOHandler;
    static boolean isListEventsWithoutFilterAPIInvoked;

    /**
     * Class constructor
     *
     * @param context registering context
     */
    public MyBookingListDAO(Context context) {
        this.context = new WeakReference<>(context);
        bookingDetailsDAOHandler = new BookingDetailsDAOHandler();
    }

    /**
     * Fetch booking information from backend service
     */
    public void getBookedEventsList() {
        Context innerContext = this.context.get();
        String gymId = Preferences.getSelectedGymIDFromPreference(innerContext);
        String authToken = AuthTokenHelper.getAuthToken(innerContext, gymId);
        isListEventsWithoutFilterAPIInvoked = false;
        String urlString = String.format(ApiConstants.miGymApiBaseUrl + "bookings?chain_name=%1s&gym_id=%2s",
                GymConfig.getInstance().getCurrentChainName(),
                gymId);
        // Strips every whitespace run from the whole URL, so a chain name such as "City Gym" is
        // sent as "CityGym".
        String bookingUrlString = urlString.replaceAll("\\s+", "");

        // The token is added only when it is non-null, non-empty and not the text null in any
        // letter case; otherwise the request goes out without a token.
        if (authToken != null && !authToken.isEmpty() && !authToken.equalsIgnoreCase("Null")) {
            bookingUrlString = bookingUrlString + "&auth_token=" + authToken;
        }

        try {
            MiGymNetworkService bookingServiceTask = new MiGymNetworkService(bookingUrlString, innerContext, false, true);
            if (bookingServiceTask.countObservers() > 0) {
                bookingServiceTask.deleteObservers();
            }
            // The handler is registered before execute so that the response reaches its update
            // method.
            bookingServiceTask.addObserver(bookingDetailsDAOHandler);
            bookingServiceTask.execute(MiGymNetworkService.RequestMethod.GET);
        } catch (Exception e) {
            LogUtil.d(" Exception", e + "");
        }
    }

    /**
     * Receiving Booking Information from backend service
     * and notifying to its observers
     */
    class BookingDetailsDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            try {
                setChanged();
                notifyObservers(data);
                clearChanged();
                // Removing every observer after one delivery means each registration receives a
                // single response.
                deleteObservers();
            } catch (Exception e) {
                LogUtil.d("Booking Details Error", e + "");
            }
        }
    }
}
