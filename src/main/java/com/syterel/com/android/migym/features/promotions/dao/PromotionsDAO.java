/*
 * Fetches a gym's announcements over the network and passes the response on to this object's
 * observers. getPromotionsData builds a GET URL from the gym id, makes the inner handler the only
 * observer of a new network service, and runs it. When the service reports back, the handler saves
 * the response text to the repository, notifies this DAO's observers with the same data, then
 * removes them all, so a caller must register again before each request.
 */
package com.syterel.com.android.migym.features.promotions.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

/**
 * Promotions DAO
 */
public class PromotionsDAO extends Observable {

  /**
   * Held weakly so the DAO does not keep an Activity alive; get() returns null once it has been
   * collected, and that null is passed on as it is.
   */
  private final WeakReference<Context> context;
  private final PromotionsDAOHandler promotionsDAOHandler;

  public PromotionsDAO(Context activity) {
    this.context = new WeakReference<>(activity);
    this.promotionsDAOHandler = new PromotionsDAOHandler();
  }

  public void getPromotionsData(String gymId, boolean needHeader) {
    try {
      MiGymNetworkService service = new MiGymNetworkService(
          String.format(ApiConstants.miGymApiBaseUrl + "gym/announcements?gym_id=%1s",
              gymId), context.get(), false, needHeader);

      if (service.countObservers() > 0) {
        service.deleteObservers();
      }

      service.addObserver(promotionsDAOHandler);
      service.execute(MiGymNetworkService.RequestMethod.GET);
    } catch (Exception e) {
      LogUtil.d(context.get(), "getTellAFriendData Error: " + e);
    }
  }

  /**
   * Inner class for DAO callback
   */
  class PromotionsDAOHandler implements Observer {

    @Override
    public void update(Observable observable, Object data) {

      // Save promotion data to the repository
      MiGymRepository.getInstance(context.get()).saveAllPromotionsData(data.toString());
      // Observable.notifyObservers does nothing unless the changed flag is set first.
      setChanged();
      notifyObservers(data);
      clearChanged();
      deleteObservers();
    }
  }
}
