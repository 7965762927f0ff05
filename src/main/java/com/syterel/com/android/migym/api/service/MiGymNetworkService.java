package com.syterel.com.android.migym.api.service;

import android.content.Context;

import com.syterel.com.android.migym.api.manager.APIManager;
import com.syterel.com.android.migym.api.util.InactiveChainOrGymUtil;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;

import java.net.HttpURLConnection;
import java.util.Observable;

import javax.net.ssl.HttpsURLConnection;

/**
 * MiGym network call service initiates Network call for performing GET, POST, PUT and DELETE API methods based
 * on the request method. MiGym network call service implemented as a java Observer object
 * Objects that subclass the Observable class maintain a list of observers.
 *
 */
public class MiGymNetworkService extends Observable {

    private final String urlString;
    private final Context context;
    private boolean showAlertDialogInErrorResponse;
    private boolean showToastInErrorResponse;
    private boolean returnStatusCodeInResponse = false;
    private boolean loadFromCache = false;
    private boolean autoRecoveryEnabled = true;
    private String postBody;

    /**
     * Constructor
     * @param urlString
     * @param context
     */
    public MiGymNetworkService(String urlString, Context context) {
        this.urlString = urlString;
        this.context = context;
    }

    /**
     * Network service is performed on the constructor by specifying the URL
     * context
     *
     * @param urlString
     * @param context
     * @param showAlertDialogInErrorResponse
     * @param showToastInErrorResponse
     */

    public MiGymNetworkService(String urlString, Context context,
                               boolean showAlertDialogInErrorResponse, boolean showToastInErrorResponse) {
        this.urlString = urlString;
        this.context = context;
        this.showAlertDialogInErrorResponse = showAlertDialogInErrorResponse;
        this.showToastInErrorResponse = showToastInErrorResponse;
    }



    /**
     * Network service is performed on the constructor by specifying the URL
     * context with auto recovery mode enable/disable
     *  @param autoRecoveryEnabled
     * @param urlString
     * @param context
     * @param showAlertDialogInErrorResponse
     * @param showToastInErrorResponse
     */

    public MiGymNetworkService(boolean autoRecoveryEnabled, String urlString, Context context,
                               boolean showAlertDialogInErrorResponse, boolean showToastInErrorResponse) {
        this.urlString = urlString;
        this.context = context;
        this.showAlertDialogInErrorResponse = showAlertDialogInErrorResponse;
        this.showToastInErrorResponse = showToastInErrorResponse;
        this.autoRecoveryEnabled = autoRecoveryEnabled;
    }


    /**
     * Network service with the option to load the result from cache
     *
     * @param urlString
     * @param context
     * @param showAlertDialogInErrorResponse
     * @param showToastInErrorResponse
     * @param loadFromCache
     */

    public MiGymNetworkService(String urlString, Context context,
                               boolean showAlertDialogInErrorResponse, boolean showToastInErrorResponse,
                               boolean loadFromCache) {
        this.urlString = urlString;
        this.context = context;
        this.showAlertDialogInErrorResponse = showAlertDialogInErrorResponse;
        this.showToastInErrorResponse = showToastInErrorResponse;
        this.loadFromCache = loadFromCache;
    }

    /**
     * Network service to deal with cache and return status codes. Returning
     * status codes in the response makes it possible to act on the status
     * code instead of a generic success or failure result.
     *
     * @param urlString
     *            URL
     * @param context
     * @param showAlertDialogInErrorResponse
     * @param showToastInErrorResponse
     * @param loadFromCache
     *            When this flag is set, the API call gets result from cache
     *            memory incase there is any and works normally if cache is
     *            empty.
     * @param returnStatusCodeInResponse
     *            When this flag is set, response contains the corresponding
     *            status code in the case of success or failure instead of
     *            generic Success or failure indicating result.
     */
    public MiGymNetworkService(String urlString, Context context,
                               boolean showAlertDialogInErrorResponse, boolean showToastInErrorResponse,
                               boolean loadFromCache, boolean returnStatusCodeInResponse) {
        this.urlString = urlString;
        this.context = context;
        this.showAlertDialogInErrorResponse = showAlertDialogInErrorResponse;
        this.showToastInErrorResponse = showToastInErrorResponse;
        this.loadFromCache = loadFromCache;
        this.returnStatusCodeInResponse = returnStatusCodeInResponse;
    }

    /**
     * Execute the request method specified as part of the parameters
     * @param request_method HTTP request method
     */
    public void execute(RequestMethod request_method) {

        if(!InactiveChainOrGymUtil.isChainOrGymActive()){
            return;
        }
        switch (request_method) {
            case POST:
                new PostServerAccess().execute();
                break;
            case GET:
                new GetServerAccess().execute();
                break;
            case PUT:
                new PutServerAccess().execute();
                break;
            case DELETE:
                new DeleteServerAccess().execute();
                break;
        }

    }

    /**
     * Get the current context
     * @return
     */
    public Context getContext() {
        return context;
    }

    /**
     * Network call for performing POST API call. Result of the network call
     * processed on the post execute method
     */
    private class PostServerAccess extends MiGymAsyncTask<String, Integer, String> {


        @Override
        protected String doInBackground(String params) {

            String response = "";

            try {

                if (getUrlString().startsWith("http://")) {
                    HttpURLConnection conn = APIManager.getHTTPURLConnection(
                            getUrlString(), "POST", getContext());
                    APIManager.setHTTPCacheMechanism(conn, getContext(),
                            loadFromCache);
                    APIManager.writePostBody(conn, postBody);
                    response = APIManager.getHTTPInputStreamAndProcess(conn);
                } else {
                    HttpsURLConnection conn = APIManager.getHTTPSURLConnection(
                            getUrlString(), "POST", getContext());
                    APIManager.setHttpsCacheMechanism(conn, getContext(),
                            loadFromCache);
                    APIManager.writePostBody(conn, postBody);
                    response = APIManager.getHTTPSInputStreamAndProcess(conn);
                }

            } catch (Exception e) {
                response = "{\"status_code\":\"API_RESPONSE_FAILED\",\"status_message\":\"Your connection time out\"}";
            }

            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            String processedResponse = APIManager.processAPIResult(response,
                    getContext(), showAlertDialogInErrorResponse,
                    showToastInErrorResponse, returnStatusCodeInResponse, autoRecoveryEnabled);

            setChanged();
            notifyObservers(processedResponse);
            clearChanged();
        }

        @Override
        protected void onBackgroundError(final Exception error) {
        }
    }

    /**
     * Network call for performing GET API call. Result of the network call
     * processed on the post execute method
     */
    public class GetServerAccess extends
            MiGymAsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String params) {

            String response = "";

            try {

                if (getUrlString().startsWith("http://")) {
                    HttpURLConnection conn = APIManager.getHTTPURLConnection(
                            getUrlString(), "GET", getContext());
                    APIManager.setHTTPCacheMechanism(conn, getContext(),
                            loadFromCache);
                    response = APIManager.getHTTPInputStreamAndProcess(conn);
                } else {
                    HttpsURLConnection conn = APIManager.getHTTPSURLConnection(
                            getUrlString(), "GET", getContext());
                    APIManager.setHttpsCacheMechanism(conn, getContext(),
                            loadFromCache);
                    response = APIManager.getHTTPSInputStreamAndProcess(conn);
                }

            } catch (Exception e) {
                response = "{\"status_code\":\"API_RESPONSE_FAILED\",\"status_message\":\"Your connection time out\"}";
            }

            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            String processedResponse = APIManager.processAPIResult(response,
                    getContext(), showAlertDialogInErrorResponse,
                    showToastInErrorResponse, returnStatusCodeInResponse, autoRecoveryEnabled);

            setChanged();
            notifyObservers(processedResponse);
            clearChanged();
        }

        @Override
        protected void onBackgroundError(final Exception error) {
        }

    }

    /**
     * Network call for performing DELETE API call. Result of the network call
     * processed on the post execute method
     */
    public class DeleteServerAccess extends
            MiGymAsyncTask<String, Integer, String> {


        @Override
        protected String doInBackground(String params) {

            String response = "";

            try {

                if (getUrlString().startsWith("http://")) {
                    HttpURLConnection conn = APIManager.getHTTPURLConnection(
                            getUrlString(), "DELETE",
                            getContext());
                    APIManager.setHTTPCacheMechanism(conn, getContext(),
                            loadFromCache);
                    response = APIManager.getHTTPInputStreamAndProcess(conn);
                } else {
                    HttpsURLConnection conn = APIManager.getHTTPSURLConnection(
                            getUrlString(), "DELETE",
                            getContext());
                    APIManager.setHttpsCacheMechanism(conn, getContext(),
                            loadFromCache);
                    response = APIManager.getHTTPSInputStreamAndProcess(conn);
                }

            } catch (Exception e) {
                response = "{\"status_code\":\"API_RESPONSE_FAILED\",\"status_message\":\"Your connection time out\"}";
            }

            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            String processedResponse = APIManager.processAPIResult(response,
                    getContext(), showAlertDialogInErrorResponse,
                    showToastInErrorResponse, returnStatusCodeInResponse, autoRecoveryEnabled);

            setChanged();
            notifyObservers(processedResponse);
            clearChanged();
        }

        @Override
        protected void onBackgroundError(final Exception error) {
        }
    }

    /**
     * Network call for performing PUT API call. Result of the network call
     * processed on the post execute method
     */

    public class PutServerAccess extends
            MiGymAsyncTask<String, Integer, String> {

        @Override
        protected String doInBackground(String params) {

            String response = "";

            try {

                if (getUrlString().startsWith("http://")) {
                    HttpURLConnection conn = APIManager.getHTTPURLConnection(
                            getUrlString(), "PUT", getContext());
                    APIManager.setHTTPCacheMechanism(conn, getContext(),
                            loadFromCache);
                    response = APIManager.getHTTPInputStreamAndProcess(conn);
                } else {
                    HttpsURLConnection conn = APIManager.getHTTPSURLConnection(
                            getUrlString(), "PUT", getContext());
                    APIManager.setHttpsCacheMechanism(conn, getContext(),
                            loadFromCache);
                    response = APIManager.getHTTPSInputStreamAndProcess(conn);
                }

            } catch (Exception e) {
                response = "{\"status_code\":\"API_RESPONSE_FAILED\",\"status_message\":\"Your connection time out\"}";
            }
            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);

            String processedResponse = APIManager.processAPIResult(response,
                    getContext(), showAlertDialogInErrorResponse,
                    showToastInErrorResponse, returnStatusCodeInResponse, autoRecoveryEnabled);

            setChanged();
            notifyObservers(processedResponse);
            clearChanged();
        }

        @Override
        protected void onBackgroundError(final Exception error) {
        }
    }

    String getUrlString(){
        return urlString;
    }

    /**
     * Sets the form-encoded body that a POST sends, for values that must not travel in the URL.
     */
    public void setPostBody(String postBody) {
        this.postBody = postBody;
    }

    public enum RequestMethod {
        GET, POST, PUT, DELETE;
    }

}
