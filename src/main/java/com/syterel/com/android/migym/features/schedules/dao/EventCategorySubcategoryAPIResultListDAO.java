/*
 * Fetches the event categories of one gym and passes the raw response on. getEventCategories
 * builds the categories URL, registers the inner handler on a new network service and starts a
 * GET. When the service reports back, the handler gives the response text to the repository to
 * save, then forwards the same data to this object's observers and removes them all. Each
 * registered listener therefore receives one response and must register again before the next
 * call.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class EventCategorySubcategoryAPIResultListDAO extends Observable {

    private final WeakReference<Context> context;
    private final EventCategoryDetailsDAOHandler eventCategoryDetailsDAOHandler;

    public EventCategorySubcategoryAPIResultListDAO(Context context) {
        this.context = new WeakReference<>(context);
        eventCategoryDetailsDAOHandler = new EventCategoryDetailsDAOHandler();
    }

    /**
     * Any exception while building or starting the request is logged and swallowed, so observers
     * are not notified.
     */
    public void getEventCategories(String gymId) {
        try {
            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(
                    String.format(ApiConstants.miGymApiBaseUrl + "events/categories?gym_id=%1s", gymId), context.get(),
                    false, false);
            // Clears any observers the service already holds, so only this handler receives its
            // response.
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }
            miGymNetworkService.addObserver(eventCategoryDetailsDAOHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.GET);
        } catch (Exception e) {
            LogUtil.d(context.get(), "BookingDetailsDAO getEventCategories Exception: " + e);
        }
    }

    class EventCategoryDetailsDAOHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            //Save the data retrieved from the API
            MiGymRepository.getInstance(context.get()).saveCategoriesAsynchronously(context.get(), data.toString());

            // The changed flag has to be set first, because notifyObservers does nothing unless it
            // is set.
            setChanged();
            notifyObservers(data);
            clearChanged();
            deleteObservers();
        }
    }
}
