package com.facebook;

/**
 * Stand-in for the Facebook SDK's Profile. Facebook login can't be reached here, so there is no
 * current profile.
 */
public final class Profile {

    private Profile() {
    }

    public static Profile getCurrentProfile() {
        return null;
    }
}
