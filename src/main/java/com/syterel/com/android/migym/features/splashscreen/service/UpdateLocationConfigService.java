/*
 * Passes a location-config fetch for the given origin from UpdateLocationConfigDAO on to this
 * service's observers, in the same way as the app-config service. The handler forwards the DAO's
 * payload unchanged, then removes all observers of this service. To hear a later result, callers
 * must add their observer again before each further getUpdatedLocationConfigFromAPI call.
 */
package com.syterel.com.android.migym.features.splashscreen.service;

import android.content.Context;

import com.syterel.com.android.migym.features.splashscreen.dao.UpdateLocationConfigDAO;

import java.util.Observable;
import java.util.Observer;

public class UpdateLocationConfigService extends Observable {

	private final UpdateLocationConfigDAO updateLocationConfigDAO;
	class UpdateLocationConfigHandler implements Observer {

		@Override
		public void update(Observable observable, Object o) {
			setChanged();
			notifyObservers(o);
			clearChanged();
			UpdateLocationConfigService.this.deleteObservers();
		}
	}
	
	public UpdateLocationConfigService (Context aContext, String origin) {
		Observer observer = new UpdateLocationConfigHandler();	 
		updateLocationConfigDAO = new UpdateLocationConfigDAO(aContext, origin);
		if(updateLocationConfigDAO.countObservers()>0)
			updateLocationConfigDAO.deleteObservers();
		updateLocationConfigDAO.addObserver(observer);
	}
	
	public void getUpdatedLocationConfigFromAPI(boolean forceRefresh) {
		updateLocationConfigDAO.getUpdatedLocationConfigFromAPI(forceRefresh);
	}
}
