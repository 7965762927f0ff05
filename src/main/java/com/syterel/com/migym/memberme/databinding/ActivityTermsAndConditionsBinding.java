/*
 * Gives typed access to the views of the terms-and-conditions screen built from
 * R.layout.activity_terms_and_conditions. inflate builds the view tree and hands its root to bind.
 * bind looks up each required child by id and wraps the included banner and toolbar layouts in
 * their own bindings. It then passes everything to the private constructor, or throws a
 * NullPointerException naming the first id it cannot find. getRoot returns the same LinearLayout
 * that also fills mainLayoutview.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is final
 * and set once for one inflated tree.
 */
public final class ActivityTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the included banner rather than its raw view, so the banner's
   * inner views are reached through that binding.
   */
  @NonNull
  public final BannerAlertToolbarMessageViewBinding alertView;

  @NonNull
  public final LinearLayout mainLayoutview;

  @NonNull
  public final BannerAlertNetworkOfflineBinding termsAndConditionsNetworkOfflineAlert;

  @NonNull
  public final RelativeLayout termsAndConditionsTopLayout;

  @NonNull
  public final TextView textTermsAndConditionsDetails;

  @NonNull
  public final TextView textTermsAndConditionsGymName;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  private ActivityTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAlertToolbarMessageViewBinding alertView,
      @NonNull LinearLayout mainLayoutview,
      @NonNull BannerAlertNetworkOfflineBinding termsAndConditionsNetworkOfflineAlert,
      @NonNull RelativeLayout termsAndConditionsTopLayout,
      @NonNull TextView textTermsAndConditionsDetails,
      @NonNull TextView textTermsAndConditionsGymName, @NonNull LinearLayout titleLayout,
      @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.mainLayoutview = mainLayoutview;
    this.termsAndConditionsNetworkOfflineAlert = termsAndConditionsNetworkOfflineAlert;
    this.termsAndConditionsTopLayout = termsAndConditionsTopLayout;
    this.textTermsAndConditionsDetails = textTermsAndConditionsDetails;
    this.textTermsAndConditionsGymName = textTermsAndConditionsGymName;
    this.titleLayout = titleLayout;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML's layout params resolve against it. With false, the
    // inflater returns the layout's own root instead of the parent, so bind always receives the
    // right view.
    View root = inflater.inflate(R.layout.activity_terms_and_conditions, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsAndConditionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      View alertView;
      id = R.id.alert_view;
      // A null result stops the sequence before any later id is tried, so only the first missing
      // view in this order is reported.
      alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }
      // The included layout goes through its own binding's bind, which can fail the same way if
      // one of its inner views is absent.
      BannerAlertToolbarMessageViewBinding binding_alertView = BannerAlertToolbarMessageViewBinding.bind(alertView);

      // The root itself serves as mainLayoutview, so rootView must be a LinearLayout or this cast
      // throws ClassCastException. rootView and mainLayoutview end up as the same object.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      View termsAndConditionsNetworkOfflineAlert;
      id = R.id.terms_and_conditions_network_offline_alert;
      termsAndConditionsNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsNetworkOfflineAlert == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_termsAndConditionsNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(termsAndConditionsNetworkOfflineAlert);

      id = R.id.terms_and_conditions_top_layout;
      // The found view is cast to RelativeLayout on assignment. A view of another type under this
      // id throws ClassCastException rather than breaking out.
      RelativeLayout termsAndConditionsTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTopLayout == null) {
        break missingId;
      }

      id = R.id.text_terms_and_conditions_details;
      TextView textTermsAndConditionsDetails = ViewBindings.findChildViewById(rootView, id);
      if (textTermsAndConditionsDetails == null) {
        break missingId;
      }

      id = R.id.text_terms_and_conditions_gym_name;
      TextView textTermsAndConditionsGymName = ViewBindings.findChildViewById(rootView, id);
      if (textTermsAndConditionsGymName == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      View toolbarView;
      id = R.id.toolbar_view;
      toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ActivityTermsAndConditionsBinding((LinearLayout) rootView, binding_alertView,
          mainLayoutview, binding_termsAndConditionsNetworkOfflineAlert,
          termsAndConditionsTopLayout, textTermsAndConditionsDetails,
          textTermsAndConditionsGymName, titleLayout, binding_toolbarView);
    }
    // id still holds the value set before the failed lookup. For example, if only the toolbar is
    // absent, it names R.id.toolbar_view even though every earlier view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
