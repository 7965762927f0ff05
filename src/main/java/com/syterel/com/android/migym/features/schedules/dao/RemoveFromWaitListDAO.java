/*
 * Removes the user from an event's wait list and reports the result as a WaitListDetailsModel.
 * removeFromWaitList builds the waitlist URL from the event and gym ids, adds the stored token
 * when present, and sends a DELETE. The inner handler parses the reply into a model and notifies
 * this object's observers. Observers are not removed after notifying, so a listener registered
 * once hears every later removal.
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

public class RemoveFromWaitListDAO extends Observable {

    private final WeakReference<Context> context;
    private final RemoveFromWaitListDAOPackageHandler removeFromWaitListDAOHandler;

    public RemoveFromWaitListDAO(Context context) {
        this.context = new WeakReference<>(context);

        removeFromWaitListDAOHandler = new RemoveFromWaitListDAOPackageHandler();
    }

    public void removeFromWaitList(String eventId, String gymId) {
        Context activity = context.get();
        String userPreviousAuthToken = AuthTokenHelper.getAuthToken(activity, gymId);
        try {
            // Whitespace is stripped from the formatted URL before the token is appended. Spaces
            // in the ids are therefore removed, but the token is added as read.
            String url = String.format(ApiConstants.miGymApiBaseUrl + "waitlist?event_id=%1s&gym_id=%2s", eventId, gymId).replaceAll("\\s+", "");
            // A null or empty token, or the text "Null" in any letter case, means the request is
            // sent without auth_token.
            String removeFromWaitListUrl = (userPreviousAuthToken != null && !userPreviousAuthToken.isEmpty() && !userPreviousAuthToken.equalsIgnoreCase("Null")) ?
                    url + "&auth_token=" + userPreviousAuthToken :
                    url;

            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(removeFromWaitListUrl, activity, true, false, false);
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }
            miGymNetworkService.addObserver(removeFromWaitListDAOHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.DELETE);
        } catch (Exception e) {
            LogUtil.d(activity, "RemoveFromWaitList Exception: " + e);
        }
    }

    class RemoveFromWaitListDAOPackageHandler implements Observer {
        private WaitListDetailsModel parseWaitListResponse(String data) {
            JSONObject jsonObject;
            WaitListDetailsModel waitListDetailsModel = new WaitListDetailsModel();
            try {
                jsonObject = JsonController.getNewJsonObject(data);
                // An API_RESPONSE_FAILED key only sets the error flag. No status code or message
                // is read, so this method leaves both unset.
                if (JsonController.doesJsonKeyExist(jsonObject, "API_RESPONSE_FAILED")) {
                    waitListDetailsModel.setErrorResponse(true);
                } else {
                    waitListDetailsModel.setStatusCode(JsonController.getStringFromJson(jsonObject, "status_code"));
                    // A 200 status, ignoring case, becomes SUCCESS, and any other code is kept as
                    // sent.
                    if (waitListDetailsModel.getStatusCode().equalsIgnoreCase("200")) {
                        waitListDetailsModel.setStatusCode("SUCCESS");
                    }
                    waitListDetailsModel.setStatusMessage(JsonController.getStringFromJson(jsonObject, "status_message"));
                }
            } catch (JSONException e) {
                // A parse failure is logged and the partly filled model is still returned, so
                // observers are notified even for unreadable replies.
                LogUtil.d(context.get(), "RemoveFromWaitList Error: " + e);
            }
            return waitListDetailsModel;
        }

        @Override
        public void update(Observable observable, Object data) {
            WaitListDetailsModel waitListDetailsModel = parseWaitListResponse(data.toString());

            setChanged();
            notifyObservers(waitListDetailsModel);
            clearChanged();
        }
    }

}
