/*
 * Wraps a small layout whose root holds a blank container, a frame for favorites content and a
 * loading progress bar. Both inflate overloads inflate the layout and pass the root to bind, which
 * looks up the three children by id and fails on the first that is absent.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@link R.layout#favorites_base_layout}.
 */
public final class FavoritesBaseLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout blankLayout;

  @NonNull
  public final FrameLayout favoritesFrame;

  @NonNull
  public final ProgressBar loadingProgress;

  private FavoritesBaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout blankLayout, @NonNull FrameLayout favoritesFrame,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.blankLayout = blankLayout;
    this.favoritesFrame = favoritesFrame;
    this.loadingProgress = loadingProgress;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoritesBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoritesBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the returned root is the new tree. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.favorites_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoritesBaseLayoutBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with the id that was not found.
    int id;
    missingId: {
      id = R.id.blank_layout;
      RelativeLayout blankLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (blankLayout == null) {
        break missingId;
      }

      id = R.id.favorites_frame;
      FrameLayout favoritesFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (favoritesFrame == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a LinearLayout fails with a
      // ClassCastException after all three lookups have passed.
      return new FavoritesBaseLayoutBinding((LinearLayout) rootView, blankLayout, favoritesFrame,
          loadingProgress);
    }
    // For example, if blank_layout and favorites_frame exist but loading_progress does not, id
    // holds loading_progress and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
