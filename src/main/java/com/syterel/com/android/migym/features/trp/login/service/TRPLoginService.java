/*
 * Shows a first-launch choice dialog as soon as it is constructed and, depending on the button
 * pressed, moves the user to member sign-in or to the try-us screen. Both routes clear the
 * first-time preference, start the new activity, finish the current one and apply a slide-left
 * transition. The neutral button does nothing.
 */
package com.syterel.com.android.migym.features.trp.login.service;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.trp.login.activities.MemberShipSignInActivity;
import com.syterel.com.android.migym.features.tryus.activities.TryUsActivity;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.migym.memberme.R;

public class TRPLoginService {

    private final Context activityContext;

    private final Activity activity;

    public TRPLoginService(Context activityContext) {
        this.activityContext = activityContext;
        // The context must be an Activity, because navigation calls startActivity, finish and
        // overridePendingTransition on it. Any other Context fails this cast.
        this.activity = (Activity) activityContext;
        // The dialog is shown from the constructor, so creating the service is enough to display
        // it.
        createFirstLaunchAlert();
    }

    public void createFirstLaunchAlert() {
        // The message string is formatted with the app name as its first argument.
        String dialogMessage = String.format(activityContext.getResources().getString(R.string.mem_alert_message),
                activityContext.getResources().getString(R.string.app_name));

        AlertDialogController.AlertDialogListener listener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int which) {
                openMemberSignIn();
            }

            @Override
            public void onNegativeClick(int which) {
                openTryUsView();
            }

            @Override
            public void onNeutralClick(int which) {
              //Do Nothing
            }
        };

        AlertDialogController alertDialogController = new AlertDialogController(activityContext, listener);
        // The positive button carries the member label and the negative button the non-member
        // label, matching the listener callbacks above.
        alertDialogController.showAlertDialog(activityContext.getResources().getString(R.string.title_activity_membership_signin_activity),
                dialogMessage,
                activityContext.getResources().getString(R.string.mem_member),
                activityContext.getResources().getString(R.string.mem_non_member));
    }

    private void gotoTryUsView() {
        setTheAppIsNotFirst();
        Intent membershipSignUpActivityIntent = new Intent(
                activityContext, TryUsActivity.class);
        activity.startActivity(membershipSignUpActivityIntent);
        activity.finish();
        // Called right after startActivity and finish, as overridePendingTransition requires, to
        // replace the default animation for this switch.
        activity.overridePendingTransition(R.anim.slide_left_in,
                R.anim.slide_left_out);
    }

    private void gotoMemberSignInView() {
        setTheAppIsNotFirst();
        Intent membershipConfirmationActivityIntent = new Intent(
                activityContext, MemberShipSignInActivity.class);
        activity.startActivity(membershipConfirmationActivityIntent);
        activity.finish();
        activity.overridePendingTransition(R.anim.slide_left_in,
                R.anim.slide_left_out);
    }

    /**
     * Writes the preference only while it is still true, so later calls leave storage untouched.
     */
    private void setTheAppIsNotFirst() {
        if (Preferences.isFirstTime(activityContext)) {
            Preferences.setIsFirstTime(false, activityContext);
        }
    }

    private void dismissDialog(DialogInterface dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void openTryUsView() {
        gotoTryUsView();
    }

    private void openMemberSignIn() {
        gotoMemberSignInView();
    }

    private final class NonMemberListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dismissDialog(dialog);
            openTryUsView();
        }
    }

    private final class MemberListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dismissDialog(dialog);
            openMemberSignIn();
        }
    }
}
