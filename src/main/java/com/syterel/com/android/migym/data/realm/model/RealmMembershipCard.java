/*
 * Realm-stored membership card tied to a gym: the card number, the card name, the gym id and a
 * derived uniqueId. uniqueId has no setter that takes a value; it is built from the number and gym
 * id by setUniqueId, so those two must be set first.
 */
package com.syterel.com.android.migym.data.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmMembershipCard extends RealmObject {
    @PrimaryKey
    private int id;
    private String membershipCardNumber;
    private String membershipCardName;
    private String gymId;
    private String uniqueId;

    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMembershipCardName() {
        return membershipCardName;
    }

    public void setMembershipCardName(String membershipCardName) {
        this.membershipCardName = membershipCardName;
    }

    public String getMembershipCardNumber() {
        return membershipCardNumber;
    }

    public void setMembershipCardNumber(String membershipCardNumber) {
        this.membershipCardNumber = membershipCardNumber;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Builds the key from the current card number and gym id: number "12345" with gymId "7" gives
     * "12345_7", and an empty gymId gives just "12345". gymId must not be null because isEmpty is
     * called on it. The key does not change by itself when the number or gym id changes later, so
     * call this again after any such change.
     */
    public void setUniqueId() {
        String uniqueAppendID = "";
        if(!gymId.isEmpty()) {
            uniqueAppendID = membershipCardNumber + "_" + gymId;
        }else{
            uniqueAppendID = ""+membershipCardNumber;
        }
        this.uniqueId = uniqueAppendID;
    }
}
