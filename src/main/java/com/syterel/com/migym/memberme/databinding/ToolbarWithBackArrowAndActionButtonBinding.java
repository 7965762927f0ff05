/*
 * Binds the toolbar_with_back_arrow_and_action_button tree: a ConstraintLayout root, also exposed
 * as toolbarLayout, with an ImageView and two TextViews. inflate builds the tree and passes it to
 * bind. bind checks nav_icon, positive_button and title in that order, returning a full holder or
 * throwing, naming the first absent id.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarWithBackArrowAndActionButtonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView, taken by a cast after the lookups.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  private ToolbarWithBackArrowAndActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView navIcon, @NonNull TextView positiveButton, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.navIcon = navIcon;
    this.positiveButton = positiveButton;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithBackArrowAndActionButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithBackArrowAndActionButtonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so the parent only supplies layout params. If attachToParent is
    // true, the parent must be non-null.
    View root = inflater.inflate(R.layout.toolbar_with_back_arrow_and_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithBackArrowAndActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search only this root's tree, so ids such as nav_icon and title that other layouts
    // also use do not clash. id records each lookup so a break reports the one that came back
    // null.
    missingId: {
      id = R.id.nav_icon;
      ImageView navIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (navIcon == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast after every child is found. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;

      return new ToolbarWithBackArrowAndActionButtonBinding((ConstraintLayout) rootView, navIcon,
          positiveButton, title, toolbarLayout);
    }
    // Names the absent view by its resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
