/*
 * Gives typed access to the views of the list_item_try_us_spinner layout: a LinearLayout root that
 * holds a gym name TextView and a location ImageView. The inflate methods build the view tree and
 * pass its root to bind. bind looks up each child by id and returns one binding that holds them
 * all, or throws naming the first one it could not find. Callers may also call bind directly on a
 * view inflated elsewhere.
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
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ListItemTryUsSpinnerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerTextViewGymName;

  @NonNull
  public final ImageView tryUsSpinnerLocationIcon;

  private ListItemTryUsSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerTextViewGymName, @NonNull ImageView tryUsSpinnerLocationIcon) {
    this.rootView = rootView;
    this.spinnerTextViewGymName = spinnerTextViewGymName;
    this.tryUsSpinnerLocationIcon = tryUsSpinnerLocationIcon;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTryUsSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTryUsSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false, so the parent only supplies layout
    // parameters. Attaching is done by addView, which means attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_try_us_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTryUsSpinnerBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    // Lookups run in field order, and any failure jumps past the return to the throw below, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.spinner_text_view_gym_name;
      TextView spinnerTextViewGymName = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextViewGymName == null) {
        break missingId;
      }

      id = R.id.try_us_spinner_location_icon;
      ImageView tryUsSpinnerLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (tryUsSpinnerLocationIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after both
      // children were found.
      return new ListItemTryUsSpinnerBinding((LinearLayout) rootView, spinnerTextViewGymName,
          tryUsSpinnerLocationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
