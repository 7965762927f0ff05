/*
 * An empty tile built on the binding's root view, reported as BLANK.
 */
package com.syterel.com.android.migym.features.home.tiles;

import android.content.Context;

import com.syterel.com.migym.memberme.databinding.TileBlankBinding;

public class BlankTile extends AbstractTile {


    public BlankTile(Context context, TileBlankBinding binding) {
        super(context, binding.getRoot());
    }

    @Override
    public TileType getType() {
        return TileType.BLANK;
    }

    /**
     * Nothing rotates, so there is nothing to schedule.
     */
    @Override
    public void startTimer() {

    }
}
