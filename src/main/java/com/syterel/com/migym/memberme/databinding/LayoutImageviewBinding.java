/*
 * Binds layout_imageview, a ConstraintLayout root with a promotions ImageView and a ProgressBar.
 * The view is inflated either detached or into a parent, and both paths end in bind, which looks
 * up the image first, then the progress bar, and returns a binding holding the root and both
 * views.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class LayoutImageviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewPromotions;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutImageviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewPromotions, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imageviewPromotions = imageviewPromotions;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImageviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked first; if both views are missing, the error names
      // imageview_promotions, since the first break wins.
      id = R.id.imageview_promotions;
      ImageView imageviewPromotions = ViewBindings.findChildViewById(rootView, id);
      if (imageviewPromotions == null) {
        break missingId;
      }

      // The same ID name, progress_bar, is used in the loading dialog binding; each class searches
      // only under its own root, so the two lookups do not collide.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new LayoutImageviewBinding((ConstraintLayout) rootView, imageviewPromotions,
          progressBar);
    }
    // getResourceName turns the int ID back into its full package-qualified name, such as one
    // ending in id/progress_bar, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
