/*
 * Relays the result of deleting a calendar event by title from a DeleteEventFromCalendarDAO.
 * deleteEventFromCalendarAPI passes the title through unchanged. The constructor-registered
 * handler forwards whatever payload the DAO sends, uncast, and then drops all observers of this
 * service.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.DeleteEventFromCalendarDAO;

import java.util.Observable;
import java.util.Observer;

public class DeleteEventFromCalendarService extends Observable {

    private final DeleteEventFromCalendarDAO deleteEventFromCalendarDAO;

    public DeleteEventFromCalendarService(Context context) {
        class DeleteEventFromCalendarHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                setChanged();
                // The payload is passed on untyped, so observers must know what the DAO sends.
                notifyObservers(data);
                clearChanged();
                // Makes each subscription one-shot: listeners must re-register before the next
                // deletion to hear its result.
                deleteObservers();
            }

        }
        DeleteEventFromCalendarHandler deleteEventFromCalendarHandler = new DeleteEventFromCalendarHandler();
        this.deleteEventFromCalendarDAO = new DeleteEventFromCalendarDAO(context);
        // Leaves the handler as the DAO's sole observer.
        if (this.deleteEventFromCalendarDAO.countObservers() > 0) {
            this.deleteEventFromCalendarDAO.deleteObservers();
        }
        this.deleteEventFromCalendarDAO.addObserver(deleteEventFromCalendarHandler);
    }

    public void deleteEventFromCalendarAPI(String eventTitle) {
        this.deleteEventFromCalendarDAO.deleteEventFromCalendar(eventTitle);
    }
}
