/*
 * Fetches article pages from the API and caches the response before passing it on.
 * getArticlesFromAPI builds the request URL, creates a MiGymNetworkService, registers the inner
 * handler on it and starts a GET. When the service notifies the handler, it saves the response
 * text through MiGymRepository and then notifies the DAO's own observers with the same data.
 */
package com.syterel.com.android.migym.features.articles.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class GetArticlesDAO extends Observable {
    private final WeakReference<Context> context;
    private final GetArticleDAOHandler getArticleDAOHandler;

    public GetArticlesDAO(Context mContext) {
        this.context = new WeakReference<Context>(mContext);
        getArticleDAOHandler = new GetArticleDAOHandler();
    }

    // Get Articles From Api.
    public void getArticlesFromAPI(String parameters, boolean shouldCallGetGymPageProfileService) {
        try {
            // The parameters string is added after "pages?": "a=1&b=2" gives base +
            // "pages?a=1&b=2". An empty string is padded to one space by the width-1 %1s format.
            String requestUrl = String.format(ApiConstants.miGymApiBaseUrl + "pages?%1s", parameters);
            MiGymNetworkService networkService =
                    new MiGymNetworkService(
                            requestUrl,
                            context.get(),
                            false,
                            false,
                            shouldCallGetGymPageProfileService
                    );

            if (networkService.countObservers() > 0) {
                networkService.deleteObservers();
            }
            // The same handler instance is reused for every request, so every response goes
            // through the same save and relay path.
            networkService.addObserver(getArticleDAOHandler);
            networkService.execute(MiGymNetworkService.RequestMethod.GET);
        } catch (Exception e) {
            // Any failure while setting up the request is only logged, so this DAO's observers are
            // never notified for that call.
            LogUtil.d(context.get(), "NewsAndInfoCategories Exception: " + e);
        }
    }


    class GetArticleDAOHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            //save all the data in db
            MiGymRepository.getInstance(context.get()).saveAllArticlesData(data.toString());
            // java.util.Observable only delivers to observers after setChanged(), so without it
            // notifyObservers would do nothing.
            setChanged();
            notifyObservers(data);
            clearChanged();
        }
    }
}
