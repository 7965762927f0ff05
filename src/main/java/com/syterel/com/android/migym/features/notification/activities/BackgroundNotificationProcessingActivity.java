/*
 * Handles a push payload passed in the intent extras and decides whether it targets the current
 * chain and the currently selected gym. It then rewrites the selected gym preference and the
 * global chain name to match the push, and routes the user. There are three routes: straight to
 * the notifications page, to the configuration loading screen, or through
 * startSynchronizationTaskNow, which resubscribes push topics and syncs the newly selected gym.
 * GymConstants.pageId or GymConstants.adminNotification is set from the push for the screens
 * opened next. The activity shows nothing itself and finishes as soon as it stops.
 */
package com.syterel.com.android.migym.features.notification.activities;

import android.content.Context;
import android.os.Bundle;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.splashscreen.asynctasks.SynchronizationTask;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BackgroundNotificationProcessingActivity extends BaseSherlockActivity {
    /**
     * Both flags are set only in onCreate. Same chain means the push chainId equals the current
     * chain name. Same location means the push lists the previously selected gym, or lists no
     * target gyms while belonging to the same chain.
     */
    boolean isPushReceivedForSameChain = false, isPushReceivedForSameLocation =false;
    public static final String BUNDLE_KEY_PUSH_JSON = "push_json";
    public static final String BUNDLE_KEY_IS_FROM_NOTIFICATION_CLICK = "isFromForegroundAlert";
    /**
     * Push json properties keys.
     */
    private static final String JSON_KEY_CHAIN_ID  = "chainId";
    private static final String JSON_KEY_TARGET_GYMS  = "targetGyms";
    private static final String JSON_KEY_GYM_ID   = "gymId";
    private static final String JSON_KEY_PAGE      = "page";
    /**
     * Filled from the boolean extra under BUNDLE_KEY_IS_FROM_NOTIFICATION_CLICK, and stays false
     * when that extra is absent.
     */
    private boolean isFromNotificationClick;




    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return false;
    }

    @Override
    public void activityInitialization() {
    }

    @Override
    public void refreshScreen() {
    }

    /**
     * Starts synchronization task for the currently selected gym.
     * @param context context used for preferences and the task.
     */

    private void startSynchronizationTaskNow(Context context) {


        // Deregistering previous push subscription from AWS
        PushNotificationUtil.removePushSubscriptionOfPreviousLocations(context);

        // The gym ID is read from preferences, so this must run after onCreate has stored the
        // push's gym. With no matching gym, nothing is subscribed or synced, although the previous
        // subscriptions were already removed above.
        Gym gym = MiGymRepository.getInstance(this).getSelectedGym(Preferences.getSelectedGymIDFromPreference(context));

        if (gym != null) {

            String selectedGymId = gym.getId();

            // Subscribing to the AWS topic of the selected gym.
            PushNotificationUtil.subscribeOrUnsubscribeAWSTopic(context, selectedGymId, true);

            new SynchronizationTask(selectedGymId, context).execute();
        }
    }
    @Override
    protected void onStop() {
        // Finishing on stop keeps this screen, which shows nothing, out of the back stack once the
        // next activity covers it.
        this.finish();
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        init(this);
        Utilities.currentActivity = this;
        JSONObject jsonObject = null;
        Bundle bundle = getIntent().getExtras();
        String pushMessage = "";


        // Captured before the push can overwrite the selected gym preference, so target gyms are
        // matched against the gym the user had chosen.
        String oldSelectedGym = Preferences.getSelectedGymIDFromPreference(this);
        // Without a push JSON in the extras, the user is sent to the notifications page straight
        // away.
        if(bundle!=null && bundle.getString(BUNDLE_KEY_PUSH_JSON)!=null){
            pushMessage = bundle.getString(BUNDLE_KEY_PUSH_JSON);
        }else{
            PushNotificationUtil.redirectToNotificationsPageNow(this);
        }
        if(bundle!=null && bundle.containsKey(BUNDLE_KEY_IS_FROM_NOTIFICATION_CLICK)){
            this.isFromNotificationClick = bundle.getBoolean(BUNDLE_KEY_IS_FROM_NOTIFICATION_CLICK);
        }

        try {

            jsonObject = JsonController.getNewJsonObject(pushMessage);
            if(JsonController.doesJsonKeyExist(jsonObject, JSON_KEY_CHAIN_ID)){
                String currentChainId;

                // An aggregate app compares against the previous chain name stored in preferences;
                // other apps compare against the chain name in GymConfig.
                if(Preferences.isAggregateApp(this))
                    currentChainId= Preferences.getPreviousChainNameFromPreference(this);
                else
                    currentChainId = GymConfig.getInstance().getCurrentChainName();

                // This comparison must happen before the next step replaces the global chain name
                // with the push's chainId. If the two steps were swapped, every push with a
                // non-empty chainId would count as same chain.
                if(JsonController.getStringFromJson(jsonObject, JSON_KEY_CHAIN_ID).equals(currentChainId))
                    isPushReceivedForSameChain = true;
                if(!JsonController.getStringFromJson(jsonObject, JSON_KEY_CHAIN_ID).isEmpty()) {
                    GymConfig.getInstance().currentChainName(JsonController.getStringFromJson(jsonObject, JSON_KEY_CHAIN_ID));
                }
                // Gym selection rules: with no targetGyms on the same chain, the current gym is
                // kept. A listed gym equal to the old one is kept. Otherwise the first listed gym
                // is chosen on the same chain, or the push's top-level gymId on another chain.
                // Example: same chain, old gym "A" and targetGyms ["B","C"] give "B", and same
                // location stays false.
                if(!JsonController.doesJsonKeyExist(jsonObject, JSON_KEY_TARGET_GYMS) && isPushReceivedForSameChain) {
                    isPushReceivedForSameLocation = true;
                }else if (JsonController.doesJsonKeyExist(jsonObject, JSON_KEY_TARGET_GYMS)) {
                    JSONArray targetGymArray = JsonController.getJsonArrayFromObject(jsonObject, JSON_KEY_TARGET_GYMS);
                    if(targetGymArray!=null && targetGymArray.length()>0){
                        for (int i = 0; i < targetGymArray.length(); i++) {
                            JSONObject eventObject = JsonController.getJsonObjectFromArray(targetGymArray, i);


                            if (eventObject.getString("gymId").equals(oldSelectedGym)) {
                                isPushReceivedForSameLocation = true;
                                Preferences.setSelectedGymIDInPreference(this, eventObject.getString("gymId"));
                                break;
                            }
                        }
                        if(!isPushReceivedForSameLocation && isPushReceivedForSameChain) {
                            JSONObject eventObject = JsonController.getJsonObjectFromArray(targetGymArray, 0);
                            Preferences.setSelectedGymIDInPreference(this, eventObject.getString("gymId"));
                        }else if(!isPushReceivedForSameLocation){
                            String gymId = JsonController.getStringFromJson(jsonObject, JSON_KEY_GYM_ID);
                            Preferences.setSelectedGymIDInPreference(this, gymId);
                        }
                    }else{
                        // A null or empty target list falls back to the push's top-level gymId.
                        String gymId = JsonController.getStringFromJson(jsonObject, JSON_KEY_GYM_ID);
                        Preferences.setSelectedGymIDInPreference(this, gymId);
                    }

                }else if(isPushReceivedForSameChain){
                    Preferences.setSelectedGymIDInPreference(this, oldSelectedGym);
                }else{
                    String gymId = JsonController.getStringFromJson(jsonObject, JSON_KEY_GYM_ID);
                    Preferences.setSelectedGymIDInPreference(this, gymId);
                }


                if(JsonController.doesJsonKeyExist(jsonObject, JSON_KEY_PAGE)) {

                    // A page value is parsed into GymConstants.pageId as an integer; without one,
                    // GymConstants.adminNotification is set instead.
                    GymConstants.pageId = Integer.parseInt(JsonController.getStringFromJson(jsonObject, JSON_KEY_PAGE));

                }else{
                    GymConstants.adminNotification ="adminNotification";
                }

                // A tap in a non-aggregate app always syncs. Otherwise, same chain with the same
                // gym opens the notifications page, a different chain opens configuration loading,
                // and same chain with a different gym syncs. In the example above, the sync runs
                // for "B".
                if(isFromNotificationClick && !Preferences.isAggregateApp(this)) {
                    startSynchronizationTaskNow(this);
                }else{
                    if(!isPushReceivedForSameChain || isPushReceivedForSameLocation) {
                        if(isPushReceivedForSameLocation && isPushReceivedForSameChain){
                            PushNotificationUtil.redirectToNotificationsPageIfAny(this);
                        }else {
                            PushNotificationUtil.gotoConfigLoadingActivity(this);
                        }
                    }else{
                        startSynchronizationTaskNow(this);

                    }

                }

            }
        } catch (JSONException exception) {
            // A malformed payload, or a target entry without gymId, is recorded and routing stops
            // at that point.
            FirebaseController.recordException(exception);
        }



    }
}
