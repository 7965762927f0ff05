/*
 * Builds share text for check-ins, promotions, class schedules, tell-a-friend and trial passes,
 * then sends it through one private flow. That flow checks connectivity and lists the apps that
 * accept plain-text ACTION_SEND in a bottom sheet. The app the user picks is then routed by
 * package name to a platform-specific share. The bottom sheet fragment is the only mutable state
 * and is replaced on every share request.
 */
package com.syterel.com.android.migym.util.socialmedia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.room.entity.Event;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.home.tiles.AbstractTile;
import com.syterel.com.android.migym.util.bottomsheet.BottomSheetData;
import com.syterel.com.android.migym.util.bottomsheet.BottomSheetFragment;
import com.syterel.com.android.migym.util.datetime.DateTimeUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.socialmedia.instagram.MiGymInstagram;
import com.syterel.com.migym.memberme.R;

import java.util.List;

/**
 * Utility class to share events on social media
 * */

public class SocialShareImplementation {

    /**
     * Used only to ask the package manager which apps can receive a plain-text send; the real
     * share intents are built elsewhere.
     */
    private static final String INTENT_TYPE_TEXT_PLAIN                      = "text/plain";

    private static final String TEXT_BLANK = "";
    /**
     * A website URL equal to the literal text "null", compared ignoring case, is treated the same
     * as a missing URL.
     */
    private static final String TEXT_NULL = "null";
    private static final String TEXT_CHECK_THIS_OUT = "Check this out";
    /**
     * Literal token inside a tile's share text that is replaced by the location name; it has no
     * braces, unlike the app placeholders below.
     */
    private static final String TEXT_LOCATION_FULL_NAME = "location_full_name";
    private static final String PLACEHOLDER_APP_NAME = "{app}";
    private static final String PLACEHOLDER_APP_LINK = "{link}";

    public static final String CHECK_IN_HASHTAG = "#checkin";

    private final FragmentActivity activity;
    private final Context context;
    /**
     * Held as a field so the selection callback can dismiss the same sheet it belongs to.
     */
    private BottomSheetFragment mBottomSheetFragment;

    public SocialShareImplementation(Context context) {
        // The cast throws ClassCastException unless the context is a FragmentActivity; both fields
        // then point at the same object.
        this.context = context;
        this.activity = (FragmentActivity) context;
    }

    /**
     * This method would trigger for the BottomSheet dialog to perform share
     */
    private void triggerBottomSheetToShareData(String shareMsg, String shareLink, Bitmap readyImageBitmap, String shareImageURL, String headerText, String emailSubject) {
        SocialShareUtil socialShareUtil = new SocialShareUtil(activity);
        // When offline, no sheet is shown; only the offline dialog appears.
        if (new CheckConnectivity().checkNow(context)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType(INTENT_TYPE_TEXT_PLAIN);
            PackageManager pm = activity.getPackageManager();
            // Every app that handles a text/plain ACTION_SEND becomes an entry in the sheet, under
            // headerText.
            List<ResolveInfo> activityResolveInfo = pm.queryIntentActivities(intent, 0);
            BottomSheetData bottomSheetData = socialShareUtil.getBottomSheetData(activityResolveInfo.toArray(), headerText);
            // The callback passes the chosen package name and its title; the title later becomes
            // appName for the generic share path.
            mBottomSheetFragment = new BottomSheetFragment(activity, bottomSheetData, (packageName, title) -> {
                mBottomSheetFragment.dismiss();
                shareDataToTheSelectedSocialMedia(packageName, shareMsg, shareLink, readyImageBitmap, shareImageURL, emailSubject, headerText, title);
            });
            mBottomSheetFragment.show(activity.getSupportFragmentManager(), mBottomSheetFragment.getTag());
        } else {
            socialShareUtil.showDeviceOfflineDialog();
        }
    }


    /**
     * This method would trigger for the starting the activity to perform share
     *
     * @param packageName   of the application to perform action
     * @param shareMsg      to be shared
     * @param readyImageBitmap of the one tile selected
     * @param shareImageURL    of the one selected
     * @param emailSubject     to be shared
     */
    private void shareDataToTheSelectedSocialMedia(String packageName, String shareMsg, String shareLink, Bitmap readyImageBitmap, String shareImageURL, String emailSubject, String headerText, String appName) {
        SocialShareUtil shareUtil = new SocialShareUtil(activity);
        // Analytics are logged for every selection, before routing.
        shareUtil.flurryAnalytics();
        // Checks run in a fixed order (Twitter, Gmail, Facebook, Instagram) and the first match
        // wins; any other package falls to the generic share.
        if (shareUtil.isShareToTwitter(packageName)) {
            shareUtil.shareDataToTwitter(shareMsg, shareLink, shareImageURL);
        } else if (shareUtil.isShareToGmail(packageName)) {
            shareUtil.shareDataToGmail(readyImageBitmap, emailSubject, shareMsg, shareLink);
        } else if (shareUtil.isShareToFacebook(packageName)) {
            shareUtil.shareDataToFacebook(shareImageURL, shareMsg, shareLink, readyImageBitmap);
        } else if (shareUtil.isShareToInstagram(packageName)) {
            // Instagram sharing also receives the logo tile image URL from the GymConfig
            // singleton.
            MiGymInstagram.shareDataToInstagram(activity, shareMsg, shareLink, shareImageURL, readyImageBitmap, GymConfig.getInstance().getLogoTileImageURL());
        } else {
            shareUtil.shareToOtherApps(context, readyImageBitmap, packageName, appName, emailSubject, shareMsg, shareLink, headerText);
        }
    }

    /**
     * To share Check-In data with the Friends
     */
    public void shareCheckInData(GymConfig gymConfig, View gymTileView, Gym selectedLocation) {
        String shareMsg, shareLink;
        // Falls back to the short name only when the full name is null.
        String locationName = selectedLocation.getName() != null ? selectedLocation.getName() : selectedLocation.getShortName();
        // The view must be an AbstractTile, or this cast throws.
        AbstractTile tile = (AbstractTile) gymTileView;
        if (tile.getSocialShareText() != null) {
            shareMsg = tile.getSocialShareText().replace(TEXT_LOCATION_FULL_NAME, locationName);
        } else {
            shareMsg = TEXT_BLANK;
        }
        // Covers both a null tile text and one that is empty, so either case uses the gym's share
        // message.
        if (shareMsg.equals(TEXT_BLANK)) {
            shareMsg = gymConfig.getShareMessage();
        }

        // A null or empty tile URL becomes an empty link here, whereas the other share methods
        // pass null.
        if (tile.getSocialShareURL() != null && !tile.getSocialShareURL().isEmpty()) {
            shareLink = tile.getSocialShareURL();
        } else {
            shareLink = TEXT_BLANK;
        }
        // Check-in shares carry no bitmap or image URL; "Check this out" becomes the email
        // subject.
        triggerBottomSheetToShareData(shareMsg, shareLink, null, null, context.getResources().getString(R.string.check_in_with), TEXT_CHECK_THIS_OUT);
    }

    /**
     * To share Check-In data with the Friends, to be triggered only from MembershipCard Check-In
     *
     * @param gymConfig configuration providing the share message
     */
    public void shareMembershipCardCheckInData(GymConfig gymConfig) {
        String shareMsg = gymConfig.getShareMessage();
        String resString = context.getResources().getString(R.string.check_in_with);
        triggerBottomSheetToShareData(shareMsg, null, null, null, resString, TEXT_CHECK_THIS_OUT);
    }

    /**
     * To share Promotions data with the Friends
     */
    public void sharePromotionsData(String description, Bitmap bitmapBeanImage, String imageURLString) {
        String shareMsg = description;
        // With no description, the generic phrase is used as the whole message.
        if (shareMsg == null || shareMsg.isEmpty()) {
            shareMsg = TEXT_CHECK_THIS_OUT;
        }
        String resString = context.getResources().getString(R.string.check_in_with);
        triggerBottomSheetToShareData(shareMsg, null, bitmapBeanImage, imageURLString, resString, TEXT_CHECK_THIS_OUT);
    }


    /**
     * To share Schedules data with the Friends
     */
    public void shareScheduleData(Gym gym, Event event, boolean isLandingPage) {
        String website;
        if (gym.getWebsiteUrl() != null && !gym.getWebsiteUrl().equalsIgnoreCase(TEXT_NULL)) {
            website = gym.getWebsiteUrl();
        } else {
            website = "";
        }
        String locationName = gym.getName() != null ? gym.getName() : gym.getShortName();
        String shareMsg;

        // The format string holds the tokens {1} to {5}, filled with title, date, time, location
        // and website.
        String msg = activity.getString(R.string.dialog_class_details_share_format);
        if (isLandingPage) {
            // For the landing page, a space is added after each comma of the formatted date (e.g.
            // "Mon,Jan 5" becomes "Mon, Jan 5") and the time is converted to the device's time
            // format.
            shareMsg = msg.replace("{1}", event.getTitle())
                    .replace("{2}", DateTimeUtil.getDate(event.getStartDate()).replace(",", ", "))
                    .replace("{3}", DateTimeUtil.convertScheduleTimeToCurrentDeviceTimeFormat(event.getStartTime(), activity))
                    .replace("{4}", locationName)
                    .replace("{5}", website);
        } else {
            // convert API date based on the format provided
            String dateString = DateTimeUtil.getHeaderStartDate(event.getStartDate(), activity);
            // Here the day of week is prefixed to the header date, and the start time is used
            // exactly as the event stores it.
            String dateStringWithDay = event.getDayOfWeek() + ", " + dateString;
            shareMsg = msg.replace("{1}", event.getTitle())
                    .replace("{2}", dateStringWithDay)
                    .replace("{3}", event.getStartTime())
                    .replace("{4}", locationName)
                    .replace("{5}", website);
        }
        String resString = context.getResources().getString(R.string.check_in_with);
        triggerBottomSheetToShareData(shareMsg, null, null, null, resString, TEXT_CHECK_THIS_OUT);
    }


    /**
     * To share app data with the Friends via Tell a Friend tile
     */
    public void shareTellAFriendData(Activity activity, GymConfig gymConfig, Gym selectedLocation) {
        String appName = activity.getResources().getString(R.string.app_name);
        // The store link is the Play Store URL resource followed by this app's package name.
        String appLink = activity.getResources().getString(R.string.playStoreUrl) + activity.getPackageName();
        String description;
        // Description precedence: the location's own text, then the gym config copy, then the
        // app's default resource text.
        if (selectedLocation != null && selectedLocation.getTellAFriendDescription() != null) {
            description = selectedLocation.getTellAFriendDescription();
        } else {
            description = TEXT_BLANK;
        }

        if (description.equals(TEXT_BLANK)) {
            description = gymConfig.getTellAFriendCopy();
            if (description == null || description.equals(TEXT_BLANK)) {
                description = activity.getResources().getString(R.string.tell_friend_text);
            }
        }
        // Placeholders are filled after the source is chosen, so all three sources may use them;
        // e.g. "Get {app}: {link}" becomes the app name and the store link.
        description = description.replace(PLACEHOLDER_APP_NAME, appName);
        description = description.replace(PLACEHOLDER_APP_LINK, appLink);
        // The app name serves as both the sheet header and the email subject.
        triggerBottomSheetToShareData(description, null, null, null, appName, appName);
    }

    /**
     * To share Trial Pass data with the Friends
     */
    public void shareTrialPassData(GymConfig gymConfig) {
        // Builds the same message, header and subject as the membership card check-in share.
        String shareMsg = gymConfig.getShareMessage();
        String resString = context.getResources().getString(R.string.check_in_with);
        triggerBottomSheetToShareData(shareMsg, null, null, null, resString, TEXT_CHECK_THIS_OUT);
    }

}
