package com.syterel.com.android.migym.features.schedules.model;

import java.io.Serializable;

/**
 * One purchase item (package) offered for an event: name, count, id and whether it is unlimited.
 */
@SuppressWarnings("unused")
public class PurchaseModel implements Serializable {

    /**
     * Fixed at 1 so serialized objects stay compatible while the fields are unchanged.
     */
    private final static long serialVersionUID = 1L;

    /**
     * The count is kept as text, as received; parse it before comparing or adding counts.
     */
    private String itemCount;

    private String itemId;

    private String itemName;

    /**
     * Defaults to false, so an item is limited unless set otherwise.
     */
    private boolean unlimited;

    /**
     * @return itemCount
     */
    public String getItemCount() {
        return itemCount;
    }

    /**
     * @param itemCount itemCount
     */
    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * @return itemId
     */
    public String getItemId() {
        return itemId;
    }

    /**
     * @param itemId itemId
     */
    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    /**
     * @return itemName
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * @param itemName itemName
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * @return unlimited
     */
    public boolean isUnlimited() {
        return unlimited;
    }

    /**
     * @param unlimited unlimited
     */
    public void setUnlimited(boolean unlimited) {
        this.unlimited = unlimited;
    }
}
