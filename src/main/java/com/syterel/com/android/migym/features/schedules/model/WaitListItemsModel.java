package com.syterel.com.android.migym.features.schedules.model;

import java.io.Serializable;

/**
 * One waitlist item of the packages response: its name and count.
 */
@SuppressWarnings("unused")
public class WaitListItemsModel implements Serializable {

    /**
     * Fixed at 1 so serialized objects stay compatible while the fields are unchanged.
     */
    private final static long serialVersionUID = 1L;

    /**
     * The count is kept as text as received; nothing here converts it to a number or checks it.
     */
    private String itemCount;

    private String itemName;

    /**
     * @param itemCount itemCount
     */
    public void setItemCount(String itemCount) {
        this.itemCount = itemCount;
    }

    /**
     * @param itemName itemName
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }
}
