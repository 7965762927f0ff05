package com.syterel.com.android.migym.features.base.application;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import com.syterel.com.android.migym.api.manager.APIManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.realm.util.RealmUtil;
import com.syterel.com.android.migym.util.app.Foreground;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;

public class MiGymApplication extends MultiDexApplication {

	/**
	 * Set once in onCreate; getContext returns null if called before the application object has
	 * been created.
	 */
	private static MiGymApplication context;

	public static Context getContext() {
		return context;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned before any initializer below runs, since they receive this static context.
		context = this;

		// Initialize the Foreground State detector
		Foreground.get(this);

		/**
		 * Initialize Firebase
		 */
		FirebaseController.initializeFirebase(context);

		/**
		 * clearing the in-app update invocation count from
		 * PreferenceManager.
		 */
		Preferences.clearInAppUpdateInvocationCountInPreference(context);

		/**
		 * clearing the flag from PreferenceManager for notification permission asked
		 */
		Preferences.clearNotificationPermissionCountInPreference(context);

		/**
		 * Initialize Realm Database
		 */
		RealmUtil.initialiseRealmDB(context);

		/**
		 * Install the HTTP response cache
		 */
		APIManager.installHTTPResponseCache(context);

		// Runs last, after Realm, Firebase and the HTTP cache are set up.
		InternetConnectionChecker.init(context);
	}
}
