/*
 * An image carousel tile. It inflates its own layout from the Activity's inflater, so the context
 * must be an Activity. It loads the image URLs for the selected gym, falling back to the id stored
 * in the "resultid" file, and sets up a CustomViewPager. With two or more images, each timer run
 * advances the pager by one page on the main thread. Background, border and corner styling come
 * from the tile data.
 */
package com.syterel.com.android.migym.features.home.tiles;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.custom.viewpager.CustomViewPager;
import com.syterel.com.android.migym.util.custom.viewpager.ViewPagerAdapter;
import com.syterel.com.android.migym.util.file.FileUtil;
import com.syterel.com.android.migym.util.hometiles.HomeTileUtil;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.TileMigymHomeScreenImageBinding;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;

public class HomeScreenImageTile extends AbstractTile{

    /**
     * Held weakly so the tile does not keep the Activity alive; it is read once for the adapter.
     */
    private final WeakReference<Activity> context;
    private final List<String> homeScreenImageURLs;

    private TimerTask swipeTimer;
    private CustomViewPager mCustomViewPager;
    private int radius;
    private boolean infiniteScrollingEnabled;

    public HomeScreenImageTile(Context context, Map<String, String> tileDataFromAPI) {
        super(context,
                TileMigymHomeScreenImageBinding.inflate(((Activity)context).getLayoutInflater()).getRoot());
        // Rebinds the first child view to get typed access to the inflated layout.
        final TileMigymHomeScreenImageBinding binding = TileMigymHomeScreenImageBinding.bind(getChildAt(0));
        this.context = new WeakReference<>((Activity) context);


        String gymresultid = Preferences.getSelectedGymIDFromPreference(context);

        if (gymresultid == null || gymresultid.isEmpty()) {
            gymresultid = FileUtil.getStringFromFile(context, "resultid");
        }
        homeScreenImageURLs = MiGymRepository.getInstance(context).getAllHomeScreenImageUrls(gymresultid);

        if (tileDataFromAPI.containsKey("border_width")) {
            HomeTileUtil.getConvertedPixels(tileDataFromAPI.get("border_width"), context);
        }
        if (tileDataFromAPI.containsKey("border_radius")) {
            // radius stays 0 when the key is absent; the adapter then receives 1 instead.
            radius = HomeTileUtil.getConvertedPixels(tileDataFromAPI.get("border_radius"), context);
        }

        initialiseViewpager();


        setTileBackgroundColor(binding.homeScreenImageTileMainLayout, tileDataFromAPI);

        setTileBorderColor(binding.homeScreenImageTileMainLayout, tileDataFromAPI, context);

        setTileCornerRadius(binding.homeScreenImageTileMainLayout, tileDataFromAPI, context);

    }

    private void initialiseViewpager() {

        // Two or more images turn on infinite scrolling. This same flag decides whether startTimer
        // does anything.
        infiniteScrollingEnabled = homeScreenImageURLs.size() > 1;

        mCustomViewPager = (CustomViewPager) findViewById(R.id.gallery_tile_view_pager);

        ViewPagerAdapter mAdapter = new ViewPagerAdapter(context.get(), this.homeScreenImageURLs, radius == 0 ? 1 : radius, mCustomViewPager, infiniteScrollingEnabled);
        mCustomViewPager.setAdapter(mAdapter);
        mCustomViewPager.setScrollDurationFactor(10.0);
        // Starts at item 1 when there are several images and at 0 otherwise. For example, 3 URLs
        // start at item 1 and a single URL starts at 0.
        mCustomViewPager.setCurrentItem(homeScreenImageURLs.size() <= 1 ? 0 : 1, false);

    }

    private void startNewTimer() {

        final Handler handler = new Handler(Looper.getMainLooper());
        // The task runs off the main thread, so it posts the page change to a main-looper handler.
        final Runnable update = () -> mCustomViewPager.setCurrentItem(mCustomViewPager.getCurrentItem() + 1, true);
        swipeTimer = new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        };
    }

    @Override
    public TileType getType() {
        return TileType.HOME_SCREEN_IMAGE;
    }

    @Override
    public void startTimer() {
        // With zero or one image, no timer is set and the page never advances.
        if (infiniteScrollingEnabled) {
            startNewTimer();
            setUpdateTimer(swipeTimer, 4000);
        }

    }
}
