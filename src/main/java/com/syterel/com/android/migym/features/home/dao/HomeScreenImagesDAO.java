/*
 * Fetches the home-screen image list for a gym with a GET call and stores the response in the
 * repository. The inner handler receives the network service's result and saves it when it is
 * non-null. It then notifies this object's observers with no argument, so they must read the saved
 * images from the repository rather than from the update call. Unlike the tile fetcher, observers
 * stay registered after each result.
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

public class HomeScreenImagesDAO extends Observable {

    private final WeakReference<Context> context;
    private final HomeScreenImagesDAOHandler homescreenImagesDAOHandler;

    public HomeScreenImagesDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.homescreenImagesDAOHandler = new HomeScreenImagesDAOHandler();
    }

    public void getHomeScreenImages(String gymID) {
        try {
            String urlString = String.format(ApiConstants.miGymApiBaseUrl + "gym/home_screen_images?gym_id=%1s", gymID);
            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(urlString, this.context.get(), false, false);
            if (miGymNetworkService.countObservers() > 0)
                miGymNetworkService.deleteObservers();
            miGymNetworkService.addObserver(homescreenImagesDAOHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.GET);
        } catch (Exception e) {
            LogUtil.d(this.context.get(), "chainGymsAPI Exception: " + e);
        }
    }

    class HomeScreenImagesDAOHandler implements Observer {
        @Override
        public void update(Observable mgns, Object data) {
            // A null response is not saved; observers are still notified.
            if (data != null)
                MiGymRepository.getInstance(context.get()).saveHomeScreenImagesData(data.toString());
            // notifyObservers reaches no one unless setChanged is called first; clearChanged
            // resets the flag for the next response.
            setChanged();
            notifyObservers();
            clearChanged();
        }
    }
}
