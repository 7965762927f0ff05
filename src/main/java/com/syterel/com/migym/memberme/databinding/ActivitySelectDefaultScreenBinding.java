/*
 * Holds typed references for the activity_select_default_screen layout: two included banner
 * bindings, a RecyclerView, a RelativeLayout top area, a toolbar binding and the LinearLayout
 * root, which is also exposed as mainLayoutview. inflate builds the tree and calls bind. bind
 * resolves each id in turn, binds includes through their own classes, and throws naming the first
 * id it cannot find.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySelectDefaultScreenBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerAlertToolbarMessageViewBinding alertView;

  @NonNull
  public final BannerAlertNetworkOfflineBinding defaultScreenNetworkOfflineAlert;

  @NonNull
  public final RecyclerView defaultScreenRecyclerView;

  /**
   * Always the same object as rootView, because bind sets it from the root itself.
   */
  @NonNull
  public final LinearLayout mainLayoutview;

  @NonNull
  public final RelativeLayout settingsTopLayout;

  @NonNull
  public final ToolbarBinding toolbarView;

  private ActivitySelectDefaultScreenBinding(@NonNull LinearLayout rootView,
      @NonNull BannerAlertToolbarMessageViewBinding alertView,
      @NonNull BannerAlertNetworkOfflineBinding defaultScreenNetworkOfflineAlert,
      @NonNull RecyclerView defaultScreenRecyclerView, @NonNull LinearLayout mainLayoutview,
      @NonNull RelativeLayout settingsTopLayout, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.defaultScreenNetworkOfflineAlert = defaultScreenNetworkOfflineAlert;
    this.defaultScreenRecyclerView = defaultScreenRecyclerView;
    this.mainLayoutview = mainLayoutview;
    this.settingsTopLayout = settingsTopLayout;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDefaultScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDefaultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; when attachToParent is true it must
    // be non-null, because the view is added to it afterwards.
    View root = inflater.inflate(R.layout.activity_select_default_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDefaultScreenBinding bind(@NonNull View rootView) {
    // Holds the first missing id, and is read only after a break from the block below.
    int id;
    missingId: {
      // The alert banner is checked first, so when several views are missing the message names
      // alert_view before any later id.
      View alertView = ViewBindings.findChildViewById(rootView, R.id.alert_view);
      if (alertView == null) {
        id = R.id.alert_view;
        break missingId;
      }
      // The nested bind receives the include's root view, and any exception it throws passes
      // directly out of this method.
      BannerAlertToolbarMessageViewBinding binding_alertView = BannerAlertToolbarMessageViewBinding.bind(alertView);

      View defaultScreenNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, R.id.default_screen_network_offline_alert);
      if (defaultScreenNetworkOfflineAlert == null) {
        id = R.id.default_screen_network_offline_alert;
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_defaultScreenNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(defaultScreenNetworkOfflineAlert);

      RecyclerView defaultScreenRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.default_screen_recycler_view);
      if (defaultScreenRecyclerView == null) {
        id = R.id.default_screen_recycler_view;
        break missingId;
      }

      // Taken from the root with no lookup or null check, so it can never trigger the missing-id
      // path; the cast, like the one in the final constructor call, requires a LinearLayout root.
      LinearLayout mainLayoutview = (LinearLayout) rootView;

      RelativeLayout settingsTopLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.settings_top_layout);
      if (settingsTopLayout == null) {
        id = R.id.settings_top_layout;
        break missingId;
      }

      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_view);
      if (toolbarView == null) {
        id = R.id.toolbar_view;
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ActivitySelectDefaultScreenBinding((LinearLayout) rootView,
          binding_alertView, binding_defaultScreenNetworkOfflineAlert, defaultScreenRecyclerView,
          mainLayoutview, settingsTopLayout, binding_toolbarView);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the
    // NullPointerException message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
