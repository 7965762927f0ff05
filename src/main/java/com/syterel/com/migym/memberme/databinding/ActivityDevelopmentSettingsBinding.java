/*
 * Turns the development-settings layout into typed view references. inflate builds
 * R.layout.activity_development_settings and passes the root to bind, which requires an included
 * spinner layout, an environment label and the toolbar. The spinner and toolbar are wrapped in
 * their own binding classes, and bind throws a NullPointerException naming the first missing ID.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityDevelopmentSettingsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a MigymSpinnerLayoutBinding for an included layout, not a raw view, so the spinner's
   * widgets are reached through that binding's fields.
   */
  @NonNull
  public final MigymSpinnerLayoutBinding spinnerEnvironment;

  @NonNull
  public final TextView textViewEnvironment;

  @NonNull
  public final ToolbarBinding toolbarView;

  /**
   * Private so that only bind constructs it, after every child is found.
   */
  private ActivityDevelopmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull MigymSpinnerLayoutBinding spinnerEnvironment, @NonNull TextView textViewEnvironment,
      @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.spinnerEnvironment = spinnerEnvironment;
    this.textViewEnvironment = textViewEnvironment;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevelopmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because addView is called on it; the parent passed
   * to the inflater supplies the root's layout params.
   */
  @NonNull
  public static ActivityDevelopmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_development_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevelopmentSettingsBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.spinner_environment;
      View spinnerEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEnvironment == null) {
        break missingId;
      }
      // Created only once the included view is known to exist; what it checks internally belongs
      // to MigymSpinnerLayoutBinding.bind.
      MigymSpinnerLayoutBinding binding_spinnerEnvironment = MigymSpinnerLayoutBinding.bind(spinnerEnvironment);

      id = R.id.text_view_environment;
      TextView textViewEnvironment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEnvironment == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Unlike several other screens, no public field mirrors the root here; only getRoot exposes
      // it.
      return new ActivityDevelopmentSettingsBinding((LinearLayout) rootView,
          binding_spinnerEnvironment, textViewEnvironment, binding_toolbarView);
    }
    // id keeps the failed ID: if text_view_environment is absent, the spinner lookup passed and
    // the message names the label's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
