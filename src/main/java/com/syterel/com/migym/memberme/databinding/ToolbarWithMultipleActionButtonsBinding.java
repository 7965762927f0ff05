/*
 * Connects the toolbar layout with two text action buttons and a title to typed fields, so callers
 * reach those views without their own lookups. Both inflate overloads lead into bind. bind looks
 * up each required child once, stops at the first one that is absent with an exception naming it,
 * and otherwise passes all the views to the private constructor. The object only holds final
 * references and returns the root through getRoot.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarWithMultipleActionButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView negativeButton;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView title;

  private ToolbarWithMultipleActionButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView negativeButton, @NonNull TextView positiveButton,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.relativeLayout = relativeLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithMultipleActionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithMultipleActionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false still lets the parent supply layout params. Attaching
    // is done by hand below, so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.toolbar_with_multiple_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithMultipleActionButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. id always holds the ID tried last,
    // so if negative_button is found but positive_button is not, the error names positive_button.
    missingId: {
      id = R.id.negative_button;
      TextView negativeButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // The root view itself is exposed a second time as relativeLayout. This cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarWithMultipleActionButtonsBinding((ConstraintLayout) rootView, negativeButton,
          positiveButton, relativeLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
