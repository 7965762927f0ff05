/*
 * Calls logout through a LogoutDAO and hands the reply to observers of this service. The DAO is
 * built with the username and password, and logoutUser supplies the URL for each call. The
 * constructor's handler casts the reply to LoginModel, notifies, and then drops all observers.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.LogoutDAO;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;

import java.util.Observable;
import java.util.Observer;

public class LogoutService extends Observable {

    private final LogoutDAO logoutDAO;

    public LogoutService(Context context,String username, String password) {
        this.logoutDAO = new LogoutDAO(context,username,password);
        class LogoutServiceHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                setChanged();
                // The logout reply is expected as a LoginModel; any other non-null type throws
                // ClassCastException.
                LoginModel logoutModel = (LoginModel)data;
                notifyObservers(logoutModel);
                clearChanged();
                // Listeners are removed after one reply, so each logout needs a fresh subscription
                // to be observed.
                deleteObservers();
            }

        }

        LogoutServiceHandler logoutServiceHandler = new LogoutServiceHandler();
        // Leaves the handler as the DAO's only observer.
        if(this.logoutDAO.countObservers() > 0)
        {
            this.logoutDAO.deleteObservers();
        }
        this.logoutDAO.addObserver(logoutServiceHandler);
    }

    public void logoutUser(String apiURL)
    {
        this.logoutDAO.callLogoutAPI(apiURL);
    }
}
