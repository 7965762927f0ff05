/*
 * Holds the outcome of a token request: either the token with its status code and message, or an
 * error title and message marked by isErrorResponse. It is Serializable and can be converted to
 * and from JSON with Gson.
 */
package com.syterel.com.android.migym.util.google.pay.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class JWTModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String generatedJwt;
    private String statusCode;
    private String statusMessage;
    private String errorMessage;
    private String errorTitle;
    /**
     * Starts false. The DAO sets it true when the reply carries its failure key, and in that case
     * the token and status fields stay unset.
     */
    private boolean isErrorResponse;

    public JWTModel() {
        this.isErrorResponse = false;
    }

    public String getGeneratedJwt() {
        return this.generatedJwt;
    }

    public String getStatusCode() {
        return this.statusCode;
    }

    public String getStatusMessage() {
        return this.statusMessage;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public String getErrorTitle() {
        return this.errorTitle;
    }

    public boolean isErrorResponse() {
        return this.isErrorResponse;
    }

    public void setGeneratedJwt(String value) {
        this.generatedJwt = value;
    }

    public void setStatusCode(String value) {
        this.statusCode = value;
    }

    public void setStatusMessage(String value) {
        this.statusMessage = value;
    }

    public void setErrorMessage(String value) {
        this.errorMessage = value;
    }

    public void setErrorTitle(String value) {
        this.errorTitle = value;
    }

    public void setErrorResponse(boolean value) {
        this.isErrorResponse = value;
    }

    /**
     * Gson matches JSON keys against these Java field names, such as "generatedJwt", and not
     * against the server keys such as "jwt" that the DAO reads.
     */
    public static JWTModel create(String json) {
        return (new Gson()).fromJson(json, JWTModel.class);
    }

    public String serialize() {
        return (new Gson()).toJson(this);
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
