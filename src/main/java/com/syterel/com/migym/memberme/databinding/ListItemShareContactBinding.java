/*
 * Binds the list_item_share_contact layout, a RelativeLayout holding a name label and a number
 * label. inflate builds the layout and passes its root to bind. bind finds both labels by ID and
 * returns them with the root, or throws naming the label that is missing.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ListItemShareContactBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView textContactName;

  public final TextView textContactNumber;

  private ListItemShareContactBinding(RelativeLayout rootView, TextView textContactName,
      TextView textContactNumber) {
    this.rootView = rootView;
    this.textContactName = textContactName;
    this.textContactNumber = textContactNumber;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ListItemShareContactBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemShareContactBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attachment is done by addView
    // below.
    View root = inflater.inflate(R.layout.list_item_share_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemShareContactBinding bind(View rootView) {
    int id;
    // id is set before each search, so a break leaves it pointing at the absent label.
    missingId: {
      id = R.id.textContactName;
      TextView textContactName = ViewBindings.findChildViewById(rootView, id);
      if (textContactName == null) {
        break missingId;
      }

      id = R.id.textContactNumber;
      TextView textContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (textContactNumber == null) {
        break missingId;
      }

      // Reached only when both labels exist; a root that is not a RelativeLayout still fails here
      // with ClassCastException.
      return new ListItemShareContactBinding((RelativeLayout) rootView, textContactName,
          textContactNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
