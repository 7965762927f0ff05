package com.syterel.com.android.migym.features.barcode.service;

import android.content.Context;

import com.syterel.com.android.migym.features.barcode.dao.BarcodeRegistrationDAO;

import java.util.Observable;
import java.util.Observer;

/**
 * Service to support barcode registration to MiGym server
 */
public class BarcodeRegistrationService extends Observable {
    private final BarcodeRegistrationDAO barcodeRegistrationDAO;

    /**
     * Ctor
     *
     * @param context context
     */
    public BarcodeRegistrationService(Context context){
        // Each service owns its own DAO and handler, so responses reach only this service's
        // observers.
        BarcodeRegistrationServiceHandler barcodeRegistrationServiceHandler =
                new BarcodeRegistrationServiceHandler();

        barcodeRegistrationDAO = new BarcodeRegistrationDAO(context);

        // Delete previous observer if registered
        if (barcodeRegistrationDAO.countObservers() > 0) {
            barcodeRegistrationDAO.deleteObservers();
        }
        barcodeRegistrationDAO.addObserver(barcodeRegistrationServiceHandler);
    }

    /**
     * Method to send barcode to server for registration
     *
     * @param strBarcodeBase64 barcode data
     * @param deviceId device id
     */
    public void registerBarcodeToServer(String strBarcodeBase64, String deviceId) {
        // Returns immediately; the outcome arrives later through update on this service's
        // observers.
        barcodeRegistrationDAO.registerBarcode(strBarcodeBase64, deviceId);
    }

    /**
     * Observer as a inner class to get the ready barcode registration status update from
     * the DAO class
     */
    class BarcodeRegistrationServiceHandler implements Observer {
        @Override
        public void update(Observable communicationService, Object barcoderesponse) {

            // The DAO response is forwarded as is; observers stay registered for later
            // registrations.
            setChanged();
            notifyObservers(barcoderesponse);
            clearChanged();
        }
    }
}
