/*
 * A tile whose middle and footer captions cycle through dynamic text. The constructor applies the
 * shared tile setup, reads the caption flags and labels, sets the top caption and starts the
 * timer. Each timer run asks dataListener for text with the current iteration count, advances the
 * count and messages a main-looper handler that shows the text. dynamicText and totalIterations
 * are written by the task and read by the handler.
 */
package com.syterel.com.android.migym.features.home.tiles;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.ProgressBar;

import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.progressbar.ProgressBarController;
import com.syterel.com.migym.memberme.databinding.TileMigymContentBinding;

import java.text.ParseException;
import java.util.Map;
import java.util.TimerTask;

public class ContentTile extends AbstractTile {

    private final TileMigymContentBinding binding;
    private final TileType tileTypeCode;
    private String dynamicText;

    /**
     * Rotation index passed to dataListener. It rises by one on each run and is never reset, even
     * when startTimer makes a new task.
     */
    private int totalIterations = 0;

    private final boolean isDynamicMiddleCaptionEnabled;
    private final String middleCaptionLabelFromAPI;
    private final boolean isDynamicFooterCaptionEnabled;
    private final String bottomCaptionLabelFromAPI;
    private Handler viewHandler;
    protected TimerTask updatePromosTask;


    public ContentTile(Context context, Map<String, String> tileDataFromAPI, TileMigymContentBinding binding) {

        super(context, binding.getRoot());

        this.binding = binding;
        this.tileTypeCode = getCurrentTileType(context, tileDataFromAPI);

        final ProgressBar progressBarForDynamicTiles = ProgressBarController.progressBarWithBrandColorAsBackground(binding.progressBar);

        //Set default MIGYM content tile

        setupHomeTileProperties(context, tileDataFromAPI, tileTypeCode, binding.contentTileMainLayout, binding.captionsLayout,
                binding.contentTileBackgroundImage, binding.contentTileIcon, progressBarForDynamicTiles, binding.contentTileTopCaption,
                binding.contentTileMiddleCaption, binding.contentTileBottomCaption);

        isDynamicMiddleCaptionEnabled = isDynamicMiddleCaptionEnabled(tileDataFromAPI);
        middleCaptionLabelFromAPI = getMiddleCaptionText(tileDataFromAPI);
        isDynamicFooterCaptionEnabled = isDynamicFooterCaptionEnabled(tileDataFromAPI);
        bottomCaptionLabelFromAPI = getFooterCaptionText(tileDataFromAPI);


        boolean isDynamicTopCaptionEnabled = isDynamicTopCaptionEnabled(tileDataFromAPI);
        setupTopCaptionDynamicText(context, tileTypeCode, isDynamicTopCaptionEnabled, binding.contentTileTopCaption);

        setupMiddleAndFooterDynamicText();

    }

    /**
     * A fresh TimerTask is built on each start because a java.util.TimerTask instance cannot be
     * scheduled twice.
     */
    private void createNewTask() {
        updatePromosTask = new TimerTask() {
            @Override
            public void run() {
                try {
                    dynamicText = dataListener.primaryStringForTile(getType(), totalIterations);
                } catch (ParseException e) {
                    // On a parse failure, dynamicText keeps its earlier value, while the counter
                    // still advances and the captions are redrawn.
                    FirebaseController.recordException(e);
                }
                totalIterations += 1;
                viewHandler.obtainMessage(1).sendToTarget();
            }
        };
    }

    private void setupMiddleAndFooterDynamicText() {

        // Bound to the main looper so that the caption views are updated on the UI thread. The
        // message code is not checked.
        viewHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                displayDynamicTextsInTile(tileTypeCode, dynamicText, isDynamicMiddleCaptionEnabled, isDynamicFooterCaptionEnabled,
                        binding.contentTileMiddleCaption, binding.contentTileBottomCaption, middleCaptionLabelFromAPI, bottomCaptionLabelFromAPI);
            }
        };

        // The handler is assigned above first, because the task posts to viewHandler when it runs.
        startTimer();
    }

    @Override
    public TileType getType() {
        return tileTypeCode;
    }

    @Override
    public void startTimer() {

        createNewTask();

        setUpdateTimer(updatePromosTask, 4000);
    }

}
