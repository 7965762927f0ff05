/*
 * Wraps the activity_maps_with_scroll_fix layout, whose root is a FragmentContainerView, so bind
 * makes no id lookups. mapWithScrollFix and getRoot both return that root object. inflate passes
 * the parent only for layout params, attaches the view itself when asked, then calls bind.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.syterel.com.migym.memberme.R;

public final class ActivityMapsWithScrollFixBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView mapWithScrollFix;

  private ActivityMapsWithScrollFixBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView mapWithScrollFix) {
    this.rootView = rootView;
    this.mapWithScrollFix = mapWithScrollFix;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapsWithScrollFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapsWithScrollFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView below is called on it
    // directly.
    View root = inflater.inflate(R.layout.activity_maps_with_scroll_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapsWithScrollFixBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would produce a binding whose
    // fields are null rather than failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FragmentContainerView throws a ClassCastException at this cast.
    FragmentContainerView mapWithScrollFix = (FragmentContainerView) rootView;

    return new ActivityMapsWithScrollFixBinding((FragmentContainerView) rootView, mapWithScrollFix);
  }
}
