/*
 * Passes article requests from its caller to GetArticlesDAO and sends the DAO's results on to its
 * own observers. The inner handler is attached to the DAO in the constructor, before any request
 * is made, so a response to getArticles always reaches this service's observers.
 */
package com.syterel.com.android.migym.features.articles.service;

import android.content.Context;

import com.syterel.com.android.migym.features.articles.dao.GetArticlesDAO;

import java.util.Observable;
import java.util.Observer;

public class GetArticlesService extends Observable {
    private final GetArticlesDAO getArticlesDAO;

    public GetArticlesService(Context context) {
        GetArticleServiceHandler articleServiceHandler = new GetArticleServiceHandler();
        getArticlesDAO = new GetArticlesDAO(context);
        if (getArticlesDAO.countObservers() > 0) {
            getArticlesDAO.deleteObservers();
        }
        getArticlesDAO.addObserver(articleServiceHandler);
    }

    public void getArticles(String parameters, boolean shouldCallGetGymPageProfileService) {
        getArticlesDAO.getArticlesFromAPI(parameters, shouldCallGetGymPageProfileService);
    }

    class GetArticleServiceHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            // setChanged() is required because Observable drops notifyObservers calls unless the
            // changed flag is set.
            setChanged();
            notifyObservers(data);
            clearChanged();
        }
    }
}
