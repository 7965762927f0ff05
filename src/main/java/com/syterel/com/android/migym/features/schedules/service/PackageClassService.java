/*
 * Books a class with a chosen package through a PackageClassDAO and forwards the DAO's replies to
 * observers of this service. bookClassWithSelectedPackage passes the client package id, event id
 * and URL unchanged. The constructor's handler republishes each payload untyped and keeps its
 * subscribers.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.PackageClassDAO;

import java.util.Observable;
import java.util.Observer;

public class PackageClassService extends Observable {
    /**
     * Holds a PackageClassDAO; it is the only thing bookClassWithSelectedPackage calls.
     */
    private final PackageClassDAO bookClassDAO;

    public PackageClassService(Context context) {

        class BookClassPackageServiceHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                setChanged();
                notifyObservers(data);
                // Observers are not removed, so one registration sees every later package booking
                // from this service.
                clearChanged();

            }
        }
        BookClassPackageServiceHandler eventsServiceHandler = new BookClassPackageServiceHandler();
        this.bookClassDAO = new PackageClassDAO(context);
        // Ensures replies flow only through the handler added next.
        if (this.bookClassDAO.countObservers() > 0) {
            this.bookClassDAO.deleteObservers();
        }
        this.bookClassDAO.addObserver(eventsServiceHandler);
    }

    public void bookClassWithSelectedPackage(String clientPackageID, String eventId, String apiURL) {
        this.bookClassDAO.bookClassWithSelectedPackage(clientPackageID, eventId, apiURL);
    }
}
