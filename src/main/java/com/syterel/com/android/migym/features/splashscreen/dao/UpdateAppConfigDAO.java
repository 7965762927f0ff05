/*
 * Downloads the current chain's feature configuration and hands the response to the repository for
 * saving. The constructor reads the selected gym ID from preferences once and gives it to the
 * inner handler, which the network service calls when the GET finishes. The handler then notifies
 * this DAO's observers with the raw response, or null, and removes them all. Observers must
 * therefore be registered again before each request.
 */
package com.syterel.com.android.migym.features.splashscreen.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

//This will make a network call to get latest app configuration file
public class UpdateAppConfigDAO extends Observable {

    private final UpdateAppConfigDAOHandler updateAppConfigDAOHandler;
    private final WeakReference<Context> context;

    /**
     * The gym ID is captured here, so a later change to the selected gym is not seen by this
     * instance.
     */
    public UpdateAppConfigDAO(Context context) {

        this.context = new WeakReference<>(context);

        // get selected gym ID from preference
        String GymID = Preferences.getSelectedGymIDFromPreference(context);

        this.updateAppConfigDAOHandler = new UpdateAppConfigDAOHandler(context, GymID);

    }

    /**
     * isToUpdate is passed straight to the network service. An exception while building or
     * starting the request is only logged, and the DAO's observers are then never notified.
     */
    public void getUpdatedAppConfigFromAPI(boolean isToUpdate) {


        GymConfig gymConfig = GymConfig.getInstance();

        final String chainName = gymConfig.getCurrentChainName();

        try {

            String chainFeaturesAPIURL = String.format(ApiConstants.miGymApiBaseUrl + "chain_features?chain_name=%1s", chainName);


            MiGymNetworkService networkService = new MiGymNetworkService(chainFeaturesAPIURL, context.get(), true, false, isToUpdate);

            // Drop any earlier observers
            if (networkService.countObservers() > 0) {
                networkService.deleteObservers();
            }

            networkService.addObserver(updateAppConfigDAOHandler);

            networkService.execute(MiGymNetworkService.RequestMethod.GET);

        } catch (Exception exception) {

            LogUtil.d(context.get(), "UpdateAppConfigDAO getUpdatedAppConfigFromAPI Exception: " + exception);
        }
    }

    class UpdateAppConfigDAOHandler implements Observer {

        private final String GymID;
        private final WeakReference<Context> context;

        UpdateAppConfigDAOHandler(Context context, String GymID) {

            this.GymID = GymID;
            this.context = new WeakReference<>(context);

        }

        @Override
        public void update(Observable o, Object object) {

            // A null response skips the save but still notifies with null. On the non-null path
            // the finally block notifies and clears observers even when the save throws, and the
            // exception then still propagates.
            if (object != null) {

                try {

                    MiGymRepository.getInstance(context.get()).saveChainFeaturesDataAsynchronously(
                            context.get(),
                            object.toString(),
                            GymID
                    );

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
