package com.google.android.gms.wallet.wobs;

/**
 * Stand-in for Google Pay's (Play services Wallet) UriData: a link shown on a wallet object, with
 * its description.
 */
public final class UriData {

    private final String uri;
    private final String description;

    public UriData(String uri, String description) {
        this.uri = uri;
        this.description = description;
    }
}
