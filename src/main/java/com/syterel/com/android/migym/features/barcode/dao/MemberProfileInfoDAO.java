/*
 * Fetches the member's profile from the server with a GET request carrying the auth token, then
 * stores the reply and passes it on to this DAO's observers. Each call makes a fresh network
 * service and handler, so replies reach observers through the handler's update. After one reply is
 * delivered, every observer is removed, so listeners must register again before each later
 * request.
 */
package com.syterel.com.android.migym.features.barcode.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

/**
 * DAO to get the chain level member information from the server
 */

public class MemberProfileInfoDAO extends Observable {

    private final WeakReference<Context> context;

    public MemberProfileInfoDAO(Context context) {
        this.context = new WeakReference<>(context);
    }

    public void getMemberProfileInfoFromAPI(String strAuthToken, boolean autoRecovery) {
        MemberProfileInfoDAOHandler memberProfileInfoDAOHandler =
                new MemberProfileInfoDAOHandler();
        try {
            //call network service to handle the API
            MiGymNetworkService miGymNetworkService =
                    new MiGymNetworkService(String.format(
                            ApiConstants.miGymApiBaseUrl + "member?auth_token=%1s",
                            strAuthToken), context.get(), autoRecovery, false, false);

            //Delete previously assigned observers
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }

            miGymNetworkService.addObserver(memberProfileInfoDAOHandler);
            // The result comes back later through the handler's update method, not from this call.
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.GET);
        } catch (Exception e) {
            // On failure, nothing is stored and no observer is notified, so the observers stay
            // registered.
            LogUtil.d(context.get(), "MemberProfileInfoDAO getMemberProfileInfoDAO Exception: " + e);
        }
    }

    /**
     * Inner class MemberProfileInfoDAOHandler to notify all the observers
     * on completion of all task
     */
    class MemberProfileInfoDAOHandler implements Observer {
        @Override
        public void update(Observable observable, Object memberInfoResponse) {

            // Store the member data in the repository
            MiGymRepository.getInstance(context.get()).saveAllMemberData(memberInfoResponse.toString(),
                    AuthTokenHelper.getEncryptedAuthToken(context.get()));

            // notifyObservers does nothing unless the changed flag is set first.
            setChanged();
            notifyObservers(memberInfoResponse);
            clearChanged();
            // Observers are removed once one reply is delivered.
            deleteObservers();
        }
    }
}
