package com.syterel.com.android.migym.util.amazonaws.mobilehelper.auth;

/**
 * Simple marker
 *
 */
public final class AuthMarker {
}
