/*
 * Wraps a layout whose only view is a ViewPager, which serves as both root and daySelectPager. The
 * inflate overloads lead to bind, which only checks for null and casts, because there are no child
 * views to look up.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.syterel.com.migym.memberme.R;

public final class ViewpagerFavoriteDaySelectBinding {
  @NonNull
  private final ViewPager rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ViewPager daySelectPager;

  private ViewpagerFavoriteDaySelectBinding(@NonNull ViewPager rootView,
      @NonNull ViewPager daySelectPager) {
    this.rootView = rootView;
    this.daySelectPager = daySelectPager;
  }

  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewpagerFavoriteDaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewpagerFavoriteDaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewpager_favorite_day_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewpagerFavoriteDaySelectBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and produce a binding whose fields are both
    // null, since there is no id lookup here to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than ViewPager throws ClassCastException here.
    ViewPager viewPager = (ViewPager) rootView;

    return new ViewpagerFavoriteDaySelectBinding((ViewPager) rootView, viewPager);
  }
}
