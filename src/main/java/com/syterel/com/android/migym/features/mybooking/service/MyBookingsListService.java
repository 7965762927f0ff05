/*
 * Fetches the user's booked events through a DAO and passes the result on to this service's own
 * observers. The constructor makes an inner handler the DAO's only observer. When the DAO notifies
 * it, the handler marks this service changed, forwards the data and then removes every observer of
 * the service, so each observer gets one result. Observers therefore have to be added before
 * getBookedEventsList is called.
 */
package com.syterel.com.android.migym.features.mybooking.service;

import android.content.Context;

import com.syterel.com.android.migym.features.mybooking.dao.MyBookingListDAO;

import java.util.Observable;
import java.util.Observer;

public class MyBookingsListService extends Observable {

    private final MyBookingListDAO myBookingListDAO;

    public MyBookingsListService(Context context) {

        BookingDetailsServiceHandler serviceHandler = new BookingDetailsServiceHandler();
        myBookingListDAO = new MyBookingListDAO(context);

        // Clears any observers the DAO already holds so the handler below is its only listener.
        if (myBookingListDAO.countObservers() > 0) {
            myBookingListDAO.deleteObservers();
        }

        myBookingListDAO.addObserver(serviceHandler);
    }

    public void getBookedEventsList() {
        myBookingListDAO.getBookedEventsList();
    }

    class BookingDetailsServiceHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            setChanged();
            notifyObservers(data);
            clearChanged();
            deleteObservers();
        }
    }
}
