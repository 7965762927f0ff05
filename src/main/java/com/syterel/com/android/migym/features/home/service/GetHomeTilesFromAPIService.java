/*
 * Relays the home-tile result of a DAO, created for the selected gym id, to this service's own
 * observers. The constructor attaches a single inner handler to the DAO.
 * getUpdatedHomeTilesFromAPI starts the DAO request. The handler forwards the DAO's data and then
 * removes every observer of this service, so observers receive one result and must be added again
 * before the next request.
 */
package com.syterel.com.android.migym.features.home.service;

import android.content.Context;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.home.dao.GetHomeTilesFromAPIDAO;

import java.util.Observable;
import java.util.Observer;

public class GetHomeTilesFromAPIService extends Observable {

    private final GetHomeTilesFromAPIDAO getHomeTilesFromAPIDAO;

    public GetHomeTilesFromAPIService(Context context) {
        String resultId = Preferences.getSelectedGymIDFromPreference(context);
        GetHomeTilesHandler getHomeTilesHandler = new GetHomeTilesHandler();
        getHomeTilesFromAPIDAO = new GetHomeTilesFromAPIDAO(context, resultId);
        // Prevent creating the duplicate observers
        if (getHomeTilesFromAPIDAO.countObservers() > 0) {
            getHomeTilesFromAPIDAO.deleteObservers();
        }
        getHomeTilesFromAPIDAO.addObserver(getHomeTilesHandler);
    }

    public void getUpdatedHomeTilesFromAPI() {
        getHomeTilesFromAPIDAO.getUpdatedHomeTiles();
    }

    class GetHomeTilesHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            // java.util.Observable ignores notifyObservers unless the changed flag is set first.
            setChanged();
            notifyObservers(data);
            clearChanged();
            // Drops this service's observers, not the DAO's, after one delivery.
            deleteObservers();
        }
    }
}
