/*
 * Fetches a gym's bookable services over the network, stores the response in the local repository
 * and passes it on to observers. getBookableServices builds the GET request and attaches the inner
 * handler to the network service. When that service reports, the handler saves the data, notifies
 * this object's observers and then detaches them, so each registered observer gets at most one
 * result.
 */
package com.syterel.com.android.migym.features.bookit.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class GetBookableServicesDAO extends Observable {

    private final WeakReference<Context> context;
    private final GetBookableServicesDAOHandler getBookableServicesDAOHandler;
    private final String gymResultId;

    public GetBookableServicesDAO(final Context context, final String gymResultId) {
        this.context = new WeakReference<>(context);
        this.getBookableServicesDAOHandler = new GetBookableServicesDAOHandler();
        this.gymResultId = gymResultId;
    }

    public void getBookableServices() {
        try {
            // With gymResultId "42" the query ends in gym_id=42; the %1s pattern inserts the id as
            // a string, so a null id becomes the text null.
            String url = String.format(ApiConstants.miGymApiBaseUrl + "gym/bookable_services?gym_id=%1s", this.gymResultId);
            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(url, context.get(), false, false);
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }
            miGymNetworkService.addObserver(getBookableServicesDAOHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.GET);
        } catch (Exception ex) {
            LogUtil.d(context.get(), "BookingDetailsDAO getBookedEventsList Exception: " + ex);
        }
    }

    class GetBookableServicesDAOHandler implements Observer {


        @Override
        public void update(Observable o, final Object arg) {
            // Observable delivers notifyObservers only when the changed flag is set, so it is
            // raised first.
            setChanged();
            // Saving before notifying lets observers read the stored data inside their callback.
            MiGymRepository.getInstance(context.get()).saveAllBookItData(arg.toString(), gymResultId);
            notifyObservers(arg);
            clearChanged();
            // Removing observers after one delivery means a caller must register again before each
            // new request.
            deleteObservers();
        }
    }
}
