/*
 * Binds the tile_transparent layout, whose only bound view is its LinearLayout root. bind
 * therefore does no child lookups and exposes the root twice, as getRoot and as
 * transparentTileLayout.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

public final class TileTransparentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout transparentTileLayout;

  private TileTransparentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout transparentTileLayout) {
    this.rootView = rootView;
    this.transparentTileLayout = transparentTileLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.tile_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileTransparentBinding bind(@NonNull View rootView) {
    // With no lookups, this is the only explicit check. A root of another type fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout transparentTileLayout = (LinearLayout) rootView;

    return new TileTransparentBinding((LinearLayout) rootView, transparentTileLayout);
  }
}
