/*
 * Asks the server for the forgot-password and sign-up links of the gym stored in preferences.
 * retrieveForgetPasswordAndSignUpURL sends a POST to the reset endpoint with that gym id. The
 * inner handler forwards the raw response unchanged to this object's observers and then removes
 * them, so each registration receives one response.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class ForgotPasswordDAO extends Observable {

    private final WeakReference<Context> context;
    private final ForgetPasswordDAOHandler forgetPasswordDAOHandler;

    public ForgotPasswordDAO(Context context) {
        this.context = new WeakReference<>(context);
        forgetPasswordDAOHandler = new ForgetPasswordDAOHandler();
    }

    /**
     * Retrieves the "Forgot Your Password?" link and "Sign Up" link for the selected gym
     */
    public void retrieveForgetPasswordAndSignUpURL() {
        try {
            // The gym id is read from preferences at call time, so changing the selected gym
            // before calling changes whose links come back.
            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(
                    String.format(ApiConstants.miGymApiBaseUrl + "reset?gym_id=%1s", Preferences.getSelectedGymIDFromPreference(context.get())),
                    context.get());
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }
            miGymNetworkService.addObserver(forgetPasswordDAOHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.POST);
        } catch (Exception e) {
            // Failures are logged and swallowed, and observers are then not notified.
            LogUtil.d(context.get(), "BookingDetailsDAO getBookedEventsList Exception: " + e);
        }
    }

    class ForgetPasswordDAOHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {

            setChanged();
            notifyObservers(data);
            clearChanged();
            deleteObservers();
        }
    }
}
