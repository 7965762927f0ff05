/*
 * Maps the views of the free trial pass layout to typed final fields, so callers reach them
 * without their own lookups. Callers either use an inflate method, which hands the new root to
 * bind, or call bind on a root they already hold. bind fetches each of the thirteen required
 * children by id in a fixed order. It builds the instance through the private constructor only
 * when all are found, and otherwise throws naming the first id not found. The fields never change
 * after construction.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.android.migym.util.button.MiGymSecondaryButton;
import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityFreetrialPassBinding {
  /**
   * The layout's top view is kept private and handed out through getRoot. bind casts it to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  private final LinearLayout rootView;

  public final MiGymSecondaryButton buttonTermsAndConditions;

  public final ProgressBar freeTrialPassProgressBar;

  public final ImageView imageViewLogo;

  public final MiGymPrimaryButton migymButtonCheckIn;

  public final LinearLayout roundedpass;

  public final LinearLayout termsLayout;

  public final LinearLayout termsLayout1;

  public final TextView textViewFirstName;

  public final TextView textViewFreeTrialPassGymAddress;

  public final TextView textViewPhoneNumber;

  public final TextView textViewValidFromDate;

  public final RelativeLayout tileLogoLayout;

  public final RelativeLayout trialPassLayout;

  /**
   * Private, so bind is the only way to get an instance, and it passes each argument only after
   * checking that it is non-null.
   */
  private ActivityFreetrialPassBinding(LinearLayout rootView,
      MiGymSecondaryButton buttonTermsAndConditions,
      ProgressBar freeTrialPassProgressBar, ImageView imageViewLogo,
      MiGymPrimaryButton migymButtonCheckIn, LinearLayout roundedpass,
      LinearLayout termsLayout, LinearLayout termsLayout1,
      TextView textViewFirstName, TextView textViewFreeTrialPassGymAddress,
      TextView textViewPhoneNumber, TextView textViewValidFromDate,
      RelativeLayout tileLogoLayout, RelativeLayout trialPassLayout) {
    this.rootView = rootView;
    this.buttonTermsAndConditions = buttonTermsAndConditions;
    this.freeTrialPassProgressBar = freeTrialPassProgressBar;
    this.imageViewLogo = imageViewLogo;
    this.migymButtonCheckIn = migymButtonCheckIn;
    this.roundedpass = roundedpass;
    this.termsLayout = termsLayout;
    this.termsLayout1 = termsLayout1;
    this.textViewFirstName = textViewFirstName;
    this.textViewFreeTrialPassGymAddress = textViewFreeTrialPassGymAddress;
    this.textViewPhoneNumber = textViewPhoneNumber;
    this.textViewValidFromDate = textViewValidFromDate;
    this.tileLogoLayout = tileLogoLayout;
    this.trialPassLayout = trialPassLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  public static ActivityFreetrialPassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFreetrialPassBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is still passed so the inflater can build
    // layout params that fit it, and attaching is done by hand below. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_freetrial_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as a direct bind call, so a layout lacking a required id fails right
    // after inflation.
    return bind(root);
  }

  public static ActivityFreetrialPassBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before it searches, so when the block is left id still holds the id
      // that was not found. findChildViewById searches the descendants of rootView, not rootView
      // itself. A view found under an id but of another class fails the cast with
      // ClassCastException instead of taking the missing-view path.
      id = R.id.button_terms_and_conditions;
      MiGymSecondaryButton buttonTermsAndConditions = (MiGymSecondaryButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.free_trial_pass_progress_bar;
      ProgressBar freeTrialPassProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (freeTrialPassProgressBar == null) {
        break missingId;
      }

      id = R.id.image_view_logo;
      ImageView imageViewLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.migym_button_check_in;
      MiGymPrimaryButton migymButtonCheckIn = (MiGymPrimaryButton) ViewBindings.findChildViewById(rootView, id);
      if (migymButtonCheckIn == null) {
        break missingId;
      }

      id = R.id.roundedpass;
      LinearLayout roundedpass = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (roundedpass == null) {
        break missingId;
      }

      id = R.id.terms_layout;
      LinearLayout termsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.terms_layout1;
      LinearLayout termsLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsLayout1 == null) {
        break missingId;
      }

      id = R.id.text_view_first_name;
      TextView textViewFirstName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstName == null) {
        break missingId;
      }

      id = R.id.text_view_free_trial_pass_gym_address;
      TextView textViewFreeTrialPassGymAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFreeTrialPassGymAddress == null) {
        break missingId;
      }

      id = R.id.text_view_phone_number;
      TextView textViewPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.text_view_valid_from_date;
      TextView textViewValidFromDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewValidFromDate == null) {
        break missingId;
      }

      id = R.id.tile_logo_layout;
      RelativeLayout tileLogoLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tileLogoLayout == null) {
        break missingId;
      }

      id = R.id.trial_pass_layout;
      RelativeLayout trialPassLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (trialPassLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActivityFreetrialPassBinding((LinearLayout) rootView, buttonTermsAndConditions,
          freeTrialPassProgressBar, imageViewLogo, migymButtonCheckIn, roundedpass, termsLayout,
          termsLayout1, textViewFirstName, textViewFreeTrialPassGymAddress, textViewPhoneNumber,
          textViewValidFromDate, tileLogoLayout, trialPassLayout);
    }
    // getResourceName gives the full package:type/entry form, so a missing roundedpass yields a
    // message ending in id/roundedpass. If both image_view_logo and trial_pass_layout are absent,
    // only image_view_logo is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
