/*
 * Delivers event details fetched through a BookingDetailsDAO to the observers of this service,
 * exactly once for each subscription. getTheEventDetails passes the event id and URL to the DAO.
 * The constructor-registered handler casts the reply to BookingDetailsModel, notifies, and then
 * unsubscribes everyone.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.BookingDetailsDAO;
import com.syterel.com.android.migym.features.schedules.model.BookingDetailsModel;

import java.util.Observable;
import java.util.Observer;

public class BookingDetailsService extends Observable {
    private final BookingDetailsDAO bookingDetailsDAO;

    public BookingDetailsService(Context context) {

        class BookingDetailsServiceHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                // The DAO must report a BookingDetailsModel or null; another type throws
                // ClassCastException here.
                final BookingDetailsModel bookingDetailsModel = (BookingDetailsModel)data;

                setChanged();
                notifyObservers(bookingDetailsModel);
                clearChanged();
                // After one delivery this service has no observers, so a second getTheEventDetails
                // call notifies nobody unless a listener is added again first.
                deleteObservers();
            }
        }
        BookingDetailsServiceHandler bookingDetailsHandler = new BookingDetailsServiceHandler();
        this.bookingDetailsDAO = new BookingDetailsDAO(context);
        // Empties the DAO's observer list so that only the handler below listens.
        if (this.bookingDetailsDAO.countObservers() > 0) {
            this.bookingDetailsDAO.deleteObservers();
        }
        this.bookingDetailsDAO.addObserver(bookingDetailsHandler);
    }

    public void getTheEventDetails(String eventId, String apiURL) {
        this.bookingDetailsDAO.getTheEventDetails(eventId, apiURL);
    }

}
