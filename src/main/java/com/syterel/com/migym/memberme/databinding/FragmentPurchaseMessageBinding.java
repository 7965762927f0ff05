/*
 * Binds the purchase message layout, rooted in a FrameLayout, to typed fields for a header area,
 * four text views, a cancel button and a website button. The inflate overloads create the tree and
 * pass its root to bind. bind looks up seven ids in order, throws naming the first one absent, and
 * otherwise calls the private constructor with all views. Callers reach the root through getRoot.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.android.migym.util.button.MiGymSecondaryButton;
import com.syterel.com.migym.memberme.R;

public final class FragmentPurchaseMessageBinding
    implements
      ViewBinding {
    /**
     * Root of the tree; the cast in bind requires it to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MiGymSecondaryButton btnPurchaseMessageCancel;

    @NonNull
    public final MiGymPrimaryButton btnPurchaseMessageWebsite;

    @NonNull
    public final RelativeLayout purchaseMessageTopLayout;

    @NonNull
    public final TextView textMindbodyPurchaseMessageDescTwo;

    @NonNull
    public final TextView textMindbodyPurchaseMessageHeader;

    @NonNull
    public final TextView textPurchaseMessageClassName;

    @NonNull
    public final TextView textPurchaseMessageDescOne;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private FragmentPurchaseMessageBinding(@NonNull FrameLayout rootView,
        @NonNull MiGymSecondaryButton btnPurchaseMessageCancel,
        @NonNull MiGymPrimaryButton btnPurchaseMessageWebsite,
        @NonNull RelativeLayout purchaseMessageTopLayout,
        @NonNull TextView textMindbodyPurchaseMessageDescTwo,
        @NonNull TextView textMindbodyPurchaseMessageHeader,
        @NonNull TextView textPurchaseMessageClassName,
        @NonNull TextView textPurchaseMessageDescOne) {
        this.rootView = rootView;
        this.btnPurchaseMessageCancel = btnPurchaseMessageCancel;
        this.btnPurchaseMessageWebsite = btnPurchaseMessageWebsite;
        this.purchaseMessageTopLayout = purchaseMessageTopLayout;
        this.textMindbodyPurchaseMessageDescTwo = textMindbodyPurchaseMessageDescTwo;
        this.textMindbodyPurchaseMessageHeader = textMindbodyPurchaseMessageHeader;
        this.textPurchaseMessageClassName = textPurchaseMessageClassName;
        this.textPurchaseMessageDescOne = textPurchaseMessageDescOne;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPurchaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, which leaves the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPurchaseMessageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never requested from the inflater; otherwise it would return the parent,
        // and bind would search from the wrong view.
        View root = inflater.inflate(R.layout.fragment_purchase_message, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPurchaseMessageBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, on a break, it names the view that was not found.
        int id;
        // A break from anywhere in this block skips the return and lands at the throw. Lookup
        // order decides which missing view is reported when several are absent.
        missingId: {
            id = R.id.btn_purchase_message_cancel;
            // findChildViewById looks only below rootView; a matching view of a different class
            // makes the assignment throw ClassCastException.
            MiGymSecondaryButton btnPurchaseMessageCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchaseMessageCancel == null) {
                break missingId;
            }

            id = R.id.btn_purchase_message_website;
            MiGymPrimaryButton btnPurchaseMessageWebsite = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchaseMessageWebsite == null) {
                break missingId;
            }

            id = R.id.purchase_message_top_layout;
            RelativeLayout purchaseMessageTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (purchaseMessageTopLayout == null) {
                break missingId;
            }

            id = R.id.text_mindbody_purchase_message_desc_two;
            TextView textMindbodyPurchaseMessageDescTwo = ViewBindings.findChildViewById(rootView, id);
            if (textMindbodyPurchaseMessageDescTwo == null) {
                break missingId;
            }

            id = R.id.text_mindbody_purchase_message_header;
            TextView textMindbodyPurchaseMessageHeader = ViewBindings.findChildViewById(rootView, id);
            if (textMindbodyPurchaseMessageHeader == null) {
                break missingId;
            }

            id = R.id.text_purchase_message_class_name;
            TextView textPurchaseMessageClassName = ViewBindings.findChildViewById(rootView, id);
            if (textPurchaseMessageClassName == null) {
                break missingId;
            }

            id = R.id.text_purchase_message_desc_one;
            TextView textPurchaseMessageDescOne = ViewBindings.findChildViewById(rootView, id);
            if (textPurchaseMessageDescOne == null) {
                break missingId;
            }

            // Casts the root to FrameLayout; a different root type throws ClassCastException here,
            // after all seven lookups have passed.
            return new FragmentPurchaseMessageBinding((FrameLayout) rootView,
                btnPurchaseMessageCancel, btnPurchaseMessageWebsite, purchaseMessageTopLayout,
                textMindbodyPurchaseMessageDescTwo, textMindbodyPurchaseMessageHeader,
                textPurchaseMessageClassName, textPurchaseMessageDescOne);
        }
        // Example: with btn_purchase_message_website absent, the cancel lookup succeeds and the
        // second lookup breaks with that id. getResourceName then gives a name of the form
        // package:id/btn_purchase_message_website for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
