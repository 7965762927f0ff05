/*
 * Binds the list_item_search layout. inflate creates the layout, then bind finds the address,
 * cityState and distance labels by ID and pairs them with the FrameLayout root. The root is also
 * published as mainLayoutview. Any absent label makes bind throw with its resource name.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ListItemSearchBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView address;

  public final TextView cityState;

  public final TextView distance;

  /**
   * Refers to the root itself, the object getRoot returns.
   */
  public final FrameLayout mainLayoutview;

  private ListItemSearchBinding(FrameLayout rootView, TextView address, TextView cityState,
      TextView distance, FrameLayout mainLayoutview) {
    this.rootView = rootView;
    this.address = address;
    this.cityState = cityState;
    this.distance = distance;
    this.mainLayoutview = mainLayoutview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListItemSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemSearchBinding bind(View rootView) {
    int id;
    // Breaking out of this block skips the return, so control reaches the throw with id set to the
    // label that was not found.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city_state;
      TextView cityState = ViewBindings.findChildViewById(rootView, id);
      if (cityState == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // Cast last, after all three labels were found, so a wrong root type shows up as
      // ClassCastException rather than the missing-view error.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      return new ListItemSearchBinding((FrameLayout) rootView, address, cityState, distance, mainLayoutview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
