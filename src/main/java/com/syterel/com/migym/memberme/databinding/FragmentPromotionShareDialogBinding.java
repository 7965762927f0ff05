/*
 * Binds the promotion share dialog layout, whose root is a RelativeLayout, to typed fields for its
 * button panel, two custom buttons, edit field, image and title. inflate creates the tree and
 * passes the root to bind. bind checks the six ids in order, throws on the first absent one, and
 * otherwise creates the binding with every view found.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.android.migym.util.button.MiGymSecondaryButton;
import com.syterel.com.android.migym.util.custom.edittext.MiGymEditText;
import com.syterel.com.migym.memberme.R;

public final class FragmentPromotionShareDialogBinding
    implements
      ViewBinding {
    /**
     * Returned by getRoot; bind stores the root here after casting it to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout dialogPromotionShareButtonPanel;

    @NonNull
    public final MiGymSecondaryButton dialogPromotionShareCancelButton;

    @NonNull
    public final MiGymPrimaryButton dialogPromotionShareContinueButton;

    @NonNull
    public final MiGymEditText dialogPromotionShareField;

    @NonNull
    public final ImageView dialogPromotionShareImage;

    @NonNull
    public final TextView dialogPromotionShareTitle;

    private FragmentPromotionShareDialogBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout dialogPromotionShareButtonPanel,
        @NonNull MiGymSecondaryButton dialogPromotionShareCancelButton,
        @NonNull MiGymPrimaryButton dialogPromotionShareContinueButton,
        @NonNull MiGymEditText dialogPromotionShareField, @NonNull ImageView dialogPromotionShareImage,
        @NonNull TextView dialogPromotionShareTitle) {
        this.rootView = rootView;
        this.dialogPromotionShareButtonPanel = dialogPromotionShareButtonPanel;
        this.dialogPromotionShareCancelButton = dialogPromotionShareCancelButton;
        this.dialogPromotionShareContinueButton = dialogPromotionShareContinueButton;
        this.dialogPromotionShareField = dialogPromotionShareField;
        this.dialogPromotionShareImage = dialogPromotionShareImage;
        this.dialogPromotionShareTitle = dialogPromotionShareTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionShareDialogBinding inflate(
        @NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller gets an unattached root and adds it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromotionShareDialogBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false in this call so the returned view is the layout root; the parent,
        // if given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_promotion_share_dialog, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionShareDialogBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so the failing id survives the break and can be named
        // afterwards.
        int id;
        // Each null result breaks out of this block to the throw; the constructor runs only when
        // all six views are found.
        missingId: {
            id = R.id.dialog_promotion_share_button_panel;
            LinearLayout dialogPromotionShareButtonPanel = ViewBindings.findChildViewById(rootView, id);
            if (dialogPromotionShareButtonPanel == null) {
                break missingId;
            }

            id = R.id.dialog_promotion_share_cancel_button;
            // The result is typed by assignment, so a view with this id of another class throws
            // ClassCastException here rather than reporting a missing id.
            MiGymSecondaryButton dialogPromotionShareCancelButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogPromotionShareCancelButton == null) {
                break missingId;
            }

            id = R.id.dialog_promotion_share_continue_button;
            MiGymPrimaryButton dialogPromotionShareContinueButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogPromotionShareContinueButton == null) {
                break missingId;
            }

            id = R.id.dialog_promotion_share_field;
            MiGymEditText dialogPromotionShareField = ViewBindings.findChildViewById(rootView, id);
            if (dialogPromotionShareField == null) {
                break missingId;
            }

            id = R.id.dialog_promotion_share_image;
            ImageView dialogPromotionShareImage = ViewBindings.findChildViewById(rootView, id);
            if (dialogPromotionShareImage == null) {
                break missingId;
            }

            id = R.id.dialog_promotion_share_title;
            TextView dialogPromotionShareTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogPromotionShareTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // RelativeLayout.
            return new FragmentPromotionShareDialogBinding((RelativeLayout) rootView,
                dialogPromotionShareButtonPanel, dialogPromotionShareCancelButton,
                dialogPromotionShareContinueButton, dialogPromotionShareField,
                dialogPromotionShareImage, dialogPromotionShareTitle);
        }
        // Example: if dialog_promotion_share_title is absent, five lookups succeed and the sixth
        // breaks with id holding the title's id. The message then ends with a name of the form
        // package:id/dialog_promotion_share_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
