/*
 * Screen where a member enters a barcode and a card name for the selected gym. onCreate may send
 * the user straight to MultipleBarcodeActivity. Otherwise requestMembershipCard builds the layout
 * and toolbar and attaches them to the drawer layout. Submitting checks the format and duplicates,
 * registers the barcode with the server, saves the card and opens the barcode list. The metrics
 * session starts in onStart and ends in onStop. The internet listener registered while the layout
 * is built is removed in onDestroy.
 */
package com.syterel.com.android.migym.features.barcode.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.MembershipCard;
import com.syterel.com.android.migym.features.barcode.service.BarcodeRegistrationService;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.BarcodeUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityBarCodeCreateBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class BarcodeCreateActivity extends BaseSherlockActivity implements Observer, InternetConnectionListener {
    private ActivityBarCodeCreateBinding binding;
    /**
     * Holds the last submitted barcode, already trimmed and upper-cased, and is what update()
     * saves when an observer callback arrives.
     */
    private String barCode = "";
    /**
     * Filled by checkMembershipCard; if it has any entries, the toolbar gets a cancel action that
     * returns to the barcode list.
     */
    private List<String> barcodeIds;
    /**
     * Non-empty when opened from another screen through the "from" extra, which blocks the
     * automatic redirect and changes back handling.
     */
    private String fromTag;
    private ProgressBarController mProgressBarController;
    private String name;
    private InternetConnectionChecker internetConnectionChecker;

    /**
     * Helper method to check barcode is Alpha or not
     *
     * @param userInputText - input text
     * @return - boolean output
     */
    private boolean checkBarcodeIsAlpha(String userInputText) {
        // Chooses the character check by chain name, so one specific chain uses its own alphabet
        // rule and every other chain uses the general one.
        if (gymConfig.getCurrentChainName().equalsIgnoreCase("Chicago_Athletic_Clubs")) {
            return BarcodeUtil.isAlphaCAC(userInputText);
        } else {
            return BarcodeUtil.isAlpha(userInputText);
        }
    }

    /**
     * check membership card
     */
    private void checkMembershipCard() {
        barcodeIds = new ArrayList<String>();
        String selectedGymID = Preferences.getSelectedGymIDFromPreference(BarcodeCreateActivity.this);
        List<MembershipCard> membershipCardList = MiGymRepository.getInstance(this).getAllMembershipCards(selectedGymID);
        LogUtil.d("membership card", "num of cards: " + MiGymRepository.getInstance(this).getMembershipCardCount(selectedGymID));
        if (membershipCardList != null && !membershipCardList.isEmpty()) {
            for (int i = 0; i < membershipCardList.size(); i++) {
                MembershipCard m = membershipCardList.get(i);
                // The stored number is compared as it is, but the upper-cased form is what gets
                // added, so duplicates that differ only in case can still both be added.
                if (!barcodeIds.contains(m.getMembershipCardNumber())) {
                    barcodeIds.add(m.getMembershipCardNumber().toUpperCase(Locale.getDefault()));
                }
            }
        }
    }

    // After Barcode is registered to server, do these tasks first and this in usually done in observer(response handler)
    private void doAfterBarcodeRegisterTask(String barCode) {
        goToBarcodeViewAndInsert(barCode);
    }

    private void flurryForBarcode() {
        Map<String, String> barcodeMetricsParams = new HashMap<String, String>();
        // Reports whether the selected gym already has a card as a "Yes"/"No" value on the
        // page-view metric.
        if (isMemberShipCardExist()) {
            barcodeMetricsParams.put("Card Exists", "Yes");
        } else {
            barcodeMetricsParams.put("Card Exists", "No");
        }
        FlurryMetricsController.setupPageViewedMetric("View Membership Card", barcodeMetricsParams, this);
    }

    // To keep track of Where Barcode create is called from, if called from MultipleBarcode, to keep track of back button pressed
    private void getExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            fromTag = bundle.getString("from");
        } else {
            // An empty string instead of null lets the later TextUtils.isEmpty checks treat a
            // missing extra like an empty one.
            fromTag = "";
        }
    }

    /**
     * If barcode is registered successfully, do two things: save barcode details to DB, go to MultipleBarcodeView
     *
     * @param barCode - barcode number
     */
    private void goToBarcodeViewAndInsert(String barCode) {
        // The card is saved before navigating, because toMultipleBarcodeView finishes this
        // activity.
        insertToMemberShipTable(barCode, name);
        toMultipleBarcodeView();
    }

    private void insertToMemberShipTable(String id, String cardName) {
        MiGymRepository.getInstance(this).saveMemberCardData(selectedGym.getId(), id, cardName);
    }

    /**
     * helper method to check whether barcode is already exist
     *
     * @param barCodetext- string
     * @return - boolean result
     */
    private boolean isBarcodeAlreadyExist(String barCodetext) {
        List<String> barcodeID = new ArrayList<String>();
        // The match is exact, so it relies on submitBtnClick having trimmed and upper-cased the
        // entered barcode first.
        List<MembershipCard> membershipCardList = MiGymRepository.getInstance(this).getAllMembershipCards(selectedGym.getId());
        for (MembershipCard m : membershipCardList) {
            barcodeID.add(m.getMembershipCardNumber());
        }
        if (barcodeID.contains(barCodetext)) {
            // Builds the message as the "exists" text, a dash, the gym name, a space and the
            // "exists for gym" text, then shows it in a dialog.
            String errormessage = new StringBuilder().append(getString(R.string.barcode_exist)).append("-")
                    .append(selectedGym.getName()).append(" ")
                    .append(getString(R.string.barcode_exist_gym)).toString();
            String title = getResources().getString(R.string.barcode_dialog_create_error_title);
            showAlertDialog(title, errormessage);
            return true;
        }
        return false;
    }

    /**
     * check COunt of membership Count
     *
     * @return- boolean result
     */
    private boolean isMemberShipCardExist() {
        String selectedGymID = Preferences.getSelectedGymIDFromPreference(this);
        long count = MiGymRepository.getInstance(this).getMembershipCardCount(selectedGymID);
        return count > 0;
    }

    /**
     * back button touched
     */
    private void onBackKeyPressed() {
        startActivity(new Intent(BarcodeCreateActivity.this, MultipleBarcodeActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    private void registerBarcodeToServer(String barCode) {
        // The request is started and the card is saved and the list opened at once, without
        // waiting for the server's response.
        new BarcodeRegistrationService(BarcodeCreateActivity.this).
                registerBarcodeToServer(barCode, Preferences.getFirebaseInstallationId(getCurrentContext()));
        goToBarcodeViewAndInsert(barCode);
    }

    /**
     * get required card items
     */
    private void requestMembershipCard() {
        checkMembershipCard();
        binding = ActivityBarCodeCreateBinding.inflate(getLayoutInflater());
        // With any existing card the toolbar offers a back arrow and a cancel action, both of
        // which open the barcode list; without one, only a title is shown.
        if (barcodeIds.size() > 0) {
            ToolbarController.createToolbarWithBackArrowAndActionButton(binding.toolbarView.appbarLayout, getResources().getString(R.string.title_activity_bar_code_activity),
                    this.getResources().getString(R.string.cancel),
                    null,
                    view -> {
                        Intent intent = new Intent(BarcodeCreateActivity.this, MultipleBarcodeActivity.class);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                    },
                    view -> {

                        startActivity(new Intent(BarcodeCreateActivity.this, MultipleBarcodeActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);


                    }, this, true);
        } else {
            createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, getResources().getString(R.string.title_activity_bar_code_activity), this);
        }

        View view = binding.getRoot();
        // Removes a view left by an earlier inflation under the same id before adding the new
        // root, so the screen's layouts do not stack up in the drawer.
        View removeView = findViewById(R.id.removeViewId);
        if (removeView != null) {
            mDrawerLayout.removeView(removeView);
        }
        view.setId(R.id.removeViewId);
        // Index 0 puts the content beneath the drawer layout's other children.
        mDrawerLayout.addView(view, 0);
        binding.barcodeTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        // gymConfig must be set before submitBtnClick runs, because the format checks read it.
        gymConfig = GymConfig.getInstance();
        Utilities.setCustomBorder(binding.barCodeText);
        Utilities.setCustomBorder(binding.barCodeTextName);
        binding.barCodeText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        binding.barCodeTextName.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        binding.textViewBarcodeTitle.setTextColor(appTextColor);
        binding.createBarCodeInstructions.setTextColor(appTextColor);
        binding.addBarCodeButton.setOnClickListener(v -> submitBtnClick());
        // The checker is kept so that onDestroy can unregister the same listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

    }

    /**
     * submit button clicked
     */
    private void submitBtnClick() {
        // Whitespace is trimmed and letters upper-cased, so " ab12 " becomes "AB12" before
        // validation and the duplicate check.
        barCode = binding.barCodeText.getText().toString().trim().toUpperCase(Locale.getDefault());
        name = binding.barCodeTextName.getText().toString();
        AlertDialogController alertDialogController;
        // Rejects an empty barcode, a barcode that fails the chain's character rule, or one with
        // characters the gym's format does not allow.
        if (TextUtils.isEmpty(barCode) || !checkBarcodeIsAlpha(barCode) ||
                !BarcodeUtil.isValidBarcodeCharacter(gymConfig, barCode)) {
            String errorMessage = getResources().getString(R.string.barcode_valid_no);
            // A format failure replaces the generic message with one that describes the gym's
            // barcode format.
            if (!BarcodeUtil.isValidBarcodeCharacter(gymConfig, barCode)) {
                errorMessage = BarcodeUtil.getBarcodeFormatErrorMessage(gymConfig);
            }
            alertDialogController = new AlertDialogController(this);
            alertDialogController.showAlertDialog("",
                    errorMessage,
                    getResources().getString(R.string.ok));
        } else {
            if (!isBarcodeAlreadyExist(barCode)) {
                // Sets a shared key to "REGISTER_USER" just before the registration request is
                // sent.
                GymConstants.key = "REGISTER_USER";
                Utilities.checkKeyboardVisible(getCurrentContext(), binding.barCodeText);
                registerBarcodeToServer(barCode);
            }
        }
    }

    /**
     * move to MultipleBarcodeView
     */
    private void toMultipleBarcodeView() {
        startActivity(new Intent(BarcodeCreateActivity.this, MultipleBarcodeActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    @Override
    public void activityInitialization() {
        // The drawer layout has to be assigned here because requestMembershipCard adds the
        // screen's content to mDrawerLayout.
        this.mDrawerLayout = navigationDrawerMainLayoutBinding.drawerLayout;
    }

    /**
     * called when created
     *
     * @param savedInstanceState - saved instance state
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before init so that fromTag is set for the redirect check below.
        getExtras();
        super.init(this);
        GymManager.currentOpenActivity = getClass().getName();

        // When the gym already has a card and the screen was not opened with a "from" extra, a
        // valid stored barcode sends the user straight to the list and skips building this screen.
        if (isMemberShipCardExist() && TextUtils.isEmpty(fromTag)) {
            if (BarcodeUtil.isAnyValidBarcodeExist(this, gymConfig, selectedGym)) {
                startActivity(new Intent(BarcodeCreateActivity.this, MultipleBarcodeActivity.class));
                finish();
                return;
            }
        }

        requestMembershipCard();
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
        // The progress controller is created only after the layout is built; an early redirect
        // leaves it unset.
        mProgressBarController = new ProgressBarController(BarcodeCreateActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean connected) {
        // Uses the binding created in requestMembershipCard to show the offline banner when the
        // connection drops and hide it when it returns.
        NetworkHelper.showOrHideOfflineBanner(binding.createBarCodePageNetworkOfflineAlert.getRoot(), connected);
    }

    @Override
    public void onStart() {
        super.onStart();
        gymConfig = GymConfig.getInstance();
        String flurryProductKey = gymConfig.getFlurryProductKey();
        // Metrics are started and the page view recorded only when the gym config has a non-empty
        // product key.
        if (flurryProductKey != null && !TextUtils.isEmpty(flurryProductKey)) {
            FlurryMetricsController.startSession(this, flurryProductKey);
            flurryForBarcode();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryMetricsController.endFlurrySession(this);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // When opened with a "from" extra, back returns to the barcode list with a slide animation
        // instead of going home.
        if (fromTag != null && !TextUtils.isEmpty(fromTag)) {
            onBackKeyPressed();
            return false;
        }
        return true;
    }

    @Override
    public void update(Observable observable, Object data) {
        // Observer callback: dismisses the progress bar, then saves the card for the last
        // submitted barcode and opens the barcode list.
        mProgressBarController.dismiss();
        doAfterBarcodeRegisterTask(barCode);
    }

    @Override
    public void refreshScreen() {

    }
}
