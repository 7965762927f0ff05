/*
 * Binds one list_item_favorite_instructor item: a FrameLayout root holding a star ImageView and a
 * single-label TextView. The inflate overloads inflate the item and call bind, which finds the
 * star and the label by ID and then casts the root for mainLayoutview. A binding is returned only
 * when both children exist and the root is a FrameLayout.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syterel.com.migym.memberme.R;

public final class ListItemFavoriteInstructorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under R.id.favorite_locations_star_image, the same ID used by the favorite locations
   * item; each binding searches only under its own root.
   */
  @NonNull
  public final ImageView favoriteLocationsStarImage;

  @NonNull
  public final TextView listItemSingleLabel;

  @NonNull
  public final FrameLayout mainLayoutview;

  private ListItemFavoriteInstructorBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView favoriteLocationsStarImage, @NonNull TextView listItemSingleLabel,
      @NonNull FrameLayout mainLayoutview) {
    this.rootView = rootView;
    this.favoriteLocationsStarImage = favoriteLocationsStarImage;
    this.listItemSingleLabel = listItemSingleLabel;
    this.mainLayoutview = mainLayoutview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavoriteInstructorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavoriteInstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; the addView below is the one place the
    // item is attached.
    View root = inflater.inflate(R.layout.list_item_favorite_instructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavoriteInstructorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.favorite_locations_star_image;
      ImageView favoriteLocationsStarImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsStarImage == null) {
        break missingId;
      }

      id = R.id.list_item_single_label;
      TextView listItemSingleLabel = ViewBindings.findChildViewById(rootView, id);
      if (listItemSingleLabel == null) {
        break missingId;
      }

      FrameLayout mainLayoutview = (FrameLayout) rootView;

      return new ListItemFavoriteInstructorBinding((FrameLayout) rootView,
          favoriteLocationsStarImage, listItemSingleLabel, mainLayoutview);
    }
    // Reached only by a break; id then holds whichever of the two IDs was found missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
