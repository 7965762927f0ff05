/*
 * Realm-stored record of one free trial pass request: the requester's name, email and phone
 * number, the gym id and gym location, and the date the pass was asked for. Every field is private
 * and read or written only through its getter and setter, with no checks or conversion on the way
 * in or out.
 */
package com.syterel.com.android.migym.data.realm.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RealmFreeTrialPass extends RealmObject{
    /**
     * Realm keeps id unique within this table, and nothing here assigns it, so each pass must be
     * given a distinct id through setId before it is saved.
     */
    @PrimaryKey
    private int id;
    private String nameOfUser;
    private String emailOfUser;
    private String phoneNumberOfUser;
    private String gymId;
    private String locationOfGym;
    /**
     * The requested date is kept as plain text, so any date format, and any sorting or comparison
     * by date, is up to the callers that write and read it.
     */
    private String freePassRequestedDate;

    public String getEmailOfUser() {
        return emailOfUser;
    }

    public void setEmailOfUser(String emailOfUser) {
        this.emailOfUser = emailOfUser;
    }

    public String getFreePassRequestedDate() {
        return freePassRequestedDate;
    }

    public void setFreePassRequestedDate(String freePassRequestedDate) {
        this.freePassRequestedDate = freePassRequestedDate;
    }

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

    public String getLocationOfGym() {
        return locationOfGym;
    }

    public void setLocationOfGym(String locationOfGym) {
        this.locationOfGym = locationOfGym;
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
}
