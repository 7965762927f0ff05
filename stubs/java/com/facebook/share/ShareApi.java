package com.facebook.share;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.ShareLinkContent;

/**
 * Stand-in for the Facebook SDK's ShareApi: shares straight through Facebook's servers, which
 * can't be reached here, so a share ends at once with an error told to the callback.
 */
public final class ShareApi {

    private ShareApi() {
    }

    public static void share(ShareLinkContent content, FacebookCallback<Sharer.Result> callback) {
        // A null callback throws here; the SDK allows one.
        callback.onError(new FacebookException("Facebook sharing is not available"));
    }
}
