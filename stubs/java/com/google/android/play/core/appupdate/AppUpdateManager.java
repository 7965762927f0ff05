package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play Core's AppUpdateManager. There is no app store here, so the manager answers
 * that no update is available, unless setUpdateAvailable (stand-in only) says the store has one.
 * The store's update screen can't be shown: startUpdateFlowForResult takes the member's yes as
 * given; a flexible update is then downloaded at once and the registered listeners hear
 * DOWNLOADED on the main thread. completeUpdate installs it (there is no app to restart).
 */
public class AppUpdateManager {

    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();
    private boolean updateAvailable;
    private int installStatus = InstallStatus.UNKNOWN;

    AppUpdateManager() {
    }

    /**
     * Stand-in only: whether the store has an update of the app.
     */
    public synchronized void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
    }

    public synchronized Task<AppUpdateInfo> getAppUpdateInfo() {
        return Task.forResult(new AppUpdateInfo(
                updateAvailable ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE,
                installStatus));
    }

    public synchronized void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType,
                                            Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return false;
        }
        // An immediate update changes nothing here, unlike Play, whose full-screen flow installs
        // the update and restarts the app.
        if (appUpdateType == AppUpdateType.FLEXIBLE) {
            List<InstallStateUpdatedListener> heard;
            synchronized (this) {
                installStatus = InstallStatus.DOWNLOADED;
                heard = new ArrayList<>(listeners);
            }
            // Only DOWNLOADED is sent; Play reports PENDING and DOWNLOADING first.
            new Handler(Looper.getMainLooper()).post(() -> {
                for (InstallStateUpdatedListener listener : heard) {
                    listener.onStateUpdate(new InstallState(InstallStatus.DOWNLOADED));
                }
            });
        }
        return true;
    }

    public synchronized Task<Void> completeUpdate() {
        if (installStatus == InstallStatus.DOWNLOADED) {
            installStatus = InstallStatus.INSTALLED;
            updateAvailable = false;
        }
        return Task.forResult(null);
    }
}
