/*
 * Wraps the DAO for one gym and passes its completion notices on to this service's own observers.
 * Callers subscribe to the service, then call getGymContactInfo to start the request. Notices
 * carry no data.
 */
package com.syterel.com.android.migym.features.contactus.service;

import android.content.Context;

import com.syterel.com.android.migym.features.contactus.dao.GymContactInfoDAO;

import java.util.Observable;
import java.util.Observer;

public class GymContactInfoService extends Observable {
    private final GymContactInfoDAO gymContactInfoDAO;

    public GymContactInfoService(Context context, String currentGymID) {
        GymContactInfoServiceHandler handler = new GymContactInfoServiceHandler();

        gymContactInfoDAO = new GymContactInfoDAO(context, currentGymID);
        if (gymContactInfoDAO.countObservers() > 0)
            gymContactInfoDAO.deleteObservers();

        // The handler is the DAO's only observer, so every DAO notice reaches this service's
        // observers through it.
        gymContactInfoDAO.addObserver(handler);
    }

    public void getGymContactInfo() {
        gymContactInfoDAO.getGymContactInfo();
    }

    class GymContactInfoServiceHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            //forward the update to this service's observers
            setChanged();
            notifyObservers();
            clearChanged();
        }
    }
}
