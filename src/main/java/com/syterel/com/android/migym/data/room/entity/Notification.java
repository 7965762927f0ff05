/*
 * Maps one row of the notification table to a Room entity with an id supplied by the caller and
 * text fields for gym, chain, send date and message.
 */
package com.syterel.com.android.migym.data.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A push notification message sent to a gym or chain.
 */
@Entity(tableName = "notification")
public class Notification {
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "gym_id")
    private String gymId;

    @ColumnInfo(name = "chain_id")
    private String chainId;

    /**
     * The send date is text, so ordering by this column in SQL compares strings, not times.
     */
    @ColumnInfo(name = "send_date")
    private String sendDate;

    @ColumnInfo(name = "message")
    private String message;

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

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
