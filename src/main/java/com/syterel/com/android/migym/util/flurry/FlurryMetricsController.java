package com.syterel.com.android.migym.util.flurry;

import android.content.Context;
import android.util.Log;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

import static com.syterel.com.android.migym.util.flurry.FlurryConstants.CHAIN_NAME;
import static com.syterel.com.android.migym.util.flurry.FlurryConstants.LOCATION;

/**
 * Helper Class employed to log data to Flurry.
 */
public class FlurryMetricsController {

    /**
     * Private Constructor to prevent this Utility class from being instantiated.
     */
    private FlurryMetricsController() {
        // Only static methods are exposed, so any instance would be meaningless and a reflective
        // attempt fails immediately.
        throw new IllegalStateException("FlurryMetricsController Utility class");
    }

    /**
     * Call this method to setup the calls to {@link FlurryAgent}
     *
     * @param context - The context to use.
     * @param apiKey  - The unique key to send data to Flurry
     */
    public static void startSession(Context context, String apiKey) {
        // The agent is built with the key before onStartSession, so the session opens against a
        // configured agent. Log output is enabled at INFO level and data-sale opt-out is left off.
        new FlurryAgent.Builder()
                .withDataSaleOptOut(false)
                .withLogEnabled(true)
                .withLogLevel(Log.INFO)
                .build(context, apiKey);
        FlurryAgent.onStartSession(context);
    }

    /**
     * Call this method at the end of a session
     */
    public static void endFlurrySession(Context context) {
        try {
            // An IllegalStateException from ending the session is reported to Firebase instead of
            // crashing the caller. Other exception types still propagate.
            FlurryAgent.onEndSession(context);
        } catch (IllegalStateException e) {
            FirebaseController.recordException(e);
        }
    }

    /**
     * If a Parameter Map is not provided, an empty one is instantiated,
     * Gets the current gym by the default gym id stored and collects the gym name, which is added to the map,
     * If the chain is an aggregate chain, the chain name is also added to the map,
     * That map is then sent to flurry.
     *
     * @param eventName       - Name of the current activity that is in view.
     * @param parameterValues - The map of parameter and values to append to Flurry's pageview.
     * @param context         - The context in view.
     */
    public static void setupPageViewedMetric(String eventName, Map<String, String> parameterValues, Context context) {
        // A null map becomes a fresh HashMap. A map the caller passes in is mutated in place,
        // gaining LOCATION and CHAIN_NAME entries that stay after this call.
        if (parameterValues == null) {
            parameterValues = new HashMap<>();
        }

        if (context != null) {
            // The gym lookup is skipped when context is null, so LOCATION is simply absent from
            // the event and no exception is thrown.
            Gym currentGym = MiGymRepository.getInstance(context).getSelectedGym(Preferences.getSelectedGymIDFromPreference(context));

            if (currentGym != null) {
                parameterValues.put(LOCATION, currentGym.getName());
            }
        }

        // Unlike the block above, this line is reached with a null context too, so
        // Preferences.isAggregateApp receives whatever context was given. Underscores in the chain
        // name become spaces, for example "My_Chain" is logged as "My Chain".
        if (Preferences.isAggregateApp(context) && GymConfig.getInstance().getChainName() != null) {
            parameterValues.put(CHAIN_NAME, GymConfig.getInstance().getChainName().replace("_", " "));
        }

        FlurryAgent.logEvent(eventName, parameterValues);
    }
}
