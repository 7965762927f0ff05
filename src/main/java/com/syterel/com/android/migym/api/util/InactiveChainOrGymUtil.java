/*
 * Handles server errors saying the current chain or location no longer exists.
 * `isGymOrChainInactive` checks the nested error code for "mg_not_found_gym" or
 * "mg_not_found_chain". `processInactiveGymChainMode` then shows a dialog naming the chain or
 * location. When the user taps OK, the chain or location is removed from the stored My Schedule
 * data, and in aggregate apps from My Clubs too, re-subscribing or unsubscribing push topics for
 * each club. It then navigates to My Clubs, chain search or the splash screen, or closes the task.
 * The static `isChainOrGymActive` flag is false from the moment the dialog is prepared until OK is
 * tapped.
 */
package com.syterel.com.android.migym.api.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.api.manager.APIErrorManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.chainsearch.activities.SearchScreenActivity;
import com.syterel.com.android.migym.features.myclubs.activities.MyClubsActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.migym.memberme.R;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InactiveChainOrGymUtil {

    private InactiveChainOrGymUtil() {
        throw new IllegalStateException("InactiveChainOrGym Utility class");
    }

    /**
     * Each value is stored under either a snake_case or a camelCase key. Lookups try the
     * snake_case key first and fall back to the camelCase one when the result is empty.
     */
    private static final String JSON_KEY_CHAIN_NAME = "chain_name";
    private static final String JSON_KEY_CHAINNAME = "chainName";
    private static final String JSON_KEY_CHAIN_ID = "chain_id";
    private static final String JSON_KEY_CHAINID = "chainId";
    private static final String JSON_KEY_RESULT_ID = "result_id";
    private static final String JSON_KEY_RESULTID = "resultId";
    private static final String MG_NOT_FOUND_GYM = "mg_not_found_gym";
    private static final String MG_NOT_FOUND_CHAIN = "mg_not_found_chain";
    /**
     * Tokens inside the inactive chain and inactive location string resources, replaced with the
     * real name.
     */
    private static final String PLACEHOLDER_CHAIN_NAME = "${chain_name}";
    private static final String PLACEHOLDER_LOCATION_NAME = "${location_name}";
    /**
     * Shared across the app. It is set to false when the inactive dialog is prepared and set back
     * to true through the package-private setter when OK is tapped.
     */
    private static boolean isChainOrGymActive = true;

    public static boolean isChainOrGymActive() {
        return isChainOrGymActive;
    }

    static void setChainOrGymActive(boolean isChainOrGymActive) {
        InactiveChainOrGymUtil.isChainOrGymActive = isChainOrGymActive;
    }

    /**
     * Reads the top-level "error" object and normalises it with
     * `APIErrorManager.retrieveAPIErrorResponse`, then checks "error_code" without regard to case.
     * It returns false when there is no "error" key, the code is empty, or the JSON fails to
     * parse.
     */
    public static boolean isGymOrChainInactive(String errorResponse) {
        try {
            JSONObject errorObject = JsonController.getNewJsonObject(errorResponse);
            if (JsonController.doesJsonKeyExist(errorObject, "error")) {
                JSONObject data = JsonController.getJsonObjectFromObject(errorObject, "error");
                String apiErrorResponse = APIErrorManager.retrieveAPIErrorResponse(data);
                JSONObject errorObj = JsonController.getNewJsonObject(apiErrorResponse);
                String errorCode = JsonController.getStringFromJson(errorObj, "error_code");
                if (!errorCode.isEmpty()) {
                    return errorCode.equalsIgnoreCase(MG_NOT_FOUND_GYM) || errorCode.equalsIgnoreCase(MG_NOT_FOUND_CHAIN);
                }
            }
        } catch (JSONException jsonException) {
            FirebaseController.recordException(jsonException);
        }
        return false;
    }

    public static void processInactiveGymChainMode(final Context context, String errorResponseInString) {
        // Starts from "chain inactive". Only an explicit "mg_not_found_gym" switches to the
        // location case, so an unparseable response produces the chain message.
        boolean isChainInactive = true;
        isChainOrGymActive = false;
        try {
            JSONObject errorResponseObject = JsonController.getNewJsonObject(errorResponseInString);
            if (JsonController.doesJsonKeyExist(errorResponseObject, "error")) {
                JSONObject data = JsonController.getJsonObjectFromObject(errorResponseObject, "error");
                String apiErrorResponse = APIErrorManager.retrieveAPIErrorResponse(data);
                JSONObject errorObj = JsonController.getNewJsonObject(apiErrorResponse);
                String errorCode = JsonController.getStringFromJson(errorObj, "error_code");
                if (!errorCode.isEmpty() && errorCode.equalsIgnoreCase(MG_NOT_FOUND_GYM)) {
                    isChainInactive = false;
                }
            }
        } catch (JSONException jsonException) {
            FirebaseController.recordException(jsonException);
        }

        String alertDialogMessage;
        if (isChainInactive) {
            // Single-chain apps use the app name. Aggregate apps use the stored chain name with
            // underscores turned into spaces, e.g. "Fit_Club" becomes "Fit Club".
            String chainName = context.getResources().getString(R.string.app_name);
            if (Preferences.isAggregateApp(context)) {
                chainName = Preferences.getCurrentChainName(context).replace("_", " ");
            }
            alertDialogMessage = context.getResources().getString(R.string.alert_message_inactive_chain).replace(PLACEHOLDER_CHAIN_NAME, chainName);
        } else {
            String gymName;
            Gym gym = MiGymRepository.getInstance(context).getSelectedGym(Preferences.getSelectedGymIDFromPreference(context));
            // A missing gym leaves the location placeholder replaced with an empty name.
            gymName = gym != null ? gym.getName() : "";
            alertDialogMessage = context.getResources().getString(R.string.alert_message_inactive_location)
                    .replace(PLACEHOLDER_LOCATION_NAME, gymName);
        }

        // An effectively final copy, so the anonymous listener can read the branch that was
        // chosen.
        boolean finalIsChainInactive = isChainInactive;
        AlertDialogController.AlertDialogListener alertDialogListener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int dialogId) {
                // The flag is restored before any cleanup or navigation, so the app counts as
                // active again once OK is tapped.
                InactiveChainOrGymUtil.setChainOrGymActive(true);
                // Chain case: the schedule file is emptied. Aggregate apps then drop every club of
                // this chain and leave, while single-chain apps close the task. Location case: the
                // gym is removed from schedule settings, then the user goes to My Clubs or search
                // in aggregate apps, or to locations or app exit otherwise.
                if (finalIsChainInactive) {
                    removeCurrentChainFromMySchedule(context);
                    if (Preferences.isAggregateApp(context)) {
                        removeCurrentChainFromMyClubs(context);
                        goToMyClubsOrChainSearch(context);
                    } else {
                        ((Activity) context).finishAndRemoveTask();
                    }
                } else {
                    removeCurrentLocationFromMySchedule(context);
                    if (Preferences.isAggregateApp(context)) {
                        removeCurrentLocationFromMyClubs(context);
                        goToMyClubsOrChainSearch(context);
                    } else {
                        goToLocationsOrCloseApp(context);
                    }
                }
            }

            @Override
            public void onNegativeClick(int dialogId) {
            }

            @Override
            public void onNeutralClick(int dialogId) {
            }
        };

        AlertDialogController alertDialogController = new AlertDialogController(context, alertDialogListener);
        alertDialogController.showAlertDialog(context.getResources().getString(R.string.whoops), alertDialogMessage, context.getResources().getString(R.string.ok));
    }

    static void goToLocationsOrCloseApp(final Context context) {
        redirectToLocationsPageOrCloseTheApp(context);
    }

    /**
     * If the current chain still has more than one gym, the last selected gym is cleared and the
     * app restarts at the splash screen in a fresh task. With one gym, none, or a null list, the
     * task is closed. The context must be an `Activity`.
     */
    private static void redirectToLocationsPageOrCloseTheApp(final Context context) {
        // check for number of location
        String chainId = Preferences.getCurrentChainIDFromPreference(context);
        List<Gym> gymList = MiGymRepository.getInstance(context).getAllGyms(chainId);

        if (gymList != null && gymList.size() > 1) {
            // goto locationPage
            Preferences.setLastSelectedGymIDToPreference(context, null);
            Intent intent = new Intent(context, SplashScreenActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
            ((Activity) context).finishAffinity();
        } else {
            ((Activity) context).finishAndRemoveTask();
        }
    }

    static void goToMyClubsOrChainSearch(final Context context) {
        redirectToMyClubsOrChainSearchPage(context);
    }

    private static void redirectToMyClubsOrChainSearchPage(final Context context) {
        // Clubs are stored as JSON strings joined by "///". An empty preference splits to [""], so
        // search is chosen. "{...}///" splits to one non-empty item, so My Clubs is chosen.
        String[] myClubs = Preferences.getMyClubsFromPreference(context).split("///");
        Intent intent;
        if (!(myClubs.length >= 1 && !myClubs[0].isEmpty())) {
            // goto search page
            intent = new Intent(context, SearchScreenActivity.class);
        } else {
            // goto my-clubs page
            intent = new Intent(context, MyClubsActivity.class);
        }
        // `NEW_TASK` plus `CLEAR_TOP`, followed by `finishAffinity` on the calling `Activity`,
        // leaves only the target screen in the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        ((Activity) context).finishAffinity();
    }

    /**
     * Rebuilds the club list without the clubs of the current chain. Each removed club's push
     * topic is unsubscribed, and each kept club's topic is subscribed again. Example: "A///B"
     * where A has chain_id "5" and the current chain is "5" is saved as "B///". Kept entries are
     * written back from the parsed object, and the list is saved after each entry.
     */
    public static void removeCurrentChainFromMyClubs(final Context context) {
        String chainId = Preferences.getCurrentChainIDFromPreference(context);
        String myClubs = Preferences.getMyClubsFromPreference(context);
        String[] myClubList = myClubs.split("///");
        try {
            String updatedMyClubList = "";
            for (String aMyClub : myClubList) {
                // Empty pieces, such as the one produced by splitting an empty preference, are
                // skipped before parsing.
                if (aMyClub != null && !aMyClub.isEmpty()) {
                    JSONObject myClubObj = JsonController.getNewJsonObject(aMyClub);
                    String myClubChainID = JsonController.getStringFromJson(myClubObj, JSON_KEY_CHAIN_ID);
                    if (myClubChainID.isEmpty()) {
                        myClubChainID = JsonController.getStringFromJson(myClubObj, JSON_KEY_CHAINID);
                    }
                    String myClubGymID = JsonController.getStringFromJson(myClubObj, JSON_KEY_RESULT_ID);
                    if (myClubGymID.isEmpty()) {
                        myClubGymID = JsonController.getStringFromJson(myClubObj, JSON_KEY_RESULTID);
                    }
                    String myClubChainName = JsonController.getStringFromJson(myClubObj, JSON_KEY_CHAIN_NAME);
                    if (myClubChainName.isEmpty()) {
                        myClubChainName = JsonController.getStringFromJson(myClubObj, JSON_KEY_CHAINNAME);
                    }
                    if (myClubChainID.equals(chainId)) {
                        // remove myClub
                        subscribeOrUnsubscribeAWSTopic(context, new String[]{myClubChainName, myClubGymID}, false);
                    } else {
                        subscribeOrUnsubscribeAWSTopic(context, new String[]{myClubChainName, myClubGymID}, true);
                        // Every kept entry, the last one included, is followed by the separator.
                        updatedMyClubList += myClubObj + "///";
                    }
                    Preferences.saveMyClubsToPreference(context, updatedMyClubList);
                }
            }
        } catch (JSONException jsonException) {
            FirebaseController.recordException(jsonException);
        }
    }

    /**
     * Empties the schedule file in the app's private "data" directory instead of deleting it.
     * Aggregate apps use "myScheduleMap" followed by the gym name, which is empty if no gym is
     * found. Single-chain apps use "myScheduleMap" alone. A file that does not exist is left
     * untouched.
     */
    public static void removeCurrentChainFromMySchedule(final Context context) {
        String myScheduleMapFileName = "myScheduleMap";
        Gym gym = MiGymRepository.getInstance(context).getSelectedGym(Preferences.getSelectedGymIDFromPreference(context));
        String gymName;
        File myScheduleMapFile;
        if (Preferences.isAggregateApp(context)) {
            gymName = gym != null ? gym.getName() : "";
            myScheduleMapFile = new File(context.getDir("data", Context.MODE_PRIVATE), myScheduleMapFileName + gymName);
        } else {
            myScheduleMapFile = new File(context.getDir("data", Context.MODE_PRIVATE), myScheduleMapFileName);
        }
        try {
            if (myScheduleMapFile.exists()) {
                // Opening a `PrintWriter` on a `File` truncates it. The `FileNotFoundException` it
                // may throw is an `IOException`, which the catch below handles.
                PrintWriter writer = new PrintWriter(myScheduleMapFile);
                writer.print("");
                writer.close();
            }
        } catch (IOException e) {
            FirebaseController.recordException(e);
        }
    }

    /**
     * Same rebuild as the chain version, but entries are matched by gym id instead of chain id,
     * and empty pieces are passed to the JSON parser without a check.
     */
    public static void removeCurrentLocationFromMyClubs(final Context context) {
        String gymId = Preferences.getSelectedGymIDFromPreference(context);
        String myClubs = Preferences.getMyClubsFromPreference(context);
        String[] myClubList = myClubs.split("///");
        try {
            String updatedMyClubList = "";
            for (String aMyClub : myClubList) {
                JSONObject myClubObj = JsonController.getNewJsonObject(aMyClub);
                String myClubGymID = JsonController.getStringFromJson(myClubObj, JSON_KEY_RESULT_ID);
                if (myClubGymID.isEmpty()) {
                    myClubGymID = JsonController.getStringFromJson(myClubObj, JSON_KEY_RESULTID);
                }
                String myClubChainName = JsonController.getStringFromJson(myClubObj, JSON_KEY_CHAIN_NAME);
                if (myClubChainName.isEmpty()) {
                    myClubChainName = JsonController.getStringFromJson(myClubObj, JSON_KEY_CHAINNAME);
                }
                if (myClubGymID.equals(gymId)) {
                    // remove myClub
                    subscribeOrUnsubscribeAWSTopic(context, new String[]{myClubChainName, myClubGymID}, false);
                } else {
                    subscribeOrUnsubscribeAWSTopic(context, new String[]{myClubChainName, myClubGymID}, true);
                    updatedMyClubList += myClubObj + "///";
                }
                Preferences.saveMyClubsToPreference(context, updatedMyClubList);
            }
        } catch (JSONException jsonException) {
            FirebaseController.recordException(jsonException);
        }
    }

    /**
     * Works only when schedule settings exist. It takes the selected gym id out of "location_ids"
     * and saves instructors and events unchanged. Those two lists default to empty when their keys
     * are absent.
     */
    public static void removeCurrentLocationFromMySchedule(final Context context) {
        if (Preferences.doesMyScheduleSettingsExist(context)) {
            Map<String, String[]> myScheduleSettingsMap = Preferences.getMyScheduleObjects(context);
            if (myScheduleSettingsMap != null) {
                // Copied into an `ArrayList` because the fixed-size list returned by
                // `Arrays.asList` throws on `remove`.
                List<String> updatedLocationIds = new ArrayList<>(Arrays.asList((String[]) myScheduleSettingsMap.get("location_ids")));
                List<String> updatedInstructors = new ArrayList<>();
                List<String> updatedEvents = new ArrayList<>();
                if (myScheduleSettingsMap.containsKey("instructors")) {
                    updatedInstructors = new ArrayList<>(Arrays.asList((String[]) myScheduleSettingsMap.get("instructors")));
                }
                if (myScheduleSettingsMap.containsKey("events")) {
                    updatedEvents = new ArrayList<>(Arrays.asList((String[]) myScheduleSettingsMap.get("events")));
                }
                String gymId = Preferences.getSelectedGymIDFromPreference(context);
                // remove gymId
                updatedLocationIds.remove(gymId);
                Preferences.setMyScheduleObjects(context, updatedLocationIds, updatedInstructors, updatedEvents, false);
            }
        }
    }

    /**
     * `details` is ordered {chain name, gym id}. Passing true subscribes and false unsubscribes.
     */
    private static void subscribeOrUnsubscribeAWSTopic(Context context, String[] details, boolean isSubscribe) {
        PushNotificationUtil.subscribeOrUnsubscribeAWSTopic(context, details, isSubscribe);
    }
}
