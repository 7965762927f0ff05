/*
 * Turns a home-screen JSON document into a flat list of HomeTile records, and turns such records
 * back into string maps ordered row by row and column by column. getHomeTileListFromJson reads the
 * screen-level settings once and copies them onto every tile built from the "home_tiles" array.
 * Each tile's configuration type string is mapped to an integer by tileTypeAsIntFromConfigString,
 * and getTileType later maps that integer back to an AbstractTile.TileType. getHomeTilesMap
 * flattens the records through getAllHomeTilesList, then orders them with MapComparator and
 * sortTilesAccordingToRowNumber. The class holds no mutable state; it shares only the constant key
 * names and defaults.
 */
package com.syterel.com.android.migym.data.room.helper;

import com.syterel.com.android.migym.data.room.entity.HomeTile;
import com.syterel.com.android.migym.features.home.tiles.AbstractTile;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.json.JsonController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helper class for {@link HomeTile}
 *
 * @see HomeTile
 */
public class HomeTileHelper {

    // API - json object
    private static final String HOME_TILES = "home_tiles";
    /**
     * JSON field names read by getHomeTileListFromJson. Several share the same string (for example
     * "enabled", "text", "background_color") because each group is read from a different nested
     * object, so the key alone never says which level it belongs to.
     */
    private static final String HOME_TILE_API_ID = "id";
    private static final String HOME_TILE_API_GYM_ID = "gym_id";
    private static final String HOME_TILE_API_TYPE = "type";
    private static final String HOME_TILE_API_TILE_TYPE = "tile_type";
    private static final String HOME_TILE_API_TILE_ORDER = "tile_order";
    private static final String HOME_TILE_API_ROW_NUMBER = "row_number";
    private static final String HOME_TILE_API_COLUMN_NUMBER = "col_number";
    private static final String HOME_TILE_API_SOCIAL_SHARE_TEXT = "social_share_text";
    /**
     * The only key constant in this class declared public; every other key is private.
     */
    public static final String HOME_TILE_API_SOCIAL_SHARE_URL = "social_share_url";
    private static final String HOME_TILE_API_TILE_WIDTH = "tile_width";
    private static final String HOME_TILE_API_TILE_HEIGHT = "tile_height";
    private static final String HOME_TILE_API_ON_TAP_URL = "on_tap_url";
    private static final String HOME_TILE_API_SHOW_IN_MENU = "show_in_menu";
    private static final String HOME_TILE_API_BACKGROUND_IMAGE_URL = "background_image_url";
    private static final String HOME_TILE_API_WEBLINK_URL = "weblink_url";
    private static final String HOME_TILE_API_DEEPLINK_URL = "deep_link_uri";
    private static final String HOME_TILE_API_ANDROID_PACKAGE_NAME = "android_package_name";
    private static final String HOME_TILE_API_BACKGROUND_COLOR = "background_color";
    /**
     * Read from the top-level screen object, not from a tile object, and stored on each tile as
     * its home-screen margin.
     */
    private static final String HOME_TILE_API_TILE_MARGIN = "tiles_margin";
    private static final String HOME_TILE_API_MAIN_COLUMNS_COUNT = "columns_count";
    /**
     * Same JSON name as the tile background colour; this one is read from the top-level object,
     * the other from each tile object.
     */
    private static final String HOME_TILE_API_MAIN_BACKGROUND_COLOR = "background_color";
    private static final String HOME_TILE_API_MAIN_BACKGROUND_IMAGE = "background_image";
    private static final String HOME_TILE_API_CHAIN_ID = "chain_id";
    /**
     * These four keys are looked up inside the nested "border" object of a tile.
     */
    private static final String HOME_TILE_API_BORDER = "border";
    private static final String HOME_TILE_API_BORDER_ENABLED = "enabled";
    private static final String HOME_TILE_API_BORDER_COLOR = "color";
    private static final String HOME_TILE_API_BORDER_WIDTH = "width";
    private static final String HOME_TILE_API_BORDER_RADIUS = "radius";
    /**
     * The "captions" object holds up to three sub-objects (title, middle, footer), each read with
     * its own parallel set of keys below.
     */
    private static final String HOME_TILE_API_CAPTIONS = "captions";
    private static final String HOME_TILE_API_TITLE = "title";
    private static final String HOME_TILE_API_TITLE_ENABLED = "enabled";
    private static final String HOME_TILE_API_TITLE_TEXT = "text";
    private static final String HOME_TILE_API_TITLE_TEXT_ALIGN = "text_align";
    private static final String HOME_TILE_API_TITLE_FONT_SIZE = "font_size";
    private static final String HOME_TILE_API_TITLE_PADDING = "padding";
    private static final String HOME_TILE_API_TITLE_MARGIN = "margin";
    private static final String HOME_TILE_API_TITLE_BACKGROUND_COLOR = "background_color";
    private static final String HOME_TILE_API_TITLE_FONT_FAMILY= "font_family";
    private static final String HOME_TILE_API_TITLE_FONT_WEIGHT= "font_weight";
    private static final String HOME_TILE_API_TITLE_FONT_COLOR= "font_color";
    private static final String HOME_TILE_API_MIDDLE = "middle";
    private static final String HOME_TILE_API_MIDDLE_ENABLED = "enabled";
    private static final String HOME_TILE_API_MIDDLE_TEXT = "text";
    private static final String HOME_TILE_API_MIDDLE_TEXT_ALIGN = "text_align";
    private static final String HOME_TILE_API_MIDDLE_FONT_SIZE = "font_size";
    private static final String HOME_TILE_API_MIDDLE_PADDING = "padding";
    private static final String HOME_TILE_API_MIDDLE_MARGIN = "margin";
    private static final String HOME_TILE_API_MIDDLE_BACKGROUND_COLOR = "background_color";
    private static final String HOME_TILE_API_MIDDLE_FONT_FAMILY= "font_family";
    private static final String HOME_TILE_API_MIDDLE_FONT_WEIGHT= "font_weight";
    private static final String HOME_TILE_API_MIDDLE_FONT_COLOR= "font_color";
    private static final String HOME_TILE_API_FOOTER = "footer";
    private static final String HOME_TILE_API_FOOTER_ENABLED = "enabled";
    private static final String HOME_TILE_API_FOOTER_TEXT = "text";
    private static final String HOME_TILE_API_FOOTER_TEXT_ALIGN = "text_align";
    private static final String HOME_TILE_API_FOOTER_FONT_SIZE = "font_size";
    private static final String HOME_TILE_API_FOOTER_PADDING = "padding";
    private static final String HOME_TILE_API_FOOTER_MARGIN = "margin";
    private static final String HOME_TILE_API_FOOTER_BACKGROUND_COLOR = "background_color";
    private static final String HOME_TILE_API_FOOTER_FONT_FAMILY= "font_family";
    private static final String HOME_TILE_API_FOOTER_FONT_WEIGHT= "font_weight";
    private static final String HOME_TILE_API_FOOTER_FONT_COLOR= "font_color";
    /**
     * Keys read inside a tile's nested "tile_icon" object; when that object is absent the icon
     * fields get fixed defaults instead.
     */
    private static final String HOME_TILE_API_TILE_ICON = "tile_icon";
    private static final String HOME_TILE_API_TILE_ICON_USE_DEFAULT = "use_default";
    private static final String HOME_TILE_API_TILE_ICON_URL = "url";
    private static final String HOME_TILE_API_TILE_ICON_WIDTH = "width";
    private static final String HOME_TILE_API_TILE_ICON_HEIGHT = "height";
    private static final String HOME_TILE_API_TILE_ICON_HEIGHT_IN_TILE = "height_in_tile";
    private static final String HOME_TILE_API_TILE_ICON_LEFT = "left";
    private static final String HOME_TILE_API_TILE_ICON_TOP = "top";
    /**
     * A JSON array of page ids, flattened into a "page_id=…&page_id=…" string per tile.
     */
    private static final String HOME_TILE_API_PAGES = "pages";

    /**
     * Configuration tile type strings matched case-insensitively in tileTypeAsIntFromConfigString;
     * several of them are aliases that map to the same tile type.
     */
    private static final String ID_BOOK_IT = "bookit";
    private static final String ID_FAVORITE = "favorite";
    private static final String ID_DAY_PASS = "daypass";
    private static final String ID_CHECK_IN = "checkin";
    private static final String ID_LOGO = "logo";
    private static final String ID_MEMBER_CARD = "membercard";
    private static final String ID_CARD = "card";
    private static final String ID_PROMO = "promo";
    private static final String ID_ANNOUNCEMENT = "announcement";
    private static final String ID_SCHEDULE = "schedule";
    private static final String ID_WEBLINK = "weblink";
    private static final String ID_YOUTUBE = "youtube";
    private static final String ID_NOTIFICATION = "notification";
    private static final String ID_TWITTER = "twitter";
    private static final String ID_FACEBOOK = "facebook";
    private static final String ID_RECIPROCAL_PASS = "reciprocalpass";
    private static final String ID_FREE_TRIAL = "freetrial";
    private static final String ID_CONTACTUS = "contactus";
    private static final String ID_FEEDBACK = "feedback";
    private static final String ID_MY_SCHEDULE = "myschedule";
    /**
     * Both this string and the one after it map to HOME_SCREEN_IMAGE.
     */
    private static final String ID_HOME_SCREEN_IMAGE = "gallery";
    private static final String ID_HOME_SCREEN_GALLERY = "homescreengallery";
    private static final String ID_IMAGE_TILE = "image";
    private static final String ID_ARTICLES = "articles";
    private static final String ID_BLANK_TILE = "blank";
    private static final String ID_NEWS_AND_INFO_TILE = "newsandinfo";
    private static final String ID_INSTAGRAM = "instagram";
    private static final String ID_IHRSA = "ihrsa";
    private static final String ID_CHANGE_LOCATION = "changelocation";
    private static final String ID_APP_LINK = "applink";
    private static final String ID_SELF_ACCOUNT = "self_account";
    private static final String ID_FAVORITES = "favorites";

    /**
     * Fallbacks passed to the JSON readers: "0" for numeric-looking fields and an empty string for
     * gym id and icon URL.
     */
    private static final String VALUE_ZERO = "0";
    private static final String VALUE_BLANK = "";
    /**
     * Used both as the JSON key when parsing and as the map key when flattening, so the two stay
     * in step.
     */
    private static final String KEY_HOME_TILE_API_SELF_ACCOUNT_URL = "self_account_url";

    /**
     * Marks every parsed tile as carrying home-tile data, and is the default for "use_default" on
     * tile icons.
     */
    private static final boolean VALUE_TRUE = true;

    /**
     * Package-private and empty; all members are static, so no instance is needed to use them.
     */
    HomeTileHelper() {
    }

    /**
     * Prepares the list of maps from List<HomeTile>
     *
     * @param homeTilesList to be transformed
     * @return A list of maps from List<HomeTile>
     */
    private static List<Map<String, String>> getAllHomeTilesList(List<HomeTile> homeTilesList) {
        // One variable reused for every put; each assignment names the map key written by the line
        // after it.
        String key;
        List<Map<String, String>> allProperties = new ArrayList<>();
        // Builds one map per HomeTile, in input order; ordering is left to the caller.
        for (HomeTile homeTile: homeTilesList) {
            String id = homeTile.getHomeScreenId();
            String chainId = homeTile.getChainId();
            String gymId = homeTile.getHomeScreenGymId();
            String homeScreenType = homeTile.getHomeScreenType();
            String homeScreenMargin = homeTile.getHomeScreenMargin();
            String homeScreenBackgroundColor = homeTile.getHomeScreenMainBackgroundColor();
            String homeScreenBackgroundImage = homeTile.getHomeScreenMainBackgroundImage();
            int homeScreenColumnsCount = homeTile.getHomeScreenColumnsCount();
            // Records without the home-tiles flag produce no map at all; getHomeTileListFromJson
            // sets this flag on every record it creates.
            if (homeTile.hasHomeTiles()) {
                Map<String, String> propertiesMap = new HashMap<>();
                // The screen colour is stored under a distinct key so it does not collide with the
                // tile colour written under "background_color" a few lines later.
                key = "main_homescreen_background_color";
                propertiesMap.put(key, homeScreenBackgroundColor);
                key = "background_image";
                propertiesMap.put(key, homeScreenBackgroundImage);
                key = "columns_count";
                // Stored as text, e.g. the parser's default of 3 becomes "3".
                propertiesMap.put(key, homeScreenColumnsCount + "");
                key = "chain_id";
                propertiesMap.put(key, chainId);
                // This "background_color" holds the tile's own colour, not the screen's.
                key = "background_color";
                propertiesMap.put(key, homeTile.getTileBackgroundColor());
                key = "id";
                propertiesMap.put(key, id);
                key = "gym_id";
                propertiesMap.put(key, gymId);
                key = "type";
                propertiesMap.put(key, homeScreenType);
                key = "tiles_margin";
                propertiesMap.put(key, homeScreenMargin);
                key = "tile_type";
                // The integer type is turned into text; the value "-1" here decides whether the
                // map is kept at the end of the loop.
                propertiesMap.put(key, homeTile.getTileType() + "");
                key = "row_number";
                propertiesMap.put(key, homeTile.getTileRowNumber());
                key = "col_number";
                propertiesMap.put(key, homeTile.getTileColumnNumber());
                key = "social_share_text";
                propertiesMap.put(key, homeTile.getTileSocialShareText());
                key = "social_share_url";
                propertiesMap.put(key, homeTile.getTileSocialShareUrl());
                key = KEY_HOME_TILE_API_SELF_ACCOUNT_URL;
                propertiesMap.put(key, homeTile.getTileSelfAccountUrl());
                key = "tile_order";
                propertiesMap.put(key, homeTile.getTileOrder());
                key = "tile_width";
                propertiesMap.put(key, homeTile.getTileWidth());
                key = "tile_height";
                propertiesMap.put(key, homeTile.getTileHeight());
                key = "on_tap_url";
                propertiesMap.put(key, homeTile.getTileOnTapUrl());
                key = "show_in_menu";
                propertiesMap.put(key, homeTile.getTileShowInMenu());
                key = "background_image_url";
                propertiesMap.put(key, homeTile.getTileBackgroundImageUrl());
                key = "weblink_url";
                propertiesMap.put(key, homeTile.getTileWeblinkUrl());
                key = "deep_link_uri";
                propertiesMap.put(key, homeTile.getTileDeeplinkUrl());
                key = "android_package_name";
                propertiesMap.put(key, homeTile.getTileAndroidPackageName());

                // Border keys are written only when the border is enabled, so a missing
                // "border_enabled" key means disabled and readers must not expect the other border
                // keys.
                if (homeTile.isTileBorderEnabled()) {
                    key = "border_enabled";
                    // Inside this branch the flag is always true, so the stored value is always
                    // "true".
                    propertiesMap.put(key, homeTile.isTileBorderEnabled() + "");
                    key = "border_color";
                    propertiesMap.put(key, homeTile.getTileBorderColor());
                    key = "border_width";
                    propertiesMap.put(key, homeTile.getTileBorderWidth());
                    key = "border_radius";
                    propertiesMap.put(key, homeTile.getTileBorderRadius());
                }

                // Same pattern as the border block: title keys exist only when the title is
                // enabled.
                if (homeTile.isTileTitleEnabled()) {
                    key = "title_enabled";
                    propertiesMap.put(key, homeTile.isTileTitleEnabled() + "");
                    key = "title_text";
                    propertiesMap.put(key, homeTile.getTileTitleText());
                    key = "title_text_align";
                    propertiesMap.put(key, homeTile.getTileTitleTextAlignment());
                    key = "title_font_size";
                    propertiesMap.put(key, homeTile.getTileTitleFontSize());
                    key = "title_padding";
                    propertiesMap.put(key, homeTile.getTileTitlePadding());
                    key = "title_margin";
                    propertiesMap.put(key, homeTile.getTileTitleMargin());
                    key = "title_background_color";
                    propertiesMap.put(key, homeTile.getTileTitleBackgroundColor());
                    key = "title_font_family";
                    propertiesMap.put(key, homeTile.getTileTitleFontFamily());
                    key = "title_font_weight";
                    propertiesMap.put(key, homeTile.getTileTitleFontWeight());
                    key = "title_font_color";
                    propertiesMap.put(key, homeTile.getTileTitleFontColor());
                }

                // Middle-text keys exist only when middle text is enabled.
                if (homeTile.isTileMiddleTextEnabled()) {
                    key = "middle_enabled";
                    propertiesMap.put(key, homeTile.isTileMiddleTextEnabled() + "");
                    key = "middle_text";
                    propertiesMap.put(key, homeTile.getTileMiddleText());
                    key = "middle_text_align";
                    propertiesMap.put(key, homeTile.getTileMiddleTextAlignment());
                    key = "middle_font_size";
                    propertiesMap.put(key, homeTile.getTileMiddleFontSize());
                    key = "middle_padding";
                    propertiesMap.put(key, homeTile.getTileMiddlePadding());
                    key = "middle_margin";
                    propertiesMap.put(key, homeTile.getTileMiddleMargin());
                    key = "middle_background_color";
                    propertiesMap.put(key, homeTile.getTileMiddleBackgroundColor());
                    key = "middle_font_family";
                    propertiesMap.put(key, homeTile.getTileMiddleFontFamily());
                    key = "middle_font_weight";
                    propertiesMap.put(key, homeTile.getTileMiddleFontWeight());
                    key = "middle_font_color";
                    propertiesMap.put(key, homeTile.getTileMiddleFontColor());
                }

                // Footer keys exist only when footer text is enabled.
                if (homeTile.isTileFooterTextEnabled()) {
                    key = "footer_enabled";
                    propertiesMap.put(key, homeTile.isTileFooterTextEnabled() + "");
                    key = "footer_text";
                    propertiesMap.put(key, homeTile.getTileFooterText());
                    key = "footer_text_align";
                    propertiesMap.put(key, homeTile.getTileFooterTextAlign());
                    key = "footer_font_size";
                    propertiesMap.put(key, homeTile.getTileFooterFontSize());
                    key = "footer_padding";
                    propertiesMap.put(key, homeTile.getTileFooterPadding());
                    key = "footer_margin";
                    propertiesMap.put(key, homeTile.getTileFooterMargin());
                    key = "footer_background_color";
                    propertiesMap.put(key, homeTile.getTileFooterBackgroundColor());
                    key = "footer_font_family";
                    propertiesMap.put(key, homeTile.getTileFooterFontFamily());
                    key = "footer_font_weight";
                    propertiesMap.put(key, homeTile.getTileFooterFontWeight());
                    key = "footer_font_color";
                    propertiesMap.put(key, homeTile.getTileFooterFontColor());
                }

                // Icon keys are written unconditionally; the parser always fills them, using
                // defaults when the tile had no icon object.
                key = "tile_icon_use_default";
                propertiesMap.put(key, homeTile.isUseDefaultTileIcon() + "");
                key = "tile_icon_url";
                propertiesMap.put(key, homeTile.getTileIconUrl());
                key = "tile_icon_width";
                propertiesMap.put(key, homeTile.getTileIconWidth());
                key = "tile_icon_height";
                propertiesMap.put(key, homeTile.getTileIconHeight());
                key = "tile_icon_height_in_tile";
                propertiesMap.put(key, homeTile.getTileIconHeightInTile());
                key = "tile_icon_left";
                propertiesMap.put(key, homeTile.getTileIconLeft());
                key = "tile_icon_top";
                propertiesMap.put(key, homeTile.getTileIconTop());

                // Pages are omitted when null or empty, so a tile with an empty "pages" array ends
                // up with no "pages" key.
                if (homeTile.getTilePageIds() != null && !homeTile.getTilePageIds().isEmpty()) {
                    key = "pages";
                    propertiesMap.put(key, homeTile.getTilePageIds());
                }

                // Drops tiles whose type is "-1", the marker for an unrecognised configuration
                // type, mirroring the same filter applied during parsing.
                if (propertiesMap.containsKey("tile_type") && !propertiesMap.get("tile_type").equals("-1")) {
                    allProperties.add(propertiesMap);
                }
            }
        }
        // May be shorter than the input because of the two filters above; never null.
        return allProperties;
    }

    /**
     * Adds '%20' instead of space ' ' in the URL, so that URL must be properly formatted
     *
     * @param stringUrl URL which needs to be checked
     * @return Properly encoded URL
     */
    private static String getEncodedURL(String stringUrl) {
        // Null and empty strings are returned as they are; only non-empty strings are rewritten.
        if (stringUrl != null && !stringUrl.isEmpty()) {
            // Only spaces are replaced, e.g. "a b/c d.png" becomes "a%20b/c%20d.png"; other
            // characters and existing escapes pass through unchanged.
            return stringUrl.replace(" ", "%20");
        } else {
            return stringUrl;
        }
    }

    /**
     * Gets List of {@link HomeTile} from the Json string
     *
     * @param jsonString to be transformed
     * @return List of {@link HomeTile}
     */
    public static List<HomeTile> getHomeTileListFromJson(String jsonString) {
        JSONArray homeTilesJsonArray;

        // Returned even when parsing fails part-way, so callers get whatever tiles were added
        // before the failure.
        List<HomeTile> homeTileList = new ArrayList<>();
        try {
            // The outer try covers building the root object; the inner one covers reading fields
            // and the tile array. Both log the JSONException and fall through to return the list.
            JSONObject homeTilesJsonObject = JsonController.getNewJsonObject(jsonString);
            try {
                // Screen-level values are read once here and then copied onto every HomeTile
                // below, so each stored tile carries the whole screen configuration.
                final String id = JsonController.getStringFromJson(homeTilesJsonObject, HOME_TILE_API_ID, VALUE_ZERO);
                final String chainId = JsonController.getStringFromJson(homeTilesJsonObject, HOME_TILE_API_CHAIN_ID, VALUE_ZERO);
                String gymId = JsonController.getStringFromJson(homeTilesJsonObject, HOME_TILE_API_GYM_ID, VALUE_BLANK);
                // A gym id given as the literal text "null", in any letter case, is treated the
                // same as a missing gym id and stored as an empty string.
                if (gymId.equalsIgnoreCase("Null")) {
                    gymId = VALUE_BLANK;
                }
                // Read without a fallback argument, unlike most screen-level fields.
                final String type = JsonController.getStringFromJson(homeTilesJsonObject, HOME_TILE_API_TYPE);
                final String margin = JsonController.getStringFromJson(homeTilesJsonObject, HOME_TILE_API_TILE_MARGIN, VALUE_ZERO);
                final String backgroundColor = JsonController.getStringFromJson(homeTilesJsonObject, HOME_TILE_API_MAIN_BACKGROUND_COLOR, VALUE_ZERO);
                final String backgroundImageUrl = JsonController.getStringFromJson(homeTilesJsonObject, HOME_TILE_API_MAIN_BACKGROUND_IMAGE);
                // With no "columns_count" in the JSON, the reader is given 3 as its fallback.
                final int columnsCount = JsonController.getIntFromJson(homeTilesJsonObject, HOME_TILE_API_MAIN_COLUMNS_COUNT, 3);
                // If the root has no "home_tiles" key at all, nothing is added and an empty list
                // is returned.
                if (JsonController.doesJsonKeyExist(homeTilesJsonObject, HOME_TILES)) {
                    homeTilesJsonArray = JsonController.getJsonArrayFromObject(homeTilesJsonObject, HOME_TILES);
                    JSONObject homeTilesJsonObject1;
                    // A present but empty (or null) array takes the else branch, which still
                    // stores one record with the screen settings.
                    if (homeTilesJsonArray != null && homeTilesJsonArray.length() > 0) {
                        for (int j = 0; j < homeTilesJsonArray.length(); j++) {
                            // A fresh HomeTile per array element, so no field set for one tile
                            // leaks into the next.
                            HomeTile homeTile = new HomeTile();
                            homeTilesJsonObject1 = JsonController.getJsonObjectFromArray(homeTilesJsonArray, j);
                            // Marks the record so getAllHomeTilesList will flatten it.
                            homeTile.setHomeTiles(VALUE_TRUE);
                            // These nine setters copy the screen-level values read above onto this
                            // tile.
                            homeTile.setHomeScreenMainBackgroundColor(backgroundColor);
                            homeTile.setHomeScreenMainBackgroundImage(backgroundImageUrl);
                            homeTile.setChainId(chainId);
                            homeTile.setHomeScreenId(id);
                            homeTile.setHomeScreenGymId(gymId);
                            homeTile.setHomeScreenType(type);
                            homeTile.setHomeScreenMargin(margin);
                            homeTile.setHomeScreenColumnsCount(columnsCount);
                            // Tile colour falls back to "0" when the tile object has no
                            // "background_color".
                            homeTile.setTileBackgroundColor(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_BACKGROUND_COLOR, VALUE_ZERO));
                            // The configuration string, e.g. "Card", is mapped to MEMBER_CARD's
                            // integer and stored as text; an unknown string gives "-1". The string
                            // is dereferenced directly, so it must be non-null.
                            homeTile.setTileType(tileTypeAsIntFromConfigString(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_TILE_TYPE)) + "");
                            // Row and column numbers fall back to "0"; they are later parsed as
                            // integers when sorting, so non-numeric text there makes those sorts
                            // throw NumberFormatException.
                            homeTile.setTileRowNumber(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_ROW_NUMBER, VALUE_ZERO));
                            homeTile.setTileColumnNumber(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_COLUMN_NUMBER, VALUE_ZERO));
                            homeTile.setTileSocialShareText(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_SOCIAL_SHARE_TEXT));
                            homeTile.setTileSocialShareUrl(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_SOCIAL_SHARE_URL));
                            homeTile.setTileSelfAccountUrl(JsonController.getStringFromJson(homeTilesJsonObject1, KEY_HOME_TILE_API_SELF_ACCOUNT_URL));
                            homeTile.setTileOrder(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_TILE_ORDER));
                            homeTile.setTileWidth(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_TILE_WIDTH));
                            homeTile.setTileHeight(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_TILE_HEIGHT));
                            // URL-like fields go through getEncodedURL so that spaces become
                            // "%20".
                            homeTile.setTileOnTapUrl(getEncodedURL(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_ON_TAP_URL)));
                            homeTile.setTileShowInMenu(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_SHOW_IN_MENU));
                            homeTile.setTileBackgroundImageUrl(getEncodedURL(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_BACKGROUND_IMAGE_URL)));
                            homeTile.setTileWeblinkUrl(getEncodedURL(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_WEBLINK_URL)));
                            homeTile.setTileDeeplinkUrl(getEncodedURL(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_DEEPLINK_URL)));
                            // The package name is passed through the same space replacement as the
                            // URLs.
                            homeTile.setTileAndroidPackageName(getEncodedURL(JsonController.getStringFromJson(homeTilesJsonObject1, HOME_TILE_API_ANDROID_PACKAGE_NAME)));
                            // Border fields are set only when a "border" object exists; otherwise
                            // the record keeps whatever HomeTile holds by default, and the
                            // flattener only reads them when the border is enabled.
                            if (JsonController.doesJsonKeyExist(homeTilesJsonObject1, HOME_TILE_API_BORDER)) {
                                JSONObject borderJsonObject = JsonController.getJsonObjectFromObject(homeTilesJsonObject1, HOME_TILE_API_BORDER);
                                homeTile.setTileBorderEnabled(JsonController.getBooleanFromJson(borderJsonObject, HOME_TILE_API_BORDER_ENABLED));
                                homeTile.setTileBorderColor(JsonController.getStringFromJson(borderJsonObject, HOME_TILE_API_BORDER_COLOR));
                                homeTile.setTileBorderWidth(JsonController.getStringFromJson(borderJsonObject, HOME_TILE_API_BORDER_WIDTH));
                                homeTile.setTileBorderRadius(JsonController.getStringFromJson(borderJsonObject, HOME_TILE_API_BORDER_RADIUS));
                            }
                            
                            // Each caption part (title, middle, footer) is optional and read
                            // independently from the "captions" object.
                            if (JsonController.doesJsonKeyExist(homeTilesJsonObject1, HOME_TILE_API_CAPTIONS)) {
                                JSONObject captionsJsonObject = JsonController.getJsonObjectFromObject(homeTilesJsonObject1, HOME_TILE_API_CAPTIONS);
                                // Font size, padding and margin fall back to "0"; text, alignment,
                                // colours and font details are read without a fallback.
                                if (JsonController.doesJsonKeyExist(captionsJsonObject, HOME_TILE_API_TITLE)) {
                                    JSONObject titleJsonObject = JsonController.getJsonObjectFromObject(captionsJsonObject, HOME_TILE_API_TITLE);
                                    homeTile.setTileTitleEnabled(JsonController.getBooleanFromJson(titleJsonObject, HOME_TILE_API_TITLE_ENABLED));
                                    homeTile.setTileTitleText(JsonController.getStringFromJson(titleJsonObject, HOME_TILE_API_TITLE_TEXT));
                                    homeTile.setTileTitleTextAlignment(JsonController.getStringFromJson(titleJsonObject, HOME_TILE_API_TITLE_TEXT_ALIGN));
                                    homeTile.setTileTitleFontSize(JsonController.getStringFromJson(titleJsonObject, HOME_TILE_API_TITLE_FONT_SIZE, VALUE_ZERO));
                                    homeTile.setTileTitlePadding(JsonController.getStringFromJson(titleJsonObject, HOME_TILE_API_TITLE_PADDING, VALUE_ZERO));
                                    homeTile.setTileTitleMargin(JsonController.getStringFromJson(titleJsonObject, HOME_TILE_API_TITLE_MARGIN, VALUE_ZERO));
                                    homeTile.setTileTitleBackgroundColor(JsonController.getStringFromJson(titleJsonObject, HOME_TILE_API_TITLE_BACKGROUND_COLOR));
                                    homeTile.setTileTitleFontFamily(JsonController.getStringFromJson(titleJsonObject, HOME_TILE_API_TITLE_FONT_FAMILY));
                                    homeTile.setTileTitleFontWeight(JsonController.getStringFromJson(titleJsonObject, HOME_TILE_API_TITLE_FONT_WEIGHT));
                                    homeTile.setTileTitleFontColor(JsonController.getStringFromJson(titleJsonObject, HOME_TILE_API_TITLE_FONT_COLOR));
                                }

                                // Same key set and fallbacks as the title block, read from the
                                // "middle" sub-object.
                                if (JsonController.doesJsonKeyExist(captionsJsonObject, HOME_TILE_API_MIDDLE)) {
                                    JSONObject middleJsonObject = JsonController.getJsonObjectFromObject(captionsJsonObject, HOME_TILE_API_MIDDLE);
                                    homeTile.setTileMiddleTextEnabled(JsonController.getBooleanFromJson(middleJsonObject, HOME_TILE_API_MIDDLE_ENABLED));
                                    homeTile.setTileMiddleText(JsonController.getStringFromJson(middleJsonObject, HOME_TILE_API_MIDDLE_TEXT));
                                    homeTile.setTileMiddleTextAlignment(JsonController.getStringFromJson(middleJsonObject, HOME_TILE_API_MIDDLE_TEXT_ALIGN));
                                    homeTile.setTileMiddleFontSize(JsonController.getStringFromJson(middleJsonObject, HOME_TILE_API_MIDDLE_FONT_SIZE, VALUE_ZERO));
                                    homeTile.setTileMiddlePadding(JsonController.getStringFromJson(middleJsonObject, HOME_TILE_API_MIDDLE_PADDING, VALUE_ZERO));
                                    homeTile.setTileMiddleMargin(JsonController.getStringFromJson(middleJsonObject, HOME_TILE_API_MIDDLE_MARGIN, VALUE_ZERO));
                                    homeTile.setTileMiddleBackgroundColor(JsonController.getStringFromJson(middleJsonObject, HOME_TILE_API_MIDDLE_BACKGROUND_COLOR));
                                    homeTile.setTileMiddleFontFamily(JsonController.getStringFromJson(middleJsonObject, HOME_TILE_API_MIDDLE_FONT_FAMILY));
                                    homeTile.setTileMiddleFontWeight(JsonController.getStringFromJson(middleJsonObject, HOME_TILE_API_MIDDLE_FONT_WEIGHT));
                                    homeTile.setTileMiddleFontColor(JsonController.getStringFromJson(middleJsonObject, HOME_TILE_API_MIDDLE_FONT_COLOR));
                                }
    
                                // Same key set and fallbacks again, read from the "footer"
                                // sub-object.
                                if (JsonController.doesJsonKeyExist(captionsJsonObject, HOME_TILE_API_FOOTER)) {
                                    JSONObject footerJsonObject = JsonController.getJsonObjectFromObject(captionsJsonObject, HOME_TILE_API_FOOTER);
                                    homeTile.setTileFooterTextEnabled(JsonController.getBooleanFromJson(footerJsonObject, HOME_TILE_API_FOOTER_ENABLED));
                                    homeTile.setTileFooterText(JsonController.getStringFromJson(footerJsonObject, HOME_TILE_API_FOOTER_TEXT));
                                    homeTile.setTileFooterTextAlign(JsonController.getStringFromJson(footerJsonObject, HOME_TILE_API_FOOTER_TEXT_ALIGN));
                                    homeTile.setTileFooterFontSize(JsonController.getStringFromJson(footerJsonObject, HOME_TILE_API_FOOTER_FONT_SIZE, VALUE_ZERO));
                                    homeTile.setTileFooterPadding(JsonController.getStringFromJson(footerJsonObject, HOME_TILE_API_FOOTER_PADDING, VALUE_ZERO));
                                    homeTile.setTileFooterMargin(JsonController.getStringFromJson(footerJsonObject, HOME_TILE_API_FOOTER_MARGIN, VALUE_ZERO));
                                    homeTile.setTileFooterBackgroundColor(JsonController.getStringFromJson(footerJsonObject, HOME_TILE_API_FOOTER_BACKGROUND_COLOR));
                                    homeTile.setTileFooterFontFamily(JsonController.getStringFromJson(footerJsonObject, HOME_TILE_API_FOOTER_FONT_FAMILY));
                                    homeTile.setTileFooterFontWeight(JsonController.getStringFromJson(footerJsonObject, HOME_TILE_API_FOOTER_FONT_WEIGHT));
                                    homeTile.setTileFooterFontColor(JsonController.getStringFromJson(footerJsonObject, HOME_TILE_API_FOOTER_FONT_COLOR));
                                }
                            }

                            // With an icon object, each numeric field falls back to "0"
                            // individually; without one, the else branch sets all icon fields to
                            // defaults.
                            if (JsonController.doesJsonKeyExist(homeTilesJsonObject1, HOME_TILE_API_TILE_ICON)) {
                                JSONObject tileIconJsonObject = JsonController.getJsonObjectFromObject(homeTilesJsonObject1, HOME_TILE_API_TILE_ICON);
                                // "use_default" falls back to true when the icon object lacks it.
                                homeTile.setUseDefaultTileIcon(JsonController.getBooleanFromJson(tileIconJsonObject, HOME_TILE_API_TILE_ICON_USE_DEFAULT, VALUE_TRUE));
                                homeTile.setTileIconUrl(getEncodedURL(JsonController.getStringFromJson(tileIconJsonObject, HOME_TILE_API_TILE_ICON_URL)));
                                homeTile.setTileIconWidth(JsonController.getStringFromJson(tileIconJsonObject, HOME_TILE_API_TILE_ICON_WIDTH, VALUE_ZERO));
                                homeTile.setTileIconHeight(JsonController.getStringFromJson(tileIconJsonObject, HOME_TILE_API_TILE_ICON_HEIGHT, VALUE_ZERO));
                                homeTile.setTileIconHeightInTile(JsonController.getStringFromJson(tileIconJsonObject, HOME_TILE_API_TILE_ICON_HEIGHT_IN_TILE, VALUE_ZERO));
                                homeTile.setTileIconLeft(JsonController.getStringFromJson(tileIconJsonObject, HOME_TILE_API_TILE_ICON_LEFT, VALUE_ZERO));
                                homeTile.setTileIconTop(JsonController.getStringFromJson(tileIconJsonObject, HOME_TILE_API_TILE_ICON_TOP, VALUE_ZERO));
                            } else {
                                // Without a "tile_icon" object the tile uses the default icon with
                                // no URL and all dimensions at "0", so the flattener always finds
                                // these values set.
                                homeTile.setUseDefaultTileIcon(VALUE_TRUE);
                                homeTile.setTileIconUrl(VALUE_BLANK);
                                homeTile.setTileIconWidth(VALUE_ZERO);
                                homeTile.setTileIconHeight(VALUE_ZERO);
                                homeTile.setTileIconHeightInTile(VALUE_ZERO);
                                homeTile.setTileIconLeft(VALUE_ZERO);
                                homeTile.setTileIconTop(VALUE_ZERO);
                            }

                            // Builds a query-string style list: pages [3, 7] gives
                            // "page_id=3&page_id=7", and an empty array gives "".
                            if (JsonController.doesJsonKeyExist(homeTilesJsonObject1, HOME_TILE_API_PAGES)) {
                                JSONArray pagesJsonArray = JsonController.getJsonArrayFromObject(homeTilesJsonObject1, HOME_TILE_API_PAGES);
                                StringBuilder pageIds = new StringBuilder(VALUE_BLANK);
                                if (pagesJsonArray.length() > 0) {
                                    for (int k = 0; k < pagesJsonArray.length(); k++) {
                                        // An empty builder marks the first element, which starts
                                        // the string without a leading "&".
                                        if (pageIds.toString().equals(VALUE_BLANK)) {
                                            pageIds = new StringBuilder("page_id=" + pagesJsonArray.get(k));
                                        } else {
                                            pageIds.append("&").append("page_id=").append(pagesJsonArray.get(k));
                                        }
                                    }
                                }
                                // Set whenever the "pages" key exists, even to an empty string;
                                // the flattener later skips empty values.
                                homeTile.setTilePageIds(pageIds.toString());
                            }

                            // Tiles with an unrecognised configuration type ("-1") are parsed but
                            // never added to the list.
                            if (!homeTile.getTileType().equals("-1")) {
                                homeTileList.add(homeTile);
                            }
                        }
                    } else {
                        // Placeholder record for an empty tile array: screen settings only, no
                        // tile fields, so the screen configuration is still stored.
                        HomeTile homeTile = new HomeTile();
                        homeTile.setHomeTiles(VALUE_TRUE);
                        homeTile.setHomeScreenMainBackgroundColor(backgroundColor);
                        homeTile.setHomeScreenMainBackgroundImage(backgroundImageUrl);
                        homeTile.setChainId(chainId);
                        homeTile.setHomeScreenId(id);
                        homeTile.setHomeScreenGymId(gymId);
                        homeTile.setHomeScreenType(type);
                        homeTile.setHomeScreenMargin(margin);
                        homeTile.setHomeScreenColumnsCount(columnsCount);
                        homeTileList.add(homeTile);
                    }
                }
            } catch (JSONException e) {
                // Reports to Firebase and stops parsing; tiles already added stay in the returned
                // list.
                FirebaseController.recordException(e);
            }
        } catch (JSONException e) {
            // Reached when the root object cannot be built; the list is still empty at this point.
            FirebaseController.recordException(e);
        }
        // Never null; may be empty or partial after a parse failure.
        return homeTileList;
    }

    /**
     * Prepares sorted list of maps from List<HomeTile>
     * <p>
     * Returns empty list if list of {@link HomeTile} is empty
     *
     * @param homeTileList to be transformed
     * @return A sorted list of maps from List<HomeTile>
     */
    public static List<Map<String, String>> getHomeTilesMap(List<HomeTile> homeTileList) {
        // Empty input leaves this empty list as the result, so the sort and row regrouping, which
        // need at least one element, are skipped.
        List<Map<String, String>> allHomeTiles = new ArrayList<>();
        if (!homeTileList.isEmpty()) {
            allHomeTiles = getAllHomeTilesList(homeTileList);
        }
        // Needed as well as the check above, because getAllHomeTilesList can filter every record
        // out.
        if (!allHomeTiles.isEmpty()) {
            try {
                // Orders by numeric row first so the last element holds the highest row, which
                // sortTilesAccordingToRowNumber relies on. Collections.sort is stable, so tiles in
                // the same row keep their input order.
                Collections.sort(allHomeTiles, new MapComparator("row_number"));
            } catch (NumberFormatException e) {
                // A missing or non-numeric "row_number" makes the comparator throw; the error is
                // logged and the list is regrouped in whatever order it is in.
                FirebaseController.recordException(e);
            }
            // Replaces the row-ordered list with one regrouped row by row, with tiles inside each
            // row ordered by column.
            allHomeTiles = sortTilesAccordingToRowNumber(allHomeTiles);
        }
        return allHomeTiles;
    }

    /**
     * Gets the TileType from Integer value of TileType (ID)
     * <p>
     * Returns transparent type if the value of id is not defined,
     * used for the tiles, which needs to be shown transparent
     *
     * @param tileType ID value of tile type
     * @return TileType of the tile
     */
    public static AbstractTile.TileType getTileType(String tileType) {
        // A null string becomes -1; non-numeric text throws NumberFormatException from parseInt,
        // which this method does not catch.
        int id = tileType != null ? Integer.parseInt(tileType) : -1;
        // Compares against each listed type's integer in turn and returns the first match, so if
        // two types shared an integer the earlier branch would win.
        if (id == AbstractTile.TileType.FAVORITE.getInt()) {
            return AbstractTile.TileType.FAVORITE;
        } else if (id == AbstractTile.TileType.APP_LINK.getInt()) {
            return AbstractTile.TileType.APP_LINK;
        } else if (id == AbstractTile.TileType.BOOK_IT.getInt()) {
            return AbstractTile.TileType.BOOK_IT;
        } else if (id == AbstractTile.TileType.DAY_PASS.getInt()) {
            return AbstractTile.TileType.DAY_PASS;
        } else if (id == AbstractTile.TileType.CHECK_IN.getInt()) {
            return AbstractTile.TileType.CHECK_IN;
        } else if (id == AbstractTile.TileType.LOGO.getInt()) {
            return AbstractTile.TileType.LOGO;
        } else if (id == AbstractTile.TileType.MEMBER_CARD.getInt()) {
            return AbstractTile.TileType.MEMBER_CARD;
        } else if (id == AbstractTile.TileType.PROMO.getInt()) {
            return AbstractTile.TileType.PROMO;
        } else if (id == AbstractTile.TileType.CHANGE_LOCATION.getInt()) {
            return AbstractTile.TileType.CHANGE_LOCATION;
        } else if (id == AbstractTile.TileType.MY_SCHEDULE.getInt()) {
            return AbstractTile.TileType.MY_SCHEDULE;
        } else if (id == AbstractTile.TileType.FEEDBACK.getInt()) {
            return AbstractTile.TileType.FEEDBACK;
        } else if (id == AbstractTile.TileType.CONTACT_US.getInt()) {
            return AbstractTile.TileType.CONTACT_US;
        } else if (id == AbstractTile.TileType.FREE_TRIAL.getInt()) {
            return AbstractTile.TileType.FREE_TRIAL;
        } else if (id == AbstractTile.TileType.RECIPROCAL_PASS.getInt()) {
            return AbstractTile.TileType.RECIPROCAL_PASS;
        } else if (id == AbstractTile.TileType.TWITTER.getInt()) {
            return AbstractTile.TileType.TWITTER;
        } else if (id == AbstractTile.TileType.FACEBOOK.getInt()) {
            return AbstractTile.TileType.FACEBOOK;
        } else if (id == AbstractTile.TileType.NOTIFICATION.getInt()) {
            return AbstractTile.TileType.NOTIFICATION;
        } else if (id == AbstractTile.TileType.YOUTUBE.getInt()) {
            return AbstractTile.TileType.YOUTUBE;
        } else if (id == AbstractTile.TileType.WEB_LINK.getInt()) {
            return AbstractTile.TileType.WEB_LINK;
        } else if (id == AbstractTile.TileType.SCHEDULE.getInt()) {
            return AbstractTile.TileType.SCHEDULE;
        } else if (id == AbstractTile.TileType.HOME_SCREEN_IMAGE.getInt()) {
            return AbstractTile.TileType.HOME_SCREEN_IMAGE;
        } else if (id == AbstractTile.TileType.ARTICLES.getInt()) {
            return AbstractTile.TileType.ARTICLES;
        } else if (id == AbstractTile.TileType.BLANK.getInt()) {
            return AbstractTile.TileType.BLANK;
        } else if (id == AbstractTile.TileType.NEWS_INFO_TILE.getInt()) {
            return AbstractTile.TileType.NEWS_INFO_TILE;
        } else if (id == AbstractTile.TileType.IMAGE.getInt()) {
            return AbstractTile.TileType.IMAGE;
        } else if (id == AbstractTile.TileType.INSTAGRAM_TILE.getInt()) {
            return AbstractTile.TileType.INSTAGRAM_TILE;
        } else if (id == AbstractTile.TileType.SELF_ACCOUNT.getInt()) {
            return AbstractTile.TileType.SELF_ACCOUNT;
        } else {
            // Any id matched by none of the branches above, including the null case, is shown as a
            // transparent tile.
            return AbstractTile.TileType.TRANSPARENT;
        }
    }

    /**
     * Sorts the tile based on 'row_number' from the map
     *
     * @param homeTilesList to be sorted
     * @return sorted list of maps of {@link HomeTile}
     */
    private static List<Map<String, String>> sortTilesAccordingToRowNumber(List<Map<String, String>> homeTilesList) {
        // Requires a non-empty list already ordered by row; getHomeTilesMap makes both hold before
        // calling.
        List<Map<String, String>> sortedHomeTilesList = new ArrayList<>();
        // Because the list is ordered by row, the last map carries the highest row number, used as
        // the number of rows to walk.
        final Map<String, String> lastTileMap = homeTilesList.get(homeTilesList.size() - 1);                        //GET LAST TILE DETAILS MAP
        int tilesRowsCount;
        try {
            // Rows are walked from 1 up to this number; a map whose row is 0 or negative is never
            // moved into the result.
            tilesRowsCount = Integer.parseInt(lastTileMap.get("row_number"));
            int row_number = 0;                                                                                     //START SORTING FROM 1
            // Example with (row, col) pairs [(1,2), (1,1), (2,1)]: the highest row is 2, so the
            // loop runs for rows 1 and 2.
            while (row_number < tilesRowsCount) {
                row_number++;
                // Scans the shrinking input list for maps in the current row and moves each match
                // into the result.
                for (int i = 0; i < homeTilesList.size(); i++) {                                                        //LOOP HOME TILES MAP LIST
                    Map<String, String> tilePropertiesMap = homeTilesList.get(i);
                    // Row 1 in the example: (1,2) is taken first and (1,1) next; (2,1) is left in
                    // place.
                    if (row_number == Integer.parseInt(tilePropertiesMap.get("row_number"))) {                          //ADD TILES IN SORTED LIST, CORRESPONDING TO ROW NUMBER
                        sortedHomeTilesList.add(tilePropertiesMap);
                        // Removing the match means the next element shifts into index i, so i is
                        // stepped back to make the loop visit that index again.
                        homeTilesList.remove(i);                                                                        //REMOVE ADDED TILES FROM MAIN LIST
                        i--;                                                                                            //UPDATE INDEX, BECAUSE OF REMOVAL
                        // After each removal the remaining maps are re-sorted by column, which
                        // sets the order in which later rows are picked up and appended.
                        Collections.sort(homeTilesList, new MapComparator("col_number"));
                        if (row_number == 1) {
                            // Only row 1's group is re-sorted in the result; in the example
                            // [(1,2), (1,1)] becomes [(1,1), (1,2)], and then row 2 appends (2,1).
                            Collections.sort(sortedHomeTilesList, new MapComparator("col_number"));
                        }
                    }
                }
            }
            // Holds only the maps whose rows fell in 1..highest row, in row order.
            return sortedHomeTilesList;
        } catch (NumberFormatException e) {
            // A missing or non-numeric row or column value ends the regrouping; the error is
            // logged.
            FirebaseController.recordException(e);
        }
        // Reached only after the exception above; it returns the input list, from which any maps
        // already moved out have been removed.
        return homeTilesList;
    }

    /**
     * Gets the tile type (Int) value from String from the configuration
     *
     * @param tileEndpoint {@link String}
     * @return Integer value of tile type from ID received in String
     */
    private static Integer tileTypeAsIntFromConfigString(String tileEndpoint) {

        // Case-insensitive chain of string comparisons; the first matching branch decides the
        // type.
        if (tileEndpoint.equalsIgnoreCase(ID_BOOK_IT)) {
            return AbstractTile.TileType.BOOK_IT.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_FAVORITE)) {
            return AbstractTile.TileType.FAVORITE.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_DAY_PASS) || tileEndpoint.equalsIgnoreCase(ID_IHRSA)) {
            return AbstractTile.TileType.DAY_PASS.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_CHECK_IN)) {
            return AbstractTile.TileType.CHECK_IN.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_LOGO)) {
            return AbstractTile.TileType.LOGO.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_MEMBER_CARD) || tileEndpoint.equalsIgnoreCase(ID_CARD)) {
            return AbstractTile.TileType.MEMBER_CARD.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_PROMO) || tileEndpoint.equalsIgnoreCase(ID_ANNOUNCEMENT)) {
            return AbstractTile.TileType.PROMO.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_SCHEDULE)) {
            return AbstractTile.TileType.SCHEDULE.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_WEBLINK)) {
            return AbstractTile.TileType.WEB_LINK.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_YOUTUBE)) {
            return AbstractTile.TileType.YOUTUBE.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_NOTIFICATION)) {
            return AbstractTile.TileType.NOTIFICATION.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_TWITTER)) {
            return AbstractTile.TileType.TWITTER.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_FACEBOOK)) {
            return AbstractTile.TileType.FACEBOOK.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_RECIPROCAL_PASS)) {
            return AbstractTile.TileType.RECIPROCAL_PASS.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_FREE_TRIAL)) {
            return AbstractTile.TileType.FREE_TRIAL.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_CONTACTUS)) {
            return AbstractTile.TileType.CONTACT_US.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_FEEDBACK)) {
            return AbstractTile.TileType.FEEDBACK.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_MY_SCHEDULE)) {
            return AbstractTile.TileType.MY_SCHEDULE.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_CHANGE_LOCATION)) {
            return AbstractTile.TileType.CHANGE_LOCATION.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_HOME_SCREEN_IMAGE) || tileEndpoint.equalsIgnoreCase(ID_HOME_SCREEN_GALLERY)) {
            return AbstractTile.TileType.HOME_SCREEN_IMAGE.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_ARTICLES)) {
            return AbstractTile.TileType.ARTICLES.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_BLANK_TILE)) {
            return AbstractTile.TileType.BLANK.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_NEWS_AND_INFO_TILE)) {
            return AbstractTile.TileType.NEWS_INFO_TILE.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_IMAGE_TILE)) {
            return AbstractTile.TileType.IMAGE.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_INSTAGRAM)) {
            return AbstractTile.TileType.INSTAGRAM_TILE.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_APP_LINK)) {
            return AbstractTile.TileType.APP_LINK.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_SELF_ACCOUNT)) {
            return AbstractTile.TileType.SELF_ACCOUNT.getInt();
        } else if (tileEndpoint.equalsIgnoreCase(ID_FAVORITES)) {
            return AbstractTile.TileType.FAVORITE.getInt();
        } else {
            // -1 marks an unrecognised type; both the parser and the flattener drop tiles carrying
            // it.
            return -1;
        }
    }

    /**
     * A Comparator used for sorting List of Map.
     * <p>
     * Compares two map objects of {@link HomeTile}
     */
    static class MapComparator implements Comparator<Map<String, String>> {
        /**
         * The map key whose value is compared; getHomeTilesMap uses "row_number" and the
         * regrouping uses "col_number".
         */
        private final String keyToCompare;

        /**
         * Sets the key to be compared
         *
         * @param id used for comparison
         */
        MapComparator(String id) {
            // The key is fixed for the comparator's lifetime, so one instance always sorts by a
            // single field.
            this.keyToCompare = id;
        }

        /**
         * Compares two map object of class @{@link HomeTile} with respect to {@link String} keyToCompare.
         *
         * @param first  to be compared
         * @param second to be compared
         * @return a negative integer, zero, or a positive integer as the first argument is
         * less than, equal to, or greater than the second
         */
        @Override
        public int compare(Map<String, String> first, Map<String, String> second) {
            // Values are compared as numbers, not text, so "9" sorts before "10". A missing value
            // or non-numeric text throws NumberFormatException, which the callers catch.
            int firstTileRow = Integer.valueOf(first.get(keyToCompare));
            int secondTileRow = Integer.valueOf(second.get(keyToCompare));
            // Uses compareTo instead of subtraction, so very large or very negative values cannot
            // overflow the result.
            return Integer.valueOf(firstTileRow).compareTo(secondTileRow);
        }
    }
}
