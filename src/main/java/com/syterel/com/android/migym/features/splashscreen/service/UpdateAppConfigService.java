/*
 * Passes the result of an app-config fetch from UpdateAppConfigDAO on to this service's observers.
 * The constructor attaches an inner handler to a new DAO, and getChainFeatureFromApi starts the
 * fetch. When the DAO notifies, the handler forwards its payload unchanged and then detaches every
 * observer, so each registration hears only one result.
 */
package com.syterel.com.android.migym.features.splashscreen.service;

import android.content.Context;

import com.syterel.com.android.migym.features.splashscreen.dao.UpdateAppConfigDAO;

import java.util.Observable;
import java.util.Observer;

/**
 *This class retrieves the updated app config from the API
 */

public class UpdateAppConfigService extends Observable {

    private final UpdateAppConfigDAO updateAppConfigDAO;

    class UpdateAppConfigHandler implements Observer {

        @Override
        public void update(Observable observable, Object o) {

            setChanged();
            notifyObservers(o);
            clearChanged();
            UpdateAppConfigService.this.deleteObservers();

        }
    }

    public UpdateAppConfigService(Context aContext) {
        Observer observer = new UpdateAppConfigHandler();

        updateAppConfigDAO = new UpdateAppConfigDAO(aContext);
        // Leaves the handler as the DAO's sole observer.
        if (updateAppConfigDAO.countObservers() > 0)
            updateAppConfigDAO.deleteObservers();

        updateAppConfigDAO.addObserver(observer);
    }

    public void getChainFeatureFromApi(boolean forceRefresh) {
        updateAppConfigDAO.getUpdatedAppConfigFromAPI(forceRefresh);
    }

}
