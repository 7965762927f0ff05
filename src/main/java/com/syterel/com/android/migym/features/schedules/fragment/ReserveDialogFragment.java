/*
 * Dialog fragment that shows a reservation web page inside a WebView. onCreateDialog reads the URL
 * from the arguments under "reserveUrl", inflates the view binding, styles the progress bar and
 * background, and then loadLinkInData passes the WebView to createWebViewClient, which adds a
 * scheme if needed and loads the page. The inner web client keeps every navigation inside the same
 * view and shows or hides the progress bar. The chrome client confirms JavaScript alerts silently.
 * Cancel and Done both clear history and cancel the dialog.
 */
package com.syterel.com.android.migym.features.schedules.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;

import com.syterel.com.android.migym.util.color.util.MiGymColorUtil;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.FragmentReserveDialogBinding;

public class ReserveDialogFragment extends DialogFragment {

    private static final String RESERVE_URL = "reserveUrl";

    /**
     * Read from the arguments in onCreateDialog; createWebViewClient calls startsWith on it, so it
     * must be non-null by then.
     */
    private String reservationUrl;
    private FragmentReserveDialogBinding binding;
    /**
     * Held in a field because the web client callbacks toggle it outside onCreateDialog.
     */
    private ProgressBar webViewProgressBar;

    public ReserveDialogFragment() {
        // Required empty public constructor
    }

    /**
     * Method in which this method implement the loading the current url.
     */
    private void loadLinkInData() {
        createWebViewClient(binding.webViewReserveWeb);
    }

    /**
     * Method implement creating web view client
     */

    @SuppressLint("SetJavaScriptEnabled")
    private void createWebViewClient(WebView passWebView) {
        if (!(reservationUrl.startsWith("http://") || reservationUrl.startsWith("https://"))) {
            reservationUrl = "http://" + reservationUrl;
        }
        passWebView.getSettings().setBuiltInZoomControls(true);

        passWebView.setWebViewClient(new MyWebViewClient());
        passWebView.setWebChromeClient(new MyWebChromeClient());
        passWebView.getSettings().setJavaScriptEnabled(true);
        passWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        passWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Together with the wide viewport, overview mode scales the page to fit the screen width.
        passWebView.getSettings().setLoadWithOverviewMode(true);
        passWebView.getSettings().setUseWideViewPort(true);
        passWebView.loadUrl(reservationUrl);
    }

    /**
     * Method used to create new instance of class
     */
    public static ReserveDialogFragment newInstance() {
        return new ReserveDialogFragment();
    }

    /**
     * This method is for creating dialogue page design
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        binding = FragmentReserveDialogBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(getActivity(), R.style.TransparentProgressDialog);
        final Bundle bundleExtra = getArguments(); // from Android Fragment

        if (null != bundleExtra) {
            reservationUrl = bundleExtra.getString(RESERVE_URL);
        }

        dialog.setContentView(binding.getRoot());
        // Must be assigned before loadLinkInData, because onPageStarted uses this field as soon as
        // loading begins.
        webViewProgressBar = ProgressBarController.progressBarWithBrandColorAsBackground(binding.progressReserveWeb);
        binding.reserveWebTopLayout.setBackgroundColor(MiGymColorUtil.getBackgroundColor());

        loadLinkInData();

        // Cancel and Done behave identically: history is cleared and the dialog is cancelled.
        binding.btnReserveWebCancel.setOnClickListener(v -> {
            binding.webViewReserveWeb.clearHistory();
            dialog.cancel();
        });

        binding.btnReserveWebDone.setOnClickListener(v -> {
            binding.webViewReserveWeb.clearHistory();
            dialog.cancel();
        });
        return dialog;
    }

    /**
     * This inner class keeps loading urls inside the web view and shows the progress while a page loads
     */
    private class MyWebViewClient extends WebViewClient {
        /**
         * Android N and later call this overload, older releases call the String one. Both load
         * the target in the same view and return true so no external browser opens.
         */
        @RequiresApi(Build.VERSION_CODES.N)
        @TargetApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * Method implementing on page finished loading url
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // Hidden once the page finishes, and shown again by onPageStarted for each new
            // navigation.
            webViewProgressBar.setVisibility(View.GONE);
            super.onPageFinished(view, url);
        }

        /**
         * Method implementing on page started to load url
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            webViewProgressBar.setVisibility(View.VISIBLE);
            super.onPageStarted(view, url, favicon);

        }
    }

    /**
     * Static because it needs nothing from the fragment. Confirming and returning true suppresses
     * the alert dialog while letting the page's script continue.
     */
    private static class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            result.confirm();
            return true;
        }
    }
}
