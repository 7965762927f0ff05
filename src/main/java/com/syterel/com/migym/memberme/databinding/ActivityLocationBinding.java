/*
 * Binds the location screen layout to typed fields: a map area with a WebView and its progress
 * bar, a RecyclerView list, a search EditText, progress bars, and four included layouts that get
 * their own nested bindings. The included layouts are the map container, offline banner, filter
 * search bar and toolbar. inflate builds the layout and hands the root to bind, or a caller binds
 * a root it already has. bind checks fourteen required ids in a fixed order and builds the
 * instance only if all are found; otherwise it throws NullPointerException naming the first id not
 * found.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityLocationBinding {
  /**
   * Same object as locationsMain; getRoot returns it.
   */
  private final LinearLayout rootView;

  /**
   * Nested binding for the included map container layout, built by ActivityMapsBinding.bind from
   * the view found under google_map_container.
   */
  public final ActivityMapsBinding googleMapContainer;

  public final BannerAlertNetworkOfflineBinding locationActivityOfflineAlert;

  public final FrameLayout locationActivityScreenFrameLayout;

  public final FrameLayout locationActivityTextFrame;

  public final FrameLayout locationsActivityMainLayout;

  public final RelativeLayout locationsActivityMapLayout;

  public final RecyclerView locationsActivityRecyclerView;

  public final LinearLayout locationsMain;

  public final WebView locationsMapView;

  public final ProgressBar locationsMapViewProgress;

  public final EditText locationsSearchZip;

  public final ProgressBar placeholderTextview;

  public final ProgressBar progressBar;

  public final FilterSearchLayoutBinding scheduleFilterLayout;

  public final ToolbarBinding toolbarView;

  /**
   * Private. bind is the only caller and passes each view only after its null check, or, for
   * locationsMain, after the root cast.
   */
  private ActivityLocationBinding(LinearLayout rootView,
      ActivityMapsBinding googleMapContainer,
      BannerAlertNetworkOfflineBinding locationActivityOfflineAlert,
      FrameLayout locationActivityScreenFrameLayout,
      FrameLayout locationActivityTextFrame,
      FrameLayout locationsActivityMainLayout,
      RelativeLayout locationsActivityMapLayout,
      RecyclerView locationsActivityRecyclerView, LinearLayout locationsMain,
      WebView locationsMapView, ProgressBar locationsMapViewProgress,
      EditText locationsSearchZip, ProgressBar placeholderTextview,
      ProgressBar progressBar, FilterSearchLayoutBinding scheduleFilterLayout,
      ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.googleMapContainer = googleMapContainer;
    this.locationActivityOfflineAlert = locationActivityOfflineAlert;
    this.locationActivityScreenFrameLayout = locationActivityScreenFrameLayout;
    this.locationActivityTextFrame = locationActivityTextFrame;
    this.locationsActivityMainLayout = locationsActivityMainLayout;
    this.locationsActivityMapLayout = locationsActivityMapLayout;
    this.locationsActivityRecyclerView = locationsActivityRecyclerView;
    this.locationsMain = locationsMain;
    this.locationsMapView = locationsMapView;
    this.locationsMapViewProgress = locationsMapViewProgress;
    this.locationsSearchZip = locationsSearchZip;
    this.placeholderTextview = placeholderTextview;
    this.progressBar = progressBar;
    this.scheduleFilterLayout = scheduleFilterLayout;
    this.toolbarView = toolbarView;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout without attaching it, then attaches by hand if asked. A null parent with
   * attachToParent true fails at addView. The returned binding holds the same root that was added.
   */
  public static ActivityLocationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLocationBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.google_map_container;
      // Included layouts are fetched as a plain View and wrapped by their own binding's bind. The
      // typed lookups that follow cast directly, so a view of another class under one of those ids
      // fails with ClassCastException instead of the missing-view message.
      View googleMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (googleMapContainer == null) {
        break missingId;
      }
      ActivityMapsBinding binding_googleMapContainer = ActivityMapsBinding.bind(googleMapContainer);

      id = R.id.location_activity_offline_alert;
      View locationActivityOfflineAlert = ViewBindings.findChildViewById(rootView, id);
      if (locationActivityOfflineAlert == null) {
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_locationActivityOfflineAlert = BannerAlertNetworkOfflineBinding.bind(locationActivityOfflineAlert);

      id = R.id.location_activity_screen_frame_layout;
      FrameLayout locationActivityScreenFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationActivityScreenFrameLayout == null) {
        break missingId;
      }

      id = R.id.location_activity_text_frame;
      FrameLayout locationActivityTextFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationActivityTextFrame == null) {
        break missingId;
      }

      id = R.id.locations_activity_main_layout;
      FrameLayout locationsActivityMainLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationsActivityMainLayout == null) {
        break missingId;
      }

      id = R.id.locations_activity_map_layout;
      RelativeLayout locationsActivityMapLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationsActivityMapLayout == null) {
        break missingId;
      }

      id = R.id.locations_activity_recyclerView;
      RecyclerView locationsActivityRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (locationsActivityRecyclerView == null) {
        break missingId;
      }

      // The root view itself, cast instead of searched for, because the lookup helper searches
      // only the root's descendants. It cannot be the missing id.
      LinearLayout locationsMain = (LinearLayout) rootView;

      id = R.id.locations_map_view;
      WebView locationsMapView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (locationsMapView == null) {
        break missingId;
      }

      id = R.id.locations_map_view_progress;
      ProgressBar locationsMapViewProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (locationsMapViewProgress == null) {
        break missingId;
      }

      id = R.id.locations_searchZip;
      EditText locationsSearchZip = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (locationsSearchZip == null) {
        break missingId;
      }

      id = R.id.placeholder_textview;
      ProgressBar placeholderTextview = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (placeholderTextview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The filter search bar is another included layout, wrapped by
      // FilterSearchLayoutBinding.bind.
      id = R.id.schedule_filter_layout;
      View scheduleFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (scheduleFilterLayout == null) {
        break missingId;
      }
      FilterSearchLayoutBinding binding_scheduleFilterLayout = FilterSearchLayoutBinding.bind(scheduleFilterLayout);

      // toolbar_view is checked last, so it is named only when every earlier id was found.
      id = R.id.toolbar_view;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Passes the four nested bindings instead of their root views, so callers reach the included
      // layouts' children through fields such as toolbarView.
      return new ActivityLocationBinding((LinearLayout) rootView, binding_googleMapContainer,
          binding_locationActivityOfflineAlert, locationActivityScreenFrameLayout,
          locationActivityTextFrame, locationsActivityMainLayout, locationsActivityMapLayout,
          locationsActivityRecyclerView, locationsMain, locationsMapView, locationsMapViewProgress,
          locationsSearchZip, placeholderTextview, progressBar, binding_scheduleFilterLayout,
          binding_toolbarView);
    }
    // id still holds the id being checked when the block was left. getResourceName turns it into a
    // name such as one ending in id/locations_searchZip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
