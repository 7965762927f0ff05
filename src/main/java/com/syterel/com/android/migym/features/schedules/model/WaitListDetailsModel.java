package com.syterel.com.android.migym.features.schedules.model;

import java.io.Serializable;
import java.util.List;

/**
 * Result of a waitlist request (add, remove or packages), filled by the waitlist DAOs.
 */
@SuppressWarnings("unused")
public class WaitListDetailsModel implements Serializable {

    /**
     * Fixed at 1 so serialized objects stay compatible while the fields are unchanged.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Kept as the text received; nothing here parses or checks it.
     */
    private String statusCode;

    private String statusMessage;

    /**
     * Defaults to false, so a response counts as no error until setErrorResponse(true) is called.
     * There is no plain getter; read it through isNotAnErrorResponse().
     */
    private boolean isErrorResponse;

    /**
     * The three lists stay null until set. The getters return the stored list itself, so a caller
     * that changes it changes this model.
     */
    private List<PurchaseModel> purchaseItems;

    private List<WaitListItemsModel> waitListItems;

    private List<WaitListPackagesModel> waitListPackageModels;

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
     * @return statusMessage
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * @param statusMessage statusMessage
     */
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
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

    /**
     * @return waitListItems
     */
    public List<WaitListItemsModel> getWaitListItems() {
        return waitListItems;
    }

    /**
     * @param waitListItems waitListItems
     */
    public void setWaitListItems(List<WaitListItemsModel> waitListItems) {
        this.waitListItems = waitListItems;
    }

    /**
     * @return waitListPackageModels
     */
    public List<WaitListPackagesModel> getWaitListPackageModels() {
        return waitListPackageModels;
    }

    /**
     * @param waitListPackageModels waitListPackageModels
     */
    public void setWaitListPackageModels(List<WaitListPackagesModel> waitListPackageModels) {
        this.waitListPackageModels = waitListPackageModels;
    }

    /**
     * @return true when the response was not marked as an error
     */
    public boolean isNotAnErrorResponse() {
        // Negated, so an unset flag reads as true here.
        return !isErrorResponse;
    }
}
