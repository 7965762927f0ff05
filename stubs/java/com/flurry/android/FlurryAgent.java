package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Flurry analytics SDK. Flurry's servers can't be reached here, so sessions and
 * events are written to the device log (when log output is enabled) instead of being sent.
 */
public final class FlurryAgent {

    private static final String TAG = "FlurryAgent";

    private static String apiKey;
    private static boolean logEnabled;
    private static int logLevel = Log.WARN;
    private static boolean reportLocation = true;

    private FlurryAgent() {
    }

    public static void setReportLocation(boolean report) {
        reportLocation = report;
    }

    public static void onStartSession(Context context) {
        log("Session started for " + apiKey);
    }

    public static void onEndSession(Context context) {
        log("Session ended for " + apiKey);
    }

    public static void logEvent(String eventId, Map<String, String> parameters) {
        log("Event " + eventId + " " + parameters);
    }

    private static void log(String message) {
        if (logEnabled) {
            Log.println(logLevel, TAG, message);
        }
    }

    public static class Builder {
        private boolean logEnabled;
        private int logLevel = Log.WARN;

        /**
         * The opt-out flag is ignored here, while Flurry's builder records it.
         */
        public Builder withDataSaleOptOut(boolean optOut) {
            return this;
        }

        public Builder withLogEnabled(boolean enabled) {
            this.logEnabled = enabled;
            return this;
        }

        public Builder withLogLevel(int level) {
            this.logLevel = level;
            return this;
        }

        /**
         * Here build only stores the settings; Flurry's build starts the agent with the key.
         */
        public void build(Context context, String apiKey) {
            FlurryAgent.logEnabled = logEnabled;
            FlurryAgent.logLevel = logLevel;
            FlurryAgent.apiKey = apiKey;
        }
    }
}
