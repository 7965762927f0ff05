/*
 * Holds typed references to the views of the membership account details layout: two buttons, two
 * linear layouts and four text views under a ScrollView root. Both inflate overloads end in bind,
 * which can also be called on a view tree the caller already has. bind looks up each child by id
 * and passes them all to the private constructor, so a returned instance has every field set.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.android.migym.util.custom.textviews.FontTextView;
import com.syterel.com.migym.memberme.R;

public final class ActivityMembershipAccountDetailsBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MiGymPrimaryButton btnAccDetailsGoToApp;

  @NonNull
  public final MiGymPrimaryButton btnLogout;

  @NonNull
  public final LinearLayout memAccDetailsTopLayout;

  @NonNull
  public final LinearLayout memSignInDetailsTopLayout;

  @NonNull
  public final FontTextView textAccEmail;

  @NonNull
  public final FontTextView textAccHomeGym;

  @NonNull
  public final FontTextView textAccMemNumber;

  @NonNull
  public final FontTextView textAccName;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all eight
   * lookups have succeeded.
   */
  private ActivityMembershipAccountDetailsBinding(@NonNull ScrollView rootView,
      @NonNull MiGymPrimaryButton btnAccDetailsGoToApp, @NonNull MiGymPrimaryButton btnLogout,
      @NonNull LinearLayout memAccDetailsTopLayout,
      @NonNull LinearLayout memSignInDetailsTopLayout, @NonNull FontTextView textAccEmail,
      @NonNull FontTextView textAccHomeGym, @NonNull FontTextView textAccMemNumber,
      @NonNull FontTextView textAccName) {
    this.rootView = rootView;
    this.btnAccDetailsGoToApp = btnAccDetailsGoToApp;
    this.btnLogout = btnLogout;
    this.memAccDetailsTopLayout = memAccDetailsTopLayout;
    this.memSignInDetailsTopLayout = memSignInDetailsTopLayout;
    this.textAccEmail = textAccEmail;
    this.textAccHomeGym = textAccHomeGym;
    this.textAccMemNumber = textAccMemNumber;
    this.textAccName = textAccName;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the inflated root rather than the
    // parent, which is what bind needs; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_membership_account_details, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipAccountDetailsBinding bind(@NonNull View rootView) {
    // Each child view is looked up in order; the first missing one is reported by its resource name.
    int id;
    // A break from any check jumps past the return to the throw below, and id still holds the id
    // whose lookup came back null.
    missingId: {
      id = R.id.btn_acc_details_go_to_app;
      MiGymPrimaryButton btnAccDetailsGoToApp = ViewBindings.findChildViewById(rootView, id);
      if (btnAccDetailsGoToApp == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      MiGymPrimaryButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      // Example: if btn_logout were absent, the first lookup succeeds, id becomes R.id.btn_logout,
      // this break fires, and the message names that resource; the six later views are never
      // searched.
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.mem_acc_details_top_layout;
      LinearLayout memAccDetailsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (memAccDetailsTopLayout == null) {
        break missingId;
      }

      id = R.id.mem_sign_in_details_top_layout;
      LinearLayout memSignInDetailsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (memSignInDetailsTopLayout == null) {
        break missingId;
      }

      id = R.id.text_acc_email;
      FontTextView textAccEmail = ViewBindings.findChildViewById(rootView, id);
      if (textAccEmail == null) {
        break missingId;
      }

      id = R.id.text_acc_home_gym;
      FontTextView textAccHomeGym = ViewBindings.findChildViewById(rootView, id);
      if (textAccHomeGym == null) {
        break missingId;
      }

      id = R.id.text_acc_mem_number;
      FontTextView textAccMemNumber = ViewBindings.findChildViewById(rootView, id);
      if (textAccMemNumber == null) {
        break missingId;
      }

      id = R.id.text_acc_name;
      FontTextView textAccName = ViewBindings.findChildViewById(rootView, id);
      if (textAccName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a ScrollView, even when
      // every child was found.
      return new ActivityMembershipAccountDetailsBinding((ScrollView) rootView,
          btnAccDetailsGoToApp, btnLogout, memAccDetailsTopLayout, memSignInDetailsTopLayout,
          textAccEmail, textAccHomeGym, textAccMemNumber, textAccName);
    }
    // getResourceName turns the numeric id left by the break into its qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
