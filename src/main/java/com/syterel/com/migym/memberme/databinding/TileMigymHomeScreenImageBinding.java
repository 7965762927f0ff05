/*
 * Binds the tile_migym_home_screen_image layout, a RelativeLayout root holding a CustomViewPager.
 * inflate builds the tree, bind finds the pager by id, and the root is exposed both through
 * getRoot and as homeScreenImageTileMainLayout. Without the pager, bind throws rather than
 * returning a binding.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.android.migym.util.custom.viewpager.CustomViewPager;
import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

/**
 * Contains Home Screen Image Gallery tile
 */

public final class TileMigymHomeScreenImageBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only finds and stores this pager; no adapter or page is set here.
   */
  @NonNull
  public final CustomViewPager galleryTileViewPager;

  @NonNull
  public final RelativeLayout homeScreenImageTileMainLayout;

  private TileMigymHomeScreenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomViewPager galleryTileViewPager,
      @NonNull RelativeLayout homeScreenImageTileMainLayout) {
    this.rootView = rootView;
    this.galleryTileViewPager = galleryTileViewPager;
    this.homeScreenImageTileMainLayout = homeScreenImageTileMainLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileMigymHomeScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileMigymHomeScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following step, so bind receives the tile root rather than the
    // parent.
    View root = inflater.inflate(R.layout.tile_migym_home_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileMigymHomeScreenImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break can only come from the pager lookup, so the message always names
    // gallery_tile_view_pager.
    missingId: {
      id = R.id.gallery_tile_view_pager;
      CustomViewPager galleryTileViewPager = ViewBindings.findChildViewById(rootView, id);
      if (galleryTileViewPager == null) {
        break missingId;
      }

      // Same object as rootView. The cast follows the pager lookup, so a root that isn't a
      // RelativeLayout fails with ClassCastException only when the pager exists.
      RelativeLayout homeScreenImageTileMainLayout = (RelativeLayout) rootView;

      return new TileMigymHomeScreenImageBinding((RelativeLayout) rootView, galleryTileViewPager,
          homeScreenImageTileMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
