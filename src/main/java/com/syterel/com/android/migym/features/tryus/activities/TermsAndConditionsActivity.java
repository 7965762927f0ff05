/*
 * Displays a gym's terms and conditions, passed as HTML in the launching intent, with the gym name
 * as the toolbar title and an offline banner that follows connectivity. activityInitialization
 * fills the binding and the text. onCreate builds the toolbar and registers the connection
 * listener that onDestroy removes, and the back press goes to TryUsActivity.
 */
package com.syterel.com.android.migym.features.tryus.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.toolbar.controller.ToolbarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityTermsAndConditionsBinding;

public class TermsAndConditionsActivity extends BaseSherlockActivity implements InternetConnectionListener {

    /**
     * Both values stay empty when the intent carries no extras or lacks these keys, since
     * getString falls back to the empty string.
     */
    String selectedGymName = "";

    String termsAndConditionsText = "";
    private ActivityTermsAndConditionsBinding binding;
    private InternetConnectionChecker internetConnectionChecker;

    @Override
    public void activityInitialization() {
        //Activity Initializing
        binding = ActivityTermsAndConditionsBinding.inflate(getLayoutInflater());
        /**
         * Set the content view
         */
        mDrawerLayout.addView(binding.getRoot(), 0);

        binding.termsAndConditionsTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            selectedGymName = extras.getString("Selected_Gym_Name", "");
            termsAndConditionsText = extras.getString("Terms_And_Conditions_Text", "");
        }

        binding.textTermsAndConditionsDetails.setTextColor(appTextColor);
        binding.textTermsAndConditionsGymName.setTextColor(appTextColor);

        // Empty text leaves the details view as the layout defines it. Otherwise the HTML is
        // parsed in legacy mode on Android N and later, and with the one-argument call on older
        // versions.
        if (termsAndConditionsText != null && !termsAndConditionsText.isEmpty()) {
            Spanned htmlTextAsSpanned;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                htmlTextAsSpanned = Html.fromHtml(termsAndConditionsText, Html.FROM_HTML_MODE_LEGACY);
            } else {
                htmlTextAsSpanned = Html.fromHtml(termsAndConditionsText);
            }
            binding.textTermsAndConditionsDetails.setText(htmlTextAsSpanned);
        }

        // The heading always shows the fixed try_us_terms string; the gym name appears only in the
        // toolbar.
        binding.textTermsAndConditionsGymName.setText(getResources().getString(R.string.try_us_terms));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        super.init(this);

        GymManager.currentOpenActivity = this.getClass().getName();

        // binding and selectedGymName are assigned in activityInitialization, so that method has
        // to have run before this point. An empty name gives an empty title.
        ToolbarController.createToolbarWithTitleAndBackButton(binding.toolbarView.appbarLayout,
                selectedGymName == null || selectedGymName.isEmpty() ? "" : selectedGymName,
                null, this, true);

        // See if there is a trigger for redirecting to another page
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);

        // The returned checker is kept so that onDestroy can unregister the same listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void refreshScreen() {
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        NetworkHelper.showOrHideOfflineBanner(binding.termsAndConditionsNetworkOfflineAlert.getRoot(), isConnected);
    }

    @Override
    protected boolean shouldGoHomeOnBackPress() {
        // Back always leads to TryUsActivity and closes this screen, sliding right as the reverse
        // of the slide-left transitions used by the forward navigation.
        Intent tryUsActivityIntent = new Intent(this, TryUsActivity.class);
        startActivity(tryUsActivityIntent);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        return false;
    }
}
