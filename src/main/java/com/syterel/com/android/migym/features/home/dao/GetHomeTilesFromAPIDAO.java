/*
 * Requests the home-screen tile data for one gym with a GET call and passes the response on. The
 * network service reports to the inner handler. The handler starts an asynchronous save of any
 * non-null response and then forwards the same data to this object's own observers. Callers must
 * add their observer before calling getUpdatedHomeTiles, because the handler removes all observers
 * after the first result.
 */
package com.syterel.com.android.migym.features.home.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

/**
 * Fetches data of ui tiles.
 */

public class GetHomeTilesFromAPIDAO extends Observable {

    private final WeakReference<Context> context;
    private final GetHomeTilesHandler getHomeTilesHandler;
    private final String gymResultId;

    public GetHomeTilesFromAPIDAO(Context context, String gymResultId) {
        this.context = new WeakReference<>(context);
        this.getHomeTilesHandler = new GetHomeTilesHandler();
        this.gymResultId = gymResultId;
    }

    public void getUpdatedHomeTiles() {
        try {
            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(String.format(ApiConstants.miGymApiBaseUrl + "home_screen?gym_id=%1s",
                    gymResultId), this.context.get(), false, false);
            if (miGymNetworkService.countObservers() > 0)
                miGymNetworkService.deleteObservers();
            miGymNetworkService.addObserver(getHomeTilesHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.GET);
        } catch (Exception e) {
            LogUtil.d(this.context.get(), "GetHomeTilesFromAPIDAO getUpdatedHomeTiles Exception: " + e);
        }
    }

    class GetHomeTilesHandler implements Observer {
        @Override
        public void update(Observable mgns, Object data) {
            // A null response is not saved, but it is still forwarded to observers as a null
            // argument.
            if (data != null)
                MiGymRepository.getInstance(context.get()).saveHomeTilesDataAsynchronously(context.get(), data.toString());
            // Observable only delivers to observers after setChanged, so this call must come
            // before notifyObservers.
            setChanged();
            notifyObservers(data);
            clearChanged();
            // Observers are detached after one delivery, so each fetch needs a fresh registration.
            deleteObservers();
        }
    }
}
