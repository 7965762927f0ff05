/*
 * Removes a client from an event's wait list through a RemoveFromWaitListDAO and passes the
 * outcome to observers of this service. removeFromWaitList sends the event id and URL to the DAO.
 * The handler wired in the constructor casts each reply to WaitListDetailsModel, the same model
 * the add-to-wait-list flow uses, and republishes it without unsubscribing anyone.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.RemoveFromWaitListDAO;
import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;

import java.util.Observable;
import java.util.Observer;

public class RemoveFromWaitListService extends Observable {
    private final RemoveFromWaitListDAO removeFromWaitListDAO;

    public RemoveFromWaitListService(Context context) {

        class RemoveFromWaitListServiceHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                // Any payload other than a WaitListDetailsModel or null throws ClassCastException
                // before observers are notified.
                final WaitListDetailsModel removeFromWaitListResultModel = (WaitListDetailsModel)data;

                setChanged();
                notifyObservers(removeFromWaitListResultModel);
                // Subscribers persist after delivery, so repeated removals reach the same
                // listeners.
                clearChanged();
            }
        }
        RemoveFromWaitListServiceHandler eventsServiceHandler = new RemoveFromWaitListServiceHandler();
        this.removeFromWaitListDAO = new RemoveFromWaitListDAO(context);
        // Removes existing DAO observers so that the handler below is the only one.
        if (this.removeFromWaitListDAO.countObservers() > 0) {
            this.removeFromWaitListDAO.deleteObservers();
        }
        this.removeFromWaitListDAO.addObserver(eventsServiceHandler);
    }

    public void removeFromWaitList(String eventId, String removeFromWaitListAPIURL) {
        this.removeFromWaitListDAO.removeFromWaitList(eventId, removeFromWaitListAPIURL);
    }

}
