/*
 * Wraps an AddToWaitListDAO so screens can observe wait-list results through this service. The
 * constructor makes the DAO and attaches a local handler to it, and addToWaitList passes the event
 * id, client id and URL straight to the DAO. Each update from the DAO reaches this service's
 * observers as a WaitListDetailsModel.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.AddToWaitListDAO;
import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;

import java.util.Observable;
import java.util.Observer;

public class AddToWaitListService extends Observable {
    private final AddToWaitListDAO addToWaitListDAO;

    public AddToWaitListService(Context context) {

        class AddToWaitListServiceHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                // The payload must be a WaitListDetailsModel or null; any other type throws
                // ClassCastException before any observer is notified.
                final WaitListDetailsModel awlDetailsModel = (WaitListDetailsModel)data;

                setChanged();
                notifyObservers(awlDetailsModel);
                // Observers are kept here, so one registration receives every later wait-list
                // result from this service.
                clearChanged();
            }
        }
        AddToWaitListServiceHandler ewlistDetailsHandler = new AddToWaitListServiceHandler();
        this.addToWaitListDAO = new AddToWaitListDAO(context);
        // Clears any observers the DAO already has so that the handler is the only one it
        // notifies.
        if (this.addToWaitListDAO.countObservers() > 0) {
            this.addToWaitListDAO.deleteObservers();
        }
        this.addToWaitListDAO.addObserver(ewlistDetailsHandler);
    }

    public void addToWaitList(String eventId, String clientId, String apiURL) {
        this.addToWaitListDAO.addToWaitList(eventId, clientId, apiURL);
    }

}
