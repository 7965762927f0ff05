/*
 * Binds one list_item_favorite_locations item: a FrameLayout root holding name, address and
 * distance TextViews, a location ImageView and a star ImageView. Both inflate overloads funnel
 * into bind, which looks up five children in a fixed order (address, distance, image, name, star)
 * and stops at the first one missing. The root itself is also returned as mainLayoutview, so that
 * field and getRoot point at the same FrameLayout. The public fields are final and set once in the
 * private constructor, so a binding keeps the views it was built with.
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

public final class ListItemFavoriteLocationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView favoriteLocationsItemAddress;

  @NonNull
  public final TextView favoriteLocationsItemDistance;

  @NonNull
  public final ImageView favoriteLocationsItemImage;

  @NonNull
  public final TextView favoriteLocationsItemName;

  /**
   * Uses the same ID as the star in the favorite instructor item; lookups stay within this item's
   * root.
   */
  @NonNull
  public final ImageView favoriteLocationsStarImage;

  @NonNull
  public final FrameLayout mainLayoutview;

  private ListItemFavoriteLocationsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView favoriteLocationsItemAddress,
      @NonNull TextView favoriteLocationsItemDistance,
      @NonNull ImageView favoriteLocationsItemImage,
      @NonNull TextView favoriteLocationsItemName,
      @NonNull ImageView favoriteLocationsStarImage,
      @NonNull FrameLayout mainLayoutview) {
    this.rootView = rootView;
    this.favoriteLocationsItemAddress = favoriteLocationsItemAddress;
    this.favoriteLocationsItemDistance = favoriteLocationsItemDistance;
    this.favoriteLocationsItemImage = favoriteLocationsItemImage;
    this.favoriteLocationsItemName = favoriteLocationsItemName;
    this.favoriteLocationsStarImage = favoriteLocationsStarImage;
    this.mainLayoutview = mainLayoutview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavoriteLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavoriteLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_favorite_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavoriteLocationsBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: if both name and star are missing, the message names
    // favorite_locations_item_name, because it is checked first.
    missingId: {
      id = R.id.favorite_locations_item_address;
      TextView favoriteLocationsItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsItemAddress == null) {
        break missingId;
      }

      id = R.id.favorite_locations_item_distance;
      TextView favoriteLocationsItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsItemDistance == null) {
        break missingId;
      }

      id = R.id.favorite_locations_item_image;
      ImageView favoriteLocationsItemImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsItemImage == null) {
        break missingId;
      }

      id = R.id.favorite_locations_item_name;
      TextView favoriteLocationsItemName = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsItemName == null) {
        break missingId;
      }

      id = R.id.favorite_locations_star_image;
      ImageView favoriteLocationsStarImage = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLocationsStarImage == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so missing children are reported before a wrong
      // root type.
      FrameLayout mainLayoutview = (FrameLayout) rootView;

      return new ListItemFavoriteLocationsBinding((FrameLayout) rootView,
          favoriteLocationsItemAddress, favoriteLocationsItemDistance, favoriteLocationsItemImage,
          favoriteLocationsItemName, favoriteLocationsStarImage, mainLayoutview);
    }
    // getResourceName maps the int back to a name like
    // com.syterel.com.migym.memberme:id/favorite_locations_item_distance, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
