/*
 * A filler tile reported as BLANK. Its view is the binding's transparentTileLayout rather than the
 * root, and it is painted with the listViewFrame color. It schedules no timer work.
 */
package com.syterel.com.android.migym.features.home.tiles;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.TileTransparentBinding;

public class TransparentTile extends AbstractTile {

    public TransparentTile(Context context, TileTransparentBinding binding) {
        super(context, binding.transparentTileLayout);
        binding.transparentTileLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.listViewFrame));
    }

    @Override
    public TileType getType() {
        return TileType.BLANK;
    }

    @Override
    public void startTimer() {

    }
}
