/*
 * Recovers from authentication errors by logging in again in the background with the stored
 * credentials. `haveToProcessAutoRecovery` decides whether an error qualifies, and
 * `triggerAutoRecoveryMode` starts `LoginAutoRecoveryService` only while the stored retry count is
 * zero. The login response goes to `processAutoRecoveryResult`, which saves the login data and
 * then branches. On an error it wipes the stored login and shows a dialog that opens the
 * reservation screen. On "SUCCESS" it resets the count and shows a toast if the count was above
 * zero. The retry count kept in `Preferences` is the shared state that links these steps.
 */
package com.syterel.com.android.migym.api.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.api.service.LoginAutoRecoveryService;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.login.LoginUtil;
import com.syterel.com.android.migym.util.toast.ToastController;
import com.syterel.com.migym.memberme.R;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoRecoveryModeUtil {

    /**
     * Throws even when called through reflection, so the class can never be instantiated.
     */
    private AutoRecoveryModeUtil() {
        throw new IllegalStateException("AutoRecoveryMode Utility class");
    }

    /**
     * Keys read from the error JSON. `ERROR_TITLE` and `ERROR_MESSAGE` are read from the login
     * response when recovery fails.
     */
    public static final String API_ERROR_CODE = "code";
    public static final String STATUS_CODE = "status_code";
    public static final String ERROR_MESSAGE = "error_message";
    public static final String ERROR_TITLE = "error_title";
    public static final String DEFAULT_ERROR_TITLE = "Whoops";
    public static final String DEFAULT_ERROR_MESSAGE = "Error";
    private static final String PLEASE_TRY_AGAIN_MESSAGE = "Please try again";
    /**
     * A retry count of zero means no recovery attempt is pending. Trigger and success handling
     * both compare against this value, and failure handling resets to it.
     */
    private static final int AUTO_RECOVERY_HIT_FIRST_TIME = 0;

    /**
     * Resets the retry count first, then clears the selected gym's stored login. It passes the
     * saved username and password joined as "user|password".
     */
    private static void clearUserDetailsFromPreference(final Context context) {
        Preferences.setAutoRecoveryRetryCount(AUTO_RECOVERY_HIT_FIRST_TIME, context);
        Gym gym = MiGymRepository.getInstance(context).getSelectedGym(Preferences.getSelectedGymIDFromPreference(context));
        if (gym.getId() != null) {
            LoginUtil.clearLoginData(context, gym.getId(),
                    Preferences.getEZFacilityUserName(context, gym.getId()) + "|" + Preferences.getEZFacilityUserPassword(context, gym.getId()));
        }
    }

    /**
     * All conditions must hold: a selected gym id that is not "0", a user logged in for that gym,
     * a caller that allows recovery, and an error that is either one of six auth codes or has
     * status "USER_NOT_FOUND". Example: gym "12" logged in with code "mg_invalid_auth_token" gives
     * true. The same error with gym "0" gives false.
     */
    public static boolean haveToProcessAutoRecovery(final Context context, boolean autoRecovery, final JSONObject errorObject) {
        String associatedGymId = Preferences.getSelectedGymIDFromPreference(context);
        String errorCode = JsonController.getStringFromJson(errorObject, API_ERROR_CODE);
        String statusCode = JsonController.getStringFromJson(errorObject, STATUS_CODE);

        return associatedGymId != null && !associatedGymId.equals("0") && AuthTokenHelper.isUserLoggedIn(context, associatedGymId) && autoRecovery &&
                ((!errorCode.isEmpty() && (errorCode.equals("mg_invalid_login") || errorCode.equals("mg_empty_credentials")
                        || errorCode.equals("mg_invalid_auth_token") || errorCode.equals("mg_empty_auth_token") || errorCode.equals("mg_forbidden_request")
                        || errorCode.equals("mg_not_found_user"))) || statusCode.equals("USER_NOT_FOUND"));
    }

    private static void processAutoRecoveryFailure(final Context context, final String errorResponseInString) {
        String errorTitle = DEFAULT_ERROR_TITLE;
        String errorMessage = DEFAULT_ERROR_MESSAGE;
        // clear the persisted data
        clearUserDetailsFromPreference(context);
        try {
            // get error title & message
            JSONObject errorResponseObject = JsonController.getNewJsonObject(errorResponseInString);
            errorTitle = JsonController.getStringFromJson(errorResponseObject, ERROR_TITLE, DEFAULT_ERROR_TITLE);
            errorMessage = JsonController.getStringFromJson(errorResponseObject, ERROR_MESSAGE, DEFAULT_ERROR_MESSAGE);
        } catch (JSONException jsonException) {
            FirebaseController.recordException(jsonException);
        }

        // Appends the "please login again" resource text. Example: "Session expired" becomes
        // "Session expired. " plus that text. "Session expired." only gets a space added.
        if (errorMessage == null || errorMessage.isEmpty()) {
            errorMessage = context.getResources().getString(R.string.please_login_again);
        } else {
            errorMessage = errorMessage.endsWith(".") ? errorMessage + " " + context.getResources().getString(R.string.please_login_again) :
                    errorMessage + ". " + context.getResources().getString(R.string.please_login_again);
        }

        // Only the OK button does anything. It opens `ReservationBaseActivity` with flags marking
        // the recovery failure. The context must be an `Activity`, because it is cast for the
        // slide transition.
        AlertDialogController.AlertDialogListener alertDialogListener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int dialogId) {
                Intent intent = new Intent(context, ReservationBaseActivity.class);
                intent.putExtra("finishOnBackNavigation", true);
                intent.putExtra("autoRecoveryFailedScenario", true);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
            }

            @Override
            public void onNegativeClick(int dialogId) {
            }

            @Override
            public void onNeutralClick(int dialogId) {
            }
        };

        AlertDialogController alertDialogController = new AlertDialogController(context, alertDialogListener);
        alertDialogController.showAlertDialog(errorTitle, errorMessage, context.getResources().getString(R.string.ok));
    }

    public static void processAutoRecoveryResult(final Context context, String loginResponse, String userName, String password,
                                                 String associatedGymId) {
        // The response is parsed and saved before branching. A response that is neither an error
        // nor "SUCCESS" (compared without case) leads to no further action.
        LoginModel loginModel = LoginUtil.generateLoginModelAndSaveLoginData(context, loginResponse, userName, password, associatedGymId);
        if (loginModel.isErrorResponse()) {
            processAutoRecoveryFailure(context, loginResponse);
        } else if ("SUCCESS".equalsIgnoreCase(loginModel.getStatusCode())) {
            processAutoRecoverySuccess(context);
        }
    }

    /**
     * Does nothing when the count is already zero. Otherwise it resets the count and asks the user
     * to try again.
     */
    public static void processAutoRecoverySuccess(final Context context) {
        int retryCount = Preferences.getAutoRecoveryRetryCount(context);
        if (retryCount > AUTO_RECOVERY_HIT_FIRST_TIME) {
            Preferences.setAutoRecoveryRetryCount(AUTO_RECOVERY_HIT_FIRST_TIME, context);
            ToastController.showToast(context, PLEASE_TRY_AGAIN_MESSAGE);
        }
    }

    /**
     * A non-zero count means an attempt is already under way, so no second service is started.
     */
    public static void triggerAutoRecoveryMode(final Context context) {
        int retryCount = Preferences.getAutoRecoveryRetryCount(context);
        if (retryCount == AUTO_RECOVERY_HIT_FIRST_TIME) {
            new LoginAutoRecoveryService(context).execute();
        }
    }
}
