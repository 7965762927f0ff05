/*
 * Fetches one gym's contact info over the network and stores the raw response through the
 * repository, then notifies this object's observers. getGymContactInfo builds the request URL from
 * the gym ID and starts a GET. The inner handler receives the response, saves it under the same
 * gym ID, and passes the change on. Observers get no data argument, so what they can use is
 * whatever the repository saved.
 */
package com.syterel.com.android.migym.features.contactus.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class GymContactInfoDAO extends Observable {
    private final GymContactInfoDAOHandler gymContactInfoDAOHandler;

    /**
     * Held weakly so this object does not keep the Context alive; get() returns null once it has
     * been collected.
     */
    private final WeakReference<Context> context;

    private final String currentGymID;

    public GymContactInfoDAO(Context context, String currentGymID) {
        this.context = new WeakReference<>(context);
        this.currentGymID = currentGymID;
        gymContactInfoDAOHandler = new GymContactInfoDAOHandler();
    }

    public void getGymContactInfo() {
        try {
            // For example, gym ID "42" gives the base URL followed by "gym/contacts?gym_id=42".
            String requestURL = String.format(ApiConstants.miGymApiBaseUrl + "gym/contacts?gym_id=%1$s", currentGymID);

            MiGymNetworkService miNetwork = new MiGymNetworkService(requestURL, context.get(), false, false);

            if (miNetwork.countObservers() > 0) {
                miNetwork.deleteObservers();
            }
            // The same handler instance serves every request made by this object.
            miNetwork.addObserver(gymContactInfoDAOHandler);

            miNetwork.execute(MiGymNetworkService.RequestMethod.GET);

        } catch (Exception e) {
            // Any failure while building or starting the request is only logged, and observers are
            // not notified.
            LogUtil.d(context.get(), "chainGymsAPI Exception: " + e);
        }
    }

    class GymContactInfoDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {

            //call the Room database and insert contact info
            MiGymRepository.getInstance(context.get()).saveCurrentGymContactInfo(data.toString(), currentGymID);

            // Observable sends nothing unless setChanged is called before notifyObservers.
            setChanged();
            notifyObservers();
            clearChanged();
        }
    }
}
