package com.facebook;

import java.util.Set;

/**
 * Stand-in for the Facebook SDK's AccessToken. Facebook login can't be reached here, so no user
 * is ever logged in: there is no current token.
 */
public final class AccessToken {

    private final Set<String> permissions;

    private AccessToken(Set<String> permissions) {
        this.permissions = permissions;
    }

    public static AccessToken getCurrentAccessToken() {
        return null;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
