/*
 * Binds the toolbar_blank layout, which has no child views to find. Its ConstraintLayout root is
 * exposed both by getRoot and as toolbarLayout.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.migym.memberme.R;

public final class ToolbarBlankBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  private ToolbarBlankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbarLayout) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off during inflation. A true attachToParent then needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.toolbar_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBlankBinding bind(@NonNull View rootView) {
    // This is the only explicit check, since no children are looked up. A non-ConstraintLayout
    // root fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout toolbarLayout = (ConstraintLayout) rootView;

    return new ToolbarBlankBinding((ConstraintLayout) rootView, toolbarLayout);
  }
}
