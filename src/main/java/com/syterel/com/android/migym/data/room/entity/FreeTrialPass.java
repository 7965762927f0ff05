/*
 * Room entity for the free_trial_pass table. Each row records one trial-pass request: the
 * requester's name and phone, the gym's id and location text, and the request date. Every value is
 * a string apart from the integer key.
 */
package com.syterel.com.android.migym.data.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A free trial pass requested by a user at a gym.
 */
@Entity(tableName = "free_trial_pass")
public class FreeTrialPass {
    /**
     * The caller supplies the key. Saving a second pass with the same id meets the existing row
     * instead of adding a new one, and the DAO's conflict strategy decides the result.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;

    @ColumnInfo(name = "gym_id")
    private String gymId;

    /**
     * The requester's name and phone are stored as plain text in the database file.
     */
    @ColumnInfo(name = "name_of_user")
    private String nameOfUser;

    @ColumnInfo(name = "phone_number_of_user")
    private String phoneNumberOfUser;

    @ColumnInfo(name = "location_of_gym")
    private String locationOfGym;

    /**
     * The request date is text; no parsing or date ordering is applied to it here.
     */
    @ColumnInfo(name = "free_pass_requested_date")
    private String freePassRequestedDate;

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

    public String getNameOfUser() {
        return nameOfUser;
    }

    public void setNameOfUser(String nameOfUser) {
        this.nameOfUser = nameOfUser;
    }

    public String getPhoneNumberOfUser() {
        return phoneNumberOfUser;
    }

    public void setPhoneNumberOfUser(String phoneNumberOfUser) {
        this.phoneNumberOfUser = phoneNumberOfUser;
    }

    public String getLocationOfGym() {
        return locationOfGym;
    }

    public void setLocationOfGym(String locationOfGym) {
        this.locationOfGym = locationOfGym;
    }

    public String getFreePassRequestedDate() {
        return freePassRequestedDate;
    }

    public void setFreePassRequestedDate(String freePassRequestedDate) {
        this.freePassRequestedDate = freePassRequestedDate;
    }
}
