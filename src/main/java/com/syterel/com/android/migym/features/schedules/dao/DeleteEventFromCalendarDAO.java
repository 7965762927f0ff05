/*
 * Removes a calendar entry by its log id with a DELETE request and passes the raw result on to
 * this DAO's observers. deleteEventFromCalendar registers the shared handler on a new
 * MiGymNetworkService and starts it. The handler forwards the result unparsed and then removes all
 * observers, so callers must register before each request.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class DeleteEventFromCalendarDAO extends Observable
{

    /**
     * Held weakly; get() returns null once the context has been collected, and that null is passed
     * to the service and to the logger.
     */
    private final WeakReference<Context> context;
    private final DeleteFromCalendarDAOHandler deleteFromCalendarDAOHandler;

    public DeleteEventFromCalendarDAO(Context context)
    {
        this.context = new WeakReference<>(context);
        deleteFromCalendarDAOHandler = new DeleteFromCalendarDAOHandler();
    }

    public void deleteEventFromCalendar(String logId)
    {
        try
        {
            // No whitespace is stripped from this URL, and a null logId is formatted as the text
            // null.
            String webServiceUrl = String.format(ApiConstants.miGymApiBaseUrl+"calendar?log_id_id=%1s", logId);
            MiGymNetworkService networkService = new MiGymNetworkService(webServiceUrl, context.get(), false, false);
            if (networkService.countObservers() > 0)
            {
                networkService.deleteObservers();
            }
            networkService.addObserver(deleteFromCalendarDAOHandler);
            networkService.execute(MiGymNetworkService.RequestMethod.DELETE);
        }
        catch (Exception e)
        {
            LogUtil.d(context.get(), "DeleteEventFromCalendarDAO Exception: " + e);
        }
    }

    // Network call result handler
    class DeleteFromCalendarDAOHandler implements Observer
    {
        @Override
        public void update(Observable o, Object arg)
        {
            setChanged();
            notifyObservers(arg);
            clearChanged();
            // Clears every observer after a single notification, so each request needs a fresh
            // registration.
            deleteObservers();
        }
    }

}
