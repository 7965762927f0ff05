/*
 * Binds the app bar tree: an AppBarLayout root, an androidx Toolbar, and a ConstraintLayout with a
 * TextView exposed as qaDisplayLayout and qaDisplayText. inflate builds the tree from
 * R.layout.toolbar and hands it to bind. bind casts the root first, then checks qa_display_layout,
 * qa_display_text and toolbar in that order, returning a complete holder or throwing for the first
 * absent id.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Same object as rootView, stored under the layout's own id name.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout qaDisplayLayout;

  @NonNull
  public final TextView qaDisplayText;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbarLayout,
      @NonNull ConstraintLayout qaDisplayLayout, @NonNull TextView qaDisplayText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.qaDisplayLayout = qaDisplayLayout;
    this.qaDisplayText = qaDisplayText;
    this.toolbar = toolbar;
  }

  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout params only. Adding the view is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is set. No break can come before the first lookup assigns
      // id, so the failure path always reads a set value. A root of the wrong type throws
      // ClassCastException before any child is checked.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      id = R.id.qa_display_layout;
      ConstraintLayout qaDisplayLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (qaDisplayLayout == null) {
        break missingId;
      }

      id = R.id.qa_display_text;
      TextView qaDisplayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qaDisplayText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarBinding((AppBarLayout) rootView, appbarLayout, qaDisplayLayout, qaDisplayText,
          toolbar);
    }
    // Reports the absent view by resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
