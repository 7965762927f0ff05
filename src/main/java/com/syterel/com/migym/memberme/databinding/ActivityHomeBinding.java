/*
 * Binds the home screen layout, whose LinearLayout root holds a network offline banner, a scroll
 * view and a toolbar, each included from its own layout. bind finds each included view by id and
 * hands it to that layout's own binding. The result therefore nests
 * BannerAlertNetworkOfflineBinding, HomeScreenScrollViewBinding and ToolbarBinding inside this
 * one. A missing id ends with NullPointerException naming the first id not found.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityHomeBinding {
  private final LinearLayout rootView;

  public final BannerAlertNetworkOfflineBinding homeActivityNetworkOfflineAlert;

  public final HomeScreenScrollViewBinding homeScreenScroll;

  public final LinearLayout mainLayout;

  public final ToolbarBinding toolbarView;

  private ActivityHomeBinding(LinearLayout rootView,
      BannerAlertNetworkOfflineBinding homeActivityNetworkOfflineAlert,
      HomeScreenScrollViewBinding homeScreenScroll, LinearLayout mainLayout,
      ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.homeActivityNetworkOfflineAlert = homeActivityNetworkOfflineAlert;
    this.homeScreenScroll = homeScreenScroll;
    this.mainLayout = mainLayout;
    this.toolbarView = toolbarView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityHomeBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_activity_network_offline_alert;
      // Fetched as a plain View and handed to the nested binding's bind, which maps the included
      // layout's own views.
      View homeActivityNetworkOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityNetworkOfflineAlert == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_homeActivityNetworkOfflineAlert = BannerAlertNetworkOfflineBinding.bind(homeActivityNetworkOfflineAlert);

      id = R.id.home_screen_scroll;
      View homeScreenScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeScreenScroll == null) {
        break missingId;
      }
      HomeScreenScrollViewBinding binding_homeScreenScroll = HomeScreenScrollViewBinding.bind(homeScreenScroll);

      // mainLayout is the root view itself, so it needs no lookup and can never be reported
      // missing. It is the same object getRoot returns.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // The root is passed twice: once as rootView for getRoot and once as mainLayout.
      return new ActivityHomeBinding((LinearLayout) rootView, binding_homeActivityNetworkOfflineAlert,
          binding_homeScreenScroll, mainLayout, binding_toolbarView);
    }
    // id holds the included view that was not found, so the message names the banner, scroll or
    // toolbar id, whichever came first in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
