/*
 * Holds the outcome of a login request: status code and message, error title and message, an error
 * flag and a user auth token. create builds an instance from a JSON string with Gson, and
 * serialize turns one back into JSON. Both use the field names as JSON keys.
 */
package com.syterel.com.android.migym.features.schedules.model;

import com.google.gson.Gson;

import java.io.Serializable;

@SuppressWarnings("unused")
public class LoginModel implements Serializable {

    /**
     * Version number for Java serialization. Gson skips static fields, so it never appears in
     * JSON.
     */
    private final static long serialVersionUID = 1L;

    private String statusCode;

    private String statusMessage;

    private String errorTitle;

    private String errorMessage;

    /**
     * Stays false when the JSON has no "isErrorResponse" key, because Gson builds the object
     * through its default constructor.
     */
    private boolean isErrorResponse = false;

    private String userAuthToken ;

    /**
     * Gson returns null for null or empty input and throws JsonSyntaxException for malformed JSON,
     * so callers must handle both.
     */
    public static LoginModel create(String response) {
        return new Gson().fromJson(response,LoginModel.class);
    }

    /**
     * @return errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @return errorTitle
     */
    public String getErrorTitle() {
        return errorTitle;
    }

    /**
     * @return statusCode
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * @return statusMessage
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    public String getUserAuthToken() {
        return userAuthToken;
    }

    /**
     * @return isErrorResponse
     */
    public boolean isErrorResponse() {
        return isErrorResponse;
    }

    public String serialize() {
        Gson gson = new Gson();
        // Writes every non-static field, the auth token included; null fields are left out by
        // Gson's default settings.
        String serializedObject = gson.toJson(this);
        return serializedObject;
    }

    /**
     * @param errorMessage errorMessage to set
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @param errorResponse isErrorResponse to set
     */
    public void setErrorResponse(boolean errorResponse) {
        isErrorResponse = errorResponse;
    }

    /**
     * @param errorTitle errorTitle to set
     */
    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    /**
     * @param statusCode statusCode to set
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * @param statusMessage statusMessage to set
     */
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * @param userAuthToken userAuthToken to set
     */
    public void setUserAuthToken(String userAuthToken) {
        this.userAuthToken = userAuthToken;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
