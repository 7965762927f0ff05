/*
 * Binds the activity_search_screen layout: a LinearLayout root holding a results RecyclerView, a
 * placeholder text, a frame, a RelativeLayout with a WebView and its progress bar, and three
 * included sub-layouts, each bound through its own binding class. inflate builds the tree and
 * passes it to bind. bind walks the ids in a fixed order, stops at the first missing one and
 * throws an exception naming it, and otherwise nests the included bindings into one holder. The
 * root is exposed twice, through getRoot and through chainSearchScreenMainLayout, and both return
 * the same object.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchScreenBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chainSearchRecyclerView;

  @NonNull
  public final LinearLayout chainSearchScreenMainLayout;

  @NonNull
  public final TextView chainSearchScreenPlaceholderTextview;

  /**
   * Holds the binding built over the included map container rather than the raw include view;
   * searchScreenNetworkAlert and toolbarView are held the same way.
   */
  @NonNull
  public final ActivityMapsBinding googleMapLayoutContainer;

  @NonNull
  public final FrameLayout screenFrame;

  @NonNull
  public final RelativeLayout searchMapLayout;

  @NonNull
  public final WebView searchMapView;

  @NonNull
  public final ProgressBar searchMapViewProgress;

  @NonNull
  public final BannerAlertNetworkOfflineBinding searchScreenNetworkAlert;

  @NonNull
  public final ToolbarBinding toolbarView;

  private ActivitySearchScreenBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chainSearchRecyclerView,
      @NonNull LinearLayout chainSearchScreenMainLayout,
      @NonNull TextView chainSearchScreenPlaceholderTextview,
      @NonNull ActivityMapsBinding googleMapLayoutContainer, @NonNull FrameLayout screenFrame,
      @NonNull RelativeLayout searchMapLayout, @NonNull WebView searchMapView,
      @NonNull ProgressBar searchMapViewProgress,
      @NonNull BannerAlertNetworkOfflineBinding searchScreenNetworkAlert,
      @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.chainSearchRecyclerView = chainSearchRecyclerView;
    this.chainSearchScreenMainLayout = chainSearchScreenMainLayout;
    this.chainSearchScreenPlaceholderTextview = chainSearchScreenPlaceholderTextview;
    this.googleMapLayoutContainer = googleMapLayoutContainer;
    this.screenFrame = screenFrame;
    this.searchMapLayout = searchMapLayout;
    this.searchMapView = searchMapView;
    this.searchMapViewProgress = searchMapViewProgress;
    this.searchScreenNetworkAlert = searchScreenNetworkAlert;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params; with true it must be
    // non-null, because the root is added to it here.
    View root = inflater.inflate(R.layout.activity_search_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchScreenBinding bind(@NonNull View rootView) {
    // Set only on the failure path, to the id of the first view the lookups below do not find.
    int id;
    missingId: {
      RecyclerView chainSearchRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.chain_search_recycler_view);
      if (chainSearchRecyclerView == null) {
        id = R.id.chain_search_recycler_view;
        break missingId;
      }

      // Taken from the root itself instead of being looked up, so this step has no failure branch
      // and the field ends up as the same object as rootView.
      LinearLayout chainSearchScreenMainLayout = (LinearLayout) rootView;

      TextView chainSearchScreenPlaceholderTextview = (TextView) ViewBindings.findChildViewById(rootView, R.id.chain_search_screen_placeholder_textview);
      if (chainSearchScreenPlaceholderTextview == null) {
        id = R.id.chain_search_screen_placeholder_textview;
        break missingId;
      }

      // Included layouts are first found as a plain View and checked for null, and only then bound
      // by their nested class; a missing include therefore reports its own id, while any exception
      // from inside the nested bind passes straight out of this method.
      View googleMapLayoutContainer = ViewBindings.findChildViewById(rootView, R.id.google_map_layout_container);
      if (googleMapLayoutContainer == null) {
        id = R.id.google_map_layout_container;
        break missingId;
      }
      ActivityMapsBinding binding_googleMapLayoutContainer = ActivityMapsBinding.bind(googleMapLayoutContainer);

      FrameLayout screenFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.screenFrame);
      if (screenFrame == null) {
        id = R.id.screenFrame;
        break missingId;
      }

      RelativeLayout searchMapLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.search_mapLayout);
      if (searchMapLayout == null) {
        id = R.id.search_mapLayout;
        break missingId;
      }

      WebView searchMapView = (WebView) ViewBindings.findChildViewById(rootView, R.id.search_map_view);
      if (searchMapView == null) {
        id = R.id.search_map_view;
        break missingId;
      }

      ProgressBar searchMapViewProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.search_map_view_progress);
      if (searchMapViewProgress == null) {
        id = R.id.search_map_view_progress;
        break missingId;
      }

      View searchScreenNetworkAlert = ViewBindings.findChildViewById(rootView, R.id.search_screen_network_alert);
      if (searchScreenNetworkAlert == null) {
        id = R.id.search_screen_network_alert;
        break missingId;
      }
      BannerAlertNetworkOfflineBinding binding_searchScreenNetworkAlert = BannerAlertNetworkOfflineBinding.bind(searchScreenNetworkAlert);

      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_view);
      if (toolbarView == null) {
        id = R.id.toolbar_view;
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      // Arguments must follow the constructor's parameter order: the root and the main layout are
      // both LinearLayout, so swapping them would still compile but would wire the fields wrongly.
      return new ActivitySearchScreenBinding((LinearLayout) rootView, chainSearchRecyclerView,
          chainSearchScreenMainLayout, chainSearchScreenPlaceholderTextview,
          binding_googleMapLayoutContainer, screenFrame, searchMapLayout, searchMapView,
          searchMapViewProgress, binding_searchScreenNetworkAlert, binding_toolbarView);
    }
    // The first absent id, turned into its package:type/entry name, becomes the
    // NullPointerException message; for example, a layout without search_map_view throws naming
    // id/search_map_view, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
