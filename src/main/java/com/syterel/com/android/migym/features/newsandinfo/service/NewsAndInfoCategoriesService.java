/*
 * Wraps NewsAndInfoCategoriesDAO so that callers can request categories and observe the result on
 * this object. The constructor subscribes an inner handler to the DAO, and each DAO notification
 * is re-sent from here with the same argument, giving the chain network service, then DAO, then
 * service, then caller.
 */
package com.syterel.com.android.migym.features.newsandinfo.service;

import android.content.Context;

import com.syterel.com.android.migym.features.newsandinfo.dao.NewsAndInfoCategoriesDAO;

import java.util.Observable;
import java.util.Observer;

public class NewsAndInfoCategoriesService extends Observable {

    private final NewsAndInfoCategoriesDAO newsAndInfoCategoriesDAO;

    public NewsAndInfoCategoriesService(Context context) {
        final NewsAndInfoCategoriesServiceHandler newsAndInfoCategoriesServiceHandler =new NewsAndInfoCategoriesServiceHandler();
        newsAndInfoCategoriesDAO = new NewsAndInfoCategoriesDAO(context);
        if (newsAndInfoCategoriesDAO.countObservers() > 0) {
            newsAndInfoCategoriesDAO.deleteObservers();
        }
        newsAndInfoCategoriesDAO.addObserver(newsAndInfoCategoriesServiceHandler);
    }

    public void getNewsAndInfoCategories(final String account_id, boolean showLoader) {
        newsAndInfoCategoriesDAO.getNewsAndInfoCategories(account_id, showLoader);
    }

    class NewsAndInfoCategoriesServiceHandler implements Observer {

        @Override
        public void update(Observable observable, Object arg) {
            // setChanged must come first, since Observable.notifyObservers does nothing unless the
            // changed flag is set.
            setChanged();
            notifyObservers(arg);
            clearChanged();
        }
    }

}
