/*
 * Maps HomeTile objects to rows of the home_tile table and back, on top of a Room database. The
 * constructor builds two reusable statements over the shared database handle: an insert-or-replace
 * whose bind step writes indices 1 to 68 from a tile's getters, and a delete that empties the
 * table. Two read methods select rows by one or two gym ids, resolve each column index once, then
 * fill a new HomeTile per row through its setters. The write methods run the insert of a whole
 * list, or the delete of all rows, inside one transaction each.
 */
package com.syterel.com.android.migym.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syterel.com.android.migym.data.room.entity.HomeTile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the home_tile table. Tiles are read by the gym id of their home screen.
 */
public final class HomeTileDao_Impl implements HomeTileDao {
    /**
     * Handle to the Room database passed to the constructor; every query, transaction and
     * statement in this class goes through it, so all methods share its transaction state.
     */
    private final RoomDatabase __db;
    /**
     * Holds the insert-or-replace SQL and the bind routine for HomeTile; created once in the
     * constructor and reused by saveHomeTilesData for every list it writes.
     */
    private final EntityInsertionAdapter<HomeTile> __insertionAdapterOfHomeTile;
    /**
     * Reusable DELETE statement for the whole table; deleteHomeTilesData borrows it with acquire
     * and must hand it back with release.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteHomeTilesData;

    /**
     * Builds both statement holders up front but runs no SQL here; the statements are compiled on
     * their first acquire.
     */
    public HomeTileDao_Impl(RoomDatabase roomDatabase) {
        // Kept for the read and transaction calls; both statement holders are given the same
        // database so they compile against it.
        this.__db = roomDatabase;
        // id is AUTOINCREMENT: an unset id (0) is bound as NULL through nullif, so SQLite assigns the
        // next key.
        this.__insertionAdapterOfHomeTile = new EntityInsertionAdapter<HomeTile>(roomDatabase) {
            // Supplies the INSERT text. OR REPLACE means a row that clashes on the key is removed
            // and the new values take its place, so saving a tile whose id is already stored
            // overwrites that row instead of failing. Each column's position in this list is the
            // bind index used below: id is 1, home_screen_main_background_color is 2, and so on up
            // to home_screen_columns_count at 68.
            public String createQuery() {
                return "INSERT OR REPLACE INTO `home_tile` (`id`,`home_screen_main_background_color`,`home_screen_main_background_image`,`chain_id`,`tile_background_color`,`home_screen_id`,`home_screen_gym_id`,`home_screen_type`,`home_screen_margin`,`tile_type`,`tile_row_number`,`tile_column_number`,`tile_social_share_text`,`tile_social_share_url`,`tile_self_account_url`,`tile_order`,`tile_width`,`tile_height`,`tile_on_tap_url`,`tile_show_in_menu`,`tile_background_image_url`,`tile_web_link_url`,`tile_deep_link_url`,`tile_android_package_name`,`tile_border_color`,`tile_border_width`,`tile_border_radius`,`tile_title_enabled`,`tile_title_text`,`tile_title_text_alignment`,`tile_title_font_size`,`tile_title_padding`,`tile_title_margin`,`tile_title_background_color`,`tile_title_font_family`,`tile_title_font_weight`,`tile_title_font_color`,`tile_middle_text`,`tile_middle_text_alignment`,`tile_middle_font_size`,`tile_middle_padding`,`tile_middle_margin`,`tile_middle_background_color`,`tile_middle_font_family`,`tile_middle_font_weight`,`tile_middle_font_color`,`tile_footer_text`,`tile_footer_text_align`,`tile_footer_font_size`,`tile_footer_padding`,`tile_footer_margin`,`tile_footer_background_color`,`tile_footer_font_family`,`tile_footer_font_weight`,`tile_footer_font_color`,`tile_icon_url`,`tile_icon_width`,`tile_icon_height`,`tile_icon_height_in_tile`,`tile_icon_left`,`tile_icon_top`,`use_default_tile_icon`,`tile_footer_text_enabled`,`tile_middle_text_enabled`,`tile_page_ids`,`home_tiles`,`tile_border_enabled`,`home_screen_columns_count`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Copies one tile into the compiled statement by position. Index n must be the nth
            // column named in createQuery; swapping two indices would store each value under the
            // other column without any error, since most of them are bound as strings. Text
            // getters follow one null-or-string pattern, booleans become 1 or 0, and the column
            // count is bound as a number.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, HomeTile homeTile) {
                // Bound as a long with no null branch; the conversion of 0 happens in the SQL, not
                // here. Worked case: id 12 binds 12, nullif leaves it as 12, and OR REPLACE
                // overwrites the stored row with key 12 if there is one.
                supportSQLiteStatement.bindLong(1, homeTile.getId());
                // A null getter result is bound as SQL NULL rather than an empty string, so the
                // read methods, which test isNull first, hand back null again. Every nullable text
                // column below repeats this two-way branch with its own index.
                if (homeTile.getHomeScreenMainBackgroundColor() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, homeTile.getHomeScreenMainBackgroundColor());
                }
                if (homeTile.getHomeScreenMainBackgroundImage() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, homeTile.getHomeScreenMainBackgroundImage());
                }
                if (homeTile.getChainId() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, homeTile.getChainId());
                }
                if (homeTile.getTileBackgroundColor() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, homeTile.getTileBackgroundColor());
                }
                if (homeTile.getHomeScreenId() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, homeTile.getHomeScreenId());
                }
                // The gym id bound at index 7 is the value both read methods filter on with =, so
                // a tile saved with a null gym id can never be found by either of them.
                if (homeTile.getHomeScreenGymId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, homeTile.getHomeScreenGymId());
                }
                if (homeTile.getHomeScreenType() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, homeTile.getHomeScreenType());
                }
                if (homeTile.getHomeScreenMargin() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, homeTile.getHomeScreenMargin());
                }
                if (homeTile.getTileType() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, homeTile.getTileType());
                }
                // Row number, and the column number, order, width and height after it, are bound
                // as strings just like the colour and URL fields, so any numeric meaning is left
                // to whoever parses them after reading.
                if (homeTile.getTileRowNumber() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, homeTile.getTileRowNumber());
                }
                if (homeTile.getTileColumnNumber() == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, homeTile.getTileColumnNumber());
                }
                if (homeTile.getTileSocialShareText() == null) {
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, homeTile.getTileSocialShareText());
                }
                if (homeTile.getTileSocialShareUrl() == null) {
                    supportSQLiteStatement.bindNull(14);
                } else {
                    supportSQLiteStatement.bindString(14, homeTile.getTileSocialShareUrl());
                }
                if (homeTile.getTileSelfAccountUrl() == null) {
                    supportSQLiteStatement.bindNull(15);
                } else {
                    supportSQLiteStatement.bindString(15, homeTile.getTileSelfAccountUrl());
                }
                if (homeTile.getTileOrder() == null) {
                    supportSQLiteStatement.bindNull(16);
                } else {
                    supportSQLiteStatement.bindString(16, homeTile.getTileOrder());
                }
                if (homeTile.getTileWidth() == null) {
                    supportSQLiteStatement.bindNull(17);
                } else {
                    supportSQLiteStatement.bindString(17, homeTile.getTileWidth());
                }
                if (homeTile.getTileHeight() == null) {
                    supportSQLiteStatement.bindNull(18);
                } else {
                    supportSQLiteStatement.bindString(18, homeTile.getTileHeight());
                }
                if (homeTile.getTileOnTapUrl() == null) {
                    supportSQLiteStatement.bindNull(19);
                } else {
                    supportSQLiteStatement.bindString(19, homeTile.getTileOnTapUrl());
                }
                if (homeTile.getTileShowInMenu() == null) {
                    supportSQLiteStatement.bindNull(20);
                } else {
                    supportSQLiteStatement.bindString(20, homeTile.getTileShowInMenu());
                }
                if (homeTile.getTileBackgroundImageUrl() == null) {
                    supportSQLiteStatement.bindNull(21);
                } else {
                    supportSQLiteStatement.bindString(21, homeTile.getTileBackgroundImageUrl());
                }
                if (homeTile.getTileWeblinkUrl() == null) {
                    supportSQLiteStatement.bindNull(22);
                } else {
                    supportSQLiteStatement.bindString(22, homeTile.getTileWeblinkUrl());
                }
                if (homeTile.getTileDeeplinkUrl() == null) {
                    supportSQLiteStatement.bindNull(23);
                } else {
                    supportSQLiteStatement.bindString(23, homeTile.getTileDeeplinkUrl());
                }
                if (homeTile.getTileAndroidPackageName() == null) {
                    supportSQLiteStatement.bindNull(24);
                } else {
                    supportSQLiteStatement.bindString(24, homeTile.getTileAndroidPackageName());
                }
                if (homeTile.getTileBorderColor() == null) {
                    supportSQLiteStatement.bindNull(25);
                } else {
                    supportSQLiteStatement.bindString(25, homeTile.getTileBorderColor());
                }
                if (homeTile.getTileBorderWidth() == null) {
                    supportSQLiteStatement.bindNull(26);
                } else {
                    supportSQLiteStatement.bindString(26, homeTile.getTileBorderWidth());
                }
                if (homeTile.getTileBorderRadius() == null) {
                    supportSQLiteStatement.bindNull(27);
                } else {
                    supportSQLiteStatement.bindString(27, homeTile.getTileBorderRadius());
                }
                // SQLite has no boolean type, so title-enabled is written as 1 for true and 0 for
                // false; the readers turn any nonzero value back into true.
                supportSQLiteStatement.bindLong(28, homeTile.isTileTitleEnabled() ? 1 : 0);
                if (homeTile.getTileTitleText() == null) {
                    supportSQLiteStatement.bindNull(29);
                } else {
                    supportSQLiteStatement.bindString(29, homeTile.getTileTitleText());
                }
                if (homeTile.getTileTitleTextAlignment() == null) {
                    supportSQLiteStatement.bindNull(30);
                } else {
                    supportSQLiteStatement.bindString(30, homeTile.getTileTitleTextAlignment());
                }
                if (homeTile.getTileTitleFontSize() == null) {
                    supportSQLiteStatement.bindNull(31);
                } else {
                    supportSQLiteStatement.bindString(31, homeTile.getTileTitleFontSize());
                }
                if (homeTile.getTileTitlePadding() == null) {
                    supportSQLiteStatement.bindNull(32);
                } else {
                    supportSQLiteStatement.bindString(32, homeTile.getTileTitlePadding());
                }
                if (homeTile.getTileTitleMargin() == null) {
                    supportSQLiteStatement.bindNull(33);
                } else {
                    supportSQLiteStatement.bindString(33, homeTile.getTileTitleMargin());
                }
                if (homeTile.getTileTitleBackgroundColor() == null) {
                    supportSQLiteStatement.bindNull(34);
                } else {
                    supportSQLiteStatement.bindString(34, homeTile.getTileTitleBackgroundColor());
                }
                if (homeTile.getTileTitleFontFamily() == null) {
                    supportSQLiteStatement.bindNull(35);
                } else {
                    supportSQLiteStatement.bindString(35, homeTile.getTileTitleFontFamily());
                }
                if (homeTile.getTileTitleFontWeight() == null) {
                    supportSQLiteStatement.bindNull(36);
                } else {
                    supportSQLiteStatement.bindString(36, homeTile.getTileTitleFontWeight());
                }
                if (homeTile.getTileTitleFontColor() == null) {
                    supportSQLiteStatement.bindNull(37);
                } else {
                    supportSQLiteStatement.bindString(37, homeTile.getTileTitleFontColor());
                }
                if (homeTile.getTileMiddleText() == null) {
                    supportSQLiteStatement.bindNull(38);
                } else {
                    supportSQLiteStatement.bindString(38, homeTile.getTileMiddleText());
                }
                if (homeTile.getTileMiddleTextAlignment() == null) {
                    supportSQLiteStatement.bindNull(39);
                } else {
                    supportSQLiteStatement.bindString(39, homeTile.getTileMiddleTextAlignment());
                }
                if (homeTile.getTileMiddleFontSize() == null) {
                    supportSQLiteStatement.bindNull(40);
                } else {
                    supportSQLiteStatement.bindString(40, homeTile.getTileMiddleFontSize());
                }
                if (homeTile.getTileMiddlePadding() == null) {
                    supportSQLiteStatement.bindNull(41);
                } else {
                    supportSQLiteStatement.bindString(41, homeTile.getTileMiddlePadding());
                }
                if (homeTile.getTileMiddleMargin() == null) {
                    supportSQLiteStatement.bindNull(42);
                } else {
                    supportSQLiteStatement.bindString(42, homeTile.getTileMiddleMargin());
                }
                if (homeTile.getTileMiddleBackgroundColor() == null) {
                    supportSQLiteStatement.bindNull(43);
                } else {
                    supportSQLiteStatement.bindString(43, homeTile.getTileMiddleBackgroundColor());
                }
                if (homeTile.getTileMiddleFontFamily() == null) {
                    supportSQLiteStatement.bindNull(44);
                } else {
                    supportSQLiteStatement.bindString(44, homeTile.getTileMiddleFontFamily());
                }
                if (homeTile.getTileMiddleFontWeight() == null) {
                    supportSQLiteStatement.bindNull(45);
                } else {
                    supportSQLiteStatement.bindString(45, homeTile.getTileMiddleFontWeight());
                }
                if (homeTile.getTileMiddleFontColor() == null) {
                    supportSQLiteStatement.bindNull(46);
                } else {
                    supportSQLiteStatement.bindString(46, homeTile.getTileMiddleFontColor());
                }
                if (homeTile.getTileFooterText() == null) {
                    supportSQLiteStatement.bindNull(47);
                } else {
                    supportSQLiteStatement.bindString(47, homeTile.getTileFooterText());
                }
                if (homeTile.getTileFooterTextAlign() == null) {
                    supportSQLiteStatement.bindNull(48);
                } else {
                    supportSQLiteStatement.bindString(48, homeTile.getTileFooterTextAlign());
                }
                if (homeTile.getTileFooterFontSize() == null) {
                    supportSQLiteStatement.bindNull(49);
                } else {
                    supportSQLiteStatement.bindString(49, homeTile.getTileFooterFontSize());
                }
                if (homeTile.getTileFooterPadding() == null) {
                    supportSQLiteStatement.bindNull(50);
                } else {
                    supportSQLiteStatement.bindString(50, homeTile.getTileFooterPadding());
                }
                if (homeTile.getTileFooterMargin() == null) {
                    supportSQLiteStatement.bindNull(51);
                } else {
                    supportSQLiteStatement.bindString(51, homeTile.getTileFooterMargin());
                }
                if (homeTile.getTileFooterBackgroundColor() == null) {
                    supportSQLiteStatement.bindNull(52);
                } else {
                    supportSQLiteStatement.bindString(52, homeTile.getTileFooterBackgroundColor());
                }
                if (homeTile.getTileFooterFontFamily() == null) {
                    supportSQLiteStatement.bindNull(53);
                } else {
                    supportSQLiteStatement.bindString(53, homeTile.getTileFooterFontFamily());
                }
                if (homeTile.getTileFooterFontWeight() == null) {
                    supportSQLiteStatement.bindNull(54);
                } else {
                    supportSQLiteStatement.bindString(54, homeTile.getTileFooterFontWeight());
                }
                if (homeTile.getTileFooterFontColor() == null) {
                    supportSQLiteStatement.bindNull(55);
                } else {
                    supportSQLiteStatement.bindString(55, homeTile.getTileFooterFontColor());
                }
                if (homeTile.getTileIconUrl() == null) {
                    supportSQLiteStatement.bindNull(56);
                } else {
                    supportSQLiteStatement.bindString(56, homeTile.getTileIconUrl());
                }
                if (homeTile.getTileIconWidth() == null) {
                    supportSQLiteStatement.bindNull(57);
                } else {
                    supportSQLiteStatement.bindString(57, homeTile.getTileIconWidth());
                }
                if (homeTile.getTileIconHeight() == null) {
                    supportSQLiteStatement.bindNull(58);
                } else {
                    supportSQLiteStatement.bindString(58, homeTile.getTileIconHeight());
                }
                if (homeTile.getTileIconHeightInTile() == null) {
                    supportSQLiteStatement.bindNull(59);
                } else {
                    supportSQLiteStatement.bindString(59, homeTile.getTileIconHeightInTile());
                }
                if (homeTile.getTileIconLeft() == null) {
                    supportSQLiteStatement.bindNull(60);
                } else {
                    supportSQLiteStatement.bindString(60, homeTile.getTileIconLeft());
                }
                if (homeTile.getTileIconTop() == null) {
                    supportSQLiteStatement.bindNull(61);
                } else {
                    supportSQLiteStatement.bindString(61, homeTile.getTileIconTop());
                }
                // Three flags in a row, at indices 62, 63 and 64, each written as 1 or 0; their
                // order here must match use_default_tile_icon, tile_footer_text_enabled and
                // tile_middle_text_enabled in the column list.
                supportSQLiteStatement.bindLong(62, homeTile.isUseDefaultTileIcon() ? 1 : 0);
                supportSQLiteStatement.bindLong(63, homeTile.isTileFooterTextEnabled() ? 1 : 0);
                supportSQLiteStatement.bindLong(64, homeTile.isTileMiddleTextEnabled() ? 1 : 0);
                // The page ids travel as one string in a single column; no converter splits them,
                // so whatever format the caller puts in comes back unchanged.
                if (homeTile.getTilePageIds() == null) {
                    supportSQLiteStatement.bindNull(65);
                } else {
                    supportSQLiteStatement.bindString(65, homeTile.getTilePageIds());
                }
                // hasHomeTiles feeds the home_tiles column at index 66 as 1 or 0, read back later
                // through setHomeTiles.
                supportSQLiteStatement.bindLong(66, homeTile.hasHomeTiles() ? 1 : 0);
                supportSQLiteStatement.bindLong(67, homeTile.isTileBorderEnabled() ? 1 : 0);
                // The column count is bound as a number with no null branch, and it takes the last
                // index, matching the final column in the INSERT list.
                supportSQLiteStatement.bindLong(68, homeTile.getHomeScreenColumnsCount());
            }
        };
        // The delete has no parameters and no WHERE clause, so one shared instance serves every
        // call and each run removes every tile, for all gyms at once.
        this.__preparedStmtOfDeleteHomeTilesData = new SharedSQLiteStatement(roomDatabase) {
            public String createQuery() {
                return "DELETE FROM home_tile";
            }
        };
    }

    /**
     * Returns an empty list because none of the columns here needs a type converter: every field
     * maps straight to a string or an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Runs the single-id query and turns each matching row into a new HomeTile. Passing null binds
     * NULL, and since = is never true against NULL in SQL, a null gymId returns an empty list, not
     * the tiles whose gym id is null. An id with no tiles also gives an empty list; the method
     * never returns null. The SQL has no ORDER BY, so callers that need tiles in a set order must
     * sort the list themselves.
     */
    public List<HomeTile> getAllHomeTilesForGymId(String gymId) {
        // Takes a query object from Room's shared pool with room for one argument; the finally
        // block returns it through release on every path, including when reading throws.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM home_tile WHERE home_screen_gym_id =?", 1);
        if (gymId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, gymId);
        }
        // Room's guard that this blocking read is not issued from inside a suspending transaction;
        // it throws if it is, before any cursor is opened.
        this.__db.assertNotSuspendingTransaction();
        // Opens the cursor; false asks Room not to copy the rows into memory first, and null means
        // the query cannot be cancelled from outside.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Each column index is looked up by name once, before the loop, so each row costs only
            // indexed reads. The lookup throws IllegalArgumentException if a name is absent from
            // the result, which is how a column renamed in the table but not here shows up.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "home_screen_main_background_color");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "home_screen_main_background_image");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "chain_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "tile_background_color");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "home_screen_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "home_screen_gym_id");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "home_screen_type");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "home_screen_margin");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "tile_type");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "tile_row_number");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "tile_column_number");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "tile_social_share_text");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "tile_social_share_url");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "tile_self_account_url");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "tile_order");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "tile_width");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "tile_height");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "tile_on_tap_url");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "tile_show_in_menu");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "tile_background_image_url");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "tile_web_link_url");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "tile_deep_link_url");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "tile_android_package_name");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "tile_border_color");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "tile_border_width");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "tile_border_radius");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_enabled");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_text");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_text_alignment");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_font_size");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_padding");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_margin");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_background_color");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_font_family");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_font_weight");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_font_color");
            int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_text");
            int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_text_alignment");
            int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_font_size");
            int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_padding");
            int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_margin");
            int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_background_color");
            int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_font_family");
            int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_font_weight");
            int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_font_color");
            int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_text");
            int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_text_align");
            int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_font_size");
            int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_padding");
            int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_margin");
            int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_background_color");
            int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_font_family");
            int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_font_weight");
            int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_font_color");
            int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "tile_icon_url");
            int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "tile_icon_width");
            int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "tile_icon_height");
            int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "tile_icon_height_in_tile");
            int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "tile_icon_left");
            int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query, "tile_icon_top");
            int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query, "use_default_tile_icon");
            int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_text_enabled");
            int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_text_enabled");
            int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query, "tile_page_ids");
            int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query, "home_tiles");
            int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query, "tile_border_enabled");
            int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query, "home_screen_columns_count");
            // The list is sized from the cursor's row count up front. With no matching rows the
            // loop body never runs and this empty list is what the caller gets.
            ArrayList arrayList = new ArrayList(query.getCount());
            // moveToNext starts from before the first row, so the first call lands on row one and
            // the loop ends when it returns false after the last.
            while (query.moveToNext()) {
                HomeTile homeTile = new HomeTile();
                // The id is read back as an int. Each of the 68 columns is copied through its
                // setter on every row, so each field of the returned tile comes from the stored
                // row.
                homeTile.setId(query.getInt(columnIndexOrThrow));
                // Each text column is tested with isNull before getString, so a stored NULL comes
                // back as Java null explicitly, mirroring the bindNull branch in bind.
                homeTile.setHomeScreenMainBackgroundColor(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                homeTile.setHomeScreenMainBackgroundImage(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                homeTile.setChainId(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                homeTile.setTileBackgroundColor(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                homeTile.setHomeScreenId(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                homeTile.setHomeScreenGymId(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                homeTile.setHomeScreenType(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                homeTile.setHomeScreenMargin(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                homeTile.setTileType(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                homeTile.setTileRowNumber(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                homeTile.setTileColumnNumber(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                homeTile.setTileSocialShareText(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                homeTile.setTileSocialShareUrl(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                homeTile.setTileSelfAccountUrl(query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                homeTile.setTileOrder(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16));
                homeTile.setTileWidth(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                homeTile.setTileHeight(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18));
                homeTile.setTileOnTapUrl(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                homeTile.setTileShowInMenu(query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20));
                homeTile.setTileBackgroundImageUrl(query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21));
                homeTile.setTileWeblinkUrl(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                homeTile.setTileDeeplinkUrl(query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23));
                homeTile.setTileAndroidPackageName(query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24));
                homeTile.setTileBorderColor(query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25));
                homeTile.setTileBorderWidth(query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26));
                homeTile.setTileBorderRadius(query.isNull(columnIndexOrThrow27) ? null : query.getString(columnIndexOrThrow27));
                // Reads the title flag as an int and treats any nonzero value as true; a stored 1
                // from bind gives true, 0 gives false.
                homeTile.setTileTitleEnabled(query.getInt(columnIndexOrThrow28) != 0);
                homeTile.setTileTitleText(query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29));
                homeTile.setTileTitleTextAlignment(query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30));
                homeTile.setTileTitleFontSize(query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31));
                homeTile.setTileTitlePadding(query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32));
                homeTile.setTileTitleMargin(query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33));
                homeTile.setTileTitleBackgroundColor(query.isNull(columnIndexOrThrow34) ? null : query.getString(columnIndexOrThrow34));
                homeTile.setTileTitleFontFamily(query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35));
                homeTile.setTileTitleFontWeight(query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36));
                homeTile.setTileTitleFontColor(query.isNull(columnIndexOrThrow37) ? null : query.getString(columnIndexOrThrow37));
                homeTile.setTileMiddleText(query.isNull(columnIndexOrThrow38) ? null : query.getString(columnIndexOrThrow38));
                homeTile.setTileMiddleTextAlignment(query.isNull(columnIndexOrThrow39) ? null : query.getString(columnIndexOrThrow39));
                homeTile.setTileMiddleFontSize(query.isNull(columnIndexOrThrow40) ? null : query.getString(columnIndexOrThrow40));
                homeTile.setTileMiddlePadding(query.isNull(columnIndexOrThrow41) ? null : query.getString(columnIndexOrThrow41));
                homeTile.setTileMiddleMargin(query.isNull(columnIndexOrThrow42) ? null : query.getString(columnIndexOrThrow42));
                homeTile.setTileMiddleBackgroundColor(query.isNull(columnIndexOrThrow43) ? null : query.getString(columnIndexOrThrow43));
                homeTile.setTileMiddleFontFamily(query.isNull(columnIndexOrThrow44) ? null : query.getString(columnIndexOrThrow44));
                homeTile.setTileMiddleFontWeight(query.isNull(columnIndexOrThrow45) ? null : query.getString(columnIndexOrThrow45));
                homeTile.setTileMiddleFontColor(query.isNull(columnIndexOrThrow46) ? null : query.getString(columnIndexOrThrow46));
                homeTile.setTileFooterText(query.isNull(columnIndexOrThrow47) ? null : query.getString(columnIndexOrThrow47));
                homeTile.setTileFooterTextAlign(query.isNull(columnIndexOrThrow48) ? null : query.getString(columnIndexOrThrow48));
                homeTile.setTileFooterFontSize(query.isNull(columnIndexOrThrow49) ? null : query.getString(columnIndexOrThrow49));
                homeTile.setTileFooterPadding(query.isNull(columnIndexOrThrow50) ? null : query.getString(columnIndexOrThrow50));
                homeTile.setTileFooterMargin(query.isNull(columnIndexOrThrow51) ? null : query.getString(columnIndexOrThrow51));
                homeTile.setTileFooterBackgroundColor(query.isNull(columnIndexOrThrow52) ? null : query.getString(columnIndexOrThrow52));
                homeTile.setTileFooterFontFamily(query.isNull(columnIndexOrThrow53) ? null : query.getString(columnIndexOrThrow53));
                homeTile.setTileFooterFontWeight(query.isNull(columnIndexOrThrow54) ? null : query.getString(columnIndexOrThrow54));
                homeTile.setTileFooterFontColor(query.isNull(columnIndexOrThrow55) ? null : query.getString(columnIndexOrThrow55));
                homeTile.setTileIconUrl(query.isNull(columnIndexOrThrow56) ? null : query.getString(columnIndexOrThrow56));
                homeTile.setTileIconWidth(query.isNull(columnIndexOrThrow57) ? null : query.getString(columnIndexOrThrow57));
                homeTile.setTileIconHeight(query.isNull(columnIndexOrThrow58) ? null : query.getString(columnIndexOrThrow58));
                homeTile.setTileIconHeightInTile(query.isNull(columnIndexOrThrow59) ? null : query.getString(columnIndexOrThrow59));
                homeTile.setTileIconLeft(query.isNull(columnIndexOrThrow60) ? null : query.getString(columnIndexOrThrow60));
                homeTile.setTileIconTop(query.isNull(columnIndexOrThrow61) ? null : query.getString(columnIndexOrThrow61));
                // The default-icon, footer-text and middle-text flags use the same nonzero-is-true
                // rule; each reads by its own looked-up index, so the order of these lines does
                // not matter, only the column names.
                homeTile.setUseDefaultTileIcon(query.getInt(columnIndexOrThrow62) != 0);
                homeTile.setTileFooterTextEnabled(query.getInt(columnIndexOrThrow63) != 0);
                homeTile.setTileMiddleTextEnabled(query.getInt(columnIndexOrThrow64) != 0);
                homeTile.setTilePageIds(query.isNull(columnIndexOrThrow65) ? null : query.getString(columnIndexOrThrow65));
                // home_tiles comes back through setHomeTiles as a boolean, the counterpart of
                // hasHomeTiles in bind.
                homeTile.setHomeTiles(query.getInt(columnIndexOrThrow66) != 0);
                homeTile.setTileBorderEnabled(query.getInt(columnIndexOrThrow67) != 0);
                // The column count is taken as a plain int with no null test, as it was bound
                // without one.
                homeTile.setHomeScreenColumnsCount(query.getInt(columnIndexOrThrow68));
                // Each row adds a new HomeTile, so callers own the returned objects and changing
                // one does not touch the database until it is saved again.
                arrayList.add(homeTile);
            }
            // The return value is fixed here, but the finally block still runs before control
            // leaves, so the caller gets a list of plain objects with no open cursor behind them.
            return arrayList;
        } finally {
            // Closing the cursor, then releasing the query back to the pool, runs even if a column
            // lookup or read throws, so an error leaves no cursor open.
            query.close();
            acquire.release();
        }
    }

    /**
     * Same read as getAllHomeTilesForGymId, widened to rows whose gym id equals either argument.
     * Rows of both ids come back in one list, in no order set by the SQL. A row matches the WHERE
     * at most once, so passing the same id twice gives no duplicates. A null argument binds NULL
     * and that side matches nothing, leaving a one-id query; both null give an empty list.
     */
    public List<HomeTile> getAllHomeTilesForBlankGymId(String gymId, String blankGymId) {
        // The 2 reserves two argument slots: position 1 for gymId and position 2 for blankGymId,
        // in the order the placeholders appear in the WHERE clause.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM home_tile WHERE home_screen_gym_id =? OR home_screen_gym_id =?", 2);
        if (gymId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, gymId);
        }
        // blankGymId is bound on its own, with the same null-to-NULL rule as gymId, so either
        // argument can be null without affecting the other.
        if (blankGymId == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, blankGymId);
        }
        // Same guard against being called inside a suspending transaction, checked before the
        // cursor opens.
        this.__db.assertNotSuspendingTransaction();
        // Opens an uncopied, non-cancellable cursor, exactly as the single-id read does.
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            // Column indices are resolved here again rather than shared with the other read; a
            // column added to the table needs its lookup and setter in both methods, or one of
            // them returns tiles with that field left as the HomeTile constructor set it.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "home_screen_main_background_color");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "home_screen_main_background_image");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "chain_id");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "tile_background_color");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "home_screen_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "home_screen_gym_id");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "home_screen_type");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "home_screen_margin");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "tile_type");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "tile_row_number");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "tile_column_number");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "tile_social_share_text");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "tile_social_share_url");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "tile_self_account_url");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "tile_order");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "tile_width");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "tile_height");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "tile_on_tap_url");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "tile_show_in_menu");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "tile_background_image_url");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(query, "tile_web_link_url");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(query, "tile_deep_link_url");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(query, "tile_android_package_name");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(query, "tile_border_color");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(query, "tile_border_width");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(query, "tile_border_radius");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_enabled");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_text");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_text_alignment");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_font_size");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_padding");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_margin");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_background_color");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_font_family");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_font_weight");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(query, "tile_title_font_color");
            int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_text");
            int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_text_alignment");
            int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_font_size");
            int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_padding");
            int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_margin");
            int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_background_color");
            int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_font_family");
            int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_font_weight");
            int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_font_color");
            int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_text");
            int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_text_align");
            int columnIndexOrThrow49 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_font_size");
            int columnIndexOrThrow50 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_padding");
            int columnIndexOrThrow51 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_margin");
            int columnIndexOrThrow52 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_background_color");
            int columnIndexOrThrow53 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_font_family");
            int columnIndexOrThrow54 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_font_weight");
            int columnIndexOrThrow55 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_font_color");
            int columnIndexOrThrow56 = CursorUtil.getColumnIndexOrThrow(query, "tile_icon_url");
            int columnIndexOrThrow57 = CursorUtil.getColumnIndexOrThrow(query, "tile_icon_width");
            int columnIndexOrThrow58 = CursorUtil.getColumnIndexOrThrow(query, "tile_icon_height");
            int columnIndexOrThrow59 = CursorUtil.getColumnIndexOrThrow(query, "tile_icon_height_in_tile");
            int columnIndexOrThrow60 = CursorUtil.getColumnIndexOrThrow(query, "tile_icon_left");
            int columnIndexOrThrow61 = CursorUtil.getColumnIndexOrThrow(query, "tile_icon_top");
            int columnIndexOrThrow62 = CursorUtil.getColumnIndexOrThrow(query, "use_default_tile_icon");
            int columnIndexOrThrow63 = CursorUtil.getColumnIndexOrThrow(query, "tile_footer_text_enabled");
            int columnIndexOrThrow64 = CursorUtil.getColumnIndexOrThrow(query, "tile_middle_text_enabled");
            int columnIndexOrThrow65 = CursorUtil.getColumnIndexOrThrow(query, "tile_page_ids");
            int columnIndexOrThrow66 = CursorUtil.getColumnIndexOrThrow(query, "home_tiles");
            int columnIndexOrThrow67 = CursorUtil.getColumnIndexOrThrow(query, "tile_border_enabled");
            int columnIndexOrThrow68 = CursorUtil.getColumnIndexOrThrow(query, "home_screen_columns_count");
            // Capacity comes from the row count across both gym ids together; when neither id has
            // tiles the loop is skipped and an empty list is returned.
            ArrayList arrayList = new ArrayList(query.getCount());
            // One pass over the combined rows, in whatever order the cursor yields them.
            while (query.moveToNext()) {
                HomeTile homeTile = new HomeTile();
                // The body below mirrors the single-id loop line for line, so a change to how a
                // field is read belongs in both methods.
                homeTile.setId(query.getInt(columnIndexOrThrow));
                homeTile.setHomeScreenMainBackgroundColor(query.isNull(columnIndexOrThrow2) ? null : query.getString(columnIndexOrThrow2));
                homeTile.setHomeScreenMainBackgroundImage(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                homeTile.setChainId(query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4));
                homeTile.setTileBackgroundColor(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                homeTile.setHomeScreenId(query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6));
                // Because the list mixes both ids, this field is what tells a caller whether a
                // tile belongs to gymId or to blankGymId.
                homeTile.setHomeScreenGymId(query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7));
                homeTile.setHomeScreenType(query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8));
                homeTile.setHomeScreenMargin(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                homeTile.setTileType(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                homeTile.setTileRowNumber(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                homeTile.setTileColumnNumber(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                homeTile.setTileSocialShareText(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                homeTile.setTileSocialShareUrl(query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14));
                homeTile.setTileSelfAccountUrl(query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                homeTile.setTileOrder(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16));
                homeTile.setTileWidth(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                homeTile.setTileHeight(query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18));
                homeTile.setTileOnTapUrl(query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19));
                homeTile.setTileShowInMenu(query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20));
                homeTile.setTileBackgroundImageUrl(query.isNull(columnIndexOrThrow21) ? null : query.getString(columnIndexOrThrow21));
                homeTile.setTileWeblinkUrl(query.isNull(columnIndexOrThrow22) ? null : query.getString(columnIndexOrThrow22));
                homeTile.setTileDeeplinkUrl(query.isNull(columnIndexOrThrow23) ? null : query.getString(columnIndexOrThrow23));
                homeTile.setTileAndroidPackageName(query.isNull(columnIndexOrThrow24) ? null : query.getString(columnIndexOrThrow24));
                homeTile.setTileBorderColor(query.isNull(columnIndexOrThrow25) ? null : query.getString(columnIndexOrThrow25));
                homeTile.setTileBorderWidth(query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26));
                homeTile.setTileBorderRadius(query.isNull(columnIndexOrThrow27) ? null : query.getString(columnIndexOrThrow27));
                // Worked case of the flag rule: a tile saved with title enabled was bound as 1, so
                // getInt gives 1, 1 != 0 is true, and setTileTitleEnabled(true) restores it.
                homeTile.setTileTitleEnabled(query.getInt(columnIndexOrThrow28) != 0);
                homeTile.setTileTitleText(query.isNull(columnIndexOrThrow29) ? null : query.getString(columnIndexOrThrow29));
                homeTile.setTileTitleTextAlignment(query.isNull(columnIndexOrThrow30) ? null : query.getString(columnIndexOrThrow30));
                homeTile.setTileTitleFontSize(query.isNull(columnIndexOrThrow31) ? null : query.getString(columnIndexOrThrow31));
                homeTile.setTileTitlePadding(query.isNull(columnIndexOrThrow32) ? null : query.getString(columnIndexOrThrow32));
                homeTile.setTileTitleMargin(query.isNull(columnIndexOrThrow33) ? null : query.getString(columnIndexOrThrow33));
                homeTile.setTileTitleBackgroundColor(query.isNull(columnIndexOrThrow34) ? null : query.getString(columnIndexOrThrow34));
                homeTile.setTileTitleFontFamily(query.isNull(columnIndexOrThrow35) ? null : query.getString(columnIndexOrThrow35));
                homeTile.setTileTitleFontWeight(query.isNull(columnIndexOrThrow36) ? null : query.getString(columnIndexOrThrow36));
                homeTile.setTileTitleFontColor(query.isNull(columnIndexOrThrow37) ? null : query.getString(columnIndexOrThrow37));
                homeTile.setTileMiddleText(query.isNull(columnIndexOrThrow38) ? null : query.getString(columnIndexOrThrow38));
                homeTile.setTileMiddleTextAlignment(query.isNull(columnIndexOrThrow39) ? null : query.getString(columnIndexOrThrow39));
                homeTile.setTileMiddleFontSize(query.isNull(columnIndexOrThrow40) ? null : query.getString(columnIndexOrThrow40));
                homeTile.setTileMiddlePadding(query.isNull(columnIndexOrThrow41) ? null : query.getString(columnIndexOrThrow41));
                homeTile.setTileMiddleMargin(query.isNull(columnIndexOrThrow42) ? null : query.getString(columnIndexOrThrow42));
                homeTile.setTileMiddleBackgroundColor(query.isNull(columnIndexOrThrow43) ? null : query.getString(columnIndexOrThrow43));
                homeTile.setTileMiddleFontFamily(query.isNull(columnIndexOrThrow44) ? null : query.getString(columnIndexOrThrow44));
                homeTile.setTileMiddleFontWeight(query.isNull(columnIndexOrThrow45) ? null : query.getString(columnIndexOrThrow45));
                homeTile.setTileMiddleFontColor(query.isNull(columnIndexOrThrow46) ? null : query.getString(columnIndexOrThrow46));
                homeTile.setTileFooterText(query.isNull(columnIndexOrThrow47) ? null : query.getString(columnIndexOrThrow47));
                homeTile.setTileFooterTextAlign(query.isNull(columnIndexOrThrow48) ? null : query.getString(columnIndexOrThrow48));
                homeTile.setTileFooterFontSize(query.isNull(columnIndexOrThrow49) ? null : query.getString(columnIndexOrThrow49));
                homeTile.setTileFooterPadding(query.isNull(columnIndexOrThrow50) ? null : query.getString(columnIndexOrThrow50));
                homeTile.setTileFooterMargin(query.isNull(columnIndexOrThrow51) ? null : query.getString(columnIndexOrThrow51));
                homeTile.setTileFooterBackgroundColor(query.isNull(columnIndexOrThrow52) ? null : query.getString(columnIndexOrThrow52));
                homeTile.setTileFooterFontFamily(query.isNull(columnIndexOrThrow53) ? null : query.getString(columnIndexOrThrow53));
                homeTile.setTileFooterFontWeight(query.isNull(columnIndexOrThrow54) ? null : query.getString(columnIndexOrThrow54));
                homeTile.setTileFooterFontColor(query.isNull(columnIndexOrThrow55) ? null : query.getString(columnIndexOrThrow55));
                homeTile.setTileIconUrl(query.isNull(columnIndexOrThrow56) ? null : query.getString(columnIndexOrThrow56));
                homeTile.setTileIconWidth(query.isNull(columnIndexOrThrow57) ? null : query.getString(columnIndexOrThrow57));
                homeTile.setTileIconHeight(query.isNull(columnIndexOrThrow58) ? null : query.getString(columnIndexOrThrow58));
                homeTile.setTileIconHeightInTile(query.isNull(columnIndexOrThrow59) ? null : query.getString(columnIndexOrThrow59));
                homeTile.setTileIconLeft(query.isNull(columnIndexOrThrow60) ? null : query.getString(columnIndexOrThrow60));
                homeTile.setTileIconTop(query.isNull(columnIndexOrThrow61) ? null : query.getString(columnIndexOrThrow61));
                // Default-icon, footer and middle flags, each restored with the nonzero-is-true
                // rule from the 1 or 0 written by bind.
                homeTile.setUseDefaultTileIcon(query.getInt(columnIndexOrThrow62) != 0);
                homeTile.setTileFooterTextEnabled(query.getInt(columnIndexOrThrow63) != 0);
                homeTile.setTileMiddleTextEnabled(query.getInt(columnIndexOrThrow64) != 0);
                homeTile.setTilePageIds(query.isNull(columnIndexOrThrow65) ? null : query.getString(columnIndexOrThrow65));
                // home_tiles flag restored as a boolean, paired with hasHomeTiles on the write
                // side.
                homeTile.setHomeTiles(query.getInt(columnIndexOrThrow66) != 0);
                homeTile.setTileBorderEnabled(query.getInt(columnIndexOrThrow67) != 0);
                // Last field; after it every one of the 68 columns of the row has been copied onto
                // the tile.
                homeTile.setHomeScreenColumnsCount(query.getInt(columnIndexOrThrow68));
                arrayList.add(homeTile);
            }
            // The combined list leaves the method only after the finally block has closed the
            // cursor and freed the query.
            return arrayList;
        } finally {
            // Cursor closed on every exit path, including a failed column lookup before the loop.
            query.close();
            // Query object returned to the shared pool so later reads can reuse it.
            acquire.release();
        }
    }

    /**
     * Writes the whole list in one transaction through the insert-or-replace adapter. If any
     * insert throws, setTransactionSuccessful is skipped and endTransaction rolls back every tile
     * of this call, so a list is saved completely or not at all. An empty list commits a
     * transaction that changes nothing. Rows already in the table that are not in the list are
     * kept; to replace a gym's tiles fully, deleteHomeTilesData must run first.
     */
    public void saveHomeTilesData(List<HomeTile> homeTileList) {
        // Checked before beginTransaction, so a call from a suspending transaction throws without
        // opening a transaction.
        this.__db.assertNotSuspendingTransaction();
        // Starts the transaction that the endTransaction in finally must close; the try begins
        // right after so no path can skip that call.
        this.__db.beginTransaction();
        try {
            // Loops over the list inside the adapter, reusing one compiled statement and calling
            // bind once per tile before each insert.
            this.__insertionAdapterOfHomeTile.insert(homeTileList);
            // Marks the transaction for commit; reached only after the last tile has been inserted
            // without an exception.
            this.__db.setTransactionSuccessful();
        } finally {
            // Commits if marked successful, otherwise rolls back; runs on both normal and
            // exceptional exit.
            this.__db.endTransaction();
        }
    }

    /**
     * Removes every row of home_tile, whatever its gym id, inside its own transaction. The
     * statement is borrowed from the shared holder before the transaction and returned after it,
     * on every path. The number of deleted rows is not reported, and an already empty table is not
     * an error.
     */
    public void deleteHomeTilesData() {
        // Same suspending-transaction guard as the other methods, checked before the statement is
        // borrowed.
        this.__db.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled DELETE when it is free; a caller that finds it in
        // use gets a separate statement instead.
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteHomeTilesData.acquire();
        // Transaction opened after the statement is in hand, so the finally block below can both
        // end it and release the statement.
        this.__db.beginTransaction();
        try {
            // Executes the DELETE; the affected-row count it returns is discarded.
            acquire.executeUpdateDelete();
            // Reached only if the delete did not throw; without this mark endTransaction would
            // roll the delete back.
            this.__db.setTransactionSuccessful();
        } finally {
            // Ends the transaction first, committing or rolling back, and only then releases the
            // statement.
            this.__db.endTransaction();
            // Gives the statement back so the next deleteHomeTilesData call can reuse it; skipping
            // this would leave the shared instance marked as in use and force a fresh statement on
            // each later call.
            this.__preparedStmtOfDeleteHomeTilesData.release(acquire);
        }
    }
}
