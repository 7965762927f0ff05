package com.syterel.com.android.migym.util.app;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.LocationData;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.splashscreen.activities.GymConfigLoadingActivity;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.customchrometabs.main.CustomChromeTabsUtil;
import com.syterel.com.android.migym.util.file.FileUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.gps.GPSUtilityAgent;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.Connectivity;
import com.syterel.com.android.migym.util.version.VersionUtil;
import com.syterel.com.migym.memberme.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility methods used throughout the app
 */
public class Utilities {

    public static final String APPLICATION_NAME = "";
    private static final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
            "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,63})$"
    );
    public static boolean messageShown = false;
    public static int currentFreeTrailScreen = 0;
    public static Activity currentActivity;
    protected static GymConfig gymConfig;
    public static final String TEMP_PROMO_FILENAME = "shared_promotion.png";
    /**
     * Dollar sign, one or more digits, an optional dot, and up to two more digits. "$5", "$5." and
     * "$5.25" match; "$5.255" and "5.25" do not.
     */
    private static final Pattern MONETARY_PATTERN = Pattern.compile("\\$[0-9]+\\.?[0-9]{0,2}");
    private static final String LINE_SEPERATOR_PROPERTY = "line.separator";
    /**
     * An optional leading '+' followed by at least one digit, dot or hyphen. "+1-555.123" matches,
     * while spaces or parentheses make the whole string fail.
     */
    private static final Pattern GLOBAL_PHONE_NUMBER_PATTERN = Pattern.compile("[+]?[0-9.-]+");

    private Utilities() {
        throw new IllegalStateException("Utilities class");
    }

    /**
     * Starts the gym config loading screen in a new task, clearing the existing one,
     * and finishes the calling activity.
     *
     * @param: activity  Current Activity class calling this method
     */
    public static void startLoadingConfigActivity(Activity activity) {

        Intent gymConfigLoadingIntent = new Intent(activity, GymConfigLoadingActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the existing task, so the
        // loading screen starts as the only one.
        gymConfigLoadingIntent
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(gymConfigLoadingIntent);
        // Finishing after startActivity keeps the caller from remaining behind the new task.
        activity.finish();
    }

    /**
     * Opens the dialer with the given phone number
     *
     * @param context the context from which to invoke the method
     * @param phone   String value of phone number
     */
    public static void callPhoneNumber(Context context, String phone) {
        try {
            // Any failure is caught, including a missing dialer, and recorded rather than thrown
            // to the caller.
            startIntent(context, "tel:" + phone, Intent.ACTION_DIAL);
        } catch (Exception e) {
            FirebaseController.recordException(e);
            LogUtil.d(context, "Exception makeCallToNumber ContactUs: " + e);
        }
    }

    /**
     * Hides/dismisses keyboard from user's view
     *
     * @param context   Context from which we are calling from
     * @param mSearchEt view from which we want to dismiss keyboard
     */
    public static void checkKeyboardVisible(Context context, View mSearchEt) {
        if (mSearchEt != null) {
            // getResult runs on the calling thread and may park it for up to 500ms before the
            // result codes are compared.
            IMMResult immHandler = new IMMResult();
            int res = immHandler.getResult();
            // Hides only when the result is neither of the "unchanged" codes. The -1 "no result"
            // value also passes this check, so the keyboard is hidden then too.
            if (res != InputMethodManager.RESULT_UNCHANGED_HIDDEN && res != InputMethodManager.RESULT_UNCHANGED_SHOWN) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(mSearchEt.getWindowToken(), 0);
                }
            }
        }
    }


    /**
     * Sets a textview's color to the brand color as text color and underlines it
     *
     * @param aView TextView which needs to be formatted
     */
    public static void formatTextViewAsMiGymClickableLink(TextView aView, GymConfig gymConfig) {
        aView.setTextColor(MiGymColorUtil.getBrandColorAsTextColorWithOverrideEnabled(gymConfig));
        aView.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    /**
     * Returns app's version code
     *
     * @return 0 if no version code found or the version code
     */
    public static int getAppVersionCode(Context context) {

        int appVersion = 0;
        PackageInfo packageInfo = null;
        PackageManager packageManager = context.getPackageManager();

        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            FirebaseController.recordException(e);
        }

        if (packageInfo != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The long version code is narrowed to int, so only its low 32 bits are kept.
                appVersion = (int) packageInfo.getLongVersionCode();
            } else {
                appVersion = packageInfo.versionCode;
            }
        }

        // Stays 0 when the package lookup fails.
        return appVersion;
    }

    /**
     * Gets a boolean feature value
     *
     * @param featureStringFromRemoteConfig chain value - String for key feature from remote config
     * @param feature                       Key
     * @param gymConfig                     GymConfig to check the feature flag for passed key parameter
     * @return true if featureStringFromRemoteConfig is 'true'
     * false if featureStringFromRemoteConfig is 'false'
     * else if the chain features map is not null and holds the key,
     * the value for the key in the map
     * else true only if the key equals "feedback_flow_enabled".
     */
    public static boolean getBoolean(String featureStringFromRemoteConfig,
                                     String feature, GymConfig gymConfig) {
        Map<String, Boolean> chainScreenFeaturesMap = gymConfig.getChainFeaturesMap();
        // Remote config takes precedence when it is "true" or "false" in any case. Any other
        // value, including null or "yes", falls back to the chain features map.
        if ((featureStringFromRemoteConfig != null && "true".equalsIgnoreCase(featureStringFromRemoteConfig))) {
            return true;
        } else if ((featureStringFromRemoteConfig != null && "false".equalsIgnoreCase(featureStringFromRemoteConfig))) {
            return false;
        } else if (chainScreenFeaturesMap != null
                && chainScreenFeaturesMap.get(feature) != null) {
            return chainScreenFeaturesMap.get(feature);
        }
        // With no remote value and no map entry, every key defaults to false except
        // "feedback_flow_enabled", which defaults to true.
        return "feedback_flow_enabled".equalsIgnoreCase(feature);
    }

    /**
     * Creates a map from the method name to the GymConfig method taking a boolean
     *
     * @param getConfigMethod name of the method
     * @param gymConfig       GymConfig variable
     * @return map
     */
    public static Map<String, Method> getBooleanConfigMap(GymConfig gymConfig, String getConfigMethod) {
        Class<?> class1 = gymConfig.getClass();
        Map<String, Method> map = new HashMap<>();
        try {
            // The map holds at most one entry, keyed by the method name. When no such
            // one-boolean-argument method exists, the map is returned empty.
            map.put(getConfigMethod, class1.getMethod(getConfigMethod, boolean.class));
        } catch (SecurityException | NoSuchMethodException | IllegalArgumentException e) {
            FirebaseController.recordException(e);
        }
        return map;
    }


    /**
     * @param context context of activity
     * @return Custom font ttf awesome font
     */
    public static Typeface getCustomFontAwesome(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/fontawesome-webfont.ttf");
    }


    /**
     * @param context context of activity
     * @return Custom font roboto
     */
    public static Typeface getCustomFontsRobotoLight(Context context) {
        return Typeface.createFromAsset(context.getAssets(),
                "fonts/Roboto-Light.ttf");
    }

    /**
     * This will get the device details.
     *
     * @param context context of the calling activity
     * @param gym gym object
     * @return text with app version, build version, device, OS version, GPS, network, location and login details
     */
    public static String getDeviceDetails(Context context, Gym gym) {

        //Authentication token info
        String authToken = "";
        String gymUserName = "";

        if (gym != null && gym.getId() != null) {
            authToken = AuthTokenHelper.getAuthToken(context, gym.getId());
            gymUserName = Preferences.getEZFacilityUserName(context, gym.getId());
        }

        String accountDetails;

        // A stored user name of "null" in any case counts as not logged in, the same as an empty
        // one.
        if (!gymUserName.equalsIgnoreCase("Null") && !gymUserName.isEmpty()) {
            accountDetails = context.getResources().getString(R.string.feedback_logged_in_status) + ": " + System.getProperty(LINE_SEPERATOR_PROPERTY)
                    + context.getResources().getString(R.string.feedback_logged_in_as) + " " + gymUserName + System.getProperty(LINE_SEPERATOR_PROPERTY)
                    + context.getResources().getString(R.string.feedback_auth_token) + " " + (TextUtils.isEmpty(authToken) ? "" : "****");
        } else {
            accountDetails = context.getResources().getString(R.string.feedback_logged_in_status) + ": "
                    + context.getResources().getString(R.string.feedback_not_logged_in);
        }

        //GPS info
        String gpsInfo;
        GPSUtilityAgent gpsUtilityAgent = new GPSUtilityAgent(context);
        Boolean isGPSEnabled = gpsUtilityAgent.checkGpsStatus();

        // The Boolean is unboxed here, so checkGpsStatus must not return null.
        if (isGPSEnabled) {
            gpsInfo = "On";
        } else {
            gpsInfo = "Off";
        }

        //Build version
        String buildVersion = context.getResources().getString(R.string.feedback_build_version) + " " + VersionUtil.getAppVersionCode();
        String appVersion = context.getResources().getString(R.string.feedback_app_version) + " " + VersionUtil.getAppVersionName();

        //Network info
        String netWorkAvailable = Connectivity.isConnectedFast(context);

        //OS VERSION
        String androidOsVersion = context.getResources().getString(R.string.feedback_device_os_version) + " " + Build.VERSION.RELEASE;

        //Device
        String device;
        String deviceManufacturer = Build.MANUFACTURER;
        String deviceModel = Build.MODEL;

        // The manufacturer is lower-cased and its first letter is upper-cased, so "SAMSUNG"
        // becomes "Samsung". setCharAt needs at least one character.
        StringBuilder deviceManufacturerUpdated = new StringBuilder(deviceManufacturer.toLowerCase());
        deviceManufacturerUpdated.setCharAt(0, Character.toUpperCase(deviceManufacturerUpdated.charAt(0)));
        device = deviceManufacturerUpdated + " " + deviceModel + " ";
        device = context.getResources().getString(R.string.feedback_device) + " " + device;

        //Location
        String isLocationEnabled = Utilities.isLocationEnabled(context);
        String deviceLocation = context.getResources().getString(R.string.feedback_device_location) + " " + isLocationEnabled;

        String deviceDetails = "-------------------" + System.getProperty(LINE_SEPERATOR_PROPERTY) +
                context.getResources().getString(R.string.feedback_device_details) + System.getProperty(LINE_SEPERATOR_PROPERTY) +
                appVersion + System.getProperty(LINE_SEPERATOR_PROPERTY) +
                buildVersion + System.getProperty(LINE_SEPERATOR_PROPERTY) +
                device + System.getProperty(LINE_SEPERATOR_PROPERTY) +
                androidOsVersion + System.getProperty(LINE_SEPERATOR_PROPERTY) +
                context.getResources().getString(R.string.feedback_device_gps) + " " + gpsInfo + System.getProperty(LINE_SEPERATOR_PROPERTY) +
                context.getResources().getString(R.string.feedback_device_network) + " " + netWorkAvailable + System.getProperty(LINE_SEPERATOR_PROPERTY) +
                deviceLocation + System.getProperty(LINE_SEPERATOR_PROPERTY) +
                System.getProperty(LINE_SEPERATOR_PROPERTY) + accountDetails;

        return deviceDetails;
    }


    /**
     * @param context of the application
     * @param resID   of the drawable
     * @return Drawable object
     */
    public static Drawable getDrawable(Context context, int resID) {

        Resources resources = context.getResources();
        return ResourcesCompat.getDrawable(resources, resID, null);
    }


    /**
     * Creates a map from the method name to the GymConfig method taking an int
     *
     * @param getConfigMethod name of the method
     * @param gymConfig       GymConfig variable
     * @return map
     */
    public static Map<String, Method> getIntegerConfigMap(GymConfig gymConfig, String getConfigMethod) {
        Class<?> class1 = gymConfig.getClass();
        Map<String, Method> map = new HashMap<>();
        try {
            // Same as the boolean variant, but looks up a method taking a single int. A missing
            // method leaves the map empty.
            map.put(getConfigMethod, class1.getMethod(getConfigMethod, int.class));
        } catch (SecurityException | NoSuchMethodException e) {
            FirebaseController.recordException(e);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return map;
    }

    public static List<String> getLocalCodeArray() {
        List<String> valueList = new ArrayList<>();
        valueList.add("US");
        valueList.add("GB");
        valueList.add("us");
        valueList.add("gb");
        return valueList;
    }

    /**
     * Gets a string feature value
     *
     * @param stringFromRemoteConfig chainFeature value from remote config as String
     * @param feature                Key
     * @param gymConfig              GymConfig to check the feature flag for passed key parameter
     * @return stringFromRemoteConfig if it is not null or empty
     * else if the chain features string map is not null and holds the key,
     * the value for the key in the map
     * else empty String
     */
    public static String getString(String stringFromRemoteConfig, String feature, GymConfig gymConfig) {
        Map<String, String> chainScreenFeaturesStringMap = gymConfig.getChainFeaturesStringMap();
        // An empty remote string is treated like null, so the chain features string map is
        // consulted next.
        if (stringFromRemoteConfig != null && !TextUtils.isEmpty(stringFromRemoteConfig)) {
            return stringFromRemoteConfig;
        } else if (chainScreenFeaturesStringMap != null
                && chainScreenFeaturesStringMap.get(feature) != null) {
            return chainScreenFeaturesStringMap.get(feature);
        }
        return "";
    }

    /**
     * Creates a map from the method name to the GymConfig method taking a String
     *
     * @param getConfigMethod name of the method
     * @param gymConfig       GymConfig variable
     * @return map
     */
    public static Map<String, Method> getStringConfigMap(GymConfig gymConfig, String getConfigMethod) {
        Class<?> class1 = gymConfig.getClass();
        Map<String, Method> map = new HashMap<>();
        try {
            // Looks up a method taking a single String. A missing method leaves the map empty.
            map.put(getConfigMethod, class1.getMethod(getConfigMethod, String.class));
        } catch (SecurityException | NoSuchMethodException | IllegalArgumentException e) {
            FirebaseController.recordException(e);
        }
        return map;
    }

    /**
     * Checks and returns if an application is installed on a user's device
     *
     * @param activity    Activity from which we want to check if app installed
     * @param packageName Name of package we want to check for
     * @return true if installed and false otherwise
     */
    public static boolean isAppInstalled(Activity activity, String packageName) {
        boolean installed = false;
        PackageManager pm = activity.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            // Ignore this
        }
        return installed;
    }


    /**
     * Compares two locations.
     * <p>
     * Let the current position be p and the new fix be p’.
     * If Δt > two minutes, then p’ is better than p
     * If Δt < -two minutes, then p’ is worse than p
     * If Δa < 0, then p’ is more accurate, I.e p’ is better than p
     * If Δt > 0 and Δa <= 0, then p’ is better than p
     * If Δt > 0, and Δa <= 200, and p, p’ are of the same provider, then p’ is better than p
     * Otherwise p’ is worse than p
     *
     * @param location            Current location
     * @param currentBestLocation The best location found so far
     * @return p' is better than p
     */
    public static boolean isBetterLocation(LocationData location, LocationData currentBestLocation) {
        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true;
        } else {
            // Check whether the new location fix is newer Or older (two minutes in milliseconds)
            long timeDelta = location.getTime() - currentBestLocation.getTime();
            // 120000 ms is two minutes. A fix exactly two minutes newer or older is not
            // "significant" and falls through to the accuracy checks.
            boolean isSignificantlyNewer = timeDelta > 120000L;
            boolean isSignificantlyOlder = timeDelta < -120000L;
            boolean isNewer = timeDelta > 0;

            if (isSignificantlyNewer) {
                // If it's been more than two minutes since the current location,
                // use the new location because the user has likely moved
                return true;
            } else if (isSignificantlyOlder) {
                // If the new location is more than two minutes older,
                // it must be worse
                return false;
            }


            // Check whether the new location fix is more Or less accurate
            int accuracyDelta = (int) (location.getAccuracy() - currentBestLocation.getAccuracy());
            boolean isLessAccurate = accuracyDelta > 0;
            boolean isMoreAccurate = accuracyDelta < 0;
            boolean isSignificantlyLessAccurate = accuracyDelta > 200;

            // Check if the old And new location are from the same provider
            boolean isFromSameProvider = isSameProvider(location.getProvider(), currentBestLocation.getProvider());

            // Determine location quality using a combination of timeliness And accuracy
            if (isMoreAccurate) {
                // If more accurate, return true
                return true;
            } else if (isNewer && !isLessAccurate) {
                // If newer And not less accurate, return true
                return true;
            } else if ((isNewer && !isSignificantlyLessAccurate) && isFromSameProvider) {
                // If newer And not significantly less accurate from
                // the same provider, return true
                return true;
            }
            // Reached by fixes that are older or the same age and not more accurate, and by newer
            // fixes that are more than 200 worse or come from another provider.
            return false;
        }
    }

    /**
     * Checks only that the string is not blank and contains '@'. This is NOT validation of an email address.
     *
     * @param emailAddress Email to check for basic validation
     * @return true if valid, false otherwise
     */
    public static boolean isEmailAddress(String emailAddress) {
        // Only emptiness and the presence of '@' are checked. "@" alone returns true. A null
        // argument throws.
        if (emailAddress.trim().length() == 0) {
            return false;
        } else {
            return emailAddress.contains("@");
        }
    }



    /**
     * Checks if a given string is a global phone number
     *
     * @param number Number to check
     * @return true is global phone number otherwise false;
     */
    public static boolean isGlobalPhoneNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return false;
        }
        return GLOBAL_PHONE_NUMBER_PATTERN.matcher(number).matches();
    }

    /**
     * Reports whether the fine location permission is granted; below API 23 it is always 'Enabled'.
     *
     * @param context of the calling activity
     * @return 'enabled' or 'disabled' string value.
     */
    public static String isLocationEnabled(Context context) {
        String isLocationEnabled;
        // Below API 23 permissions are granted at install, so the result is reported as "Enabled"
        // without a check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                int checkCallingPermission = context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION);
                // Reports the ACCESS_FINE_LOCATION permission state, not whether the device
                // location setting is switched on.
                isLocationEnabled = checkCallingPermission == PackageManager.PERMISSION_GRANTED ? "Enabled" : "Disabled";
            } catch (Exception e) {
                isLocationEnabled = "Disabled";
                FirebaseController.recordException(e);
            }

        } else {
            isLocationEnabled = "Enabled";
        }
        return isLocationEnabled;
    }

    public static boolean isMemberAssist(Context context) {
        String appName = context.getResources().getString(R.string.app_name);
        return appName.equals("MemberAssist");
    }


    public static boolean isMonetaryValue(String monetaryValue) {
        return MONETARY_PATTERN.matcher(monetaryValue).matches();
    }


    /**
     * Checks if phone number passed is valid (US only)
     *
     * @param phoneNumber Phone Number to check
     * @return true if valid phone number, false otherwise
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        // A null phoneNumber throws here. Only empty or all-whitespace input returns false.
        if (phoneNumber.trim().length() == 0) {
            return false;
        } else {
            // Removes parentheses, whitespace and hyphens, so "1 (555) 123-4567" becomes
            // "15551234567", which has 11 characters.
            String strippedPhone = phoneNumber.replaceAll("[()\\s\\-]", "").trim();
            if (strippedPhone.length() == 10 || strippedPhone.length() == 11) {
                char firstNumber = strippedPhone.charAt(0);
                // A 10-character result such as "5551234567" passes, and an 11-character one only
                // with the country code '1' first.
                if (strippedPhone.length() == 10 || firstNumber == '1') {
                    // Looks for dots in the original string, because dots are not stripped above.
                    // "1.555.123.4567" is rejected.
                    return !phoneNumber.contains(".");
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Returns if there is a sim card available and ready to bbe used for calls.
     *
     * @param context the app context to use
     * @return true if we can use CALL button functionality; false otherwise, should disable button(s)
     */
    public static boolean isSIMAvailable(Context context) {
        int simState;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            simState = telephonyManager.getSimState();
        } else {
            simState = TelephonyManager.SIM_STATE_UNKNOWN;
        }
        // PIN_REQUIRED counts as available, as well as READY. A missing TelephonyManager is
        // treated as SIM_STATE_UNKNOWN and gives false.
        return simState == TelephonyManager.SIM_STATE_READY || simState == TelephonyManager.SIM_STATE_PIN_REQUIRED;
    }

    /**
     * check whether two providers are the same
     */
    private static boolean isSameProvider(String provider1, String provider2) {
        // Two null providers count as the same provider.
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }


    /**
     * Checks if the email address passed is valid
     *
     * @param emailAddress: Any email address string that we want to validate
     * @return true if passed emailAddress param is valid
     */
    public static boolean isValidEmail(String emailAddress) {
        Matcher matcher = EMAIL_ADDRESS_PATTERN.matcher(emailAddress);
        return matcher.matches();
    }

    /**
     * open app if installed, else route to playstore
     *
     * @param myPackage of the application to open
     * @param activity current running activity
     */
    public static void openApplicationIfAlreadyInstalled(String myPackage, Activity activity) {

        if (Utilities.isAppInstalled(activity, myPackage)) {
            //Launch the installed app
            Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(myPackage);
            // getLaunchIntentForPackage can give null for an installed package without a launcher
            // activity.
            activity.startActivity(launchIntent);
        } else {
            try {
                // The market scheme is tried first. When no app handles it, the same listing is
                // opened over https instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + myPackage)));
            } catch (android.content.ActivityNotFoundException anfe) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + myPackage)));
            }
        }
    }

    /**
     * Launched chrome tabs to open a web page in full browser.
     * @param url   Full url of the webpage to be loaded.
     * @param context   Context from which chrome tab window is to be openend.
     */
    public static void openWebsiteInFullBrowser(String url, Context context) {

        //Invoke this code only when the internet is on.
        if (CheckConnectivity.internetOn(context)) {

            // A null or empty url, or no internet connection, makes the call do nothing.
            if (!TextUtils.isEmpty(url)) {

                //If the web url contains a special keyword '&fullbrowser', we'll just
                //remove the keyword from url and just launch the chrome tab window.
                url = url.replace("&fullbrowser", "");

                //Open Custom Chrome tabs for the given url.
                CustomChromeTabsUtil customTabsUtil = new CustomChromeTabsUtil((Activity) context,
                        MiGymColorUtil.brandColor(),
                        MiGymColorUtil.getBackgroundColorAsTextColorWithOverrideEnabled());

                // Only a missing scheme is added. Any url starting with "http", including "https",
                // is left unchanged.
                if (!url.startsWith("http")) {
                    url = "http://" + url;
                }

                customTabsUtil.openCustomChromeTab(url);
            }
        }
    }


    /**
     * This will send the e-mail with user's feedback, share promotion data etc.,
     *
     * @param mContext      context of the calling activity.
     * @param emailSubject  subject that should be present for email.
     * @param toEmail       email address to which the e-mail needs to be sent.
     * @param messageBody   body/content of the email.
     * @param ccEmail       to email address if any that needs to be comma separated.
     * @param requestCode   the request code that should be set.
     * @param bitmap        the image to attach, if not null.
     */
    public static void sendEmailWithAttachmentForResult(Context mContext, String emailSubject,
                                                        String toEmail, String messageBody, String ccEmail,
                                                        int requestCode, Bitmap bitmap) {


        // The cast is outside the try block, so a non-Activity context throws to the caller.
        Activity mActivity = (Activity) mContext;

        try {

            Intent mEmailIntent = new Intent(Intent.ACTION_SEND);
            String[] eMailStrings = new String[]{toEmail};
            // When ccEmail is null, the CC array holds one null entry.
            String[] eMailStringsCC = new String[]{ccEmail};
            String[] eMailStringsBCC = new String[]{""};

            mEmailIntent.putExtra(Intent.EXTRA_EMAIL, eMailStrings);
            mEmailIntent.putExtra(Intent.EXTRA_CC, eMailStringsCC);
            mEmailIntent.putExtra(Intent.EXTRA_BCC, eMailStringsBCC);
            mEmailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            mEmailIntent.setType("plain/text");
            mEmailIntent.putExtra(Intent.EXTRA_TEXT, messageBody);

            if (bitmap != null) {
                //We get the Uri of the temp image file using the Uri helper.
                Uri uri = FileUtil.getImageUri(mContext, bitmap, TEMP_PROMO_FILENAME);

                if (uri != null) {
                    // The read grant lets the receiving mail app open the attached image uri.
                    mEmailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    //Only the shared image is attached to the extra stream.
                    mEmailIntent.putExtra(Intent.EXTRA_STREAM, uri);
                }
            }
            mActivity.startActivityForResult(mEmailIntent, requestCode);

        } catch (Exception e) {
            LogUtil.d("e_mail FeedBAck", "" + e);
        }
    }



    /**
     * This will send the e-mail with user's feedback , share promotion data etc.,
     *
     * @param mContext      context of the calling activity.
     * @param emailSubject  subject that should be present for email.
     * @param toEmail       email address to which the e-mail needs to be sent.
     * @param messageBody   body/content of the email.
     * @param ccEmail       to email address if any that needs to be comma separated.
     * @param requestCode   the request code that should be set.
     *
     */
    public static void sendMail(Context mContext, String emailSubject,
                                                        String toEmail, String messageBody, String ccEmail,
                                                        int requestCode) {


        Activity mActivity = (Activity) mContext;

        try {

            Intent mEmailIntent = new Intent(Intent.ACTION_SEND);
            String[] eMailStrings = new String[]{toEmail};
            String[] eMailStringsCC = new String[]{ccEmail};
            String[] eMailStringsBCC = new String[]{""};

            mEmailIntent.putExtra(Intent.EXTRA_EMAIL, eMailStrings);
            mEmailIntent.putExtra(Intent.EXTRA_CC, eMailStringsCC);
            mEmailIntent.putExtra(Intent.EXTRA_BCC, eMailStringsBCC);
            mEmailIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
            mEmailIntent.setType("plain/text");
            mEmailIntent.putExtra(Intent.EXTRA_TEXT, messageBody);
            mActivity.startActivityForResult(mEmailIntent, requestCode);

        } catch (ActivityNotFoundException e) {
            LogUtil.d("e_mail FeedBAck", "" + e);
        }
    }


    /**
     * This will set the border around the view by setting the stroke of its drawable to the text color.
     * @param view   for which the border needs to be set.
     */
    public static void setCustomBorder(View view) {
        int primaryTextColor = MiGymColorUtil.getTextColor();
        // The background must be a GradientDrawable, or this cast throws. The stroke is 2 pixels
        // wide in the current text color.
        GradientDrawable gradientDrawable = (GradientDrawable)view.getBackground();
        gradientDrawable.setStroke(2,primaryTextColor);
    }

    /**
     * set the list view dynamic height based on the no of items passed in the adapter.
     *
     * @param view     who's height needs to measured.
     */
    public static void setListViewDynamicHeight(ListView view) {

        Adapter adapter = view.getAdapter();
        if (adapter == null) {
            return;
        }
        // The width spec is UNSPECIFIED, so the ListView width is only a hint. Rows are measured
        // at their natural size.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View childView = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            childView = adapter.getView(i, null, view);
            childView.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += childView.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Adds one divider between each pair of rows. For example, three 50px rows with 2px
        // dividers give 150 + 2 * 2 = 154.
        params.height = totalHeight + view.getDividerHeight() * (adapter.getCount() - 1);
        view.setLayoutParams(params);
        view.requestLayout();
    }


    /**
     * Sets the brightness of the screen to the specified value
     *
     * @param brightness Brightness level
     * @param activity   The Activity in which this change takes place
     */
    public static void setScreenBrightnessTo(float brightness, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Skips setAttributes when the brightness is already at the requested value, avoiding a
        // needless window update.
        if (lp.screenBrightness != brightness) {
            lp.screenBrightness = brightness;
            activity.getWindow().setAttributes(lp);
        }
    }

    /**
     * Sets the vibration
     *
     * @param mContext  the app context use
     * @param milliSecond duration of vibration
     */
    public static void setVibration(Context mContext, long milliSecond) {

        Vibrator vibrator = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);

        if (vibrator != null) {
            // VibrationEffect is only available from API 26. Older devices use the deprecated
            // duration-only call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(milliSecond, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(milliSecond);
            }
        }
    }


    public static void startIntent(Context context, String uriString, String intentAction) {
        // Throws when no activity handles the action and uri; callers such as callPhoneNumber
        // catch this.
        context.startActivity(new Intent(intentAction, Uri.parse(uriString)));
    }


    // Holds the soft keyboard result code; getResult waits up to 500ms, in 100ms slices,
    // for a result to arrive.
    private static class IMMResult extends ResultReceiver {

        /**
         * -1 marks "no result yet". It is outside the InputMethodManager result codes, so
         * getResult can tell waiting apart from a real answer.
         */
        public int result = -1;

        public IMMResult() {
            // A null Handler means onReceiveResult runs on whatever thread sends the result, not
            // on a chosen looper.
            super(null);
        }

        public int getResult() {
            try {
                int sleep = 0;
                // Loops at most five times, since sleep grows by 100 per pass and stops at 500, so
                // the caller can be held for about half a second. A result of -1 afterwards means
                // onReceiveResult was never called in that time.
                while (result == -1 && sleep < 500) {
                    long lockSupportSlice = 100L;
                    LockSupport.parkNanos(TimeUnit.MILLISECONDS.toNanos(lockSupportSlice));
                    sleep += lockSupportSlice;
                }
            } catch (Exception e) {
                LogUtil.e("IMMResult", e.getMessage());
                Thread.currentThread().interrupt();
            }
            return result;
        }

        @Override
        public void onReceiveResult(int r, Bundle data) {
            result = r;
        }
    }
}
