/*
 * Shows the member perks web page inside an embedded WebView, under the shared drawer layout of
 * the base activity. activityInitialization inflates the layout and loads the page only when the
 * connectivity check passes; otherwise it shows an offline alert and the WebView is never
 * configured. The inner clients keep link navigation inside the view, toggle a progress bar while
 * pages load, and turn JavaScript alerts into toasts. Back presses first step back through the
 * WebView history before going home. An internet listener registered in onCreate and removed in
 * onDestroy shows or hides an offline banner as connectivity changes.
 */
package com.syterel.com.android.migym.features.memberperks.activities;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.syterel.com.android.migym.data.business.GymManager;
import com.syterel.com.android.migym.features.base.activities.BaseSherlockActivity;
import com.syterel.com.android.migym.features.notification.util.PushNotificationUtil;
import com.syterel.com.android.migym.util.alertdialog.AlertDialogController;
import com.syterel.com.android.migym.util.flurry.FlurryMetricsController;
import com.syterel.com.android.migym.util.network.CheckConnectivity;
import com.syterel.com.android.migym.util.network.NetworkHelper;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionChecker;
import com.syterel.com.android.migym.util.network.internetlistener.InternetConnectionListener;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.android.migym.util.toast.ToastController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ActivityMemberPerksBinding;

public class MemberPerksActivity extends BaseSherlockActivity implements InternetConnectionListener {

    /**
     * Assigned only when the page is loaded; it stays null when the screen opened offline, which
     * makes the back press go straight home.
     */
    private WebView memberPerksWebView;
    private ProgressBar webViewProgressBar;
    private InternetConnectionChecker internetConnectionChecker;
    private ActivityMemberPerksBinding binding;

    /**
     * Configures the binding's WebView with zoom controls, JavaScript, window opening and
     * wide-viewport overview scaling, then starts loading the fixed perks address with MOBILE=true
     * in the query string. It returns the same view so the caller can keep it for back navigation.
     */
    private WebView createWebViewClient() {
        binding.memberPerkWebView.getSettings().setBuiltInZoomControls(true);
        binding.memberPerkWebView.setWebViewClient(new MyWebViewClient());
        binding.memberPerkWebView.setWebChromeClient(new MyWebChromeClient());
        binding.memberPerkWebView.getSettings().setJavaScriptEnabled(true);
        binding.memberPerkWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        binding.memberPerkWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        binding.memberPerkWebView.getSettings().setLoadWithOverviewMode(true);
        binding.memberPerkWebView.getSettings().setUseWideViewPort(true);
        binding.memberPerkWebView.loadUrl("https://www.fitness-center.example/services/member-perks?MOBILE=true");
        return binding.memberPerkWebView;
    }

    /**
     * Both shouldOverrideUrlLoading overloads load the target in this same view and return true,
     * so tapped links stay inside the screen.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
     view.loadUrl(url);
     return true;
        }

        /**
         * This overload is the one called from API level N upward; the String version above
         * handles older devices.
         */
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the spinner once a page finishes; onPageStarted shows it again for each new
            // navigation.
            webViewProgressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            webViewProgressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);
        }
    }

    /**
     * Replaces the browser's JavaScript alert dialog with a toast of the alert message.
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            ToastController.showToast(getCurrentContext(), message);
            // Returning true tells the WebView the alert was handled, so it shows no dialog of its
            // own.
            return true;
        }
    }

    private void loadLinkInData() {
        memberPerksWebView = createWebViewClient();
    }

    @Override
    public void activityInitialization() {
        binding = ActivityMemberPerksBinding.inflate(getLayoutInflater());
        LinearLayout mainContent = binding.getRoot();
        // Index 0 places the inflated content first among the drawer layout's children.
        mDrawerLayout.addView(mainContent, 0);
        webViewProgressBar = ProgressBarController.progressBarWithBrandColorAsBackground(binding.progressBarMemberPerk);
        // Only online starts loading; offline shows the alert and leaves memberPerksWebView null.
        if (new CheckConnectivity().checkNow(getCurrentContext())) {
            loadLinkInData();
        } else {
            AlertDialogController alertDialogController = new AlertDialogController(this);
            alertDialogController.showAlertDialog("",getResources().getString(R.string.alert_text_unavailable_while_offline),
                    getResources().getString(R.string.ok));
        }
    }

    @Override
    public void refreshScreen() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.init(this);
        // Records this activity's class name as the currently open screen in GymManager.
        GymManager.currentOpenActivity = this.getClass().getName();
        PushNotificationUtil.redirectToNotificationsPageIfAny(this);
        // The returned checker is kept so onDestroy can unregister the same listener.
        internetConnectionChecker = NetworkHelper.setupInternetConnectionListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetworkHelper.removeInternetConnectionListener(this, internetConnectionChecker);
    }

    @Override
    public void onInternetConnectionChanged(boolean isConnected) {
        // Reads the banner from the binding that activityInitialization inflates.
        NetworkHelper.showOrHideOfflineBanner(binding.memberPerksNetworkOfflineAlert.getRoot(), isConnected);
    }

    @Override
    public void onStart() {
        // A page-view metric is logged on each start and the analytics session is ended in onStop,
        // so each visible period is tracked separately.
        super.onStart();
        // Set up Flurry Page view screen
        FlurryMetricsController.setupPageViewedMetric("View Member Perks", null,this );
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryMetricsController.endFlurrySession(getCurrentContext());
    }
    /**
     * Returning false consumes the back press after stepping back one page in the WebView; true
     * lets the caller go home, as when there is no history or the page was never loaded.
     */
    @Override
    public boolean shouldGoHomeOnBackPress() {
        if (memberPerksWebView != null && memberPerksWebView.canGoBack()) {
            memberPerksWebView.goBack();
            return false;
        } else {
            return true;
        }
    }
}
