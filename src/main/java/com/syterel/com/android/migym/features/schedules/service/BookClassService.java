/*
 * Forwards class-booking results from a BookClassDAO to the observers of this service. The
 * constructor wires a local handler onto a new DAO, and bookClass passes the event id and URL to
 * it. Each DAO update is cast to BookClassModel and rebroadcast.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.BookClassDAO;
import com.syterel.com.android.migym.features.schedules.model.BookClassModel;

import java.util.Observable;
import java.util.Observer;

public class BookClassService extends Observable {
    private final BookClassDAO bookClassDAO;

    public BookClassService(Context context) {

        class BookClassServiceHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                // A payload of any other type throws ClassCastException; null passes the cast and
                // is forwarded as null.
                final BookClassModel bookClassModel = (BookClassModel)data;

                setChanged();
                notifyObservers(bookClassModel);
                // The observer list stays in place, unlike the one-shot services, so repeated
                // bookings reach the same listeners.
                clearChanged();
            }
        }
        BookClassServiceHandler eventsServiceHandler = new BookClassServiceHandler();
        this.bookClassDAO = new BookClassDAO(context);
        // Ensures the DAO reports only to this service's handler.
        if (this.bookClassDAO.countObservers() > 0) {
            this.bookClassDAO.deleteObservers();
        }
        this.bookClassDAO.addObserver(eventsServiceHandler);
    }

    public void bookClass(String eventId, String apiURL) {
        this.bookClassDAO.bookClass(eventId, apiURL);
    }

}
