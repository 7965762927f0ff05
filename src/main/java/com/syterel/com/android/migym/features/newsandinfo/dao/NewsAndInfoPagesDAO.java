/*
 * Requests a gym's news-and-info pages with a GET call, stores the response through
 * MiGymRepository and forwards it to observers of this DAO. The inner handler is registered on
 * each new MiGymNetworkService, so the network result flows from the handler to the repository and
 * then to this Observable's observers.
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

public class NewsAndInfoPagesDAO extends Observable {

    private final WeakReference<Context> context;
    private final NewsAndInfoPagesDAOHandler newsAndInfoPagesDAOHandler;

    /**
     * constructor to instantiate the news and info pages dao.
     * @param context activity context.
     */
    public NewsAndInfoPagesDAO(final Context context) {
        this.context = new WeakReference<>(context);
        this.newsAndInfoPagesDAOHandler = new NewsAndInfoPagesDAOHandler();
    }

    public void getNewsInfoPages(final String account_id, boolean showLoader){
        try {
            // The category and both date filters are passed as empty strings, and %2s, %3s and %4s
            // pad them to widths two, three and four; e.g. category_id=%2s becomes category_id=
            // followed by two spaces.
            final String params = String.format( ApiConstants.miGymApiBaseUrl + "pages_by_gym?gym_id=%1s&category_id=%2s&lower_start_date=%3s&upper_end_date=%4s", account_id, "", "", "");
            // Removes every run of whitespace, including that padding, so the URL ends with
            // category_id=&lower_start_date=&upper_end_date=; any whitespace in the base URL or
            // account_id is removed too.
            final String paramsFinal = params.replaceAll("\\s+", "");
            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(paramsFinal, context.get(), false, false, showLoader);
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }
            miGymNetworkService.addObserver(newsAndInfoPagesDAOHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.GET);

        } catch (Exception e) {
            LogUtil.d(context.get(), "NewsAndInfoCategories Exception: " + e);
        }
    }

    class NewsAndInfoPagesDAOHandler implements Observer {

        @Override
        public void update(final Observable observable, final Object arg) {
            // Saves without clearing first, and notifies observers only after the save returns.
            MiGymRepository.getInstance(context.get()).saveAllNewsAndInfoCategoriesData(arg.toString());
            setChanged();
            notifyObservers(arg);
            clearChanged();
        }
    }
}
