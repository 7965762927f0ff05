/*
 * Parses a member profile JSON response into a single User entity and wraps it in a list, so
 * callers get either one user or an empty list. The auth token comes from the caller, not from the
 * JSON. Nested objects are read for the photo URL and membership card details, and getEmailData
 * flattens the emails array into one comma-separated string. A JSONException anywhere is reported
 * to Firebase, and because the user is added only at the end, an empty list is returned.
 */
package com.syterel.com.android.migym.data.room.helper;

import com.syterel.com.android.migym.data.room.entity.User;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserHelper {

    private static final String ACCOUNT_NUMBER = "account_number";
    private static final String ACTIVE = "active";
    private static final String ADDRESS_1 = "address1";
    private static final String ADDRESS_2 = "address2";
    private static final String CITY = "city";
    private static final String CLIENT_CATEGORY = "client_category";
    private static final String CLIENT_ID = "client_id";
    private static final String COUNTRY = "country";
    private static final String DATE_OF_BIRTH = "date_of_birth";
    private static final String EMAIL = "email";
    private static final String EMAILS = "emails";
    private static final String FIRST_NAME = "first_name";
    private static final String GENDER = "gender";
    private static final String LAST_NAME = "last_name";
    private static final String MEMBERSHIP_CLASSIFICATION = "membership_classification";
    private static final String MEMBERSHIP_CONTACT_STATUS = "membership_contract_status";
    private static final String MEMBER_NUMBER = "member_number";
    private static final String MEMBER_STATUS = "member_status";
    private static final String MEMBER_TYPE = "member_type";
    private static final String MEMBERSHIP_TYPE = "membership_type";
    private static final String MEMBERSHIP_NUMBER = "membership_number";
    private static final String MEMBERSHIP_NUMBER_TYPE = "membership_number_type";
    private static final String ORGANIZATION = "organization";
    private static final String PHONE_CELL = "phone_cell";
    private static final String PHONE_HOME = "phone_home";
    private static final String PHONE_WORK = "phone_work";
    private static final String PHOTO = "photo";
    private static final String PHOTO_URL = "photo_url";
    private static final String POSTAL_CODE = "postal_code";
    private static final String SOURCE_PROPERTIES = "source_properties";
    private static final String STATE_PROV = "state_prov";

    UserHelper() {}

    private static String getEmailData(JSONArray emails) {
        String emailData = "";
        if (emails.length() > 0) {
            for (int emailArrayIndex = 0
                 ; emailArrayIndex < emails
                    .length(); emailArrayIndex++) {
                if (emailData.isEmpty()) {
                    emailData = JsonController
                            .getStringFromJsonArray(emails, emailArrayIndex);
                } else {
                    emailData = emailData + ","
                            + JsonController
                            .getStringFromJsonArray(emails, emailArrayIndex);
                }
            }
        }
        return emailData;

    }

    public static List<User> getMemberDataListFromJson(String userDataString,String token) {

        List<User> membershipData = new ArrayList<>();

        try {
            JSONObject responseObject = JsonController.getNewJsonObject(userDataString);
            // A response that contains the literal key "API_RESPONSE_FAILED" is treated as a
            // failure and produces no user.
            if (!JsonController.doesJsonKeyExist(responseObject, "API_RESPONSE_FAILED")) {
                User user = new User();
                user.setEncryptedAuthToken(token);
                user.setActive(JsonController.getBooleanFromJson(responseObject, ACTIVE));
                user.setFirstName(JsonController.getStringFromJson(responseObject, FIRST_NAME));
                user.setLastName(JsonController.getStringFromJson(responseObject, LAST_NAME));
                user.setGender(JsonController.getStringFromJson(responseObject, GENDER));
                user.setDateOfBirth(JsonController.getStringFromJson(responseObject, DATE_OF_BIRTH));
                // This value is provisional. When source_properties is non-empty, its
                // membership_number overwrites it below, so the order of these two setters decides
                // which number wins.
                user.setMembershipNumber(JsonController.getStringFromJson(responseObject, MEMBER_NUMBER));
                user.setMembershipType(JsonController.getStringFromJson(responseObject, MEMBER_TYPE));
                user.setMemberStatus(JsonController.getStringFromJson(responseObject, MEMBER_STATUS));
                JSONObject photoDetails = JsonController.getJsonObjectFromObject(responseObject, PHOTO);
                // The photo URL is set only when the photo object has at least one key; otherwise
                // the field keeps the User default.
                if (photoDetails.length()>0) {
                    user.setPhotoUrl(JsonController.getStringFromJson(photoDetails, PHOTO_URL));
                }
                user.setEmails(getEmailData(JsonController.getJsonArrayFromObject(responseObject, EMAILS)));
                JSONObject membershipCardDetail = JsonController.getJsonObjectFromObject(responseObject, SOURCE_PROPERTIES);
                // Card details are applied only for a non-empty source_properties object. With an
                // empty one, the member_number read above stays and the number type is left unset.
                if (membershipCardDetail.length()>0){
                    user.setMembershipNumber(JsonController.getStringFromJson(membershipCardDetail, MEMBERSHIP_NUMBER));
                    user.setMembershipNumberType(JsonController.getStringFromJson(membershipCardDetail, MEMBERSHIP_NUMBER_TYPE));
                }
                membershipData.add(user);
            }
        } catch (JSONException e) {
            FirebaseController.recordException(e);
        }
        return membershipData;
    }
}
