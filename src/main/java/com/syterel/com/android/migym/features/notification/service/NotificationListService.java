package com.syterel.com.android.migym.features.notification.service;

import android.content.Context;

import com.syterel.com.android.migym.features.notification.dao.NotificationListDAO;

import java.util.Observable;
import java.util.Observer;

public class NotificationListService extends Observable {
    private final NotificationListDAO notificationListDAO;

    public NotificationListService(Context context) {
        final NotificationDetailsServiceHandler notificationDetailsServiceHandler = new NotificationDetailsServiceHandler();
        notificationListDAO = new NotificationListDAO(context);
        //safety check that there is no observer observing before adding to avoid being double notified.
        if (notificationListDAO.countObservers() > 0) {
            notificationListDAO.deleteObservers();
        }
        notificationListDAO.addObserver(notificationDetailsServiceHandler);
    }

    public void getNotificationDetails(String startDate, String endDate, String gymDbId) {
        notificationListDAO.getNotificationDetails(startDate, endDate, gymDbId);
    }

    class NotificationDetailsServiceHandler implements Observer {
        @Override
        public void update(Observable arg0, Object responseFromServer) {
            NotificationListService.this.setChanged();
            NotificationListService.this.notifyObservers(responseFromServer);
            NotificationListService.this.clearChanged();
            // Observers of this service are cleared after one delivery; callers must re-register
            // before each getNotificationDetails call.
            NotificationListService.this.deleteObservers();
        }
    }
}
