/*
 * Fetches calendar events for a device between two dates with one GET and hands the raw, unparsed
 * response to this object's observers. The inner handler is registered on each new network
 * service. After forwarding, it removes every observer, so callers must register again before
 * calling again.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class GetEventsFromCalendarDAO extends Observable {

    private final WeakReference<Context> context;
    private final GetEventsFromCalendarDAOHandler getEventsFromCalendarDAOHandler;

    public GetEventsFromCalendarDAO(Context context) {
        this.context = new WeakReference<>(context);
        getEventsFromCalendarDAOHandler = new GetEventsFromCalendarDAOHandler();
    }

    public void getEventsFromCalendar(String userDeviceId, String viewDate, String nextDate) {
        try {
            // Every run of whitespace in the finished URL is removed, including inside the
            // arguments, so a value such as "a b" is sent as "ab".
            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(String.format(ApiConstants.miGymApiBaseUrl +
                            "calendar?device_id=%1s&start_date=%2s&end_date=%3s",
                    userDeviceId, viewDate, nextDate).replaceAll("\\s+", ""), context.get(), false, false);
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }
            miGymNetworkService.addObserver(getEventsFromCalendarDAOHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.GET);
        } catch (Exception e) {
            // Exceptions are only logged, and no observer is notified in that case.
            LogUtil.d(context.get(), "BookingDetailsDAO getBookedEventsList Exception: " + e);
        }
    }
    
    class GetEventsFromCalendarDAOHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            setChanged();
            notifyObservers(data);
            clearChanged();
            deleteObservers();
        }
    }
}
