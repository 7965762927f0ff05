/*
 * Maps one row of the home_tile table for a configurable home screen, with Room reading and
 * writing every annotated private field through its getter and setter. Each row carries
 * home_screen_ columns next to the tile's own tile_ columns, and the tile's title, middle and
 * footer text blocks each have a parallel set of style columns. Apart from the id, the boolean
 * flags and the column count, every value is stored as text, so any number, colour or size must be
 * parsed by whoever reads it.
 */
package com.syterel.com.android.migym.data.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One tile of the configurable home screen, with its layout, colours, texts and links.
 */
@Entity(tableName = "home_tile")
public class HomeTile {
    /**
     * autoGenerate with a primitive int means an id of 0 is treated as unset, so a new tile left
     * at 0 gets a fresh id from SQLite on insert; a non-zero id is written as given and can
     * collide with an existing row.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;

    /**
     * The home_screen_ columns are repeated on every tile row; nothing in this class keeps those
     * copies equal, so a change to one of them has to be written to each row that carries it.
     */
    @ColumnInfo(name = "home_screen_main_background_color")
    private String homeScreenMainBackgroundColor;

    @ColumnInfo(name = "home_screen_main_background_image")
    private String homeScreenMainBackgroundImage;

    /**
     * Chain id, home screen id and gym id are all text, and none of them is declared as a key or
     * an index on this entity.
     */
    @ColumnInfo(name = "chain_id")
    private String chainId;

    @ColumnInfo(name = "tile_background_color")
    private String tileBackgroundColor;

    @ColumnInfo(name = "home_screen_id")
    private String homeScreenId;

    @ColumnInfo(name = "home_screen_gym_id")
    private String homeScreenGymId;

    @ColumnInfo(name = "home_screen_type")
    private String homeScreenType;

    /**
     * Margin is text like the other sizes in this entity, so its unit and format are whatever the
     * writer stored.
     */
    @ColumnInfo(name = "home_screen_margin")
    private String homeScreenMargin;

    /**
     * The tile type is free text; this class does not restrict it to a fixed set of values.
     */
    @ColumnInfo(name = "tile_type")
    private String tileType;

    /**
     * Row, column and order are text columns, so an SQL ORDER BY on them compares strings, where
     * "10" sorts before "9"; numeric order needs a cast or parsing.
     */
    @ColumnInfo(name = "tile_row_number")
    private String tileRowNumber;

    @ColumnInfo(name = "tile_column_number")
    private String tileColumnNumber;

    /**
     * The share text and share URL are independent nullable columns, so either one can be present
     * without the other.
     */
    @ColumnInfo(name = "tile_social_share_text")
    private String tileSocialShareText;

    @ColumnInfo(name = "tile_social_share_url")
    private String tileSocialShareUrl;

    @ColumnInfo(name = "tile_self_account_url")
    private String tileSelfAccountUrl;

    @ColumnInfo(name = "tile_order")
    private String tileOrder;

    /**
     * Tile width and height are text, unlike the home screen column count further down, which is
     * an int.
     */
    @ColumnInfo(name = "tile_width")
    private String tileWidth;

    @ColumnInfo(name = "tile_height")
    private String tileHeight;

    /**
     * The on-tap URL, self account URL, web link, deep link and Android package name are each
     * separate nullable text columns; this class does not choose which one a tap uses.
     */
    @ColumnInfo(name = "tile_on_tap_url")
    private String tileOnTapUrl;

    /**
     * Show-in-menu is a text column, not a boolean like the enabled flags below, so it holds
     * whatever string the writer stored and has to be compared as text.
     */
    @ColumnInfo(name = "tile_show_in_menu")
    private String tileShowInMenu;

    @ColumnInfo(name = "tile_background_image_url")
    private String tileBackgroundImageUrl;

    /**
     * The Java name tileWeblinkUrl differs from the column name tile_web_link_url; SQL queries
     * must use the column name, while code goes through getTileWeblinkUrl.
     */
    @ColumnInfo(name = "tile_web_link_url")
    private String tileWeblinkUrl;

    /**
     * Same naming split as the web link: field tileDeeplinkUrl, column tile_deep_link_url.
     */
    @ColumnInfo(name = "tile_deep_link_url")
    private String tileDeeplinkUrl;

    @ColumnInfo(name = "tile_android_package_name")
    private String tileAndroidPackageName;

    /**
     * Border colour, width and radius are stored whether or not tileBorderEnabled is set; this
     * class does not clear them when the border is disabled.
     */
    @ColumnInfo(name = "tile_border_color")
    private String tileBorderColor;

    @ColumnInfo(name = "tile_border_width")
    private String tileBorderWidth;

    @ColumnInfo(name = "tile_border_radius")
    private String tileBorderRadius;

    /**
     * A primitive boolean, so the column is NOT NULL and a tile built without setting it stores
     * false; the title text and styles below are kept regardless of this flag.
     */
    @ColumnInfo(name = "tile_title_enabled")
    private boolean tileTitleEnabled;

    @ColumnInfo(name = "tile_title_text")
    private String tileTitleText;

    /**
     * Alignment values are free text; the footer block names its matching column
     * tile_footer_text_align, so the three blocks' column names are not fully parallel.
     */
    @ColumnInfo(name = "tile_title_text_alignment")
    private String tileTitleTextAlignment;

    /**
     * The title's font size, padding and margin are text, with any unit left to the writer.
     */
    @ColumnInfo(name = "tile_title_font_size")
    private String tileTitleFontSize;

    @ColumnInfo(name = "tile_title_padding")
    private String tileTitlePadding;

    @ColumnInfo(name = "tile_title_margin")
    private String tileTitleMargin;

    /**
     * Each text block has its own background colour column, separate from the tile background
     * colour.
     */
    @ColumnInfo(name = "tile_title_background_color")
    private String tileTitleBackgroundColor;

    @ColumnInfo(name = "tile_title_font_family")
    private String tileTitleFontFamily;

    @ColumnInfo(name = "tile_title_font_weight")
    private String tileTitleFontWeight;

    @ColumnInfo(name = "tile_title_font_color")
    private String tileTitleFontColor;

    /**
     * The middle block mirrors the title block column for column; its visibility flag,
     * tileMiddleTextEnabled, is declared further down with the other flags.
     */
    @ColumnInfo(name = "tile_middle_text")
    private String tileMiddleText;

    @ColumnInfo(name = "tile_middle_text_alignment")
    private String tileMiddleTextAlignment;

    @ColumnInfo(name = "tile_middle_font_size")
    private String tileMiddleFontSize;

    @ColumnInfo(name = "tile_middle_padding")
    private String tileMiddlePadding;

    @ColumnInfo(name = "tile_middle_margin")
    private String tileMiddleMargin;

    @ColumnInfo(name = "tile_middle_background_color")
    private String tileMiddleBackgroundColor;

    @ColumnInfo(name = "tile_middle_font_family")
    private String tileMiddleFontFamily;

    @ColumnInfo(name = "tile_middle_font_weight")
    private String tileMiddleFontWeight;

    @ColumnInfo(name = "tile_middle_font_color")
    private String tileMiddleFontColor;

    /**
     * The footer block has the same style set as the title and middle blocks; its flag
     * tileFooterTextEnabled is also declared with the later flags.
     */
    @ColumnInfo(name = "tile_footer_text")
    private String tileFooterText;

    /**
     * Here the field and column end in align rather than alignment, unlike the title and middle
     * blocks; queries that build column names for the three blocks by one pattern must allow for
     * this.
     */
    @ColumnInfo(name = "tile_footer_text_align")
    private String tileFooterTextAlign;

    @ColumnInfo(name = "tile_footer_font_size")
    private String tileFooterFontSize;

    @ColumnInfo(name = "tile_footer_padding")
    private String tileFooterPadding;

    @ColumnInfo(name = "tile_footer_margin")
    private String tileFooterMargin;

    @ColumnInfo(name = "tile_footer_background_color")
    private String tileFooterBackgroundColor;

    @ColumnInfo(name = "tile_footer_font_family")
    private String tileFooterFontFamily;

    @ColumnInfo(name = "tile_footer_font_weight")
    private String tileFooterFontWeight;

    @ColumnInfo(name = "tile_footer_font_color")
    private String tileFooterFontColor;

    /**
     * Icon URL, size and position are stored as text alongside the useDefaultTileIcon flag; this
     * class keeps both and does not decide between them.
     */
    @ColumnInfo(name = "tile_icon_url")
    private String tileIconUrl;

    @ColumnInfo(name = "tile_icon_width")
    private String tileIconWidth;

    @ColumnInfo(name = "tile_icon_height")
    private String tileIconHeight;

    /**
     * Height-in-tile is a separate column from the icon height; both are kept as given, with no
     * relation enforced between them.
     */
    @ColumnInfo(name = "tile_icon_height_in_tile")
    private String tileIconHeightInTile;

    /**
     * Left and top are text values like the other icon sizes, with no range checked here.
     */
    @ColumnInfo(name = "tile_icon_left")
    private String tileIconLeft;

    @ColumnInfo(name = "tile_icon_top")
    private String tileIconTop;

    /**
     * The booleans from here on are primitives, so each column is NOT NULL and stores false for a
     * new instance that never sets it.
     */
    @ColumnInfo(name = "use_default_tile_icon")
    private boolean useDefaultTileIcon;

    @ColumnInfo(name = "tile_footer_text_enabled")
    private boolean tileFooterTextEnabled;

    @ColumnInfo(name = "tile_middle_text_enabled")
    private boolean tileMiddleTextEnabled;

    /**
     * Page ids are held in a single text column with no format checked here, and no relation to
     * another table is declared for them.
     */
    @ColumnInfo(name = "tile_page_ids")
    private String tilePageIds;

    /**
     * The field is named homeTiles and its getter is hasHomeTiles rather than isHomeTiles, so code
     * must call hasHomeTiles to read it.
     */
    @ColumnInfo(name = "home_tiles")
    private boolean homeTiles;

    @ColumnInfo(name = "tile_border_enabled")
    private boolean tileBorderEnabled;

    /**
     * The only int column besides the id; a tile stored without a column count reads back as 0, so
     * code that divides by this value needs to handle 0.
     */
    @ColumnInfo(name = "home_screen_columns_count")
    private int homeScreenColumnsCount;

    /**
     * The getters and setters only copy values in and out; none validates, trims or parses, so a
     * text size stored as "12" comes back as the string "12".
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHomeScreenMainBackgroundColor() {
        return homeScreenMainBackgroundColor;
    }

    public void setHomeScreenMainBackgroundColor(String homeScreenMainBackgroundColor) {
        this.homeScreenMainBackgroundColor = homeScreenMainBackgroundColor;
    }

    public String getHomeScreenMainBackgroundImage() {
        return homeScreenMainBackgroundImage;
    }

    public void setHomeScreenMainBackgroundImage(String homeScreenMainBackgroundImage) {
        this.homeScreenMainBackgroundImage = homeScreenMainBackgroundImage;
    }

    public String getChainId() {
        return chainId;
    }

    public void setChainId(String chainId) {
        this.chainId = chainId;
    }

    public String getTileBackgroundColor() {
        return tileBackgroundColor;
    }

    public void setTileBackgroundColor(String tileBackgroundColor) {
        this.tileBackgroundColor = tileBackgroundColor;
    }

    public String getHomeScreenId() {
        return homeScreenId;
    }

    public void setHomeScreenId(String homeScreenId) {
        this.homeScreenId = homeScreenId;
    }

    public String getHomeScreenGymId() {
        return homeScreenGymId;
    }

    public void setHomeScreenGymId(String homeScreenGymId) {
        this.homeScreenGymId = homeScreenGymId;
    }

    public String getHomeScreenType() {
        return homeScreenType;
    }

    public void setHomeScreenType(String homeScreenType) {
        this.homeScreenType = homeScreenType;
    }

    public String getHomeScreenMargin() {
        return homeScreenMargin;
    }

    public void setHomeScreenMargin(String homeScreenMargin) {
        this.homeScreenMargin = homeScreenMargin;
    }

    public String getTileType() {
        return tileType;
    }

    public void setTileType(String tileType) {
        this.tileType = tileType;
    }

    /**
     * Returns the row as text, so comparing two tiles' rows with equals treats "01" and "1" as
     * different.
     */
    public String getTileRowNumber() {
        return tileRowNumber;
    }

    public void setTileRowNumber(String tileRowNumber) {
        this.tileRowNumber = tileRowNumber;
    }

    public String getTileColumnNumber() {
        return tileColumnNumber;
    }

    public void setTileColumnNumber(String tileColumnNumber) {
        this.tileColumnNumber = tileColumnNumber;
    }

    public String getTileSocialShareText() {
        return tileSocialShareText;
    }

    public void setTileSocialShareText(String tileSocialShareText) {
        this.tileSocialShareText = tileSocialShareText;
    }

    public String getTileSocialShareUrl() {
        return tileSocialShareUrl;
    }

    public void setTileSocialShareUrl(String tileSocialShareUrl) {
        this.tileSocialShareUrl = tileSocialShareUrl;
    }

    public String getTileSelfAccountUrl() {
        return tileSelfAccountUrl;
    }

    public void setTileSelfAccountUrl(String tileSelfAccountUrl) {
        this.tileSelfAccountUrl = tileSelfAccountUrl;
    }

    public String getTileOrder() {
        return tileOrder;
    }

    public void setTileOrder(String tileOrder) {
        this.tileOrder = tileOrder;
    }

    /**
     * Width comes back as the stored text, for example "2", and must be parsed before use as a
     * number; a null or non-numeric value is returned unchanged.
     */
    public String getTileWidth() {
        return tileWidth;
    }

    public void setTileWidth(String tileWidth) {
        this.tileWidth = tileWidth;
    }

    public String getTileHeight() {
        return tileHeight;
    }

    public void setTileHeight(String tileHeight) {
        this.tileHeight = tileHeight;
    }

    public String getTileOnTapUrl() {
        return tileOnTapUrl;
    }

    public void setTileOnTapUrl(String tileOnTapUrl) {
        this.tileOnTapUrl = tileOnTapUrl;
    }

    /**
     * Returns the stored show-in-menu text as is; it is a string, not a boolean.
     */
    public String getTileShowInMenu() {
        return tileShowInMenu;
    }

    public void setTileShowInMenu(String tileShowInMenu) {
        this.tileShowInMenu = tileShowInMenu;
    }

    public String getTileBackgroundImageUrl() {
        return tileBackgroundImageUrl;
    }

    public void setTileBackgroundImageUrl(String tileBackgroundImageUrl) {
        this.tileBackgroundImageUrl = tileBackgroundImageUrl;
    }

    /**
     * Getter named after the field, not the column: getTileWeblinkUrl reads tile_web_link_url.
     */
    public String getTileWeblinkUrl() {
        return tileWeblinkUrl;
    }

    public void setTileWeblinkUrl(String tileWeblinkUrl) {
        this.tileWeblinkUrl = tileWeblinkUrl;
    }

    public String getTileDeeplinkUrl() {
        return tileDeeplinkUrl;
    }

    public void setTileDeeplinkUrl(String tileDeeplinkUrl) {
        this.tileDeeplinkUrl = tileDeeplinkUrl;
    }

    public String getTileAndroidPackageName() {
        return tileAndroidPackageName;
    }

    public void setTileAndroidPackageName(String tileAndroidPackageName) {
        this.tileAndroidPackageName = tileAndroidPackageName;
    }

    public String getTileBorderColor() {
        return tileBorderColor;
    }

    public void setTileBorderColor(String tileBorderColor) {
        this.tileBorderColor = tileBorderColor;
    }

    public String getTileBorderWidth() {
        return tileBorderWidth;
    }

    public void setTileBorderWidth(String tileBorderWidth) {
        this.tileBorderWidth = tileBorderWidth;
    }

    public String getTileBorderRadius() {
        return tileBorderRadius;
    }

    public void setTileBorderRadius(String tileBorderRadius) {
        this.tileBorderRadius = tileBorderRadius;
    }

    /**
     * The flag is independent of getTileTitleText; a disabled title may still have text stored.
     */
    public boolean isTileTitleEnabled() {
        return tileTitleEnabled;
    }

    public void setTileTitleEnabled(boolean tileTitleEnabled) {
        this.tileTitleEnabled = tileTitleEnabled;
    }

    public String getTileTitleText() {
        return tileTitleText;
    }

    public void setTileTitleText(String tileTitleText) {
        this.tileTitleText = tileTitleText;
    }

    public String getTileTitleTextAlignment() {
        return tileTitleTextAlignment;
    }

    public void setTileTitleTextAlignment(String tileTitleTextAlignment) {
        this.tileTitleTextAlignment = tileTitleTextAlignment;
    }

    public String getTileTitleFontSize() {
        return tileTitleFontSize;
    }

    public void setTileTitleFontSize(String tileTitleFontSize) {
        this.tileTitleFontSize = tileTitleFontSize;
    }

    public String getTileTitlePadding() {
        return tileTitlePadding;
    }

    public void setTileTitlePadding(String tileTitlePadding) {
        this.tileTitlePadding = tileTitlePadding;
    }

    public String getTileTitleMargin() {
        return tileTitleMargin;
    }

    public void setTileTitleMargin(String tileTitleMargin) {
        this.tileTitleMargin = tileTitleMargin;
    }

    public String getTileTitleBackgroundColor() {
        return tileTitleBackgroundColor;
    }

    public void setTileTitleBackgroundColor(String tileTitleBackgroundColor) {
        this.tileTitleBackgroundColor = tileTitleBackgroundColor;
    }

    public String getTileTitleFontFamily() {
        return tileTitleFontFamily;
    }

    public void setTileTitleFontFamily(String tileTitleFontFamily) {
        this.tileTitleFontFamily = tileTitleFontFamily;
    }

    public String getTileTitleFontWeight() {
        return tileTitleFontWeight;
    }

    public void setTileTitleFontWeight(String tileTitleFontWeight) {
        this.tileTitleFontWeight = tileTitleFontWeight;
    }

    public String getTileTitleFontColor() {
        return tileTitleFontColor;
    }

    public void setTileTitleFontColor(String tileTitleFontColor) {
        this.tileTitleFontColor = tileTitleFontColor;
    }

    public String getTileMiddleText() {
        return tileMiddleText;
    }

    public void setTileMiddleText(String tileMiddleText) {
        this.tileMiddleText = tileMiddleText;
    }

    public String getTileMiddleTextAlignment() {
        return tileMiddleTextAlignment;
    }

    public void setTileMiddleTextAlignment(String tileMiddleTextAlignment) {
        this.tileMiddleTextAlignment = tileMiddleTextAlignment;
    }

    public String getTileMiddleFontSize() {
        return tileMiddleFontSize;
    }

    public void setTileMiddleFontSize(String tileMiddleFontSize) {
        this.tileMiddleFontSize = tileMiddleFontSize;
    }

    public String getTileMiddlePadding() {
        return tileMiddlePadding;
    }

    public void setTileMiddlePadding(String tileMiddlePadding) {
        this.tileMiddlePadding = tileMiddlePadding;
    }

    public String getTileMiddleMargin() {
        return tileMiddleMargin;
    }

    public void setTileMiddleMargin(String tileMiddleMargin) {
        this.tileMiddleMargin = tileMiddleMargin;
    }

    public String getTileMiddleBackgroundColor() {
        return tileMiddleBackgroundColor;
    }

    public void setTileMiddleBackgroundColor(String tileMiddleBackgroundColor) {
        this.tileMiddleBackgroundColor = tileMiddleBackgroundColor;
    }

    public String getTileMiddleFontFamily() {
        return tileMiddleFontFamily;
    }

    public void setTileMiddleFontFamily(String tileMiddleFontFamily) {
        this.tileMiddleFontFamily = tileMiddleFontFamily;
    }

    public String getTileMiddleFontWeight() {
        return tileMiddleFontWeight;
    }

    public void setTileMiddleFontWeight(String tileMiddleFontWeight) {
        this.tileMiddleFontWeight = tileMiddleFontWeight;
    }

    public String getTileMiddleFontColor() {
        return tileMiddleFontColor;
    }

    public void setTileMiddleFontColor(String tileMiddleFontColor) {
        this.tileMiddleFontColor = tileMiddleFontColor;
    }

    public String getTileFooterText() {
        return tileFooterText;
    }

    public void setTileFooterText(String tileFooterText) {
        this.tileFooterText = tileFooterText;
    }

    public String getTileFooterTextAlign() {
        return tileFooterTextAlign;
    }

    public void setTileFooterTextAlign(String tileFooterTextAlign) {
        this.tileFooterTextAlign = tileFooterTextAlign;
    }

    public String getTileFooterFontSize() {
        return tileFooterFontSize;
    }

    public void setTileFooterFontSize(String tileFooterFontSize) {
        this.tileFooterFontSize = tileFooterFontSize;
    }

    public String getTileFooterPadding() {
        return tileFooterPadding;
    }

    public void setTileFooterPadding(String tileFooterPadding) {
        this.tileFooterPadding = tileFooterPadding;
    }

    public String getTileFooterMargin() {
        return tileFooterMargin;
    }

    public void setTileFooterMargin(String tileFooterMargin) {
        this.tileFooterMargin = tileFooterMargin;
    }

    public String getTileFooterBackgroundColor() {
        return tileFooterBackgroundColor;
    }

    public void setTileFooterBackgroundColor(String tileFooterBackgroundColor) {
        this.tileFooterBackgroundColor = tileFooterBackgroundColor;
    }

    public String getTileFooterFontFamily() {
        return tileFooterFontFamily;
    }

    public void setTileFooterFontFamily(String tileFooterFontFamily) {
        this.tileFooterFontFamily = tileFooterFontFamily;
    }

    public String getTileFooterFontWeight() {
        return tileFooterFontWeight;
    }

    public void setTileFooterFontWeight(String tileFooterFontWeight) {
        this.tileFooterFontWeight = tileFooterFontWeight;
    }

    public String getTileFooterFontColor() {
        return tileFooterFontColor;
    }

    public void setTileFooterFontColor(String tileFooterFontColor) {
        this.tileFooterFontColor = tileFooterFontColor;
    }

    public String getTileIconUrl() {
        return tileIconUrl;
    }

    public void setTileIconUrl(String tileIconUrl) {
        this.tileIconUrl = tileIconUrl;
    }

    public String getTileIconWidth() {
        return tileIconWidth;
    }

    public void setTileIconWidth(String tileIconWidth) {
        this.tileIconWidth = tileIconWidth;
    }

    public String getTileIconHeight() {
        return tileIconHeight;
    }

    public void setTileIconHeight(String tileIconHeight) {
        this.tileIconHeight = tileIconHeight;
    }

    public String getTileIconHeightInTile() {
        return tileIconHeightInTile;
    }

    public void setTileIconHeightInTile(String tileIconHeightInTile) {
        this.tileIconHeightInTile = tileIconHeightInTile;
    }

    public String getTileIconLeft() {
        return tileIconLeft;
    }

    public void setTileIconLeft(String tileIconLeft) {
        this.tileIconLeft = tileIconLeft;
    }

    public String getTileIconTop() {
        return tileIconTop;
    }

    public void setTileIconTop(String tileIconTop) {
        this.tileIconTop = tileIconTop;
    }

    public boolean isUseDefaultTileIcon() {
        return useDefaultTileIcon;
    }

    public void setUseDefaultTileIcon(boolean useDefaultTileIcon) {
        this.useDefaultTileIcon = useDefaultTileIcon;
    }

    public boolean isTileFooterTextEnabled() {
        return tileFooterTextEnabled;
    }

    public void setTileFooterTextEnabled(boolean tileFooterTextEnabled) {
        this.tileFooterTextEnabled = tileFooterTextEnabled;
    }

    public boolean isTileMiddleTextEnabled() {
        return tileMiddleTextEnabled;
    }

    public void setTileMiddleTextEnabled(boolean tileMiddleTextEnabled) {
        this.tileMiddleTextEnabled = tileMiddleTextEnabled;
    }

    public String getTilePageIds() {
        return tilePageIds;
    }

    public void setTilePageIds(String tilePageIds) {
        this.tilePageIds = tilePageIds;
    }

    /**
     * Returns the stored flag unchanged; it is false both when the row says false and when a new
     * instance never set it.
     */
    public boolean hasHomeTiles() {
        return homeTiles;
    }

    public void setHomeTiles(boolean homeTiles) {
        this.homeTiles = homeTiles;
    }

    public boolean isTileBorderEnabled() {
        return tileBorderEnabled;
    }

    public void setTileBorderEnabled(boolean tileBorderEnabled) {
        this.tileBorderEnabled = tileBorderEnabled;
    }

    /**
     * Returns the raw count; 0 means either an explicit zero or a value never set, and the two
     * cannot be told apart.
     */
    public int getHomeScreenColumnsCount() {
        return homeScreenColumnsCount;
    }

    public void setHomeScreenColumnsCount(int homeScreenColumnsCount) {
        this.homeScreenColumnsCount = homeScreenColumnsCount;
    }
}
