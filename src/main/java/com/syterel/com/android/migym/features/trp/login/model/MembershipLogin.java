/*
 * A plain data holder for a member's login details and the server's status, converted as a whole
 * to and from JSON by Gson. Field names serve as the JSON keys, and any field absent from a
 * payload stays null.
 */
package com.syterel.com.android.migym.features.trp.login.model;

import com.google.gson.Gson;

import java.io.Serializable;

public class MembershipLogin implements Serializable {

    private static final long serialVersionUID = 1L;

    public String statusCode;

    public String statusMessage;

    public String memberShipNumber;

    public String email;

    public String fName;

    public String lName;

    public String postalCode;

    public String street;

    public String mobileNumber;

    public String favoriteResultId;

    public String remoteUserId;


    public static MembershipLogin create(String serializedPayload) {
        Gson gson = new Gson();
        return gson.fromJson(serializedPayload, MembershipLogin.class);
    }

    public String serialize() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

}
