/*
 * Binds the fragment_login layout to typed fields for its text inputs, buttons, labels and
 * surrounding layouts, plus two nested bindings for an offline banner and a toolbar. The inflate
 * methods inflate the layout and pass the root to bind. bind checks twelve ids beneath the root in
 * a fixed order, builds each nested binding from the view it finds, and throws naming the first
 * missing id. The root view does double duty: it is both the value of getRoot and the
 * loginFragmentTopLayout field.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.android.migym.util.button.MiGymPrimaryButton;
import com.syterel.com.android.migym.util.button.MiGymSecondaryButton;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayoutLogin;

  @NonNull
  public final MiGymSecondaryButton cancelButton;

  @NonNull
  public final TextView changePasswordTextview;

  @NonNull
  public final TextView changeUsernameTextview;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editUsername;

  @NonNull
  public final MiGymPrimaryButton loginButton;

  /**
   * A nested binding, created in bind from the view at R.id.login_fragment_network_offline_alert.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding loginFragmentNetworkOfflineAlert;

  /**
   * Refers to the same object as rootView. It is not looked up by id, because findChildViewById
   * only searches below the root.
   */
  @NonNull
  public final LinearLayout loginFragmentTopLayout;

  @NonNull
  public final TextView loginPromptLabel;

  @NonNull
  public final TextView loginpageHeader;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  /**
   * A nested binding, created in bind from the view at R.id.toolbar_view; it is the last one
   * checked.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Private, so only bind creates instances. The argument order must match the call at the end of
   * bind, since several parameters share TextView, EditText or LinearLayout types and a swap would
   * still compile.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayoutLogin, @NonNull MiGymSecondaryButton cancelButton,
      @NonNull TextView changePasswordTextview, @NonNull TextView changeUsernameTextview,
      @NonNull EditText editPassword, @NonNull EditText editUsername,
      @NonNull MiGymPrimaryButton loginButton,
      @NonNull BannerAlertNetworkOfflineBinding loginFragmentNetworkOfflineAlert,
      @NonNull LinearLayout loginFragmentTopLayout, @NonNull TextView loginPromptLabel,
      @NonNull TextView loginpageHeader, @NonNull TextInputLayout textInputLayoutPassword,
      @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.bottomLayoutLogin = bottomLayoutLogin;
    this.cancelButton = cancelButton;
    this.changePasswordTextview = changePasswordTextview;
    this.changeUsernameTextview = changeUsernameTextview;
    this.editPassword = editPassword;
    this.editUsername = editUsername;
    this.loginButton = loginButton;
    this.loginFragmentNetworkOfflineAlert = loginFragmentNetworkOfflineAlert;
    this.loginFragmentTopLayout = loginFragmentTopLayout;
    this.loginPromptLabel = loginPromptLabel;
    this.loginpageHeader = loginpageHeader;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens separately, so the returned
    // root is the inflated layout.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Requires a non-null parent whenever attachToParent is true, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout_login;
      LinearLayout bottomLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayoutLogin == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      // The generic result of findChildViewById is cast to the declared type, so the view at this
      // id must be a MiGymSecondaryButton or a ClassCastException is thrown. The same holds for
      // every typed lookup here.
      MiGymSecondaryButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.change_password_textview;
      TextView changePasswordTextview = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTextview == null) {
        break missingId;
      }

      id = R.id.change_username_textview;
      TextView changeUsernameTextview = ViewBindings.findChildViewById(rootView, id);
      if (changeUsernameTextview == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_username;
      EditText editUsername = ViewBindings.findChildViewById(rootView, id);
      if (editUsername == null) {
        break missingId;
      }

      id = R.id.login_button;
      MiGymPrimaryButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_fragment_network_offline_alert;
      // Looked up as a plain View and then wrapped by BannerAlertNetworkOfflineBinding.bind. That
      // call runs before the remaining ids are checked, so it happens even when a later lookup
      // fails.
      View loginFragmentNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentNetworkOfflineAlert == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_loginFragmentNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(loginFragmentNetworkOfflineAlert);

      // Taken from the root without an id check, so it can never lead to the missing-view branch.
      // The cast matches the one made for getRoot.
      LinearLayout loginFragmentTopLayout = (LinearLayout) rootView;

      id = R.id.login_prompt_label;
      TextView loginPromptLabel = ViewBindings.findChildViewById(rootView, id);
      if (loginPromptLabel == null) {
        break missingId;
      }

      id = R.id.loginpage_header;
      TextView loginpageHeader = ViewBindings.findChildViewById(rootView, id);
      if (loginpageHeader == null) {
        break missingId;
      }

      id = R.id.text_input_layout_password;
      TextInputLayout textInputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // Created only once every other id has been found, because toolbar_view is checked last.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new FragmentLoginBinding((LinearLayout) rootView, bottomLayoutLogin, cancelButton,
          changePasswordTextview, changeUsernameTextview, editPassword, editUsername, loginButton,
          binding_loginFragmentNetworkOfflineAlert, loginFragmentTopLayout, loginPromptLabel,
          loginpageHeader, textInputLayoutPassword, binding_toolbarView);
    }
    // If both edit_password and loginpage_header are absent, id holds edit_password's value when
    // the break happens, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
