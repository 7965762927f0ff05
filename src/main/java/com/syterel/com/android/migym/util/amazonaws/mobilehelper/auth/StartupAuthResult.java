package com.syterel.com.android.migym.util.amazonaws.mobilehelper.auth;

/**
 * The result of the authentication done at startup, handed to a StartupAuthResultHandler.
 */
public class StartupAuthResult {
}
