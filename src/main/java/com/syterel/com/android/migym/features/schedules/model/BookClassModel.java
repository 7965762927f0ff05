package com.syterel.com.android.migym.features.schedules.model;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a booking request, filled by BookClassDAO; purchaseItems holds the packages offered when one is required.
 */
@SuppressWarnings("unused")
public class BookClassModel implements Serializable {

    /**
     * Fixed at 1 so serialized objects stay compatible while the fields are unchanged.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Each field stays null, or false for isErrorResponse, until its setter runs, so a reader must
     * handle a model in which only some fields were filled.
     */
    private String statusCode;

    private String errorTitle;

    private String errorMessage;

    private boolean isErrorResponse;

    /**
     * Stored and returned as given, not copied. For this model to serialize, the list
     * implementation and every PurchaseModel in it must be Serializable.
     */
    private List<PurchaseModel> purchaseItems;

    /**
     * @return statusCode
     */
    public String getStatusCode() {
        return statusCode;
    }

    /**
     * @param statusCode statusCode
     */
    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * @return errorTitle
     */
    public String getErrorTitle() {
        return errorTitle;
    }

    /**
     * @param errorTitle errorTitle
     */
    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    /**
     * @return errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param errorMessage errorMessage
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @return isErrorResponse
     */
    public boolean isErrorResponse() {
        return isErrorResponse;
    }

    /**
     * @param isErrorResponse isErrorResponse
     */
    public void setErrorResponse(boolean isErrorResponse) {
        this.isErrorResponse = isErrorResponse;
    }

    /**
     * @return purchaseItems
     */
    public List<PurchaseModel> getPurchaseItems() {
        return purchaseItems;
    }

    /**
     * @param purchaseItems purchaseItems
     */
    public void setPurchaseItems(List<PurchaseModel> purchaseItems) {
        this.purchaseItems = purchaseItems;
    }
}
