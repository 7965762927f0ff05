/*
 * Gives typed access to the home_screen_scroll_view layout, whose only bound view is its
 * ScrollView root. Either inflate overload inflates the layout and hands the result to bind, which
 * needs no child lookups, so it only checks for null and casts.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

public final class HomeScreenScrollViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView homeActivity;

  private HomeScreenScrollViewBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView homeActivity) {
    this.rootView = rootView;
    this.homeActivity = homeActivity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenScrollViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_screen_scroll_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenScrollViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is reported here by name
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // homeActivity and getRoot() return the same ScrollView; a root of any other type fails this
    // cast with ClassCastException.
    ScrollView homeActivity = (ScrollView) rootView;

    return new HomeScreenScrollViewBinding((ScrollView) rootView, homeActivity);
  }
}
