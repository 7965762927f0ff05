package com.syterel.com.android.migym.util.socialmedia.instagram;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.file.FileUtil;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.migym.memberme.R;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * This class is a utility class for sharing data to Instagram
 */
public class MiGymInstagram {

    /**
     * Throwing here keeps the class static-only, so even a reflective instantiation fails.
     */
    private MiGymInstagram() {
        throw new IllegalStateException("MiGymInstagram Utility class");
    }

    /**
     * This method is used to download image from URL and prepare share to Instagram screen
     *
     * @param activity Current Activity
     * @param imageURL Image URL of the image to be shared
     * @param shareData String data to be shared joined.
     */
    private static void convertURLImageToBitmapAndShare(Activity activity, String imageURL, String shareData) {
        // Glide delivers the bitmap asynchronously, so sharing happens in the callback rather than
        // after generateBitmap returns.
        CustomTarget<Bitmap> _mTarget = new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                shareLoadedBitmap(activity, bitmap, shareData);
            }

            // Nothing keeps a reference to the bitmap, so there is nothing to release when the
            // load is cleared.
            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        };
        ImageLoadingUtil.generateBitmap(activity, imageURL, null, _mTarget);
    }

    /**
     * This method is used to prepare and launch Instagram application screen with data passed for sharing
     *
     * @param activity  Current Activity
     * @param loadedImg Bitmap of the image to be shared
     * @param shareData String data to be shared joined
     */
    private static void shareBitmapToInstagram(Activity activity, Bitmap loadedImg, String shareData) {
        // A null bitmap makes this a no-op: neither Instagram nor the store page is opened.
        if (loadedImg != null) {
            Intent _share = new Intent();
            try {
                // If the image cannot be written or no Uri comes back, the intent is still sent,
                // carrying text only with no stream.
                Uri photoUri = FileUtil.getImageUri(activity, loadedImg, "#checkin.png");
                if (photoUri != null) {
                    // The receiving app needs read permission on the content Uri to open the
                    // image.
                    _share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    _share.putExtra(Intent.EXTRA_STREAM, photoUri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            _share.setType("image/*");
            _share.putExtra(Intent.EXTRA_TEXT, shareData);
            // Only when the package is installed is the intent pinned to it, so no chooser
            // appears. Otherwise the user is sent to its store listing.
            if (Utilities.isAppInstalled(activity, "com.instagram.android")) {
                _share.setAction(Intent.ACTION_SEND);
                _share.setPackage("com.instagram.android");
                activity.startActivity(_share);
            } else {
                try {
                    // The market scheme needs a store app. If none handles it, the web listing is
                    // opened instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.instagram.android")));
                } catch (ActivityNotFoundException anfe) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.instagram.android")));
                }
            }
        }
    }

    /**
     * This method is used to share data to Instagram.
     * First it will try to share the added bitmap, if the bitmap is not added it will download the image from ImageURL and then share it.
     * If neither bitmap nor the ImageURL is specified it will download image from fallbackImageURL and share that
     *
     * @param activity          Current Activity
     * @param title             Title to be shared
     * @param description       Description to be shared
     * @param imageURL          Image URL to be downloaded and shared
     * @param image             Bitmap of the image to be shared
     * @param fallbackImageURL  Image URL to download image and share it if neither image nor imageURL is passed
     */

    public static void shareDataToInstagram(Activity activity, String title, String description, String imageURL, Bitmap image, String fallbackImageURL) {
        // For example, a title "Yoga" and description "Today" give the app name, a newline, then
        // "Yoga Today #checkin". Null title or description appear as "null".
        String _shareData = activity.getString(R.string.app_name) + "\n" + title + " " + description + " #checkin";

        // The precedence is bitmap, then imageURL, then fallbackImageURL. When all three are null,
        // nothing happens.
        if (image != null) {
            shareBitmapToInstagram(activity, image, _shareData);
        } else if(imageURL != null) {
            convertURLImageToBitmapAndShare(activity,imageURL,_shareData);
        } else if(fallbackImageURL != null){
            convertURLImageToBitmapAndShare(activity,fallbackImageURL,_shareData);
        }
    }

    /**
     * This method is used to share the bitmap to Instagram application
     *
     * @param activity  Current Activity
     * @param image     Bitmap of the image to be shared
     * @param shareData String data to be shared joined
     */
    static void shareLoadedBitmap(Activity activity, Bitmap image, String shareData) {
        shareBitmapToInstagram(activity, image, shareData);
    }
}
