/*
 * Wraps the DAO so a caller can observe bookable-service results without touching it. The
 * constructor attaches a relay handler to the DAO, and the handler forwards each DAO notification
 * to this object's observers. Callers must add their observer before calling getBookableServices.
 */
package com.syterel.com.android.migym.features.bookit.service;

import android.content.Context;

import com.syterel.com.android.migym.features.bookit.dao.GetBookableServicesDAO;

import java.util.Observable;
import java.util.Observer;

public class GetBookableServices extends Observable {

    private final GetBookableServicesDAO getBookableServicesDAO;

    public GetBookableServices(final Context context, final String gymResultLocalId){
        final GetBookableServicesHandler getBookableServicesHandler = new GetBookableServicesHandler();
        this.getBookableServicesDAO = new GetBookableServicesDAO(context, gymResultLocalId);
        if (this.getBookableServicesDAO.countObservers() > 0) {
            this.getBookableServicesDAO.deleteObservers();
        }
        this.getBookableServicesDAO.addObserver(getBookableServicesHandler);
    }

    public void getBookableServices(){
        getBookableServicesDAO.getBookableServices();
    }

    class GetBookableServicesHandler implements Observer {
        @Override
        public void update(Observable observable, Object o) {
            setChanged();
            notifyObservers(o);
            clearChanged();
            // The DAO drops this relay after its first notification, so a second
            // getBookableServices call on the same instance reaches no one and a new instance is
            // needed per request.
            deleteObservers();
        }
    }
}
