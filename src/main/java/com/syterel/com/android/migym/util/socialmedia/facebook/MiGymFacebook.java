/*
 * Shares a quoted message with a link through the Facebook SDK. The constructor registers a login
 * callback and a share callback on one CallbackManager, creates a ShareDialog for the activity,
 * and records once whether a link dialog can be shown. loadFacebook and checkToPostWall both
 * funnel into performPublish. It posts when there is no token or when a token holds the publish
 * permission, and otherwise starts a login asking for it. postStatusUpdate picks a link in a fixed
 * order, then shows the dialog or falls back to ShareApi when a profile and the permission are
 * present.
 */
package com.syterel.com.android.migym.util.socialmedia.facebook;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.socialmedia.socialshareutil.SocialShareUtility;
import com.syterel.com.migym.memberme.R;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.ArrayList;
import java.util.Observable;

public class MiGymFacebook extends Observable {

    private static final String PUBLIC_ACTIONS_PERMISSION = "publish_actions";
    /**
     * The constructor casts its Context to Activity, so passing any other kind of Context throws
     * ClassCastException.
     */
    private final Activity mContext;
    private final ShareDialog shareDialog;
    /**
     * Fixed at construction, so the choice between the dialog and ShareApi stays the same for the
     * life of this instance.
     */
    private final boolean canPresentShareDialog;
    /**
     * Shared by the dialog and the ShareApi path. Success and error are only logged, and a cancel
     * is ignored.
     */
    private final FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            LogUtil.d("Facebook error",error.toString());
        }

        @Override
        public void onSuccess(Sharer.Result result) {
            LogUtil.d("Parse date", "result ++++++++++" + result);
        }
    };

    public MiGymFacebook(Context context) {
        this.mContext = (Activity) context;
        CallbackManager callbackManager = CallbackManager.Factory.create();

        // Only login errors are acted on, by logging them. A successful permission login does not
        // itself post anything.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                    }
                    @Override
                    public void onCancel() {
                    }
                    @Override
                    public void onError(FacebookException error) {
                        LogUtil.d(mContext, "Facebook error login error: " + error.toString());
                    }

                });

        this.shareDialog = new ShareDialog(this.mContext);
        this.shareDialog.registerCallback(callbackManager, this.shareCallback);
        this.canPresentShareDialog = ShareDialog.canShow(ShareLinkContent.class);
    }
    /**
     * True only with a current token whose granted permissions include publish_actions; having no
     * token counts as false.
     */
    private boolean hasPublishPermission() {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        return accessToken != null && accessToken.getPermissions().contains("publish_actions");
    }

    private void postStatusUpdate(String message, String shareLink, String defaultShareLink) {
        try {
            Profile profile = Profile.getCurrentProfile();
            ArrayList links = SocialShareUtility.pullUrl(message);
            String quote = this.mContext.getString(R.string.app_name) + "\n" + message;
            ShareLinkContent shareContent = null;
            if (shareLink != null && !shareLink.isEmpty()) {
                Uri uriLink = Uri.parse(shareLink);
                shareContent = new ShareLinkContent.Builder()
                        .setQuote(quote)
                        .setContentUrl(uriLink)
                        .build();

            } else if (!links.isEmpty()) {
                Uri uriLink = Uri.parse(links.get(0).toString());
                shareContent = new ShareLinkContent.Builder()
                        .setQuote(quote)
                        .setContentUrl(uriLink)
                        .build();

            } else if (defaultShareLink != null && !defaultShareLink.isEmpty()) {
                shareContent = new ShareLinkContent.Builder()
                        .setQuote(quote)
                        .setContentUrl(Uri.parse(defaultShareLink))
                        .build();
            } else {
                // Last resort: the share URL of the gym whose ID is stored in preferences, used
                // only when it is not empty.
                String shareGymURL = SocialShareUtility.getShareURLForGym(MiGymRepository
                        .getInstance(mContext)
                        .getSelectedGym(Preferences.
                                getSelectedGymIDFromPreference(mContext)));

                if (!TextUtils.isEmpty(shareGymURL)) {
                    Uri uriLink = Uri.parse(shareGymURL);
                    shareContent = new ShareLinkContent.Builder()
                            .setQuote(quote)
                            .setContentUrl(uriLink)
                            .build();
                }
            }
            // When neither the dialog is available nor a profile with publish permission exists,
            // nothing is shared.
            if (this.canPresentShareDialog) {
                this.shareDialog.show(shareContent);
            } else if (profile != null && hasPublishPermission()) {
                ShareApi.share(shareContent, this.shareCallback);
            }

        } catch (Exception e) {
            FirebaseController.recordException(e);
        }
    }

    /**
     * Always passes allowNoToken as true, so a user with no token still reaches postStatusUpdate.
     */
    public void checkToPostWall(String message, String shareLink, Bitmap image, String shareImage) {
        performPublish(PendingAction.POST_STATUS_UPDATE, true, message, shareLink, image, shareImage);
    }

    /**
     * shareUrl becomes the primary link and shareImage becomes the fallback link in
     * postStatusUpdate.
     */
    public void loadFacebook(String message, String shareUrl, Bitmap image, String shareImage) {
        checkToPostWall(message, shareUrl, image, shareImage);
    }

    /**
     * Only the token state picks the branch. A token with the permission posts at once, and a
     * token without it requests publish_actions through a login. With no token, the post goes
     * ahead only when allowNoToken is true.
     */
    public void performPublish(PendingAction postStatusUpdate,
                                boolean allowNoToken,
                                String message,
                                String shareLink,
                                Bitmap image,
                                String shareImageLink) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken != null) {
            if (hasPublishPermission()) {
                postStatusUpdate(message, shareLink, shareImageLink);
            } else {
                // This path returns without posting, so the share has to be started again after
                // the login.
                LoginManager.getInstance().logInWithPublishPermissions(this.mContext,
                        SingletonListUtil.singletonList(PUBLIC_ACTIONS_PERMISSION));
            }
        } else if (allowNoToken) {
            // A null message becomes "" here, so the log call and the quote receive a string.
            if (message == null)
                message = "";
            LogUtil.d("message", message );
            postStatusUpdate(message, shareLink, shareImageLink);
        }
    }

    public enum PendingAction {
        NONE,
        POST_PHOTO,
        POST_STATUS_UPDATE
    }

}
