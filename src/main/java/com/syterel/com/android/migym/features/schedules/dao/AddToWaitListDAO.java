/*
 * Asks the server to add the user to a class's wait list and turns the JSON reply into a
 * WaitListDetailsModel for this DAO's observers. addToWaitList looks up the auth token for the
 * gym, builds the POST URL with optional token and package parameters, and hands it to a new
 * MiGymNetworkService whose observer is the shared handler. The handler parses the reply and
 * notifies observers, but it does not remove them, so one registration hears every later request.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public class AddToWaitListDAO extends Observable
{

    /**
     * Held weakly; get() returns null once the context has been collected, and that null is passed
     * on to the token helper and the network service.
     */
    private final WeakReference<Context> context;
    private final AddToWaitListDAOPackageHandler addToWaitListDAOHandler;

    /**
     * Keys read from a successful wait-list reply.
     */
    private static final String STATUS_CODE = "status_code";
    private static final String STATUS_MESSAGE = "status_message";

    public AddToWaitListDAO(Context context)
    {
        this.context = new WeakReference<>(context);
        addToWaitListDAOHandler = new AddToWaitListDAOPackageHandler();
    }

    public void addToWaitList(String eventId, String packageId, String gymId)
    {
        Context contextValue = context.get();
        String authToken = AuthTokenHelper.getAuthToken(contextValue, gymId);
        try
        {
            // Whitespace is stripped before the token and item id are appended, so those two
            // values are not stripped.
            String webServiceUrl = String.format(ApiConstants.miGymApiBaseUrl+"waitlist?event_id=%1s&gym_id=%2s", eventId, gymId).replaceAll("\\s+", "");
            // The token is appended only when it is non-null, non-empty and not the word null in
            // any letter case, so "NULL" is left off.
            if (authToken!=null && !authToken.isEmpty() && !authToken.equalsIgnoreCase("Null"))
            {
                webServiceUrl = webServiceUrl+"&auth_token="+authToken;
            }
            // item_id is added only when a package id is given; a null or empty id sends the
            // request without it.
            if (packageId!=null && !packageId.isEmpty())
            {
                webServiceUrl = webServiceUrl+"&item_id="+packageId;
            }
            MiGymNetworkService networkService = new MiGymNetworkService(webServiceUrl, contextValue, true, false, false);
            if (networkService.countObservers() > 0)
            {
                networkService.deleteObservers();
            }
            networkService.addObserver(addToWaitListDAOHandler);
            networkService.execute(MiGymNetworkService.RequestMethod.POST);
        }
        catch (Exception e)
        {
            LogUtil.d("AddToWaitList Exception", ""+e);
        }
    }

    // Network call result handler
    class AddToWaitListDAOPackageHandler implements Observer
    {
        @Override
        public void update(Observable o, Object arg)
        {
            // arg must be non-null, because toString is called on it outside any try block.
            WaitListDetailsModel waitListDetailsModel = parseWaitListResponse(arg.toString());
            setChanged();
            notifyObservers(waitListDetailsModel);
            clearChanged();
        }

        private WaitListDetailsModel parseWaitListResponse(String obj)
        {
            WaitListDetailsModel waitListDetailsModel = new WaitListDetailsModel();
            try
            {
                JSONObject jsonObject = JsonController.getNewJsonObject(obj);
                // A reply carrying the failure marker sets only the error flag, and the status
                // fields keep the model's defaults.
                if (JsonController.doesJsonKeyExist(jsonObject, "API_RESPONSE_FAILED"))
                {
                    waitListDetailsModel.setErrorResponse(true);
                }
                else
                {
                    waitListDetailsModel.setStatusCode(JsonController.getStringFromJson(jsonObject, STATUS_CODE));
                    // The comparison ignores case, and only "201" is rewritten to SUCCESS; any
                    // other code, such as "400", is kept exactly as received.
                    if (waitListDetailsModel.getStatusCode().equalsIgnoreCase("201"))
                    {
                        waitListDetailsModel.setStatusCode("SUCCESS");
                    }
                    waitListDetailsModel.setStatusMessage(JsonController.getStringFromJson(jsonObject, STATUS_MESSAGE));
                }
            }
            catch (JSONException e)
            {
                // On a JSONException the partly filled model is still returned and sent to
                // observers.
                LogUtil.d("AddToWaitList Error", e.toString());
            }
            return waitListDetailsModel;
        }
    }

}
