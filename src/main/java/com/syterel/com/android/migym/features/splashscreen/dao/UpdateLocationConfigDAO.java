/*
 * Downloads the schedule configuration for one gym and hands the response to the repository's
 * location features save. getUpdatedLocationConfigFromAPI issues a GET for the gym ID given at
 * construction and registers the inner handler on the network service. When the response arrives,
 * the handler passes it on with the same ID, then notifies this DAO's observers with the raw
 * response, or null, and removes them. Observers must therefore be registered again for another
 * request.
 */
package com.syterel.com.android.migym.features.splashscreen.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

//This will make a network call to get latest location configuration
public class UpdateLocationConfigDAO extends Observable {

    private final UpdateAppConfigDAOHandler updateAppConfigDAOHandler;
    private final WeakReference<Context> context;
    private final String gymResultID;

    public UpdateLocationConfigDAO(Context context, String gymId) {

        this.context = new WeakReference<>(context);
        this.gymResultID = gymId;
        this.updateAppConfigDAOHandler = new UpdateAppConfigDAOHandler(gymId);

    }

    /**
     * An exception while building or starting the request is only logged, leaving the DAO's
     * observers unnotified.
     */
    public void getUpdatedLocationConfigFromAPI(boolean isToUpdate) {

        try {

            String chainFeaturesAPIURL = String.format(ApiConstants.miGymApiBaseUrl + "location/schedule?club_id=%1s", gymResultID);

            MiGymNetworkService networkService = new MiGymNetworkService(chainFeaturesAPIURL, context.get(), false, false, isToUpdate);

            // Drop any earlier observers
            if (networkService.countObservers() > 0) {
                networkService.deleteObservers();
            }

            networkService.addObserver(updateAppConfigDAOHandler);

            networkService.execute(MiGymNetworkService.RequestMethod.GET);

        } catch (Exception exception) {

            LogUtil.d(context.get(), "UpdateLocationConfigDAO getUpdatedLocationConfigFromAPI Exception: " + exception);
        }
    }

    class UpdateAppConfigDAOHandler implements Observer {

        private final String gymResultID;

        UpdateAppConfigDAOHandler(String gymResultID) {

            this.gymResultID = gymResultID;

        }

        @Override
        public void update(Observable o, Object object) {

            // A failure in the save call is logged rather than thrown, so nothing propagates from
            // here, and the finally block notifies and clears the observers in either case. A null
            // response skips the save but still notifies with null.
            if (object != null) {

                try {

                    try {

                        MiGymRepository.getInstance(context.get()).saveLocationFeaturesDataAsynchronously(
                                context.get(),
                                object.toString(),
                                gymResultID
                        );
                    } catch (Exception e) {
                        LogUtil.d(context.get(), "UpdateAppConfigDAO Details Error: " + e);
                    }

                } finally {
                    setChanged();
                    notifyObservers(object);
                    clearChanged();
                    deleteObservers();
                }
            } else {
                setChanged();
                notifyObservers(object);
                clearChanged();
                deleteObservers();
            }

        }
    }
}
