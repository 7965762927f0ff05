/*
 * Builds the list of share targets shown in a bottom sheet and sends content to the one the user
 * picks. A ResolveInfo array becomes parallel label, icon, package and class-name lists, and fixed
 * Twitter and Instagram entries are appended when the device did not report them. The package
 * checks route a choice to the Facebook helper, the Twitter composer, a mail helper, or a
 * plain-text ACTION_SEND intent. Methods that touch the activity field need the one-argument
 * constructor, because the no-argument one leaves that field null.
 */
package com.syterel.com.android.migym.util.socialmedia;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Telephony;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.bottomsheet.BottomSheetData;
import com.syterel.com.android.migym.util.file.FileUtil;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.socialmedia.facebook.MiGymFacebook;
import com.syterel.com.android.migym.util.socialmedia.twitterkit.TwitterKitComposer;
import com.syterel.com.migym.memberme.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class SocialShareUtil extends Observable {
    /**
     * Request code handed to the attachment mail helper in shareDataToGmail; it is public so other
     * code can compare against the same value.
     */
    public static final int EMAIL_ATTACHMENT_SENT_CODE = 23678;
    private static final String APP_NAME_INSTAGRAM = "Instagram";
    private static final String APP_NAME_TWITTER = "Twitter";
    private static final String CLASS_NAME_INSTAGRAM = "Instagram";
    private static final String CLASS_NAME_TWITTER = "Twitter";
    private static final String INTENT_TYPE_TEXT_PLAIN = "text/plain";
    private static final String PACKAGE_NAME_SMS = "com.google.android.apps.messaging";
    private static final String PACKAGE_NAME_GMAIL = "com.google.android.gm";
    private static final String PACKAGE_NAME_TWITTER = "com.twitter.android";
    private static final String PACKAGE_NAME_INSTAGRAM = "com.instagram.android";
    private static final String PACKAGE_NAME_FACEBOOK = "com.facebook.katana";
    private static final String LOG_TAG_EMAIL_FEEDBACK = "e_mail FeedBAck";
    private static final String TEXT_CHECK_THIS_OUT = "Check this out";
    private static final String TEXT_BLANK = "";

    /**
     * Package-private and set only by the one-argument constructor.
     */
    FragmentActivity activity;
    /**
     * Name of the stored value that the Facebook and Twitter paths seed with "0" whenever it reads
     * blank.
     */
    private final String CHECK_COUNT = "checkInTodayCount";

    public SocialShareUtil(FragmentActivity context) {
        this.activity = context;
    }

    public SocialShareUtil() {
    }

    /**
     * Starts an analytics session keyed by the product key from the gym configuration singleton.
     */
    void flurryAnalytics() {
        FlurryMetricsController.startSession(activity, GymConfig.getInstance().getFlurryProductKey());
    }

    /**
     * Turns resolved share activities into a BottomSheetData whose four lists stay index-aligned,
     * so label, icon, package and class at index i all describe one target. Every element must be
     * a ResolveInfo, or the cast in getResolveInfo throws ClassCastException. Example: two
     * resolved apps that are neither Twitter nor Instagram give four entries, the last two being
     * Twitter then Instagram with bundled icons. An empty array yields just those two entries.
     */
    BottomSheetData getBottomSheetData(Object[] objResolveInfoList, String shareTitle) {
        BottomSheetData bottomSheetData = new BottomSheetData();

        bottomSheetData.setTitle(shareTitle);
        PackageManager packageManager = activity.getPackageManager();


        List<String> appNameList = new ArrayList<>();
        List<Drawable> appIconList = new ArrayList<>();
        List<String> packageNameList = new ArrayList<>();
        List<String> classNameList = new ArrayList<>();

        // Each element is cast four times, once per list, and its label and icon are loaded
        // through the package manager.
        for (int i = 0; i < objResolveInfoList.length; i++) {
            appNameList.add(getResolveInfo(objResolveInfoList, i).loadLabel(packageManager).toString());
            appIconList.add(getResolveInfo(objResolveInfoList, i).loadIcon(packageManager));
            packageNameList.add(getResolveInfo(objResolveInfoList, i).activityInfo.packageName);
            classNameList.add(getResolveInfo(objResolveInfoList, i).activityInfo.name);
        }
        // An entry is added only when its package is absent, so an installed app is never listed
        // twice. Each of the four lists gets one item so the indexes stay aligned, and the class
        // name here is the plain constant string rather than an activity name.
        if (!packageNameList.contains(PACKAGE_NAME_TWITTER)) {
            packageNameList.add(PACKAGE_NAME_TWITTER);
            appNameList.add(APP_NAME_TWITTER);
            appIconList.add(ContextCompat.getDrawable(activity, R.drawable.icon_twitter_share));
            classNameList.add(CLASS_NAME_TWITTER);
        }
        if (!packageNameList.contains(PACKAGE_NAME_INSTAGRAM)) {
            packageNameList.add(PACKAGE_NAME_INSTAGRAM);
            appNameList.add(APP_NAME_INSTAGRAM);
            appIconList.add(ContextCompat.getDrawable(activity,R.drawable.icon_instagram_share));
            classNameList.add(CLASS_NAME_INSTAGRAM);
        }
        bottomSheetData.setClassNameList(classNameList);
        bottomSheetData.setPackageNameList(packageNameList);
        bottomSheetData.setIconsList(appIconList);
        bottomSheetData.setArrayLabels(appNameList);
        return bottomSheetData;
    }

    /**
     * These checks use substring matching, so any package name that contains the constant counts
     * as a match.
     */
    boolean isShareToFacebook(String packageName) {
        return packageName.contains(PACKAGE_NAME_FACEBOOK);
    }

    boolean isShareToTwitter(String packageName) {
        return packageName.contains(PACKAGE_NAME_TWITTER);
    }

    boolean isShareToGmail(String packageName) {
        return packageName.contains(PACKAGE_NAME_GMAIL);
    }

    boolean isShareToSMS(String packageName) {
        return packageName.contains(PACKAGE_NAME_SMS);
    }

    boolean isShareToInstagram(String packageName) {
        return packageName.contains(PACKAGE_NAME_INSTAGRAM);
    }

    /**
     * Shows a dialog with a blank title, the offline message and an OK button.
     */
    void showDeviceOfflineDialog() {
        new AlertDialogController(activity)
                .showAlertDialog(TEXT_BLANK,
                        activity.getResources().getString(R.string.alert_text_unavailable_while_offline),
                        activity.getResources().getString(R.string.ok));
    }

    /**
     * Seeds the stored count with "0" only when it reads blank after trimming, so an existing
     * count is left alone. headerText is then passed as the last argument of loadFacebook, which
     * postStatusUpdate uses as its fallback link.
     */
    void shareDataToFacebook(String headerText, String title, String shareURl, Bitmap image) {

        if (FileUtil.getStringFromFile(activity, CHECK_COUNT).trim().equalsIgnoreCase(TEXT_BLANK)) {
            FileUtil.checkInCount("0", CHECK_COUNT, activity);
        }
        if (headerText != null) {
            // The title is changed only when headerText is non-null. Example: "" becomes "Check
            // this out", and "Gym" becomes "Check this out - Gym".
            title = (title.equals(TEXT_BLANK)) ? TEXT_CHECK_THIS_OUT : TEXT_CHECK_THIS_OUT + " - " + title;
        }
        new MiGymFacebook(activity).loadFacebook(title, shareURl, image, headerText);
    }

    /**
     * The body is the title, or the title plus a space and the URL when the URL is non-empty; for
     * example, "Deal" and "u" give "Deal u". With no image the plain mail helper is used, and
     * otherwise the attachment helper is called with EMAIL_ATTACHMENT_SENT_CODE. An
     * ActivityNotFoundException from either helper is only logged.
     */
    void shareDataToGmail(Bitmap image, String subject, String title, String shareURl) {

        String body;
        if (!(shareURl == null) && !shareURl.isEmpty()) {
            body = title + " " + shareURl;
        } else {
            body = title;
        }
        try {
            if (image == null) {
                Utilities.sendMail(activity, subject, TEXT_BLANK, body, TEXT_BLANK, 10);
            } else {
                Utilities.sendEmailWithAttachmentForResult(activity, subject, TEXT_BLANK, body, TEXT_BLANK,
                        EMAIL_ATTACHMENT_SENT_CODE, image);
            }
        } catch (ActivityNotFoundException ex) {
            LogUtil.d(LOG_TAG_EMAIL_FEEDBACK, "" + ex);
        }

    }

    /**
     * Seeds the count in the same way as the Facebook path, then builds a composer. The instance
     * is not kept, so constructing it is the entire share step here.
     */
    void shareDataToTwitter(String title, String giftEndDate, String shareURl) {
        if (FileUtil.getStringFromFile(activity, CHECK_COUNT).trim().equalsIgnoreCase(TEXT_BLANK)) {
            FileUtil.checkInCount("0", CHECK_COUNT, activity);
        }
        new TwitterKitComposer(activity, title, giftEndDate, shareURl);
    }

    /**
     * Throws ClassCastException for any element that is not a ResolveInfo.
     */
    private ResolveInfo getResolveInfo(Object[] list, int i) {
        return (ResolveInfo) list[i];
    }

    /**
     * Builds a plain-text ACTION_SEND intent and attaches an optional image. SMS-matching packages
     * go to the default SMS app, but only when a SIM is present; otherwise a dialog asks the user
     * to insert one. Every other package gets an explicit class name, the subject and a chooser
     * titled with shareText.
     */
    void shareToOtherApps(Context context, Bitmap image, String packageName, String className, String subject,
                                  String title, String shareURl, String shareText) {

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType(INTENT_TYPE_TEXT_PLAIN);

        try {
            // Any exception while turning the image into a Uri is printed, and the text is still
            // shared without the image.
            if (image != null) {
                Uri imageUri = FileUtil.getImageUri(context, image, "shared_promotion.png");
                if (imageUri != null) {
                    // The read grant lets the receiving app open the content Uri placed in
                    // EXTRA_STREAM.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String extraText;
        // Example: "Deal" with "u" gives "Deal u". A null or empty URL, or a null title, leaves
        // just the title, which may itself be null.
        if (title != null && shareURl != null && !shareURl.isEmpty()) {
            extraText = title + " " + shareURl;
        } else {
            extraText = title;
        }
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, extraText);
        if (isShareToSMS(packageName)) {
            if (Utilities.isSIMAvailable(context)) {
                String defaultApp;
                // When a default SMS app is set the intent is pinned to it; with none, the intent
                // stays implicit and the system resolves a handler.
                defaultApp = Telephony.Sms.getDefaultSmsPackage(activity);
                if (defaultApp != null) {
                    shareIntent.setPackage(defaultApp);
                }
                activity.startActivity(shareIntent);

            } else {
                new AlertDialogController(activity).
                        showAlertDialog("", activity.getResources().
                                        getString(R.string.reward_insert_sim),
                                activity.getResources().getString(R.string.ok));
            }
        } else {
            // The intent targets the exact activity picked from the bottom sheet, so the chooser
            // is given one explicit target.
            shareIntent.setClassName(packageName, className);
            shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
            activity.startActivity(Intent.createChooser(shareIntent, shareText));
        }
    }
}
