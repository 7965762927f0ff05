/*
 * Wraps GenerateJwtDAO so callers observe this service instead. The handler is registered on the
 * DAO in the constructor and again in generateJwt, and it forwards the DAO's JWTModel unchanged to
 * this service's observers. Like the DAO, the service removes all its own observers after each
 * result, so a caller must add itself again before every generateJwt call.
 */
package com.syterel.com.android.migym.util.google.pay.service;

import android.content.Context;

import com.syterel.com.android.migym.util.google.pay.dao.GenerateJwtDAO;

import java.util.Observable;
import java.util.Observer;

public class GenerateJwtService extends Observable {
    private final GenerateJwtDAO generateJwtDAO;
    private final GenerateJwtServiceHandler generateJwtServiceHandler;

    public GenerateJwtService(Context pContext) {
        this.generateJwtDAO = new GenerateJwtDAO(pContext);

        generateJwtServiceHandler = new GenerateJwtServiceHandler();
        // Clearing first makes this service's handler the DAO's only observer.
        if (generateJwtDAO.countObservers() > 0) {
            generateJwtDAO.deleteObservers();
        }
        generateJwtDAO.addObserver(generateJwtServiceHandler);
    }

    public void generateJwt(String gymId, String barcode, String alternateBarcode, String accountName,
                            String accountId) {
        // The DAO drops its observers after each result, so this service's handler is added
        // again for every request; adding it while it is still there changes nothing.
        this.generateJwtDAO.addObserver(generateJwtServiceHandler);
        this.generateJwtDAO.generateJwtFromServer(gymId, barcode, alternateBarcode, accountName, accountId);
    }

    class GenerateJwtServiceHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            setChanged();
            notifyObservers(data);
            clearChanged();
            deleteObservers();
        }
    }
}
