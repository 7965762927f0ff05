/*
 * Binds one row of layout_bottom_sheet_row: a LinearLayout root holding an ImageView stored as
 * layoutContainer and a TextView for the title. The inflate overloads build the row, optionally
 * add it to a parent, and call bind, which resolves both children and throws if either is missing.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class LayoutBottomSheetRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView, found under R.id.layout_container.
   */
  @NonNull
  public final ImageView layoutContainer;

  @NonNull
  public final TextView textViewTitleName;

  private LayoutBottomSheetRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layoutContainer, @NonNull TextView textViewTitleName) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.textViewTitleName = textViewTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the row's root no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_row, parent, false);
    // Attaching happens after inflation and before bind, so the binding is built on a view that is
    // already in its parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_container;
      ImageView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.text_view_title_name;
      TextView textViewTitleName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleName == null) {
        break missingId;
      }

      // Casting after both lookups means a missing child is reported before a wrong root type; a
      // root that is not a LinearLayout throws ClassCastException.
      return new LayoutBottomSheetRowBinding((LinearLayout) rootView, layoutContainer,
          textViewTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
