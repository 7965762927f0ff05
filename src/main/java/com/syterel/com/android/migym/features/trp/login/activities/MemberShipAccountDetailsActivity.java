/*
 * Shows the signed-in member's number, name, email and home gym, and keeps the member's card in
 * the local repository in step with that login. onCreate loads the login from the intent or,
 * failing that, from preferences. View setup then fills the labels and stores the card for the
 * selected gym unless it is already there. Logout blanks the saved login, deletes the card locally
 * and remotely, and returns to MemberShipSignInActivity, which routes here only while a membership
 * user id is saved.
 */
package com.syterel.com.android.migym.features.trp.login.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ScrollView;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.barcode.service.BarcodeDeleteTask;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.trp.login.model.MembershipLogin;
import com.syterel.com.android.migym.util.app.ScheduleUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityMembershipAccountDetailsBinding;

/**
 * This class is used for setting the member ship details in the task.
 */

public class MemberShipAccountDetailsActivity extends BaseSherlockActivity {

    private ActivityMembershipAccountDetailsBinding binding;
    private MembershipLogin memberShipLogin;

    /**
     * Method to delete the barcode of the membership.
     *
     * @param membershipCode go with member ship code
     */
    private void deleteBarcode(String membershipCode) {
        // Remote counterpart of the local delete in removeBarcode: the task gets the card number
        // and the Firebase installation id stored in preferences.
        new BarcodeDeleteTask(membershipCode, Preferences.getFirebaseInstallationId(getCurrentContext())).execute();
    }

    private void getExtras() {
        // A login passed in the intent wins and is saved, so later launches without the extra
        // still restore the same member.
        memberShipLogin = (MembershipLogin) getIntent().getSerializableExtra("memberLogin");
        if (memberShipLogin != null) {
            String memberLoginString = memberShipLogin.serialize();
            Preferences.saveMemberLoginObject(getCurrentContext(), memberLoginString);
        } else {
            memberShipLogin = Preferences.getSavedMemberLoginObject(getCurrentContext());
        }
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    private void initViews() {
        // Saving the user id here is what makes MemberShipSignInActivity send later visits
        // straight to this screen.
        Preferences.saveMemberShipUserIdToPreference(getCurrentContext(), memberShipLogin.remoteUserId);
        binding.textAccMemNumber.setText(memberShipLogin.memberShipNumber);
        String name = memberShipLogin.fName + " " + memberShipLogin.lName;
        binding.textAccName.setText(name);
        binding.textAccEmail.setText(memberShipLogin.email);
        // This local shadows the base-class selectedGym and only supplies the home-gym label from
        // favoriteResultId. registerBarcodeToServer and removeBarcode use the base-class field
        // instead.
        Gym selectedGym = MiGymRepository.getInstance(this).getSelectedGym(memberShipLogin.favoriteResultId);
        binding.textAccHomeGym.setText(selectedGym.getShortName());
        // Must follow the setText calls above, because registration reads the number and name back
        // from the labels.
        registerBarcodeToServer();
    }

    /**
     * insert to member ship table in sqlite table.
     *
     * @param memberShipNumber go with membership number.
     * @param name             go with name
     */
    private void insertToMemberShipTable(String memberShipNumber, String name) {
        // The card is filed under the base-class selectedGym id, not the member's favorite gym.
        MiGymRepository.getInstance(this).saveMemberCardData(selectedGym.getId(), memberShipNumber, name);
    }

    private void logout() {
        // Blanking these three values makes the sign-in screen's saved-user-id check fail, so it
        // shows its form instead of returning here.
        Preferences.saveMemberShipNumberToPreference(getCurrentContext(), "");
        Preferences.saveMemberShipUserIdToPreference(getCurrentContext(), "");
        Preferences.saveMemberLoginObject(getCurrentContext(), "");
        // Runs while the number label is still filled, because it reads the card number from it.
        removeBarcode();
        // Starting sign-in and then finishing removes this screen from the back stack.
        startActivity(new Intent(MemberShipAccountDetailsActivity.this, MemberShipSignInActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);

    }

    private void registerBarcodeToServer() {

        // Only the local repository is written here; an empty number stores nothing.
        String barcode = binding.textAccMemNumber.getText().toString();

        // Check the stored cards first to avoid duplicates.

        if (!TextUtils.isEmpty(barcode)) {
            if (!MiGymRepository.getInstance(this).isMembershipCardAlreadyExist(barcode, selectedGym.getId())) {
                insertToMemberShipTable(barcode, binding.textAccName.getText().toString());
            }
        }

    }

    /**
     * Method to remove the barcode.
     */
    private void removeBarcode() {
        // The local card is removed first, keyed by the base-class selectedGym id and the trimmed
        // number shown. The same trimmed number then goes to the remote delete.
        MiGymRepository.getInstance(this)
                .deleteMembershipCard(selectedGym.getId(),
                        binding.textAccMemNumber.getText().toString().trim());
        deleteBarcode(binding.textAccMemNumber.getText().toString().trim());

    }

    /**
     * Method to set the text view fonts.
     */
    private void setCustomFonts() {

        binding.btnAccDetailsGoToApp.setTypeface(Utilities.getCustomFontsRobotoLight(getCurrentContext()));
        binding.btnLogout.setTypeface(Utilities.getCustomFontsRobotoLight(getCurrentContext()));
    }

    /**
     * Method to set the onclick listener for button.
     */
    private void setOnClickListener() {
        binding.btnLogout.setOnClickListener(aView -> logout());

        binding.btnAccDetailsGoToApp.setOnClickListener(aView -> ScheduleUtil.startScheduleScreen(getCurrentContext()));
    }

    @Override
    public void activityInitialization() {
        binding = ActivityMembershipAccountDetailsBinding.inflate(getLayoutInflater());
        ScrollView scrollView = binding.getRoot();
        binding.memAccDetailsTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        mDrawerLayout.addView(scrollView, 0);

        // Calling custom font here.
        setCustomFonts();

        setOnClickListener();

        /**
         * method to initialise the member ship details
         */
        initViews();
    }

    @Override
    public void onBackPressed() {
        // Home is opened before the inherited back handling runs.
        startHomeActivity();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // initViews dereferences memberShipLogin, so the login has to be loaded before view setup
        // reaches it.
        getExtras();
        // set the view of the activity to the drawer of side menu
        super.init(this);
        GymManager.currentOpenActivity = this.getClass().getName();
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
    }

    @Override
    public void refreshScreen() {
    }

}
