/*
 * Background probe of real internet access that requests a fixed endpoint, which the
 * migym.check.url system property can override. The device counts as online only when the reply is
 * HTTP 204 with a zero-length body. The result travels as the string "true" or "false" from
 * doInBackground to onPostExecute, which parses it and passes a Boolean to a weakly held
 * TaskFinished callback.
 */
package com.syterel.com.android.migym.util.network.internetlistener;

import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.firebase.FirebaseController;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class InternetConnectionCheckTask extends MiGymAsyncTask<String, Integer, String>  {

    private static final String CONNECTION_CHECK_URL = "https://clients3.google.com/generate_204";
    private static final String USER_AGENT_PROPERTY = "User-Agent";
    private static final String ANDROID = "Android";

    private static final String CONNECTION_PROPERTY = "Connection";
    private static final String CLOSE = "close";

    /**
     * Both timeouts are in milliseconds, and connect and read are timed separately, so a slow
     * server can take about three seconds before the probe fails.
     */
    private static final int CONNECTION_TIMEOUT = 1500;
    private static final int READ_TIMEOUT = 1500;
    /**
     * The reference is weak so a pending task does not keep the callback's owner alive, and if the
     * callback has been collected the result is dropped.
     */
    private final WeakReference<TaskFinished<Boolean>> mCallbackWeakReference;
    private static final String STRING_FALSE = "false";

    InternetConnectionCheckTask(TaskFinished<Boolean> callback) {
        mCallbackWeakReference = new WeakReference<>(callback);
    }

    @Override
    protected String doInBackground(String s) {
        try {
            URL url;
            try {
                // A malformed override URL is recorded and treated as offline rather than thrown.
                url = new URL(System.getProperty("migym.check.url", CONNECTION_CHECK_URL));
            } catch (MalformedURLException e) {
                FirebaseController.recordException(e);
                return STRING_FALSE;
            }
            HttpURLConnection urlc;
            try {
                urlc = (HttpURLConnection) url.openConnection();
            } catch (IOException e) {
                FirebaseController.recordException(e);
                return STRING_FALSE;
            }

            urlc.setRequestProperty(USER_AGENT_PROPERTY, ANDROID);
            urlc.setRequestProperty(CONNECTION_PROPERTY, CLOSE);
            urlc.setConnectTimeout(CONNECTION_TIMEOUT);
            urlc.setReadTimeout(READ_TIMEOUT);
            urlc.connect();

            // A 200 from a login page, or a 204 whose length is unknown and so reported as -1,
            // both yield false.
            return String.valueOf((urlc.getResponseCode() == 204 &&
                    urlc.getContentLength() == 0));

        } catch (IOException e) {
            // swallow
        }
        // Timeouts and other I/O errors end here and count as offline.
        return STRING_FALSE;
    }

    @Override
    protected void onPostExecute(String value) {
        TaskFinished<Boolean> callback = mCallbackWeakReference.get();
        if (callback != null) {
            callback.onTaskFinished(Boolean.parseBoolean(value));
        }
    }

    @Override
    protected void onBackgroundError(Exception e) {
        //do nothing
    }
}
