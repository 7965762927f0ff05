package com.syterel.com.android.migym.features.barcode.service;

import android.content.Context;

import com.syterel.com.android.migym.features.barcode.dao.MemberProfileInfoDAO;

import java.util.Observable;
import java.util.Observer;

/**
 * Service to get the chain level member information from the server
 */

public class MemberProfileInfoService extends Observable {

    private final MemberProfileInfoDAO getMemberProfileInfoDAO;

    public MemberProfileInfoService(Context context) {

        // The handler relays DAO results to this service's observers.
        MemberProfileInfoHandler memberProfileInfoHandler = new MemberProfileInfoHandler();

        // The DAO is new here, so the observer check below never finds any.
        getMemberProfileInfoDAO = new MemberProfileInfoDAO(context);

        //Delete Previously Registered observer
        if (getMemberProfileInfoDAO.countObservers() > 0) {
            getMemberProfileInfoDAO.deleteObservers();
        }
        getMemberProfileInfoDAO.addObserver(memberProfileInfoHandler);

    }

    public void getMemberProfileDetails(String strAuthToken, boolean autoRecovery) {
        // The result arrives asynchronously through update; an exception inside the DAO yields no
        // notification.
        getMemberProfileInfoDAO.getMemberProfileInfoFromAPI(strAuthToken, autoRecovery);
    }

    /**
     * Observer as a inner class to get the member profile info update from the DAO class
     */
    class MemberProfileInfoHandler implements Observer {
        @Override
        public void update(Observable observable, Object memberInfoResponse) {
            // After notifying once, all observers are removed, so each caller must register again
            // for a repeat request.
            setChanged();
            notifyObservers(memberInfoResponse);
            clearChanged();

            //delete all observers from this service
            deleteObservers();
        }

    }
}
