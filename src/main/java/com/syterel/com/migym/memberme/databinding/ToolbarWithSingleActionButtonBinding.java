/*
 * Gives typed access to the views of a toolbar with a navigation icon, a title and one text action
 * button. Both inflate overloads end in bind, which looks up nav_icon, positive_button and title
 * in that order. It stops at the first one that is absent with an exception naming it. Otherwise
 * it builds a holder of final references whose root is also exposed as toolbarLayout.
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
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarWithSingleActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView navIcon;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView, kept under a second name.
   */
  @NonNull
  public final ConstraintLayout toolbarLayout;

  private ToolbarWithSingleActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView navIcon, @NonNull TextView positiveButton, @NonNull TextView title,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.navIcon = navIcon;
    this.positiveButton = positiveButton;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithSingleActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithSingleActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets it supply layout params. Attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_with_single_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithSingleActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id left at the view just tried. For example, a
    // layout that has the first two views but lacks title reports title's resource name.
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

      // Casting the root throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;

      return new ToolbarWithSingleActionButtonBinding((ConstraintLayout) rootView, navIcon,
          positiveButton, title, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
