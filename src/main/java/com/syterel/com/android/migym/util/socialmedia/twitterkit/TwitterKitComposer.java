package com.syterel.com.android.migym.util.socialmedia.twitterkit;

import android.app.Activity;
import android.content.Context;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.socialmedia.socialshareutil.SocialShareUtility;
import com.syterel.com.migym.memberme.R;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class TwitterKitComposer {

    /**
     * This Constructor of TwitterKitComposer class is used to share the content onto Twitter Application/Website
     *
     * @param context   Context of the current activity
     * @param title     Title of the Tweet
     * @param imageURL  Image URL to be shared added to the Tweet
     * @param shareURL  Share URL for checkin added to the Tweet
     */
    public TwitterKitComposer(Context context, String title, String imageURL, String shareURL) {
        // The result is used as a raw list, so the first element becomes a string via toString.
        ArrayList URLlist = SocialShareUtility.pullUrl(title);
        String tweetData = context.getString(R.string.app_name) + "\n" + title + " #checkin";
        // If no shareURL is given, use the first URL in the title, else the imageURL, else the selected gym's share URL
        if(shareURL == null || shareURL.isEmpty()){
            if(!URLlist.isEmpty()){
                shareURL = URLlist.get(0).toString();
            } else if(imageURL != null && !imageURL.isEmpty()) {
                shareURL = imageURL;
            } else {
                shareURL = SocialShareUtility.getShareURLForGym(MiGymRepository.getInstance(context).getSelectedGym(Preferences.getSelectedGymIDFromPreference(context)));
            }
        }
        URL url = null;
        try {
            // An invalid URL is recorded and dropped, and the tweet is still shown with text only.
            url = new URL(shareURL);
        } catch (MalformedURLException e) {
            FirebaseController.recordException(e);
        }
        TweetComposer.Builder builder = new TweetComposer.Builder(context).text(tweetData);
        if (url != null) {
            builder = builder.url(url);
        }
        // The context must be an Activity, or this cast throws ClassCastException. The composer is
        // not shown once the activity is finishing.
        if(!((Activity)context).isFinishing()) {
            builder.show();
        }
    }
}
