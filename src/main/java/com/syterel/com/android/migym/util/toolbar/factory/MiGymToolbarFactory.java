/*
 * Builds one of several toolbar layouts into an AppBarLayout and colors the status bar to match.
 * Callers fill a Builder through chained setters. create() then copies the Builder into a private
 * MiGymToolbarFactory instance, picks the status bar color, and switches on the ToolbarType to
 * construct the matching toolbar class and return its view. That instance lives only for the one
 * create() call: most settings are read from it, but enableQaDisplayPanel, and in the
 * single-action case the gym config and drawer layout, are read from the Builder itself. Setters
 * may be called in any order before create(), and the last value set wins.
 */
package com.syterel.com.android.migym.util.toolbar.factory;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.statusbar.StatusBarUtil;
import com.syterel.com.android.migym.util.toolbar.listener.OnBackButtonClickListener;
import com.syterel.com.android.migym.util.toolbar.listener.OnNegativeButtonClickListener;
import com.syterel.com.android.migym.util.toolbar.listener.OnPositiveButtonClickListener;
import com.syterel.com.android.migym.util.toolbar.listener.OnTitleLongClickListener;
import com.syterel.com.android.migym.util.toolbar.toolbars.ToolbarAggregateAppWithActionButtons;
import com.syterel.com.android.migym.util.toolbar.toolbars.ToolbarBlank;
import com.syterel.com.android.migym.util.toolbar.toolbars.ToolbarChainSearchScreen;
import com.syterel.com.android.migym.util.toolbar.toolbars.ToolbarScheduleScreen;
import com.syterel.com.android.migym.util.toolbar.toolbars.ToolbarWithBackArrowAndActionButton;
import com.syterel.com.android.migym.util.toolbar.toolbars.ToolbarWithMultipleActionButtons;
import com.syterel.com.android.migym.util.toolbar.toolbars.ToolbarWithMultipleFloatingTitles;
import com.syterel.com.android.migym.util.toolbar.toolbars.ToolbarWithSingleActionButton;
import com.syterel.com.android.migym.util.toolbar.toolbars.ToolbarWithSingleTitle;
import com.syterel.com.android.migym.util.toolbar.toolbars.ToolbarWithTitleAndBackButton;
import com.syterel.com.android.migym.util.toolbar.type.ToolbarType;
import com.google.android.material.appbar.AppBarLayout;

import java.lang.ref.WeakReference;

/**
 * Holds an immutable snapshot of a Builder's settings. The constructor is private, so instances
 * come only from Builder.create().
 */
public class MiGymToolbarFactory {

  private final String title;
  private final String subTitle;  //Used only for the floating titles toolbar
  private final String positiveButtonText;
  private final Drawable positiveButtonDrawable;
  private final String negativeButtonText;
  private final Drawable negativeButtonDrawable;
  /**
   * Held weakly, so the activity can be collected and read back as null when create() calls get().
   */
  private final WeakReference<Activity> activity;
  private final ToolbarType toolbarType;
  private final AppBarLayout appBarLayout;
  private final int toolbarForegroundColor; //used only for AGGREGATE App
  private final int toolbarBackgroundColor;
  private final OnTitleLongClickListener onTitleLongClickListener;
  private final OnBackButtonClickListener onBackButtonClickListener;
  private final OnPositiveButtonClickListener onPositiveButtonClickListener;
  private final OnNegativeButtonClickListener onNegativeButtonClickListener;
  private final GymConfig mGymConfig;
  /**
   * Both this and mGymConfig stay null unless the matching Builder setter was called. Only some
   * toolbar types receive them.
   */
  private final DrawerLayout mDrawerLayout;

  /**
   * Copies every Builder field except enableQaDisplayPanel, which create() reads from the Builder
   * directly. The WeakReference object itself is shared, not wrapped again.
   */
  private MiGymToolbarFactory(Builder builder) {
    activity = builder.activity;
    toolbarType = builder.toolbarType;
    appBarLayout = builder.appBarLayout;
    title = builder.title;
    toolbarForegroundColor = builder.toolbarForegroundColor;
    toolbarBackgroundColor = builder.toolbarBackgroundColor;
    subTitle = builder.subTitle;
    positiveButtonText = builder.positiveButtonText;
    positiveButtonDrawable = builder.positiveButtonDrawable;
    negativeButtonDrawable = builder.negativeButtonDrawable;
    negativeButtonText = builder.negativeButtonText;
    mDrawerLayout = builder.mDrawerLayout;
    mGymConfig = builder.mGymConfig;
    onBackButtonClickListener = builder.onBackButtonClickListener;
    onTitleLongClickListener = builder.onTitleLongClickListener;
    onPositiveButtonClickListener = builder.onPositiveButtonClickListener;
    onNegativeButtonClickListener = builder.onNegativeButtonClickListener;
  }

  /**
   * The four constructor arguments are fixed. Everything else is optional and defaults to null,
   * false or 0, except the background color, which defaults to -1.
   */
  public static class Builder {

    private final WeakReference<Activity> activity;
    private final ToolbarType toolbarType;
    private final AppBarLayout appBarLayout;
    private final String title;
    /**
     * Stays 0 when setToolbarForegroundColor is never called.
     */
    private int toolbarForegroundColor;
    /**
     * -1 is the unset marker tested in create(). Because the color int -1 is 0xFFFFFFFF, an
     * explicit opaque white is treated the same way for the status bar, while the toolbar classes
     * that take a background color still receive -1.
     */
    private int toolbarBackgroundColor = -1;
    private String subTitle;
    private String positiveButtonText;
    private Drawable positiveButtonDrawable;
    private String negativeButtonText;
    private Drawable negativeButtonDrawable;
    /**
     * Not copied into the factory snapshot. create() passes this Builder field to every toolbar
     * type.
     */
    private boolean enableQaDisplayPanel;
    private DrawerLayout mDrawerLayout;
    private GymConfig mGymConfig;
    private OnBackButtonClickListener onBackButtonClickListener;
    private OnTitleLongClickListener onTitleLongClickListener;
    private OnPositiveButtonClickListener onPositiveButtonClickListener;
    private OnNegativeButtonClickListener onNegativeButtonClickListener;

    public Builder(
        AppBarLayout appBarLayout,
        final ToolbarType toolbarType,
        final String title,
        final Activity activity) {
      // The activity is wrapped weakly at once. title may be null, as the blank, schedule and
      // chain-search callers pass it.
      this.activity = new WeakReference<>(activity);
      this.toolbarType = toolbarType;
      this.appBarLayout = appBarLayout;
      this.title = title;
    }

    public View create() {
      // Each call takes a fresh snapshot of the Builder's current values.
      MiGymToolbarFactory miGymToolbarFactory = new MiGymToolbarFactory(this);
      View toolbar = null;
      // Read once, and the same possibly null reference goes to StatusBarUtil and to the toolbar
      // constructor.
      Activity activity = miGymToolbarFactory.activity.get();

      //Set the status bar color to the toolbar background color
      //If the background color was not set, use the brand color
      int statusBarColor =
          miGymToolbarFactory.toolbarBackgroundColor != -1 ?
              miGymToolbarFactory.toolbarBackgroundColor :
              GymConfig.getInstance().getBrandColor();

      // The status bar is colored before the switch, so it changes even when no case matches and
      // null is returned. For example, a background of 0xFF336699 gives that status color; left at
      // -1, GymConfig.getInstance().getBrandColor() is used, whatever was passed to setGymConfig.
      StatusBarUtil.setStatusBarBackgroundToBrandColor(activity, statusBarColor);

      //Create the respective Toolbars
      switch (miGymToolbarFactory.toolbarType) {
        // A null toolbarType makes this enum switch throw NullPointerException. A type with no
        // case leaves toolbar null.
        case TOOLBAR_BLANK:
          // Reads the background color from the Builder rather than the snapshot; both hold the
          // same value.
          toolbar = new ToolbarBlank(miGymToolbarFactory.appBarLayout,
              activity, this.toolbarBackgroundColor,this.enableQaDisplayPanel).getToolbarView();
          break;
        case TOOLBAR_WITH_SINGLE_TITLE:
          // Receives the snapshot's gym config, drawer layout and title long-click listener.
          toolbar = new ToolbarWithSingleTitle(miGymToolbarFactory.appBarLayout, miGymToolbarFactory.title,
              activity, miGymToolbarFactory.mGymConfig, miGymToolbarFactory.mDrawerLayout,
              miGymToolbarFactory.onTitleLongClickListener,this.enableQaDisplayPanel).getToolbarView();
          break;
        case TOOLBAR_WITH_MULTIPLE_FLOATING_TITLES:
          // Receives title, subTitle and the drawer layout.
          toolbar = new ToolbarWithMultipleFloatingTitles(miGymToolbarFactory.appBarLayout, miGymToolbarFactory.title,
              miGymToolbarFactory.subTitle, activity, miGymToolbarFactory.mDrawerLayout,
              this.enableQaDisplayPanel).getToolbarView();
          break;
        case TOOLBAR_WITH_TITLE_AND_BACK_BUTTON:
          // Also receives the title long-click listener, which is null unless
          // setTitleLongClickListener was called.
          toolbar = new ToolbarWithTitleAndBackButton(miGymToolbarFactory.appBarLayout, miGymToolbarFactory.title,
              activity,
              miGymToolbarFactory.onTitleLongClickListener, miGymToolbarFactory.onBackButtonClickListener,this.enableQaDisplayPanel)
              .getToolbarView();
          break;
        case TOOLBAR_WITH_SINGLE_ACTION_BUTTON:
          // The unqualified mGymConfig and mDrawerLayout resolve to the Builder's own fields,
          // which match the snapshot's values.
          toolbar = new ToolbarWithSingleActionButton(miGymToolbarFactory.appBarLayout, miGymToolbarFactory.title,
              miGymToolbarFactory.positiveButtonText,
              miGymToolbarFactory.positiveButtonDrawable,
              miGymToolbarFactory.onPositiveButtonClickListener,
              miGymToolbarFactory.onTitleLongClickListener,
              activity,
              mGymConfig, mDrawerLayout,this.enableQaDisplayPanel)
              .getToolbarView();
          break;
        case TOOLBAR_WITH_MULTIPLE_ACTION_BUTTONS:
          // Button drawables are null when the caller set none, as the controller's two-button
          // method does.
          toolbar = new ToolbarWithMultipleActionButtons(miGymToolbarFactory.appBarLayout, miGymToolbarFactory.title,
              miGymToolbarFactory.positiveButtonText, miGymToolbarFactory.positiveButtonDrawable,
              miGymToolbarFactory.negativeButtonText, miGymToolbarFactory.negativeButtonDrawable, activity,
              miGymToolbarFactory.onPositiveButtonClickListener,
              miGymToolbarFactory.onNegativeButtonClickListener,
              miGymToolbarFactory.onTitleLongClickListener,this.enableQaDisplayPanel)
              .getToolbarView();
          break;
        case TOOLBAR_WITH_BACK_ARROW_AND_ACTION_BUTTON:
          // Takes both the positive button and the back listener, but no drawer layout.
          toolbar = new ToolbarWithBackArrowAndActionButton(miGymToolbarFactory.appBarLayout, miGymToolbarFactory.title,
              miGymToolbarFactory.positiveButtonText,
              miGymToolbarFactory.positiveButtonDrawable,
              miGymToolbarFactory.onPositiveButtonClickListener,
              miGymToolbarFactory.onBackButtonClickListener,
              activity,this.enableQaDisplayPanel)
              .getToolbarView();
          break;
        case TOOLBAR_AGGREGATE_APP_WITH_ACTION_BUTTONS:
          // The only case that uses the foreground color. The background color is passed as stored
          // and may still be -1.
          toolbar = new ToolbarAggregateAppWithActionButtons(miGymToolbarFactory.appBarLayout,
              miGymToolbarFactory.toolbarForegroundColor,
              miGymToolbarFactory.toolbarBackgroundColor,
              miGymToolbarFactory.title,
              miGymToolbarFactory.positiveButtonText,
              miGymToolbarFactory.positiveButtonDrawable,
              miGymToolbarFactory.negativeButtonText,
              miGymToolbarFactory.negativeButtonDrawable,
              activity,
              miGymToolbarFactory.onPositiveButtonClickListener,
              miGymToolbarFactory.onNegativeButtonClickListener,
              miGymToolbarFactory.onTitleLongClickListener,this.enableQaDisplayPanel)
              .getToolbarView();
          break;
        case TOOLBAR_SCHEDULE_SCREEN:
          // No title is passed. Receives the gym config and drawer layout from the snapshot.
          toolbar = new ToolbarScheduleScreen(miGymToolbarFactory.appBarLayout, activity,
              miGymToolbarFactory.mGymConfig, miGymToolbarFactory.mDrawerLayout,this.enableQaDisplayPanel).getToolbarView();
          break;
        case TOOLBAR_CHAIN_SEARCH_SCREEN:
          // Receives the stored background color, which is -1 if it was never set.
          toolbar = new ToolbarChainSearchScreen(miGymToolbarFactory.appBarLayout,
              miGymToolbarFactory.toolbarBackgroundColor, activity,this.enableQaDisplayPanel).getToolbarView();
          break;
        default:
          break;
      }
      // Null for a type with no case; otherwise the view returned by the chosen toolbar's
      // getToolbarView().
      return toolbar;
    }

    /**
     * Each setter stores its argument unchanged, overwriting any earlier call, and returns this so
     * calls chain. None validates, so null listeners, texts or drawables are passed on as given.
     */
    public Builder enableQaDisplayPanel(boolean enableQaDisplayPanel) {
      this.enableQaDisplayPanel = enableQaDisplayPanel;
      return this;
    }

    public Builder setBackButtonClickListener(
        OnBackButtonClickListener onBackButtonClickListener) {
      this.onBackButtonClickListener = onBackButtonClickListener;
      return this;
    }

    public Builder setDrawerLayout(DrawerLayout mDrawerLayout) {
      this.mDrawerLayout = mDrawerLayout;
      return this;
    }

    public Builder setGymConfig(GymConfig mGymConfig) {
      this.mGymConfig = mGymConfig;
      return this;
    }

    public Builder setNegativeButtonClickListener(
        OnNegativeButtonClickListener onNegativeButtonClickListener) {
      this.onNegativeButtonClickListener = onNegativeButtonClickListener;
      return this;
    }

    public Builder setNegativeButtonDrawable(Drawable negativeButtonDrawable) {
      this.negativeButtonDrawable = negativeButtonDrawable;
      return this;
    }

    public Builder setNegativeButtonText(String negativeButtonText) {
      this.negativeButtonText = negativeButtonText;
      return this;
    }

    public Builder setPositiveButtonClickListener(
        OnPositiveButtonClickListener onPositiveButtonClickListener) {
      this.onPositiveButtonClickListener = onPositiveButtonClickListener;
      return this;
    }

    public Builder setPositiveButtonDrawable(Drawable positiveButtonDrawable) {
      this.positiveButtonDrawable = positiveButtonDrawable;
      return this;
    }

    public Builder setPositiveButtonText(String positiveButtonText) {
      this.positiveButtonText = positiveButtonText;
      return this;
    }

    public Builder setSubTitle(String subTitle) {
      this.subTitle = subTitle;
      return this;
    }

    public Builder setTitleLongClickListener(
        OnTitleLongClickListener onTitleLongClickListener) {
      this.onTitleLongClickListener = onTitleLongClickListener;
      return this;
    }

    /**
     * Any int is accepted. Only -1 has a meaning in create(), where it selects the brand color for
     * the status bar.
     */
    public Builder setToolbarBackgroundColor(int toolbarBackgroundColor) {
      this.toolbarBackgroundColor = toolbarBackgroundColor;
      return this;
    }

    /**
     * No unset marker applies here. The value goes only to the aggregate toolbar and has no effect
     * on the status bar.
     */
    public Builder setToolbarForegroundColor(int toolbarForegroundColor) {
      this.toolbarForegroundColor = toolbarForegroundColor;
      return this;
    }
  }
}
