/*
 * Binds the tile_blank layout, whose root LinearLayout is the only view exposed, under both
 * getRoot and blankTileLayout.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

/**
 * Contains Blank Tile
 */

public final class TileBlankBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind performs no child lookup.
   */
  @NonNull
  public final LinearLayout blankTileLayout;

  private TileBlankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blankTileLayout) {
    this.rootView = rootView;
    this.blankTileLayout = blankTileLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.tile_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileBlankBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView. A non-null root that isn't a LinearLayout
    // fails on the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout blankTileLayout = (LinearLayout) rootView;

    return new TileBlankBinding((LinearLayout) rootView, blankTileLayout);
  }
}
