/*
 * Collects a member's name, email, postal code, street and mobile number so they can sign in to a
 * gym membership, either alongside a membership number already stored in preferences ("withID") or
 * without one. Tapping the complete button reads the fields, checks that a first name has a last
 * name, builds a MembershipLogin and a list of the non-empty details, checks the email format, and
 * then checks how many details were entered. It then calls the login service, whose reply opens
 * the account details screen or shows an alert. The login type read from the extras decides both
 * the layout and how many details are required.
 */
package com.syterel.com.android.migym.features.trp.login.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.trp.login.model.MembershipLogin;
import com.syterel.com.android.migym.features.trp.login.service.MemberShipLoginService;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.ScheduleUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityMembershipSignInDetailsBinding;

import java.util.ArrayList;
import java.util.List;

public class MemberShipSignInDetailsActivity extends BaseSherlockActivity {

    /**
     * type holds the "loginType" extra; memberShipNumberString is read from preferences and sent
     * in the login request whatever the type.
     */
    private String type, memberShipNumberString;
    private String fName, lName, email, postalCode, street, mobileNumber;
    /**
     * Rebuilt on each submit; its size is what the per-type minimum-detail checks compare against.
     */
    private List<String> signInDetails;
    private MembershipLogin memberShipLogin;
    private ProgressBarController mProgressBarController;
    private ActivityMembershipSignInDetailsBinding binding;

    /*
    Get the login type passed in the extras
     */
    private void getExtras() {
        // Bundle.getString with a default gives "" when the key is missing or null, so type is
        // never null after this and later type.trim() calls cannot fail on null.
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("loginType", "");
        } else {
            type = "";
        }
    }

    /*
    Initialize Views to show member number ,Header ,Dynamic visibility of members number.
     */
    private void initViews() {
        memberShipNumberString = Preferences.getMemberShipNumberFromPreference(getCurrentContext());
        // The stored number is shown only when it is non-blank; otherwise the text view keeps its
        // layout value.
        if (memberShipNumberString != null && !"".equalsIgnoreCase(memberShipNumberString.trim())) {
            binding.textMemberNo.setText(memberShipNumberString);
        }

        // An empty type changes nothing here, so the header and visibility stay as the layout
        // defines them; any other non-empty value besides "withID" (any case) gets the without-ID
        // header and hides the member-number views.
        if (type != null && !"".equalsIgnoreCase(type.trim())) {
            if ("withID".equalsIgnoreCase(type.trim())) {
                binding.textSignInDetailsHeader.setText(getResources().getString(R.string.mem_signin_sign_deatils_header));
                binding.btnGoBack.setVisibility(View.VISIBLE);
                binding.textMemberNumber.setVisibility(View.VISIBLE);
                binding.textMemberNo.setVisibility(View.VISIBLE);
            } else {
                binding.textSignInDetailsHeader.setText(getResources().getString(R.string.mem_signin_sign_deatils_header_without_id));
                binding.btnGoBack.setVisibility(View.GONE);
                binding.textMemberNumber.setVisibility(View.GONE);
                binding.textMemberNo.setVisibility(View.GONE);
            }
        }
    }

    /*
    Set Custom Fonts
     */
    private void setCustomFonts() {
        binding.btnGoBack.setTypeface(Utilities.getCustomFontsRobotoLight(this));
        binding.btnCompleteSignIn.setTypeface(Utilities.getCustomFontsRobotoLight(this));
        binding.editTextMemDetailsName.setTypeface(Utilities.getCustomFontsRobotoLight(this));
        binding.editTextMemDetailsEmail.setTypeface(Utilities.getCustomFontsRobotoLight(this));
        binding.editTextMemDetailsMobNumber.setTypeface(Utilities.getCustomFontsRobotoLight(this));
        binding.editTextMemDetailsPostalCode.setTypeface(Utilities.getCustomFontsRobotoLight(this));
        binding.editTextMemDetailsStreet.setTypeface(Utilities.getCustomFontsRobotoLight(this));
    }

    /*
    Set OnClick Listener
     */
    private void setOnClickListener() {
        binding.btnGoBack.setOnClickListener(view -> {
            Utilities.checkKeyboardVisible(getCurrentContext(), binding.btnGoBack);
            goBackToSignIn();
        });
        binding.btnCompleteSignIn.setOnClickListener(view -> {
            // Disabled at once to block repeated submits; createAlert, the invalid-email branch
            // and serverResponse each make it clickable again, so every shown outcome re-enables
            // it.
            binding.btnCompleteSignIn.setClickable(false);
            Utilities.checkKeyboardVisible(getCurrentContext(), binding.btnCompleteSignIn);
            setMemberShipLoginData();
        });
        binding.textMemDetailsSkip.setOnClickListener(view -> {
            Utilities.checkKeyboardVisible(getCurrentContext(), binding.textMemDetailsSkip);
            // Opens the schedule without calling finish, so this screen stays on the back stack.
            ScheduleUtil.startScheduleScreen(getCurrentContext());
        });
    }

    /*
    Go back to the sign in screen.
     */
    private void goBackToSignIn() {
        Intent intentLogin = new Intent(this, MemberShipSignInActivity.class);
        startActivity(intentLogin);
        // Finishing removes this screen from the back stack, and the slide-right transition is
        // applied to this start-and-finish pair.
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onBackPressed() {
        // goBackToSignIn already opens the sign-in screen and finishes this one before the default
        // back handling runs.
        goBackToSignIn();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the login type first so it is set before any view setup checks it.
        getExtras();
        super.init(this);
        GymManager.currentOpenActivity = this.getClass().getName();
        String activityTitle = getResources().getString(
                R.string.title_activity_membership_signin_activity);
        // The gym's short name is added in front of the title only when more than one gym is
        // configured, e.g. "Central" becomes "Central <title>".
        if (null != selectedGym && null != selectedGym.getShortName()) {
            if (!GymConfig.getInstance().isOnlyOneGym()) {
                activityTitle = selectedGym.getShortName() + " " + activityTitle;
            }

        }
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout,activityTitle,this);
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
    }


    @Override
    public void refreshScreen() {
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Returning false asks the base activity not to go home on back, leaving onBackPressed
        // above to route to sign-in.
        return false;
    }

    /*
    Initialize activity
     */
    @Override
    public void activityInitialization() {
        // Every later step in this method uses binding, so the inflate must come first; the root
        // is added at index 0 of the drawer layout.
        binding = ActivityMembershipSignInDetailsBinding.inflate(getLayoutInflater());
        LinearLayout root = binding.getRoot();
        binding.memSignInDetailsTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        mDrawerLayout.addView(root, 0);
        setCustomFonts();
        setOnClickListener();
        initViews();
    }

    /*
    Set the entered details to the member ship login object
     */
    private void setMembershipData() {
        // A new request object is built on every submit from the fields just read.
        memberShipLogin = new MembershipLogin();
        memberShipLogin.email = email;
        memberShipLogin.fName = fName;
        memberShipLogin.lName = lName;
        memberShipLogin.memberShipNumber = memberShipNumberString;
        memberShipLogin.mobileNumber = mobileNumber;
        memberShipLogin.street = street;
        memberShipLogin.postalCode = postalCode;
    }

    /*
    Get the login details from the fields the member enters
     */
    private void setMemberShipLoginData() {
        if (new CheckConnectivity().checkNow(getCurrentContext())) {
            String name = binding.editTextMemDetailsName.getText().toString().trim();
            // Only the first two words are kept: "Jane Mary Doe" gives fName "Jane" and lName
            // "Mary". A single word such as "Jane" gives an empty lName, which the check below
            // rejects.
            if (name.contains(" ")) {
                String[] parts = name.split("\\s+");
                fName = parts[0];
                lName = parts[1];
            } else {
                fName = name;
                lName = "";
            }
            // On failure the remaining fields are not read and no request is made.
            if (checkFirstAndLastName(fName, lName)) {
                email = binding.editTextMemDetailsEmail.getText().toString().trim();
                postalCode = binding.editTextMemDetailsPostalCode.getText().toString().trim();
                street = binding.editTextMemDetailsStreet.getText().toString().trim();
                mobileNumber = binding.editTextMemDetailsMobNumber.getText().toString().trim();
                setMembershipData();
                addLoginDataToArray();
                checkValidEmail();
            }
        } else {
            // Offline, nothing is validated and only the connection alert is shown, which also
            // re-enables the button.
            createAlert(getResources().getString(R.string.mem_signin_sign_deatils_no_connection_header), getResources().getString(R.string.alert_text_unavailable_while_offline));
        }
    }

    /*
    Collect the non-empty login details the member entered
     */
    private void addLoginDataToArray() {
        signInDetails = new ArrayList<>();
        if (!TextUtils.isEmpty(email)) {
            signInDetails.add(email);
        }
        // The name counts as a single detail and only when both parts are present. A first name
        // alone never reaches here because checkFirstAndLastName stops it.
        if (!TextUtils.isEmpty(fName) && !TextUtils.isEmpty(lName)) {
            signInDetails.add(fName + " " + lName);
        }
        if (!TextUtils.isEmpty(postalCode)) {
            signInDetails.add(postalCode);
        }
        if (!TextUtils.isEmpty(street)) {
            signInDetails.add(street);
        }
        if (!TextUtils.isEmpty(mobileNumber)) {
            signInDetails.add(mobileNumber);
        }
    }

    /*
    Check is first name last name enter both as mandatory
     */
    private boolean checkFirstAndLastName(String fName, String lName) {

        // An empty name passes, since the name is optional; a first name without a last name fails
        // with the more-info alert.
        if (fName.length() > 0) {
            if (lName.length() == 0) {
                createAlert(getResources().getString(R.string.mem_signin_sign_deatils_error_title_more_info), getResources().getString(R.string.mem_signin_sign_deatils_error_message_last_name));
                return false;
            }
        }
        return true;
    }


    /*
    Check for valid email
     */
    private void checkValidEmail() {
        // An empty email skips the format check and goes straight to the count check; a non-empty,
        // badly formed one stops here with its own alert.
        if (!TextUtils.isEmpty(email)) {
            if (Utilities.isValidEmail(email)) {
                checkTheFieldNumber();
            } else {
                binding.btnCompleteSignIn.setClickable(true);
                new AlertDialogController(this).showAlertDialog("", getResources().getString(R.string.enter_valid_email), getResources().getString(R.string.ok));
            }
        } else {
            checkTheFieldNumber();
        }
    }

    /*
    Check the field for which type and validate
     */
    private void checkTheFieldNumber() {
        // With a membership number one detail is enough; without one at least two are needed.
        if ("withID".equalsIgnoreCase(type.trim())) {
            if (isEmptyDataWithMemberShipNumber()) {
                /*
                Proceed further with call MemberLogin service
                 */
                callMemberShipLoginService();
            }
        } else {
            if (isEmptyDataWithOutMemberShipNumber()) {
                /*
                Proceed further with call MemberLogin service
                 */
                callMemberShipLoginService();
            }
        }
    }

    /*
    Check that at least one login detail was entered
     */
    private boolean isEmptyDataWithMemberShipNumber() {
        boolean flag = true;
        // With "withID", a submit with every field empty is rejected.
        if (signInDetails.isEmpty()) {
            createAlert(getResources().getString(R.string.mem_signin_sign_deatils_error_title_more_info), getResources().getString(R.string.mem_signin_sign_deatils_error_message_more_info_one));
            flag = false;
        }
        return flag;
    }

    /*
    Check that at least two of name, email, postal code, street, mobile were entered
     */
    private boolean isEmptyDataWithOutMemberShipNumber() {
        boolean flag = true;
        // Without a membership number, email plus mobile (size 2) passes, while email alone (size
        // 1) shows the "more info two" alert.
        if (signInDetails.size() < 2) {
            createAlert(getResources().getString(R.string.mem_signin_sign_deatils_error_title_more_info), getResources().getString(R.string.mem_signin_sign_deatils_error_message_more_info_two));
            flag = false;
        }
        return flag;
    }

    /*
    Create a Alert dialog during the error responses
     */
    private void createAlert(String header, String message) {
        binding.btnCompleteSignIn.setClickable(true);
        new AlertDialogController(this).showAlertDialog(header, message, getResources().getString(R.string.ok));
    }

    /*
    Call member ship Login service
     */
    private void callMemberShipLoginService() {
        // The progress dialog is kept in a field so the callback can dismiss it before handling
        // the reply.
        mProgressBarController = new ProgressBarController(this);
        mProgressBarController.show(getResources().getString(R.string.please_wait));
        // The callback's second argument is cast to MembershipLogin; the first is not used.
        new MemberShipLoginService(getCurrentContext()).callMemberShipLoginService(memberShipLogin, (o, arg) -> {
            mProgressBarController.dismiss();
            serverResponse((MembershipLogin) arg);
        });
    }

    /*
    Handle the success and failure responses of the login
     */
    private void serverResponse(MembershipLogin memberShipLogin) {
        binding.btnCompleteSignIn.setClickable(true);
        // The trimmed code is compared case-insensitively, so " success " also counts as success.
        String statusCode = memberShipLogin.statusCode.trim();
        if ("SUCCESS".equalsIgnoreCase(statusCode)) {
            goToAccountDetailsView(memberShipLogin);
        } else {
            checkTheErrorResponse(memberShipLogin);
        }
    }

    /*
   Display Error response codes
     */
    private void checkTheErrorResponse(MembershipLogin memberShipLogin) {
        // Known codes get their own header and message; any other code shows the server's
        // statusMessage as the alert text.
        String statusCode = memberShipLogin.statusCode;
        if ("INVALID_LOGIN".equalsIgnoreCase(statusCode)) {
            createAlert(getResources().getString(R.string.mem_login_error_invalid_login_header), getResources().getString(R.string.mem_login_error_invalid_login_message));
        } else if ("USER_NOT_FOUND".equalsIgnoreCase(statusCode)) {
            createAlert(getResources().getString(R.string.mem_login_error_user_not_found_header), getResources().getString(R.string.mem_login_error_user_not_found_message));
        } else if ("MULTIPLE_USERS_FOUND".equalsIgnoreCase(statusCode)) {
            createAlert(getResources().getString(R.string.mem_login_error_multiple_user_header), getResources().getString(R.string.mem_login_error_multiple_user_message));
        } else {
            createAlert(getResources().getString(R.string.title_activity_mindbody_activity), memberShipLogin.statusMessage);
        }
    }

    /*
    Go to Account details activity
     */
    private void goToAccountDetailsView(MembershipLogin memberShipLogin) {
        Intent accountDetail = new Intent(this, MemberShipAccountDetailsActivity.class);
        // The whole response object goes to the next screen as the "memberLogin" extra, which
        // putExtra allows only for Serializable or Parcelable values.
        accountDetail.putExtra("memberLogin", memberShipLogin);
        startActivity(accountDetail);
        // Finishing here means back from account details does not return to this form.
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }
}
