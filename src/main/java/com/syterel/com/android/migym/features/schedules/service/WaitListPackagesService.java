/*
 * Fetches wait-list packages for an event through a WaitListPackagesDAO and relays them to
 * observers of this service. getEZFacilityWaitListPackages passes the event id and URL to the DAO
 * unchanged. The handler attached in the constructor casts each DAO reply to WaitListDetailsModel
 * and rebroadcasts it, keeping all subscribers registered between calls.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.WaitListPackagesDAO;
import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;

import java.util.Observable;
import java.util.Observer;

public class WaitListPackagesService extends Observable {
    private final WaitListPackagesDAO waitlistPackagesDAO;

    public WaitListPackagesService(Context context) {

        class WaitListPackagesServiceHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                // The DAO must send a WaitListDetailsModel or null; another type throws
                // ClassCastException here.
                final WaitListDetailsModel waitListDetailsModel = (WaitListDetailsModel)data;

                setChanged();
                notifyObservers(waitListDetailsModel);
                // Observers remain registered, so each later package lookup also reaches them.
                clearChanged();
            }
        }
        WaitListPackagesServiceHandler eventsServiceHandler = new WaitListPackagesServiceHandler();
        this.waitlistPackagesDAO = new WaitListPackagesDAO(context);
        // Clears any observers already on the DAO so that its only listener is this service's
        // handler.
        if (this.waitlistPackagesDAO.countObservers() > 0) {
            this.waitlistPackagesDAO.deleteObservers();
        }
        this.waitlistPackagesDAO.addObserver(eventsServiceHandler);
    }

    public void getEZFacilityWaitListPackages(String eventId, String apiURL) {
        this.waitlistPackagesDAO.getEZFacilityWaitListPackages(eventId, apiURL);
    }

}
