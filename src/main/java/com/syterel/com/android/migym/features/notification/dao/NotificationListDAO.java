package com.syterel.com.android.migym.features.notification.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class NotificationListDAO extends Observable {
    private final NotificationDetailsDAOHandler notificationDetailsDAOHandler;
    private final WeakReference<Context> context;

    public NotificationListDAO(Context context) {
        this.context = new WeakReference<>(context);
        this.notificationDetailsDAOHandler = new NotificationDetailsDAOHandler();
    }

    private String getFormattedNotificationUrl(String gymDbId, String startDate, String endDate) {
        String notificationBaseUrl = ApiConstants.miGymApiBaseUrl + "gyms/%1$s/notifications";
        String url = String.format(notificationBaseUrl, gymDbId);
        // The date range is added only when both dates are non-null and non-empty; otherwise the
        // request has no query string.
        if(startDate != null && !startDate.isEmpty() && endDate != null && !endDate.isEmpty()) {
            url += "?start_date=" + startDate + "&end_date=" + endDate;
        }
        return url;
    }

    public void getNotificationDetails(String startDate, String endDate, String gymDbId) {
        try {
            String url = getFormattedNotificationUrl(gymDbId, startDate, endDate);
            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(url, context.get(),
                    false, false);
            // Guards against a second registration of the handler on the network service, which
            // would save and notify twice.
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }
            miGymNetworkService.addObserver(notificationDetailsDAOHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.GET);
        } catch (Exception e) {
            LogUtil.d(context.get(), "NotificationsListDAO getNotificationDetails Exception" + e);
        }
    }

    class NotificationDetailsDAOHandler implements Observer {
        @Override
        public void update(Observable arg0, Object responseFromServer) {
            // The response is saved before observers are told, so they can read the stored
            // notifications in their update.
            MiGymRepository.getInstance(context.get())
                    .saveAllNotificationData(responseFromServer.toString());
            // setChanged is required or notifyObservers does nothing. Observers are removed after
            // one response, so a caller must add its observer again before each request.
            NotificationListDAO.this.setChanged();
            NotificationListDAO.this.notifyObservers(responseFromServer);
            NotificationListDAO.this.clearChanged();
            NotificationListDAO.this.deleteObservers();
        }
    }
}
