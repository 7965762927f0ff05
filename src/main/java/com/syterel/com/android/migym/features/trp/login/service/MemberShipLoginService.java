/*
 * Sends a membership login request to a chain-specific endpoint on a background task and hands the
 * parsed reply to the caller. callMemberShipLoginService stores the observer and starts
 * MemberShipLoginRegisterTask, whose constructor builds the URL. doPost sends the member's details
 * as one form parameter holding JSON. onPostExecute passes the reply through APIManager, parses it
 * into a new MembershipLogin and delivers it to the stored observer. Exceptions inside doPost
 * become a status-only reply that parses like a server error.
 */
package com.syterel.com.android.migym.features.trp.login.service;

import android.content.Context;

import com.syterel.com.android.migym.api.manager.APIManager;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.features.trp.login.model.MembershipLogin;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.io.BufferedWriter;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberShipLoginService extends Observable {

    /**
     * JSON keys used both for the request body and for reading the reply. BARCODE, the two status
     * keys and the last two ids are only read from replies, and MEMBERSHIP_ID is only sent.
     */
    private static final String FIRST_NAME = "first_name";

    private static final String LAST_NAME = "last_name";

    private static final String EMAIL = "email";

    private static final String MOBILE_NUMBER = "mobile_phone";

    private static final String MEMBERSHIP_ID = "membership_id";

    private static final String BARCODE = "barcode";

    private static final String ZIP_CODE = "zip";

    private static final String ADDRESS = "address";

    private static final String STATUS_CODE = "status_code";

    private static final String STATUS_MESSAGE = "status_message";

    private static final String FAVORITE_RESULT_ID = "favorite_result_id";

    private static final String REMOTE_USER_ID = "remote_user_id";


    /**
     * Name of the single form parameter whose value is the request JSON text.
     */
    private static final String PARAM_KEY = "loginInfo";

    private final Context myActivity;

    /**
     * Receives the parsed result and is replaced on every call, so it always points at the
     * observer of the most recently started request.
     */
    private Observer observer;

    /**
     * Set by each task's constructor and read in doPost, so its value is shared by all tasks of
     * this service.
     */
    private String memShipLoginApi;


    public MemberShipLoginService(Context myActivity) {
        this.myActivity = myActivity;
    }

    public void callMemberShipLoginService(MembershipLogin membershipLogin,
                                           Observer observer) {
        this.observer = observer;
        MemberShipLoginRegisterTask memberShipLoginRegisterTask = new MemberShipLoginRegisterTask(membershipLogin);
        memberShipLoginRegisterTask.execute();
    }

    public class MemberShipLoginRegisterTask extends MiGymAsyncTask<String, Integer, String> {


        private final MembershipLogin memberShipLogin;

        MemberShipLoginRegisterTask(MembershipLogin membershipLogin) {
            memberShipLogin = membershipLogin;
            // The URL template comes from the migym.login.url system property when set, else from
            // the default. %1$s is replaced by the current chain name, so a chain named ChainA
            // gives .../MiGymServices/ChainA/login.
            memShipLoginApi = String.format(System.getProperty("migym.login.url", "https://login-service.example/MiGymServices/%1$s/login"), GymConfig.getInstance().getCurrentChainName());
        }

        @Override
        protected void onBackgroundError(Exception e) {
            // Something wrong in doing the operation on Background
        }

        @Override
        protected String doInBackground(String params) {
            return doPost();
        }

        @Override
        protected void onPostExecute(String result) {
            // The APIManager-processed text, not the raw reply, is what gets parsed and passed up
            // to the base class.
            String responsePayload = APIManager.processAPIResult(result, myActivity, false, false, false, true);
            MembershipLogin membershipLogin = parseResponse(responsePayload);
            // setChanged must come before notifyObservers, or Observable skips the notification.
            // Observers registered on this service receive a null argument, while the stored
            // observer below receives the parsed MembershipLogin directly.
            setChanged();
            notifyObservers();
            observer.update(MemberShipLoginService.this, membershipLogin);
            super.onPostExecute(responsePayload);
        }

        /**
         * Always returns a non-null object. On SUCCESS, in any letter case, the member fields are
         * filled and statusMessage is empty. Otherwise only statusCode and statusMessage are set,
         * and on a JSONException every field stays null. For the fallback reply from doPost,
         * statusCode is CONNECTION_TIMEOUT and statusMessage is Your connection time out.
         */
        private MembershipLogin parseResponse(String result) {
            MembershipLogin membershipLogin = new MembershipLogin();

            try {
                JSONObject jsonObject = JsonController.getNewJsonObject(result);
                String statusCode = JsonController.getStringFromJson(jsonObject,
                        STATUS_CODE);

                if("SUCCESS".equalsIgnoreCase(statusCode)) {
                    // The membership number is read back from the barcode key, while the request
                    // sends it under membership_id.
                    membershipLogin.memberShipNumber = JsonController.getStringFromJson(jsonObject,
                            BARCODE);
                    membershipLogin.fName = JsonController.getStringFromJson(jsonObject,
                            FIRST_NAME);
                    membershipLogin.lName = JsonController.getStringFromJson(jsonObject,
                            LAST_NAME);
                    membershipLogin.email = JsonController.getStringFromJson(jsonObject,
                            EMAIL);
                    membershipLogin.mobileNumber = JsonController.getStringFromJson(jsonObject,
                            MOBILE_NUMBER);
                    membershipLogin.postalCode = JsonController.getStringFromJson(jsonObject,
                            ZIP_CODE);
                    membershipLogin.street = JsonController.getStringFromJson(jsonObject,
                            ADDRESS);
                    membershipLogin.favoriteResultId = JsonController.getStringFromJson(jsonObject,
                            FAVORITE_RESULT_ID);
                    membershipLogin.remoteUserId = JsonController.getStringFromJson(jsonObject,
                            REMOTE_USER_ID);
                    membershipLogin.statusCode = statusCode;
                    membershipLogin.statusMessage = "";
                } else {
                    membershipLogin.statusCode = statusCode;
                    membershipLogin.statusMessage = JsonController.getStringFromJson(jsonObject,
                            STATUS_MESSAGE);
                }
            } catch (JSONException e) {
                LogUtil.d("TRP login error", e + "");
            }

            return membershipLogin;
        }

        /**
         * Builds a seven-field JSON object from the member and wraps it in a one-entry map under
         * PARAM_KEY. The map is form-encoded by APIManager.getQuery and written as UTF-8.
         */
        private String doPost() {
            try {
                HttpURLConnection conn = APIManager.getHTTPURLConnection(memShipLoginApi, "POST", null);
                // Output must be enabled before getOutputStream is called, or the request body
                // cannot be written.
                conn.setDoOutput(true);

                JSONObject jsonObject = JsonController.getNewJsonObject();
                jsonObject.accumulate(MEMBERSHIP_ID, memberShipLogin.memberShipNumber);
                jsonObject.accumulate(EMAIL, memberShipLogin.email);
                jsonObject.accumulate(FIRST_NAME, memberShipLogin.fName);
                jsonObject.accumulate(LAST_NAME, memberShipLogin.lName);
                jsonObject.accumulate(ZIP_CODE, memberShipLogin.postalCode);
                jsonObject.accumulate(ADDRESS, memberShipLogin.street);
                jsonObject.accumulate(MOBILE_NUMBER, memberShipLogin.mobileNumber);

                Map<String, String> postParams = new HashMap<String, String>();
                postParams.put(PARAM_KEY, jsonObject.toString());

                OutputStream os = conn.getOutputStream();
                BufferedWriter writer = new BufferedWriter(
                        new OutputStreamWriter(os, StandardCharsets.UTF_8));
                writer.write(APIManager.getQuery(postParams));
                writer.flush();
                writer.close();
                os.close();
                conn.connect();
                return APIManager.getHTTPInputStreamAndProcess(conn);
            } catch (Exception e) {
                // Any exception, not only a timeout, yields this fixed reply, which parseResponse
                // reads as a non-SUCCESS status with its message.
                return "{\"" + STATUS_CODE + "\":\"CONNECTION_TIMEOUT\",\"" + STATUS_MESSAGE + "\":\"Your connection time out\"}";
            }
        }
    }
}
