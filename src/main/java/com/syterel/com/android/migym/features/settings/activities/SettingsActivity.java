/*
 * Builds the settings page. It themes each row, shows the saved default screen, and shows or hides
 * the feedback and privacy sections according to the gym config. Tapping the default screen row or
 * the Privacy Policy link starts the matching activity and finishes this one; those pages come
 * back by starting a new SettingsActivity. The personal-information row opens an email whose body
 * ends with the user name, auth token and device token. The feedback row opens a dialog whose
 * negative, positive and neutral callbacks open the store page, open the feedback form, or
 * re-deliver the current intent. An internet listener, registered in onCreate and removed in
 * onDestroy, toggles an offline banner.
 */
package com.syterel.com.android.migym.features.settings.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.entity.Gym;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.feedback.activities.FeedbackActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.amazonaws.mobile.push.PushNotificationPreference;
import com.syterel.com.android.migym.util.app.AuthTokenHelper;
import com.syterel.com.android.migym.util.app.DefaultScreensUtil;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.custom.textviews.ClickableTextView;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.SettingsActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends BaseSherlockActivity implements InternetConnectionListener {
    /**
     * Request code for both store-page launches; onActivityResult compares the request code with
     * the literal 98, which equals this value.
     */
    private static final int REQ_CODE = 98;
    private SettingsActivityBinding binding;
    /**
     * Set in activityInitialization and read by getDeviceDetails. If the preference holds no name,
     * the email shows the text "null", because string concatenation writes a null reference that
     * way.
     */
    private String loggedInUserName;
    private InternetConnectionChecker internetConnectionChecker;

    private String getDeviceDetails(Gym gym) {

        final String deviceID = PushNotificationPreference.getDeviceToken(this);
        final String gymId = gym.getId();
        // gym must not be null. When the gym has no id, the auth token entry is left empty and
        // AuthTokenHelper is not called.
        final String authToken = gymId != null ? AuthTokenHelper.getAuthToken(this, gym.getId()) : "";

        // A dashed divider comes first, then the user name, auth token and device ID entries, each
        // as "label: value" followed by the platform line separator.
        return "-------------------" + System.getProperty("line.separator") + getResources().getString(R.string.gdpr_username) + ": " + loggedInUserName +
                System.getProperty("line.separator") + getResources().getString(R.string.gdpr_authtoken) + ": " +
                authToken + System.getProperty("line.separator") + getResources().getString(R.string.gdpr_device_id) + ": " +
                deviceID + System.getProperty("line.separator");
    }

    /**
     * Send capture information mail for user info
     */
    private void sendEmailRegardingPersonalInfo() {
        String subject = getResources().getString(R.string.gdpr_personal_information_request);

        // Three line separators leave blank lines between the prompt and the device details, so
        // the user has room to type the request above the details.
        String body = getResources().getString(R.string.gdpr_please_enter_your_personal_information_request) + System.getProperty("line.separator") + System.getProperty("line.separator") + System.getProperty("line.separator") + getDeviceDetails(selectedGym);
        String to = selectedGym.getFeedbackEmailAddress();
        // A null address, or the literal text "null" in any letter case, becomes an empty
        // recipient, so the mail opens with no To address instead of the word null.
        if (to == null || to.equalsIgnoreCase("Null")) {
            to = "";
        }

        Utilities.sendMail(this, subject, to, body, gymConfig.getCcFeedbackEmail(), 10);
    }

    /**
     * Shows the alert dialog to get user's feedback before directing to the rate page.
     */
    private void showRateAlertDialog() throws Exception {
        String chainName = gymConfig.getChainName();
        // A null or empty chain name falls back to the current chain name with underscores turned
        // into spaces; for example, "Main_Street_Gym" becomes "Main Street Gym". The result begins
        // the dialog message.
        if (TextUtils.isEmpty(chainName)){
            chainName=gymConfig.getCurrentChainName().replace("_"," ");
        }
        final String appName = chainName;
        // getPackageInfo can throw PackageManager.NameNotFoundException, which is why this method
        // declares throws Exception. The click handler in activityInitialization catches it and
        // records it to Firebase.
        final String appPackageName = this.getPackageManager().getPackageInfo(getPackageName(), 0).packageName;
        final String alert = appName + " " + this.getResources().getString(R.string.feedback_flow_content);

        AlertDialogController.AlertDialogListener alertDialogListener = new AlertDialogController.AlertDialogListener() {
            @Override
            public void onNegativeClick(int index) {
                try {
                    // The market: scheme opens the store app. If no activity handles it, the
                    // ActivityNotFoundException branch opens the web store page instead. Both
                    // launches use REQ_CODE so onActivityResult sees the return.
                    startActivityForResult(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + appPackageName)),
                            REQ_CODE);
                } catch (ActivityNotFoundException anfe) {
                    startActivityForResult(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)),
                            REQ_CODE);
                }
            }

            @Override
            public void onPositiveClick(int index) {
                // This activity is finished before the feedback form starts, so going back from
                // the form does not land on this instance.
                SettingsActivity.this.finish();
                startActivity(new Intent(SettingsActivity.this, FeedbackActivity.class));

            }

            @Override
            public void onNeutralClick(int index) {
                SettingsActivity.this.onNewIntent(getIntent());
                Utilities.getAppVersionCode(SettingsActivity.this);

            }
        };
        AlertDialogController alertDialogController = new AlertDialogController(this, alertDialogListener);
        alertDialogController.showAlertDialog(this.getResources().getString(R.string.feedback_flow_title), alert, this.getResources().getString(R.string.feedback_flow_contact_us),
                this.getResources().getString(R.string.feedback_flow_play), this.getResources().getString(R.string.feedback_flow_ask_me_later), 0,false);
    }

    @Override
    public void activityInitialization() {
        binding = SettingsActivityBinding.inflate(getLayoutInflater());
        LinearLayout rootView = binding.getRoot();
        mDrawerLayout.addView(rootView, 0);
        // selectedGym must be set before this runs. The stored user name is keyed by the gym id
        // and kept for getDeviceDetails.
        loggedInUserName = Preferences.getEZFacilityUserName(this, selectedGym.getId());
        binding.settingsActivityMainLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        // GONE takes the feedback section out of the layout when the flow is disabled. The privacy
        // section uses INVISIBLE instead, so it still takes up its space.
        binding.layoutSendFeedback.setVisibility(gymConfig.isFeedbackFlowEnabled() ? View.VISIBLE : View.GONE);
        binding.tvSettingsInfo.setTextColor(appTextColor);
        binding.tvDefaultScreenTitle.setTextColor(appTextColor);
        binding.layoutPrivacy.setVisibility(!gymConfig.isPrivacyPolicyEnabled() ? View.INVISIBLE : View.VISIBLE);
        binding.tvSubmitPersonalInfo.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        MiGymColorUtil.setLowLightEffectToView(binding.tvSubmitPersonalInfo, MiGymColorUtil.getBackgroundColor());
        final int accessoryColor = ListItemColorScheme.getAccessoryColor();
        binding.tvSendFeedback.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        MiGymColorUtil.setColorToDrawables(binding.tvSendFeedback, accessoryColor);
        MiGymColorUtil.setLowLightEffectToView(binding.tvSendFeedback, MiGymColorUtil.getBackgroundColor());
        binding.tvDefaultScreen.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.tvDefaultScreen.setTextColor(appTextColor);
        MiGymColorUtil.setColorToDrawables(binding.tvDefaultScreen, accessoryColor);
        MiGymColorUtil.setLowLightEffectToView(binding.tvDefaultScreen, MiGymColorUtil.getBackgroundColor());
        // Uses the same null-or-blank fallback to "Home" as SelectDefaultScreenActivity, so this
        // label matches the name that page puts at the top of its list.
        String defaultScreen = DefaultScreensUtil.getSavedDefaultScreenFromPreference(this);
        if (defaultScreen == null || defaultScreen.trim().isEmpty()) {
            defaultScreen = "Home";
        }
        binding.tvDefaultScreen.setText(defaultScreen);
        binding.tvSendFeedback.setTextColor(appTextColor);
        binding.tvSubmitPersonalInfo.setTextColor(appTextColor);
        binding.tvPrivacyTitle.setTextColor(appTextColor);
        binding.tvSendFeedbackTitle.setTextColor(appTextColor);
        binding.tvSendFeedbackDescription.setTextColor(appTextColor);
        binding.tvSettingsPrivacyDescription.setTextColor(appTextColor);
        List<ClickableTextView.ClickableWord> clickableWordList = new ArrayList<>();
        // The phrase "Privacy Policy" inside the description becomes a link colored by
        // getBrandColorAsTextColorWithOverrideEnabled. Its click starts PrivacyPolicyActivity and
        // finishes this page, and that page comes back by starting a new SettingsActivity.
        clickableWordList.add(new ClickableTextView.ClickableWord("Privacy Policy", 
                new ClickableTextView.CustomClickableSpan(MiGymColorUtil.getBrandColorAsTextColorWithOverrideEnabled(gymConfig)) {
            @Override
            public void onClick(View view) {
                Intent navigate = new Intent(SettingsActivity.this,PrivacyPolicyActivity.class);
                startActivity(navigate);
                finish();
                overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_top);
            }
        }));

        binding.tvSettingsPrivacyDescription.setTextWithClickableWords(getString(R.string.settings_privacy_description_text), clickableWordList);
        binding.tvSubmitPersonalInfo.setOnClickListener(view -> sendEmailRegardingPersonalInfo());

        // Any exception from showRateAlertDialog, such as failing to read the package info, is
        // recorded to Firebase instead of crashing, and no dialog is shown.
        binding.tvSendFeedback.setOnClickListener(view -> {
            try {
                showRateAlertDialog();
            } catch (Exception ex) {
                FirebaseController.recordException(ex);
            }
        });

        // Because this page is finished here, SelectDefaultScreenActivity returns by starting a
        // new SettingsActivity rather than resuming this one.
        binding.tvDefaultScreen.setOnClickListener(view -> {
            startActivity(new Intent(this, SelectDefaultScreenActivity.class));
            finish();
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
        });

    }

    @Override
    public void refreshScreen() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = this.getClass().getName();

        final String title = getResources().getString(R.string.slider_settings_title);
        // Reads binding, so activityInitialization must already have inflated the layout before
        // this point.
        createToolbarWithSingleTitle(binding.toolbarView.appbarLayout,title,this);

        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
        this.binding.settingsActivityMainLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        NetworkHelper.showOrHideOfflineBanner(this.binding.settingsNetworkOfflineBanner.getRoot(), isConnected);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // 98 is REQ_CODE, used by both store-page launches. On their return the current intent is
        // re-delivered through onNewIntent; every other request code goes to the base class.
        if (requestCode == 98) {
            SettingsActivity.this.onNewIntent(getIntent());
        } else {
            super.onActivityResult(requestCode, resultCode, data);

        }

    }

    @Override
    protected void onResume(){

        super.onResume();
    }

    @Override
    public void onStart(){



        super.onStart();
        // Logs a page view on every start, including each return to this screen.
        FlurryMetricsController.setupPageViewedMetric("View Settings",null, this);

    }
    @Override
    protected boolean shouldGoHomeOnBackPress() {

        // Returns true, unlike PrivacyPolicyActivity and SelectDefaultScreenActivity, which return
        // false after handling back themselves. What a true result does is decided in the base
        // class.
        return true;
    }
}
