/*
 * Builds HTTP and HTTPS connections with the app's common headers, reads their responses into JSON
 * strings tagged with the HTTP status, and interprets those strings. A caller opens a connection
 * with getHTTPSURLConnection or getHTTPURLConnection, may set cache headers and write a form body
 * built by getQuery, then reads the response through the matching InputStreamAndProcess method.
 * That method adds status_code at the top level and inside any result object. processAPIResult
 * then unwraps the result object, or converts an error object through APIErrorManager and shows
 * it, with inactive-gym and auto-recovery handling on the way.
 */
package com.syterel.com.android.migym.api.manager;

import android.content.Context;
import android.net.http.HttpResponseCache;

import com.syterel.com.android.migym.api.util.AutoRecoveryModeUtil;
import com.syterel.com.android.migym.api.util.InactiveChainOrGymUtil;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.PushNotificationPreference;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.firebase.FirebaseLogHelper;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.version.VersionUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class APIManager {

    public static final String AUTH_TOKEN = "auth_token";
    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    public static final String METHOD_DELETE = "DELETE";
    public static final String METHOD_PUT = "PUT";

    public static final String STATUS_CODE = "status_code";
    public static final String STATUS_MESSAGE = "status_message";
    public static final String STATUS_CODE_TWO_ZERO_ZERO = "200";
    public static final String STATUS_CODE_TWO_ZERO_ONE = "201";

    public static final String SUCCESS = "SUCCESS";
    public static final String API_RESULT = "result";
    private static final String API_ERROR = "error";
    private static final String TEXT_CACHE_CONTROL = "Cache-Control";
    private static final String TEXT_DID_NOT_WORK = "Did not work!";
    /**
     * Values are milliseconds: 60 seconds to wait for data and 90 seconds to establish the
     * connection.
     */
    private static final int READ_TIMEOUT = 60000;
    private static final int CONNECTION_TIMEOUT = 90000;
    private static final String UTF_8 = "UTF-8";

    /**
     * processAPIResult does not turn an error object into an error message when the status is 402.
     */
    private static final String STATUS_CODE_FOUR_ZERO_TWO = "402";


    private static final String HEADER_KEY_ARN_ENDPOINT_ID = "ARN-Endpoint-ID";
    private static final String HEADER_KEY_DEVICE_ID = "Device-ID";
    private static final String HEADER_KEY_OS = "OS";
    private static final String HEADER_VALUE_ANDROID = "Android";
    private static final String HEADER_KEY_APPLICATION_VERSION = "Application-Version";
    private static final String HEADER_KEY_OS_VERSION = "OS-Version";
    private static final String HEADER_KEY_DEVICE_NAME = "Device-Name";

private APIManager(){

}

    /**
     * Installs a 10 MiB cache in an https folder under the app cache directory. A failure is only
     * logged, and requests then run without a response cache.
     */
    public static void installHTTPResponseCache(Context context){
        File httpCacheDir = null;
        try {
            httpCacheDir = new File(context.getCacheDir(), "https");
            long httpCacheSize = 10 * 1024 * 1024; // 10 MiB
            HttpResponseCache.install(httpCacheDir, httpCacheSize);
        } catch (IOException e) {
            LogUtil.i("ContentValues", "HTTP response cache installation failed:" + e);
        }
    }

    /**
     * When isNetworkPreferred is true or the device is offline, a cached response up to 86400
     * seconds (one day) stale is accepted and caching is turned on. Otherwise max-age=0 makes the
     * cache check back with the server. Call this before the request is sent, because request
     * properties cannot be added after connecting.
     */
    public static void setHttpsCacheMechanism(HttpsURLConnection httpsURLConnection, Context context, boolean isNetworkPreferred) {

        CheckConnectivity checkConnectivity = new CheckConnectivity();

        if (isNetworkPreferred || !(checkConnectivity.checkNow(context))) {
            httpsURLConnection.addRequestProperty(TEXT_CACHE_CONTROL, "max-stale=" + (86400));
            httpsURLConnection.setUseCaches(true);
        } else {
            httpsURLConnection.addRequestProperty(TEXT_CACHE_CONTROL, "max-age=0");
        }
    }

    /**
     * Applies the same rules as setHttpsCacheMechanism, for plain HTTP connections.
     */
    public static void setHTTPCacheMechanism(HttpURLConnection httpURLConnection, Context context, boolean isNetworkPreferred) {

        CheckConnectivity checkConnectivity = new CheckConnectivity();

        if (isNetworkPreferred || !(checkConnectivity.checkNow(context))) {
            httpURLConnection.addRequestProperty(TEXT_CACHE_CONTROL, "max-stale=" + (86400));
            httpURLConnection.setUseCaches(true);
        } else {
            httpURLConnection.addRequestProperty(TEXT_CACHE_CONTROL, "max-age=0");
        }
    }

    /**
     * The cast needs an https URL. The connection is configured here but not yet connected. The
     * Device-ID and ARN-Endpoint-ID headers and the Firebase logging of the URL are added only
     * when context is not null.
     */
    public static HttpsURLConnection getHTTPSURLConnection (String stringURL, String requestMethod, Context context)
            throws IOException {
        URL url = new URL(stringURL);

        HttpsURLConnection httpsURLConnection = (HttpsURLConnection) url.openConnection();
        httpsURLConnection.setReadTimeout(READ_TIMEOUT);
        httpsURLConnection.setConnectTimeout(CONNECTION_TIMEOUT);
        httpsURLConnection.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
        httpsURLConnection.setRequestProperty("Accept", "application/json");
        httpsURLConnection.setRequestProperty(HEADER_KEY_OS, HEADER_VALUE_ANDROID);
        httpsURLConnection.setRequestProperty(HEADER_KEY_APPLICATION_VERSION, VersionUtil.getAppVersionName());
        httpsURLConnection.setRequestProperty(HEADER_KEY_OS_VERSION, VersionUtil.getDeviceOsVersion());
        httpsURLConnection.setRequestProperty(HEADER_KEY_DEVICE_NAME, VersionUtil.getDeviceName());
        if(context != null) {
            logDataToFirebase(context, stringURL);
            httpsURLConnection.setRequestProperty(HEADER_KEY_DEVICE_ID, PushNotificationPreference.getDeviceToken(context));
            httpsURLConnection.setRequestProperty(HEADER_KEY_ARN_ENDPOINT_ID, PushNotificationPreference.getARNEndpointID(context));
        }
        httpsURLConnection.setRequestMethod(requestMethod);

        return httpsURLConnection;
    }


    /**
     * Sets up the connection the same way as getHTTPSURLConnection, for any URL whose connection
     * is an HttpURLConnection.
     */
    public static HttpURLConnection getHTTPURLConnection (String stringURL, String requestMethod, Context context)
            throws IOException {
        URL url = new URL(stringURL);

        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        httpURLConnection.setReadTimeout(READ_TIMEOUT);
        httpURLConnection.setConnectTimeout(CONNECTION_TIMEOUT);
        httpURLConnection.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
        httpURLConnection.setRequestProperty("Accept", "application/json");
        httpURLConnection.setRequestProperty(HEADER_KEY_OS, HEADER_VALUE_ANDROID);
        httpURLConnection.setRequestProperty(HEADER_KEY_OS_VERSION, VersionUtil.getDeviceOsVersion());
        httpURLConnection.setRequestProperty(HEADER_KEY_APPLICATION_VERSION, VersionUtil.getAppVersionName());
        httpURLConnection.setRequestProperty(HEADER_KEY_DEVICE_NAME, VersionUtil.getDeviceName());
        if(context != null) {
            logDataToFirebase(context, stringURL);
            httpURLConnection.setRequestProperty(HEADER_KEY_DEVICE_ID, PushNotificationPreference.getDeviceToken(context));
            httpURLConnection.setRequestProperty(HEADER_KEY_ARN_ENDPOINT_ID, PushNotificationPreference.getARNEndpointID(context));
        }
        httpURLConnection.setRequestMethod(requestMethod);

        return httpURLConnection;
    }

    /**
     * Any status from 200 to 399 reads the normal stream, and every other status reads the error
     * stream. Lines are joined without separators, and a missing stream gives the text "Did not
     * work!". The status is then added in two passes. For example, status 200 with body
     * {"result":{"a":1}} becomes {"status_code":"200","result":{"a":1,"status_code":"200"}},
     * though key order may vary.
     */
    public static String getHTTPSInputStreamAndProcess(HttpsURLConnection httpsURLConnection) throws IOException {

        StringBuilder stringBuilderResponse = new StringBuilder();

        InputStream inputStream;
        int statusCode =  httpsURLConnection.getResponseCode();

        if(statusCode >= HttpURLConnection.HTTP_OK && statusCode < HttpURLConnection.HTTP_BAD_REQUEST) {
            inputStream = httpsURLConnection.getInputStream();
        } else {
            inputStream = httpsURLConnection.getErrorStream();
        }

        if (inputStream != null) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String inputStr;

            while ((inputStr = reader.readLine()) != null) {
                stringBuilderResponse.append(inputStr);
            }
            inputStream.close();
        } else {
            stringBuilderResponse.append(TEXT_DID_NOT_WORK);
        }

        StringBuilder responseWithStatusCode = new StringBuilder(addStatusCodeObject(statusCode, stringBuilderResponse.toString()));
        StringBuilder responseWithStatusCodeInResult = new StringBuilder(addStatusCodeInsideResult(statusCode, responseWithStatusCode.toString()));
        return responseWithStatusCodeInResult.toString();
    }

    /**
     * Reads the response and adds the status the same way as getHTTPSInputStreamAndProcess, for
     * plain HTTP connections.
     */
    public static String getHTTPInputStreamAndProcess(HttpURLConnection httpURLConnection) throws IOException {

        StringBuilder stringBuilderResponse = new StringBuilder();


        InputStream inputStream;
        int statusCode =  httpURLConnection.getResponseCode();

        if(statusCode >= HttpURLConnection.HTTP_OK && statusCode < HttpURLConnection.HTTP_BAD_REQUEST) {
            inputStream = httpURLConnection.getInputStream();
        } else {
            inputStream = httpURLConnection.getErrorStream();
        }

        if (inputStream != null) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            String inputStr;

            while ((inputStr = reader.readLine()) != null) {
                stringBuilderResponse.append(inputStr);
            }
            inputStream.close();
        } else {
            stringBuilderResponse.append(TEXT_DID_NOT_WORK);
        }

        StringBuilder responseWithStatusCode = new StringBuilder(addStatusCodeObject(statusCode, stringBuilderResponse.toString()));
        StringBuilder responseWithStatusCodeInResult = new StringBuilder(addStatusCodeInsideResult(statusCode, responseWithStatusCode.toString()));

        return responseWithStatusCodeInResult.toString();
    }

    /**
     * Joins the entries as key=value pairs separated by &, URL-encoding both in UTF-8 so spaces
     * become + and reserved characters are percent-escaped. For example, a="b c" and d="e" give
     * a=b+c&d=e, in the map's iteration order. An empty map gives an empty string.
     */
    public static String getQuery(Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;

        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first)
                first = false;
            else
                result.append("&");

            result.append(URLEncoder.encode(entry.getKey(), UTF_8));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), UTF_8));
        }
        return result.toString();
    }

    /**
     * Writes a form-encoded body, such as the login's user name and password, so that it does not
     * travel in the URL. A null body writes nothing.
     */
    public static void writePostBody(HttpURLConnection connection, String body) throws IOException {
        if (body != null) {
            // Output must be enabled before getOutputStream is called, and the body must be
            // written before the response is read. The try-with-resources block closes the stream
            // once the bytes are written.
            connection.setDoOutput(true);
            try (OutputStream outputStream = connection.getOutputStream()) {
                outputStream.write(body.getBytes(UTF_8));
            }
        }
    }

    /**
     * The inactive gym or chain check runs first, and when it matches the response is returned
     * unchanged. Encrypted bodies are not parsed here and are also returned unchanged. Otherwise,
     * an error object is rewritten into APIErrorManager's flat error string unless status_code is
     * 402; it then either triggers auto recovery or is shown as an alert or toast. A response
     * without an error returns just the contents of its result object.
     */
    public static String processAPIResult(String response, Context context, boolean showAlert, boolean showToast,
                                          boolean isRequestBodyEncrypted, boolean processAutoRecovery){
        String result = response;
        if(InactiveChainOrGymUtil.isGymOrChainInactive(response)){
            InactiveChainOrGymUtil.processInactiveGymChainMode(context, response);
        } else {
            if (!isRequestBodyEncrypted) {
                try {
                    JSONObject jsonObject = JsonController.getNewJsonObject(result);
                    String statusCode = JsonController.getStringFromJson(jsonObject, STATUS_CODE);
                    if (JsonController.doesJsonKeyExist(jsonObject, API_ERROR) && !statusCode.equalsIgnoreCase(STATUS_CODE_FOUR_ZERO_TWO)) {
                        JSONObject jsonObjectError = JsonController.getJsonObjectFromObject(jsonObject, API_ERROR);
                        result = APIErrorManager.retrieveAPIErrorResponse(jsonObjectError);
                        if (AutoRecoveryModeUtil.haveToProcessAutoRecovery(context, processAutoRecovery, jsonObjectError)) {
                            AutoRecoveryModeUtil.triggerAutoRecoveryMode(context);
                        } else {
                            if (showAlert || showToast) {
                                APIErrorManager.showAPIErrorMessage(context, result, showAlert, showToast);
                            }
                        }
                    } else {
                        if (JsonController.doesJsonKeyExist(jsonObject, API_RESULT)) {
                            JSONObject jsonObjectResult = JsonController.getJsonObjectFromObject(jsonObject, API_RESULT);
                            if (AutoRecoveryModeUtil.haveToProcessAutoRecovery(context, processAutoRecovery, jsonObjectResult)) {
                                AutoRecoveryModeUtil.triggerAutoRecoveryMode(context);
                            }
                            // A response that came through an InputStreamAndProcess method still
                            // holds status_code inside the unwrapped object, so the HTTP status is
                            // kept.
                            result = jsonObjectResult.toString();
                        }
                    }
                } catch (JSONException e) {
                    // A response that fails to parse is returned as is, and
                    // processAutoRecoverySuccess runs before the exception is recorded.
                    AutoRecoveryModeUtil.processAutoRecoverySuccess(context);
                    FirebaseController.recordException(e);
                }
            }
        }
        return result;
    }

    /**
     * Splices status_code into the body by replacing its first {, so {"x":1} with status 201
     * becomes {"status_code":"201","x":1}. Text without any { stays unchanged. An empty body or
     * the text null is returned untouched. Any other 404 body is thrown away and replaced by a
     * fixed error object with code "404" and only an English message.
     */
    private static String addStatusCodeObject(int statusCode, String stringResponse) {

        if (stringResponse == null || stringResponse.isEmpty() ||
                stringResponse.equalsIgnoreCase("Null")) {
            return stringResponse;
        } else {
            String statusCodeObject = "{\"" + STATUS_CODE + "\"" + ":\"" + statusCode + "\",";
            if (statusCode == 404) {
                statusCodeObject = "{\"error\": {\"code\": \"" + statusCode + "\",\"message\": {\"" + "en" + "\"" + ": \"" + "Service Not Implemented" + "\"}}}";
                return statusCodeObject;
            }
            return stringResponse.replaceFirst("\\{", statusCodeObject);
        }
    }

    /**
     * If the body has a result key, status_code is put into the object read from it unless one is
     * already there, and the outer object is serialized again. A body that fails to parse is
     * returned unchanged.
     */
    private static String addStatusCodeInsideResult(int statusCode, String stringResponse) {

        JSONObject jsonObject = null;
        if (stringResponse != null && !stringResponse.isEmpty()) {
            try {
                jsonObject = JsonController.getNewJsonObject(stringResponse);
                if(JsonController.doesJsonKeyExist(jsonObject, API_RESULT)) {
                    JSONObject newJsonObject = JsonController.getJsonObjectFromObject(jsonObject, API_RESULT);
                    if(!JsonController.doesJsonKeyExist(newJsonObject, STATUS_CODE)) {
                        newJsonObject.put(STATUS_CODE, "" + statusCode);
                    }
                }
            } catch (JSONException e) {
                FirebaseController.recordException(e);
            }
        }
        if (jsonObject == null) {
            return stringResponse;
        } else {
            return jsonObject.toString();
        }
    }

    /**
     * Passes the URL to two FirebaseLogHelper checks, the second with an "API URL > " prefix,
     * before the device headers are set.
     */
    private static void logDataToFirebase(Context context, String apiURL ) {
        FirebaseLogHelper.logToFirebaseAboutMissingCharacterInUrl(apiURL);
        FirebaseLogHelper.logToFirebaseAboutMissingDeviceId(context,
                new StringBuilder().append("API URL > ").append(apiURL).toString());
    }

}
