/*
 * Static entry points that each turn one screen's toolbar request into a
 * MiGymToolbarFactory.Builder call chain. Every method fixes a ToolbarType, copies its arguments
 * onto the matching Builder setters, and ends with create(), which colors the status bar and
 * builds the toolbar inside the given AppBarLayout. Methods returning View hand back the view
 * create() produced, and the void ones discard it. Only the blank, chain-search and aggregate
 * variants set a background color, so for all the others create() colors the status bar with the
 * gym brand color. The four variants that pass a DrawerLayout also read GymConfig.getInstance() at
 * call time and pass it along.
 */
package com.syterel.com.android.migym.util.toolbar.controller;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.toolbar.factory.MiGymToolbarFactory;
import com.syterel.com.android.migym.util.toolbar.listener.OnBackButtonClickListener;
import com.syterel.com.android.migym.util.toolbar.listener.OnNegativeButtonClickListener;
import com.syterel.com.android.migym.util.toolbar.listener.OnPositiveButtonClickListener;
import com.syterel.com.android.migym.util.toolbar.listener.OnTitleLongClickListener;
import com.syterel.com.android.migym.util.toolbar.type.ToolbarType;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarController {

  private ToolbarController() {
    // Any instantiation, including one made by reflection, fails here with IllegalStateException.
    // The class is used only through its static methods, each of which creates a new Builder and
    // factory per call.
    throw new IllegalStateException("Toolbar Utility class");
  }

  /**
   * Toolbar with Multiple Action buttons
   *  Note - Used by AGGREGATE APP
   */
  public static void createAggregateAppMultipleActionToolbar(AppBarLayout appBarLayout,
      String title, int backgroundColor, int foregroundColor, String positiveBtnText, String negativeBtnText,
      Drawable positiveBtnDrawable, Drawable negativeBtnDrawable,
      OnPositiveButtonClickListener onPositiveButtonClickListener,
      OnNegativeButtonClickListener onNegativeButtonClickListener,
      Activity activity, boolean enableQaDisplayPanel) {
    // Both buttons get text, drawable and listener, and this is the only method that sets a
    // foreground color. backgroundColor is passed through unchanged, so create() also uses it for
    // the status bar unless it equals -1, the Builder's unset marker.
    new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_AGGREGATE_APP_WITH_ACTION_BUTTONS, title,
        activity)
        .setToolbarBackgroundColor(backgroundColor)
        .setToolbarForegroundColor(foregroundColor)
        .setPositiveButtonText(positiveBtnText)
        .setPositiveButtonDrawable(positiveBtnDrawable)
        .setPositiveButtonClickListener(onPositiveButtonClickListener)
        .setNegativeButtonText(negativeBtnText)
        .setNegativeButtonDrawable(negativeBtnDrawable)
        .setNegativeButtonClickListener(onNegativeButtonClickListener)
        .enableQaDisplayPanel(enableQaDisplayPanel)
        .create();
  }

  /**
   * Blank ToolBar
   */
  public static void createBlankToolbar(AppBarLayout appBarLayout, int toolbarBackGroundColor,
      Activity activity, boolean enableQaDisplayPanel) {
    // The title is null because the blank case in the factory never reads one. The single color
    // given becomes both the toolbar background and the status bar color.
    new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_BLANK, null, activity)
        .setToolbarBackgroundColor(toolbarBackGroundColor)
        .enableQaDisplayPanel(enableQaDisplayPanel)
        .create();
  }

  /**
   * Used by Gym Schedules screen
   */
  public static View createSchedulesToolbar(final AppBarLayout appBarLayout,
      final Activity activity, final DrawerLayout mDrawerLayout, boolean enableQaDisplayPanel) {
    // Returns the view from create(). No background color is set, so the status bar takes
    // GymConfig's brand color.
    return new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_SCHEDULE_SCREEN,
        null, activity)
        .setGymConfig(GymConfig.getInstance())
        .setDrawerLayout(mDrawerLayout)
        .enableQaDisplayPanel(enableQaDisplayPanel)
        .create();
  }

  /**
   * Passes a null title. chainAsImageColor goes to setToolbarBackgroundColor, so it colors the
   * status bar and is also handed to the chain-search toolbar as its background.
   */
  public static View createToolbarChainSearchScreen(AppBarLayout appBarLayout,
      Activity activity, int chainAsImageColor, boolean enableQaDisplayPanel) {
    return new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_CHAIN_SEARCH_SCREEN,
        null, activity)
        .setToolbarBackgroundColor(chainAsImageColor)
        .enableQaDisplayPanel(enableQaDisplayPanel)
        .create();
  }
  /**
   * Back arrow is displayed , Action button with Custom drawable is displayed.
   */
  public static View createToolbarWithBackArrowAndActionButton(AppBarLayout appBarLayout,
      String title, String positiveBtnText, Drawable positiveBtnDrawable,
      OnPositiveButtonClickListener onPositiveButtonClickListener,
      OnBackButtonClickListener onBackButtonClickListener,
      Activity activity, boolean enableQaDisplayPanel) {
    // Sets a back listener alongside the positive button, with no drawer or GymConfig. The status
    // bar falls back to the brand color.
    return new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_WITH_BACK_ARROW_AND_ACTION_BUTTON,
        title, activity)
        .setPositiveButtonText(positiveBtnText)
        .setPositiveButtonDrawable(positiveBtnDrawable)
        .setPositiveButtonClickListener(onPositiveButtonClickListener)
        .setBackButtonClickListener(onBackButtonClickListener)
        .enableQaDisplayPanel(enableQaDisplayPanel)
        .create();
  }

  /**
   * Toolbar with Floating Titles
   */
  public static void createToolbarWithFloatingTitles(AppBarLayout appBarLayout,
      String title, String subTitle, Activity activity,
      final DrawerLayout mDrawerLayout, boolean enableQaDisplayPanel) {
    // Only this method sets a subtitle, and the drawer layout is passed so the floating-titles
    // toolbar receives it.
    new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_WITH_MULTIPLE_FLOATING_TITLES, title,
        activity)
        .setGymConfig(GymConfig.getInstance())
        .setDrawerLayout(mDrawerLayout)
        .setSubTitle(subTitle)
        .enableQaDisplayPanel(enableQaDisplayPanel)
        .create();
  }


  /**
   * Toolbar with Two Action buttons
   */
  public static void createToolbarWithMultipleActionButtons(AppBarLayout appBarLayout,
      String title, String positiveBtnText, OnPositiveButtonClickListener onPositiveButtonClickListener,
      String negativeBtnText, OnNegativeButtonClickListener onNegativeButtonClickListener,
      Activity activity, boolean enableQaDisplayPanel) {
    // Text and listener are set for both buttons but no drawables, so the factory passes null for
    // both button drawables to this toolbar.
    new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_WITH_MULTIPLE_ACTION_BUTTONS, title,
        activity)
        .setPositiveButtonText(positiveBtnText)
        .setPositiveButtonClickListener(onPositiveButtonClickListener)
        .setNegativeButtonText(negativeBtnText)
        .setNegativeButtonClickListener(onNegativeButtonClickListener)
        .enableQaDisplayPanel(enableQaDisplayPanel)
        .create();
  }

  /**
   * Toolbar with single Action button
   */
  public static void createToolbarWithSingleActionButton(AppBarLayout appBarLayout,
      String title, String positiveBtnText, Drawable positiveBtnDrawable,
      OnPositiveButtonClickListener onPositiveButtonClickListener,
      final Activity activity, DrawerLayout mDrawerLayout, boolean enableQaDisplayPanel) {
    // The factory also gives this toolbar a title long-click listener, which stays null because
    // none is set here.
    new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_WITH_SINGLE_ACTION_BUTTON, title, activity)
        .setPositiveButtonText(positiveBtnText)
        .setPositiveButtonDrawable(positiveBtnDrawable)
        .setPositiveButtonClickListener(onPositiveButtonClickListener)
        .setDrawerLayout(mDrawerLayout)
        .setGymConfig(GymConfig.getInstance())
        .enableQaDisplayPanel(enableQaDisplayPanel)
        .create();
  }

  /**
   * Toolbar with Single Title
   */
  public static void createToolbarWithSingleTitle(AppBarLayout appBarLayout,
      String title, OnTitleLongClickListener onTitleLongClickListener, Activity activity,
      final DrawerLayout mDrawerLayout, boolean enableQaDisplayPanel) {
    // Of all these methods, only this one sets a title long-click listener.
    new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_WITH_SINGLE_TITLE, title, activity)
        .setTitleLongClickListener(onTitleLongClickListener)
        .setGymConfig(GymConfig.getInstance())
        .setDrawerLayout(mDrawerLayout)
        .enableQaDisplayPanel(enableQaDisplayPanel)
        .create();
  }

  /**
   * Toolbar with Single Title and Back Button
   */
  public static void createToolbarWithTitleAndBackButton(AppBarLayout appBarLayout,
      String title,
      OnBackButtonClickListener onBackButtonClickListener,
      Activity activity, boolean enableQaDisplayPanel) {
    // Only the back listener is wired. The title long-click listener that this toolbar type also
    // receives stays null.
    new MiGymToolbarFactory.Builder(appBarLayout, ToolbarType.TOOLBAR_WITH_TITLE_AND_BACK_BUTTON, title,
        activity)
        .setBackButtonClickListener(onBackButtonClickListener)
        .enableQaDisplayPanel(enableQaDisplayPanel)
        .create();
  }
}
