/*
 * Binds the tile_migym_content layout. inflate builds the tile's view tree and passes its
 * RelativeLayout root to bind. bind finds a ConstraintLayout, a background image, an icon, three
 * captions and a progress bar by id, then hands them to the private constructor. The root is also
 * exposed as contentTileMainLayout. Fields are final and non-null, and bind throws instead of
 * returning when any of the seven looked-up views is missing.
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

public final class TileMigymContentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout captionsLayout;

  @NonNull
  public final ImageView contentTileBackgroundImage;

  @NonNull
  public final TextView contentTileBottomCaption;

  @NonNull
  public final ImageView contentTileIcon;

  /**
   * Same object as rootView, cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout contentTileMainLayout;

  @NonNull
  public final TextView contentTileMiddleCaption;

  @NonNull
  public final TextView contentTileTopCaption;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so instances come only from bind, after all seven lookups succeed.
   */
  private TileMigymContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout captionsLayout, @NonNull ImageView contentTileBackgroundImage,
      @NonNull TextView contentTileBottomCaption, @NonNull ImageView contentTileIcon,
      @NonNull RelativeLayout contentTileMainLayout, @NonNull TextView contentTileMiddleCaption,
      @NonNull TextView contentTileTopCaption, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.captionsLayout = captionsLayout;
    this.contentTileBackgroundImage = contentTileBackgroundImage;
    this.contentTileBottomCaption = contentTileBottomCaption;
    this.contentTileIcon = contentTileIcon;
    this.contentTileMainLayout = contentTileMainLayout;
    this.contentTileMiddleCaption = contentTileMiddleCaption;
    this.contentTileTopCaption = contentTileTopCaption;
    this.progressBar = progressBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileMigymContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileMigymContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Keeping attachToRoot false means the call returns
    // the tile root rather than the parent.
    View root = inflater.inflate(R.layout.tile_migym_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileMigymContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so after a break it names the first missing view. For
    // example, if the bottom caption is absent, the error names content_tile_bottom_caption and
    // the later icon, caption and progress bar lookups never run.
    missingId: {
      id = R.id.captions_layout;
      // findChildViewById searches only the root's descendants, so these ids must belong to
      // children, not to the root.
      ConstraintLayout captionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (captionsLayout == null) {
        break missingId;
      }

      id = R.id.content_tile_background_image;
      ImageView contentTileBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (contentTileBackgroundImage == null) {
        break missingId;
      }

      id = R.id.content_tile_bottom_caption;
      TextView contentTileBottomCaption = ViewBindings.findChildViewById(rootView, id);
      if (contentTileBottomCaption == null) {
        break missingId;
      }

      id = R.id.content_tile_icon;
      ImageView contentTileIcon = ViewBindings.findChildViewById(rootView, id);
      if (contentTileIcon == null) {
        break missingId;
      }

      // This root cast sits between lookups, so a root that isn't a RelativeLayout throws
      // ClassCastException only if the first four lookups succeeded.
      RelativeLayout contentTileMainLayout = (RelativeLayout) rootView;

      id = R.id.content_tile_middle_caption;
      TextView contentTileMiddleCaption = ViewBindings.findChildViewById(rootView, id);
      if (contentTileMiddleCaption == null) {
        break missingId;
      }

      id = R.id.content_tile_top_caption;
      TextView contentTileTopCaption = ViewBindings.findChildViewById(rootView, id);
      if (contentTileTopCaption == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new TileMigymContentBinding((RelativeLayout) rootView, captionsLayout,
          contentTileBackgroundImage, contentTileBottomCaption, contentTileIcon,
          contentTileMainLayout, contentTileMiddleCaption, contentTileTopCaption, progressBar);
    }
    // getResourceName expands the id into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
