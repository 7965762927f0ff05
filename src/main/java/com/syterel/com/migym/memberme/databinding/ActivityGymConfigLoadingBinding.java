/*
 * Binds the gym config loading layout, whose LinearLayout root holds a progress bar and a frame
 * layout, to typed fields. inflate creates the layout and passes it to bind. bind looks up the two
 * required children and throws NullPointerException naming the first one it cannot find.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGymConfigLoadingBinding {
  private final LinearLayout rootView;

  public final ProgressBar loadingProgressbar;

  public final FrameLayout rltLocationsMain;

  private ActivityGymConfigLoadingBinding(LinearLayout rootView,
      ProgressBar loadingProgressbar, FrameLayout rltLocationsMain) {
    this.rootView = rootView;
    this.loadingProgressbar = loadingProgressbar;
    this.rltLocationsMain = rltLocationsMain;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityGymConfigLoadingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGymConfigLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gym_config_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGymConfigLoadingBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loading_progressbar;
      ProgressBar loadingProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      // Checked after loading_progressbar, so when both are missing the error names
      // loading_progressbar.
      id = R.id.rlt_locations_main;
      FrameLayout rltLocationsMain = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rltLocationsMain == null) {
        break missingId;
      }

      return new ActivityGymConfigLoadingBinding((LinearLayout) rootView, loadingProgressbar,
          rltLocationsMain);
    }
    // Turns the numeric id into its resource name for the message, for example one ending in
    // id/rlt_locations_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
