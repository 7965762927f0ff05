/*
 * Binds the tile_abstract layout by keeping only its root View. bind does no lookups and no cast,
 * so it accepts any view type as the root.
 */
package com.syterel.com.migym.memberme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syterel.com.migym.memberme.R;

public final class TileAbstractBinding {
  @NonNull
  private final View rootView;

  private TileAbstractBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TileAbstractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileAbstractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.tile_abstract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileAbstractBinding bind(@NonNull View rootView) {
    // With nothing to look up, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TileAbstractBinding(rootView);
  }
}
