/*
 * Runs the membership sign-in step: it either forwards an already signed-in member to
 * MemberShipAccountDetailsActivity or shows a form for entering a card number. On first launch the
 * form stays hidden behind an alert asking whether the user is a member. Members reveal the form,
 * non-members go to TryUsActivity, and both answers clear the first-time flag. From the form the
 * user continues to MemberShipSignInDetailsActivity with or without a card, or skips to the
 * schedule screen. Connectivity changes toggle an offline banner.
 */
package com.syterel.com.android.migym.features.trp.login.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.tryus.activities.TryUsActivity;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.BarcodeUtil;
import com.syterel.com.android.migym.util.app.ScheduleUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityMembershipSignInBinding;

public class MemberShipSignInActivity extends BaseSherlockActivity implements InternetConnectionListener {

    private ActivityMembershipSignInBinding binding;
    private InternetConnectionChecker internetConnectionChecker;

    /**
     * Method fired when on clicked in next button.
     *
     * @param enterCardNumber card number.
     */
    private void buttonNextClicked(String enterCardNumber) {
        // Only a non-empty number that passes BarcodeUtil.isAlpha is saved and carried on as
        // "withID". Anything else, including an input of only spaces that trims to empty, shows an
        // alert with no title and an OK button.
        if (!TextUtils.isEmpty(enterCardNumber) && BarcodeUtil.isAlpha(enterCardNumber)) {
            saveMemberShipNumber(enterCardNumber);
            gotMemberShipSignInDetailsView("withID");
        } else {
            AlertDialogController controller = new AlertDialogController(this);
            controller.showAlertDialog("",
                    getResources().getString(R.string.mem_signin_enter_mem_number),
                    getResources().getString(R.string.ok));
        }
    }

    private void createFirstLaunchAlert() {
        String message = getCurrentContext().getResources().getString(R.string.mem_alert_message);
        // The message resource takes the app name as its format argument.
        message = String.format(message, getCurrentContext().getResources().getString(R.string.app_name));
        AlertDialogController.AlertDialogListener alertDialogListener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onNegativeClick(int i) {
                // Non-member answer; gotoTryUsView also clears the first-time flag.
                gotoTryUsView();
            }

            @Override
            public void onPositiveClick(int i) {
                // Member answer: clears the first-time flag so the alert does not appear on later
                // launches, then reveals the form hidden in activityInitialization.
                setTheAppIsNotFirst();
                binding.memSignInTopLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNeutralClick(int i) {
                //Not to handle
            }
        };
        AlertDialogController dialogController = new AlertDialogController(getCurrentContext(), alertDialogListener);
        dialogController.showAlertDialog(getCurrentContext().getResources()
                        .getString(R.string.title_activity_membership_signin_activity),
                message,
                getCurrentContext().getResources().getString(R.string.mem_member),
                getCurrentContext().getResources().getString(R.string.mem_non_member));

    }

    /**
     * Private method to dismiss the dialog.
     *
     * @param aDialog input paramater to dismiss dialog.
     */
    private void dismissDialog(DialogInterface aDialog) {
        if (aDialog != null) {
            aDialog.dismiss();
        }
    }

    private void gotMemberShipSignInDetailsView(String aTAG) {
        Intent homeIntent = new Intent(this, MemberShipSignInDetailsActivity.class);
        // The tag records which button led here: "withID" for Next, "withOutID" for continuing
        // without a card.
        homeIntent.putExtra("loginType", aTAG);
        // Finishing before starting the next screen keeps sign-in off the back stack; the new
        // activity still launches.
        finish();
        startActivity(homeIntent);
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    private void gotoTryUsView() {
        // Clearing the flag first means the next launch skips the member alert and shows the form
        // directly.
        setTheAppIsNotFirst();
        Intent intent = new Intent(getCurrentContext(), TryUsActivity.class);
        getCurrentContext().startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    private void initViews() {
        String memberShipNumber = Preferences.getMemberShipNumberFromPreference(getCurrentContext());
        // Prefills the field only when the saved number is non-blank; the blank check trims, but
        // the stored value is shown exactly as saved.
        if (memberShipNumber != null && !"".equalsIgnoreCase(memberShipNumber.trim()))
            binding.editTextMemberNumber.setText(memberShipNumber);
    }

    private void saveMemberShipNumber(String memberShipNumber) {
        Preferences.saveMemberShipNumberToPreference(getCurrentContext(), memberShipNumber);
    }

    private void setCustomFonts() {
        binding.btnMemSignInNext.setTypeface(Utilities.getCustomFontsRobotoLight(this));
        binding.btnMemSignInWithoutCard.setTypeface(Utilities.getCustomFontsRobotoLight(this));
        binding.editTextMemberNumber.setTypeface(Utilities.getCustomFontsRobotoLight(this));
    }

    private void setOnClickListener() {
        binding.btnMemSignInNext.setOnClickListener(aView -> {
            Utilities.checkKeyboardVisible(getCurrentContext(), binding.btnMemSignInNext);
            // Input is trimmed before validation, so "  AB12 " is checked and saved as "AB12".
            buttonNextClicked(binding.editTextMemberNumber.getText().toString().trim());
        });

        binding.btnMemSignInWithoutCard.setOnClickListener(aView -> {
            // Here the text is saved untrimmed and unvalidated, so an empty field replaces any
            // previously saved number with an empty one.
            saveMemberShipNumber(binding.editTextMemberNumber.getText().toString());
            Utilities.checkKeyboardVisible(getCurrentContext(), binding.btnMemSignInWithoutCard);
            gotMemberShipSignInDetailsView("withOutID");
        });

        binding.textMemSignInSkip.setOnClickListener(aView -> {
            Utilities.checkKeyboardVisible(getCurrentContext(), binding.textMemSignInSkip);
            // Skipping saves nothing, and this screen does not finish itself here.
            ScheduleUtil.startScheduleScreen(getCurrentContext());
        });
    }

    private void setTheAppIsNotFirst() {
        // Writes the preference only while it is still true, so repeat calls from either alert
        // path change nothing.
        if (Preferences.isFirstTime(getCurrentContext())) {
            Preferences.setIsFirstTime(false, getCurrentContext());
        }
    }

    /**
     * Private routing step run from onCreate; despite the shared name it is separate from
     * Activity.startActivity(Intent).
     */
    private void startActivity() {

        final String memberShipUserId = Preferences.getMemberShipUserIdFromPreference(MemberShipSignInActivity.this);
        // A saved membership user id, written by the account-details screen and blanked on logout,
        // means the member is already signed in. This screen then finishes without building its
        // views.
        if (memberShipUserId != null && !TextUtils.isEmpty(memberShipUserId)) {
            startActivity(new Intent(MemberShipSignInActivity.this, MemberShipAccountDetailsActivity.class));
            finish();
        } else {
            // set the view of the activity to the drawer of side menu
            super.init(this);
            GymManager.currentOpenActivity = this.getClass().getName();

            String title = getResources().getString(R.string.title_activity_membership_signin_activity);

            // With several gyms the title gets the base-class selectedGym's short name in front: a
            // gym "Central" and a title resource reading "Sign In" give "Central Sign In". With
            // one gym, or no short name, the title stays unchanged.
            if (!GymConfig.getInstance().isOnlyOneGym()) {
                Gym gym = selectedGym;
                if (gym != null && gym.getShortName() != null) {
                    title = selectedGym.getShortName() + " " + title;
                }
            }

            createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, title, this);
            PushNotificationUtil.redirectToNotificationsPageIfAny(this);
            // The connectivity listener is registered only on this branch; onDestroy removes it.
            internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        }
    }

    @Override
    public void activityInitialization() {
        binding = ActivityMembershipSignInBinding.inflate(getLayoutInflater());
        LinearLayout root = binding.getRoot();
        binding.memSignInBaseLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        mDrawerLayout.addView(root, 0);
        binding.memSignInTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        // Hidden until the first-launch alert is answered; on later launches it is shown straight
        // away below.
        binding.memSignInTopLayout.setVisibility(View.GONE);
        // Calling custom font here.
        setCustomFonts();

        setOnClickListener();

        /**
         * method to initialise the views
         */
        initViews();
        if (Preferences.isFirstTime(getCurrentContext())) {
            // Add an alert dialog and get the response from the dialog.
            createFirstLaunchAlert();
        } else {
            // set the ui of the layout here.
            binding.memSignInTopLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Either routes to account details or builds this screen; see startActivity().
        startActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener registered in startActivity(). On the already-signed-in branch the
        // checker was never set and is still null.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean aIsConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.membershipSigninNetworkOfflineAlert.getRoot(), aIsConnected);
    }

    @Override
    public void onStart() {
        // The page-view metric is recorded on every start, including returns to this screen.
        super.onStart();

        // set up - Flurry page View
        FlurryMetricsController.setupPageViewedMetric("View Login Form", null, this);
    }

    @Override
    public void refreshScreen() {
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    /**
     * private class to implement the method for Non member.
     */
    private final class NonMemberListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface aDialog, int aWitch) {
            // Same outcome as the alert's negative path, for a DialogInterface-based dialog:
            // dismiss it, then open TryUsActivity.
            dismissDialog(aDialog);
            gotoTryUsView();
        }
    }

    /**
     * private class to implement the method for member.
     */
    private final class MemberListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface aDialog, int aWitch) {
            // Mirrors the alert's positive path: clears the first-time flag, closes the dialog and
            // reveals the form.
            setTheAppIsNotFirst();
            dismissDialog(aDialog);
            // set the ui of the layout here.
            binding.memSignInTopLayout.setVisibility(View.VISIBLE);
        }
    }
}
