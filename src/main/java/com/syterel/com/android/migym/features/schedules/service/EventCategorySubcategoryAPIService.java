/*
 * Fetches event categories through an EventCategorySubcategoryAPIResultListDAO and republishes the
 * reply to observers of this service. getEventCategories passes the URL to the DAO. The handler
 * attached in the constructor forwards the payload as is and then clears all subscribers, so each
 * registration receives at most one result.
 */
package com.syterel.com.android.migym.features.schedules.service;

import android.content.Context;

import com.syterel.com.android.migym.features.schedules.dao.EventCategorySubcategoryAPIResultListDAO;

import java.util.Observable;
import java.util.Observer;

public class EventCategorySubcategoryAPIService extends Observable {

    /**
     * Built in the constructor; only getEventCategories uses it afterwards.
     */
    private final EventCategorySubcategoryAPIResultListDAO eventCategorySubcategoryAPIResultListDAO;


    public EventCategorySubcategoryAPIService(Context context)
    {
        class EventCategoriesServiceHandler implements Observer {
            @Override
            public void update(Observable observable, Object data) {
                setChanged();
                // Forwarded without a cast, so any payload type the DAO sends reaches observers
                // unchanged.
                notifyObservers(data);
                clearChanged();
                // A later getEventCategories call needs new observers, because this line removes
                // them all.
                deleteObservers();
            }

        }
        EventCategoriesServiceHandler eventsServiceHandler = new EventCategoriesServiceHandler();
        this.eventCategorySubcategoryAPIResultListDAO = new EventCategorySubcategoryAPIResultListDAO(context);
        // Ensures the DAO's only observer is the handler registered next.
        if (this.eventCategorySubcategoryAPIResultListDAO.countObservers() > 0) {
            this.eventCategorySubcategoryAPIResultListDAO.deleteObservers();
        }
        this.eventCategorySubcategoryAPIResultListDAO.addObserver(eventsServiceHandler);
    }


    public void getEventCategories(String apiURL) {
        this.eventCategorySubcategoryAPIResultListDAO.getEventCategories(apiURL);
    }
}
