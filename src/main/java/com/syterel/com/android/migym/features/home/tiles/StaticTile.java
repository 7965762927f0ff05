/*
 * A tile with fixed captions. It resolves the tile type from the API data, styles the trial-pass
 * progress bar with the brand color and passes its views to the shared tile setup, giving null for
 * the middle caption. startTimer does nothing, so the text never rotates.
 */
package com.syterel.com.android.migym.features.home.tiles;

import android.content.Context;
import android.widget.ProgressBar;

import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.databinding.TileMigymStaticBinding;

import java.util.Map;

public class StaticTile extends AbstractTile {

    private final TileType tileTypeCode;

    public StaticTile(Context context, Map<String, String> tileDataFromAPI, TileMigymStaticBinding binding) {
        super(context, binding.getRoot());

        tileTypeCode = getCurrentTileType(context, tileDataFromAPI);

        final ProgressBar progressBarForDynamicTiles = ProgressBarController.progressBarWithBrandColorAsBackground(binding.progressBarTrialPass);

        setupHomeTileProperties(context, tileDataFromAPI, tileTypeCode, binding.staticTileMainLayout, binding.captionsLayout,
                binding.staticTileBackgroundImage, binding.staticTileIcon, progressBarForDynamicTiles, binding.staticTileTopCaption, null, binding.staticTileBottomCaption);

    }

    @Override
    public TileType getType() {
        return tileTypeCode;
    }

    @Override
    public void startTimer() {
        //no op

    }

}
