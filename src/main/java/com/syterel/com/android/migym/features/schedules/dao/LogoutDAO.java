/*
 * Logs the user out of one gym and reports the outcome as a LoginModel. callLogoutAPI posts the
 * gym's stored auth token to the logout endpoint. The inner handler parses the reply and clears
 * the saved login data when the server accepted the logout or reported the token as invalid. It
 * then notifies this object's observers with the model and removes them. The gym result id and the
 * credentials to clear are fixed at construction, while the gym whose token is sent is chosen per
 * call.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.manager.APIErrorManager;
import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.login.LoginUtil;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public class LogoutDAO extends Observable {

    private final WeakReference<Context> context;
    private final LogoutDAOHandler logoutDAOHandler;

    public LogoutDAO(Context context, String gymResultId, String userCredentialsToCheck) {
        this.context = new WeakReference<>(context);
        logoutDAOHandler = new LogoutDAOHandler(gymResultId, userCredentialsToCheck);
    }

    public void callLogoutAPI(String gymId) {

        // The token is read before the try block, so an exception thrown here is not caught by the
        // handler below.
        String userPreviousAuthToken = AuthTokenHelper.getAuthToken(context.get(), gymId);
        try {
            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(
                    ApiConstants.miGymApiBaseUrl + "logout?auth_token=" + userPreviousAuthToken,
                    context.get(), true, false, false, true);
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }
            miGymNetworkService.addObserver(logoutDAOHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.POST);
        } catch (Exception e) {
            LogUtil.d(context.get(), "LogoutDAO authenticateUser Exception: " + e);
        }
    }

    class LogoutDAOHandler implements Observer {

        private final String userCredentialsToCheck;
        private final String gymResultId;

        public LogoutDAOHandler(String gymResultId, String userCredentialsToCheck) {
            this.userCredentialsToCheck = userCredentialsToCheck;
            this.gymResultId = gymResultId;
        }

        /**
         * For an error reply, the nested error object is turned into a JSON string by
         * APIErrorManager, parsed again, and its error_code is read.
         */
        private LoginModel parseResponse(Object data, String gymResultId, String userCredentialsToCheck) {
            JSONObject loginJsonObject;
            JSONObject errorJSONObject;
            String errorCode = "";
            boolean isErrorResponse = false;
            LoginModel loginModel = new LoginModel();

            try {
                loginJsonObject = JsonController.getNewJsonObject(data.toString());
                if (JsonController.doesJsonKeyExist(loginJsonObject, "error")) {
                    isErrorResponse = true;
                    errorJSONObject = JsonController.getJsonObjectFromObject(loginJsonObject, "error");
                    String errorResponseData = APIErrorManager.retrieveAPIErrorResponse(errorJSONObject);
                    loginJsonObject = JsonController.getNewJsonObject(errorResponseData);
                    errorCode = JsonController.getStringFromJson(loginJsonObject, "error_code");
                }
                // An error whose code is mg_invalid_auth_token, compared ignoring case, is treated
                // like a successful logout. Local login data is cleared and the status fields are
                // read from the error JSON rather than from a success body. Any other error code
                // fills in the error title and message and leaves login data in place.
                if (!isErrorResponse || errorCode.equalsIgnoreCase("mg_invalid_auth_token")) {
                    LoginUtil.clearLoginData(context.get(), gymResultId, userCredentialsToCheck);
                    loginModel.setStatusCode(JsonController.getStringFromJson(loginJsonObject, "status_code"));
                    loginModel.setStatusMessage(JsonController.getStringFromJson(loginJsonObject, "status_message"));
                } else {
                    loginModel.setErrorResponse(true);
                    loginModel.setErrorMessage(JsonController.getStringFromJson(loginJsonObject, "error_message"));
                    loginModel.setErrorTitle(JsonController.getStringFromJson(loginJsonObject, "error_title"));
                }
            } catch (JSONException e) {
                // A parse failure is logged, and the model is still returned with whatever fields
                // were already set, so observers are notified even then.
                LogUtil.d(context.get(), "Logout Response: " + e);
            }
            return loginModel;
        }

        /**
         * Parsing runs inside update, so login data is cleared before any observer sees the
         * result.
         */
        @Override
        public void update(Observable observable, Object data) {

            setChanged();
            notifyObservers(parseResponse(data, gymResultId, userCredentialsToCheck));
            clearChanged();
            deleteObservers();
        }
    }
}
