/*
 * Binds the migym_spinner_layout layout, a LinearLayout that holds a Spinner and a dropdown
 * ImageView. inflate builds the tree and passes the root to bind. bind finds the spinner first and
 * the image second, and returns a binding with both, or throws a NullPointerException naming the
 * first id that did not resolve. getRoot returns the LinearLayout for adding to a screen or list.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class MigymSpinnerLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final ImageView spinnerDropdownImage;

  private MigymSpinnerLayoutBinding(@NonNull LinearLayout rootView, @NonNull Spinner spinner,
      @NonNull ImageView spinnerDropdownImage) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.spinnerDropdownImage = spinnerDropdownImage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MigymSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MigymSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. It is attached afterwards by
    // addView when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.migym_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MigymSpinnerLayoutBinding bind(@NonNull View rootView) {
    // When a lookup fails, id holds the id of the missing view.
    int id;
    // The spinner is looked up before the image. If both are missing, only the spinner's id is
    // named, because the break skips the second lookup.
    missingId: {
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_dropdown_image;
      ImageView spinnerDropdownImage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDropdownImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view exception.
      return new MigymSpinnerLayoutBinding((LinearLayout) rootView, spinner, spinnerDropdownImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
