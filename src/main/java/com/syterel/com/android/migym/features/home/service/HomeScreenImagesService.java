/*
 * Relays the home-screen image load of a DAO to this service's observers through an inner handler
 * attached in the constructor. Unlike the tiles service, it forwards no data and keeps its
 * observers registered after notifying them.
 */
package com.syterel.com.android.migym.features.home.service;

import android.content.Context;

import com.syterel.com.android.migym.features.home.dao.HomeScreenImagesDAO;

import java.util.Observable;
import java.util.Observer;

public class HomeScreenImagesService extends Observable {

    private final HomeScreenImagesDAO homescreenImagesDAO;

    public HomeScreenImagesService(Context context) {
        HomeScreenImageServiceHandler homeScreenImageServiceHandler = new HomeScreenImageServiceHandler();
        homescreenImagesDAO = new HomeScreenImagesDAO(context);
        // Prevent creating the duplicate observers
        if (homescreenImagesDAO.countObservers() > 0) {
            homescreenImagesDAO.deleteObservers();
        }
        homescreenImagesDAO.addObserver(homeScreenImageServiceHandler);
    }

    public void getHomeScreenImages(String gymId) {
        homescreenImagesDAO.getHomeScreenImages(gymId);
    }

    class HomeScreenImageServiceHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            setChanged();
            // Observers get a null argument and must read the images elsewhere.
            notifyObservers();
            clearChanged();
        }
    }

}
