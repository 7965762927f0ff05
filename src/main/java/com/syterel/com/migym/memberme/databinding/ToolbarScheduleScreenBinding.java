/*
 * Binds the toolbar_schedule_screen tree: a RelativeLayout root holding nine required child views,
 * namely layouts, icons, a text input and two text views. inflate builds the tree and passes it to
 * bind. bind looks up each child in field order and returns a holder with every field set, or
 * throws, naming the first id that is absent. Unlike the other bindings here, the root has no
 * extra field of its own, so callers reach it only through getRoot.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarScheduleScreenBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Required LinearLayout child, found by id under the root.
   */
  @NonNull
  public final LinearLayout locationTimeFilterLayout;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView searchFilterCancelText;

  @NonNull
  public final EditText searchFilterInputTextView;

  /**
   * Separate LinearLayout from locationTimeFilterLayout. Both are required by bind.
   */
  @NonNull
  public final LinearLayout searchFilterLayout;

  @NonNull
  public final TextView timeFilterCountText;

  @NonNull
  public final ImageView toolbarLocation;

  @NonNull
  public final ImageView toolbarTimeFilter;

  /**
   * FrameLayout child. It is looked up by its own id, apart from the toolbarTimeFilter image.
   */
  @NonNull
  public final FrameLayout toolbarTimeFilterLayout;

  /**
   * Private, so instances come only from bind, after all nine lookups have returned non-null.
   */
  private ToolbarScheduleScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout locationTimeFilterLayout, @NonNull ImageView navIcon,
      @NonNull TextView searchFilterCancelText, @NonNull EditText searchFilterInputTextView,
      @NonNull LinearLayout searchFilterLayout, @NonNull TextView timeFilterCountText,
      @NonNull ImageView toolbarLocation, @NonNull ImageView toolbarTimeFilter,
      @NonNull FrameLayout toolbarTimeFilterLayout) {
    this.rootView = rootView;
    this.locationTimeFilterLayout = locationTimeFilterLayout;
    this.navIcon = navIcon;
    this.searchFilterCancelText = searchFilterCancelText;
    this.searchFilterInputTextView = searchFilterInputTextView;
    this.searchFilterLayout = searchFilterLayout;
    this.timeFilterCountText = timeFilterCountText;
    this.toolbarLocation = toolbarLocation;
    this.toolbarTimeFilter = toolbarTimeFilter;
    this.toolbarTimeFilterLayout = toolbarTimeFilterLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScheduleScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarScheduleScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params but is not attached to here. A true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.toolbar_schedule_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScheduleScreenBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one exit. Each sets id first, so a break reports the first miss in this
    // order. For example, if search_filter_layout and toolbar_location are both absent, four
    // lookups succeed, the fifth fails, and the message names search_filter_layout.
    missingId: {
      id = R.id.location_time_filter_layout;
      LinearLayout locationTimeFilterLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationTimeFilterLayout == null) {
        break missingId;
      }

      id = R.id.nav_icon;
      ImageView navIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.search_filter_cancel_text;
      TextView searchFilterCancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchFilterCancelText == null) {
        break missingId;
      }

      id = R.id.search_filter_input_text_view;
      EditText searchFilterInputTextView =
          (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchFilterInputTextView == null) {
        break missingId;
      }

      id = R.id.search_filter_layout;
      LinearLayout searchFilterLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchFilterLayout == null) {
        break missingId;
      }

      id = R.id.time_filter_count_text;
      TextView timeFilterCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeFilterCountText == null) {
        break missingId;
      }

      id = R.id.toolbar_location;
      ImageView toolbarLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLocation == null) {
        break missingId;
      }

      id = R.id.toolbar_time_filter;
      ImageView toolbarTimeFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTimeFilter == null) {
        break missingId;
      }

      id = R.id.toolbar_time_filter_layout;
      FrameLayout toolbarTimeFilterLayout =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTimeFilterLayout == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found. A non-RelativeLayout root
      // therefore surfaces as ClassCastException rather than a missing-id error.
      return new ToolbarScheduleScreenBinding((RelativeLayout) rootView, locationTimeFilterLayout,
          navIcon, searchFilterCancelText, searchFilterInputTextView, searchFilterLayout,
          timeFilterCountText, toolbarLocation, toolbarTimeFilter, toolbarTimeFilterLayout);
    }
    // The failing id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
