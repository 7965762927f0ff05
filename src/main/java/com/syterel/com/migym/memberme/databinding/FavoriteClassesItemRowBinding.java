/*
 * Wraps one inflated list-row layout in typed fields for its star image and two text labels, so
 * callers skip repeated id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind resolves each child by id and constructs the instance. bind can also be called
 * directly on a row view that already exists.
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

import com.syterel.com.migym.memberme.R;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@link R.layout#favorite_classes_item_row}.
 */
public final class FavoriteClassesItemRowBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final ImageView favoriteLocationsStarImage;

  /**
   * This is the same object as getRoot returns. bind casts the root to fill it rather than
   * searching for a child.
   */
  @NonNull
  public final FrameLayout mainLayoutview;

  @NonNull
  public final TextView subcategoryName;

  private FavoriteClassesItemRowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView categoryName, @NonNull ImageView favoriteLocationsStarImage,
      @NonNull FrameLayout mainLayoutview, @NonNull TextView subcategoryName) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.favoriteLocationsStarImage = favoriteLocationsStarImage;
    this.mainLayoutview = mainLayoutview;
    this.subcategoryName = subcategoryName;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteClassesItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteClassesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout parameters while keeping the inflated row as
    // the return value. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.favorite_classes_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteClassesItemRowBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with the id that was not found.
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.favorite_locations_star_image;
      ImageView favoriteLocationsStarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsStarImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException, not with the
      // missing-id message.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      id = R.id.subcategory_name;
      TextView subcategoryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subcategoryName == null) {
        break missingId;
      }

      return new FavoriteClassesItemRowBinding((FrameLayout) rootView, categoryName,
          favoriteLocationsStarImage, mainLayoutview, subcategoryName);
    }
    // This is reached only through a break. For example, a row that has both text views but no
    // star image exits at the second check, so id holds favorite_locations_star_image and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
