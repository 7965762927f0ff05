/*
 * Binds the spinner_item_migym layout, whose root is itself a TextView, so the binding holds only
 * that root and bind does no child lookups.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

/**
 * Layout for each Item in Migym Spinner
 */

public final class SpinnerItemMigymBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerItemMigymBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemMigymBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemMigymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_migym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemMigymBinding bind(@NonNull View rootView) {
    // There is no lookup that could fail, so bind checks for null here instead. A null root throws
    // with the message rootView before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't a TextView fails here with ClassCastException.
    return new SpinnerItemMigymBinding((TextView) rootView);
  }
}
