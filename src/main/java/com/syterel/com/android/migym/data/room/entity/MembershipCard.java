/*
 * Maps one row of the membership_card table; Room reads and writes each field through its getter
 * and setter, and the row is identified by a text key separate from the numeric id.
 */
package com.syterel.com.android.migym.data.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A membership card saved by the user for a gym, keyed by card number and gym id.
 */
@Entity(tableName = "membership_card")
public class MembershipCard {
    /**
     * The key is a non-null text column, so every card must get a uniqueId before insert; nothing
     * in this class builds it from the card number or gym id.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "unique_id")
    private String uniqueId;

    /**
     * This id is not the key, so several rows can share the same id.
     */
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "gym_id")
    private String gymId;

    @ColumnInfo(name = "membership_card_number")
    private String membershipCardNumber;

    @ColumnInfo(name = "membership_card_name")
    private String membershipCardName;

    @NonNull
    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(@NonNull String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGymId() {
        return gymId;
    }

    public void setGymId(String gymId) {
        this.gymId = gymId;
    }

    public String getMembershipCardNumber() {
        return membershipCardNumber;
    }

    public void setMembershipCardNumber(String membershipCardNumber) {
        this.membershipCardNumber = membershipCardNumber;
    }

    public String getMembershipCardName() {
        return membershipCardName;
    }

    public void setMembershipCardName(String membershipCardName) {
        this.membershipCardName = membershipCardName;
    }
}
