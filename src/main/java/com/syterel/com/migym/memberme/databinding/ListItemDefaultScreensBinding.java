/*
 * Binds one list_item_default_screens item: a FrameLayout root with a check-icon ImageView and an
 * item-name TextView. inflate builds the item and calls bind, which resolves the children in order
 * and also exposes the root itself as mainLayoutview, so callers can reach the whole item through
 * that field or through getRoot.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ListItemDefaultScreensBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewCheckIcon;

  /**
   * Not a child: bind stores the root here, so this field and rootView are the same FrameLayout.
   */
  @NonNull
  public final FrameLayout mainLayoutview;

  @NonNull
  public final TextView textViewItemName;

  private ListItemDefaultScreensBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewCheckIcon, @NonNull FrameLayout mainLayoutview,
      @NonNull TextView textViewItemName) {
    this.rootView = rootView;
    this.imageViewCheckIcon = imageViewCheckIcon;
    this.mainLayoutview = mainLayoutview;
    this.textViewItemName = textViewItemName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDefaultScreensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDefaultScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_default_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDefaultScreensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view_check_icon;
      ImageView imageViewCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckIcon == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a FrameLayout fails with
      // ClassCastException before the item-name lookup runs.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      id = R.id.text_view_item_name;
      TextView textViewItemName = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemName == null) {
        break missingId;
      }

      return new ListItemDefaultScreensBinding((FrameLayout) rootView, imageViewCheckIcon,
          mainLayoutview, textViewItemName);
    }
    // Example: the icon is found but text_view_item_name is missing; id was updated before that
    // lookup, so the message names the item-name view, not the icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
