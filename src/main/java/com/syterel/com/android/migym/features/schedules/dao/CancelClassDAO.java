/*
 * Cancels a booking by sending DELETE to the same booking endpoint that BookClassDAO posts to, and
 * reports the outcome as a CancelDetailsModel. cancelClass looks up the auth token, builds the
 * URL, registers the shared handler on a new MiGymNetworkService and starts the request. The
 * handler parses the reply and notifies this DAO's observers, which stay registered across
 * requests.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.features.schedules.model.CancelDetailsModel;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelClassDAO extends Observable
{

    private final Context context;
    private final BookClassDAOPackageHandler bookClassDAOHandler;

    public CancelClassDAO(Context context)
    {
        this.context = context;
        // One handler instance is reused for every cancel request and publishes through this DAO's
        // Observable methods.
        bookClassDAOHandler = new BookClassDAOPackageHandler();
    }

    public void cancelClass(String eventId, String gymResultId)
    {
        String authToken  = AuthTokenHelper.getAuthToken(context, gymResultId);
        try
        {
            // All whitespace is stripped from the URL before the token is appended.
            String webServiceUrl = String.format(ApiConstants.miGymApiBaseUrl+"booking?gym_id=%1s&event_id=%2s", gymResultId, eventId).replaceAll("\\s+", "");
            // The token is appended only when it is non-null, non-empty and not the word null in
            // any letter case.
            if (authToken!=null && !authToken.isEmpty() && !authToken.equalsIgnoreCase("Null"))
            {
                webServiceUrl = webServiceUrl+"&auth_token="+authToken;
            }
            MiGymNetworkService networkService = new MiGymNetworkService(webServiceUrl, context, true, false);
            if (networkService.countObservers() > 0)
            {
                networkService.deleteObservers();
            }
            networkService.addObserver(bookClassDAOHandler);
            networkService.execute(MiGymNetworkService.RequestMethod.DELETE);
        }
        catch (Exception e)
        {
            LogUtil.d("BookClass Exception", ""+e);
        }
    }

    // Network call result handler
    class BookClassDAOPackageHandler implements Observer
    {
        @Override
        public void update(Observable o, Object arg)
        {
            // The changed flag is set before parsing, so observers are notified with whatever
            // model parseResponse returns.
            setChanged();
            CancelDetailsModel cancelDetailsModel = parseResponse(arg.toString());
            notifyObservers(cancelDetailsModel);
            clearChanged();
        }

        private CancelDetailsModel parseResponse(String obj)
        {
            CancelDetailsModel cancelDetailsModel = new CancelDetailsModel();
            try
            {
                JSONObject jsonObject = JsonController.getNewJsonObject(obj);
                if (JsonController.doesJsonKeyExist(jsonObject, "API_RESPONSE_FAILED"))
                {
                    // A failure reply fills the error flag, message and title, and no status code
                    // is read.
                    cancelDetailsModel.setErrorResponse(true);
                    cancelDetailsModel.setErrorMessage(JsonController.getStringFromJson(jsonObject, "error_message"));
                    cancelDetailsModel.setErrorTitle(JsonController.getStringFromJson(jsonObject, "error_title"));
                }
                else
                {
                    // SUCCESS is supplied to the JSON helper as the fallback for status_code; a
                    // received "200" is also turned into SUCCESS, while a code such as "409" stays
                    // as it is.
                    cancelDetailsModel.setStatusCode(JsonController.getStringFromJson(jsonObject, "status_code", "SUCCESS"));
                    if (cancelDetailsModel.getStatusCode().equalsIgnoreCase("200"))
                    {
                        cancelDetailsModel.setStatusCode("SUCCESS");
                    }
                }
            }
            catch (JSONException e)
            {
                // On a JSONException the model is returned with the fields set before the failure.
                LogUtil.d("Book Class Error", e.toString());
            }
            return cancelDetailsModel;
        }
    }

}
