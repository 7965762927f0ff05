/*
 * Fetches the gyms that belong to the current chain, filtered by a search keyword and a position,
 * and stores them. getGymsListForChain builds the request and registers the inner handler on a
 * network service. When the service reports back, the handler saves the gyms, records whether the
 * chain has a single gym and notifies this DAO's own observers. It then clears the running flag
 * and broadcasts read_chain_gyms_async_task_finished. The removed-favorites list given at
 * construction plays no part in the request and is only forwarded as an extra on that broadcast.
 */
package com.syterel.com.android.migym.features.splashscreen.dao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.util.app.BroadcastHelper;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

public class ChainGymsDAO extends Observable {

    private final ChainGymsDAOPackageHandler chainGymsDAOHandler;
    private final WeakReference<Context> context;

    public ChainGymsDAO(Context context, ArrayList<Gym> removedFavoriteLocationsList) {
        this.context = new WeakReference<>(context);
        this.chainGymsDAOHandler = new ChainGymsDAOPackageHandler(removedFavoriteLocationsList);
    }

    /**
     * Any exception while building or starting the request is only logged, so in that case no
     * observer is notified and no broadcast is sent.
     */
    public void getGymsListForChain(String chainSearchKeyword, String chainLatitude, String chainLongitude, String unitOfMeasure) {

        try {

            GymConfig gymConfig = GymConfig.getInstance();

            final String chainName = gymConfig.getCurrentChainName();

            // get gyms list from API
            String gymsListAPIURL = String.format(ApiConstants.miGymApiBaseUrl + "chain_gyms?chain_name=%1s&search=%2s&lat=%3s&lon=%4s&unit_of_measure=%5s", chainName, chainSearchKeyword, chainLatitude, chainLongitude, unitOfMeasure)
                    .replaceAll("\\s+", "");


            // Every whitespace run was removed from the URL, so a keyword such as "new york" is
            // sent as "newyork".
            MiGymNetworkService networkService = new MiGymNetworkService(gymsListAPIURL, context.get(), true, false);

            // Drop any earlier observers
            if (networkService.countObservers() > 0) {
                networkService.deleteObservers();
            }

            networkService.addObserver(chainGymsDAOHandler);

            networkService.execute(MiGymNetworkService.RequestMethod.POST);

        } catch (Exception exception) {

            LogUtil.d("chainGymsAPI Exception", exception + "");
        }
    }


    class ChainGymsDAOPackageHandler implements Observer {


        private final ArrayList<Gym> removedFavoriteLocationsList;

        public ChainGymsDAOPackageHandler(ArrayList<Gym> removedFavoriteLocationsList) {

            this.removedFavoriteLocationsList = removedFavoriteLocationsList;
        }

        @Override
        public void update(Observable o, Object object) {

            // save the gyms list of the chain
            MiGymRepository repository = MiGymRepository.getInstance(context.get());
            // saveAllGymData returns how many gyms it saved; a count of exactly 1 marks the chain
            // as single-gym, while 0 or 3 do not.
            int gymsListSize = repository.saveAllGymData(object.toString());

            GymConfig.getInstance().setOnlyOneGym(gymsListSize == 1);

            // setChanged and notifyObservers act on the enclosing DAO, so its observers are told
            // with no argument and are not removed afterwards.
            setChanged();

            notifyObservers();

            clearChanged();

            GymConstants.isChainGymsAsyncRunning = false;

            Intent chainGymsBroadcastIntent = new Intent("read_chain_gyms_async_task_finished");
            Bundle extras = new Bundle();
            extras.putSerializable("extraRemovedLocationList", removedFavoriteLocationsList);
            chainGymsBroadcastIntent.putExtras(extras);

            BroadcastHelper.sendBroadcast(context.get(), chainGymsBroadcastIntent);
        }
    }
}
