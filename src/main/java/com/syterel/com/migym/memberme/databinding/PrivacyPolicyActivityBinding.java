/*
 * Binds the privacy_policy_activity layout: a LinearLayout root holding a top RelativeLayout, the
 * policy details text, and three included layouts for the toolbar, an alert message banner and a
 * network-offline banner. inflate builds the tree and calls bind, which looks up each child by id
 * in field order. For each included layout, bind passes the found root View to that layout's own
 * bind. The result exposes the included parts as nested bindings, and the root through both
 * getRoot and mainLayoutview.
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
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class PrivacyPolicyActivityBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding of the included alert layout, so its inner views are reached through this object
   * rather than by id.
   */
  @NonNull
  public final BannerAlertToolbarMessageViewBinding alertView;

  /**
   * The same LinearLayout as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final LinearLayout mainLayoutview;

  /**
   * The binding of the included network-offline banner, built by passing its found root to that
   * binding's bind.
   */
  @NonNull
  public final BannerAlertNetworkOfflineBinding privacyPolicyPageNetworkOfflineBanner;

  @NonNull
  public final RelativeLayout privacyPolicyTopLayout;

  @NonNull
  public final TextView textPrivacyPolicyDetails;

  @NonNull
  public final ToolbarBinding toolbarView;

  private PrivacyPolicyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAlertToolbarMessageViewBinding alertView,
      @NonNull LinearLayout mainLayoutview,
      @NonNull BannerAlertNetworkOfflineBinding privacyPolicyPageNetworkOfflineBanner,
      @NonNull RelativeLayout privacyPolicyTopLayout, @NonNull TextView textPrivacyPolicyDetails,
      @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.mainLayoutview = mainLayoutview;
    this.privacyPolicyPageNetworkOfflineBanner = privacyPolicyPageNetworkOfflineBanner;
    this.privacyPolicyTopLayout = privacyPolicyTopLayout;
    this.textPrivacyPolicyDetails = textPrivacyPolicyDetails;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; addView below attaches it only when asked, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.privacy_policy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyActivityBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    // Lookups and nested binds run in field order. A missing id breaks to the throw, while an
    // exception from a nested bind propagates from that point and skips the lookups after it.
    missingId: {
      id = R.id.alert_view;
      View alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }
      // The nested bind runs right after the alert root is found, so a fault inside that layout
      // surfaces before any later lookup.
      BannerAlertToolbarMessageViewBinding binding_alertView = BannerAlertToolbarMessageViewBinding.bind(alertView);

      // A root that is not a LinearLayout throws ClassCastException here, after the alert view is
      // bound but before the offline banner is searched.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      id = R.id.privacy_policy_page_network_offline_banner;
      View privacyPolicyPageNetworkOfflineBanner = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyPageNetworkOfflineBanner == null) {
        break missingId;
      }
      // Built from the found banner root before the top layout and text are searched.
      BannerAlertNetworkOfflineBinding binding_privacyPolicyPageNetworkOfflineBanner = BannerAlertNetworkOfflineBinding.bind(privacyPolicyPageNetworkOfflineBanner);

      id = R.id.privacy_policy_top_layout;
      RelativeLayout privacyPolicyTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTopLayout == null) {
        break missingId;
      }

      id = R.id.text_privacy_policy_details;
      TextView textPrivacyPolicyDetails = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyPolicyDetails == null) {
        break missingId;
      }

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is looked up last, so its nested bind runs only once every other child has
      // been found.
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // rootView is cast a second time here; by this point the earlier cast to mainLayoutview has
      // already succeeded.
      return new PrivacyPolicyActivityBinding((LinearLayout) rootView, binding_alertView,
          mainLayoutview, binding_privacyPolicyPageNetworkOfflineBanner, privacyPolicyTopLayout,
          textPrivacyPolicyDetails, binding_toolbarView);
    }
    // getResourceName converts the id left by the failed lookup into its resource name, so the
    // message says which child of the page is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
