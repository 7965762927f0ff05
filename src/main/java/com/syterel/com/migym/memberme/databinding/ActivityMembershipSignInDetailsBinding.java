/*
 * Binds the views of the membership sign-in details layout: two buttons, five editable text
 * fields, a top layout, four text views, a header text view and a nested toolbar binding. Either
 * inflate overload inflates the layout and passes the detached root to bind, which may also be
 * called on any existing tree of this layout. bind checks the fourteen children one at a time and
 * constructs the object only after all are present, so no public field of a returned instance is
 * null. The first absent view instead ends the method with a NullPointerException naming it.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.android.migym.util.button.MiGymSecondaryButton;
import com.syterel.com.android.migym.util.custom.textviews.FontTextView;
import com.syterel.com.android.migym.util.custom.textviews.HeaderFontTextView;
import com.syterel.com.migym.memberme.R;

public final class ActivityMembershipSignInDetailsBinding {
  /**
   * Exposed only through getRoot; the cast in bind means it is always a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MiGymPrimaryButton btnCompleteSignIn;

  @NonNull
  public final MiGymSecondaryButton btnGoBack;

  @NonNull
  public final EditText editTextMemDetailsEmail;

  @NonNull
  public final EditText editTextMemDetailsMobNumber;

  @NonNull
  public final EditText editTextMemDetailsName;

  @NonNull
  public final EditText editTextMemDetailsPostalCode;

  @NonNull
  public final EditText editTextMemDetailsStreet;

  @NonNull
  public final LinearLayout memSignInDetailsTopLayout;

  @NonNull
  public final FontTextView textMemDetailsSkip;

  /**
   * textMemberNo and textMemberNumber are bound from two distinct ids, text_member_no and
   * text_member_number, so they are separate views.
   */
  @NonNull
  public final FontTextView textMemberNo;

  @NonNull
  public final FontTextView textMemberNumber;

  @NonNull
  public final FontTextView textSignInDetailsHeader;

  @NonNull
  public final HeaderFontTextView textSignInDetailsTopHeader;

  /**
   * A binding for the nested toolbar, built in bind from the view found under toolbar_view.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Private: only bind creates instances, after all fourteen lookups succeed, and every field is
   * assigned exactly once.
   */
  private ActivityMembershipSignInDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MiGymPrimaryButton btnCompleteSignIn, @NonNull MiGymSecondaryButton btnGoBack,
      @NonNull EditText editTextMemDetailsEmail, @NonNull EditText editTextMemDetailsMobNumber,
      @NonNull EditText editTextMemDetailsName, @NonNull EditText editTextMemDetailsPostalCode,
      @NonNull EditText editTextMemDetailsStreet,
      @NonNull LinearLayout memSignInDetailsTopLayout, @NonNull FontTextView textMemDetailsSkip,
      @NonNull FontTextView textMemberNo, @NonNull FontTextView textMemberNumber,
      @NonNull FontTextView textSignInDetailsHeader,
      @NonNull HeaderFontTextView textSignInDetailsTopHeader, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.btnCompleteSignIn = btnCompleteSignIn;
    this.btnGoBack = btnGoBack;
    this.editTextMemDetailsEmail = editTextMemDetailsEmail;
    this.editTextMemDetailsMobNumber = editTextMemDetailsMobNumber;
    this.editTextMemDetailsName = editTextMemDetailsName;
    this.editTextMemDetailsPostalCode = editTextMemDetailsPostalCode;
    this.editTextMemDetailsStreet = editTextMemDetailsStreet;
    this.memSignInDetailsTopLayout = memSignInDetailsTopLayout;
    this.textMemDetailsSkip = textMemDetailsSkip;
    this.textMemberNo = textMemberNo;
    this.textMemberNumber = textMemberNumber;
    this.textSignInDetailsHeader = textSignInDetailsHeader;
    this.textSignInDetailsTopHeader = textSignInDetailsTopHeader;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipSignInDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root is returned detached and not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipSignInDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflated root, not the parent, as the return value, which bind
    // needs; the parent, if given, only informs layout parameters.
    View root = inflater.inflate(R.layout.activity_membership_sign_in_details, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException, so
    // callers that want attachment must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipSignInDetailsBinding bind(@NonNull View rootView) {
    // Each child view is looked up in order; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still names the
    // view that came back null.
    missingId: {
      id = R.id.btn_complete_sign_in;
      MiGymPrimaryButton btnCompleteSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteSignIn == null) {
        break missingId;
      }

      id = R.id.btn_go_back;
      MiGymSecondaryButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      // Lookups run in this fixed order; for example, if both the email and street fields were
      // missing, only the email field, checked first, would be reported.
      id = R.id.editText_mem_details_email;
      EditText editTextMemDetailsEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemDetailsEmail == null) {
        break missingId;
      }

      id = R.id.editText_mem_details_mob_number;
      EditText editTextMemDetailsMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemDetailsMobNumber == null) {
        break missingId;
      }

      id = R.id.editText_mem_details_name;
      EditText editTextMemDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemDetailsName == null) {
        break missingId;
      }

      id = R.id.editText_mem_details_postal_code;
      EditText editTextMemDetailsPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemDetailsPostalCode == null) {
        break missingId;
      }

      id = R.id.editText_mem_details_street;
      EditText editTextMemDetailsStreet = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemDetailsStreet == null) {
        break missingId;
      }

      id = R.id.mem_sign_in_details_top_layout;
      LinearLayout memSignInDetailsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (memSignInDetailsTopLayout == null) {
        break missingId;
      }

      id = R.id.text_mem_details_skip;
      FontTextView textMemDetailsSkip = ViewBindings.findChildViewById(rootView, id);
      if (textMemDetailsSkip == null) {
        break missingId;
      }

      id = R.id.text_member_no;
      FontTextView textMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (textMemberNo == null) {
        break missingId;
      }

      id = R.id.text_member_number;
      FontTextView textMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMemberNumber == null) {
        break missingId;
      }

      id = R.id.text_sign_in_details_header;
      FontTextView textSignInDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSignInDetailsHeader == null) {
        break missingId;
      }

      id = R.id.text_sign_in_details_top_header;
      HeaderFontTextView textSignInDetailsTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (textSignInDetailsTopHeader == null) {
        break missingId;
      }

      // The toolbar view is located first and only then passed to ToolbarBinding.bind; the
      // instance keeps the binding, not the raw view.
      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // The cast assumes the root is a LinearLayout; any other root type throws a
      // ClassCastException here, after all lookups have passed.
      return new ActivityMembershipSignInDetailsBinding((LinearLayout) rootView, btnCompleteSignIn,
          btnGoBack, editTextMemDetailsEmail, editTextMemDetailsMobNumber, editTextMemDetailsName,
          editTextMemDetailsPostalCode, editTextMemDetailsStreet, memSignInDetailsTopLayout,
          textMemDetailsSkip, textMemberNo, textMemberNumber, textSignInDetailsHeader,
          textSignInDetailsTopHeader, binding_toolbarView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
