/*
 * Binds a layout with no required children: bind checks rootView for null, casts it to
 * LinearLayout and exposes that one view both as the root and as mainLayoutview. Without child
 * lookups there is no missing-ID path, so the only failures are a null root or a root of another
 * type.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

public final class ActivityError404AlertBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mainLayoutview;

  private ActivityError404AlertBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayoutview) {
    this.rootView = rootView;
    this.mainLayoutview = mainLayoutview;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityError404AlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityError404AlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_error_404_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityError404AlertBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored in both
    // fields instead of being rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout mainLayoutview = (LinearLayout) rootView;

    return new ActivityError404AlertBinding((LinearLayout) rootView, mainLayoutview);
  }
}
