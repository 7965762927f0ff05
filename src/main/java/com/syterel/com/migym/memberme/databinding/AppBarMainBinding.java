/*
 * Inflates or wraps the app_bar_main layout, whose root is a CoordinatorLayout, and exposes only
 * its included toolbar as a nested ToolbarBinding. inflate produces the view and hands it to bind,
 * which either builds the holder or throws naming the missing toolbar ID.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class AppBarMainBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ToolbarBinding toolbarView;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_view;
      View toolbarView1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView1 == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView1);

      // The root cast happens only after the toolbar is found, so a missing toolbar is reported
      // before a wrong root type can raise ClassCastException.
      return new AppBarMainBinding((CoordinatorLayout) rootView, binding_toolbarView);
    }
    // id can only be R.id.toolbar_view here, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
