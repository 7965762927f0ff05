/*
 * Shows a gym member's barcode card, a login prompt, or a placeholder, based on the stored auth
 * token, the locally stored member record and connectivity. activityInitialization themes the
 * views, hides the three main layouts and calls displayLoginOrMemberCardView. That method runs
 * again when the login screen returns and on every connectivity change. When a token exists but
 * the stored membership is missing or temporal, the profile is fetched through
 * MemberProfileInfoService, whose observer re-reads the stored record and renders the card. The
 * wallet buttons request a JWT through GenerateJwtService and pass the result to GooglePayUtility.
 * A photo picked from camera or gallery is cached in Preferences, keyed by the selected gym ID.
 */
package com.syterel.com.android.migym.features.barcode.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.User;
import com.syterel.com.android.migym.features.barcode.service.MemberProfileInfoService;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.features.schedules.activities.ReservationBaseActivity;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.BarcodeUtil;
import com.syterel.com.android.migym.util.app.PermissionsUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.schemes.button.SecondaryButtonColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.google.pay.model.JWTModel;
import com.syterel.com.android.migym.util.google.pay.service.GenerateJwtService;
import com.syterel.com.android.migym.util.google.pay.util.GooglePayUtility;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.android.migym.util.image.ImagePicker;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.toast.ToastController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityLoginEnabledBarcodeBinding;
import com.google.zxing.BarcodeFormat;

import java.util.Observable;
import java.util.Observer;

public class LoginEnabledBarcodeActivity extends BaseSherlockActivity
        implements InternetConnectionListener {

    /**
     * Request code whose result onActivityResult turns into a "canceled", "saved" or "failed error
     * code" toast.
     */
    private static final int SAVE_TO_ANDROID = 1101;

    /**
     * Request code for the image picker intent; its result is decoded by ImagePicker and passed to
     * setUserProfileImageToView.
     */
    private static final int INTENT_CAMERA_AND_GALLERY = 200;
    /**
     * Used both as the request code for the login screen and as the camera permission request
     * code, in checkPermission and onRequestPermissionsResult.
     */
    private static final int INTENT_LOGIN = 300;
    /**
     * Compared case-insensitively with the member's membership number type; a temporal membership
     * is never shown from stored data and forces a fetch, or the offline placeholder when there is
     * no connection.
     */
    private static final String TEMPORAL_MEMBERSHIP_NUMBER = "temporal";

    private ProgressBarController mProgressBarController;

    private InternetConnectionChecker internetConnectionChecker;
    private ActivityLoginEnabledBarcodeBinding binding;

    /**
     * Key under which the user image is saved and loaded, re-read on every onResume. Android
     * delivers onActivityResult before onResume, so a picked image is saved under the ID read in
     * the previous onResume.
     */
    private String gymResultID;

    @Override
    public void activityInitialization() {
        binding = ActivityLoginEnabledBarcodeBinding.inflate(getLayoutInflater());
        LinearLayout mainLayout = binding.getRoot();
        // Index 0 makes the inflated layout the drawer's first child, which DrawerLayout treats as
        // the main content.
        mDrawerLayout.addView(mainLayout, 0);

        int backgroundColor = MiGymColorUtil.getBackgroundColor();
        int headerColor = MiGymColorUtil.brandColor();

        mProgressBarController = new ProgressBarController(this);

        binding.activityLoginEnabledBarcodeMainLayout.setBackgroundColor(backgroundColor);

        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);

        binding.progressLoadingLayout.setBackgroundColor(backgroundColor);
        // The loading layout stays visible until one of the display methods hides it.
        binding.progressLoadingLayout.setVisibility(View.VISIBLE);

        binding.placeholderLayout.setBackgroundColor(backgroundColor);

        GooglePayUtility.setupGooglePayButton(this,
                binding.memberCardWithoutUserImageAndroidPayButton,
                SecondaryButtonColorScheme.getSecondaryButtonBackgroundColor(gymConfig),
                SecondaryButtonColorScheme.getSecondaryButtonForegroundColor(gymConfig));

        GooglePayUtility.setupGooglePayButton(this,
                binding.androidPayButton,
                SecondaryButtonColorScheme.getSecondaryButtonBackgroundColor(gymConfig),
                SecondaryButtonColorScheme.getSecondaryButtonForegroundColor(gymConfig));

        // Both wallet buttons are hidden for the aggregate app or when the gym disables pay; their
        // click listeners are still attached later but cannot be reached.
        if (Preferences.isAggregateApp(this) || gymConfig.isAndroidPayDisabled()) {
            binding.memberCardWithoutUserImageAndroidPayButton.setVisibility(View.GONE);
            binding.androidPayButton.setVisibility(View.GONE);
        }

        binding.placeholderText.setTextColor(appTextColor);
        binding.placeholderImage.setColorFilter(appTextColor);
        binding.memberCardCameraImage.setVisibility(View.GONE);
        binding.memberCardLockIcon.setColorFilter(appTextColor);
        binding.memberCardLockIconWithoutUserImage.setColorFilter(appTextColor);
        binding.memberCardBarcodeImage.setColorFilter(appTextColor);
        binding.memberCardLoginInstruction.setTextColor(appTextColor);
        binding.memberCardPhotoLayout.setBackgroundColor(appTextColor);
        binding.memberCardUploadPhoto.setTextColor(appTextColor);
        binding.memberCardUploadPhoto.setVisibility(View.GONE);
        binding.memberCardUserImage.setBackgroundColor(backgroundColor);
        binding.memberCardLoginAccount.setTextColor(appTextColor);

        String memberMessage = getResources().getString(R.string.bar_code_login_account);
        // The token is replaced literally with String.replace rather than formatted, so a template
        // "Log in to {%1s}" with short name "Downtown" becomes "Log in to Downtown".
        memberMessage = memberMessage.replace("{%1s}",
                selectedGym.getShortName());
        binding.memberCardLoginAccount.setText(memberMessage);
        binding.memberCardCameraImage.setColorFilter(headerColor);
        binding.memberCardLogin.setTextColor(headerColor);
        // Clears the selected event to "-1" before opening the reservation screen as a login flow;
        // its result comes back under INTENT_LOGIN, and the card view is re-evaluated then.
        binding.memberCardLogin.setOnClickListener(view -> {
            Preferences.setSelectedEventIdToPreference(this, "-1");
            Intent reservationIntent = new Intent(LoginEnabledBarcodeActivity.this, ReservationBaseActivity.class);
            reservationIntent.putExtra("finishOnBackNavigation", true);
            startActivityForResult(reservationIntent, INTENT_LOGIN);
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);

        });

        binding.memberCardInstructions.setTextColor(appTextColor);
        binding.memberCardInstructionsWithoutUserImage.setTextColor(appTextColor);
        binding.memberCardUserName.setTextColor(appTextColor);
        binding.memberCardUserNameWithoutUserImage.setTextColor(appTextColor);
        binding.memberCardUserCardName.setTextColor(appTextColor);
        binding.memberCardUserCardNameWithoutUserImage.setTextColor(appTextColor);

        MiGymColorUtil.setColorToDrawables(binding.memberCardUserCardName, appTextColor);
        MiGymColorUtil.setColorToDrawables(binding.memberCardUserCardNameWithoutUserImage, appTextColor);

        // All three content layouts start hidden so that only the one chosen by
        // displayLoginOrMemberCardView becomes visible.
        binding.memberCardLoginLayout.setVisibility(View.GONE);
        binding.memberCardDisplayLayoutWithoutUserImage.setVisibility(View.GONE);
        binding.memberCardDisplayLayoutWithUserImage.setVisibility(View.GONE);

        displayLoginOrMemberCardView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_CAMERA_AND_GALLERY) {
            // A canceled or failed pick gives a null bitmap, which setUserProfileImageToView
            // ignores.
            setUserProfileImageToView(ImagePicker.getImageFromResult(this, resultCode, data));
        }
        // After returning from the login screen a token may now exist, so the choice between login
        // view and card is made again.
        if (requestCode == INTENT_LOGIN) {
            displayLoginOrMemberCardView();
        }

        // The message stays empty for every request code except SAVE_TO_ANDROID, so no toast
        // appears for picker or login results.
        String message = "";
        if (requestCode == LoginEnabledBarcodeActivity.SAVE_TO_ANDROID) {
            switch (resultCode) {
                case Activity.RESULT_CANCELED:
                    message = "canceled";
                    break;
                case Activity.RESULT_OK:
                    message = "saved";
                    break;
                default:
                    // Any result code other than canceled or OK reads the wallet error extra,
                    // defaulting to -1 when absent.
                    int errorCode = data.getIntExtra("com.google.android.gms.wallet.EXTRA_ERROR_CODE", -1);
                    message = "failed error code: " + errorCode;
                    break;
            }
        }
        if (!message.isEmpty()) {
            ToastController.showToast(this, message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = this.getClass().getName();
        String menuText = getResources().getString(R.string.title_bar_code_login);
        // binding is only assigned in activityInitialization, so that must have run inside
        // super.init before this line, or binding is null here.
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout, menuText, this);
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the connectivity listener registered in activityInitialization, so callbacks
        // stop reaching a destroyed activity.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean hasInternetConnection) {
        NetworkHelper.showOrHideOfflineBanner(binding.activityLoginEnabledBarcodeNetworkOfflineLayout.getRoot()
                , hasInternetConnection);
        // Re-evaluating on each change means going offline with a temporal membership switches to
        // the offline placeholder, and coming back online triggers the profile fetch.
        displayLoginOrMemberCardView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the brightness raised to 1 in getMemberCardBitmap, so the raised level is not
        // kept after the screen is left.
        Utilities.setScreenBrightnessTo(-1, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches against INTENT_LOGIN because that is the request code passed to checkPermission
        // by the camera icon listener.
        if (PermissionsUtil.isPermissionGranted(requestCode, INTENT_LOGIN, grantResults, this, Manifest.permission.CAMERA)) {
            startActivityForResult(ImagePicker.getPickImageIntent(this), INTENT_CAMERA_AND_GALLERY);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        gymResultID = Preferences.getSelectedGymIDFromPreference(this);
        // Reloads the cached photo for the current gym on every resume; a null result leaves the
        // image view unchanged.
        Bitmap companyImage = Preferences.getCurrentUserImage(this, gymResultID);
        setUserProfileImageToView(companyImage);

    }

    @Override
    public void onStart() {
        super.onStart();
        FlurryMetricsController.setupPageViewedMetric("View Membership Card", null, this);
    }

    @Override
    public void refreshScreen() {
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        return true;
    }

    /**
     * Chooses the view in a fixed order: no token shows login; stored, non-temporal data shows the
     * card; otherwise online fetches the profile and offline shows the offline placeholder. For
     * example, a token with a record typed "TEMPORAL" online goes to the fetch, offline to the
     * placeholder. The isFinishing guard matters because this is also called from the connectivity
     * listener and from activity results.
     */
    private void displayLoginOrMemberCardView() {
        if (isFinishing()) {
            return;
        }
        String authToken = AuthTokenHelper.getAuthToken(this, selectedGym.getId());
        User data = getMemberShipData();
        // Defaults to an empty string so equalsIgnoreCase works when there is no record or no
        // type.
        String membershipNumberType = "";
        if (data != null && data.getMembershipNumberType() != null) {
            membershipNumberType = data.getMembershipNumberType();
        }
        boolean gotInternet = new CheckConnectivity().checkNow(this);
        boolean isTemporalMembership = membershipNumberType.equalsIgnoreCase(TEMPORAL_MEMBERSHIP_NUMBER);
        // An empty token means not logged in, checked before the stored record so stale member
        // data is never shown after logout.
        if (authToken.isEmpty()) {
            displayLoginView(); // User is not logged in
        } else if (data != null && !isTemporalMembership) {
            displayMemberCardView(data); // User is already logged in and has a membership found
        } else if (gotInternet) {
            retrieveMemberProfileInfoFromAPI(authToken); // need to get user information
        } else {
            displayNetworkOfflinePlaceholderView(); // Membership data is missing or temporal and the device is offline
        }
    }

    private void displayLoginView() {
        binding.progressLoadingLayout.setVisibility(View.GONE);
        binding.memberCardLoginLayout.setVisibility(View.VISIBLE);
        binding.memberCardDisplayLayoutWithoutUserImage.setVisibility(View.GONE);
        binding.memberCardDisplayLayoutWithUserImage.setVisibility(View.GONE);
    }

    /**
     * A null record or an empty membership number shows the membership placeholder. Otherwise the
     * layout is chosen by whether a photo URL exists. firstName, photo URL and membership number
     * are dereferenced, so they must be non-null here.
     */
    private void displayMemberCardView(User data) {
        binding.memberCardLoginLayout.setVisibility(View.GONE);
        if (data != null) {
            String firstName = data.getFirstName();
            String userImage = data.getPhotoUrl();
            String barcode = data.getMembershipNumber();
            String cardTitle = firstName;
            // With an empty first name the title stays empty; otherwise "{%1s}" in the card
            // template is replaced by the name.
            if (!firstName.isEmpty()) {
                cardTitle = getResources().getString(R.string.bar_code_users_card).replace("{%1s}", firstName);
            }
            if (barcode.isEmpty()) {
                displayPlaceholderView();
            } else {
                hidePlaceholderView();
                //Switching between cases, if the image has been uploaded or not
                if (userImage.isEmpty()) {
                    binding.memberCardDisplayLayoutWithoutUserImage.setVisibility(View.VISIBLE);
                    binding.memberCardDisplayLayoutWithUserImage.setVisibility(View.GONE);
                    binding.memberCardUserNameWithoutUserImage.setText(cardTitle);
                    binding.memberCardUserCardNameWithoutUserImage.setText(barcode);
                    // The barcode bitmap is rebuilt on every render and sized to the current
                    // screen width.
                    binding.memberCardBarcodeViewWithoutUserImage.setImageBitmap(getMemberCardBitmap(barcode));
                    binding.memberCardDoneButtonWithoutUserImage.setOnClickListener(v -> {
                        // Done goes to HomeActivity and finishes this screen so back navigation
                        // does not return to the card.
                        startActivity(new Intent(this, HomeActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                    });
                    String finalFirstName = firstName;
                    // The wallet button sends the membership number and first name to
                    // setupWalletObjects.
                    binding.memberCardWithoutUserImageAndroidPayButton.setOnClickListener(v -> setupWalletObjects(barcode, finalFirstName));

                } else {
                    binding.memberCardDisplayLayoutWithoutUserImage.setVisibility(View.GONE);
                    binding.memberCardDisplayLayoutWithUserImage.setVisibility(View.VISIBLE);
                    binding.memberCardUserName.setText(cardTitle);
                    binding.memberCardUserCardName.setText(barcode);
                    binding.memberCardBarcodeView.setImageBitmap(getMemberCardBitmap(barcode));
                    binding.memberCardPhotoLayout.setVisibility(View.VISIBLE);
                    // Loads the photo URL into the image view, with the generic placeholder
                    // drawable until it loads.
                    ImageLoadingUtil.displayImage(this,
                            userImage,
                            binding.memberCardUserImage,
                            R.drawable.generic_placeholder_image_one_width,
                            null, 5);

                    binding.memberCardDoneButton.setOnClickListener(v -> {
                        startActivity(new Intent(this, HomeActivity.class));
                        finish();
                        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                    });
                    String finalFirstName1 = firstName;
                    binding.androidPayButton.setOnClickListener(v -> setupWalletObjects(barcode, finalFirstName1));
                }

                binding.memberCardCameraImage.setOnClickListener(view -> {
                    // The picker opens only when checkPermission reports the camera permission as
                    // already granted; otherwise it opens later from onRequestPermissionsResult.
                    if (PermissionsUtil.checkPermission(this, Manifest.permission.CAMERA, INTENT_LOGIN)) {
                        startActivityForResult(ImagePicker.getPickImageIntent(this), INTENT_CAMERA_AND_GALLERY);
                    }
                });
            }
        } else {
            displayPlaceholderView();
        }
        // Runs on every path, so the loading layout is hidden whichever view was chosen.
        binding.progressLoadingLayout.setVisibility(View.GONE);
    }

    private void displayNetworkOfflinePlaceholderView() {
        // Shown when membership data is missing or temporal and there is no connection; every card
        // and login layout is hidden.
        binding.placeholderText.setText(getResources().getString(R.string.temporal_membership_card_unavailable_during_offline));
        binding.memberCardLoginLayout.setVisibility(View.GONE);
        binding.memberCardDisplayLayoutWithoutUserImage.setVisibility(View.GONE);
        binding.memberCardDisplayLayoutWithUserImage.setVisibility(View.GONE);
        binding.placeholderLayout.setVisibility(View.VISIBLE);
        binding.progressLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * Uses the gym's full name, or its short name when the full name is null, and an empty string
     * when no gym is selected.
     */
    private void displayPlaceholderView() {
        String locationFullName = "";
        if (selectedGym != null) {
            if (selectedGym.getName() != null) {
                locationFullName = selectedGym.getName();
            } else {
                locationFullName = selectedGym.getShortName();
            }
        }
        binding.placeholderText.setText(getResources().getString(R.string.membership_number_unavailable_placeholder));
        TextView myPlaceholderTextWithLocationFullName = binding.placeholderText;
        // Replaces the literal "{location_full_name}" token in the loaded string; with no gym the
        // token is replaced by nothing.
        myPlaceholderTextWithLocationFullName.setText(myPlaceholderTextWithLocationFullName.getText()
                .toString()
                .replace("{location_full_name}", locationFullName));
        binding.placeholderLayout.setVisibility(View.VISIBLE);
        binding.progressLoadingLayout.setVisibility(View.GONE);
    }

    /**
     * Encodes the membership number in the gym's configured barcode format at screen width minus
     * 100 pixels by 300 pixels; a 1080-pixel-wide screen gives a 980x300 bitmap.
     */
    private Bitmap getMemberCardBitmap(String memberCard) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels - 100;
        int height = 300;
        BarcodeFormat barcodeFormat = BarcodeUtil.getBarcodeFormat(gymConfig.getBarcodeType());
        Bitmap qrCode;
        try {
            qrCode = BarcodeUtil.encodeAsBitmap(memberCard, barcodeFormat, width, height);
            // Brightness is raised only after a successful encode; onPause sets it back.
            Utilities.setScreenBrightnessTo(1, this);
        } catch (Exception e) {
            qrCode = null;
            FirebaseController.recordException(e);
        }

        // Fall back to a blank bitmap if encoding fails
        if (qrCode == null)
            qrCode = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        return qrCode;
    }

    /**
     * Looks up the stored member record by the encrypted auth token; the result may be null, which
     * callers handle.
     */
    private User getMemberShipData() {
        MiGymRepository miGymRepository = MiGymRepository.getInstance(this);
        String encryptedToken = AuthTokenHelper.getEncryptedAuthToken(this);
        return miGymRepository.getMemberData(encryptedToken);
    }

    private void hidePlaceholderView() {
        binding.placeholderLayout.setVisibility(View.GONE);
    }

    private void retrieveMemberProfileInfoFromAPI(String authToken) {
        // Shows the loading layout; MemberProfileInfoHandler renders the card when the service
        // notifies it.
        binding.progressLoadingLayout.setVisibility(View.VISIBLE);
        MemberProfileInfoService mMemberProfileInfoService = new MemberProfileInfoService(this);
        // A new service is created on each call and any existing observers are cleared, so only
        // this call's handler is registered.
        if (mMemberProfileInfoService.countObservers() > 0) {
            mMemberProfileInfoService.deleteObservers();
        }
        mMemberProfileInfoService.addObserver(new MemberProfileInfoHandler(authToken));
        mMemberProfileInfoService.getMemberProfileDetails(authToken, true);
    }

    /**
     * A null bitmap is ignored. A non-null one is cached under gymResultID, shown, and the upload
     * prompt is hidden while keeping its space.
     */
    private void setUserProfileImageToView(Bitmap bitmap) {
        if (bitmap != null) {
            Preferences.saveCurrentUserImage(this, gymResultID, bitmap);
            binding.memberCardUserImage.setImageBitmap(bitmap);
            binding.memberCardUploadPhoto.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shows a blocking progress dialog that GenerateJwtHandler dismisses. The membership number is
     * passed in three argument positions of generateJwt.
     */
    private void setupWalletObjects(String barcode, String name) {
        mProgressBarController.show(getResources().getString(R.string.please_wait));
        String gymID = selectedGym.getId();

        GenerateJwtHandler generateJwtHandler = new GenerateJwtHandler();
        GenerateJwtService apiTask = new GenerateJwtService(this);
        if (apiTask.countObservers() > 0) {
            apiTask.deleteObservers();
        }
        apiTask.addObserver(generateJwtHandler);
        apiTask.generateJwt(gymID, barcode, barcode, name, barcode);
    }

    /**
     * Dismisses the progress dialog on any notification; only a JWTModel result goes on to the
     * wallet save, and any other data just closes the dialog.
     */
    public class GenerateJwtHandler implements Observer {

        @Override
        public void update(Observable observable, Object data) {
            mProgressBarController.dismiss();
            if (data instanceof JWTModel) {
                GooglePayUtility.saveCardToAndroidPay(data, LoginEnabledBarcodeActivity.this);
            }
        }
    }

    /**
     * Ignores the data the service sends and re-reads the stored member record, then renders it.
     */
    class MemberProfileInfoHandler implements Observer {

        private final String apiAuthToken;

        public MemberProfileInfoHandler(String authToken) {
            apiAuthToken = authToken;
        }

        @Override
        public void update(Observable observable, Object data) {
            // The fetch can finish after the user has left, so rendering is skipped once the
            // activity is finishing.
            if (LoginEnabledBarcodeActivity.this.isFinishing()) {
                return;
            }
            // Stays null when the token is null or empty, which makes displayMemberCardView show
            // the membership placeholder.
            User data2 = null;
            // Only load the stored member data when an auth token is available
            if (apiAuthToken != null && !apiAuthToken.isEmpty()) {
                data2 = getMemberShipData();
            }
            displayMemberCardView(data2);
        }
    }
}
