/*
 * Turns a JSON response holding a "phones" array into Phone entities for one gym. Each array
 * element supplies the department name, number and extension. The gym id passed in by the caller
 * is stamped on every row, since the elements are not read for one. A JSONException is reported to
 * Firebase rather than thrown, so callers still get a list back.
 */
package com.syterel.com.android.migym.data.room.helper;

import com.syterel.com.android.migym.data.room.entity.Phone;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhoneHelper {

    private static final String API_PHONE = "phone";
    private static final String API_DEPARTMENT_NAME = "department_name";
    private static final String API_EXTENSION = "extension";
    private static final String API_PHONES = "phones";

    private PhoneHelper() {
        throw new IllegalStateException("PhoneHelper Utility class");
    }

    public static List<Phone> getGymContactListFromJson(String phoneDataString, String gymId) {

        List<Phone> contactsData = new ArrayList<>();

        // A null string, or a response without a "phones" key, skips parsing and yields an empty
        // list.
        if (phoneDataString != null) {
            try {
                JSONObject responseObject = JsonController.getNewJsonObject(phoneDataString);
                if (JsonController.doesJsonKeyExist(responseObject, API_PHONES)) {
                    JSONArray phones = JsonController.getJsonArrayFromObject(responseObject, API_PHONES);

                    if (phones.length() > 0) {
                        for (int i = 0; i < phones.length(); i++) {
                            JSONObject phoneData = JsonController.getJsonObjectFromArray(phones, i);
                            Phone phone = new Phone();
                            phone.setDepartmentName(JsonController.getStringFromJson(phoneData, API_DEPARTMENT_NAME));
                            phone.setPhoneNumber(JsonController.getStringFromJson(phoneData, API_PHONE));
                            phone.setExtension(JsonController.getStringFromJson(phoneData, API_EXTENSION));
                            phone.setGymId(gymId);
                            contactsData.add(phone);
                        }
                    }
                }
            } catch (JSONException e) {
                FirebaseController.recordException(e);
            }
        }
        return contactsData;
    }
}
