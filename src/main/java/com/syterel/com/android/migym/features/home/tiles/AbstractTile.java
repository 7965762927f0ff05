package com.syterel.com.android.migym.features.home.tiles;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.data.room.database.MiGymRepository;
import com.syterel.com.android.migym.util.firebase.FirebaseController;
import com.syterel.com.android.migym.util.hometiles.HomeTileUtil;
import com.syterel.com.android.migym.util.image.ImageLoadingUtil;
import com.syterel.com.migym.memberme.R;

import java.text.ParseException;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A home screen tile: a view holding the tile's own layout, styled from the tile data the
 * server sent (the keys HomeTileHelper puts in the tile's map). It keeps the tile's links, runs
 * the tile's timer, and flips in and out when the home screen animates.
 * <p>
 * When the context implements {@link View.OnClickListener}, {@link View.OnLongClickListener} or
 * {@link DataRequestListener} (as HomeActivity does), the tile reports its clicks to it and asks
 * it for its dynamic texts.
 */
public abstract class AbstractTile extends FrameLayout {

    /**
     * Separates the parts of a dynamic text, e.g. "Yoga at 6 PM|See the full schedule".
     */
    private static final String DYNAMIC_TEXT_SEPARATOR = "\\|";
    /**
     * In milliseconds, shared by flipInView and flipOutView so both turns take equally long.
     */
    private static final int FLIP_DURATION = 300;

    /**
     * The kinds of tile. Each has the number stored for it in the home tile table, which
     * HomeTileHelper maps from the tile_type string the server sends.
     */
    public enum TileType {
        /**
         * These numbers are stored, so keep each one fixed; valueOf matches on the number, not on
         * the declaration order.
         */
        TRANSPARENT(0),
        BOOK_IT(1),
        FAVORITE(2),
        DAY_PASS(3),
        CHECK_IN(4),
        LOGO(5),
        MEMBER_CARD(6),
        PROMO(7),
        SCHEDULE(8),
        WEB_LINK(9),
        YOUTUBE(10),
        NOTIFICATION(11),
        TWITTER(12),
        FACEBOOK(13),
        RECIPROCAL_PASS(14),
        FREE_TRIAL(15),
        CONTACT_US(16),
        FEEDBACK(17),
        MY_SCHEDULE(18),
        CHANGE_LOCATION(19),
        HOME_SCREEN_IMAGE(20),
        ARTICLES(21),
        BLANK(22),
        NEWS_INFO_TILE(23),
        IMAGE(24),
        INSTAGRAM_TILE(25),
        APP_LINK(26),
        SELF_ACCOUNT(27);

        private final int value;

        TileType(int value) {
            this.value = value;
        }

        /**
         * @return the number stored for this type
         */
        public int getInt() {
            return value;
        }

        /**
         * @param value a stored tile type number
         * @return its type, or TRANSPARENT for a number no type has
         */
        public static TileType valueOf(int value) {
            for (TileType tileType : values()) {
                if (tileType.value == value) {
                    return tileType;
                }
            }
            // An unknown number falls back to TRANSPARENT instead of throwing, so unfamiliar
            // stored types still produce a tile type.
            return TRANSPARENT;
        }
    }

    /**
     * Gives tiles the texts they show that change over time.
     */
    public interface DataRequestListener {

        /**
         * @param t     type of the asking tile
         * @param count how many times the tile has asked before, to rotate through several texts
         * @return the text, its parts separated by "|", or null or "" for none
         */
        String primaryStringForTile(TileType t, int count) throws ParseException;

        void tileRequestsUpdate(AbstractTile tile);
    }

    protected DataRequestListener dataListener;

    /**
     * At most one timer per tile, replaced by setUpdateTimer and ended by cancelTimer.
     */
    private Timer timer;
    private ProgressBar dynamicTextProgressBar;

    private String webLinkURL;
    private String selfAccountUrl;
    private String androidPackageName;
    private String socialShareText;
    private String socialShareURL;
    private String pageIDs;

    public AbstractTile(Context context, View tileView) {
        super(context);
        addView(tileView);
        // Each role is checked on its own, so a context may take clicks without supplying dynamic
        // texts, leaving dataListener null.
        if (context instanceof View.OnClickListener) {
            setOnClickListener((View.OnClickListener) context);
        }
        if (context instanceof View.OnLongClickListener) {
            setOnLongClickListener((View.OnLongClickListener) context);
        }
        if (context instanceof DataRequestListener) {
            dataListener = (DataRequestListener) context;
        }
        // Hidden edge-on until the home screen flips it in.
        setRotationY(90f);
    }

    public abstract TileType getType();

    public abstract void startTimer();

    /**
     * Runs the task now and then every period milliseconds, in place of any earlier task.
     */
    protected void setUpdateTimer(TimerTask task, int period) {
        // Cancelling first keeps a second call from leaving an older task running beside the new
        // one.
        cancelTimer();
        timer = new Timer();
        // A delay of 0 runs the task at once; a period of 60000 then repeats it every minute.
        // Timer tasks run on the timer's own thread, not the UI thread, so view changes must be
        // posted back; a period of 0 or less makes this call throw.
        timer.scheduleAtFixedRate(task, 0, period);
    }

    public void cancelTimer() {
        if (timer != null) {
            // A cancelled Timer cannot be scheduled again, so setUpdateTimer always makes a new
            // one; clearing the field lets this method be called twice.
            timer.cancel();
            timer = null;
        }
    }

    public void flipInView() {
        // 0 degrees faces the viewer and 90 degrees is edge-on, the state the constructor starts
        // in.
        animate().rotationY(0f).setDuration(FLIP_DURATION).start();
    }

    public void flipOutView() {
        animate().rotationY(90f).setDuration(FLIP_DURATION).start();
    }

    public String getWebLinkURL() {
        return webLinkURL;
    }

    public String getSelfAccountUrl() {
        return selfAccountUrl;
    }

    public String getAndroidPackageName() {
        return androidPackageName;
    }

    public String getSocialShareText() {
        return socialShareText;
    }

    public String getSocialShareURL() {
        return socialShareURL;
    }

    /**
     * @return the ids of the tile's article pages as stored (comma separated), or null
     */
    public String getPageIDs() {
        return pageIDs;
    }

    protected TileType getCurrentTileType(Context context, Map<String, String> tileDataFromAPI) {
        return MiGymRepository.getInstance(context).getTileType(tileDataFromAPI.get("tile_type"));
    }

    protected boolean isDynamicTopCaptionEnabled(Map<String, String> tileDataFromAPI) {
        // Boolean.parseBoolean is true only for "true" in any case; a missing key or any other
        // value counts as disabled.
        return Boolean.parseBoolean(tileDataFromAPI.get("title_enabled"));
    }

    protected boolean isDynamicMiddleCaptionEnabled(Map<String, String> tileDataFromAPI) {
        return Boolean.parseBoolean(tileDataFromAPI.get("middle_enabled"));
    }

    protected boolean isDynamicFooterCaptionEnabled(Map<String, String> tileDataFromAPI) {
        return Boolean.parseBoolean(tileDataFromAPI.get("footer_enabled"));
    }

    protected String getMiddleCaptionText(Map<String, String> tileDataFromAPI) {
        return tileDataFromAPI.get("middle_text");
    }

    protected String getFooterCaptionText(Map<String, String> tileDataFromAPI) {
        return tileDataFromAPI.get("footer_text");
    }

    /**
     * Styles the tile from its data: background, border, corners, icon and the three captions,
     * and keeps its links. The middle caption may be null for tiles that have none. The progress
     * bar shows until the first dynamic text arrives, on the tiles that get one.
     */
    protected void setupHomeTileProperties(Context context, Map<String, String> tileDataFromAPI, TileType tileType,
                                           RelativeLayout mainLayout, ConstraintLayout captionsLayout,
                                           ImageView backgroundImage, ImageView tileIcon, ProgressBar progressBar,
                                           TextView topCaption, TextView middleCaption, TextView bottomCaption) {
        // Links are kept as they come, and any of them may be null when the key is missing.
        webLinkURL = tileDataFromAPI.get("weblink_url");
        selfAccountUrl = tileDataFromAPI.get("self_account_url");
        androidPackageName = tileDataFromAPI.get("android_package_name");
        socialShareText = tileDataFromAPI.get("social_share_text");
        socialShareURL = tileDataFromAPI.get("social_share_url");
        pageIDs = tileDataFromAPI.get("pages");

        // All three steps style the same background drawable; one created by the first step is
        // reused by the later ones.
        setTileBackgroundColor(mainLayout, tileDataFromAPI);
        setTileBorderColor(mainLayout, tileDataFromAPI, context);
        setTileCornerRadius(mainLayout, tileDataFromAPI, context);

        String backgroundImageUrl = tileDataFromAPI.get("background_image_url");
        if (!TextUtils.isEmpty(backgroundImageUrl)) {
            backgroundImage.setVisibility(View.VISIBLE);
            ImageLoadingUtil.displayImage(context, backgroundImageUrl, backgroundImage, 0, null, 0);
        } else {
            backgroundImage.setVisibility(View.GONE);
        }

        setupTileIcon(context, tileDataFromAPI, tileIcon);

        // The captions layout is hidden only when no caption at all is enabled.
        boolean anyCaption = setupCaption(context, tileDataFromAPI, "title", topCaption);
        if (middleCaption != null) {
            anyCaption |= setupCaption(context, tileDataFromAPI, "middle", middleCaption);
        }
        anyCaption |= setupCaption(context, tileDataFromAPI, "footer", bottomCaption);
        captionsLayout.setVisibility(anyCaption ? View.VISIBLE : View.GONE);

        // Only tile types that receive a dynamic text show the progress bar, which stays until
        // displayDynamicTextsInTile hides it.
        if (hasDynamicText(tileType)) {
            dynamicTextProgressBar = progressBar;
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * The my schedule tile's top caption tells whether the member has set up a schedule yet.
     * Other tiles keep the title from their data.
     */
    protected void setupTopCaptionDynamicText(Context context, TileType tileType, boolean isDynamicTopCaptionEnabled,
                                              TextView topCaption) {
        if (isDynamicTopCaptionEnabled && tileType == TileType.MY_SCHEDULE) {
            topCaption.setText(Preferences.doesMyScheduleSettingsExist(context)
                    ? R.string.dynamic_text_for_myschedules_tile_top_not_null
                    : R.string.dynamic_text_for_myschedules_tile_top_null);
        }
    }

    /**
     * Shows the parts of a dynamic text in the enabled captions: the first part in the middle
     * caption and the second in the footer. The my schedule text starts with its top caption's
     * part, which is skipped. A caption whose part is missing or empty shows its label from the
     * tile data.
     */
    protected void displayDynamicTextsInTile(TileType tileType, String dynamicText, boolean isDynamicMiddleCaptionEnabled,
                                             boolean isDynamicFooterCaptionEnabled, TextView middleCaption,
                                             TextView bottomCaption, String middleCaptionLabel, String bottomCaptionLabel) {
        // Hidden for any reply, including a null text, so the bar never stays once an answer has
        // arrived.
        if (dynamicTextProgressBar != null) {
            dynamicTextProgressBar.setVisibility(View.GONE);
        }
        // The separator is a regex, so "|" is escaped; limit -1 keeps trailing empty parts.
        // Example: "Yoga at 6 PM|" gives ["Yoga at 6 PM", ""], so the footer falls back to its
        // label.
        String[] parts = dynamicText == null ? new String[0] : dynamicText.split(DYNAMIC_TEXT_SEPARATOR, -1);
        // For "Set|Yoga at 6 PM|Tomorrow" the my schedule tile shows "Yoga at 6 PM" in the middle
        // and "Tomorrow" in the footer; other tiles start at part 0.
        int first = tileType == TileType.MY_SCHEDULE ? 1 : 0;
        if (isDynamicMiddleCaptionEnabled) {
            middleCaption.setText(partOrLabel(parts, first, middleCaptionLabel));
        }
        if (isDynamicFooterCaptionEnabled) {
            bottomCaption.setText(partOrLabel(parts, first + 1, bottomCaptionLabel));
        }
    }

    protected void setTileBackgroundColor(RelativeLayout layout, Map<String, String> tileDataFromAPI) {
        Integer color = parseColor(tileDataFromAPI.get("background_color"));
        if (color != null) {
            getTileBackground(layout).setColor(color);
        }
    }

    /**
     * Draws the border only when the tile data enables it.
     */
    protected void setTileBorderColor(RelativeLayout layout, Map<String, String> tileDataFromAPI, Context context) {
        // border_enabled also controls the corner radius, so a rounded tile without a visible
        // border still needs it set to "true".
        if (!Boolean.parseBoolean(tileDataFromAPI.get("border_enabled"))) {
            return;
        }
        Integer color = parseColor(tileDataFromAPI.get("border_color"));
        int width = HomeTileUtil.getConvertedPixels(tileDataFromAPI.get("border_width"), context);
        // The stroke is drawn only when the color parses and the width is above 0; otherwise the
        // background keeps no border.
        if (color != null && width > 0) {
            getTileBackground(layout).setStroke(width, color);
        }
    }

    protected void setTileCornerRadius(RelativeLayout layout, Map<String, String> tileDataFromAPI, Context context) {
        if (!Boolean.parseBoolean(tileDataFromAPI.get("border_enabled"))) {
            return;
        }
        int radius = HomeTileUtil.getConvertedPixels(tileDataFromAPI.get("border_radius"), context);
        if (radius > 0) {
            getTileBackground(layout).setCornerRadius(radius);
            // Clipping to the outline makes children, such as the background image, follow the
            // rounded corners.
            layout.setClipToOutline(true);
        }
    }

    private static boolean hasDynamicText(TileType tileType) {
        return tileType == TileType.SCHEDULE || tileType == TileType.MY_SCHEDULE || tileType == TileType.FAVORITE
                || tileType == TileType.PROMO || tileType == TileType.NOTIFICATION;
    }

    private static String partOrLabel(String[] parts, int index, String label) {
        // A part holding only spaces counts as missing and shows the label.
        if (index < parts.length && !parts[index].trim().isEmpty()) {
            return parts[index].trim();
        }
        // A null label becomes "", so the caption is cleared and never keeps an earlier text.
        return label == null ? "" : label;
    }

    /**
     * Sizes and places the icon, and loads it from its url unless the tile data asks for the
     * default or gives no url; the default icon is the one in the tile's layout, hidden when
     * the layout has none.
     */
    private static void setupTileIcon(Context context, Map<String, String> tileDataFromAPI, ImageView tileIcon) {
        // A width or height of 0 or less keeps the size given in the layout.
        int width = HomeTileUtil.getConvertedPixels(tileDataFromAPI.get("tile_icon_width"), context);
        int height = HomeTileUtil.getConvertedPixels(tileDataFromAPI.get("tile_icon_height"), context);
        ViewGroup.LayoutParams params = tileIcon.getLayoutParams();
        if (params != null) {
            if (width > 0) {
                params.width = width;
            }
            if (height > 0) {
                params.height = height;
            }
            // The margins are always overwritten, whether or not the tile data has the keys.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) params).leftMargin =
                        HomeTileUtil.getConvertedPixels(tileDataFromAPI.get("tile_icon_left"), context);
                ((ViewGroup.MarginLayoutParams) params).topMargin =
                        HomeTileUtil.getConvertedPixels(tileDataFromAPI.get("tile_icon_top"), context);
            }
            tileIcon.setLayoutParams(params);
        }

        String iconUrl = tileDataFromAPI.get("tile_icon_url");
        // When tile_icon_use_default is "true", any url in the data is ignored.
        if (!Boolean.parseBoolean(tileDataFromAPI.get("tile_icon_use_default")) && !TextUtils.isEmpty(iconUrl)) {
            ImageLoadingUtil.displayImage(context, iconUrl, tileIcon, 0, null, 0);
        } else {
            Drawable icon = tileIcon.getDrawable();
            // With no url and no drawable in the layout, the icon is hidden so it takes no space.
            if (icon == null) {
                tileIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows and styles one caption ("title", "middle" or "footer") when its "_enabled" key is
     * "true", and hides it otherwise.
     *
     * @return whether the caption is shown
     */
    private static boolean setupCaption(Context context, Map<String, String> tileDataFromAPI, String caption,
                                        TextView textView) {
        if (!Boolean.parseBoolean(tileDataFromAPI.get(caption + "_enabled"))) {
            textView.setVisibility(View.GONE);
            return false;
        }
        textView.setVisibility(View.VISIBLE);
        String text = tileDataFromAPI.get(caption + "_text");
        // A missing text shows as "", so an enabled caption never keeps its layout text.
        textView.setText(text == null ? "" : text);

        Integer fontColor = parseColor(tileDataFromAPI.get(caption + "_font_color"));
        if (fontColor != null) {
            textView.setTextColor(fontColor);
        }
        Integer backgroundColor = parseColor(tileDataFromAPI.get(caption + "_background_color"));
        if (backgroundColor != null) {
            textView.setBackgroundColor(backgroundColor);
        }
        String fontSize = tileDataFromAPI.get(caption + "_font_size");
        if (!TextUtils.isEmpty(fontSize)) {
            try {
                // The size is in sp; a value that is not a number is reported and the caption
                // keeps its layout size.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(fontSize.trim()));
            } catch (NumberFormatException e) {
                FirebaseController.recordException(e);
            }
        }
        String align = tileDataFromAPI.get(caption + "_text_align");
        // Matching ignores case, and any other value keeps the layout's gravity.
        // TextView.setGravity replaces the whole gravity, so a vertical gravity from the layout
        // becomes top.
        if ("center".equalsIgnoreCase(align)) {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if ("right".equalsIgnoreCase(align)) {
            textView.setGravity(Gravity.END);
        } else if ("left".equalsIgnoreCase(align)) {
            textView.setGravity(Gravity.START);
        }
        int padding = HomeTileUtil.getConvertedPixels(tileDataFromAPI.get(caption + "_padding"), context);
        // One value pads all four sides.
        textView.setPadding(padding, padding, padding, padding);
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            int margin = HomeTileUtil.getConvertedPixels(tileDataFromAPI.get(caption + "_margin"), context);
            ((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
            textView.setLayoutParams(params);
        }
        String fontFamily = tileDataFromAPI.get(caption + "_font_family");
        boolean bold = "bold".equalsIgnoreCase(tileDataFromAPI.get(caption + "_font_weight"));
        if (!TextUtils.isEmpty(fontFamily) || bold) {
            // A null family gives the default family in the chosen style, so bold alone still
            // applies.
            textView.setTypeface(Typeface.create(TextUtils.isEmpty(fontFamily) ? null : fontFamily,
                    bold ? Typeface.BOLD : Typeface.NORMAL));
        }
        return true;
    }

    private static GradientDrawable getTileBackground(View layout) {
        if (layout.getBackground() instanceof GradientDrawable) {
            // mutate() keeps these color, stroke and radius changes from reaching other views that
            // share the same drawable resource.
            return (GradientDrawable) layout.getBackground().mutate();
        }
        GradientDrawable background = new GradientDrawable();
        // Transparent so a tile with a border but no background color shows only the border.
        background.setColor(Color.TRANSPARENT);
        layout.setBackground(background);
        return background;
    }

    /**
     * @param color "#RRGGBB", "#AARRGGBB" or the same without "#"
     * @return the color, or null when the value is missing or not a color
     */
    private static Integer parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return null;
        }
        String trimmed = color.trim();
        try {
            // Color.parseColor needs the leading "#", so "FF0000" is read as "#FF0000".
            return Color.parseColor(trimmed.startsWith("#") ? trimmed : "#" + trimmed);
        } catch (IllegalArgumentException e) {
            // A bad color is reported and treated as missing, so the tile keeps its current color.
            FirebaseController.recordException(e);
            return null;
        }
    }
}
