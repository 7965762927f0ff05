/*
 * Routes event-list results from an EventListDAO to observers of this service. filterArray is
 * given to the DAO constructor and given again with each getAllEventsFromAPI call, along with the
 * isConsultaion flag. The constructor's handler republishes each DAO payload and then unsubscribes
 * every listener.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.EventListDAO;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class EventsService extends Observable {

    private final EventListDAO eventResultListDAO;

    public EventsService(Context context, List<String> filterArray) {
        class EventServiceHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                setChanged();
                notifyObservers(data);
                clearChanged();
                // Makes delivery one-shot; observers must be added again before the next
                // getAllEventsFromAPI call to receive its result.
                deleteObservers();
            }

        }
        EventServiceHandler eventsServiceHandler = new EventServiceHandler();
        this.eventResultListDAO = new EventListDAO(context, filterArray);
        // Clears prior DAO observers so that results pass only through this service's handler.
        if (this.eventResultListDAO.countObservers() > 0) {
            this.eventResultListDAO.deleteObservers();
        }
        this.eventResultListDAO.addObserver(eventsServiceHandler);
    }

    public void getAllEventsFromAPI(List<String> filterArray, boolean isConsultaion) {
        this.eventResultListDAO.getAllEventsFromAPI(filterArray, isConsultaion);
    }
}
