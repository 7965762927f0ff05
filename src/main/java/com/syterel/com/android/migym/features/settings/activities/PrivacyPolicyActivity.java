/*
 * Shows the gym's privacy policy as HTML-formatted text, with an offline banner and a toolbar. The
 * toolbar's back arrow and Done button both return to SettingsActivity. onCreate registers an
 * internet listener that onDestroy removes. The binding must already be inflated by
 * activityInitialization when onCreate builds the toolbar from it.
 */
package com.syterel.com.android.migym.features.settings.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.LinearLayout;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.PrivacyPolicyActivityBinding;

public class PrivacyPolicyActivity extends BaseSherlockActivity implements InternetConnectionListener {
    private PrivacyPolicyActivityBinding binding;
    private InternetConnectionChecker internetConnectionChecker;
    @Override
    public void activityInitialization() {
        binding = PrivacyPolicyActivityBinding.inflate(getLayoutInflater());
        LinearLayout rootView = binding.getRoot();
        // Placed first among the drawer layout's children, ahead of any views already there.
        mDrawerLayout.addView(rootView, 0);
        binding.privacyPolicyTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());
        binding.textPrivacyPolicyDetails.setTextColor(appTextColor);
        // When the policy is null or empty, the text view keeps whatever text the layout gives it.
        if(gymConfig.getPrivacyPolicy() != null && !gymConfig.getPrivacyPolicy().isEmpty()) {
            String description = gymConfig.getPrivacyPolicy();
            Spanned result;
            if (description == null) {
                result = new SpannableString("");
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // HTML parsing treats a plain newline as whitespace, so each one becomes a <br />
                // tag. For example, "Intro\nTerms" becomes "Intro<br />Terms" and shows on two
                // lines. API 24 and later take the mode flag; older versions use the one-argument
                // form.
                result = Html.fromHtml(description.replace("\n", "<br />"),Html.FROM_HTML_MODE_LEGACY);
            } else {
                result = Html.fromHtml(description.replace("\n", "<br />"));
            }
            binding.textPrivacyPolicyDetails.setText(result);
        }
    }

    @Override
    public void refreshScreen() {

    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Goes back by starting a new SettingsActivity and finishing this one, using slide
        // animations that pair with the ones SettingsActivity uses to open this page. It returns
        // false after doing this navigation itself.
        startActivity(new Intent(this, SettingsActivity.class));
        finish();
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        GymManager.currentOpenActivity = this.getClass().getName();
        setPageTitleWithDoneText();
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
        // The returned checker is kept so onDestroy can unregister this same instance.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        // Shows or hides the banner according to the new connection state.
        NetworkHelper.showOrHideOfflineBanner(this.binding.privacyPolicyPageNetworkOfflineBanner.getRoot(), isConnected);
    }

    /**
     * Sets a page title.
     */
    protected void setPageTitleWithDoneText() {
        final String doneText = getResources().getString(R.string.done);
        final String title = getResources().getString(R.string.title_text_privacy_policy);
        // The back arrow and the Done action both call shouldGoHomeOnBackPress, so either one
        // leads to SettingsActivity.
        ToolbarController.createToolbarWithBackArrowAndActionButton(binding.toolbarView.appbarLayout, title, doneText, null, view -> shouldGoHomeOnBackPress(), view -> shouldGoHomeOnBackPress(), this, true);
    }
}
