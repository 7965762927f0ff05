/*
 * Holds typed references to every view of the tile_migym_static layout, so callers read fields
 * instead of repeating id lookups. Either inflate method builds the tree and passes it to bind, or
 * a caller hands an existing tree straight to bind. bind checks six child ids in a fixed order,
 * reuses the RelativeLayout root as staticTileMainLayout, and either returns a holder with every
 * field set or throws, naming the first id it could not find.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

public final class TileMigymStaticBinding {
  /**
   * Root of the bound tree, returned by getRoot so the caller can add it to a parent or set it as
   * content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout captionsLayout;

  @NonNull
  public final ProgressBar progressBarTrialPass;

  @NonNull
  public final ImageView staticTileBackgroundImage;

  @NonNull
  public final TextView staticTileBottomCaption;

  @NonNull
  public final ImageView staticTileIcon;

  /**
   * Same object as rootView, kept under the layout's own id name. It comes from a cast of the
   * root, not from a lookup.
   */
  @NonNull
  public final RelativeLayout staticTileMainLayout;

  @NonNull
  public final TextView staticTileTopCaption;

  /**
   * Private, so instances come only from bind, which sets every field to a non-null view.
   */
  private TileMigymStaticBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout captionsLayout, @NonNull ProgressBar progressBarTrialPass,
      @NonNull ImageView staticTileBackgroundImage, @NonNull TextView staticTileBottomCaption,
      @NonNull ImageView staticTileIcon, @NonNull RelativeLayout staticTileMainLayout,
      @NonNull TextView staticTileTopCaption) {
    this.rootView = rootView;
    this.captionsLayout = captionsLayout;
    this.progressBarTrialPass = progressBarTrialPass;
    this.staticTileBackgroundImage = staticTileBackgroundImage;
    this.staticTileBottomCaption = staticTileBottomCaption;
    this.staticTileIcon = staticTileIcon;
    this.staticTileMainLayout = staticTileMainLayout;
    this.staticTileTopCaption = staticTileTopCaption;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileMigymStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileMigymStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attach is forced to false, so the inflater can build layout
    // params from the parent without adding the view. When attachToParent is true the parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.tile_migym_static, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileMigymStaticBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for any missing view. id is set just before each
    // lookup, so after a break it still holds the failing id. For example, a tree without the
    // progress bar leaves id at R.id.progress_bar_trial_pass.
    missingId: {
      id = R.id.captions_layout;
      ConstraintLayout captionsLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (captionsLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar_trial_pass;
      ProgressBar progressBarTrialPass =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBarTrialPass == null) {
        break missingId;
      }

      id = R.id.static_tile_backgroundImage;
      ImageView staticTileBackgroundImage =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staticTileBackgroundImage == null) {
        break missingId;
      }

      id = R.id.static_tile_bottom_caption;
      TextView staticTileBottomCaption =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticTileBottomCaption == null) {
        break missingId;
      }

      id = R.id.static_tile_icon;
      ImageView staticTileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staticTileIcon == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-id error.
      RelativeLayout staticTileMainLayout = (RelativeLayout) rootView;

      id = R.id.static_tile_top_caption;
      TextView staticTileTopCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (staticTileTopCaption == null) {
        break missingId;
      }

      return new TileMigymStaticBinding((RelativeLayout) rootView, captionsLayout,
          progressBarTrialPass, staticTileBackgroundImage, staticTileBottomCaption, staticTileIcon,
          staticTileMainLayout, staticTileTopCaption);
    }
    // Converts the numeric id into its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
