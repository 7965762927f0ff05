/*
 * Wraps ChainGymsDAO so callers observe this service rather than the DAO while a chain's gym list
 * is fetched. The constructor hands the DAO the caller's gym list and attaches an inner handler.
 * When the DAO notifies, the handler re-notifies this service's observers with no payload, so they
 * receive only a signal.
 */
package com.syterel.com.android.migym.features.splashscreen.service;

import android.content.Context;

import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.splashscreen.dao.ChainGymsDAO;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 *This class retrieves the gym list for a chain from the API
 */

public class ChainGymsService extends Observable {

    private final ChainGymsDAO chainGymsDAO;

    class ChainGymsServiceHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {

            // Observable.notifyObservers does nothing unless setChanged was called first.
            setChanged();
            notifyObservers();
            clearChanged();

        }
    }

    public ChainGymsService(Context aContext, ArrayList<Gym> gymList) {

        final Observer chainObserver = new ChainGymsServiceHandler();

        chainGymsDAO = new ChainGymsDAO(aContext, gymList);
        // Drops any observers the new DAO already holds, so the inner handler is its only
        // listener.
        if (chainGymsDAO.countObservers() > 0)
            chainGymsDAO.deleteObservers();

        chainGymsDAO.addObserver(chainObserver);

    }

    public void getChainGymFromApi(String aUrl, String origin, String subOrigin, String aMobileUUID) {
        chainGymsDAO.getGymsListForChain(aUrl, origin, subOrigin, aMobileUUID);
    }

}
