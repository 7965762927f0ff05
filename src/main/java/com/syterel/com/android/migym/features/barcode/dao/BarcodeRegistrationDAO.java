package com.syterel.com.android.migym.features.barcode.dao;

import android.content.Context;

import com.syterel.com.android.migym.api.service.MiGymNetworkService;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.logs.LogUtil;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Observable;
import java.util.Observer;

/**
 * DAO to register the barcodes to the MiGym server
 */
public class BarcodeRegistrationDAO extends Observable {
    /**
     * Held weakly so a pending request does not keep an Activity alive; context.get() may return
     * null once it is collected.
     */
    private final WeakReference<Context> context;
    private final BarcodeRegistrationDAOHandler barcodeRegistrationDAOHandler;

    /**
     * Ctor
     *
     * @param context context
     */
    public BarcodeRegistrationDAO(Context context) {
        this.context = new WeakReference<>(context);
        barcodeRegistrationDAOHandler = new BarcodeRegistrationDAOHandler();
    }

    /**
     * Sending barcode data to the server
     */
    public void registerBarcode(String strBarcodeBase64, String deviceId) {
        // The %1s specifiers are plain %s with width 1, so values are never padded or cut. Values
        // are URL-encoded before they go into the query.
        String urlString = String.format(
                ApiConstants.miGymApiBaseUrl + "barcode?" +
                        "barcode=%1s" + "&" +
                        "device=%2s" + "&" +
                        "chain_name=%3s",
                encodeQueryValue(strBarcodeBase64), encodeQueryValue(deviceId),
                encodeQueryValue(GymConfig.getInstance().getCurrentChainName()));

        // Remove the unwanted spaces from the url
        urlString = urlString.replaceAll("\\s+", "");

        // Call the network service of the App
        try {
            // A new service is built per call, so the observer check below finds none; the handler
            // instance is shared across calls.
            MiGymNetworkService miGymNetworkService = new MiGymNetworkService(urlString, context.get(),
                    false, false, false, true);

            // Delete previous observer if registered
            if (miGymNetworkService.countObservers() > 0) {
                miGymNetworkService.deleteObservers();
            }
            miGymNetworkService.addObserver(barcodeRegistrationDAOHandler);
            miGymNetworkService.execute(MiGymNetworkService.RequestMethod.POST);
        } catch (Exception e) {
            // Any failure while building or starting the request is only logged, so observers of
            // this DAO get no update for that call.
            LogUtil.d("chainGymsAPI Exception", "" + e);
        }

    }

    private static String encodeQueryValue(String value) {
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    /**
     * Observer as a inner class to get the barcode registration completion update from the
     * MiGymNetworkService class
     */
    class BarcodeRegistrationDAOHandler implements Observer {
        @Override
        public void update(Observable network, Object barcoderesponse) {

            // Observable only notifies after setChanged, so the server response is relayed
            // unchanged to this DAO's observers.
            setChanged();
            notifyObservers(barcoderesponse);
            clearChanged();
        }
    }
}
