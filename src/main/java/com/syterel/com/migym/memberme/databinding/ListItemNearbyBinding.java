/*
 * Binds the list_item_nearby layout, rooted in a RelativeLayout. inflate creates the layout, and
 * bind looks up its ribbon image and four text views by ID. No field aliases the root, so it is
 * reachable only through getRoot. bind returns a complete instance or throws, naming the first
 * absent view.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ListItemNearbyBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView ivRibbon;

  public final TextView tvAddress;

  public final TextView tvDistance;

  public final TextView tvHereNow;

  public final TextView tvName;

  private ListItemNearbyBinding(RelativeLayout rootView, ImageView ivRibbon, TextView tvAddress,
      TextView tvDistance, TextView tvHereNow, TextView tvName) {
    this.rootView = rootView;
    this.ivRibbon = ivRibbon;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvHereNow = tvHereNow;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemNearbyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemNearbyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so the returned view is the row itself. When attachment is asked for, it
    // follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemNearbyBinding bind(View rootView) {
    int id;
    // The lookups run in a fixed order and the first null one ends the block, so only that view is
    // reported even if several are missing.
    missingId: {
      id = R.id.iv_ribbon;
      ImageView ivRibbon = ViewBindings.findChildViewById(rootView, id);
      if (ivRibbon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_here_now;
      TextView tvHereNow = ViewBindings.findChildViewById(rootView, id);
      if (tvHereNow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here, after the children were found.
      return new ListItemNearbyBinding((RelativeLayout) rootView, ivRibbon, tvAddress, tvDistance,
          tvHereNow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the fixed prefix followed by the resource name, for example ending in
    // id/tv_here_now when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
