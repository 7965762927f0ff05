/*
 * Logs in again in the background with the user name and password stored for the selected gym, and
 * shows a please-wait dialog meanwhile. The constructor reads the gym ID and credentials, and
 * onPreExecute shows the dialog and sets the retry count to 1. doInBackground POSTs the
 * credentials as a form body over HTTP or HTTPS, chosen by the URL scheme. onPostExecute dismisses
 * the dialog, runs the response through APIManager.processAPIResult and passes it with the
 * credentials to AutoRecoveryModeUtil.
 */
package com.syterel.com.android.migym.api.service;

import android.app.Activity;
import android.content.Context;

import com.syterel.com.android.migym.api.manager.APIManager;
import com.syterel.com.android.migym.api.util.AutoRecoveryModeUtil;
import com.syterel.com.android.migym.constants.ApiConstants;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.util.app.UTFEncoding;
import com.syterel.com.android.migym.util.asyncutil.MiGymAsyncTask;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * Login Auto Recovery Service
 *
 */
public class LoginAutoRecoveryService extends
		MiGymAsyncTask<String, Integer, String> {


	/**
	 * Held weakly so a pending task does not keep the Activity alive; each phase re-reads it and
	 * skips its work once it has been collected.
	 */
	private final WeakReference<Context> context;
	
	private final String gymResultID;
	private final String password;
	private final String userName;
	
	private ProgressBarController mProgressBarController;


	public LoginAutoRecoveryService(Context applicationActivity) {
		this.context = new WeakReference<Context>(applicationActivity);
		// The gym ID is read first because the stored password and user name are looked up per
		// gym.
		gymResultID = Preferences.getSelectedGymIDFromPreference(applicationActivity);
		password = Preferences.getEZFacilityUserPassword(applicationActivity,gymResultID);
		userName = Preferences.getEZFacilityUserName(applicationActivity,gymResultID);

	}

	private void dismissDialog() {
		mProgressBarController.dismiss();
	}

	/**
	 * Show user&password validating progress dialog
	 */
	private void showProgressDialog(Context context) {
		// The cast requires the task to be created with an Activity, not an application context.
		mProgressBarController = new ProgressBarController(
				(Activity) context);
		String pleaseWaitText = context.getResources().getString(R.string.please_wait);
		mProgressBarController.show(pleaseWaitText);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		Context context = this.context.get();

		if(context != null) {
			// show progress dialog
			showProgressDialog(context);

			// Set Auto recovery retry count to 1, means first call
			Preferences.setAutoRecoveryRetryCount(1,context);
		}
	}

	@Override
	protected String doInBackground(String params) {

		Context context = this.context.get();

		if(context == null) {
			// No request is made once the context is gone, and onPostExecute also skips result
			// processing in that case.
			return "0";
		}

		// Whitespace is stripped after formatting, so no space from the base URL or the gym ID
		// reaches the connection.
		String loginURL = String
				.format(ApiConstants.miGymApiBaseUrl + ApiConstants.API_LOGIN, gymResultID)
				.replaceAll("\\s+", "");
		// The user name and password go in the form body, not in the URL that logs record.
		String loginBody = "username=" + UTFEncoding.encode(userName)
				+ "&password=" + UTFEncoding.encode(password);

		try {
			// a plain http base URL (as MiGymNetworkService allows) cannot be opened as https
			if (loginURL.startsWith("http://")) {
				HttpURLConnection conn = APIManager.getHTTPURLConnection(loginURL, "POST", context);
				APIManager.setHTTPCacheMechanism(conn, context, false);
				APIManager.writePostBody(conn, loginBody);
				return APIManager.getHTTPInputStreamAndProcess(conn);
			}
			HttpsURLConnection conn = APIManager.getHTTPSURLConnection(
					loginURL, "POST", context);

			// avoid caching for this call
			APIManager.setHttpsCacheMechanism(conn, context, false);
			APIManager.writePostBody(conn, loginBody);
			return APIManager
					.getHTTPSInputStreamAndProcess(conn);
		} catch (Exception e) {
			// Any exception becomes the same failure JSON that MiGymNetworkService returns, so
			// processAPIResult treats it like a failed response.
			return "{\"status_code\":\"API_RESPONSE_FAILED\",\"status_message\":\"Your connection time out\"}";
		}
	}
	
	@Override
	protected void onBackgroundError(final Exception error) {
	} 

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);

		dismissDialog();

		Context context = this.context.get();

		if(context != null) {
			// Following MiGymNetworkService's argument order, this asks for no alert, no toast and
			// no status-code result, but keeps auto recovery enabled.
			String loginResult = APIManager.processAPIResult(result, context, false, false, false, true);
			// login result process.
			AutoRecoveryModeUtil.processAutoRecoveryResult(context, loginResult, userName, password, gymResultID);
		}
	}

}
