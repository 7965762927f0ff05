/*
 * Binds the reset password layout, rooted in a FrameLayout, to typed fields for a back button, a
 * top layout, a progress bar and a web view. inflate creates the tree and hands the root to bind.
 * bind checks four ids in order and either throws naming the first missing one or builds the
 * binding.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class FragmentResetPasswordBinding
    implements
      ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageButton btnMindbodyClassDescGoback;

    @NonNull
    public final RelativeLayout mindbodyResetPasswordTopLayout;

    @NonNull
    public final ProgressBar progressBarResetPassword;

    @NonNull
    public final WebView webViewResetPassword;

    /**
     * Reached only from bind once all four views are found.
     */
    private FragmentResetPasswordBinding(@NonNull FrameLayout rootView,
        @NonNull ImageButton btnMindbodyClassDescGoback,
        @NonNull RelativeLayout mindbodyResetPasswordTopLayout,
        @NonNull ProgressBar progressBarResetPassword, @NonNull WebView webViewResetPassword) {
        this.rootView = rootView;
        this.btnMindbodyClassDescGoback = btnMindbodyClassDescGoback;
        this.mindbodyResetPasswordTopLayout = mindbodyResetPasswordTopLayout;
        this.progressBarResetPassword = progressBarResetPassword;
        this.webViewResetPassword = webViewResetPassword;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always receives this layout's root; the parent, when
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
        // A null parent with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so a break leaves the failing one available for the
        // error message.
        int id;
        // Any missing view breaks out of this block to the throw, skipping the constructor.
        missingId: {
            id = R.id.btn_mindbody_class_desc_goback;
            ImageButton btnMindbodyClassDescGoback = ViewBindings.findChildViewById(rootView, id);
            if (btnMindbodyClassDescGoback == null) {
                break missingId;
            }

            id = R.id.mindbody_reset_password_top_layout;
            RelativeLayout mindbodyResetPasswordTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (mindbodyResetPasswordTopLayout == null) {
                break missingId;
            }

            id = R.id.progress_bar_reset_password;
            ProgressBar progressBarResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (progressBarResetPassword == null) {
                break missingId;
            }

            id = R.id.webView_reset_password;
            WebView webViewResetPassword = ViewBindings.findChildViewById(rootView, id);
            if (webViewResetPassword == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new FragmentResetPasswordBinding((FrameLayout) rootView,
                btnMindbodyClassDescGoback, mindbodyResetPasswordTopLayout, progressBarResetPassword,
                webViewResetPassword);
        }
        // Example: if webView_reset_password is missing, three lookups pass and the fourth breaks.
        // The message then names package:id/webView_reset_password.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
