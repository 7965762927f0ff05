/*
 * Runs login through a LoginDAO and passes the resulting LoginModel to observers of this service.
 * The username, password and URL are fixed at construction, while authenticateUser supplies the
 * password, client id, device identification and dashboard flag for each call. The handler
 * registered in the constructor casts the reply to LoginModel, notifies once, and then
 * unsubscribes everyone.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.LoginDAO;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;

import java.util.Observable;
import java.util.Observer;

public class LoginService extends Observable {

    private final LoginDAO loginDAO;

    public LoginService(Context context,String username, String password,String url) {
        this.loginDAO = new LoginDAO(context,username,password,url);
        class LoginServiceHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                setChanged();
                // A payload that is not a LoginModel or null throws ClassCastException after
                // setChanged but before any observer runs.
                LoginModel loginModel = (LoginModel)data;
                notifyObservers(loginModel);
                clearChanged();
                // One result per subscription: observers must be re-added before authenticateUser
                // is called again.
                deleteObservers();
            }

        }

        LoginServiceHandler loginServiceHandler = new LoginServiceHandler();
        // Clears the DAO's existing observers so that login replies reach only this handler.
        if(this.loginDAO.countObservers() > 0)
        {
            this.loginDAO.deleteObservers();
        }
        this.loginDAO.addObserver(loginServiceHandler);
    }

    public void authenticateUser(String password, String clientId, String deviceIdentification, boolean isCalledFromDashBoard)
    {
        this.loginDAO.callLoginAPI(password,clientId,deviceIdentification,isCalledFromDashBoard);
    }
}
