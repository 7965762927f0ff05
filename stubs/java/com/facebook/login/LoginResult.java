package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's LoginResult: the result of a Facebook login.
 */
public final class LoginResult {

    private LoginResult() {
    }
}
