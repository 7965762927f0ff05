package com.syterel.com.android.migym.features.promotions.service;

import android.content.Context;

import com.syterel.com.android.migym.features.promotions.dao.PromotionsDAO;

import java.util.Observable;
import java.util.Observer;

/**
 * Promotions Service
 */
public class PromotionsService extends Observable {

  /**
   * Each service owns its own DAO, so the observer cleanup below only ever sees a new, empty DAO.
   */
  private final PromotionsDAO promotionsDAO;

  /**
   * Constructor 
   * 
   * @param context the context
   */
  public PromotionsService(Context context) {
    final PromotionsHandler promotionsHandler = new PromotionsHandler();
    promotionsDAO = new PromotionsDAO(context);

    if (promotionsDAO.countObservers() > 0) {
      promotionsDAO.deleteObservers();
    }

    promotionsDAO.addObserver(promotionsHandler);
  }

  /**
   * Get Promotions data from API
   * 
   * @param gymId the gym Id to get the announcements for
   * @param needHeader whether header is needed or not
   */
  public void getPromotionsDataFromAPI(String gymId, boolean needHeader) {
    promotionsDAO.getPromotionsData(gymId, needHeader);
  }

  /**
   * Inner class for DAO callback 
   */
  class PromotionsHandler implements Observer {

    /**
     * Forwards the DAO result once, then drops every observer of this service, matching the DAO's
     * one-shot notification.
     */
    @Override
    public void update(Observable observable, Object data) {
      setChanged();
      notifyObservers(data);
      clearChanged();
      deleteObservers();
    }
  }
}
