/*
 * Sends a gym login request and passes the parsed result to whoever observes this object.
 * callLoginAPI encodes the credentials, builds a network service for the gym's login URL, attaches
 * the inner handler and runs a POST. When the service reports back, the handler builds a
 * LoginModel from the response text, saving the login data, and notifies this object's observers.
 * Observers must be added before the response arrives.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.util.app.UTFEncoding;
import com.syterel.com.android.migym.util.login.LoginUtil;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class LoginDAO extends Observable {

    /**
     * Held weakly, so get() returns null once the context has been collected.
     */
    private final WeakReference<Context> context;
    private final LoginDAOHandler loginDAOHandler;

    /**
     * These credentials, not those passed to callLoginAPI, are the ones the handler saves.
     */
    public LoginDAO(Context context, String userName, String password, String gymResultId) {
        this.context = new WeakReference<>(context);
        loginDAOHandler = new LoginDAOHandler(userName, password, gymResultId);
    }

    /**
     * Calls the Login API
     *
     * @param userName - username
     * @param password - password
     * @param gymId    - Gym ID
     */
    public void callLoginAPI(String userName, String password, String gymId, boolean loaderVisible) {
        String inputUserName;
        String inputPassword;
        try {
            inputUserName = UTFEncoding.encode(userName);
            inputPassword = UTFEncoding.encode(password);
            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(
                    false,
                    String.format(ApiConstants.miGymApiBaseUrl + ApiConstants.API_LOGIN, gymId).replaceAll("\\s+", ""),
                    context.get(), loaderVisible, false);
            // The user name and password go in the form body, not in the URL that logs record.
            miGymNetworkService.setPostBody("username=" + inputUserName + "&password=" + inputPassword);
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }
            miGymNetworkService.addObserver(loginDAOHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.POST);

        } catch (Exception e) {
            LogUtil.d(context.get(), "LoginDAO callLoginAPI Exception" + e);
        }
    }

    class LoginDAOHandler implements Observer {

        /**
         * Unencoded credentials, handed to LoginUtil along with the response.
         */
        private final String userName;
        private final String password;
        private final String gymResultId;

        public LoginDAOHandler(String userName, String password, String gymResultId) {
            this.userName = userName;
            this.password = password;
            this.gymResultId = gymResultId;
        }


        @Override
        public void update(Observable observable, Object data) {
            // Observable ignores notifyObservers unless setChanged is called first.
            setChanged();
            LoginModel loginModel = LoginUtil.generateLoginModelAndSaveLoginData(context.get(), data.toString(), userName, password, gymResultId);
            notifyObservers(loginModel);
            clearChanged();
            // Removes every listener after one response, so callers must register again before the
            // next login.
            deleteObservers();
        }
    }
}
