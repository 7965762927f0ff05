/*
 * Obtains forgot-password details through a ForgotPasswordDAO and relays them to observers of this
 * service. getForgetPasswordDetails takes no arguments and calls the DAO's
 * retrieveForgetPasswordAndSignUpURL. The constructor-attached handler forwards the untyped
 * payload once, then removes all observers.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.ForgotPasswordDAO;

import java.util.Observable;
import java.util.Observer;

public class ForgotPasswordService extends Observable {

    private final ForgotPasswordDAO forgotPasswordDAO;

    public ForgotPasswordService(Context context) {

        class ForgetPasswordServiceHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                setChanged();

                notifyObservers(data);
                clearChanged();
                // Subscribers are dropped after the first result, so repeat requests need fresh
                // registration.
                deleteObservers();
            }

        }
        ForgetPasswordServiceHandler logoutServiceHandler = new ForgetPasswordServiceHandler();
        this.forgotPasswordDAO = new ForgotPasswordDAO(context);
        // Guarantees the handler is the DAO's only listener.
        if (this.forgotPasswordDAO.countObservers() > 0) {
            this.forgotPasswordDAO.deleteObservers();
        }
        this.forgotPasswordDAO.addObserver(logoutServiceHandler);
    }

    public void getForgetPasswordDetails() {
        this.forgotPasswordDAO.retrieveForgetPasswordAndSignUpURL();
    }
}
