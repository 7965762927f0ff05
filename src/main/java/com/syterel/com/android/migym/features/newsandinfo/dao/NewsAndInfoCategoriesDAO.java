/*
 * Fetches a gym's news-and-info categories with a GET request, replaces the locally stored
 * categories with the response, then passes the response on to its own observers. The request runs
 * through MiGymNetworkService, whose result reaches the inner handler. The handler writes to
 * MiGymRepository and re-notifies from this Observable, so observers of this object receive the
 * raw response object.
 */
package com.syterel.com.android.migym.features.newsandinfo.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class NewsAndInfoCategoriesDAO extends Observable {

    private final WeakReference<Context> context;
    private final NewsAndInfoCategoriesDAOHandler newsAndInfoCategoriesDAOHandler;

    /**
     * constructor to instantiate the news and info categories dao.
     * @param context activity context.
     */
    public NewsAndInfoCategoriesDAO(final Context context) {
        this.context = new WeakReference<>(context);
        this.newsAndInfoCategoriesDAOHandler = new NewsAndInfoCategoriesDAOHandler();
    }

    public void getNewsAndInfoCategories(final String account_id, boolean showLoader) {
        try {
            // %1s pads to a width of one, so a non-empty account_id is inserted unchanged.
            final String params = String.format( ApiConstants.miGymApiBaseUrl
                    + "gym/pages/categories?gym_id=%1s", account_id);
            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(params, context.get(), false, false, showLoader);
            // Drops any observers the new service carries so that the response goes only to this
            // DAO's handler.
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }
            miGymNetworkService.addObserver(newsAndInfoCategoriesDAOHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.GET);

        } catch (Exception e) {
            LogUtil.d(context.get(), "NewsAndInfoCategories Exception: " + e);
        }
    }

    class NewsAndInfoCategoriesDAOHandler implements Observer {

        @Override
        public void update(final Observable observable, final Object arg) {
            // Clearing before saving makes the response replace earlier categories instead of
            // adding to them; a null arg would throw NullPointerException at toString().
            MiGymRepository.getInstance(context.get()).clearAllNewsAndInfoCategoriesData();
            MiGymRepository.getInstance(context.get()).saveAllNewsAndInfoCategoriesData(arg.toString());
            setChanged();
            notifyObservers(arg);
            clearChanged();
        }
    }
}
