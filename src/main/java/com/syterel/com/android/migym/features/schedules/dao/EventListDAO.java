/*
 * Requests events for the user's favourite gyms and the currently selected gym in one GET.
 * getAllEventsFromAPI adds one query parameter per gym through generateEventsApiUrl. That method
 * uses the stored auth token for the gym when one exists and the gym id otherwise. The inner
 * handler then has the repository save the response against the favourite ids given to the
 * constructor. It forwards the raw data to this object's observers and removes them.
 */
package com.syterel.com.android.migym.features.schedules.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class EventListDAO extends Observable {

    private final WeakReference<Context> context;
    private final EventDetailsDAOHandler eventDetailsDAOHandler;

    public EventListDAO(Context context, List<String> currentFavoriteGymIds) {
        this.context = new WeakReference<>(context);
        eventDetailsDAOHandler = new EventDetailsDAOHandler(currentFavoriteGymIds);
    }

    /**
     * The first parameter follows the bare "events?" and so gets no ampersand, while later ones
     * are prefixed with "&". Example with favourites A (token t1) and B (no token): the URL
     * becomes events?auth_token=t1 and then events?auth_token=t1&gym_id=B.
     */
    private String generateEventsApiUrl(String url, String gymId) {
        String userPreviousAuthToken = AuthTokenHelper.getAuthToken(context.get(), gymId);

        if (isDataAvailable(userPreviousAuthToken)) {
            url = url.equals
                    (ApiConstants.miGymApiBaseUrl + "events?") ?
                    url + "auth_token=" + userPreviousAuthToken
                    : url + "&auth_token=" + userPreviousAuthToken;
        } else {
            url = url.equals
                    (ApiConstants.miGymApiBaseUrl + "events?") ?
                    url + "gym_id=" + gymId
                    : url + "&gym_id=" + gymId;
        }
        return url;
    }

    /**
     * Null, empty and the literal text "Null" in any letter case all count as no token.
     */
    private boolean isDataAvailable(String userPreviousAuthToken) {
        return userPreviousAuthToken != null &&
                !userPreviousAuthToken.isEmpty() &&
                !userPreviousAuthToken.equalsIgnoreCase("Null");
    }

    public void getAllEventsFromAPI(List<String> currentFavoriteGymIds, boolean isProgressBarNeeded) {
        try {
            String url = ApiConstants.miGymApiBaseUrl + "events?";
            for (int counter = 0; counter < currentFavoriteGymIds.size(); counter++) {
                url = generateEventsApiUrl(url, currentFavoriteGymIds.get(counter));
            }

            //Include the currently selected gym as well if it is not among the favorite gyms
            String currentlySelectedGymId = Preferences.getSelectedGymIDFromPreference(context.get());
            // A selected gym that is already a favourite is skipped, so it is not added twice.
            // With an empty favourites list, the URL carries only the selected gym.
            if (!currentFavoriteGymIds.contains(currentlySelectedGymId)) {
                url = generateEventsApiUrl(url, currentlySelectedGymId);
            }

            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(url, context.get(), isProgressBarNeeded, false);
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }
            miGymNetworkService.addObserver(eventDetailsDAOHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.GET);
        } catch (Exception e) {
            LogUtil.d(" Exception", e + "");
        }
    }


    class EventDetailsDAOHandler implements Observer {

        /**
         * Holds the list passed to the EventListDAO constructor, not the one passed to
         * getAllEventsFromAPI, so saves use the constructor's list.
         */
        private final List<String> currentFavoriteGymIds;

        public EventDetailsDAOHandler(List<String> currentFavoriteGymIds) {
            this.currentFavoriteGymIds = currentFavoriteGymIds;
        }

        @Override
        public void update(Observable observable, Object data) {
            //Save the data retrieved from the API
            MiGymRepository.getInstance(context.get())
                    .saveEventsDataAsynchronously(context.get(), data.toString(), currentFavoriteGymIds);

            setChanged();
            notifyObservers(data);
            clearChanged();
            deleteObservers();
        }
    }

}
