/*
 * Books the user into a class with a POST to the booking endpoint and reports the outcome as a
 * BookClassModel. bookClass looks up the auth token for the gym, builds the URL, and starts a new
 * MiGymNetworkService observed by the shared handler. The handler parses the reply and notifies
 * this DAO's observers, which stay registered. Parsing gives each reply one of three results: an
 * error with a title and message, a purchase list that marks the booking as PACKAGE_REQUIRED, or a
 * status code, where 201 becomes SUCCESS.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.features.schedules.model.BookClassModel;
import com.syterel.com.android.migym.features.schedules.model.PurchaseModel;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookClassDAO extends Observable
{

    private final Context context;
    private final BookClassDAOHandler bookClassDAOHandler;

    public BookClassDAO(Context context)
    {
        this.context = context;
        // One handler instance is reused for every request; as an inner class, it publishes
        // through this DAO's Observable methods.
        bookClassDAOHandler = new BookClassDAOHandler();
    }

    public void bookClass(String eventId, String gymResultId)
    {
        String authToken = AuthTokenHelper.getAuthToken(context, gymResultId);
        try
        {
            // No whitespace is removed from this URL, so any spaces in the ids are sent as given.
            String webServiceUrl = String.format(ApiConstants.miGymApiBaseUrl+"booking?gym_id=%1s&event_id=%2s", gymResultId, eventId);
            // The token is appended only when it is non-null, non-empty and not the word null in
            // any letter case.
            if (authToken!=null && !authToken.isEmpty() && !authToken.equalsIgnoreCase("Null"))
            {
                webServiceUrl = webServiceUrl+"&auth_token="+authToken;
            }
            MiGymNetworkService networkService = new MiGymNetworkService(webServiceUrl, context, false, false);
            if (networkService.countObservers() > 0)
            {
                networkService.deleteObservers();
            }
            networkService.addObserver(bookClassDAOHandler);
            networkService.execute(MiGymNetworkService.RequestMethod.POST);
        }
        catch (Exception e)
        {
            LogUtil.d("BookClass Exception", ""+e);
        }
    }

    // Network call result handler
    class BookClassDAOHandler implements Observer
    {
        @Override
        public void update(Observable o, Object arg)
        {
            // arg must be non-null, because toString is called on it before parsing; observers are
            // not removed after the notification.
            BookClassModel bookClassModel = parseResponse(arg.toString());
            setChanged();
            notifyObservers(bookClassModel);
            clearChanged();
        }

        private BookClassModel parseResponse(String obj)
        {
            BookClassModel bookClassModel = new BookClassModel();
            try
            {
                JSONObject jsonObject = JsonController.getNewJsonObject(obj);
                List<PurchaseModel> purchaseModelList = new ArrayList<>();
                // A failure reply carries error_message and error_title, which the caller can
                // show, and no status code is read.
                if (JsonController.doesJsonKeyExist(jsonObject, "API_RESPONSE_FAILED"))
                {
                    bookClassModel.setErrorResponse(true);
                    bookClassModel.setErrorMessage(JsonController.getStringFromJson(jsonObject, "error_message"));
                    bookClassModel.setErrorTitle(JsonController.getStringFromJson(jsonObject, "error_title"));
                }
                else
                {
                    // The raw code is kept in a local variable so that the 201 check below still
                    // sees the server's value after the model's code has been overwritten with
                    // PACKAGE_REQUIRED.
                    String statusCode = JsonController.getStringFromJson(jsonObject, "status_code");
                    bookClassModel.setStatusCode(statusCode);
                    if (JsonController.doesJsonKeyExist(jsonObject, "purchase_items"))
                    {
                        // Each array entry becomes one PurchaseModel with its count, id, name and
                        // unlimited flag, in array order.
                        JSONArray organsArray = JsonController.getJsonArrayFromObject(jsonObject, "purchase_items");
                        for (int arrayCount = 0; arrayCount < organsArray.length(); arrayCount++)
                        {
                            PurchaseModel purchaseModel = new PurchaseModel();
                            JSONObject eachObj = JsonController.getJsonObjectFromArray(organsArray, arrayCount);

                            purchaseModel.setItemCount(JsonController.getStringFromJson(eachObj, "item_count"));
                            purchaseModel.setItemId(JsonController.getStringFromJson(eachObj, "item_id"));
                            purchaseModel.setItemName(JsonController.getStringFromJson(eachObj, "item_name"));
                            purchaseModel.setUnlimited(JsonController.getBooleanFromJson(eachObj, "unlimited"));
                            purchaseModelList.add(purchaseModel);
                        }
                        bookClassModel.setPurchaseItems(purchaseModelList);
                        // Only a non-empty list marks the booking as PACKAGE_REQUIRED; an empty
                        // array stores an empty list and keeps the raw code, and a missing key
                        // leaves the purchase items unset.
                        if (!bookClassModel.getPurchaseItems().isEmpty())
                        {
                            bookClassModel.setStatusCode("PACKAGE_REQUIRED");
                        }
                    }
                    // This runs after the package check, so 201 wins: code 201 with two purchase
                    // items ends as SUCCESS, while code 400 with two items ends as
                    // PACKAGE_REQUIRED.
                    if (statusCode.equalsIgnoreCase("201"))
                    {
                        bookClassModel.setStatusCode("SUCCESS");
                    }
                }
            }
            catch (JSONException e)
            {
                // On a JSONException the model is returned with whatever fields were set before
                // the failure.
                LogUtil.d("Book Class Error", e.toString());
            }
            return bookClassModel;
        }
    }

}
