/*
 * Wraps the root of the google_map_custom_info_window layout and its named child views in one
 * object, so callers get typed references instead of repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind, which looks up each required child by ID in a fixed
 * order and fails on the first one missing. bind can also be called directly on a view that is
 * already inflated. The root must be a LinearLayout, and it is exposed twice: through getRoot and
 * as mainBackground.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class GoogleMapCustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView locationDirectionIcon;

  @NonNull
  public final TextView locationDirections;

  @NonNull
  public final LinearLayout locationDirectionsLayout;

  @NonNull
  public final View locationDividerView;

  @NonNull
  public final TextView locationName;

  /**
   * Same object as rootView: bind casts the root itself for this field rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout mainBackground;

  private GoogleMapCustomInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView locationDirectionIcon, @NonNull TextView locationDirections,
      @NonNull LinearLayout locationDirectionsLayout, @NonNull View locationDividerView,
      @NonNull TextView locationName, @NonNull LinearLayout mainBackground) {
    this.rootView = rootView;
    this.locationDirectionIcon = locationDirectionIcon;
    this.locationDirections = locationDirections;
    this.locationDirectionsLayout = locationDirectionsLayout;
    this.locationDividerView = locationDividerView;
    this.locationName = locationName;
    this.mainBackground = mainBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleMapCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleMapCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; the view is attached separately below, and only when the caller asks.
    View root = inflater.inflate(R.layout.google_map_custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleMapCustomInfoWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID of the first
    // missing view, which the code after the block turns into the error message.
    missingId: {
      id = R.id.location_direction_icon;
      ImageView locationDirectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationDirectionIcon == null) {
        break missingId;
      }

      id = R.id.location_directions;
      TextView locationDirections = ViewBindings.findChildViewById(rootView, id);
      if (locationDirections == null) {
        break missingId;
      }

      id = R.id.location_directions_layout;
      LinearLayout locationDirectionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationDirectionsLayout == null) {
        break missingId;
      }

      id = R.id.location_divider_view;
      View locationDividerView = ViewBindings.findChildViewById(rootView, id);
      if (locationDividerView == null) {
        break missingId;
      }

      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }

      LinearLayout mainBackground = (LinearLayout) rootView;

      return new GoogleMapCustomInfoWindowBinding((LinearLayout) rootView, locationDirectionIcon,
          locationDirections, locationDirectionsLayout, locationDividerView, locationName,
          mainBackground);
    }
    // getResourceName gives the full name of the missing ID, for example
    // com.syterel.com.migym.memberme:id/location_name when the name lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
