/*
 * Turns a list of tile description maps into a GridLayout of tile views. Each map has string keys
 * such as tile_type, tile_width, tile_height, col_number, tiles_margin and columns_count. The
 * constructor measures the screen once. layoutForHomeTiles then reads the column count from the
 * first map, sets the square cell size to the screen width divided by the column count, and
 * applies the replacement flags. layoutFromTileList builds each tile through tileForEnum and
 * places it. Placement relies on mTileColumnHeightMatrix, which records the pixel bottom of each
 * grid cell so a tile can be pushed below a taller neighbour in the same grid row.
 */
package com.syterel.com.android.migym.features.home.factory;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.widget.GridLayout;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.features.home.tiles.AbstractTile;
import com.syterel.com.android.migym.features.home.tiles.BlankTile;
import com.syterel.com.android.migym.features.home.tiles.ContentTile;
import com.syterel.com.android.migym.features.home.tiles.HomeScreenImageTile;
import com.syterel.com.android.migym.features.home.tiles.StaticTile;
import com.syterel.com.android.migym.features.home.tiles.TransparentTile;
import com.syterel.com.android.migym.util.file.FileUtil;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.migym.memberme.databinding.TileBlankBinding;
import com.syterel.com.migym.memberme.databinding.TileMigymContentBinding;
import com.syterel.com.migym.memberme.databinding.TileMigymStaticBinding;
import com.syterel.com.migym.memberme.databinding.TileTransparentBinding;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class HomeTileLayoutFactory {

    /**
     * Used in dp and scaled by screen density when no action bar height is stored in preferences.
     */
    private static final int DEFAULT_ACTION_BAR_HEIGHT = 48;
    /**
     * Default padding in dp; it is converted to pixels once in calculateMeasurementsForLayouts.
     */
    private static final int TILE_PADDING = 2;
    /**
     * Keys are the row and column joined as a string ("" + row + col), so row 1, column 2 gives
     * "12". Values are the tile height plus top margin in pixels, which is the bottom edge of that
     * cell. The map is never cleared, so entries from an earlier layout built by the same instance
     * remain.
     */
    private final Map<String, Integer> mTileColumnHeightMatrix = new HashMap<>();
    private final boolean replacePromoWithNotification;
    private final boolean replaceTravelPassWithReciprocalPass;
    /**
     * Screen width and the height below the action bar, in pixels; only x feeds the cell size.
     */
    private Point size;
    /**
     * Side length in pixels of one grid unit; tile widths and heights are whole multiples of it.
     */
    private int singleTileDimension;
    /**
     * Read as the layout margin by layoutParamsForCurrentTile. layoutFromTileList sets it to 0 for
     * each placed tile, and setTilePadding applies tiles_margin as view padding through its own
     * parameter, not this field.
     */
    private int tilePadding;

    public HomeTileLayoutFactory(Context context) {
        // Must run before layoutForHomeTiles, which reads size. The display is measured only here,
        // so a changed window size needs a new factory.
        calculateMeasurementsForLayouts(context);
        replacePromoWithNotification = false; // Flag: When enabled PROMO tiles are replaced with NOTIFICATION tiles.
        replaceTravelPassWithReciprocalPass = false; // Flag: When enabled Travel Pass is replaced with Reciprocal Pass.
    }

    /**
     * Counts the rows needed to lay out the tiles in the given number of columns.
     *
     * @param tilesMapList list
     * @param colCount     count
     * @return int
     */
    private int getRowCountForTileList(List<Map<String, String>> tilesMapList, int colCount) {
        // Sums tile widths from left to right. When the sum passes colCount, a row is counted and
        // the sum restarts at the current tile's width. When it equals colCount exactly, a row is
        // counted and the sum resets. Example with 3 columns and widths 2, 2, 1: the sum is 2,
        // then 4 > 3 gives rows=1 and sum 2, then 3 == 3 gives rows=2 and sum 0, so the result is
        // 2. tile_height is ignored here.
        int rows = 0;
        int tilesWidthCnt = 0;
        for (Map<String, String> map : tilesMapList) {
            int tileWidth;

            try {
                // If the whole value is not an integer, only its first character is parsed, so
                // "2a" gives 2. A null tile_width throws from charAt.
                tileWidth = Integer.parseInt(map.get("tile_width"));
            } catch (Exception e) {
                tileWidth = Integer.parseInt("" + map.get("tile_width").charAt(0));
            }
            tilesWidthCnt += tileWidth;

            if (tilesWidthCnt > colCount) {
                rows++;
                tilesWidthCnt = tileWidth;
            } else if (tilesWidthCnt == colCount) {
                rows++;
                tilesWidthCnt = 0;
            }
        }

        // Tiles width were not fully divided among the columns
        if (tilesWidthCnt > 0) {
            rows += 1;
        }
        return rows;
    }

    /**
     * Builds the grid layout holding the tiles.
     *
     * @param context       Context.
     * @param tilesMapList  Tiles map list.
     * @param numberOfCols int: Number of columns.
     * @return Layout.
     */
    private GridLayout layoutFromTileList(Context context, List<Map<String, String>> tilesMapList, int numberOfCols) {
        // The row count sets the grid size and is used to decide which tiles get last-row padding.
        int numberOfRows = getRowCountForTileList(tilesMapList, numberOfCols);

        GridLayout layout = new GridLayout(context);
        layout.setColumnCount(numberOfCols);
        layout.setRowCount(numberOfRows);

        // rowNumber and colNumber are the placement cursor. prevRowNumber, prevTileHeight and
        // maxHeight track the tallest tile on the current row, which decides whether an
        // overflowing tile starts a new grid row.
        int rowNumber = 0;
        int colNumber = 0;

        int prevRowNumber = 0;
        int prevTileHeight = 0;
        int maxHeight = 0;

        for(Map<String, String> rowMap : tilesMapList) {
            // tile_height, tile_type and col_number must be integer strings; a missing or
            // non-numeric value throws NumberFormatException out to the caller.
            int tileHeight = Integer.parseInt(rowMap.get("tile_height"));
            int tileWidth;
            try {
                tileWidth = Integer.parseInt(rowMap.get("tile_width"));
            } catch (Exception e) {
                tileWidth = Integer.parseInt("" + rowMap.get("tile_width").charAt(0));
            }

            int tileType = Integer.parseInt(rowMap.get("tile_type"));
            AbstractTile.TileType currentTile = AbstractTile.TileType.valueOf(tileType);

            // A null tile, from a type that is disabled, has no images or is not in the switch, is
            // skipped without moving the cursor.
            AbstractTile tile = tileForEnum(context, currentTile, rowMap);

            if (tile != null) {
                tilePadding = 0;
                // Advanced only to detect overflow; after the tile is placed, colNumber is
                // recomputed from col_number.
                colNumber = colNumber + tileWidth;
                // col_number is 1-based in the data and becomes a 0-based grid column.
                int colNumberFromList = Integer.parseInt(rowMap.get("col_number")) - 1;

                if (colNumber > numberOfCols) {
                    //For case where the tile takes all columns of the row and the tiles next to it have different heights
                    if (((prevTileHeight + tileHeight) > maxHeight) || (colNumber - numberOfCols) > 1) {
                        // The code scans the bottoms recorded for every column of the current row.
                        // isSameHeight is set true as soon as two adjacent columns differ, and in
                        // that case rowNumber stays where it is. Example with 3 columns: bottoms
                        // 360, 360, 360 advance to the next row, while bottoms 720, 360, 360 keep
                        // the row, and the tile's top margin from the matrix moves it down.
                        boolean isSameHeight = false;
                        int prevColHeight = 0;
                        for(int j = 0; j <= numberOfCols - 1; j++) {

                            // Missing cells are seeded with 0, so the unboxing get calls below
                            // never see null.
                            String key = "" + rowNumber + j;

                            if (!mTileColumnHeightMatrix.containsKey(key))
                                mTileColumnHeightMatrix.put(key, 0);

                            //Only if previous rows heights were different more than 1 row
                            if (j > 0 && (prevColHeight != mTileColumnHeightMatrix.get(key))) {
                                isSameHeight = true;
                                break;
                            }

                            prevColHeight = mTileColumnHeightMatrix.get("" + rowNumber + j);
                        }

                        if (!isSameHeight)
                            rowNumber++;

                        // The tallest-tile tracking restarts from the tile that opened or
                        // continued this row.
                        maxHeight = tileHeight;
                    }
                }

                //Setting height for tiles which are on the same row only
                if (prevRowNumber == rowNumber && tileHeight > maxHeight) {
                    maxHeight = tileHeight;
                }

                // tiles_margin is in dp and is converted to pixels with rounding: 3 dp at density
                // 1.5 gives (int)(4.5 + 0.5) = 5.
                if (rowMap.containsKey("tiles_margin")) {
                    try {
                        // A non-numeric margin is recorded to Firebase, and the tile is placed
                        // with its padding unchanged.
                        int tilePaddingWithMargin = Integer.parseInt(rowMap.get("tiles_margin"));
                        if (tilePaddingWithMargin == 0)
                            setTilePadding(0, tile, rowNumber, numberOfRows, colNumberFromList);
                        else {
                            float scale = context.getResources().getDisplayMetrics().density;
                            tilePaddingWithMargin = (int) (tilePaddingWithMargin * scale + 0.5f);
                            setTilePadding(tilePaddingWithMargin, tile, rowNumber, numberOfRows, colNumberFromList);
                        }
                    } catch (NumberFormatException n) {
                        FirebaseController.recordException(n);
                    }
                } else {
                    tilePadding = 0;
                }

                // Each tile spans exactly one grid row whatever its tile_height; its pixel height
                // covers the extra rows visually.
                GridLayout.LayoutParams layoutParams = layoutParamsForCurrentTile(rowNumber, colNumberFromList, tileHeight, tileWidth);

                layout.addView(tile, layoutParams);
                // Moves the cursor to the end column of this tile, so the next tile's overflow
                // check starts from there.
                colNumber = colNumberFromList + tileWidth;
                prevRowNumber = rowNumber;
                prevTileHeight = tileHeight;
            }
        }
        return layout;
    }

    /**
     * Add the tile height to the number of times tile row for the positioning.
     *
     * @param rowNumber int: Current row number of the tile.
     * @param colNumber int: Current column number.
     * @param tileHeight int: Height of the tile.
     * @param tileWidth int: Width of the tile.
     * @return LayoutParams.
     */
    private GridLayout.LayoutParams layoutParamsForCurrentTile(int rowNumber, int colNumber, int tileHeight, int tileWidth) {
        // The column span equals the tile width, starting at the 0-based column; the row span is
        // always 1.
        GridLayout.Spec colSpec = GridLayout.spec(colNumber, tileWidth);
        GridLayout.Spec rowSpec = GridLayout.spec(rowNumber, 1);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, colSpec);

        // This key is for the first cell the tile covers; the loop below derives the keys for the
        // other covered cells.
        String key = "" + rowNumber + colNumber;
        // Example: with a 360 px cell, a tile 2 wide and 1 high measures 720 x 360.
        int width = getTileWidth(singleTileDimension, tileWidth);
        int height = getTileHeight(singleTileDimension, tileHeight);

        layoutParams.width = width;
        layoutParams.height = height;

        // The top margin is the recorded bottom of this cell plus padding. If a 720 px tall tile
        // already filled row 0, column 0, another tile placed there gets a 720 px top margin and
        // sits beneath it.
        int topMargin = 0;
        if (mTileColumnHeightMatrix.containsKey(key) && mTileColumnHeightMatrix.get(key) != null) {
            topMargin = mTileColumnHeightMatrix.get(key) + tilePadding;
        } else {
            topMargin = tilePadding;
        }

        int leftMargin = tilePadding;
        int rightMargin = tilePadding;
        int bottomMargin = tilePadding;

        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);

        // Writes the new bottom into every covered column of this row. Example: row 0, column 1,
        // width 2, height 360 and top margin 0 store "01"=360 and "02"=360.
        for (int i = 1; i <= tileWidth; i++) {
            if (i > 1) {
                key = "" + rowNumber + ((i - 1) + colNumber);
            }
            mTileColumnHeightMatrix.put(key, height + topMargin);
        }
        return layoutParams;
    }

    /**
     * Replace promo tile with notification tile, and/or replace travel pass tile with reciprocal pass.
     * When replacePromoWithNotification is true and no NOTIFICATION tile is present, PROMO tiles are replaced by a matching NOTIFICATION tile.
     * When replaceTravelPassWithReciprocalPass is true, DAY_PASS tiles are replaced by a matching RECIPROCAL_PASS tile.
     *
     * @param data List<Map<String, String>>: Data that needs to be checked if replacement is required.
     * @return Updated data.
     */
    private List<Map<String, String>> replaceTilesForOverrideFlags(List<Map<String, String>> data) {
        // The list is copied so that set() does not change the caller's list; null input gives an
        // empty list.
        List<Map<String, String>> replacedData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        if (replacePromoWithNotification) {
            //Check if notification tile is present in the notifications
            boolean notificationTilePresent = false;
            for (int i = 0; i < replacedData.size(); i++) {
                // If any NOTIFICATION tile is present, no PROMO tile is replaced.
                if (Integer.parseInt(replacedData.get(i).get("tile_type")) == AbstractTile.TileType.NOTIFICATION.getInt()) {
                    notificationTilePresent = true;
                    break;
                }
            }

            //If there are no notification tiles, replace all promos with notifications, else leave promos
            if (!notificationTilePresent) {
                for (int i = 0; i < replacedData.size(); i++) {
                    Map<String, String> currentItem = replacedData.get(i);
                    if (Integer.parseInt(currentItem.get("tile_type")) == AbstractTile.TileType.PROMO.getInt()) {
                        int width;
                        try {
                            width = Integer.parseInt(currentItem.get("tile_width"));
                        } catch (Exception e) {
                            width = Integer.parseInt("" + currentItem.get("tile_width").charAt(0));
                        }
                        int height = Integer.parseInt(currentItem.get("tile_height"));
                        // The replacement map holds only type, height and width; other keys from
                        // the PROMO map, such as col_number, are not carried over.
                        Map<String, String> map = new HashMap<>();
                        map.put("tile_type", "" + AbstractTile.TileType.NOTIFICATION.getInt());
                        map.put("tile_height", "" + height);
                        map.put("tile_width", "" + width);
                        replacedData.set(i, map);
                    }
                }
            }
        }

        if (replaceTravelPassWithReciprocalPass) {
            //Replace all DAY_PASS with RECIPROCAL_PASS regardless of position.
            for (int i = 0; i < replacedData.size(); i++) {
                Map<String, String> currentItem = replacedData.get(i);
                if (Objects.equals(currentItem.get("tile_type"), AbstractTile.TileType.DAY_PASS.getInt())) {
                    int width = Integer.parseInt(currentItem.get("tile_width"));
                    int height = Integer.parseInt(currentItem.get("tile_height"));
                    Map<String, String> map = new HashMap<>();
                    map.put("tile_type", "" + AbstractTile.TileType.RECIPROCAL_PASS.getInt());
                    map.put("tile_height", "" + height);
                    map.put("tile_width", "" + width);
                    replacedData.set(i, map);
                }
            }
        }
        return replacedData;
    }

    private void setTileDimensionsForWindow(Point size, int numberOfCols) {
        // Integer division floors the result: 1080 px across 3 columns gives 360, and 1081 gives
        // 360 with 1 px unused.
        singleTileDimension = size.x / numberOfCols;
    }

    private void setTilePadding(int tilePadding, AbstractTile tile, int rowNumber, int numberOfRows, int colNumber) {
        // Converts the 0-based row to 1-based so it can be compared with the row count.
        rowNumber = rowNumber + 1;//numbers start from 0

        // If we are on a last row and the column is 0 (first column) we set it to the typical padding
        if (rowNumber == numberOfRows && colNumber == 0)
            tile.setPadding(tilePadding, tilePadding, tilePadding, tilePadding);

            // If we are on a last row of the tile list, but colNumber is not 0 we still want the padding
            // for the top of the tile, but not the left
        else if (rowNumber == numberOfRows)
            tile.setPadding(0, tilePadding, tilePadding, tilePadding);

            //If colNumber is 0, but we're not on the last row we leave out the bottom padding
        else if (colNumber == 0)
            tile.setPadding(tilePadding, tilePadding, tilePadding, 0);

            // Typical padding below a tile when it is not a encompassed by the cases above
        else
            tile.setPadding(0, tilePadding, tilePadding, 0);


    }

    /**
     * Maps each type to a view. Most types become a StaticTile. Content types become a ContentTile
     * unless GymConfig turns them off. BLANK and TRANSPARENT get no data map. Types not listed
     * return null. The context must be an Activity, because every binding inflates through its
     * layout inflater after a cast.
     */
    private static AbstractTile tileForEnum(Context context, AbstractTile.TileType tileType, Map<String, String> rowMap) {
        AbstractTile tile = null;
        switch (tileType) {
            case FACEBOOK:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case INSTAGRAM_TILE:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case SELF_ACCOUNT:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case APP_LINK:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case TWITTER:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case NOTIFICATION:
            case PROMO:
            case SCHEDULE:
            case MY_SCHEDULE:
            case FAVORITE:
            case ARTICLES:
            case WEB_LINK:
            case NEWS_INFO_TILE:
                GymConfig gymConfig = GymConfig.getInstance();
                // SCHEDULE needs the location schedules feature, while MY_SCHEDULE and FAVORITE
                // both need isMyScheduleEnabled; the other content types are always built.
                if (!(tileType == AbstractTile.TileType.SCHEDULE && !gymConfig.isLocationFeatureSchedulesEnabled() ||
                        tileType == AbstractTile.TileType.MY_SCHEDULE && !gymConfig.isMyScheduleEnabled() || tileType == AbstractTile.TileType.FAVORITE && !gymConfig.isMyScheduleEnabled())) {
                    tile = new ContentTile(context, rowMap, TileMigymContentBinding.inflate(((Activity) context).getLayoutInflater()));
                }
                break;
            case IMAGE:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case YOUTUBE:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case MEMBER_CARD:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case HOME_SCREEN_IMAGE:
                // The gym id comes from preferences, or from the "resultid" file when the
                // preference is null or empty.
                String gymIdFromPreference = Preferences.getSelectedGymIDFromPreference(context);
                if (gymIdFromPreference == null || gymIdFromPreference.isEmpty()){
                    gymIdFromPreference = FileUtil.getStringFromFile(context, "resultid");
                }
                final MiGymRepository miGymDBRepo = MiGymRepository.getInstance(context);
                // The image count is read synchronously; with no stored images for this gym the
                // tile stays null and is skipped.
                long tileCount = miGymDBRepo.getAllHomeScreenImageListCount(gymIdFromPreference);
                if (tileCount > 0)
                    tile = new HomeScreenImageTile(context, rowMap);
                break;
            case CHANGE_LOCATION:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case FEEDBACK:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case CONTACT_US:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case FREE_TRIAL:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case BLANK:
                tile = new BlankTile(context, TileBlankBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case TRANSPARENT:
                tile = new TransparentTile(context, TileTransparentBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case BOOK_IT:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case CHECK_IN:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
            case LOGO:
                tile = new StaticTile(context, rowMap, TileMigymStaticBinding.inflate(((Activity) context).getLayoutInflater()));
                break;
        }

        return tile;
    }

    public GridLayout layoutForHomeTiles(Context context, List<Map<String, String>> tilesMapList) throws ParseException {
        // Column count comes from the first tile; defaults to 3
        int numberOfCols = 3;
        if(tilesMapList == null || (tilesMapList.isEmpty()) || tilesMapList.get(0) == null ||
                (tilesMapList.get(0).get("columns_count") == null)) {
            numberOfCols = 3;
        }else {
            numberOfCols = Integer.parseInt(tilesMapList.get(0).get("columns_count"));
        }

        // The cell size must be set before layout, since layoutParamsForCurrentTile reads it. The
        // column count is read before replacement, so it comes from the caller's first map.
        setTileDimensionsForWindow(size, numberOfCols);
        tilesMapList = replaceTilesForOverrideFlags(tilesMapList);
        return layoutFromTileList(context, tilesMapList, numberOfCols);
    }

    /**
     * Both dimensions multiply the same square cell, so a 1 x 1 tile is square.
     */
    private int getTileHeight(int singleTileDimension, int height) {
        return singleTileDimension * height;
    }

    private int getTileWidth(int singleTileDimension, int width) {
        return singleTileDimension * width;
    }

    private void calculateMeasurementsForLayouts(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // A stored height below 1 falls back to 48 dp, which is 144 px at density 3.
        int supportActionbarHeight = Preferences.getSupportActionBarHeight(context);
        if(supportActionbarHeight < 1){
            supportActionbarHeight = (int) (DEFAULT_ACTION_BAR_HEIGHT * metrics.density);
        }
        size = new Point();
        size.x = metrics.widthPixels;
        size.y = metrics.heightPixels - supportActionbarHeight;
        // Truncated, not rounded: 2 dp at density 2.625 gives (int)5.25 = 5 px.
        tilePadding = (int) (TILE_PADDING * metrics.density);
    }

}
