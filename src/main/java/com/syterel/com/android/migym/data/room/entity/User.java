/*
 * Maps one row of the user table for the member's profile; Room reads and writes each field
 * through its getter and setter. The key is the encrypted auth token text, so rows are told apart
 * by token, and the other values are nullable text plus one nullable Boolean.
 */
package com.syterel.com.android.migym.data.room.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The logged-in member's profile, keyed by the encrypted auth token it was fetched with.
 */
@Entity(tableName = "user")
public class User {
    /**
     * Because the token is the key, a profile stored under a different token is a separate row,
     * and an older row stays until it is deleted. The token must be non-null before insert, as the
     * column is NOT NULL.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "encrypted_auth_token")
    private String encryptedAuthToken;

    /**
     * A boxed Boolean, so the column allows NULL and getActive can return null; unboxing it
     * straight into a boolean throws a NullPointerException when the value is missing.
     */
    @ColumnInfo(name = "active")
    private Boolean active;

    @ColumnInfo(name = "first_name")
    private String firstName;

    @ColumnInfo(name = "last_name")
    private String lastName;

    /**
     * The emails value is a single text column with no format checked here.
     */
    @ColumnInfo(name = "emails")
    private String emails;

    @ColumnInfo(name = "gender")
    private String gender;

    /**
     * Date of birth is text, not a date or number, so its format is whatever the writer stored.
     */
    @ColumnInfo(name = "date_of_birth")
    private String dateOfBirth;

    @ColumnInfo(name = "photo_url")
    private String photoUrl;

    /**
     * Membership number, type, status and number type are separate free-text columns with no
     * relation checked between them.
     */
    @ColumnInfo(name = "membership_number")
    private String membershipNumber;

    @ColumnInfo(name = "membership_type")
    private String membershipType;

    @ColumnInfo(name = "member_status")
    private String memberStatus;

    @ColumnInfo(name = "membership_number_type")
    private String membershipNumberType;

    @NonNull
    public String getEncryptedAuthToken() {
        return encryptedAuthToken;
    }

    public void setEncryptedAuthToken(@NonNull String encryptedAuthToken) {
        this.encryptedAuthToken = encryptedAuthToken;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmails() {
        return emails;
    }

    public void setEmails(String emails) {
        this.emails = emails;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getMembershipNumber() {
        return membershipNumber;
    }

    public void setMembershipNumber(String membershipNumber) {
        this.membershipNumber = membershipNumber;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public void setMembershipType(String membershipType) {
        this.membershipType = membershipType;
    }

    public String getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getMembershipNumberType() {
        return membershipNumberType;
    }

    public void setMembershipNumberType(String membershipNumberType) {
        this.membershipNumberType = membershipNumberType;
    }
}
