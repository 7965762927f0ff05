/*
 * Reads calendar events through a GetEventsFromCalendarDAO and republishes the result to observers
 * of this service. getEventsFromCalendarAPI passes the start date, end date and projection string
 * to the DAO in that order. The handler attached in the constructor forwards the payload untouched
 * and then clears every observer of the service.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.GetEventsFromCalendarDAO;

import java.util.Observable;
import java.util.Observer;

public class GetEventsFromCalendarService extends Observable {

    private final GetEventsFromCalendarDAO getEventsFromCalendarDAO;

    public GetEventsFromCalendarService(Context context) {
        class GetEventsFromCalendarHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                setChanged();
                // Observers receive the DAO's payload with no cast or check.
                notifyObservers(data);
                clearChanged();
                // Each subscription covers one result only; register again before the next query.
                deleteObservers();
            }

        }
        GetEventsFromCalendarHandler getEventsFromCalendarHandler = new GetEventsFromCalendarHandler();
        this.getEventsFromCalendarDAO = new GetEventsFromCalendarDAO(context);
        // Removes any existing DAO observers so that only this service's handler is notified.
        if (this.getEventsFromCalendarDAO.countObservers() > 0) {
            this.getEventsFromCalendarDAO.deleteObservers();
        }
        this.getEventsFromCalendarDAO.addObserver(getEventsFromCalendarHandler);
    }

    public void getEventsFromCalendarAPI(String startDate, String endDate, String projection) {
        this.getEventsFromCalendarDAO.getEventsFromCalendar(startDate,endDate,projection);
    }
}
