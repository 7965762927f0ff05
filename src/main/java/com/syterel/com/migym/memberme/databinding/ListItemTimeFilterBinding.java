/*
 * Binds the list_item_time_filter layout. inflate creates the FrameLayout-rooted layout, and bind
 * finds its single label and image by ID. The root is also exposed as mainLayoutview. bind returns
 * only when both children exist and otherwise throws, naming the missing one.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ListItemTimeFilterBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView listItemSingleLabel;

  /**
   * The root view itself rather than a looked-up child, so it matches getRoot.
   */
  public final FrameLayout mainLayoutview;

  public final ImageView timefilterImage;

  private ListItemTimeFilterBinding(FrameLayout rootView, TextView listItemSingleLabel,
      FrameLayout mainLayoutview, ImageView timefilterImage) {
    this.rootView = rootView;
    this.listItemSingleLabel = listItemSingleLabel;
    this.mainLayoutview = mainLayoutview;
    this.timefilterImage = timefilterImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListItemTimeFilterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListItemTimeFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_time_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListItemTimeFilterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.list_item_single_label;
      TextView listItemSingleLabel = ViewBindings.findChildViewById(rootView, id);
      if (listItemSingleLabel == null) {
        break missingId;
      }

      // Cast between the two lookups, so a root of another type throws ClassCastException before
      // timefilter_image is checked.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      id = R.id.timefilter_image;
      ImageView timefilterImage = ViewBindings.findChildViewById(rootView, id);
      if (timefilterImage == null) {
        break missingId;
      }

      return new ListItemTimeFilterBinding((FrameLayout) rootView, listItemSingleLabel, mainLayoutview,
          timefilterImage);
    }
    // After a break, id is the last ID assigned, that is, the one whose lookup returned null; its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
