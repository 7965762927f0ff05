/*
 * Wraps NewsAndInfoPagesDAO and relays its page responses to observers of this service. A single
 * DAO is created and subscribed in the constructor, so every getNewsInfoPages call reuses it, and
 * its results arrive through the inner handler.
 */
package com.syterel.com.android.migym.features.newsandinfo.service;

import android.content.Context;

import com.syterel.com.android.migym.features.newsandinfo.dao.NewsAndInfoPagesDAO;

import java.util.Observable;
import java.util.Observer;

public class NewsAndInfoPagesService extends Observable {

    private final NewsAndInfoPagesDAO newsAndInfoPagesDAO;

    public NewsAndInfoPagesService(Context context) {
        final NewsAndInfoPagesServiceHandler newsAndInfoPagesServiceHandler =new NewsAndInfoPagesServiceHandler();
        newsAndInfoPagesDAO = new NewsAndInfoPagesDAO(context);
        if (newsAndInfoPagesDAO.countObservers() > 0) {
            newsAndInfoPagesDAO.deleteObservers();
        }
        newsAndInfoPagesDAO.addObserver(newsAndInfoPagesServiceHandler);
    }

    public void getNewsInfoPages(final String account_id, boolean showLoader) {
        newsAndInfoPagesDAO.getNewsInfoPages(account_id, showLoader);
    }

    class NewsAndInfoPagesServiceHandler implements Observer {

        @Override
        public void update(Observable observable, Object arg) {
            // Forwards the DAO's argument unchanged; without setChanged the notify call would
            // reach no observers.
            setChanged();
            notifyObservers(arg);
            clearChanged();
        }
    }

}
