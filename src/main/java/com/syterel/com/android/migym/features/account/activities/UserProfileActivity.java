/*
 * Shows the signed-in member's account screen and handles logging out. Each time the screen
 * resumes it checks the login for the selected gym. If signed in, it draws the header, personal
 * and membership sections from the local database, then asks MemberProfileInfoService for fresh
 * data, whose observer rereads the database and redraws. If not signed in, it opens the
 * reservation sign-in screen and closes itself. Logout confirms in a dialog and calls
 * LogoutService, whose LogoutHandler clears login data and chains further logouts while shared
 * client locations remain. Static relay methods let the inner observers and the dialog listener
 * reach private instance methods.
 */
package com.syterel.com.android.migym.features.account.activities;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.User;
import com.syterel.com.android.migym.features.account.helper.UserProfileHelper;
import com.syterel.com.android.migym.features.barcode.service.MemberProfileInfoService;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.features.schedules.service.LogoutService;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.DefaultScreensUtil;
import com.syterel.com.android.migym.util.color.schemes.list.HeaderSectionColorScheme;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.login.LoginUtil;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.toast.ToastController;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.UserProfileBinding;

import java.util.HashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

/**
 * Also implements InternetConnectionListener, so the offline banner follows connectivity changes
 * reported through the checker registered in onCreate.
 */
public class UserProfileActivity extends BaseSherlockActivity implements InternetConnectionListener {
    /**
     * Read once in onCreate and appended to the success toast after the last logout completes.
     */
    private String loginHintLocation;
    /**
     * Kept so that onDestroy can unregister the same checker instance that onCreate registered.
     */
    private InternetConnectionChecker internetConnectionChecker;
    /**
     * Every view access in this class goes through this binding, so it must be inflated before
     * setupViews or any data filling runs.
     */
    private UserProfileBinding binding;

    @Override
    public void activityInitialization() {
        binding = UserProfileBinding.inflate(getLayoutInflater());
        ConstraintLayout parentView = binding.getRoot();
        // Index 0 places the inflated content before any children mDrawerLayout already holds.
        mDrawerLayout.addView(parentView, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before anything reads selectedGym or mDrawerLayout, which
        // the toolbar setup below uses.
        super.init(this);

        // Remember which activity is currently open
        GymManager.currentOpenActivity = this.getClass().getName();

        // Setup toolbar view
        ToolbarController.createToolbarWithSingleActionButton(
                binding.toolbarView.appbarLayout,
                getResources().getString(R.string.slider_user_account_title),
                getString(R.string.logout), null,
                v -> logoutButtonClicked(), this, mDrawerLayout, true);

        // Cached here because LogoutHandler later needs it after the login data has been cleared.
        loginHintLocation = UserProfileHelper.getLoginHintLocation(this);
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);

        // Handle Internet Background Service
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        // Only applies colors; the actual user data is filled in onResume, which always follows
        // onCreate.
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the InternetConnectionListener
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.userAccountNetworkOfflineBanner.getRoot(), isConnected);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume rather than once, so coming back to this screen after a logout
        // elsewhere sends the user to sign-in.
        if (isUserAlreadyLoggedIn()) {
            User user = getUserDataFromDatabase();
            if (user != null) {
                // Cached data is shown at once so the screen is not blank while the server request
                // runs; with no cached user nothing is drawn until the handler fires.
                initializeViews(user);
            }
            // The request is made on every resume either way; passing false (no cached user) makes
            // it show the full-screen spinner.
            retrieveMemberProfileInfoFromAPI(user != null);
        } else {
            // Stores "-1" as the selected event id before leaving for the sign-in flow.
            Preferences.setSelectedEventIdToPreference(this, "-1");
            Intent intentSignInPage = new Intent(this, ReservationBaseActivity.class);
            intentSignInPage.putExtra("isSettings", true);
            startActivity(intentSignInPage);
            // finish removes this screen from the back stack, and the slide animation set next
            // applies to this transition.
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // setup UserProfileActivity.java screen viewed metric
        FlurryMetricsController.setupPageViewedMetric("View My Account", null, this);
    }

    /**
     * Creates a new service on each call, attaches MemberProfileInfoHandler as its only observer
     * and starts the fetch with the current auth token. The spinner is shown only when there is
     * nothing cached to display, and the handler hides it.
     */
    private void retrieveMemberProfileInfoFromAPI(boolean userDataExists) {
        if (! userDataExists) {
            showProgressbar();
        }
        MemberProfileInfoService memberProfileInfoService = new MemberProfileInfoService(this);
        // Clears any observers the service already holds so only this screen's handler receives
        // the result.
        if (memberProfileInfoService.countObservers() > 0) {
            memberProfileInfoService.deleteObservers();
        }
        memberProfileInfoService.addObserver(new MemberProfileInfoHandler());
        String authToken = AuthTokenHelper.getAuthToken(this);
        memberProfileInfoService.getMemberProfileDetails(authToken, false);
    }

    private boolean isUserAlreadyLoggedIn() {
        // Login state is tracked per gym, so the selected gym's id decides the answer.
        return AuthTokenHelper.isUserLoggedIn(this, selectedGym.getId());
    }

    private void showProgressbar() {
        binding.progressLoadingLayout.setVisibility(View.VISIBLE);
    }

    private void hideProgressbar() {
        binding.progressLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * Queries local database for User data
     *
     * @return User data if available, null otherwise
     */
    private User getUserDataFromDatabase() {
        // Get encrypted token of authenticated user
        String encryptedToken = AuthTokenHelper.getEncryptedAuthToken(this);

        // Query local database for User data
        return MiGymRepository.getInstance(this).getMemberData(encryptedToken);
    }

    /**
     * Populate views with data or handle case when no data is available
     *
     * @param user - Encapsulates information about the authenticated user
     */
    private void initializeViews(User user) {
        // Set User Name and Profile Picture with Circle Crop
        setupHeaderView(user);
        // Reached with null from MemberProfileInfoHandler when the database still has no user
        // after the fetch; the header above is still drawn with a null user.
        if (user == null) {
            showPlaceholderView();
        } else {
            // Must run before the section setups, because setupPersonalDetails and
            // setupMemberDetails only ever hide their groups and rely on this call to make them
            // visible again.
            hidePlaceHolderView();
            // Initialize views with User data from local database
            setupPersonalDetails(user);
            setupMemberDetails(user);
        }
    }

    /**
     * Setup Header view with the user's full name and profile image
     */
    private void setupHeaderView(User user) {
        // The name comes from the helper using the context, not from the user object passed in.
        String name = UserProfileHelper.getUserNameAsTitleText(this, true);
        String imageURL = UserProfileHelper.getUserPhotoUrl(true, user);

        binding.tvUserName.setText(name);
        ImageLoadingUtil.showProfileImageInCircle(imageURL, this, binding.ivUserProfileImage);
    }

    private void setupPersonalDetails(User user) {
        // When every personal field is empty, the whole section gives way to its placeholder text;
        // otherwise each row is filled or hidden one by one.
        if (UserProfileHelper.isAllPersonalDetailsEmpty(user)){
            binding.personalDetailsGroup.setVisibility(View.GONE);
            binding.tvPersonalDetailsPlaceholder.setVisibility(View.VISIBLE);
        }else {
            // A row whose value is "_" is hidden through its Group, so only the available fields
            // appear.
            setDataToTextView(binding.groupPersonalDetailsName, binding.tvNameValue, UserProfileHelper.getUserFullName(user));
            setDataToTextView(binding.groupPersonalDetailsEmail, binding.tvEmailValue, UserProfileHelper.getUserEmails(user));
            setDataToTextView(binding.groupPersonalDetailsDob, binding.tvDobValue, UserProfileHelper.getUserDob(user));
            setDataToTextView(binding.groupPersonalDetailsGender, binding.tvGenderValue, UserProfileHelper.getUserGender(user));
        }

    }

    private void setupMemberDetails(User user) {
        // Same pattern as the personal section: all empty shows the placeholder, otherwise rows
        // are filled one by one.
        if (UserProfileHelper.isAllMemberDetailsEmpty(user)){
            binding.membershipDetailsGroup.setVisibility(View.GONE);
            binding.tvMembershipPlaceholder.setVisibility(View.VISIBLE);
        }else {
            setDataToTextView(binding.groupMembershipDetailsNumber, binding.tvMembershipNumberValue, UserProfileHelper.getMembershipNumber(user));
            setDataToTextView(binding.groupMembershipDetailsStatus, binding.tvMembershipStatusValue, UserProfileHelper.getMembershipStatus(user));
            setDataToTextView(binding.groupMembershipDetailsType, binding.tvMembershipTypeValue, UserProfileHelper.getMembershipType(user));
        }
    }

    /**
     * Only opens a confirmation dialog; the logout request starts from onPositiveClick, and cancel
     * or neutral do nothing.
     */
    private void logoutButtonClicked() {
        AlertDialogController.AlertDialogListener listener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onPositiveClick(int from) {
                // Logout Web Service call
                String lifecycleUserName = Preferences.getEZFacilityUserName(UserProfileActivity.this, selectedGym.getId());
                String lifecyclePassword = Preferences.getEZFacilityUserPassword(UserProfileActivity.this, selectedGym.getId());
                // Joins the stored name and password with a pipe, so name "ann" and password "pw"
                // give "ann|pw"; this token follows the whole logout chain.
                String lifecycleToken = lifecycleUserName + "|" + lifecyclePassword;
                // The spinner is hidden on the offline path in logoutUsingAPI; LogoutHandler does
                // not hide it before leaving the screen.
                showLoadingProgress(UserProfileActivity.this);
                // The first logout targets the selected gym; LogoutHandler then continues with any
                // remaining shared locations.
                logoutFromApi(UserProfileActivity.this, selectedGym.getId(), lifecycleToken);
            }

            @Override
            public void onNegativeClick(int from) {
                // Do nothing on cancel button click
            }

            @Override
            public void onNeutralClick(int from) {
            }
        };
        AlertDialogController controller = new AlertDialogController(this, listener);
        String logoutConfirmationTitle = getString(R.string.logout_confirmation_title);
        String logoutConfirmationMessage = getString(R.string.logout_confirmation_message);
        String positiveButton = getResources().getString(R.string.ok);
        String negativeButton = getResources().getString(R.string.cancel);

        controller.showAlertDialog(logoutConfirmationTitle, logoutConfirmationMessage, positiveButton, negativeButton);
    }

    /**
     * Applies theme colors from the color scheme utilities to the static views once in onCreate;
     * text values are set later by the data methods.
     */
    private void setupViews() {
        int bgColor = MiGymColorUtil.getBackgroundColor();
        int textColor = MiGymColorUtil.getTextColor();
        int iconColor = ListItemColorScheme.getIconColor();
        int headerBackgroundColor = HeaderSectionColorScheme.getBackgroundColor();
        int headerTextColor = HeaderSectionColorScheme.getTextColor();

        // Progress Loading Views
        ProgressBarController.progressBarWithBrandColorAsBackground(binding.progressBar);
        binding.userProfileMainLayout.setBackgroundColor(bgColor);
        binding.progressLoadingLayout.setBackgroundColor(bgColor);

        // Account View Items
        binding.tvMembershipPlaceholder.setTextColor(textColor);
        binding.tvPersonalDetailsPlaceholder.setTextColor(textColor);

        // Update User Account Image background tint
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
                new int[]{}
        };
        int[] colors = new int[]{
                iconColor,
                iconColor,
                iconColor
        };
        // All three states map to the icon color, so the ring's tint stays the same whether or not
        // it is checked.
        binding.userAccountImageRing.setBackgroundTintList(new ColorStateList(states, colors));
        binding.tvUserName.setTextColor(textColor);
        binding.tvPersonalDetailsTitle.setBackgroundColor(headerBackgroundColor);
        binding.tvPersonalDetailsTitle.setTextColor(headerTextColor);

        binding.tvNameLabel.setTextColor(textColor);
        binding.tvEmailLabel.setTextColor(textColor);
        binding.tvDobLabel.setTextColor(textColor);
        binding.tvGenderLabel.setTextColor(textColor);
        binding.tvNameValue.setTextColor(textColor);
        binding.tvEmailValue.setTextColor(textColor);
        binding.tvDobValue.setTextColor(textColor);
        binding.tvGenderValue.setTextColor(textColor);

        binding.tvMembershipDetailsTitle.setBackgroundColor(headerBackgroundColor);
        binding.tvMembershipDetailsTitle.setTextColor(headerTextColor);
        binding.tvMembershipStatusLabel.setTextColor(textColor);
        binding.tvMembershipNumberLabel.setTextColor(textColor);
        binding.tvMembershipTypeLabel.setTextColor(textColor);
        binding.tvMembershipStatusValue.setTextColor(textColor);
        binding.tvMembershipNumberValue.setTextColor(textColor);
        binding.tvMembershipTypeValue.setTextColor(textColor);
    }

    /**
     * item must not be null, since item.equals would throw; a "_" value hides the row and leaves
     * the old text in place.
     */
    private void setDataToTextView(Group parentGroup, TextView view, String item) {
        // "_" marks a value that is not available
        if (item.equals("_")){
            parentGroup.setVisibility(View.GONE);
        }else {
            view.setText(item);
        }
    }

    /**
     * Makes both sections visible and hides both placeholders, undoing any earlier
     * showPlaceholderView.
     */
    private void hidePlaceHolderView() {
        binding.personalDetailsGroup.setVisibility(View.VISIBLE);
        binding.membershipDetailsGroup.setVisibility(View.VISIBLE);
        binding.tvMembershipPlaceholder.setVisibility(View.GONE);
        binding.tvPersonalDetailsPlaceholder.setVisibility(View.GONE);
    }

    /**
     * Used when no user record exists; both sections collapse to their placeholder texts.
     */
    private void showPlaceholderView() {
        binding.personalDetailsGroup.setVisibility(View.GONE);
        binding.membershipDetailsGroup.setVisibility(View.GONE);
        binding.tvMembershipPlaceholder.setVisibility(View.VISIBLE);
        binding.tvPersonalDetailsPlaceholder.setVisibility(View.VISIBLE);
    }

    /**
     * Receives the profile service's notification, ignores the data argument and rereads the local
     * database, then redraws from that record.
     */
    class MemberProfileInfoHandler implements Observer {
        @Override
        public void update(Observable observable, Object data) {
            // Skipped when the activity is finishing, so a late result does not touch views of a
            // screen being closed.
            if (! isFinishing()) {
                hideLoadingProgress(UserProfileActivity.this);
                User user = loadUserFromDatabase(UserProfileActivity.this);
                initializeViewsFor(UserProfileActivity.this, user);
            }
        }
    }

    /**
     * These static relays take the activity explicitly so inner classes and the anonymous dialog
     * listener can call its private methods.
     */
    static User loadUserFromDatabase(UserProfileActivity userProfileActivity) {
        return userProfileActivity.getUserDataFromDatabase();
    }

    static void hideLoadingProgress(UserProfileActivity userProfileActivity) {
        userProfileActivity.hideProgressbar();
    }

    static void initializeViewsFor(UserProfileActivity userProfileActivity, User user) {
        userProfileActivity.initializeViews(user);
    }

    static void showLoadingProgress(UserProfileActivity userProfileActivity) {
        userProfileActivity.showProgressbar();
    }

    static void logoutFromApi(UserProfileActivity userProfileActivity, String gymResultId, String userCredentialsToCheck) {
        userProfileActivity.logoutUsingAPI(gymResultId, userCredentialsToCheck);
    }

    static String getLoginHintLocation(UserProfileActivity userProfileActivity) {
        return userProfileActivity.loginHintLocation;
    }

    /**
     * Observer for one logout request, holding the location id and credentials token it was
     * created with.
     */
    public class LogoutHandler implements Observer {
        private final String userCredentialsToCheck;
        private final String gymResultId;

        LogoutHandler(String gymResultId, String userCredentialsToCheck) {
            this.gymResultId = gymResultId;
            this.userCredentialsToCheck = userCredentialsToCheck;
        }

        @Override
        public void update(Observable observable, Object data) {
            // As with the profile handler, a result that arrives while the activity is finishing
            // is ignored.
            if (!isFinishing()) {
                LoginUtil.clearLoginData(UserProfileActivity.this, gymResultId, userCredentialsToCheck);
                // The shared locations are reread after clearLoginData on each notification and
                // copied into a new set, so the chain stops once the stored list comes back empty.
                Set<String> locations = new HashSet<String>(Preferences.getSharedClientLocations(UserProfileActivity.this, userCredentialsToCheck));
                if (locations.isEmpty()) {
                    // Success text, a space, then the login hint location cached in onCreate.
                    String logoutTitle = getResources().getString(R.string.success_logout) + " " + getLoginHintLocation(UserProfileActivity.this);
                    ToastController.showToast(UserProfileActivity.this, logoutTitle);
                    // Leaves this screen for the default home page only after the last location is
                    // logged out.
                    DefaultScreensUtil.redirectToDefaultHomePage(UserProfileActivity.this, gymConfig, null);
                } else {
                    // HashSet iteration order is unspecified, so which remaining location is
                    // logged out next is arbitrary.
                    String nextLocation = locations.iterator().next();
                    // Starts the next logout with a new LogoutHandler for that location, reusing
                    // the same credentials token.
                    logoutFromApi(UserProfileActivity.this, nextLocation, userCredentialsToCheck);
                }
            }
        }
    }

    private void logoutUsingAPI(String gymResultId, String userCredentialsToCheck) {
        // Connectivity is checked right before each request; going offline partway through a
        // chained logout stops the chain at that point.
        boolean isOnline = (new CheckConnectivity()).checkNow(UserProfileActivity.this);
        if (isOnline) {
            LogoutHandler logoutHandler = new LogoutHandler(gymResultId, userCredentialsToCheck);
            LogoutService  logoutService = new LogoutService(UserProfileActivity.this, gymResultId, userCredentialsToCheck);
            // Clears any observers the service already holds so only this handler receives the
            // result.
            if (logoutService.countObservers() > 0) {
                logoutService.deleteObservers();
            }
            logoutService.addObserver(logoutHandler);
            logoutService.logoutUser(gymResultId);
        } else {
            // Hides the spinner shown by the confirmation step, since no handler will run to leave
            // the screen.
            hideProgressbar();
            AlertDialogController controller = new AlertDialogController(this);
            // The offline dialog has an empty title and shows only the no-network message.
            String title = "";
            String message = getResources().getString(R.string.no_network);
            String positiveButton = getResources().getString(R.string.ok);
            controller.showAlertDialog(title, message, positiveButton);
        }
    }

    @Override
    public void refreshScreen() {}

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Always answers true to the base activity's back-press check.
        return true;
    }
}
