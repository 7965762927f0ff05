/*
 * Gives typed access to the views of the list_item_locations layout, so callers read fields
 * instead of searching the view tree. inflate builds the layout and hands its root to bind, and
 * bind can also be called on a row that already exists. bind resolves nine required children plus
 * the root, then either returns a fully filled instance or throws.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ListItemLocationsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView imageViewLocationIcon;

  /**
   * Not found by ID: bind stores the root view itself here, so this field and getRoot return the
   * same FrameLayout.
   */
  public final FrameLayout linearLayoutLocationMainLayout;

  public final LinearLayout linearLayoutSelectLayout;

  public final TextView textViewGymAddress;

  public final TextView textViewGymDistance;

  public final TextView textViewLocationName;

  public final TextView textviewSelectLocation;

  public final View viewBottomLineSeparator;

  public final LinearLayout viewLocationNameAddressContainer;

  public final View viewVerticalLineSeparator;

  private ListItemLocationsBinding(FrameLayout rootView, ImageView imageViewLocationIcon,
      FrameLayout linearLayoutLocationMainLayout, LinearLayout linearLayoutSelectLayout,
      TextView textViewGymAddress, TextView textViewGymDistance, TextView textViewLocationName,
      TextView textviewSelectLocation, View viewBottomLineSeparator,
      LinearLayout viewLocationNameAddressContainer, View viewVerticalLineSeparator) {
    this.rootView = rootView;
    this.imageViewLocationIcon = imageViewLocationIcon;
    this.linearLayoutLocationMainLayout = linearLayoutLocationMainLayout;
    this.linearLayoutSelectLayout = linearLayoutSelectLayout;
    this.textViewGymAddress = textViewGymAddress;
    this.textViewGymDistance = textViewGymDistance;
    this.textViewLocationName = textViewLocationName;
    this.textviewSelectLocation = textviewSelectLocation;
    this.viewBottomLineSeparator = viewBottomLineSeparator;
    this.viewLocationNameAddressContainer = viewLocationNameAddressContainer;
    this.viewVerticalLineSeparator = viewVerticalLineSeparator;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListItemLocationsBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached and the inflater has no container to build the root's
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  public static ListItemLocationsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment stays off here even when attachToParent is true, so the result is the row root,
    // not the parent. The row is added by hand on the next line, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemLocationsBinding bind(View rootView) {
    // Each step stores the ID before searching, so after a break this still holds the ID of the
    // view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below; only the return
    // inside it produces a binding.
    missingId: {
      id = R.id.image_view_location_icon;
      ImageView imageViewLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLocationIcon == null) {
        break missingId;
      }

      // Taken by casting the root rather than by searching, so it needs no null check; a root that
      // is not a FrameLayout throws ClassCastException here.
      FrameLayout linearLayoutLocationMainLayout = (FrameLayout) rootView;

      id = R.id.linear_layout_select_layout;
      LinearLayout linearLayoutSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelectLayout == null) {
        break missingId;
      }

      id = R.id.text_view_gym_address;
      TextView textViewGymAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewGymAddress == null) {
        break missingId;
      }

      id = R.id.text_view_gym_distance;
      TextView textViewGymDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewGymDistance == null) {
        break missingId;
      }

      id = R.id.text_view_location_name;
      TextView textViewLocationName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationName == null) {
        break missingId;
      }

      id = R.id.textview_select_location;
      TextView textviewSelectLocation = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelectLocation == null) {
        break missingId;
      }

      id = R.id.view_bottom_line_separator;
      View viewBottomLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLineSeparator == null) {
        break missingId;
      }

      id = R.id.view_location_name_address_container;
      LinearLayout viewLocationNameAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationNameAddressContainer == null) {
        break missingId;
      }

      id = R.id.view_vertical_line_separator;
      View viewVerticalLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalLineSeparator == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so none of the public fields in the result is
      // null.
      return new ListItemLocationsBinding((FrameLayout) rootView, imageViewLocationIcon,
          linearLayoutLocationMainLayout, linearLayoutSelectLayout, textViewGymAddress,
          textViewGymDistance, textViewLocationName, textviewSelectLocation,
          viewBottomLineSeparator, viewLocationNameAddressContainer, viewVerticalLineSeparator);
    }
    // Converts the last stored ID to its resource name in package:type/entry form, for example
    // ending in id/text_view_gym_distance when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that drops or renames one of these IDs therefore fails here, at bind time, rather
    // than later when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
