/*
 * Turns a push payload given as a Bundle into a JSONObject, then either posts a system
 * notification or opens ForegroundNotificationProcessingActivity, depending on whether the app
 * reports an activity in the foreground. invokePushReceivedScenario feeds a fixed sample bundle
 * into onMessageReceived, so the whole path can be run without a real push. The Context is held
 * through a WeakReference and read once per message. When a notification is posted, one random id
 * serves as the channel id, the notification id and the pending-intent request code. The JSON
 * string then travels to BackgroundNotificationProcessingActivity as the push_json extra, except
 * in the aggregate-app case, which opens the splash screen instead.
 */
package com.syterel.com.android.migym.features.notification.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.notification.activities.BackgroundNotificationProcessingActivity;
import com.syterel.com.android.migym.features.notification.activities.ForegroundNotificationProcessingActivity;
import com.syterel.com.android.migym.features.splashscreen.activities.SplashScreenActivity;
import com.syterel.com.android.migym.util.amazonaws.mobile.PushListenerService;
import com.syterel.com.android.migym.util.app.Foreground;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.migym.memberme.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONException;
import org.json.JSONObject;

public class PushTestClass {

    /**
     * Body text used only on Android O and later, where the message itself becomes the title.
     */
    private static final CharSequence NOTIFICATION_CONTENT_TEXT = "Tap to open notification";
    private static final String JSON_KEY_ALERT = "alert";
    private static final String LOG_TAG = PushListenerService.class.getSimpleName();

    // A bundle "key" for the JSON string of the user's push data.
    private static final String INTENT_EXTRA_PUSH_JSON = "push_json";

    /**
     * Held weakly so this helper does not keep the Context alive; get() returns null once the
     * Context has been collected.
     */
    private final WeakReference<Context> instance;

    private static final String JSON_KEY_PAGE = "page";

    public PushTestClass(Context context){
        this.instance = new WeakReference<Context>(context);
    }

    // A tag so we can differentiate our logs from others at a glance.
    private static final String TAG = PushListenerService.class.getSimpleName();

    private static final String JSON_KEY_CHAIN_ID = "chainId";

    /**
     * Copies only the fields the notification code reads into a new JSONObject. alert comes from
     * default when that key exists, otherwise from message, otherwise an empty string; chainId,
     * gymName, gymId and page are copied only when present. On a JSONException the failure is
     * recorded and the object is returned with whatever keys were put before it.
     */
    private JSONObject createJSONObjectFromBundle(Bundle data) {
        JSONObject jsonObject = JsonController.getNewJsonObject();
        try {
            jsonObject.put(JSON_KEY_ALERT, data.containsKey("default") ? data.getString("default") : data.getString("message", ""));
            if (data.containsKey(JSON_KEY_CHAIN_ID)) jsonObject.put(JSON_KEY_CHAIN_ID, data.getString(JSON_KEY_CHAIN_ID));
            if (data.containsKey("gymName")) jsonObject.put("gymName", data.getString("gymName"));
            if (data.containsKey("gymId")) jsonObject.put("gymId", data.getString("gymId"));
            if (data.containsKey(JSON_KEY_PAGE))
                jsonObject.put(JSON_KEY_PAGE, data.getString(JSON_KEY_PAGE));

        } catch (JSONException e) {
            FirebaseController.recordException(e);
        }
        return jsonObject;
    }

    /**
     * Builds and posts one notification. id is drawn from 1000 to 9998, since nextInt(8999) yields
     * 0 to 8998 and then 1000 is added. The tap target depends on the page and chainId keys and on
     * the aggregate-app preference.
     */
    private void generateNotification(Context context, JSONObject jsonObject) {

        //The id of the channel and of the notification.
        int id = ThreadLocalRandom.current().nextInt(8999) + 1000;

        String messageBody = JsonController.getStringFromJson(jsonObject, JSON_KEY_ALERT, "New alert!");

        String mChannelName = context.getString(R.string.app_name);
        // The message text becomes the channel description and, on O and later, also the
        // notification title and ticker.
        String mChannelDescription = messageBody;

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder mBuilder;
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Intent resultIntent = new Intent(context, BackgroundNotificationProcessingActivity.class);

        // From O on, a notification must name an existing channel, so one is looked up or created
        // under the random id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Because the id is random, a channel normally already exists only when an earlier
            // notification drew the same id.
            NotificationChannel mChannel = mNotificationManager.getNotificationChannel("" + id);
            if (mChannel == null) {
                mChannel = new NotificationChannel("" + id, mChannelName, NotificationManager.IMPORTANCE_HIGH);
                mChannel.setDescription(mChannelDescription);
                mChannel.enableVibration(true);
                // Vibration patterns alternate off and on durations in milliseconds, starting with
                // a delay before the first buzz.
                mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                mNotificationManager.createNotificationChannel(mChannel);
            }

            //Creating the notification builder object
            mBuilder = new NotificationCompat.Builder(context, "" + id);
            mBuilder.setContentTitle(mChannelDescription)
                    .setSmallIcon(R.drawable.push_notification_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon))
                    .setColor(MiGymColorUtil.brandColor())
                    .setContentText(NOTIFICATION_CONTENT_TEXT)
                    .setDefaults(-1)
                    .setAutoCancel(true)
                    .setTicker(mChannelDescription)
                    .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
        } else {
            // Before O the channel id passed here is ignored and no channel is created; importance
            // comes from setPriority instead. The title here is the app name and the message is
            // the body.
            mBuilder = new NotificationCompat.Builder(context, "" + id)
                    .setColor(MiGymColorUtil.brandColor())
                    .setContentTitle(mChannelName)
                    .setContentText(mChannelDescription)
                    .setSmallIcon(R.drawable.push_notification_icon)
                    .setAutoCancel(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setVibrate(new long[]{1000, 1000, 1000, 1000, 1000});
            // The large icon and the promo category are set only on Lollipop and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.icon));
                mBuilder.setCategory("promo");
            }
            // The big text style lets the full message show when the notification is expanded.
            NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle();
            bigStyle.setBigContentTitle(mChannelName);
            bigStyle.bigText(mChannelDescription);

            mBuilder.setStyle(bigStyle);

            mNotificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder.setAutoCancel(true);
        }

        // These branches finish resultIntent and the stack before the pending intent is created
        // below.
        if (JsonController.doesJsonKeyExist(jsonObject, JSON_KEY_PAGE)){
            // Build the content of the intent used when the user taps
            // a push message.
            resultIntent.putExtra(INTENT_EXTRA_PUSH_JSON, jsonObject.toString());
            // Adds the manifest parent chain of SplashScreenActivity, so navigating back from the
            // opened activity passes through those parents.
            stackBuilder.addParentStack(SplashScreenActivity.class);

            // Add the new intents.
            stackBuilder.addNextIntent(resultIntent);
        } else {
            // Every payload without a page key marks a new notification in Preferences, whichever
            // intent is built next.
            Preferences.setNewNotificationExists(context, true);
            // With the sample bundle from invokePushReceivedScenario, chainId is present, so this
            // test is false and the payload goes to BackgroundNotificationProcessingActivity.
            if(Preferences.isAggregateApp(context) && !JsonController.doesJsonKeyExist(jsonObject, JSON_KEY_CHAIN_ID)){
                // This intent opens the splash screen and carries no push_json extra.
                Intent intent = new Intent(context, SplashScreenActivity.class);
                // Build the content of the intent used when the user taps
                // a push message.
                stackBuilder.addParentStack(SplashScreenActivity.class);

                // Add the new intents.
                stackBuilder.addNextIntent(intent);
            } else {
                // Build the content of the intent used when the user taps
                // a push message.
                resultIntent.putExtra(INTENT_EXTRA_PUSH_JSON, jsonObject.toString());
                stackBuilder.addParentStack(SplashScreenActivity.class);

                // Add the new intents.
                stackBuilder.addNextIntent(resultIntent);
            }

        }

        // The pending intent is built from the finished stack. FLAG_ONE_SHOT lets a tap fire it
        // only once; the notification id as request code keeps each notification's intent apart.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(id,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mBuilder.setContentIntent(pendingIntent);

        //Builds the notification and issues it.
        mNotificationManager.notify(id, mBuilder.build());

    }

    /**
     * Returns Foreground's isForeground result. Any exception is recorded and yields false, which
     * onMessageReceived treats as background, so a notification is posted.
     */
    public static boolean isAppForeGround(Context context) {
        boolean isInBackground = false;
        try {
            isInBackground = Foreground.get(context).isForeground();
        } catch (Exception e) {
            FirebaseController.recordException(e);
        }
        return isInBackground;
    }

    /**
     * Builds a fixed sample payload with chainId, gymId, gymName and message but no page, then
     * sends it through the same path as a real push.
     */
    public void invokePushReceivedScenario() {

        Bundle data = new Bundle();
        data.putString("chainId", "Example_Fitness_Club");
        data.putString("gymId", "EFC0a00a000");
        data.putString("gymName", "Example Fitness Club");
        data.putString("message", "sample test push");

        onMessageReceived(data);
    }

    public void onMessageReceived(Bundle data) {

        // Read once, so the same Context serves the foreground check and whichever branch follows.
        Context context = instance.get();

        JSONObject jsonObject = createJSONObjectFromBundle(data);

        if (!jsonObject.toString().isEmpty()) {
            //if no activity of the app is in foreground

            //if an activity is in the foreground
            if (!isAppForeGround(context)) {
                // App not in the foreground: the payload is shown as a system notification.
                generateNotification(context, jsonObject);
            } else {
                // In the foreground no notification is posted; the payload goes straight to
                // ForegroundNotificationProcessingActivity as the push_json extra.
                Intent pushNotificationIntent = new Intent(context, ForegroundNotificationProcessingActivity.class);
                pushNotificationIntent.putExtra(INTENT_EXTRA_PUSH_JSON, jsonObject.toString());
                // NEW_TASK lets startActivity work from a non-Activity Context; CLEAR_TOP brings
                // an existing instance of the target forward and finishes the activities above it.
                pushNotificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                pushNotificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(pushNotificationIntent);
            }
        }
    }

}
