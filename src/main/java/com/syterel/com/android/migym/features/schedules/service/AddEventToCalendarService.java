/*
 * Relays the outcome of adding a calendar event from an AddEventToCalendarDAO to whatever observes
 * this service. The constructor attaches a local handler to the DAO, and addEventToCalendar passes
 * its seven strings to the DAO unchanged. When the DAO notifies, the handler republishes the
 * payload as is. Callers therefore have to register on the service before calling
 * addEventToCalendar.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.AddEventToCalendarDAO;

import java.util.Observable;
import java.util.Observer;

public class AddEventToCalendarService extends Observable {

    /**
     * Created and owned by this service; after construction the handler below is its only
     * observer.
     */
    private final AddEventToCalendarDAO updateLocationConfigDAO;

    public AddEventToCalendarService(Context context) {
        class AddEventToCalendarHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                // Without setChanged first, java.util.Observable skips the notification entirely.
                setChanged();
                notifyObservers(data);
                clearChanged();
                // Removes every observer of this service after the first result, so a caller must
                // subscribe again before the next request.
                deleteObservers();
            }

        }
        AddEventToCalendarHandler updateLocationHandler = new AddEventToCalendarHandler();
        this.updateLocationConfigDAO = new AddEventToCalendarDAO(context);
        if (this.updateLocationConfigDAO.countObservers() > 0) {
            this.updateLocationConfigDAO.deleteObservers();
        }
        this.updateLocationConfigDAO.addObserver(updateLocationHandler);
    }

    public void addEventToCalendar(String title,String startDate,String endDate,String startTime,String endTime,String eventValue,String eventDescription) {
        this.updateLocationConfigDAO.addEventToCalendar(title,startDate,endDate,startTime,endTime,eventValue,eventDescription);
    }
}
