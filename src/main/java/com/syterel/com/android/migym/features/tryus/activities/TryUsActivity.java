/*
 * Runs the Try Us screen, where a user either fills in a form to request a free trial pass at one
 * of the current chain's gyms or sees a pass already stored for a gym. On start it checks the
 * local repository for a pass for the inherited selectedGym, then shows either the pass view or
 * the registration form. Utilities.currentFreeTrailScreen records which screen is active, and
 * goToNextScreen branches on it. Submitting a valid form sends an email through
 * Utilities.sendMail; when a mail result comes back in onActivityResult, the typed values kept in
 * fields are saved as a pass and the pass is displayed. The two terms-and-conditions buttons
 * launch TermsAndConditionsActivity and finish this one, and a static flag changes what the back
 * button does afterwards.
 */
package com.syterel.com.android.migym.features.tryus.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.widget.CompoundButtonCompat;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.FreeTrialPass;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.tryus.adapter.TryUsSpinnerAdapter;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.logs.LogUtil;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.socialmedia.SocialShareImplementation;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityFreetrialPassBinding;
import com.syterel.com.migym.memberme.databinding.ActivityTryUsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Display Try Us Page
 * Lets the user request a free trial pass through the registration form,
 * or displays the free trial pass that was already requested.
 */
public class TryUsActivity extends BaseSherlockActivity implements InternetConnectionListener {

    /*-----------------------------------  Initialization Section  ---------------------------------------*/

    private ActivityTryUsBinding binding;
    /**
     * Bound to the same root view as binding, so it reaches the pass layout's views inside that
     * one hierarchy rather than through a separate inflation.
     */
    private ActivityFreetrialPassBinding freeTrialPassBinding;
    /**
     * Registered in activityInitialization and removed again in onDestroy; it delivers
     * connectivity changes to onInternetConnectionChanged.
     */
    private InternetConnectionChecker internetConnectionChecker;

    // Variables
    private Gym mSelectedGymFromSpinner;
    private TryUsSpinnerAdapter mTryUsSpinnerAdapter;
    private SocialShareImplementation mSocializeImplementation;
    // for spinner
    private int mSpinnerPreviousSelection;
    // Collect the Gym data
    private List<Gym> mGymListArray;
    /**
     * Static, so the position survives across instances of this activity in the same process and
     * is what the spinner is set to when the form is shown; if no gym's id matches selectedGym, it
     * keeps its earlier value.
     */
    private static int selectedGymPosition;
    // Values are used across the page as it is the same page just being
    // referred different in the code to minimize code redundancy
    private String mFirstNameText;
    private String mLastNameText;
    private String mEmailText;
    private String mPhoneNumberText;
    private String mValidFromDateText;
    /**
     * Intent extra keys for the gym name and the terms text; they are package-private, so other
     * classes in this package can read the same keys.
     */
    static final String SELECTED_GYM_NAME = "Selected_Gym_Name";
    static final String TERMS_AND_CONDITIONS_TEXT = "Terms_And_Conditions_Text";
    /**
     * Static, so a true value set just before launching the terms screen outlives this activity
     * being finished and is read by shouldGoHomeOnBackPress in a later instance.
     */
    private static boolean isTACShown;

    /**
     * Strings start empty rather than null, so the TextUtils checks and the trim() in
     * onActivityResult never meet null before a submission.
     */
    public TryUsActivity() {
        mFirstNameText      = "";
        mLastNameText       = "";
        mEmailText          = "";
        mPhoneNumberText    = "";
        mValidFromDateText  = "";
        mGymListArray = new ArrayList<>();
    }

    @Override
    public void activityInitialization() {
        mSocializeImplementation = new SocialShareImplementation(getCurrentContext());

        // Inflates the page, binds the pass layout to the same root and inserts it as the first
        // child of the inherited drawer layout.
        binding = ActivityTryUsBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        freeTrialPassBinding = ActivityFreetrialPassBinding.bind(root);
        mDrawerLayout.addView(root, 0);

        // Set the screen background color
        binding.tryUsPageTopFrame.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        // GET ALL THE GYMS
        mGymListArray = MiGymRepository.getInstance(this).getAllGyms(Preferences.getCurrentChainIDFromPreference(this));
        // With no gyms, falls back to selectedGym itself so the terms check below still has a gym
        // to read.
        if (!mGymListArray.isEmpty()) {
            mSelectedGymFromSpinner = mGymListArray.get(0);
        } else {
            mSelectedGymFromSpinner = selectedGym;
        }
        // Searches by id for the gym the user came in with; e.g. with gyms whose ids are A, B and
        // C and a selectedGym id of B, position 1 and gym B are chosen. The loop dereferences
        // selectedGym, so it must be set whenever the list is non-empty.
        if (!mGymListArray.isEmpty()) {
            for (int i = 0; i < mGymListArray.size(); i++) {
                if (mGymListArray.get(i).getId().equals(selectedGym.getId())) {
                    selectedGymPosition = i;
                    mSelectedGymFromSpinner = mGymListArray.get(i);
                    break;
                }
            }
        }

        // Show Terms and Conditions button if the selected gym has Terms and Conditions
        showOrHideTermsAndConditionsButton(mSelectedGymFromSpinner, binding.termsAndConditionsButton);

        //Set Up the Spinner
        mTryUsSpinnerAdapter = new TryUsSpinnerAdapter(getCurrentContext(), android.R.layout.simple_spinner_item, mGymListArray);

        // Must stay paired with the removal in onDestroy.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    /*-----------------------------------  Initialization Section - COMPLETED ----------------------------*/

    /*-----------------------------------  Screen Loading Section  ---------------------------------------*/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar call below reads binding, which is only assigned in activityInitialization,
        // so that method must have run by the end of this init step.
        super.init(this);

        // Records this activity's class name in shared state on GymManager.
        GymManager.currentOpenActivity = this.getClass().getName();

        //Set Up Toolbar
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, getResources().getString(R.string.title_activity_try_us), this);

        // Show up the Request Free Trial Page. (It won't always be this screen. Users click on the button and it either brings the user to three different screens)
        showRequestFreeTrial();

        // This call is for redirecting from push notification dialog
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener set up in activityInitialization.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }
    /*-----------------------------------  Basic Functionality Section  -----------------------------------------*/

    @Override
    public void onInternetConnectionChanged(boolean connected) {
        // Passes the connection state to the helper together with the page's offline banner view.
        NetworkHelper.showOrHideOfflineBanner(binding.tryUsPageNetworkOfflineAlert.getRoot(), connected);
    }

    @Override
    public void refreshScreen() {
        // it is a empty method
    }

    /**
     * Override the onStart()
     */
    @Override
    public void onStart() {
        super.onStart();

        String flurryApiKey = gymConfig.getFlurryProductKey();
        // Starts a session and logs the page view only when a product key is configured; onStop
        // ends the session either way.
        if (flurryApiKey != null && !TextUtils.isEmpty(flurryApiKey)) {
            FlurryMetricsController.startSession(this, flurryApiKey);
            flurryForFreePass();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryMetricsController.endFlurrySession(this);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // When the terms flag is set, the first back press removes the view with id
        // tryUsPageViewId from the drawer and clears the flag instead of going home; the next back
        // press goes home.
        if (!isTACShown) {
            return true;
        } else {
            mDrawerLayout.removeView(findViewById(R.id.tryUsPageViewId));
            isTACShown = false;
            return false;
        }
    }

    /*-----------------------------------  Basic Functionality Section  -----------------------------------------*/
    /*-----------------------------------  Page  Section  -----------------------------------------------------*/
    private void showRequestFreeTrial() {
        // Screen codes used throughout this class: 1 is the form, 2 is the form shown again, 3 is
        // terms opened from the form, 4 is the pass shown, and 5 is terms opened from the pass.
        if (hasTrialPass(selectedGym)) {
            Utilities.currentFreeTrailScreen = 4;
            displayTrialPass(selectedGym);
        } else {
            Utilities.currentFreeTrailScreen = 1;
            displayTrialPassRegistrationForm();
        }
    }

    /**
     * If the Gym has any terms and Conditions the it will show a "Terms And Condition" button.
     *
     * @param selectedGymFromSpinner  - Selected Gym from the user
     * @param termsAndConditionButton - The button to display "Terms and Condition" text
     */
    private void showOrHideTermsAndConditionsButton(Gym selectedGymFromSpinner, View termsAndConditionButton) {
        // The button is visible only for terms text that is non-null, non-empty and not the
        // literal word "Null" in any case; e.g. "null" or "" hides it.
        if ((selectedGymFromSpinner.getTermsAndConditions() != null)
                && (!selectedGymFromSpinner.getTermsAndConditions().equalsIgnoreCase("Null"))
                && (!selectedGymFromSpinner.getTermsAndConditions().isEmpty())) {
            termsAndConditionButton.setVisibility(View.VISIBLE);
        } else {
            termsAndConditionButton.setVisibility(View.GONE);
        }
    }

    /**
     * Display the form that lets the user register for a free trial pass
     */
    protected void displayTrialPassRegistrationForm() {
        binding.trialPassHeaderText.setTextColor(appTextColor);
        // Replaces the literal "{%1$}" placeholder in the instructions with the app name;
        // String.replace matches text literally and is not a format call.
        String trialPassHeaderStr = getResources().getString(R.string.try_us_instructions).replace("{%1$}", getResources().getString(R.string.app_name));
        binding.trialPassInstructions.setText(trialPassHeaderStr);
        binding.trialPassInstructions.setTextColor(appTextColor);
        // Set Gym Already Chosen into the Adapter
        binding.spinnerGymLocations.setAdapter(mTryUsSpinnerAdapter);
        // Preselects the static position found in activityInitialization or set by the last
        // accepted spinner choice.
        binding.spinnerGymLocations.setSelection(selectedGymPosition);
        Utilities.setCustomBorder(binding.editTextFirstName);
        Utilities.setCustomBorder(binding.editTextLastName);
        Utilities.setCustomBorder(binding.editTextEmail);
        Utilities.setCustomBorder(binding.editTextPhoneNumber);
        /*
         * Bring cursor at First Name
         */
        binding.editTextFirstName.setFocusable(true);

        /*
         * Set text back to controls
         */
        if (!TextUtils.isEmpty(mFirstNameText)) {
            binding.editTextFirstName.setText(mFirstNameText);
        }

        if (!TextUtils.isEmpty(mLastNameText)) {
            binding.editTextLastName.setText(mLastNameText);
        }

        if (!TextUtils.isEmpty(mEmailText)) {
            binding.editTextEmail.setText(mEmailText);
        }

        if (!TextUtils.isEmpty(mPhoneNumberText)) {
            binding.editTextPhoneNumber.setText(mPhoneNumberText);
        }

        binding.spinnerGymLocations.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Picking a gym that already has a stored pass is refused: the spinner goes back
                // to the last accepted position, and an alert offers to show that pass.
                if (hasTrialPass(mGymListArray.get(position))) {
                    binding.spinnerGymLocations.setSelection(mSpinnerPreviousSelection);
                    showTrialPassAlreadyExistsAlert(mGymListArray.get(position));
                } else {
                    // Accepting the choice updates the static position, the gym used for
                    // submission, the terms button and the remembered position together, so they
                    // stay in step.
                    selectedGymPosition = position;
                    mSelectedGymFromSpinner = mGymListArray.get(position);
                    showOrHideTermsAndConditionsButton(mSelectedGymFromSpinner, binding.termsAndConditionsButton);
                    mSpinnerPreviousSelection = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Sets screen 3 and the static flag before calling goToNextScreen, whose case 3 only
        // launches the terms screen while the flag is true.
        binding.termsAndConditionsButton.setOnClickListener(view -> {
            Utilities.currentFreeTrailScreen = 3;
            isTACShown = true;
            goToNextScreen(mSelectedGymFromSpinner);
        });

        // Consent
        String consentCheckBoxMessage = getResources().getString(R.string.tryus_consent_text).replace("{%1s}", getResources().getString(R.string.app_name));
        binding.checkboxConsent.setText(consentCheckBoxMessage);
        binding.checkboxConsent.setTextColor(appTextColor);
        // The empty state set matches every state, and both slots hold the same color, so the box
        // is tinted appTextColor whether it is checked or not.
        int[][] checkboxIsEnabled = new int[][]{
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };
        int color = appTextColor;
        int[] stateColor = new int[]{
                color,
                color
        };
        ColorStateList checkboxColorList = new ColorStateList(checkboxIsEnabled, stateColor);
        CompoundButtonCompat.setButtonTintList(binding.checkboxConsent, checkboxColorList);

        // Submission reads, validates and emails the form; nothing is saved until the mail result
        // arrives in onActivityResult.
        binding.migymButtonSubmit.setOnClickListener(v -> freeTrialSubmitting());
    }

    /**
     * Display Display Trail Pass to the user here
     *
     * @param selectedGym - It is the selected gym that the user chooses from the spinner
     */
    protected void displayTrialPass(Gym selectedGym) {
        // Swaps the form's scroll view for the included pass layout within the same screen.
        binding.scrollViewTrialpass.setVisibility(View.GONE);
        binding.linearLayoutFreeTrialpass.getRoot().setVisibility(View.VISIBLE);
        binding.linearLayoutFreeTrialpass.getRoot().setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        freeTrialPassBinding.textViewFirstName.setTextColor(Color.BLACK);
        freeTrialPassBinding.textViewFreeTrialPassGymAddress.setTextColor(Color.BLACK);
        freeTrialPassBinding.textViewValidFromDate.setTextColor(Color.BLACK);
        freeTrialPassBinding.textViewPhoneNumber.setTextColor(Color.BLACK);
        // Display Image
        loadImage();
        // Event Listener
        freeTrialPassBinding.migymButtonCheckIn.setOnClickListener(v -> {
            Utilities.checkKeyboardVisible(getCurrentContext(), freeTrialPassBinding.textViewFirstName);
            mSocializeImplementation.shareTrialPassData(gymConfig);
        });
        // Get The Free Trial Pass Stored in the Database
        List<FreeTrialPass> freeTrialPassList = MiGymRepository.getInstance(this).getFreeTrialPasses(selectedGym.getId());
        // Defaults the gym for the terms button to the spinner choice, then looks for the gym
        // whose name equals the stored pass location, which onActivityResult saves as the gym
        // name.
        Gym selectedGymFromPreviousTACScreen = mSelectedGymFromSpinner;
        if (!freeTrialPassList.isEmpty()) {
            // Only the first stored pass for the gym is shown.
            FreeTrialPass freeTrialPass = freeTrialPassList.get(0);
            String trialPassValidFromText = getResources().getString(R.string.try_us_valid_from) + " " + freeTrialPass.getFreePassRequestedDate();
            // Set Text to the Views
            freeTrialPassBinding.textViewFirstName.setText(freeTrialPass.getNameOfUser());
            freeTrialPassBinding.textViewFreeTrialPassGymAddress.setText(freeTrialPass.getLocationOfGym());
            freeTrialPassBinding.textViewValidFromDate.setText(trialPassValidFromText);
            freeTrialPassBinding.textViewPhoneNumber.setText(freeTrialPass.getPhoneNumberOfUser());
            if (mGymListArray != null) {
                if (!mGymListArray.isEmpty()) {
                    for (int i = 0; i < mGymListArray.size(); i++) {
                        if (mGymListArray.get(i).getName().equals(freeTrialPass.getLocationOfGym())) {
                            selectedGymFromPreviousTACScreen = mGymListArray.get(i);
                            break;
                        }
                    }
                }
            }
        }
        showOrHideTermsAndConditionsButton(selectedGymFromPreviousTACScreen, freeTrialPassBinding.buttonTermsAndConditions);
        // A separate local is needed because the lambda can capture only effectively final
        // variables, and selectedGymFromPreviousTACScreen is reassigned above.
        Gym termsAndConditionsGym = selectedGymFromPreviousTACScreen;
        freeTrialPassBinding.buttonTermsAndConditions.setOnClickListener(v -> {
            Utilities.currentFreeTrailScreen = 5;
            isTACShown = true;
            goToNextScreen(termsAndConditionsGym);
        });
    }

    /**
     * Decide which screen to go next based on the current  screen
     *
     * @param selectedGymFromPreviousTACScreen - Selected Gym from spinner or from previous screen from back button
     */
    private void goToNextScreen(Gym selectedGymFromPreviousTACScreen) {
        // Called from the terms buttons and from onActivityResult; the action depends on the
        // screen code set beforehand. Code 2 and any unlisted value do nothing.
        switch (Utilities.currentFreeTrailScreen) {
            case 1: // Free Trial Screen
                // Case 1 moves to code 2 and shows the form again.
                Utilities.currentFreeTrailScreen = 2;
                displayTrialPassRegistrationForm();
                break;
            case 3: // Terms and Condition screen
                if (isTACShown) {
                    // Bring terms and condition along with the Gym Name
                    Intent termsAndCondition = new Intent(this, TermsAndConditionsActivity.class);
                    termsAndCondition.putExtra(SELECTED_GYM_NAME, selectedGymFromPreviousTACScreen.getName());
                    termsAndCondition.putExtra(TERMS_AND_CONDITIONS_TEXT, selectedGymFromPreviousTACScreen.getTermsAndConditions());
                    startActivity(termsAndCondition);
                    // Finishing here means this activity is gone while the terms screen is shown;
                    // the static flag is what carries the state over to the next instance.
                    finish();
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
                }
                break;
            case 4:
                // Successful Submission - Display Pass
                if (hasTrialPass(selectedGymFromPreviousTACScreen)) {
                    displayTrialPass(selectedGymFromPreviousTACScreen);
                }
                break;
            case 5: // Terms and Condition from Free Trial Pass
                if (isTACShown) {
                    // Bring terms and condition along with the Gym Name
                    Intent termsAndCondition = new Intent(this, TermsAndConditionsActivity.class);
                    termsAndCondition.putExtra(SELECTED_GYM_NAME, selectedGymFromPreviousTACScreen.getName());
                    termsAndCondition.putExtra(TERMS_AND_CONDITIONS_TEXT, selectedGymFromPreviousTACScreen.getTermsAndConditions());
                    startActivity(termsAndCondition);
                    finish();
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Loads Image into the imageview
     */
    private void loadImage() {
        // Refreshes the inherited gymConfig from the singleton before reading the logo URL.
        gymConfig = GymConfig.getInstance();
        // Check if the image is set
        if (gymConfig.getLogoTileImageURL() != null) {
            String logoTileImageName = gymConfig.getLogoTileImageURL();

            // Show Progress Bar
            freeTrialPassBinding.freeTrialPassProgressBar.setVisibility(View.VISIBLE);

            // Load the image into the logo ImageView
            ImageLoadingUtil.displayImage(this, logoTileImageName, freeTrialPassBinding.imageViewLogo,
                    R.drawable.logo, freeTrialPassBinding.freeTrialPassProgressBar, 0);

        } else {
            // With no URL, the bundled logo is shown and the progress bar is left as it was.
            freeTrialPassBinding.imageViewLogo.setImageResource(R.drawable.logo);
        }
    }

    // Perform View Validation
    private boolean validateInput(String emailEntered,
                                  String firstNameEntered, String lastNameEntered, String phoneNumberEntered) {

        // Checks run in order, and only the first failure is reported: any empty field gives the
        // same required-fields dialog, followed by the email format check, the phone format check
        // and the consent check. E.g. a badly formed email together with an empty phone number
        // shows the required-fields dialog, not the email error.
        if (TextUtils.isEmpty(emailEntered)) {
            createAndShowDialog();
        } else if (TextUtils.isEmpty(firstNameEntered)) {
            createAndShowDialog();
        } else if (TextUtils.isEmpty(lastNameEntered)) {
            createAndShowDialog();
        } else if (TextUtils.isEmpty(phoneNumberEntered)) {
            createAndShowDialog();
        } else if (!Utilities.isValidEmail(emailEntered)) {
            AlertDialogController alert = new AlertDialogController(this);
            alert.showAlertDialog("",
                    getResources().getString(R.string.referral_enter_valid_email),
                    getResources().getString(R.string.ok));
        } else if (!Utilities.isGlobalPhoneNumber(phoneNumberEntered)) {
            AlertDialogController alert = new AlertDialogController(this);
            alert.showAlertDialog("",
                    getResources().getString(R.string.enter_valid_phonenumber),
                    getResources().getString(R.string.ok));
        } else if (!binding.checkboxConsent.isChecked()) {
            AlertDialogController alert = new AlertDialogController(this);
            alert.showAlertDialog("",
                    getResources().getString(R.string.tryus_consent_alert),
                    getResources().getString(R.string.ok));
        } else {
            // Returns true only when every check passed; each other branch falls through to false
            // after its dialog.
            return true;
        }
        return false;
    }

    protected void freeTrialSubmitting() {

        // 1. Get The Values from the Views and the selected gym
        mFirstNameText = binding.editTextFirstName.getText().toString();
        mLastNameText = binding.editTextLastName.getText().toString();
        mEmailText = binding.editTextEmail.getText().toString();
        mPhoneNumberText = binding.editTextPhoneNumber.getText().toString();
        String selectedGymNameAndAddr = mSelectedGymFromSpinner.getName() + " " + mSelectedGymFromSpinner.getAddress();
        String selectedGymName = mSelectedGymFromSpinner.getName();
        // Today's date as a two-digit month, two-digit day and four-digit year joined by hyphens;
        // it goes into the email and later becomes the saved pass's requested date.
        mValidFromDateText = DateFormat.format("MM-dd-yyyy", (new java.util.Date())).toString();
        String termsAndConditions = mSelectedGymFromSpinner.getTermsAndConditions();
        String termsAndConditionsFormatted;
        // Uses the same "Null" and empty test as showOrHideTermsAndConditionsButton; without
        // usable text, a fixed not-set-up message goes into the email instead.
        if ((termsAndConditions != null)
                && (!termsAndConditions.equalsIgnoreCase("Null"))
                && (!termsAndConditions.isEmpty())) {
            termsAndConditionsFormatted = getResources().getString(R.string.try_us_terms) + ":\n" + termsAndConditions;
        } else {
            termsAndConditionsFormatted = getResources().getString(R.string.tryus_terms_and_conditions_not_setup);
        }

        // 2. Validate the View Values
        if (validateInput(mEmailText, mFirstNameText, mLastNameText, mPhoneNumberText)) {
            try {
                // Sets code 4 before sending, so that goToNextScreen, called later from
                // onActivityResult, displays the pass.
                Utilities.currentFreeTrailScreen = 4;
                // Subject line
                String emailSubject = getResources().getString(R.string.try_us_free_trial_req) + " " + selectedGymNameAndAddr;
                //Message line
                String emailMessage = getResources().getString(R.string.try_us_email_message);
                // String.replace works on literal text, so "$" is simply the gym name marker. "%%"
                // must be replaced before "%": for a template "call %% or write %", the phone
                // replacement gives "call <phone> or write %", and the email then fills the last
                // marker. In the other order, the email would be written twice into "%%".
                emailMessage = emailMessage.replace("$", selectedGymName);
                emailMessage = emailMessage.replace("%%", mPhoneNumberText);
                emailMessage = emailMessage.replace("%", mEmailText);
                emailMessage = emailMessage + "\n\n"
                        + "Name: " + mFirstNameText + " " + mLastNameText
                        + "\nPhone Number: " + mPhoneNumberText
                        + "\nEmail: " + mEmailText
                        + "\nLocation: " + selectedGymName
                        + "\nDate Requested On: " + mValidFromDateText
                        + "\nConsent provided: Yes"
                        + "\n" + termsAndConditionsFormatted;
                // Mail Address
                Utilities.sendMail(getCurrentContext(), emailSubject, mSelectedGymFromSpinner.getTrialPassEmailAddress(), emailMessage, "", 10);
            } catch (Exception e) {
                // Any failure while building or sending the mail is only recorded; the user sees
                // no message, and the screen code stays 4.
                FirebaseController.recordException(e);
            }
        }
    }

    /**
     * Has the user been recorded in the database when he registered for the
     * Free Trial Pass
     *
     * @param selectedGymFromSpinner
     *            - Selected Gym from spinner
     * @return boolean
     */
    protected boolean hasTrialPass(Gym selectedGymFromSpinner) {
        try {
            // A null gym or a repository failure lands in the catch and counts as no pass.
            List<FreeTrialPass> freeTrialPassList = MiGymRepository.getInstance(this).getFreeTrialPasses(selectedGymFromSpinner.getId());

            // True only for a non-null, non-empty list.
            return freeTrialPassList != null && !freeTrialPassList.isEmpty();

        } catch (Exception e) {
            FirebaseController.recordException(e);
            return false;
        }
    }

    /**
     * Override onActivityResult
     *
     * @param requestCode - The request code given to the activity
     * @param resultCode  - The result from that activty
     * @param data        - The data that is sent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Mail Activity Result
        if (requestCode == 10 || (resultCode == RESULT_OK)) {
            // This branch runs for request code 10 whatever the result code, and for RESULT_OK
            // from any request; the email check skips the save when no form was submitted in this
            // instance.
            if (!mEmailText.trim().isEmpty()) {
                // The save stores the date, gym id, gym name as the location, full name and phone;
                // the email address is not stored.
                String mPersonsName = mFirstNameText + " " + mLastNameText;
                // Save the Free Trial Pass Data
                MiGymRepository.getInstance(this).saveAllFreeTrialPassData(mValidFromDateText.trim(),
                                mSelectedGymFromSpinner.getId(),
                                mSelectedGymFromSpinner.getName(),
                                mPersonsName.trim(),
                                mPhoneNumberText.trim());

                // Relies on the screen code 4 set in freeTrialSubmitting to show the new pass.
                goToNextScreen(mSelectedGymFromSpinner);
                LogUtil.d("ON ACTIVITY RESULT", "Mail send Successfully");
            }
        } else if (requestCode == 1 && resultCode == RESULT_CANCELED) { // MAIL CANCELED
            // Cancellations with request code 1 are only logged.
            LogUtil.d(TryUsActivity.class, "ON ACTIVITY RESULT Feedback: Mail Cancelled");
        } else {
            // Any other result is handed to the base class.
            super.onActivityResult(requestCode, resultCode, data);
            LogUtil.d(TryUsActivity.class, "ON ACTIVITY RESULT Feedback: MAIL ################");
        }
    }

    /**
     * For Request Free Trial Pass
     */
    private void flurryForFreePass() {
        // Sends a page-view metric with "Pass Exists" set to Yes or No for the inherited
        // selectedGym.
        Map<String, String> freeTrialPassMap = new HashMap<>();
        if (hasTrialPass(selectedGym)) {
            freeTrialPassMap.put("Pass Exists", "Yes");
        } else {
            freeTrialPassMap.put("Pass Exists", "No");
        }
        FlurryMetricsController.setupPageViewedMetric("View Try Us", freeTrialPassMap, this);
    }

    /**
     * Create a alert dialog
     */
    private void createAndShowDialog() {
        // Shows the same dialog for every empty required field; it does not name which field is
        // missing.
        AlertDialogController alert = new AlertDialogController(this);
        Resources resources = getResources();
        alert.showAlertDialog(resources.getString(R.string.required_fields_header),
                resources.getString(R.string.required_fields_message),
                resources.getString(R.string.ok));
    }

    /**
     * Alert shown when a trial pass already exists for the chosen gym
     */
    private void showTrialPassAlreadyExistsAlert(Gym gym) {
        // Yes shows the existing pass in place of the form; the No and neutral callbacks do
        // nothing here.
        AlertDialogController.AlertDialogListener alertListener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int from) {
                displayTrialPass(gym);
            }

            @Override
            public void onNegativeClick(int from) {

            }

            @Override
            public void onNeutralClick(int from) {

            }
        };

        AlertDialogController alert = new AlertDialogController(this, alertListener);
        String alertTitleMessage = getString(R.string.trial_pass_already_exist_alert_title);
        String alertMessage = getString(R.string.trial_pass_already_exist_alert_message);
        // get(0) relies on the caller having just confirmed through hasTrialPass that this gym has
        // at least one pass; an empty list would throw here.
        FreeTrialPass freeTrialPass = MiGymRepository.getInstance(this).getFreeTrialPasses(gym.getId()).get(0);
        // Fills the literal "%1s" and "%2s" markers with the quoted gym name and the first pass's
        // requested date.
        alertMessage = alertMessage.replace("%1s", "'" + gym.getName() + "'");
        alertMessage = alertMessage.replace("%2s", freeTrialPass.getFreePassRequestedDate());
        Resources resources = getResources();
        alert.showAlertDialog(alertTitleMessage, alertMessage,
                resources.getString(R.string.yes),
                resources.getString(R.string.no));
    }
}
