/*
 * Sends the chain gym search request and passes the response on to whoever observes this object.
 * searchChainGyms resolves an organization name, builds a query URL from it, the search text and
 * the coordinates, and starts a MiGymNetworkService with the inner handler as its only observer.
 * When the service reports back, the handler asks MiGymRepository to save the response with the
 * locale's country code and then relays the same data to this DAO's observers.
 */
package com.syterel.com.android.migym.features.chainsearch.dao;

import android.content.Context;
import android.net.Uri;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.locale.LocaleUtil;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.migym.memberme.R;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class SearchChainGymsDAO extends Observable {


    private final WeakReference<Context> context;
    private final SearchChainGymsDAOHandler searchChainGymsDAOHandler;

    /**
     * constructor for SearchChainGymsDAO
     * @param context context
     */
    public SearchChainGymsDAO(final Context context) {
        this.context = new WeakReference<>(context);
        searchChainGymsDAOHandler = new SearchChainGymsDAOHandler();
    }

    /**
     * search chain gyms
     *
     * @param name search text
     * @param lat  latitude
     * @param lng  longitude
     */
    public void searchChainGyms( final String name,  final String lat,  final String lng){
        // org name is fetched first from the config
        String orgName = GymConfig.getInstance().getOrganizationName();
        if (orgName != null && !orgName.isEmpty()){
            // Percent-encodes the configured name so spaces and symbols are safe inside the query
            // string.
            orgName = Uri.encode(orgName);

        }

        //If the config has no org name, fall back to a default organization for this app build
        if (orgName == null || orgName.isEmpty()){
            // When the config gives no name, the app name picks a fixed, already-encoded
            // organization; otherwise the isMemberAssist check picks another, and if neither
            // matches orgName stays null or empty.
            if (context.get().getResources().getString(R.string.app_name).equals("MemberMe+")) {
                orgName = "EZ%20Facility";
            }else if(Utilities.isMemberAssist(context.get())){
                orgName = "myVolo";
            }
        }

        try {
            String sname = name;

            if (name.isEmpty()){
                sname = sname.trim();
            }

            //remove white spaces from the request url
            final String api = String.format(ApiConstants.miGymApiBaseUrl + "organization_gyms?organization_name=%1s&search=%2s&lat=%3s&lon=%4s", orgName, Uri.encode(sname), lat, lng).replace("  ", "").replace(" ", "");

            // The URL built above carries the organization, the percent-encoded search text, lat
            // and lon as query parameters, with all spaces stripped.
            final MiGymNetworkService service = new MiGymNetworkService(
                    api,
                    context.get(),false, false);

            // Makes the handler the only observer before the request starts, so each response is
            // handled exactly once.
            if (service.countObservers() > 0)
                service.deleteObservers();

            service.addObserver(searchChainGymsDAOHandler);

            // Sends the request with POST although every parameter travels in the URL.
            service.execute(MiGymNetworkService.RequestMethod.POST);
        } catch (final Exception e) {
            // A failure while building or starting the request is only logged, so observers get no
            // update for this search.
            LogUtil.d(context.get(), "chainGymsAPI Exception" + e);
        }
    }

    //Observer to handle search API response asynchronously
    class SearchChainGymsDAOHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            // Country code of the current locale, saved alongside the response.
            final String myLocale = LocaleUtil.getLocale(context.get()).getCountry();
            MiGymRepository.getInstance(context.get()).saveChainGymsDataAsynchronously(context.get(),data.toString(),myLocale);

            // java.util.Observable only notifies observers once the changed flag is set, so it
            // must be set before relaying the raw response.
            setChanged();
            notifyObservers(data);
            clearChanged();
        }
    }
}
