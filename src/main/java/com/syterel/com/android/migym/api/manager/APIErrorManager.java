/*
 * Turns a server error object into a flat JSON string of error fields, then shows that string to
 * the user. retrieveAPIErrorResponse reads the code, a localized message and a title looked up by
 * code, and returns them under fixed keys. showAPIErrorMessage parses that same string back,
 * reading error_title and error_message, and shows an alert or a toast. An alert for error code
 * "404" opens Error404AlertActivity instead of a dialog while the shared
 * GymConstants.is404ErrorActivityShowing flag is false.
 */
package com.syterel.com.android.migym.api.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.api.util.APIErrorUtil;
import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.features.base.activities.Error404AlertActivity;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.toast.ToastController;
import com.syterel.com.migym.memberme.R;

import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class APIErrorManager {

    public static final String API_ERROR = "error";
    public static final String API_ERROR_CODE = "code";
    public static final String API_MESSAGE = "message";
    public static final String API_LOCALE_EN = "en";
    public static final String API_RESPONSE_ERROR = "API_RESPONSE_FAILED";
    public static final String STATUS_CODE = "status_code";
    public static final String STATUS_MESSAGE = "status_message";
    public static final String ERROR_CODE = "error_code";
    public static final String ERROR_MESSAGE = "error_message";
    public static final String ERROR_TITLE = "error_title";
    public static final String STATUS_CODE_FAILURE = "FAILURE";
    public static final String DEFAULT_ERROR_TITLE = "Whoops";
    public static final String DEFAULT_ERROR_MESSAGE = "Error";
    /**
     * These go between keys and values so every value is quoted, giving text such as
     * "API_RESPONSE_FAILED":"true","status_code":"FAILURE", in the result.
     */
    private static final String PUNCTUATION_COMMA = "\",\"";
    private static final String PUNCTUATION_COLON = "\":\"";

    private APIErrorManager() {

    }

    /**
     * The message is looked up in the device language first, then in "en", then falls back to
     * DEFAULT_ERROR_MESSAGE. An error code missing from apiErrorTitleMap takes the
     * "mg_forbidden_request" title. If a JSONException is thrown, the values read so far are still
     * returned and the rest stay empty.
     */
    public static String retrieveAPIErrorResponse(JSONObject jsonObject) {
        String errorCode = "";
        String errorMessage = "";
        String language = Locale.getDefault().getLanguage();
        String errorTitle = "";
        try {
            errorCode = JsonController.getStringFromJson(jsonObject, API_ERROR_CODE);
            JSONObject jsonObjectMessage = JsonController.getNewJsonObject(jsonObject, API_MESSAGE);
            errorMessage = JsonController.getStringFromJson(jsonObjectMessage, language);
            if (errorMessage.isEmpty()) {
                errorMessage = JsonController.getStringFromJson(jsonObjectMessage, API_LOCALE_EN, DEFAULT_ERROR_MESSAGE);
            }
            errorTitle = APIErrorUtil.apiErrorTitleMap.get(errorCode);
            if(errorTitle == null){
                errorTitle = APIErrorUtil.apiErrorTitleMap.get("mg_forbidden_request");
            }
        } catch (JSONException e) {
            FirebaseController.recordException(e);
        }
        // The result is built by string concatenation, with each value escaped so the returned
        // text stays valid JSON for later parsing.
        return "{"
                + "\"" + API_RESPONSE_ERROR + PUNCTUATION_COLON + "true" + PUNCTUATION_COMMA
                + STATUS_CODE + PUNCTUATION_COLON + STATUS_CODE_FAILURE + PUNCTUATION_COMMA
                + ERROR_CODE + PUNCTUATION_COLON + escapeJsonValue(errorCode) + PUNCTUATION_COMMA
                + STATUS_MESSAGE + PUNCTUATION_COLON + escapeJsonValue(errorMessage) + PUNCTUATION_COMMA
                + ERROR_MESSAGE + PUNCTUATION_COLON + escapeJsonValue(errorMessage) + PUNCTUATION_COMMA
                + ERROR_TITLE + PUNCTUATION_COLON + escapeJsonValue(errorTitle) + "\""
                + "}";
    }

    /**
     * JSONObject.quote escapes the value and the outer quote marks are then stripped, so a"b
     * becomes a\"b. String.valueOf turns a null title into the text null.
     */
    private static String escapeJsonValue(String value) {
        String quoted = JSONObject.quote(String.valueOf(value));
        return quoted.substring(1, quoted.length() - 1);
    }

    /**
     * message is expected in the shape built by retrieveAPIErrorResponse. If it cannot be parsed,
     * the title stays "Whoops" and the message "Error". showAlert wins over showToast, so a toast
     * appears only when showAlert is false.
     */
    public static void showAPIErrorMessage(Context context, String message,
                                           boolean showAlert,
                                           boolean showToast) {


        String dialogErrorMessage = DEFAULT_ERROR_MESSAGE;
        String dialogErrorTitle = DEFAULT_ERROR_TITLE;
        JSONObject jsonObject = null;

        try {
            jsonObject = JsonController.getNewJsonObject(message);
            dialogErrorTitle = JsonController.getStringFromJson(jsonObject, ERROR_TITLE, dialogErrorTitle);
            dialogErrorMessage = JsonController.getStringFromJson(jsonObject, ERROR_MESSAGE, dialogErrorMessage);
        } catch (JSONException e) {
            FirebaseController.recordException(e);
        }
        if (showAlert) {
            // jsonObject is still null when parsing failed, and createOkAlert then reads the error
            // code as "0".
            createOkAlert(jsonObject, dialogErrorMessage, dialogErrorTitle, context);
        } else {
            if (showToast) {
                ToastController.showToast(context, dialogErrorMessage);
            }
        }
    }

    private static void createOkAlert(JSONObject jsonObject, String message, String title, Context context) {
        final String errorCode = jsonObject != null ? JsonController.getStringFromJson(jsonObject, ERROR_CODE, "0") : "0";
        // APIManager replaces any non-empty HTTP 404 body with an error whose code is "404";
        // retrieveAPIErrorResponse carries that code into error_code, and this check catches it.
        if (errorCode.equals("404")) {
            // While the shared static flag is true, no second error screen opens; this method sets
            // it but never clears it.
            if(!GymConstants.is404ErrorActivityShowing) {
                GymConstants.is404ErrorActivityShowing = true;
                Intent i = new Intent(context, Error404AlertActivity.class);
                i.putExtra("message", message);
                i.putExtra("title", title);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);
                ((Activity) context).finish();
            }
        } else {
            AlertDialogController alertDialogShower = new AlertDialogController(context, null);
            alertDialogShower.showAlertDialog(title, message, context.getResources().getString(R.string.ok));
        }
    }
}
