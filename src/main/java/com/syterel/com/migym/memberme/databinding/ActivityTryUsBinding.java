/*
 * Gives typed access to the views of the activity_try_us form: text fields, a consent checkbox, a
 * location spinner, two buttons and three included layouts. inflate creates the tree and calls
 * bind. bind resolves each child by id in a fixed order and wraps the included toolbar,
 * free-trial-pass and offline banner layouts in their own bindings. It then hands everything to
 * the private constructor. The first id that cannot be found ends the sequence with a
 * NullPointerException naming it, and getRoot returns the root LinearLayout that also fills
 * mainLayoutview.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.android.migym.util.button.MiGymSecondaryButton;
import com.syterel.com.migym.memberme.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance, and all fields are
 * filled at once and never change.
 */
public final class ActivityTryUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxConsent;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextPhoneNumber;

  /**
   * Holds a nested binding, so the views inside the included free-trial-pass layout are fields of
   * ActivityFreetrialPassBinding rather than of this class.
   */
  @NonNull
  public final ActivityFreetrialPassBinding linearLayoutFreeTrialpass;

  @NonNull
  public final LinearLayout mainLayoutview;

  @NonNull
  public final MiGymPrimaryButton migymButtonSubmit;

  @NonNull
  public final ScrollView scrollViewTrialpass;

  @NonNull
  public final Spinner spinnerGymLocations;

  @NonNull
  public final MiGymSecondaryButton termsAndConditionsButton;

  @NonNull
  public final ToolbarBinding toolbarView;

  @NonNull
  public final TextView trialPassHeaderText;

  @NonNull
  public final TextView trialPassInstructions;

  @NonNull
  public final BannerAlertNetworkOfflineBinding tryUsPageNetworkOfflineAlert;

  @NonNull
  public final FrameLayout tryUsPageTopFrame;

  @NonNull
  public final LinearLayout tryusTopLayout;

  private ActivityTryUsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxConsent,
      @NonNull EditText editTextEmail, @NonNull EditText editTextFirstName,
      @NonNull EditText editTextLastName, @NonNull EditText editTextPhoneNumber,
      @NonNull ActivityFreetrialPassBinding linearLayoutFreeTrialpass,
      @NonNull LinearLayout mainLayoutview, @NonNull MiGymPrimaryButton migymButtonSubmit,
      @NonNull ScrollView scrollViewTrialpass, @NonNull Spinner spinnerGymLocations,
      @NonNull MiGymSecondaryButton termsAndConditionsButton, @NonNull ToolbarBinding toolbarView,
      @NonNull TextView trialPassHeaderText, @NonNull TextView trialPassInstructions,
      @NonNull BannerAlertNetworkOfflineBinding tryUsPageNetworkOfflineAlert,
      @NonNull FrameLayout tryUsPageTopFrame, @NonNull LinearLayout tryusTopLayout) {
    this.rootView = rootView;
    this.checkboxConsent = checkboxConsent;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextPhoneNumber = editTextPhoneNumber;
    this.linearLayoutFreeTrialpass = linearLayoutFreeTrialpass;
    this.mainLayoutview = mainLayoutview;
    this.migymButtonSubmit = migymButtonSubmit;
    this.scrollViewTrialpass = scrollViewTrialpass;
    this.spinnerGymLocations = spinnerGymLocations;
    this.termsAndConditionsButton = termsAndConditionsButton;
    this.toolbarView = toolbarView;
    this.trialPassHeaderText = trialPassHeaderText;
    this.trialPassInstructions = trialPassInstructions;
    this.tryUsPageNetworkOfflineAlert = tryUsPageNetworkOfflineAlert;
    this.tryUsPageTopFrame = tryUsPageTopFrame;
    this.tryusTopLayout = tryusTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTryUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTryUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent. The
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_try_us, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTryUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.checkbox_consent;
      // This is the first lookup. If several views are absent, the error names only the earliest
      // in this sequence; for example, a layout lacking both the checkbox and the spinner reports
      // checkbox_consent.
      CheckBox checkboxConsent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxConsent == null) {
        break missingId;
      }

      id = R.id.edit_text_email;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.edit_text_phone_number;
      EditText editTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhoneNumber == null) {
        break missingId;
      }

      View linearLayoutFreeTrialpass;
      id = R.id.linear_layout_free_trialpass;
      linearLayoutFreeTrialpass = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutFreeTrialpass == null) {
        break missingId;
      }
      // The included layout is bound through its own class, whose bind can throw in the same way
      // when one of its inner views is missing.
      ActivityFreetrialPassBinding binding_linearLayoutFreeTrialpass = ActivityFreetrialPassBinding.bind(linearLayoutFreeTrialpass);

      // No lookup is made here because the root itself serves as mainLayoutview. A root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.migym_button_submit;
      // The result is cast to MiGymPrimaryButton on assignment, so a different view class under
      // this id throws ClassCastException, not the missing-view NullPointerException.
      MiGymPrimaryButton migymButtonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (migymButtonSubmit == null) {
        break missingId;
      }

      id = R.id.scroll_view_trialpass;
      ScrollView scrollViewTrialpass = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewTrialpass == null) {
        break missingId;
      }

      id = R.id.spinner_gym_locations;
      Spinner spinnerGymLocations = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGymLocations == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions_button;
      MiGymSecondaryButton termsAndConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsButton == null) {
        break missingId;
      }

      View toolbarView;
      id = R.id.toolbar_view;
      toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is bound through ToolbarBinding, so its inner views are reached via
      // toolbarView rather than directly.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      id = R.id.trial_pass_header_text;
      TextView trialPassHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (trialPassHeaderText == null) {
        break missingId;
      }

      id = R.id.trial_pass_instructions;
      TextView trialPassInstructions = ViewBindings.findChildViewById(rootView, id);
      if (trialPassInstructions == null) {
        break missingId;
      }

      View tryUsPageNetworkOfflineAlert;
      id = R.id.try_us_page_network_offline_alert;
      tryUsPageNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (tryUsPageNetworkOfflineAlert == null) {
        break missingId;
      }
      // Like the other included layouts, the offline banner is wrapped in its own binding before
      // being stored.
      BannerAlertNetworkOfflineBinding binding_tryUsPageNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(tryUsPageNetworkOfflineAlert);

      id = R.id.try_us_page_top_frame;
      FrameLayout tryUsPageTopFrame = ViewBindings.findChildViewById(rootView, id);
      if (tryUsPageTopFrame == null) {
        break missingId;
      }

      id = R.id.tryus_top_layout;
      LinearLayout tryusTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (tryusTopLayout == null) {
        break missingId;
      }

      // Arguments are positional and follow the constructor's parameter order. Several share a
      // type, such as the four EditText fields, so swapping two of them would still compile but
      // bind the wrong view.
      return new ActivityTryUsBinding((LinearLayout) rootView, checkboxConsent, editTextEmail,
          editTextFirstName, editTextLastName, editTextPhoneNumber,
          binding_linearLayoutFreeTrialpass, mainLayoutview, migymButtonSubmit, scrollViewTrialpass,
          spinnerGymLocations, termsAndConditionsButton, binding_toolbarView, trialPassHeaderText,
          trialPassInstructions, binding_tryUsPageNetworkOfflineAlert, tryUsPageTopFrame, tryusTopLayout);
    }
    // For example, with edit_text_email absent, id holds R.id.edit_text_email. getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
