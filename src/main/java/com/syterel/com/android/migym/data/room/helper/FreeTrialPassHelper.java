/*
 * Packs a free trial pass request into a new FreeTrialPass entity, with the request date, gym id,
 * location, user name and phone copied straight into its fields.
 */
package com.syterel.com.android.migym.data.room.helper;

import com.syterel.com.android.migym.data.room.entity.FreeTrialPass;

public class FreeTrialPassHelper {
    private FreeTrialPassHelper() {
        throw new IllegalStateException("FreeTrialPassHelper Utility class");
    }

    public static FreeTrialPass getFreeTrialPassData(String createdDate, String gymID, String locationName, String userName, String userPhone) {

        FreeTrialPass freeTrialPass = new FreeTrialPass();
        freeTrialPass.setFreePassRequestedDate(createdDate);
        freeTrialPass.setGymId(gymID);
        freeTrialPass.setLocationOfGym(locationName);
        freeTrialPass.setNameOfUser(userName);
        freeTrialPass.setPhoneNumberOfUser(userPhone);
        return freeTrialPass;

    }
}
