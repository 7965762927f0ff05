/*
 * Gives callers a search entry point that forwards to a SearchChainGymsDAO and re-publishes its
 * results. The constructor creates the DAO and registers the inner handler on it. searchChainGyms
 * only starts the request; the response reaches this object's observers later, when the DAO
 * notifies the handler.
 */
package com.syterel.com.android.migym.features.chainsearch.service;

import android.content.Context;

import com.syterel.com.android.migym.features.chainsearch.dao.SearchChainGymsDAO;

import java.util.Observable;
import java.util.Observer;

public class SearchChainGymsService extends Observable {


    private final SearchChainGymsDAO searchChainGymsDAO;

    /**
     * constructor for SearchChainGymsService
     * @param context context
     */
    public SearchChainGymsService(final Context context){
        final SearchChainGymsServiceHandler searchChainGymsServiceHandler = new SearchChainGymsServiceHandler();

        searchChainGymsDAO = new SearchChainGymsDAO(context);

        // Leaves the handler as the DAO's only observer.
        if (searchChainGymsDAO.countObservers() > 0)
            searchChainGymsDAO.deleteObservers();

        searchChainGymsDAO.addObserver(searchChainGymsServiceHandler);
    }

    //Make Chain Search Gyms API call
    public void searchChainGyms(final String name, final String lat, final String lng){
        searchChainGymsDAO.searchChainGyms(name,lat,lng);
    }

    class SearchChainGymsServiceHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            // Relays the DAO's response unchanged; the changed flag must be set first or
            // java.util.Observable will not notify anyone.
            setChanged();
            notifyObservers(data);
            clearChanged();
        }
    }
}
