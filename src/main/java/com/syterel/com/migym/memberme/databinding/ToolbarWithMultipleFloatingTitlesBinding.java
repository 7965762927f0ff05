/*
 * Wraps the toolbar layout that holds a navigation icon and an embedded floating-titles section,
 * giving typed access to both. Inflation feeds into bind. bind finds the section's view, wraps it
 * with FloatingTitlesLayoutBinding.bind, and then finds the icon. The first absent view stops
 * binding with an exception naming its ID.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarWithMultipleFloatingTitlesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingTitlesLayoutBinding layoutScrollview;

  @NonNull
  public final ImageView navIcon;

  private ToolbarWithMultipleFloatingTitlesBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingTitlesLayoutBinding layoutScrollview, @NonNull ImageView navIcon) {
    this.rootView = rootView;
    this.layoutScrollview = layoutScrollview;
    this.navIcon = navIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithMultipleFloatingTitlesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithMultipleFloatingTitlesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_with_multiple_floating_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithMultipleFloatingTitlesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_scrollview;
      View layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }
      // The nested bind runs before nav_icon is looked up, so a layout missing both views reports
      // layout_scrollview.
      FloatingTitlesLayoutBinding binding_layoutScrollview = FloatingTitlesLayoutBinding.bind(layoutScrollview);

      id = R.id.nav_icon;
      ImageView navIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      return new ToolbarWithMultipleFloatingTitlesBinding((RelativeLayout) rootView,
          binding_layoutScrollview, navIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
