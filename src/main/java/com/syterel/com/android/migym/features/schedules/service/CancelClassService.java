/*
 * Passes class-cancellation results from a CancelClassDAO to the observers of this service.
 * cancelClass sends the event id and URL to the DAO. The handler attached in the constructor casts
 * each reply to CancelDetailsModel and republishes it, keeping subscribers for later calls.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.CancelClassDAO;
import com.syterel.com.android.migym.features.schedules.model.CancelDetailsModel;

import java.util.Observable;
import java.util.Observer;

public class CancelClassService extends Observable {
    /**
     * Holds a CancelClassDAO despite its name; it is the only collaborator this service talks to.
     */
    private final CancelClassDAO bookClassDAO;

    public CancelClassService(Context context) {
        class CancelClassServiceHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                // A payload that is not a CancelDetailsModel or null throws ClassCastException
                // before observers run.
                final CancelDetailsModel cancelDetailsModel = (CancelDetailsModel)data;
                setChanged();
                notifyObservers(cancelDetailsModel);
                clearChanged();
            }
        }
        CancelClassServiceHandler eventsServiceHandler = new CancelClassServiceHandler();
        this.bookClassDAO = new CancelClassDAO(context);
        // Removes earlier DAO observers so that replies flow only through this service's handler.
        if (this.bookClassDAO.countObservers() > 0) {
            this.bookClassDAO.deleteObservers();
        }
        this.bookClassDAO.addObserver(eventsServiceHandler);
    }

    public void cancelClass(String eventId, String apiURL) {
        this.bookClassDAO.cancelClass(eventId, apiURL);
    }

}
