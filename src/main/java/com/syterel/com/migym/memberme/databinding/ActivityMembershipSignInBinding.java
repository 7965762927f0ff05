/*
 * Gives typed access to the views of the membership sign-in layout: buttons, the member-number
 * field, text views, layouts, and two nested bindings for an offline banner and a toolbar. The
 * inflate overloads inflate the layout and hand its root to bind, which can also be called on an
 * existing tree. bind finds each child under the root in a fixed order and wraps the two nested
 * views in their own binding classes. It builds the instance only when nothing is missing;
 * otherwise it throws with the missing view's resource name.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.android.migym.util.button.MiGymSecondaryButton;
import com.syterel.com.android.migym.util.custom.textviews.FontTextView;
import com.syterel.com.android.migym.util.custom.textviews.HeaderFontTextView;
import com.syterel.com.migym.memberme.R;

public final class ActivityMembershipSignInBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MiGymPrimaryButton btnMemSignInNext;

  @NonNull
  public final MiGymSecondaryButton btnMemSignInWithoutCard;

  @NonNull
  public final EditText editTextMemberNumber;

  /**
   * Refers to the same object as the root, not to a separate child view.
   */
  @NonNull
  public final LinearLayout mainLayoutview;

  @NonNull
  public final RelativeLayout memSignInBaseLayout;

  @NonNull
  public final RelativeLayout memSignInTopLayout;

  /**
   * Held as a binding of the nested view rather than the view itself, so the banner's own children
   * are reached through this field.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding membershipSigninNetworkOfflineAlert;

  @NonNull
  public final FontTextView textMemSignInSkip;

  @NonNull
  public final FontTextView textMemberLoginInstructions;

  @NonNull
  public final HeaderFontTextView textMemberLoginTopHeader;

  @NonNull
  public final ToolbarBinding toolbarView;

  private ActivityMembershipSignInBinding(@NonNull LinearLayout rootView,
      @NonNull MiGymPrimaryButton btnMemSignInNext,
      @NonNull MiGymSecondaryButton btnMemSignInWithoutCard, @NonNull EditText editTextMemberNumber,
      @NonNull LinearLayout mainLayoutview, @NonNull RelativeLayout memSignInBaseLayout,
      @NonNull RelativeLayout memSignInTopLayout,
      @NonNull BannerAlertNetworkOfflineBinding membershipSigninNetworkOfflineAlert,
      @NonNull FontTextView textMemSignInSkip, @NonNull FontTextView textMemberLoginInstructions,
      @NonNull HeaderFontTextView textMemberLoginTopHeader, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.btnMemSignInNext = btnMemSignInNext;
    this.btnMemSignInWithoutCard = btnMemSignInWithoutCard;
    this.editTextMemberNumber = editTextMemberNumber;
    this.mainLayoutview = mainLayoutview;
    this.memSignInBaseLayout = memSignInBaseLayout;
    this.memSignInTopLayout = memSignInTopLayout;
    this.membershipSigninNetworkOfflineAlert = membershipSigninNetworkOfflineAlert;
    this.textMemSignInSkip = textMemSignInSkip;
    this.textMemberLoginInstructions = textMemberLoginInstructions;
    this.textMemberLoginTopHeader = textMemberLoginTopHeader;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembershipSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembershipSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root comes back for bind; a non-null
    // parent still shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_membership_sign_in, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembershipSignInBinding bind(@NonNull View rootView) {
    // Each child view is looked up in order; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and lands on the throw, with id left at the
    // lookup that failed.
    missingId: {
      id = R.id.btn_mem_sign_in_next;
      MiGymPrimaryButton btnMemSignInNext = ViewBindings.findChildViewById(rootView, id);
      if (btnMemSignInNext == null) {
        break missingId;
      }

      id = R.id.btn_mem_sign_in_without_card;
      MiGymSecondaryButton btnMemSignInWithoutCard = ViewBindings.findChildViewById(rootView, id);
      if (btnMemSignInWithoutCard == null) {
        break missingId;
      }

      id = R.id.editText_member_number;
      EditText editTextMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextMemberNumber == null) {
        break missingId;
      }

      // The root itself is used here, so this entry has no id to look up and can never be the one
      // reported missing. A root that is not a LinearLayout fails here with a ClassCastException,
      // before the later lookups run.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.mem_sign_in_base_layout;
      RelativeLayout memSignInBaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (memSignInBaseLayout == null) {
        break missingId;
      }

      id = R.id.mem_sign_in_top_layout;
      RelativeLayout memSignInTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (memSignInTopLayout == null) {
        break missingId;
      }

      id = R.id.membership_signin_network_offline_alert;
      View membershipSigninNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (membershipSigninNetworkOfflineAlert == null) {
        break missingId;
      }
      // The banner's view has to be found first; it is then handed to the nested binding's bind,
      // and only that binding, not the raw view, is stored.
      BannerAlertNetworkOfflineBinding binding_membershipSigninNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(membershipSigninNetworkOfflineAlert);

      id = R.id.text_mem_sign_in_skip;
      FontTextView textMemSignInSkip = ViewBindings.findChildViewById(rootView, id);
      if (textMemSignInSkip == null) {
        break missingId;
      }

      id = R.id.text_member_login_instructions;
      FontTextView textMemberLoginInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textMemberLoginInstructions == null) {
        break missingId;
      }

      id = R.id.text_member_login_top_header;
      HeaderFontTextView textMemberLoginTopHeader = ViewBindings.findChildViewById(rootView, id);
      if (textMemberLoginTopHeader == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Same pattern as the banner: the found toolbar view is wrapped by its own binding before
      // the instance is constructed.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ActivityMembershipSignInBinding((LinearLayout) rootView, btnMemSignInNext,
          btnMemSignInWithoutCard, editTextMemberNumber, mainLayoutview, memSignInBaseLayout,
          memSignInTopLayout, binding_membershipSigninNetworkOfflineAlert, textMemSignInSkip,
          textMemberLoginInstructions, textMemberLoginTopHeader, binding_toolbarView);
    }
    // Example: if every view up to text_mem_sign_in_skip exists but that one does not, id here is
    // R.id.text_mem_sign_in_skip and the message carries its full resource name; the instructions,
    // header and toolbar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
