/*
 * Copies Realm free trial pass records into new Room FreeTrialPass entities, one output per input
 * in the same order.
 */
package com.syterel.com.android.migym.data.room.helper;

import com.syterel.com.android.migym.data.realm.model.RealmFreeTrialPass;
import com.syterel.com.android.migym.data.room.entity.FreeTrialPass;

import java.util.ArrayList;
import java.util.List;

public class RealmFreeTrialPassHelper {

    private RealmFreeTrialPassHelper() {
        throw new IllegalStateException("RealmFreeTrialPassHelper Utility class");
    }
    /**
     * Five fields are carried over: requested date, gym id, gym location, user name and phone
     * number. An empty list gives an empty result, but the input list must not be null, since
     * forEach is called on it directly.
     */
    public static List<FreeTrialPass> getFreeTrialPassData(List<RealmFreeTrialPass> freeTrialPassList){
        List<FreeTrialPass> freeTrialPassListResult = new ArrayList<>();
        freeTrialPassList.forEach((realmFreeTrialPassItem)->{
            FreeTrialPass freeTrialPass = new FreeTrialPass();
            freeTrialPass.setFreePassRequestedDate(realmFreeTrialPassItem.getFreePassRequestedDate());
            freeTrialPass.setGymId(realmFreeTrialPassItem.getGymId());
            freeTrialPass.setLocationOfGym(realmFreeTrialPassItem.getLocationOfGym());
            freeTrialPass.setNameOfUser(realmFreeTrialPassItem.getNameOfUser());
            freeTrialPass.setPhoneNumberOfUser(realmFreeTrialPassItem.getPhoneNumberOfUser());
            freeTrialPassListResult.add(freeTrialPass);
        });
        return freeTrialPassListResult;    }
}
