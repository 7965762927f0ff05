/*
 * Shows a login form for a gym booking system, signs the member in, then sends them on to the
 * screen that asked for the login. On creation it requests the forgot-password and
 * recover-username links, and ForgetPasswordHandler shows each link only when the response holds a
 * usable URL. The login button checks connectivity and that both fields are filled, then
 * LoginService reports to LoginHandler. On success LoginHandler chains to MemberProfileInfoService
 * and MemberProfileInfoHandler before processSuccessLoginResponse routes onward. The constructor
 * flags decide both where success leads and where back or cancel goes, and one progress spinner
 * field is shared across the requests.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.syterel.com.android.migym.constants.GymConstants;
import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.account.activities.UserProfileActivity;
import com.syterel.com.android.migym.features.barcode.service.MemberProfileInfoService;
import com.syterel.com.android.migym.features.favorites.activities.FavoritesEventListActivity;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.features.mybooking.fragment.BookingsFragment;
import com.syterel.com.android.migym.features.schedules.activities.SchedulesActivity;
import com.syterel.com.android.migym.features.schedules.model.LoginModel;
import com.syterel.com.android.migym.features.schedules.service.ForgotPasswordService;
import com.syterel.com.android.migym.features.schedules.service.LoginService;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.json.JsonController;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.toast.ToastController;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentLoginBinding;

import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginFragment extends ReservationParentFragment implements InternetConnectionListener {

    private FragmentLoginBinding binding;
    /**
     * Shared spinner: login() replaces it with a new instance, and each handler dismisses
     * whichever instance the field holds when its response arrives.
     */
    private ProgressBarController mProgressBarController;
    private static final String LOGIN = "login";
    private static final String FORGOT_PASSWORD_URL = "forgot_password_url";
    private static final String RECOVER_USERNAME_URL = "recover_username_url";
    /**
     * Gym id sent with the login; login() fills it from selectedGym when null, a selected event's
     * gym id overrides it, and the value stays for later attempts.
     */
    private String gymResultId = null;
    /**
     * Routing flags: onGoBackKeyPressed tests finishOnBackNavigation, isSettings,
     * isReservationList, then isFromFavoritesListPage, while processSuccessLoginResponse tests
     * isReservationList, isSettings, then finishOnBackNavigation.
     */
    private boolean isFromFavoritesListPage = false;
    private boolean isBookItButtonClicked = false;
    private boolean isReservationList = false;
    private boolean isSettings = false;
    private boolean finishOnBackNavigation = false;
    String currentGymName = "";
    /**
     * Stays empty until ForgetPasswordHandler stores a URL; while empty, the matching link stays
     * invisible.
     */
    private String forgotPasswordURLFromAPI = "";
    private String resetUserNameURLFromAPI = "";
    /**
     * When true, onCreateView shows an auto-recovery info alert as soon as the view is inflated.
     */
    private boolean isAutoRecoveryFailed;
    private InternetConnectionChecker internetConnectionChecker;

    public LoginFragment() {
    }

    /**
     * Reservation-list entry point: the other flags keep their false defaults, so back goes to
     * HomeActivity and a successful login opens BookingsFragment.
     */
    public LoginFragment(String resultID, String eventId, boolean isReservationList){
        this.isReservationList = isReservationList;
        this.gymResultId = resultID;
    }
    /**
     * Flags can route back and success differently; with finishOnBack and isSettings both true,
     * back finishes the activity, but success starts UserProfileActivity because isSettings is
     * checked before finishOnBackNavigation there.
     */
    public LoginFragment(String resultID, boolean isReservationList, boolean finishOnBack, boolean isSettings, boolean isBookItButtonClicked, boolean isFromFavoritesListPage, boolean isAutoRecoveryFailed) {
        this.isReservationList = isReservationList;
        this.isSettings = isSettings;
        this.finishOnBackNavigation = finishOnBack;
        this.isBookItButtonClicked = isBookItButtonClicked;
        this.isFromFavoritesListPage = isFromFavoritesListPage;
        this.gymResultId = resultID;
        this.isAutoRecoveryFailed = isAutoRecoveryFailed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so flags passed through the
        // non-default constructors are not lost to the empty constructor.
        setRetainInstance(true);
        // Runs before setLoginPageTitle, which reads the inherited selectedGym, selectedEvent and
        // gymConfig fields.
        super.init();
        GymManager.currentOpenActivity = getClass().getName();
        setLoginPageTitle();
        mProgressBarController = new ProgressBarController(getActivity());
        // The link request starts before the view exists; ForgetPasswordHandler later sets the
        // links' visibility through binding.
        getForgetPasswordDetails();
    }

    private void getForgetPasswordDetails() {
        mProgressBarController.show(getResources().getString(R.string.please_wait));
        ForgetPasswordHandler mForgetPasswordHandler = new ForgetPasswordHandler();
        // Global request key; login() later overwrites it with "login".
        GymConstants.key = "reservationlist";
        ForgotPasswordService forgotPasswordService = new ForgotPasswordService(getActivity());
        // Drops any observer the service already holds so that mForgetPasswordHandler is the only
        // one notified.
        if( forgotPasswordService.countObservers() > 0 ){
            forgotPasswordService.deleteObservers();
        }
        forgotPasswordService.addObserver(mForgetPasswordHandler);
        forgotPasswordService.getForgetPasswordDetails();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (container == null) {
            // With no parent container, no view is built and binding stays unset.
            return null;
        }

        binding = FragmentLoginBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        binding.loginFragmentTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        if (isAutoRecoveryFailed) {
            showInfoAlertMessage(v, getString(R.string.auto_recovery_tool_tip_message), "alert_auto_recovery");
        }
        // The returned checker is kept so onDetach can unregister; meanwhile
        // onInternetConnectionChanged toggles the offline banner.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The toolbar back arrow takes the same route as the cancel button.
        ToolbarController.createToolbarWithTitleAndBackButton(binding.toolbarView.appbarLayout, getString(R.string.login_page_title), v -> {
            Utilities.checkKeyboardVisible(getActivity(), v);
            onGoBackKeyPressed();
        }, getActivity(), true);
        initializeViews();
    }
    
    private void initializeViews() {
        // currentGymName was set in onCreate; when it is empty the header ends in a trailing
        // space.
        String title = getResources().getString(R.string.login_page_header) + " " + currentGymName;
        binding.loginFragmentTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.loginpageHeader.setVisibility(View.VISIBLE);
        binding.loginpageHeader.setText(title);
        // Both recovery links start hidden; ForgetPasswordHandler reveals each one only if its URL
        // arrived.
        binding.changePasswordTextview.setVisibility(View.INVISIBLE);
        binding.changeUsernameTextview.setVisibility(View.INVISIBLE);
        binding.editUsername.requestFocus();
        MiGymColorUtil.setCancelButtonBackground(binding.cancelButton, getActivity());
        binding.loginpageHeader.setTextColor(appTextColor);
        binding.changePasswordTextview.setTextColor(appTextColor);
        binding.changeUsernameTextview.setTextColor(appTextColor);
        binding.loginPromptLabel.setTextColor(appTextColor);
        String gymName = currentGymName;
        // Aggregate apps name the brand in the prompt instead of a single gym.
        if (Preferences.isAggregateApp(getActivity())) {
            gymName = GymConfig.getInstance().getBrandName();
        }
        // Plain text replacement of the "$1s" placeholder, not String.format: a prompt "Log in to
        // $1s" with gym name "Downtown" becomes "Log in to Downtown".
        binding.loginPromptLabel.setText(getResources().getString(R.string.login_header).replace("$1s", gymName));
        Utilities.setCustomBorder(binding.editPassword);
        Utilities.setCustomBorder(binding.editUsername);
        setOnClickListener();
    }

    /**
     * Uses the inherited selectedGym's name if there is one; otherwise it loads selectedGym from
     * the repository by the stored gym id, which leaves currentGymName empty unless an event is
     * selected. With an event, the name becomes the chain name (the app name when the chain name
     * is null or empty) plus the event location unless the two match, e.g. "City Fit" and
     * "Eastside" give "City Fit Eastside".
     */
    private void setLoginPageTitle() {
        if (selectedGym != null && selectedGym.getName() != null) {
            currentGymName = selectedGym.getName();
        } else {
            selectedGym = MiGymRepository.getInstance(getActivity()).getSelectedGym(Preferences.getSelectedGymIDFromPreference(getActivity()));
        }
        if (selectedEvent != null) {
            String gymName = MiGymRepository.getInstance(getActivity()).getEventLocationName(selectedEvent);
            currentGymName = ((gymConfig.getChainName() != null && !gymConfig.getChainName().isEmpty()) ? gymConfig.getChainName() : getActivity().getResources().getText(R.string.app_name).toString());
            if (!currentGymName.equals(gymName)) {
                currentGymName = currentGymName + " " + gymName;
            }
        }
    }

    private void setOnClickListener() {
        binding.loginButton.setOnClickListener(v -> {
            // While offline the tap does nothing; login() is reached only when CheckConnectivity
            // reports a connection.
            if (CheckConnectivity.internetOn(getActivity())) {
                Utilities.checkKeyboardVisible(getActivity(), v);
                login();
            }
        });
        binding.changePasswordTextview.setOnClickListener(v -> {
            if (CheckConnectivity.internetOn(getActivity())) {
                Utilities.checkKeyboardVisible(getActivity(), v);
                // Opens the URL fetched in onCreate; the link is only visible once that URL is
                // non-empty.
                gotoResetPasswordView(forgotPasswordURLFromAPI);
            }
        });
        binding.changeUsernameTextview.setOnClickListener(v -> {
            if (CheckConnectivity.internetOn(getActivity())) {
                Utilities.checkKeyboardVisible(getActivity(), v);
                gotoResetPasswordView(resetUserNameURLFromAPI);
            }
        });
        binding.cancelButton.setOnClickListener(v -> {
            Utilities.checkKeyboardVisible(getActivity(), v);
            onGoBackKeyPressed();
        });
    }

    /**
     * Shared by both recovery links; the argument is the URL belonging to the tapped link.
     */
    private void gotoResetPasswordView(String forgetPasswordURL) {
        Utilities.openWebsiteInFullBrowser(forgetPasswordURL, getActivity());
    }

    private void login() {
        GymConstants.key = LOGIN;
        String login;
        String password;
        login = binding.editUsername.getText().toString().trim();
        password = binding.editPassword.getText().toString().trim();
        // A gym id given to the constructor is kept; otherwise the selected gym's id is used, and
        // a selected event's gym id replaces either.
        if (gymResultId == null) {
            gymResultId = selectedGym.getId();
        }
        if (selectedEvent != null) {
            gymResultId = selectedEvent.getGymId();
        }
        // LoginService receives the credentials and gym id both in its constructor and in
        // authenticateUser.
        if (validateInput(login, password)) {
            // A new spinner replaces the one from onCreate, and the handlers later dismiss this
            // newer instance.
            mProgressBarController = new ProgressBarController(getActivity());
            mProgressBarController.show(getActivity().getResources().getString(R.string.please_wait));
            LoginHandler mLoginHandler = new LoginHandler();
            LoginService loginService = new LoginService(getActivity(), login, password, gymResultId);
            if( loginService.countObservers() > 0 ){
                loginService.deleteObservers();
            }
            loginService.addObserver(mLoginHandler);
            loginService.authenticateUser(login, password, gymResultId,true);
        }

    }

    /**
     * Returns false and shows an alert when either field is empty; because login() trims first, a
     * password of only spaces counts as empty.
     */
    private boolean validateInput(String login, String password) {
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(login)) {
            AlertDialogController controller = new AlertDialogController(getActivity());
            controller.showAlertDialog(getActivity().getResources()
                    .getString(R.string.mem_login_error_invalid_login_header), getActivity().getResources()
                    .getString(R.string.required_fields_message), getActivity().getResources().getString(R.string.ok));
            return false;
        }
        return true;
    }

    /**
     * Also reached from the toolbar back arrow and the cancel button. finishOnBackNavigation takes
     * priority over the other flags, and with every flag false the schedule screen opens.
     */
    public void onGoBackKeyPressed() {
        if (finishOnBackNavigation) {
            finishCurrentScreen();
        } else if (isSettings) {
            backToHomeScreen();
        } else if (isReservationList) {
            backToHomeScreen();
        } else if (isFromFavoritesListPage) {
            backToFavoritesScreen();
        } else {
            backScheduleScreen();
        }
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    private void finishCurrentScreen() {
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    private void backToFavoritesScreen() {
        startActivity(new Intent(getActivity(), FavoritesEventListActivity.class));
        getActivity().finish();
    }

    private void backToHomeScreen() {
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
    }

    private void backScheduleScreen() {
        startActivity(new Intent(getActivity(), SchedulesActivity.class));
        getActivity().finish();
    }

    public class LoginHandler implements  Observer{

        @Override
        public void update(Observable observable, Object object) {
            // Drops the response if the fragment was detached while the request ran, since the
            // handling below uses the activity and views.
            if (getActivity() == null || !isAdded()) {
                return;
            }
            LoginModel loginModel;
            // The cast relies on LoginService notifying with a LoginModel.
            loginModel = (LoginModel) object;
            serverResponseLogin(loginModel);
        }

        /**
         * On success the spinner stays up while the profile is fetched; MemberProfileInfoHandler
         * dismisses it.
         */
        private void serverResponseLogin(LoginModel loginModel){
            // On an error, or on a non-error response whose status is not "SUCCESS", the spinner is
            // dismissed here.
            if(loginModel.isErrorResponse()) {
                mProgressBarController.dismiss();
                resetEditTextField();
            }else{
                if("SUCCESS".equalsIgnoreCase(loginModel.getStatusCode())) {
                    retrieveMemberProfileInfoFromAPI();
                } else {
                    mProgressBarController.dismiss();
                    resetEditTextField();
                }
            }
        }
    }

    /**
     * Second step of a successful login: fetches the member profile with the stored auth token,
     * and MemberProfileInfoHandler then finishes the flow.
     */
    private void retrieveMemberProfileInfoFromAPI() {
        MemberProfileInfoService mMemberProfileInfoService = new MemberProfileInfoService(getActivity());
        if( mMemberProfileInfoService.countObservers() > 0 ){
            mMemberProfileInfoService.deleteObservers();
        }
        mMemberProfileInfoService.addObserver(new MemberProfileInfoHandler());
        mMemberProfileInfoService.getMemberProfileDetails(AuthTokenHelper.getAuthToken(getActivity()), false);
    }


    /**
     * Clears only the password so it can be retyped; the username text is kept and focused.
     */
    private void resetEditTextField() {
        binding.editPassword.setText("");
        binding.editUsername.requestFocus();
    }

    class MemberProfileInfoHandler implements Observer {

        @Override
        public void update(Observable observable, Object object) {
            if (getActivity() == null || !isAdded()) {
                return;
            }
            // The profile result is not inspected; any notification dismisses the spinner and
            // completes the login.
            mProgressBarController.dismiss();
            processSuccessLoginResponse();
        }
    }

    /**
     * The local currentGymName shadows the field. It uses the stored selected gym's name, or, when
     * that is blank, the chain name with underscores made spaces, e.g. "city_fit" gives "city fit"
     * in the success toast.
     */
    private void processSuccessLoginResponse() {
        String currentGymName = "";
        Gym gym = MiGymRepository.getInstance(getActivity()).getSelectedGym(Preferences.getSelectedGymIDFromPreference(getActivity()));
        if (gym != null && gym.getName() != null) {
            currentGymName = gym.getName();
        }
        if(currentGymName.trim().isEmpty()) {
            currentGymName = GymConfig.getInstance().getCurrentChainName().replace("_", " ");
        }
        ToastController.showToast(getActivity(), getResources().getString(R.string.success_login) + " " + currentGymName + " " + getResources().getString(R.string.booking_system));
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Reservation list adds BookingsFragment to reservation_frame on the back stack, settings
        // starts UserProfileActivity, finishOnBackNavigation closes the activity, and otherwise
        // ClassDetailsFragment opens with the book-it and favorites flags.
        if (isReservationList) {
            transaction.add(R.id.reservation_frame, new BookingsFragment(), "ReservationList");
            // commitAllowingStateLoss lets the commit run even if the activity's state was already
            // saved, since this path starts from a network callback.
            transaction.addToBackStack("ReservationList").commitAllowingStateLoss();
            transaction.setCustomAnimations(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
        } else if (isSettings) {
            startActivity(new Intent(getActivity(), UserProfileActivity.class));
            getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        } else if (finishOnBackNavigation) {
            finishCurrentScreen();
        } else {
            ClassDetailsFragment fragment = new ClassDetailsFragment(isBookItButtonClicked, false, false, false, isFromFavoritesListPage);
            transaction.add(R.id.reservation_frame, fragment, "ClassDetailsFragment");
            transaction.addToBackStack("ClassDetailsFragment").commitAllowingStateLoss();
            transaction.setCustomAnimations(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Records this fragment in global state while it is in the foreground.
        GymConstants.currentFragment = this;
        GymConstants.currentFragmentName = "LoginFragment";

    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs a page view each time the fragment starts, including on return from another screen.
        FlurryMetricsController.setupPageViewedMetric("View Login Form", null, getActivity());
    }

    class ForgetPasswordHandler implements Observer{

        @Override
        public void update(Observable observable, Object object) {
            if(getActivity() == null || !isAdded()){
                return;
            }
            // The spinner from onCreate is dismissed first; a null response leaves both links
            // hidden.
            mProgressBarController.dismiss();
            if(object != null){
                try {
                    String response = object.toString();
                    parseForgetPasswordResponse(JsonController.getNewJsonObject(response));
                }catch(JSONException e){
                    FirebaseController.recordException(e);
                }finally{
                    // Runs even after a JSONException, so visibility follows whatever URLs were
                    // stored before the failure.
                    initForgotUserNamePasswordTextViews();
                }
            }
        }

        private void initForgotUserNamePasswordTextViews() {
            binding.changePasswordTextview.setVisibility(forgotPasswordURLFromAPI.isEmpty()? View.INVISIBLE : View.VISIBLE);
            binding.changeUsernameTextview.setVisibility(resetUserNameURLFromAPI.isEmpty()? View.INVISIBLE : View.VISIBLE);
        }

        /**
         * A URL is stored only when its key exists and the value is neither empty nor the text
         * "null" in any letter case; otherwise the field keeps its earlier value.
         */
        private void parseForgetPasswordResponse(JSONObject jsonObj){
            if(JsonController.doesJsonKeyExist(jsonObj, FORGOT_PASSWORD_URL)
                    && (!JsonController.getStringFromJson(jsonObj, FORGOT_PASSWORD_URL).equalsIgnoreCase("Null")
                    && !JsonController.getStringFromJson(jsonObj,FORGOT_PASSWORD_URL).isEmpty())) {

                forgotPasswordURLFromAPI = JsonController.getStringFromJson(jsonObj, FORGOT_PASSWORD_URL);
            }
            if(JsonController.doesJsonKeyExist(jsonObj, RECOVER_USERNAME_URL)
                    && (!JsonController.getStringFromJson(jsonObj, RECOVER_USERNAME_URL).equalsIgnoreCase("Null")
                    && !JsonController.getStringFromJson(jsonObj,RECOVER_USERNAME_URL).isEmpty())) {
                resetUserNameURLFromAPI = JsonController.getStringFromJson(jsonObj, RECOVER_USERNAME_URL);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters the listener that onCreateView registered.
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        // Shows the offline banner when disconnected and hides it when the connection returns.
        NetworkHelper.showOrHideOfflineBanner(binding.loginFragmentNetworkOfflineAlert.getRoot(), isConnected);
    }
}
