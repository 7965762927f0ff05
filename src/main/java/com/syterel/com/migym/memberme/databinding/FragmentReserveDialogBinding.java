/*
 * Binds the reserve dialog layout to typed fields. It has a LinearLayout root holding a web view,
 * a progress bar, a top layout and a bottom bar with done and cancel buttons. inflate builds the
 * tree and passes the root to bind, which finds six ids in order, throws naming the first one
 * missing, and otherwise builds the binding.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.android.migym.util.button.MiGymSecondaryButton;
import com.syterel.com.migym.memberme.R;

public final class FragmentReserveDialogBinding
    implements
      ViewBinding {
    /**
     * Root returned by getRoot; bind casts the inflated view to LinearLayout to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MiGymSecondaryButton btnReserveWebCancel;

    @NonNull
    public final MiGymPrimaryButton btnReserveWebDone;

    @NonNull
    public final LinearLayout layoutReserveWebBottom;

    @NonNull
    public final ProgressBar progressReserveWeb;

    @NonNull
    public final RelativeLayout reserveWebTopLayout;

    @NonNull
    public final WebView webViewReserveWeb;

    private FragmentReserveDialogBinding(@NonNull LinearLayout rootView,
        @NonNull MiGymSecondaryButton btnReserveWebCancel,
        @NonNull MiGymPrimaryButton btnReserveWebDone, @NonNull LinearLayout layoutReserveWebBottom,
        @NonNull ProgressBar progressReserveWeb, @NonNull RelativeLayout reserveWebTopLayout,
        @NonNull WebView webViewReserveWeb) {
        this.rootView = rootView;
        this.btnReserveWebCancel = btnReserveWebCancel;
        this.btnReserveWebDone = btnReserveWebDone;
        this.layoutReserveWebBottom = layoutReserveWebBottom;
        this.progressReserveWeb = progressReserveWeb;
        this.reserveWebTopLayout = reserveWebTopLayout;
        this.webViewReserveWeb = webViewReserveWeb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReserveDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root whose layout params come from no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReserveDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so the returned view is this layout's root, which bind needs;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_reserve_dialog, parent, false);
        // With attachToParent true, parent must not be null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReserveDialogBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so the id of a failed lookup is still known after the
        // break.
        int id;
        // A null from any lookup breaks to the throw below; all six must succeed for the
        // constructor to run.
        missingId: {
            id = R.id.btn_reserve_web_cancel;
            MiGymSecondaryButton btnReserveWebCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnReserveWebCancel == null) {
                break missingId;
            }

            id = R.id.btn_reserve_web_done;
            MiGymPrimaryButton btnReserveWebDone = ViewBindings.findChildViewById(rootView, id);
            if (btnReserveWebDone == null) {
                break missingId;
            }

            id = R.id.layout_reserve_web_bottom;
            LinearLayout layoutReserveWebBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutReserveWebBottom == null) {
                break missingId;
            }

            id = R.id.progress_reserve_web;
            ProgressBar progressReserveWeb = ViewBindings.findChildViewById(rootView, id);
            if (progressReserveWeb == null) {
                break missingId;
            }

            id = R.id.reserve_web_top_layout;
            RelativeLayout reserveWebTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (reserveWebTopLayout == null) {
                break missingId;
            }

            id = R.id.webView_reserve_web;
            // The WebView is taken as found; nothing here loads or configures it.
            WebView webViewReserveWeb = ViewBindings.findChildViewById(rootView, id);
            if (webViewReserveWeb == null) {
                break missingId;
            }

            // ClassCastException is thrown here if the layout root is not a LinearLayout.
            return new FragmentReserveDialogBinding((LinearLayout) rootView, btnReserveWebCancel,
                btnReserveWebDone, layoutReserveWebBottom, progressReserveWeb, reserveWebTopLayout,
                webViewReserveWeb);
        }
        // Example: if progress_reserve_web is missing, three lookups pass and the fourth breaks
        // with id set to it. The message then names package:id/progress_reserve_web.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
