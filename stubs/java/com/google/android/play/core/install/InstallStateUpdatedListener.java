package com.google.android.play.core.install;

/**
 * Stand-in for Play Core's InstallStateUpdatedListener: told when an update's install state
 * changes.
 */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
