/*
 * Parses the notifications array of a JSON response into Notification entities, one per entry and
 * in the same order. A response without the notifications key gives an empty list, and a
 * JSONException is recorded with FirebaseController while the entries read before it are kept.
 */
package com.syterel.com.android.migym.data.room.helper;

import com.syterel.com.android.migym.data.room.entity.Notification;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationHelper {

    private static final String API_NOTIFICATIONS = "notifications";
    private static final String API_NOTIFICATION_ID = "notification_id";
    private static final String API_CHAIN_ID = "chain_id";
    private static final String API_MESSAGE = "message";
    private static final String API_SEND_DATE = "send_date";
    private static final String API_GYM_ID = "gym_id";

    /**
     * Package-private and empty; the only method is static.
     */
    NotificationHelper() {}

    public static List<Notification> getNotificationList(String jsonResponse) {
        List<Notification> notificationList = new ArrayList<>();

        try {
            JSONObject jsonObject = JsonController.getNewJsonObject(jsonResponse);
            // Only the presence of the notifications key is tested; there is no check for a
            // failure key here.
            if (JsonController.doesJsonKeyExist(jsonObject, API_NOTIFICATIONS)) {
                JSONArray jsonArray = JsonController.getJsonArrayFromObject(jsonObject, API_NOTIFICATIONS);
                JSONObject object;
                Notification notification;
                for (int i = 0; i < jsonArray.length(); i++) {
                    object = JsonController.getJsonObjectFromArray(jsonArray, i);

                    notification = new Notification();
                    // The entity id comes from notification_id, not from an id key.
                    notification.setId(JsonController.getIntFromJson(object, API_NOTIFICATION_ID));
                    notification.setChainId(JsonController.getStringFromJson(object, API_CHAIN_ID));
                    notification.setMessage(JsonController.getStringFromJson(object, API_MESSAGE));
                    notification.setSendDate(JsonController.getStringFromJson(object, API_SEND_DATE));
                    notification.setGymId(JsonController.getStringFromJson(object, API_GYM_ID));

                    notificationList.add(notification);
                }
            }
        } catch (JSONException e) {
            // Entries parsed before the error stay in the returned list.
            FirebaseController.recordException(e);
        }

        return notificationList;
    }
}
