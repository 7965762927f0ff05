/*
 * Binds the list_item_my_clubs layout. inflate builds the layout and passes its root to bind,
 * which looks up the address, cityState and editLayout views by ID and wraps them with the root in
 * one instance. A missing child stops bind with an exception that names it.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ListItemMyClubsBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView address;

  public final TextView cityState;

  public final RelativeLayout editLayout;

  /**
   * Holds the root view itself, the same object getRoot returns, not a separately found child.
   */
  public final FrameLayout mainLayoutview;

  private ListItemMyClubsBinding(FrameLayout rootView, TextView address, TextView cityState,
      RelativeLayout editLayout, FrameLayout mainLayoutview) {
    this.rootView = rootView;
    this.address = address;
    this.cityState = cityState;
    this.editLayout = editLayout;
    this.mainLayoutview = mainLayoutview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListItemMyClubsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemMyClubsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout parameters here; attachToParent is applied by the addView
    // call below.
    View root = inflater.inflate(R.layout.list_item_my_clubs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemMyClubsBinding bind(View rootView) {
    int id;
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

      id = R.id.editLayout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      // Cast only after the three lookups pass, so a missing child is reported before a wrong root
      // type could raise ClassCastException.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      return new ListItemMyClubsBinding((FrameLayout) rootView, address, cityState, editLayout, mainLayoutview);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
