/*
 * Fetches the wait-list details for one event and gym over the network and passes the parsed
 * result on to this object's own observers. A fetch builds the request URL, adds an auth token
 * when there is a usable one, and starts a MiGymNetworkService with the inner handler as its only
 * observer. When the service notifies the handler, the handler turns the response JSON into a
 * WaitListDetailsModel and broadcasts it with notifyObservers. Callers must register as observers
 * of the DAO before fetching, or they miss the result. The context is held weakly, so it can be
 * null by the time a response arrives.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.features.schedules.model.PurchaseModel;
import com.syterel.com.android.migym.features.schedules.model.WaitListDetailsModel;
import com.syterel.com.android.migym.features.schedules.model.WaitListItemsModel;
import com.syterel.com.android.migym.features.schedules.model.WaitListPackagesModel;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Notifications from this Observable always carry a WaitListDetailsModel, including when the
 * server reported a failure.
 */
public class WaitListPackagesDAO extends Observable {
    private static final String PACKAGES = "packages";
    /**
     * One handler instance is reused for every request, so each response goes through the same
     * parser and reaches the same DAO observers.
     */
    private final WaitListPackagesDAOHandler waitlistPackagesDAOHandler;
    /**
     * Held weakly so a pending request does not keep the caller's Context alive; get() returns
     * null once that context has been collected.
     */
    private final WeakReference<Context> context;

    public WaitListPackagesDAO(Context _context) {
        context = new WeakReference<>(_context);
        waitlistPackagesDAOHandler = new WaitListPackagesDAOHandler();
    }

    public void getEZFacilityWaitListPackages(String eventId, String gymId) {

        Context ctx = context.get();
        // The token is looked up per gym and may be null, empty or the literal text "Null"; the
        // check below filters all three.
        String authToken = AuthTokenHelper.getAuthToken(ctx, gymId);

        try {
            // The %1s specifier pads each value to at least one character, and whitespace is then
            // removed from the whole URL. For example, an empty eventId becomes " " and is then
            // stripped, leaving "event_id=&gym_id=…", and an id of "12 3" becomes "123".
            String requestURL = String.format(ApiConstants.miGymApiBaseUrl + "packages?event_id=%1s&gym_id=%2s", eventId, gymId).replaceAll("\\s+","");

            // The token is added after the whitespace strip, so it goes into the URL unchanged.
            if (authToken != null && !authToken.isEmpty() && !authToken.equalsIgnoreCase("Null")) {
                requestURL += "&auth_token=" + authToken;
            }
            MiGymNetworkService fmNetworkService = new MiGymNetworkService(requestURL, ctx, false, true);

            // Clears any existing observers so the handler below is the only one notified.
            if (fmNetworkService.countObservers() > 0)
                fmNetworkService.deleteObservers();

            fmNetworkService.addObserver(waitlistPackagesDAOHandler);
            fmNetworkService.execute(MiGymNetworkService.RequestMethod.GET);

        } catch (Exception ex) {
            // Any failure while building or starting the request is only logged, and the DAO's
            // observers get no notification for this call.
            LogUtil.d(ctx, "WaitListPackagesModel Exception: " + ex);
        }

    }

    /**
     * Non-static inner class so it can call the enclosing DAO's setChanged and notifyObservers,
     * which are the calls that reach the DAO's observers.
     */
    class WaitListPackagesDAOHandler implements Observer {

        @Override
        public void update(Observable fmNetworkService, Object responseObject) {
            // The response is parsed from its string form, so whatever object the service delivers
            // must produce JSON text from toString().
            WaitListDetailsModel waitListDetailsModel = parseWaitListResponse(responseObject.toString());
            // Observable.notifyObservers does nothing unless the changed flag is set first, so
            // this call must come before the broadcast.
            setChanged();
            notifyObservers(waitListDetailsModel);
            clearChanged();
        }


        /**
         * Always returns a model. An absent section leaves its setter uncalled, and a parse error
         * returns whatever was filled in before the error.
         */
        private WaitListDetailsModel parseWaitListResponse(String json) {
            WaitListDetailsModel waitListDetailsModel = new WaitListDetailsModel();
            try {
                JSONObject mainJsonObject = JsonController.getNewJsonObject(json);
                JSONObject jsonObject;
                JSONArray jsonArray;
                String key;

                // The presence of this key alone marks the response as failed, and every other
                // field is then skipped.
                if(JsonController.doesJsonKeyExist(mainJsonObject, "API_RESPONSE_FAILED")){
                    waitListDetailsModel.setErrorResponse(true);
                } else {
                    List<PurchaseModel> purchaseModelList = new ArrayList<>();
                    List<WaitListItemsModel> waitListItemsList = new ArrayList<>();
                    List<WaitListPackagesModel> waitListPackagesModelList = new ArrayList<>();

                    waitListDetailsModel.setStatusCode(JsonController.getStringFromJson(mainJsonObject, "status_code"));
                    waitListDetailsModel.setStatusMessage(JsonController.getStringFromJson(mainJsonObject, "status_message"));

                    boolean isWaitListApiCallStatusCodeFailed = "NOT_FOUND".equalsIgnoreCase(waitListDetailsModel.getStatusCode());

                    key = "purchase_items";
                    // Each of the three sections is optional and parsed on its own, and the array
                    // elements are mapped in order into new model objects.
                    if (JsonController.doesJsonKeyExist(mainJsonObject, key)) {
                        jsonArray = JsonController.getJsonArrayFromObject(mainJsonObject, key);

                        for (int i = 0; i < jsonArray.length(); i++) {

                            jsonObject = JsonController.getJsonObjectFromArray(jsonArray, i);

                            PurchaseModel purchaseModel = new PurchaseModel();
                            purchaseModel.setItemCount(JsonController.getStringFromJson(jsonObject, "item_count"));
                            purchaseModel.setItemId(JsonController.getStringFromJson(jsonObject, "item_id"));
                            purchaseModel.setItemName(JsonController.getStringFromJson(jsonObject, "item_name"));

                            purchaseModelList.add(purchaseModel);
                        }

                        waitListDetailsModel.setPurchaseItems(purchaseModelList);
                    }

                    key = "waitlists";
                    if (JsonController.doesJsonKeyExist(mainJsonObject, key)) {
                        jsonArray = JsonController.getJsonArrayFromObject(mainJsonObject, key);

                        for (int i = 0; i < jsonArray.length(); i++) {

                            jsonObject = JsonController.getJsonObjectFromArray(jsonArray, i);

                            WaitListItemsModel waitListItemsModel = new WaitListItemsModel();
                            // Wait-list entries keep only a count and a name, with no item id or
                            // price.
                            waitListItemsModel.setItemCount(JsonController.getStringFromJson(jsonObject, "item_count"));
                            waitListItemsModel.setItemName(JsonController.getStringFromJson(jsonObject, "item_name"));
                            waitListItemsList.add(waitListItemsModel);
                        }

                        waitListDetailsModel.setWaitListItems(waitListItemsList);
                    }

                    key = PACKAGES;
                    if (JsonController.doesJsonKeyExist(mainJsonObject, key)) {
                        jsonArray = JsonController.getJsonArrayFromObject(mainJsonObject, key);

                        for (int i = 0; i < jsonArray.length(); i++) {

                            jsonObject = JsonController.getJsonObjectFromArray(jsonArray, i);

                            WaitListPackagesModel waitListPackagesModel = new WaitListPackagesModel();
                            waitListPackagesModel.setPrice(JsonController.getStringFromJson(jsonObject, "price"));
                            waitListPackagesModel.setItemCount(JsonController.getStringFromJson(jsonObject, "item_count"));
                            waitListPackagesModel.setItemId(JsonController.getStringFromJson(jsonObject, "item_id"));
                            waitListPackagesModel.setItemName(JsonController.getStringFromJson(jsonObject, "item_name"));
                            // Unlimited is the only field read as a boolean; price, count, id and
                            // name stay strings exactly as the server sends them.
                            waitListPackagesModel.setUnlimited(JsonController.getBooleanFromJson(jsonObject, "unlimited"));

                            waitListPackagesModelList.add(waitListPackagesModel);
                        }

                        waitListDetailsModel.setWaitListPackageModels(waitListPackagesModelList);
                    }
                }

            } catch (JSONException e) {
                // If a later section fails, for example a malformed "packages" array, the purchase
                // items and wait lists already set stay on the returned model.
                LogUtil.d(context.get(), "WaitListPackagesModel Error: " + e);
            }

            return waitListDetailsModel;
        }

    }
}
