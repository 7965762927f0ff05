package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's LoginManager. Facebook login can't be reached here (no Facebook
 * app or server), so a login attempt ends at once with an error told to the registered callback.
 */
public class LoginManager {

    private static final LoginManager instance = new LoginManager();

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    /**
     * Errors before returning; the SDK answers after the login activity.
     */
    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        if (callback != null) {
            callback.onError(new FacebookException("Facebook login is not available"));
        }
    }
}
