/*
 * Binds the toolbar_aggregate_app_with_action_buttons tree: a RelativeLayout root holding a title
 * and two TextView action buttons. bind looks up add_button, then edit_button, then title. It
 * takes layoutActionButtons directly from the root and either returns a holder with every field
 * set or throws, naming the first absent id.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarAggregateAppWithActionButtonsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final TextView editButton;

  /**
   * Same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final RelativeLayout layoutActionButtons;

  @NonNull
  public final TextView title;

  private ToolbarAggregateAppWithActionButtonsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addButton, @NonNull TextView editButton,
      @NonNull RelativeLayout layoutActionButtons, @NonNull TextView title) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.editButton = editButton;
    this.layoutActionButtons = layoutActionButtons;
    this.title = title;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAggregateAppWithActionButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAggregateAppWithActionButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so only layout params come from the parent. A true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.toolbar_aggregate_app_with_action_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAggregateAppWithActionButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each branch records its id before looking it up. If edit_button is absent, the block exits
    // with id equal to R.id.edit_button, and title is never checked.
    missingId: {
      id = R.id.add_button;
      TextView addButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      TextView editButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      // This cast sits between lookups. If the root is not a RelativeLayout, ClassCastException is
      // thrown before title is checked.
      RelativeLayout layoutActionButtons = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ToolbarAggregateAppWithActionButtonsBinding((RelativeLayout) rootView, addButton,
          editButton, layoutActionButtons, title);
    }
    // Resolves the id that failed into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
