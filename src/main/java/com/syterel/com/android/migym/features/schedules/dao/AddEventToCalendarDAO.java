/*
 * Sends a class's calendar details to the calendar endpoint as a POST and passes whatever the
 * network service returns on to this DAO's own observers. addEventToCalendar builds the query URL,
 * registers the shared handler on a new MiGymNetworkService and starts the request, and the
 * handler's update then republishes the raw result. The handler removes every observer after each
 * notification, so a caller must register again before each new request to hear its result.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.util.Observable;
import java.util.Observer;

public class AddEventToCalendarDAO extends Observable
{

    private final Context context;
    private final AddEventToCalendarDAOHandler addEventToCalendarDAOHandler;

    public AddEventToCalendarDAO(Context context)
    {
        this.context = context;
        // One handler instance serves every request; as an inner class, its setChanged and
        // notifyObservers calls act on this DAO.
        addEventToCalendarDAOHandler = new AddEventToCalendarDAOHandler();
    }

    public void addEventToCalendar(String gymId, String deviceId, String className, String classCategory, String classInstructorName, String startDate, String startTime)
    {
        try
        {
            // All whitespace is stripped from the finished URL, including inside the values, so a
            // class name of "Yoga Flow" is sent as "YogaFlow"; a null argument is formatted as the
            // text null.
            String webServiceUrl = String.format(ApiConstants.miGymApiBaseUrl+"calendar?gym_id=%1s&device_id=%2s&class_name=%3s&class_category=%4s&class_instructor_name=%5s&class_start_date=%6s&class_start_time=%7s"
                    , gymId, deviceId, className, classCategory, classInstructorName, startDate, startTime).replaceAll("\\s+", "");
            MiGymNetworkService networkService = new MiGymNetworkService(webServiceUrl, context, false, false);
            // Clears any observers the service already holds, so only this DAO's handler receives
            // the result.
            if (networkService.countObservers() > 0)
            {
                networkService.deleteObservers();
            }
            networkService.addObserver(addEventToCalendarDAOHandler);
            networkService.execute(MiGymNetworkService.RequestMethod.POST);
        }
        catch (Exception e)
        {
            LogUtil.d(context, "BookingDetailsDAO getBookedEventsList Exception: " + e);
        }
    }

    // Network call result handler
    class AddEventToCalendarDAOHandler implements Observer
    {
        @Override
        public void update(Observable o, Object arg)
        {
            // notifyObservers reaches observers only after setChanged has been called; the result
            // is forwarded unparsed.
            setChanged();
            notifyObservers(arg);
            clearChanged();
            deleteObservers();
        }
    }

}
