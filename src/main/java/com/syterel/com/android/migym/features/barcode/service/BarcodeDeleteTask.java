package com.syterel.com.android.migym.features.barcode.service;

import android.net.Uri;

import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.firebase.FirebaseController;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Service to delete the barcode from the patron history mapping
 */
public class BarcodeDeleteTask extends MiGymAsyncTask<String, Integer, String> {

    /**
     * Built once in the constructor, so the chain name is read when the task is created, not when
     * it runs.
     */
    private final String urlString;

    public BarcodeDeleteTask(String strBarcodeId, String strDeviceId) {

        // migym device delete api url
        urlString = String.format(
                ApiConstants.miGymApiBaseUrl + "%1s/devices/%2s/%3s",
                Uri.encode(GymConfig.getInstance().getCurrentChainName()), Uri.encode(strDeviceId), Uri.encode(strBarcodeId));
    }

    /**
     * Left empty, so background errors produce no callback.
     */
    @Override
    protected void onBackgroundError(Exception e) {

    }

    @Override
    protected String doInBackground(String params) {
        return doDelete();
    }

    /**
     * Executes the delete of patron to Barcode mapping
     *
     * @return always an empty string
     */
    private String doDelete() {

        try {
            URL url = new URL(urlString);
            // The connection is never disconnected and the response code is ignored, so callers
            // never learn whether the delete succeeded.
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();

            // enable output
            connection.setDoOutput(true);

            // Accept JSON Response
            connection.setRequestProperty("Accept", "application/json");

            // set request method
            connection.setRequestMethod("DELETE");

            // connect to server
            connection.connect();
            // Asking for the response code is what sends the request.
            connection.getResponseCode();

        } catch (IOException exception) {
            // IO failures are recorded and the method still returns the empty string.
            FirebaseController.recordException(exception);
        }

        return "";
    }
}
