/*
 * Holds typed references for the activity_splash_screen layout: a launch image, a RelativeLayout
 * main area, a progress bar and an included toolbar, all under a LinearLayout root. inflate
 * creates the tree and passes it to bind. bind resolves the ids in order and throws naming the
 * first absent one, or else returns a holder with every field filled.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivitySplashScreenBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView launchImageview;

  @NonNull
  public final RelativeLayout splashScreenMainLayout;

  @NonNull
  public final ProgressBar splashScreenProgressBar;

  /**
   * Holds the nested binding for the included toolbar rather than the raw include view.
   */
  @NonNull
  public final ToolbarBinding toolbarView;

  private ActivitySplashScreenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView launchImageview, @NonNull RelativeLayout splashScreenMainLayout,
      @NonNull ProgressBar splashScreenProgressBar, @NonNull ToolbarBinding toolbarView) {
    this.rootView = rootView;
    this.launchImageview = launchImageview;
    this.splashScreenMainLayout = splashScreenMainLayout;
    this.splashScreenProgressBar = splashScreenProgressBar;
    this.toolbarView = toolbarView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is added to it below only
    // when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView launchImageview = (ImageView) ViewBindings.findChildViewById(rootView, R.id.launch_imageview);
      if (launchImageview == null) {
        id = R.id.launch_imageview;
        break missingId;
      }

      RelativeLayout splashScreenMainLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.splash_screen_main_layout);
      if (splashScreenMainLayout == null) {
        id = R.id.splash_screen_main_layout;
        break missingId;
      }

      ProgressBar splashScreenProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.splash_screen_progress_bar);
      if (splashScreenProgressBar == null) {
        id = R.id.splash_screen_progress_bar;
        break missingId;
      }

      // The toolbar is looked up last, so its absence is reported only when the other three views
      // are present; its nested bind runs only after the null check passes.
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar_view);
      if (toolbarView == null) {
        id = R.id.toolbar_view;
        break missingId;
      }
      ToolbarBinding binding_toolbarView = ToolbarBinding.bind(toolbarView);

      return new ActivitySplashScreenBinding((LinearLayout) rootView, launchImageview,
          splashScreenMainLayout, splashScreenProgressBar, binding_toolbarView);
    }
    // getResourceName expands the first missing id to its full resource name, which becomes the
    // NullPointerException message in place of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
