/*
 * Asks the server for a card token and turns its JSON reply into a JWTModel for whoever observes
 * this object. generateJwtFromServer builds a POST URL from five encoded values, starts a
 * MiGymNetworkService and registers the inner handler as that service's observer. When the network
 * service reports back, the handler parses the reply and passes the model to this object's
 * observers, then removes all of them. Each caller must therefore register again before every
 * request.
 */
package com.syterel.com.android.migym.util.google.pay.dao;

import android.content.Context;
import android.net.Uri;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.util.google.pay.model.JWTModel;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateJwtDAO extends Observable {

    private final GenerateJwtDAOHandler generateJwtDAOHandler;

    /**
     * The context is held weakly, so get() may return null once it has been collected, and that
     * value is handed to the network service as it is.
     */
    private final WeakReference<Context> context;

    public GenerateJwtDAO(Context pContext) {
        this.context = new WeakReference<>(pContext);
        this.generateJwtDAOHandler = new GenerateJwtDAOHandler();
    }


    class GenerateJwtDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            // java.util.Observable sends nothing unless setChanged is called first. The
            // deleteObservers call at the end makes every subscription last for one result only.
            setChanged();
            JWTModel jwtModel = parseResponse(data.toString());
            notifyObservers(jwtModel);
            clearChanged();
            deleteObservers();
        }



        /**
         * If the JsonController calls throw JSONException, the model is still returned. It has
         * isErrorResponse false and no token, so saveCardToAndroidPay opens nothing for it.
         */
        private JWTModel parseResponse(String response) {
            JWTModel jwtModel = new JWTModel();
            try {
                JSONObject jsonObject = JsonController.getNewJsonObject(response);

                if (JsonController.doesJsonKeyExist(jsonObject, "API_RESPONSE_FAILED")) {
                    jwtModel.setErrorResponse(true);
                    jwtModel.setErrorMessage(JsonController.getStringFromJson(jsonObject, "error_message"));
                    jwtModel.setErrorTitle(JsonController.getStringFromJson(jsonObject, "error_title"));
                } else {
                    String jwt = JsonController.getStringFromJson(jsonObject, "jwt");
                    String statusCode = JsonController.getStringFromJson(jsonObject, "status_code");
                    String statusMessage = JsonController.getStringFromJson(jsonObject, "status_message");

                    jwtModel.setGeneratedJwt(jwt);
                    jwtModel.setStatusCode(statusCode);
                    jwtModel.setStatusMessage(statusMessage);
                }

            } catch (JSONException jsonException) {
                LogUtil.d("Generate JWT Response", "" + jsonException);
            }
            return jwtModel;
        }
    }


    public void generateJwtFromServer(String gymId, String barcode, String alternateBarcode, String accountName,
                                      String accountId) {
        String gymIdEncoded = Uri.encode(gymId);
        String barcodeEncoded = Uri.encode(barcode);
        String alternateBarcodeEncoded = Uri.encode(alternateBarcode);
        String accountNameEncoded = Uri.encode(accountName);
        String accountIdEncoded = Uri.encode(accountId);
        try {
            // "%1s" to "%5s" set minimum field widths, not argument positions, so short values are
            // padded with spaces. For example, account id "7" under %5s becomes "    7".
            String url = ApiConstants.miGymApiBaseUrl + "membercard/jwt?gym_id=%1s&barcode=%2s&barcode_text=%3s&account_name=%4s&account_id=%5s";
            String urlUpdated = String.format(url, gymIdEncoded, barcodeEncoded, alternateBarcodeEncoded, accountNameEncoded, accountIdEncoded);
            //Remove empty white space from url.
            urlUpdated = urlUpdated.replaceAll("\\s+",  "");

            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(urlUpdated, this.context.get(), true, false);

            // Clearing the service's existing observers leaves this DAO's handler as the only one
            // to receive the reply.
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }
            miGymNetworkService.addObserver(generateJwtDAOHandler);
            // The reply comes back later through GenerateJwtDAOHandler.update, not as a return
            // value.
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.POST);
        } catch (Exception exception) {
            // Failures here are only logged and no observer is notified, so callers get no result
            // for this request.
            LogUtil.d(this.context.get(), "GenerateJwtDAO Exception: " + exception);
        }
    }


}
