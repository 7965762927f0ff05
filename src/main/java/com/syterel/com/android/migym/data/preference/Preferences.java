package com.syterel.com.android.migym.data.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.trp.login.model.MembershipLogin;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.image.ImageUtil;
import com.syterel.com.android.migym.util.securePreference.EncryptedSharedPreference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static accessors for the app's stored settings. Most preference file names go through
 * getPreferenceNameBasedOnEnvironment, so QA and production values are kept in separate files. The
 * files opened by a literal name are shared by both environments.
 */
public class Preferences {

    static final String KEY_ACTION_BAR_HEIGHT = "action_bar_height_key";
    static final String KEY_NEW_UN_VIEWED_NOTE = "there_exists_new_note";
    public static final String KEY_MY_SCHEDULES_MAP_LOCATIONS = "location_ids";
    public static final String KEY_MY_SCHEDULES_MAP_EVENTS = "events";
    public static final String KEY_MY_SCHEDULES_MAP_INSTRUCTORS = "instructors";

    public static final String PREFERENCES_DIRECTORY = "data";
    public static final String PREFERENCES_MY_SCHEDULE = "myScheduleMap";
    public static final String DEFAULT_SELECTED_GYM_ID = "0";

    static final String PREFERENCES_NOTIFICATIONS = "notification_preferences";
    static final String PREFERENCES_HOME = "home_screen_preferences";
    private static final String PREFERENCES_GYM_NAME = "gym_name";
    private static final String KEY_AUTH_TOKEN = "KEY_AUTH_TOKEN";
    private static final String KEY_MY_SCHEDULES_ONLY_FREE_CLASSES = "onlyFreeClasses";

    private Preferences() {
        // This class holds only static methods. Reflection or another call that reaches this
        // constructor gets an exception.
        throw new IllegalStateException("Preferences Utility class");
    }

    public static String getCurrentChainIDFromPreference(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(Preferences.getPreferenceNameBasedOnEnvironment(context, "Chain_ID"), Context.MODE_PRIVATE);
        return sharedPreferences.getString("chainID", "");
    }

    public static void setSelectedGymIDInPreference(Context context, String selectedGymID) {
        // A null id is ignored and the previous selection is kept. This file name has no
        // environment prefix, so the selection is shared by QA and production.
        if (selectedGymID != null) {
            SharedPreferences prefs;
            prefs = context.getSharedPreferences(
                    "selectedGymID", 0);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("selectedGymID_val", selectedGymID);
            editor.apply();
        }
    }

    public static void saveCurrentChainIDToPreference(Context context, String chainID) {
        // A null or empty chain id is ignored and the previously saved chain is kept.
        if (chainID != null && !chainID.isEmpty()) {
            SharedPreferences prefs;
            prefs = context.getSharedPreferences(
                    Preferences.getPreferenceNameBasedOnEnvironment(context, "Chain_ID"), 0);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("chainID", chainID);
            editor.apply();
        }
    }

    public static String getSelectedGymIDFromPreference(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences("selectedGymID", Context.MODE_PRIVATE);
        // With nothing stored, this returns DEFAULT_SELECTED_GYM_ID, which is "0".
        return sharedPreferences.getString("selectedGymID_val", DEFAULT_SELECTED_GYM_ID);
    }

    public static String getCurrentChainName(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "ChainName"), Context.MODE_PRIVATE);
        return sharedPreferences.getString("CurrentChainName", "");
    }

    public static void setCurrentChainName(Context context, String currentChain) {

        if (currentChain != null && !currentChain.isEmpty()) {
            SharedPreferences prefs;

            // The in-memory config is updated before the value is stored, so both change together.
            GymConfig.getInstance().currentChainName(currentChain);
            prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "ChainName"), 0);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("CurrentChainName", currentChain);
            editor.apply();
        }
    }

    public static String getLastSelectedGymIDFromPreference(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "LastSelectedGym_ID"), Context.MODE_PRIVATE);
        return sharedPreferences.getString("LastSelectedGymID", "");
    }

    public static void setLastSelectedGymIDToPreference(Context context, String selectedGymID) {
        // Unlike setSelectedGymIDInPreference, a null value is stored here without a check.
        SharedPreferences prefs;
        prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "LastSelectedGym_ID"), 0);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("LastSelectedGymID", selectedGymID);
        editor.apply();
    }

    public static void setSelectedEventIdToPreference(Context context, String selectedEventID) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "selectedEventID"), 0);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("selectedEventID_val", selectedEventID);
        editor.apply();
    }

    public static String getSelectedEventIDFromPreference(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "selectedEventID"), Context.MODE_PRIVATE);
        return sharedPreferences.getString("selectedEventID_val", "0");
    }

    public static String getMemberShipNumberFromPreference(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "Memeber_Ship_Number"), Context.MODE_PRIVATE);
        return sharedPreferences.getString("memeberShipNumber", "");
    }

    /**
     * This method is to get previous chain name from preference.
     *
     * @param context
     * @return
     */
    public static String getPreviousChainNameFromPreference(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "Previous_Chain_ID"), Context.MODE_PRIVATE);
        return sharedPreferences.getString("Previous_chainID", "");
    }

    /**
     * This method is to save previous chain name from preference.
     *
     * @param context
     * @param previousChainID
     */
    public static void savePreviousChainNameToPreference(Context context, String previousChainID) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "Previous_Chain_ID"), 0);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Previous_chainID", previousChainID);
        editor.apply();
    }

    /**
     * This method is to save membership number from preference.
     *
     * @param context
     * @param membershipNumber
     */
    public static void saveMemberShipNumberToPreference(Context context, String membershipNumber) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "Memeber_Ship_Number"), 0);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("memeberShipNumber", membershipNumber);
        editor.apply();
    }

    /**
     * This method is to get membership user id from preference.
     *
     * @param context
     * @return
     */
    public static String getMemberShipUserIdFromPreference(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "Memeber_Ship_Number_User_Id"), Context.MODE_PRIVATE);
        return sharedPreferences.getString("memeberShipNumberUserId", "");
    }

    /**
     * This method is to save membership user id in preference.
     *
     * @param context
     */
    public static void saveMemberShipUserIdToPreference(Context context, String userID) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "Memeber_Ship_Number_User_Id"), 0);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("memeberShipNumberUserId", userID);
        editor.apply();
    }

    /**
     * This method is to save the member login object to the preference.
     *
     * @param context
     */
    public static void saveMemberLoginObject(Context context, String loginObject) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "Member_Login"), 0);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("member_login", loginObject);
        editor.apply();
    }
    /**
     * This method is to get value from the preference.
     *
     **/
    public static MembershipLogin getSavedMemberLoginObject(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "Member_Login"), Context.MODE_PRIVATE);
        // With no saved login, MembershipLogin.create receives "".
        return  MembershipLogin.create(sharedPreferences.getString("member_login", ""));
    }

    /**
     * This method is to save firebase installation Id that uniquely identifies the Firebase Mobile
     * app instance in the device
     */
    public static void saveFirebaseInstallationId(Context context, String firebaseInstallationId) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "FirebaseInstallation"), 0);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("FirebaseInstallationId", firebaseInstallationId);
        editor.apply();
    }

    /**
     * This method is to get the firebase installation Id that uniquely identifies the
     * Firebase Mobile app instance in the device
     */
    public static String getFirebaseInstallationId(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "FirebaseInstallation"), Context.MODE_PRIVATE);
        return sharedPreferences.getString("FirebaseInstallationId", "");
    }

    /**
     * This method is to get the first time load flag from preference.
     *
     * @param context
     * @return
     */
    public static boolean getSearchScreen(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "FirstTimeLoad"), Context.MODE_PRIVATE);
        // This defaults to true until setSearchScreen or setIsFirstTime stores false. Both use
        // this same file and key.
        return sharedPreferences.getBoolean("FirstTimeLoad", true);
    }

    /**
     * This method is to save the first time load flag to the preference.
     *
     * @param context
     */
    public static void setSearchScreen(boolean searchScreen, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "FirstTimeLoad"), 0);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("FirstTimeLoad", searchScreen);
        editor.apply();
    }

    /**
     * This method is to save the default screen to the preference.
     *
     * @param context
     * @param defaultScreen
     */
    public static void saveDefaultScreenToPreference(Context context, String defaultScreen) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "Def_Screen"), 0);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("default_screen", defaultScreen);
        editor.apply();
    }

    /**
     * This method is to get default screen name from the local preference.
     *
     * @param context
     * @return
     */
    public static String getDefaultScreenFromPreference(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "Def_Screen"), Context.MODE_PRIVATE);
        return sharedPreferences.getString("default_screen", "");
    }

    /**
     * This method is to save the default screen provided by the admin to the preference.
     *
     * @param context
     * @param defaultScreenFromAdmin
     */
    public static void saveDefaultScreenFromAdmin(Context context, String defaultScreenFromAdmin) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "Def_Screen_From_Admin"), 0);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("default_screen_from_admin", defaultScreenFromAdmin);
        editor.apply();
    }

    /**
     * This method is to get the default screen provided by the admin from the local preference.
     *
     * @param context
     * @return
     */
    public static String getDefaultScreenFromAdmin(Context context) {

        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "Def_Screen_From_Admin"), Context.MODE_PRIVATE);
        return sharedPreferences.getString("default_screen_from_admin", "");
    }

    public static void saveVersion(int version, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "versionCode"), 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("version_code", version);
        editor.apply();
    }

    public static int getVersionCodeFromPreference(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "versionCode"), Context.MODE_PRIVATE);
        return sharedPreferences.getInt("version_code", 0);
    }

    public static Set<String> getSharedClientLocations(Context context, String clientID) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "SharedUserClient"), 0);
        // Copy, since the set returned by getStringSet must not be modified
        return new HashSet<>(sharedPrefs.getStringSet(clientID + "SharedUserClientSet", new HashSet<String>()));
    }

    public static void removeSharedClientLocationDetails(String clientID, String locationId, Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "SharedUserClient"), 0);

        Set<String> sharedUserClientSet = getSharedClientLocations(context, clientID);
        // Removing an id that is not present changes nothing, but the set is still written back.
        sharedUserClientSet.remove(locationId);

        SharedPreferences.Editor editor = sharedPrefs.edit();
        // The set written back is the copy from getSharedClientLocations, never the instance held
        // by SharedPreferences.
        editor.putStringSet(clientID + "SharedUserClientSet", sharedUserClientSet);
        editor.apply();
    }

    public static void saveSharedClientLocationDetails(String clientID, String locationId, Context context) {

        SharedPreferences sharedPrefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "SharedUserClient"), 0);
        Set<String> sharedUserClientSet = getSharedClientLocations(context, clientID);

        // Adding an id that is already present leaves the set unchanged.
        sharedUserClientSet.add(locationId);

        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putStringSet(clientID + "SharedUserClientSet", sharedUserClientSet);
        editor.apply();
    }


    /**
     * This method is to get from Preference the current user image, decoded from its base64 string.
     *
     * @param context
     * @param clientID
     * @return
     */
    public static Bitmap getCurrentUserImage(Context context, String clientID) {

        SharedPreferences sharedPrefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "userImage"), Context.MODE_PRIVATE);

        String currentUserImage = sharedPrefs.getString(clientID + "CurrentUserImage", "");

        // An empty string means no image, and null is returned. Text that is not valid Base64
        // makes decode throw IllegalArgumentException. Bytes that are not an image make
        // decodeByteArray return null.
        if (!currentUserImage.isEmpty()) {
            byte[] decodedBytes = Base64.decode(currentUserImage, 0);
            return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        } else {
            return null;
        }
    }

    /**
     * This method is to save to Preference the current user image bitmap to base 64 string.
     *
     * @param context
     * @param clientID
     * @param currentUserImage
     */
    public static void saveCurrentUserImage(Context context, String clientID, Bitmap currentUserImage) {
        // With a null or empty clientID nothing is saved, so an image is never stored under the
        // bare "CurrentUserImage" key.
        if (clientID != null && !clientID.isEmpty()) {
            SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "userImage"), 0);

            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(clientID + "CurrentUserImage", ImageUtil.encodeToBase64(currentUserImage));
            editor.apply();
        }
    }

    public static Map<String, String[]> getMyScheduleObjects(Context context) {
        Gym mGymName;
        String key = "";
        File file_map = null;

        Map<String, String[]> map = null;

        // The selected gym is looked up on every call. A missing gym gives an empty name suffix,
        // not an exception.
        mGymName = MiGymRepository.getInstance(context).getSelectedGym(getSelectedGymIDFromPreference(context));

        // In the aggregate app each gym has its own file, such as "myScheduleMap" + "Downtown".
        // Otherwise a single "myScheduleMap" file in the "data" directory is used.
        if (isAggregateApp(context)) {
            key = mGymName != null ? mGymName.getName() : "";

            file_map = new File(context.getDir(PREFERENCES_DIRECTORY, Context.MODE_PRIVATE), PREFERENCES_MY_SCHEDULE + key);
        } else {

            file_map = new File(context.getDir(PREFERENCES_DIRECTORY, Context.MODE_PRIVATE), PREFERENCES_MY_SCHEDULE);

        }

        if (file_map.exists()) {
            try (ObjectInputStream in_myMap = new ObjectInputStream(new FileInputStream(file_map))) {
                // The cast is unchecked. The result is null when the file is missing or cannot be
                // read, and read errors are only reported, never thrown.
                map = (Map<String, String[]>) in_myMap.readObject();
            } catch (IOException | ClassNotFoundException e) {
                FirebaseController.recordException(e);
            }
        }

        return map;
    }

    /**
     * This copies the gym ids from the JSON list stored under the selected gym's name into gymSet.
     * It then writes gymSet to "Sets" when gymSet is non-empty. It runs on every read of
     * getMySchedulesGymResultIdSet, not only once.
     */
    private static void getMigratedMyScheduleData(Set gymSet, Context context) {
        String movedGyms = getMySchedulesList(context);
        if (movedGyms != null && !movedGyms.isEmpty()) {
            Type MySchedulesType = new TypeToken<List<Gym>>() {

            }.getType();
            Gson gson = new Gson();
            // Gson returns null for an empty or "null" document. The check below covers that case.
            List<Gym> mySchedules = gson.fromJson(movedGyms, MySchedulesType);


            if (mySchedules != null && !mySchedules.isEmpty()) {
                for (int index = 0 ; index < mySchedules.size(); index++) {
                    gymSet.add(mySchedules.get(index).getId());
                }
            }
        }

        if (gymSet!= null && !gymSet.isEmpty()) {
            gymSet.addAll(context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "MySchedulesList"), Context.MODE_PRIVATE).getStringSet("Sets", new HashSet<String>()));
            Preferences.setMySchedulesGymResultIdSet(context, gymSet);
        }
    }

    public static Set getMySchedulesGymResultIdSet(Context context) {
        Set gymSet = new HashSet<String>();
        // The migration step runs, and may write "Sets", before "Sets" is read below. Keep this
        // order if the method is changed.
        getMigratedMyScheduleData(gymSet, context);

        SharedPreferences myScheduleGymsList = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "MySchedulesList"), Context.MODE_PRIVATE);
        // The stored set is only added into a new set, never changed directly, because the set
        // returned by getStringSet must not be modified.
        Set set = myScheduleGymsList.getStringSet("Sets", new HashSet<String>());
        gymSet.addAll(set);
        return gymSet;
    }

    public static void setMySchedulesGymResultIdSet(Context context, Set myscheduleSet) {

        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "MySchedulesList"), 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putStringSet("Sets", myscheduleSet);
        editor.apply();
    }

    public static String getMySchedulesList(Context context) {
        String name = "";

        SharedPreferences sharedPreferences = context.getSharedPreferences(
                getPreferenceNameBasedOnEnvironment(context, "MySchedulesList"), Context.MODE_PRIVATE);

        Gym selectedGym = MiGymRepository.getInstance(context).getSelectedGym(Preferences.getSelectedGymIDFromPreference(context));
        name = selectedGym != null ? selectedGym.getName() : "";

        // Everything except letters and space separators is stripped before the lookup. For
        // example, "Gym #1 - Downtown" becomes "Gym   Downtown". Two gym names that differ only in
        // digits or punctuation therefore share one key. A missing or empty name returns ""
        // without a lookup.
        return  (name != null && !name.isEmpty()) ? sharedPreferences.getString(name.replaceAll("[^\\p{L}\\p{Z}]", ""), "") : "";

    }

    public static boolean doesMyScheduleSettingsExist(Context context) {
        Map<String, String[]> map = null;

        map = getMyScheduleObjects(context);
        if (isAggregateApp(context)) {
            if (map != null && !map.isEmpty()) {
                // Only a non-empty locations array counts as saved settings. Events or instructors
                // on their own return false.
                return map.containsKey(KEY_MY_SCHEDULES_MAP_LOCATIONS) && map.get(KEY_MY_SCHEDULES_MAP_LOCATIONS).length > 0;
            } else {
                return false;
            }
        } else {
            if (map != null && !map.isEmpty()) {
                return map.containsKey(KEY_MY_SCHEDULES_MAP_LOCATIONS) && map.get(KEY_MY_SCHEDULES_MAP_LOCATIONS).length > 0;
            } else {
                return false;
            }
        }
    }

    /**
     * Saves data of locations, events, instructors and free classes filter on specific file location with specific name.
     *
     * @param context     Context of the calling activity.
     * @param locations   Selected locations from the location selection dialog, as a List of String.
     * @param instructors Selected instructors, as a List of String.
     * @param events      Selected events from the event selection dialog, as a List of String.
     * @param filter      Filter classes attribute.
     */
    public static void setMyScheduleObjects(Context context, List<String> locations, List<String> instructors, List<String> events, boolean filter) {

        Gym gym;
        gym = MiGymRepository.getInstance(context).getSelectedGym(Preferences.getSelectedGymIDFromPreference(context));
        File file_map;

        if (isAggregateApp(context)) {
            // The file name must match the one built in getMyScheduleObjects, or the saved
            // selection will not be read back.
            file_map = new File(context.getDir(PREFERENCES_DIRECTORY, Context.MODE_PRIVATE), PREFERENCES_MY_SCHEDULE + (gym != null ? gym.getName() : ""));
        } else {
            file_map = new File(context.getDir(PREFERENCES_DIRECTORY, Context.MODE_PRIVATE), PREFERENCES_MY_SCHEDULE);
        }
        // When locations is null or empty, an empty map is still written. That replaces any
        // earlier selection for this gym.
        Map<String, String[]> saveAreasMap = new HashMap<>();
        String GymName[] = new String[1];

        if (locations != null) {
            if (!locations.isEmpty()) {
                String gymName = gym != null ? gym.getName() : "";

                if (isAggregateApp(context)) {
                    GymName[0] = gymName;
                    // The gym name is stored only in the aggregate app, where files are per gym.
                    saveAreasMap.put(PREFERENCES_GYM_NAME, GymName);
                }

                String[] areas = locations.toArray(new String[0]);
                saveAreasMap.put(KEY_MY_SCHEDULES_MAP_LOCATIONS, areas);

                // Events and instructors are stored only alongside a non-empty locations list.
                if (events != null && !events.isEmpty()) {
                    String[] e = events.toArray(new String[0]);
                    saveAreasMap.put(KEY_MY_SCHEDULES_MAP_EVENTS, e);
                }

                if (instructors != null && !instructors.isEmpty()) {
                    String[] inst = instructors.toArray(new String[0]);
                    saveAreasMap.put(KEY_MY_SCHEDULES_MAP_INSTRUCTORS, inst);
                }
            }
        }

        // The free-classes flag is saved even when the file write below fails.
        setOnlyViewedFreeClasses(context, filter);

        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file_map))) {
            out.writeObject(saveAreasMap);
            out.flush();
        } catch (IOException e) {
            FirebaseController.recordException(e);

        }

        // Favorites are marked for refresh after every save, including one whose write failed.
        Preferences.setRefreshFavorites(true, context);
    }

    /**
     * Adds a notification to the preference set of unread notifications for the given key.
     *
     * @param key     Prefix of the unread notifications set.
     * @param data    Notification to add.
     * @param context
     */
    public static void incrementNotificationsCount(String key, String data, Context context) {

        SharedPreferences pref = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "notifications"), 0);
        Set<String> s = new HashSet<>();
        // This copies into a new set because the set returned by getStringSet must not be
        // modified. Adding a duplicate notification leaves the count unchanged.
        s.addAll(pref.getStringSet(key + "unReadNotificationsSet", s));

        s.add(data);
        SharedPreferences.Editor edit = pref.edit();
        edit.putStringSet(key + "unReadNotificationsSet", s);
        edit.apply();
    }

    public static void clearNotificationsCount(String key, Context context) {
        SharedPreferences pref = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "notifications"), 0);
        SharedPreferences.Editor edit = pref.edit();

        Set<String> s;

        s = new HashSet<>();
        edit.putStringSet(key + "unReadNotificationsSet", s);

        s = new HashSet<>();
        // Clearing one key also empties the shared "all" set, which affects the count for every
        // key.
        edit.putStringSet("allunReadNotificationsSet", s);
        edit.apply();
    }

    public static int getNotificationsCount(Context context, String key) {
        SharedPreferences pref = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "notifications"), 0);
        Set<String> s = new HashSet<>();
        s.addAll(pref.getStringSet(key + "unReadNotificationsSet", s));
        // This counts the union of the per-key set and the shared set, so a notification in both
        // is counted once.
        s.addAll(pref.getStringSet("allunReadNotificationsSet", s));
        return s.size();
    }

    public static int getLastSeenNotificationID(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "lastSeenNotifications"), Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key + "lastSeenNotificationID", 0);
    }

    public static void setLastSeenNotificationID(Context context, String key, int id) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "lastSeenNotifications"), 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key + "lastSeenNotificationID", id);
        editor.apply();
    }

    public static void setIsDynamicLaunchScreenEnabled(boolean isDynamicLaunchScreenEnabled, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "isDynamicLaunchScreen"), 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isDynamicLaunchScreenEnabled", isDynamicLaunchScreenEnabled);
        editor.apply();
    }

    public static boolean isDynamicLaunchScreenEnabled(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "isDynamicLaunchScreen"), Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("isDynamicLaunchScreenEnabled", false);
    }


    public static void saveDynamicLaunchScreenImageUrl(String dynamicLaunchScreenImageUrl, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "DynamicLaunchScreenImageUrl"), 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("CurrentDynamicLaunchScreenImageUrl", dynamicLaunchScreenImageUrl);
        editor.apply();
    }

    public static String getDynamicLaunchScreenImageUrl(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "DynamicLaunchScreenImageUrl"), Context.MODE_PRIVATE);
        return sharedPreferences.getString("CurrentDynamicLaunchScreenImageUrl", "");
    }

    public static void setDynamicLaunchScreenToolbarColor(Context context, int toolbarColor) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "DynamicLaunchScreenToolbarColor"), 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("CurrentDynamicLaunchScreenToolbarColor", toolbarColor);
        editor.apply();
    }

    public static int getDynamicLaunchScreenToolbarColor(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "DynamicLaunchScreenToolbarColor"), Context.MODE_PRIVATE);
        return sharedPreferences.getInt("CurrentDynamicLaunchScreenToolbarColor", 0);
    }

    public static void setSplashScreenDynamicBackgroundColor(Context context, int backgroundColor) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "DynamicLaunchScreenBackground"), 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("CurrentDynamicLaunchScreenBackground", backgroundColor);
        editor.apply();
    }

    public static int getSplashScreenDynamicBackgroundColor(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "DynamicLaunchScreenBackground"), Context.MODE_PRIVATE);
        return sharedPreferences.getInt("CurrentDynamicLaunchScreenBackground", 0);
    }

    public static void setLastKnownLatitudeInPreference(String Latitude, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "LastKnownLatitude"), 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Latitude", Latitude);
        editor.apply();
    }

    public static double getLastKnownLatitudeFromPreference(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "LastKnownLatitude"), Context.MODE_PRIVATE);
        // The value is stored as a String. A stored text that is not a number makes parseDouble
        // throw NumberFormatException. If nothing is stored, the result is 0.0.
        return Double.parseDouble(sharedPreferences.getString("Latitude", "0.0"));
    }

    public static void setLastKnownLongitudeInPreference(String Longitude, Context context) {
        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "LastKnownLongitude"), 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Longitude", Longitude);
        editor.apply();
    }

    public static double getLastKnownLongitudeFromPreference(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "LastKnownLongitude"), Context.MODE_PRIVATE);
        // The same parsing rule as for latitude applies: a non-numeric string throws, and a
        // missing value gives 0.0.
        return Double.parseDouble(sharedPreferences.getString("Longitude", "0.0"));
    }

    /**
     * This method is used to set the application ApplicationVersion Code
     *
     * @param context
     * @param currentApplicationVersionCode
     */
    public static void setApplicationVersionCode(Context context, int currentApplicationVersionCode) {
        // This file name has no environment prefix, so the version data is shared across
        // environments.
        SharedPreferences prefs = context.getSharedPreferences("ApplicationVersionCode", 0);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putInt("ApplicationVersionCodeData", currentApplicationVersionCode);

        editor.apply();

    }

    /**
     * This method is used to setting the application Version Name
     *
     * @param context
     * @param currentApplicationVersionName
     */
    public static void setApplicationVersionName(Context context, String currentApplicationVersionName) {
        SharedPreferences prefs = context.getSharedPreferences("ApplicationVersionName", 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("ApplicationVersionNameData", currentApplicationVersionName);
        editor.apply();
    }

    /**
     * This method is used to getting the application Version Code
     *
     * @param context
     * @return
     */
    public static int getApplicationVersionCode(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ApplicationVersionCode", Context.MODE_PRIVATE);
        // The default is -1, which resetApplicationVersionData also writes, so a reset reads the
        // same as never set.
        return sharedPreferences.getInt("ApplicationVersionCodeData", -1);
    }

    /**
     * This method is used to get application Version Name
     *
     * @param context
     * @return
     */
    public static String getApplicationVersionName(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("ApplicationVersionName", Context.MODE_PRIVATE);
        return sharedPreferences.getString("ApplicationVersionNameData", "");
    }

    /**
     * This method is used to reset the stored
     * data in preferences
     *
     * @param context
     */
    public static void resetApplicationVersionData(Context context) {
        // The reset writes the getter defaults instead of removing the keys.
        setApplicationVersionCode(context, -1);
        setApplicationVersionName(context, "");
    }

    /**
     * This method is used to increment the
     * notification permission count in the preferences
     *
     * @param context
     */
    public static void incrementNotificationPermissionCountInPreference(Context context) {
        int currentCount = getNotificationPermissionCount(context);
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "NotificationPermissionPref"), Context.MODE_PRIVATE).edit();
        // This is read, then incremented, then written, so two calls made at the same time can
        // count once.
        editor.putInt("counter", currentCount + 1);
        editor.apply();
    }

    /**
     * This method is used to get the current
     * notification count from the preferences
     *
     * @param context
     * @return
     */
    public static int getNotificationPermissionCount(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "NotificationPermissionPref"), Context.MODE_PRIVATE);
        return preferences.getInt("counter", 0);
    }

    /**
     * This method is used to clear the
     * notification permission count in the preferences
     *
     * @param context
     */
    public static void clearNotificationPermissionCountInPreference(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "NotificationPermissionPref"), Context.MODE_PRIVATE).edit();
        editor.putInt("counter", 0);
        editor.apply();
    }

    /**
     * This method is used to store the
     * action bar height in the preferences
     *
     * @param context
     * @param actionBarHeight
     */
    public static void setActionBarHeight(Context context, int actionBarHeight) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, PREFERENCES_HOME), Context.MODE_PRIVATE).edit();
        editor.putInt(KEY_ACTION_BAR_HEIGHT, actionBarHeight);
        editor.apply();
    }

    /**
     * This method is used to get the
     * action bar height from the preferences
     *
     * @param context
     * @return
     */
    public static int getSupportActionBarHeight(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, PREFERENCES_HOME), Context.MODE_PRIVATE);
        return preferences.getInt(KEY_ACTION_BAR_HEIGHT, 0);
    }

    /**
     * This method is used to increment
     * the count for in-app update invocation
     *
     * @param context
     */
    public static void incrementInAppUpdateInvocationCountInPreference(Context context) {
        int currentCount = getInAppUpdateInvocationCount(context);
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "InAppUpdatePref"), Context.MODE_PRIVATE).edit();
        editor.putInt("counter", currentCount + 1);
        editor.apply();
    }

    /**
     * This method is used to get the current count for
     * in-app update invocation from the shared preferences
     *
     * @param context
     * @return
     */
    public static int getInAppUpdateInvocationCount(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "InAppUpdatePref"), Context.MODE_PRIVATE);
        return preferences.getInt("counter", 0);
    }

    /**
     * This method is used to clear the current count
     * for in-app update invocation from the shared preferences
     *
     * @param context
     */
    public static void clearInAppUpdateInvocationCountInPreference(Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "InAppUpdatePref"), Context.MODE_PRIVATE).edit();
        editor.putInt("counter", 0);
        editor.apply();
    }

    /**
     * This method is used to get the selected
     * information options count for the user alert
     *
     * @param context
     * @return
     */
    public static int getCurrentInformationAlertOption(final Context context, final String gymID) {
        SharedPreferences preferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "AlertCounts"), Context.MODE_PRIVATE);
        return preferences.getInt("AlertCount" + gymID, 0);
    }

    /**
     * This method is used to set the information
     * alert option, keeping it at 2 once it is 2
     *
     * @param context
     * @param alertOption
     */
    public static void setInformationAlertOption(Context context, final String gymID, int alertOption) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "AlertCounts"), Context.MODE_PRIVATE).edit();
        int currentCount = getCurrentInformationAlertOption(context, gymID);
        // A stored value of 2 is sticky. For example, a stored 2 with alertOption 1 is saved as 2,
        // while a stored 1 with alertOption 0 is saved as 0.
        alertOption = currentCount == 2 ? 2 : alertOption;
        editor.putInt("AlertCount" + gymID, alertOption);
        editor.apply();
    }

    /**
     * This method is used to reset the alert option
     * unless it is already 2
     *
     * @param context
     */
    public static void resetInformationAlertOption(Context context, final String gymID) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "AlertCounts"), Context.MODE_PRIVATE).edit();
        int currentOption = getCurrentInformationAlertOption(context, gymID);
        // The reset sets the value to 0 unless it is already 2, which stays 2.
        editor.putInt("AlertCount" + gymID, currentOption == 2 ? 2 : 0);
        editor.apply();
    }

    /**
     * This method is used to set the device
     * id empty counter to increment
     *
     * @param context
     */
    public static void incrementDeviceIdEmptyLogCounter(Context context) {
        int currentCount = getDeviceIdEmptyCounter(context);
        // This file name has no environment prefix, so the counter is shared by QA and production.
        SharedPreferences.Editor editor = context.getSharedPreferences("DeviceIdEmpty", Context.MODE_PRIVATE).edit();
        editor.putInt("counter", currentCount + 1);
        editor.apply();
    }

    /**
     * This method is used to get the
     * device-id empty counter from the shared
     * preferences to check the entries
     *
     * @param context
     * @return
     */
    public static int getDeviceIdEmptyCounter(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("DeviceIdEmpty", Context.MODE_PRIVATE);
        return preferences.getInt("counter", 0);
    }

    /**
     * This method is used to increment and return the
     * update launch count from shared preferences
     *
     * @param context
     * @return
     */
    public static long getUpdatedLaunch(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "appupdate"), 0); // 0 - for private mode
        // Once "dontshowagain" is set, the count is neither advanced nor stored, and 0 is
        // returned.
        if (prefs.getBoolean("dontshowagain", false)) {
            return 0;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // Each call advances the count, so calling this twice in one launch counts twice. The read
        // and write are not atomic across threads.
        long launch_Update_Count = prefs.getLong("launch_count_update", 0) + 1;
        editor.putLong("launch_count_update", launch_Update_Count);
        // Get date of first update
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // The first-launch time is written only once, while it is still 0. The "appupdate" and
        // "apprater" files each keep their own copy.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }
        editor.apply();
        return launch_Update_Count;
    }

    public static void setUpgradeLaunchNumber(Context context, int newNumber) {

        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "appupdate"), 0); // 0 - for private mode
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // The value is stored as a long, matching getLong in getUpdatedLaunch. Storing an int
        // under this key would make that read throw ClassCastException.
        editor.putLong("launch_count_update", newNumber);
        editor.apply();
    }

    public static long getLaunchCount(Context context) {

        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "apprater"), 0); // 0 - for private mode
        if (prefs.getBoolean("dontshowagain", false)) {
            return 0;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // This counts launches in the "apprater" file, separately from the update counter.
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);
        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }
        editor.apply();
        return launch_count;
    }

    public static void setLaunchNumber(Context context, int newNumber) {

        SharedPreferences prefs = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "apprater"), 0); // 0 - for private mode
        if (prefs.getBoolean("dontshowagain", false)) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // The value is stored as a long, matching the getLong read of "launch_count".
        editor.putLong("launch_count", newNumber);
        editor.apply();
    }

    /**
     * This method is used to get whether the my clubs
     * list swipe info should be displayed
     *
     * @param context
     * @return
     */
    public static boolean shouldDisplayMyClubsListSwipeInfo(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "MyClubsListSwipeInfo"), Context.MODE_PRIVATE);
        return preferences.getBoolean("MyClubsListSwipeInfo", true);
    }

    /**
     * This method is used to set whether the my clubs
     * list swipe info should be displayed
     *
     * @param context
     * @param shouldDisplay
     */
    public static void setDisplayMyClubsListSwipeInfo(boolean shouldDisplay, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "MyClubsListSwipeInfo"), Context.MODE_PRIVATE).edit();
        editor.putBoolean("MyClubsListSwipeInfo", shouldDisplay);
        editor.apply();
    }

    public static void saveAuthToken(Context context, String tokenType, String token) {
        // The boolean is turned into text inside the key, so tokens are kept per environment. For
        // example, tokenType "X" gives "KEY_AUTH_TOKENfalseX" in production and
        // "KEY_AUTH_TOKENtrueX" in QA.
        String tokenTypeKey = KEY_AUTH_TOKEN + isCurrentDevelopmentSettingsInQA(context) + tokenType;
        new EncryptedSharedPreference(context).putString(tokenTypeKey, token);
    }

    public static String getAuthToken(Context context, String tokenType) {
        // This must build the key exactly as saveAuthToken does. After the environment switches, a
        // token saved in the other environment is not found and "" is returned.
        String tokenTypeKey = KEY_AUTH_TOKEN + isCurrentDevelopmentSettingsInQA(context) + tokenType;
        return new EncryptedSharedPreference(context).getString(tokenTypeKey, "");
    }

    /**
     * This method is used to get the preference name,
     * prefixed with "QA_" when the QA environment is selected
     *
     * @return
     */
    public static String getPreferenceNameBasedOnEnvironment(Context context, String preferenceName) {
        // This turns "Chain_ID" into "QA_Chain_ID" while QA is selected. Values saved in one
        // environment are not visible in the other until the flag is switched back.
        if (isCurrentDevelopmentSettingsInQA(context)) {
            preferenceName = "QA_" + preferenceName;
        }
        return preferenceName;
    }

    public static boolean isCurrentDevelopmentSettingsInQA(Context context) {
        // This flag is read from a file with a fixed name. Putting it through the environment
        // prefix would make the file name depend on the very flag stored in it.
        SharedPreferences prefs = context.getSharedPreferences("QAProductionSelection", Context.MODE_PRIVATE);
        return prefs.getBoolean("QAProductionSelectionBoolean", false);
    }

    public static void setCurrentDevelopmentSettingInQA(Context context, boolean isProdQaEnabled) {
        SharedPreferences.Editor editor = context.getSharedPreferences("QAProductionSelection", Context.MODE_PRIVATE).edit();
        editor.putBoolean("QAProductionSelectionBoolean", isProdQaEnabled);
        editor.apply();
    }

    public static void setIsAggregateApp(Context context, boolean didToggleChange) {
        // The file name is fixed, so the aggregate setting is the same in QA and production.
        SharedPreferences.Editor editor = context.getSharedPreferences("IsAggregateApp", Context.MODE_PRIVATE).edit();
        editor.putBoolean("IsAggregateAppBoolean", didToggleChange);
        editor.apply();
    }

    public static boolean isAggregateApp(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("IsAggregateApp", Context.MODE_PRIVATE);
        return prefs.getBoolean("IsAggregateAppBoolean", false);
    }

    public static void saveCategorySubcategoryMapToPref(Context context, Map<String, Set<String>> categorySubcategoryListMap) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "categorySubcategoryList"), Context.MODE_PRIVATE).edit();
        for (String key : categorySubcategoryListMap.keySet()) {
            // Each category is stored as its own key. Keys already in the file but not in this map
            // are left as they are.
            editor.putStringSet(key, categorySubcategoryListMap.get(key));
        }

        editor.apply();
    }

    /**
     * This method is used to store the
     * my clubs favorite list in the shared preferences
     *
     * @param context
     * @param myClubsObject
     */
    public static void saveMyClubsToPreference(Context context, String myClubsObject) {
        SharedPreferences.Editor favouritePreference = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "favouriteGym"), Context.MODE_PRIVATE).edit();
        // The clear is applied before the put, so afterwards the file holds only "favouriteJson"
        // and no leftover keys. The second apply still writes the new value because the first
        // apply already consumed the clear.
        favouritePreference.clear().apply();
        favouritePreference.putString("favouriteJson", myClubsObject);
        favouritePreference.apply();
    }

    /**
     * This method is used to get the
     * my clubs favorite list from shared
     * preferences
     *
     * @param context
     * @return
     */
    public static String getMyClubsFromPreference(Context context) {
        SharedPreferences fvClubSPF = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "favouriteGym"), Context.MODE_PRIVATE);
        return fvClubSPF.getString("favouriteJson", "");
    }

    /**
     * This method is used to clear
     * the myclubs gym list in the
     * shared preferences
     *
     * @param context
     */
    public static void clearMyClubsFromPreference(Context context) {
        SharedPreferences.Editor favouritePreference = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "favouriteGym"), Context.MODE_PRIVATE).edit();
        // The remove is redundant with the clear. The whole "favouriteGym" file is emptied.
        favouritePreference.remove("favouriteJson");
        favouritePreference.clear().apply();
    }

    /**
     * This method is used to store the my chain gym id
     * and its time, replacing the previously saved values
     *
     * @param context
     * @param myChainGymId
     * @param myTime
     */
    public static void saveMyChainGymId(Context context, String myChainGymId, String myTime) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "saveMyChain"), Context.MODE_PRIVATE).edit();
        // The clear is applied first, so "MyChain" and "MyTime" end up as the only two keys in the
        // file. Any other keys stored there earlier are dropped.
        editor.clear().apply();
        editor.putString("MyChain", myChainGymId);
        editor.putString("MyTime", myTime);
        editor.apply();
    }

    /**
     * This method is used to get the my chain gym id
     *
     * @param context
     * @return
     */
    public static String getMyChainGymId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "saveMyChain"), Context.MODE_PRIVATE);
        return preferences.getString("MyChain", "");
    }

    /**
     * This method is used to get the refresh favorites
     * list state in the shared preferences
     *
     * @param context
     * @return
     */
    public static boolean isRefreshFavorites(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "RefreshFavoritePref"), Context.MODE_PRIVATE);
        // This defaults to true, so a refresh happens until something stores false.
        return preferences.getBoolean("RefreshFavorites", true);
    }

    /**
     * This method is used to set the refresh
     * favorites state in the preferences
     *
     * @param shouldRefreshFavorite
     * @param context
     */
    public static void setRefreshFavorites(boolean shouldRefreshFavorite, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "RefreshFavoritePref"), Context.MODE_PRIVATE).edit();
        editor.putBoolean("RefreshFavorites", shouldRefreshFavorite);
        editor.apply();
    }

    /**
     * This method is used to get the current
     * saved auto-recovery retry count from preferences
     *
     * @param context
     * @return
     */
    public static int getAutoRecoveryRetryCount(final Context context) {
        SharedPreferences preferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "autoRecoveryCount"), Context.MODE_PRIVATE);
        return preferences.getInt("auto_recovery_count", 0);
    }

    /**
     * This method is used to set the retry
     * count of auto-recovery to the preferences
     *
     * @param retryCount
     * @param context
     */
    public static void setAutoRecoveryRetryCount(int retryCount, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "autoRecoveryCount"), Context.MODE_PRIVATE).edit();
        editor.putInt("auto_recovery_count", retryCount);
        editor.apply();
    }

    /**
     * This method is used to clear the saved email
     * and password from the encrypted shared
     * preference related to EZFacility user
     *
     * @param membershipNumber
     * @param context
     */
    public static void clearEZFacilityUserFromPreference(String membershipNumber, Context context) {
        // Clearing stores empty strings instead of removing the keys. A read then returns "", the
        // same as when nothing was saved.
        savEZFacilityUserToPreference(membershipNumber, context, "", "");
    }

    /**
     * This method is responsible for saving encrypted
     * email and password in the secured shared and
     * unique for different membership number
     *
     * @param membershipNumber
     * @param context
     * @param email
     * @param password
     */
    public static void savEZFacilityUserToPreference(String membershipNumber, Context context, String email, String password) {
        EncryptedSharedPreference encryptedSharedPreference = new EncryptedSharedPreference(context);
        // The keys are built per membership number. For example, "123" gives
        // "123-EZFacilityUserName" and "123-EZFacilityUserPassword". Neither key has an
        // environment prefix.
        encryptedSharedPreference.putString(membershipNumber + "-EZFacilityUserName", email);
        encryptedSharedPreference.putString(membershipNumber + "-EZFacilityUserPassword", password);
    }

    /**
     * This method retrieves the saved email from the
     * secured encrypted shared preference related
     * to the user membership number
     *
     * @param membershipNumber
     * @param context
     * @return
     */
    public static String getEZFacilityUserName(Context context, String membershipNumber) {
        EncryptedSharedPreference encryptedSharedPreference = new EncryptedSharedPreference(context);
        return encryptedSharedPreference.getString(membershipNumber + "-EZFacilityUserName", "");
    }

    /**
     * This method retrieves the saved password from the
     * secured encrypted shared preference related
     * to the user membership number
     *
     * @param membershipNumber
     * @param context
     * @return
     */
    public static String getEZFacilityUserPassword(Context context, String membershipNumber) {
        EncryptedSharedPreference encryptedSharedPreference = new EncryptedSharedPreference(context);
        return encryptedSharedPreference.getString(membershipNumber + "-EZFacilityUserPassword", "");
    }

    public static void setIsFirstTime(boolean firstTime, Context context) {
        // This writes the same file and key as setSearchScreen, so the two setters overwrite each
        // other.
        SharedPreferences.Editor editor = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "FirstTimeLoad"), Context.MODE_PRIVATE).edit();
        editor.putBoolean("FirstTimeLoad", firstTime);
        editor.apply();
    }

    public static boolean isFirstTime(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, "FirstTimeLoad"), Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("FirstTimeLoad", true);
    }

    /**
     * This method is used to get the only selected
     * free classes state from the shared preferences
     *
     * @param context
     * @return
     */
    public static boolean isOnlyShownFreeClasses(Context context) {
        // PREFERENCES_MY_SCHEDULE is used here as a SharedPreferences file name. That is separate
        // from the serialized file of the same name in the "data" directory.
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, PREFERENCES_MY_SCHEDULE), Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(KEY_MY_SCHEDULES_ONLY_FREE_CLASSES, false);
    }

    /**
     * This method is used to set the only
     * selected free classes state to be
     * present in the preferences
     *
     * @param context
     * @param isTrue
     */
    public static void setOnlyViewedFreeClasses(Context context, boolean isTrue) {
        SharedPreferences.Editor sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, PREFERENCES_MY_SCHEDULE), Context.MODE_PRIVATE).edit();
        sharedPreferences.putBoolean(KEY_MY_SCHEDULES_ONLY_FREE_CLASSES, isTrue);
        sharedPreferences.apply();
    }

    /**
     * This method is used to get whether a new
     * unviewed notification exists from the preferences
     *
     * @param context
     * @return
     */
    public static boolean doesNewNotificationExist(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, PREFERENCES_NOTIFICATIONS), Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(KEY_NEW_UN_VIEWED_NOTE, false);
    }

    /**
     * This method is used to set whether a new
     * unviewed notification exists in the preferences
     *
     * @param context
     * @param newNoteExists
     */
    public static void setNewNotificationExists(Context context, boolean newNoteExists) {
        // A null context is ignored, and no flag is written.
        if (context != null) {
            SharedPreferences.Editor preferencesEditor = context.getSharedPreferences(getPreferenceNameBasedOnEnvironment(context, PREFERENCES_NOTIFICATIONS), Context.MODE_PRIVATE).edit();
            preferencesEditor.putBoolean(KEY_NEW_UN_VIEWED_NOTE, newNoteExists);
            preferencesEditor.apply();
        }
    }

}
