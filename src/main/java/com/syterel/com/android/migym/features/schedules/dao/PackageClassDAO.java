/*
 * Books a class with a chosen package and passes the server's answer on as JSON.
 * bookClassWithSelectedPackage builds the booking URL from the gym, event and item ids plus the
 * stored token, and posts it. The inner handler parses the reply, rewrites a 201 status to SUCCESS
 * and notifies this object's observers. Observers are never removed here, so they stay registered
 * across repeated bookings.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageClassDAO extends Observable {

    private final WeakReference<Context> context;
    private final BookClassDAOPackageHandler bookClassDAOHandler;

    public PackageClassDAO(Context context) {
        this.context = new WeakReference<>(context);

        bookClassDAOHandler = new BookClassDAOPackageHandler();
    }

    public void bookClassWithSelectedPackage(String eventId, String itemId, String gymId) {
        Context activity = context.get();
        String userPreviousAuthToken = AuthTokenHelper.getAuthToken(activity, gymId);
        try {
            // Appending item_id to eventId makes the second format slot carry both parameters. For
            // gym 7, event 42, item 3 and token abc, the URL ends
            // booking?gym_id=7&event_id=42&item_id=3&auth_token=abc.
            eventId += "&item_id=" + itemId;
            String url = String.format(ApiConstants.miGymApiBaseUrl + "booking?gym_id=%1s&event_id=%2s", gymId, eventId);
            // The token is added only when it is non-null, non-empty and not the text "Null" in
            // any letter case; otherwise the request goes without it.
            String bookClassUrl = (userPreviousAuthToken != null && !userPreviousAuthToken.isEmpty() && !userPreviousAuthToken.equalsIgnoreCase("Null")) ?
                    url + "&auth_token=" + userPreviousAuthToken :
                    url;

            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(bookClassUrl
                    , activity, true, false, false, true);
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }
            miGymNetworkService.addObserver(bookClassDAOHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.POST);
        } catch (Exception e) {
            LogUtil.d("BookClass Exception", e + "");
        }
    }

    class BookClassDAOPackageHandler implements Observer {

        /**
         * Only a status_code equal to 201, ignoring case, is replaced. Other codes, and replies
         * without the key, pass through unchanged.
         */
        private JSONObject parseResponseData(JSONObject bookClassJsonObject) throws JSONException {
            if (JsonController.doesJsonKeyExist(bookClassJsonObject, "status_code")) {
                if (JsonController.getStringFromJson(bookClassJsonObject, "status_code").equalsIgnoreCase("201")) {
                    bookClassJsonObject.put("status_code", "SUCCESS");
                }
            }
            return bookClassJsonObject;
        }

        @Override
        public void update(Observable observable, Object data) {
            JSONObject bookClassJsonObject;
            try {
                bookClassJsonObject = JsonController.getNewJsonObject(data.toString());
                bookClassJsonObject = parseResponseData(bookClassJsonObject);

                setChanged();
                notifyObservers(bookClassJsonObject);
                clearChanged();
            } catch (JSONException e) {
                // If the reply is not valid JSON, the error is logged and observers are not
                // notified at all.
                LogUtil.d("Book Class Error", e.toString());
            }
        }
    }

}
