package com.syterel.com.android.migym.util.toolbar.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syterel.com.android.migym.data.preference.Preferences;
import com.syterel.com.android.migym.features.home.activities.HomeActivity;
import com.syterel.com.android.migym.util.app.Utilities;
import com.syterel.com.android.migym.util.color.schemes.toolbar.ToolbarColorScheme;
import com.syterel.com.android.migym.util.toolbar.listener.OnBackButtonClickListener;
import com.syterel.com.android.migym.util.toolbar.listener.OnNegativeButtonClickListener;
import com.syterel.com.android.migym.util.toolbar.listener.OnPositiveButtonClickListener;
import com.syterel.com.android.migym.util.toolbar.listener.OnTitleLongClickListener;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Base class for handling various toolbar configurations and interactions.
 * <p>
 * This class provides methods to customize and interact with the toolbar,
 * including setting navigation icons, titles, positive and negative buttons,
 * and managing QA display panels.
 */
@SuppressWarnings({"java:S1452", "java:S107"})
public abstract class ToolbarBase {

    protected final View toolbarView;

    /**
     * Adjusts the title text margins when the title text length reaches a certain limit.
     * This method adds a global layout listener to the drawer switch icon view. When the layout
     * is complete, it measures the width of the drawer switch icon and sets it as the left
     * margin of the title text.
     * <p>
     * Note: The text size threshold is set to 30 characters. If the title length is less than
     * this threshold, the title is not adjusted.
     *
     * @param drawerSwitchIcon The ImageView representing the drawer switch icon. This icon is
     *                         used to measure the width for adjusting the title margins.
     * @param textViewTitle    The TextView displaying the title text. The margins of this view
     *                         are adjusted when the title length reaches the threshold.
     * @param titleToBeSet     The title text to be checked for length. If the length of
     *                         this text is at least 30 characters, margins are adjusted.
     */
    protected void adjustTitleWhenTextExceeds(ImageView drawerSwitchIcon, TextView textViewTitle, String titleToBeSet) {
        // Titles of 30 characters or more get a left margin equal to the icon width; shorter ones
        // are left as laid out.
        int TEXT_EXCEEDING_SIZE = 30;
        if (titleToBeSet.length() >= TEXT_EXCEEDING_SIZE) {
            // Width is zero until layout has run, so it is read in a one-shot global layout
            // listener.
            drawerSwitchIcon.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removed first so later layout passes do not reapply the margin or
                            // stack listeners.
                            drawerSwitchIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            int leftPadding = drawerSwitchIcon.getWidth();
                            // Replaces the title's existing layout params, so any constraints set
                            // in the layout file are dropped here.
                            ConstraintLayout.LayoutParams layoutParams =
                                    new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                            layoutParams.setMargins(leftPadding, 0, 0, 0);
                            textViewTitle.setLayoutParams(layoutParams);
                        }
                    }
            );
        }
    }

    // Inflates toolbarId and adds it at index 0 of the toolbar that has id R.id.toolbar inside
    // appBarLayout, filling it; the toolbar background comes from toolbarType.
    protected ToolbarBase(Context context, AppBarLayout appBarLayout, int toolbarType, int toolbarId) {
        Toolbar toolbar = appBarLayout.findViewById(R.id.toolbar);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Null parent: the layout's own root params are ignored, and full-size params are supplied
        // in addView.
        toolbarView = layoutInflater.inflate(toolbarId, null);
        toolbar.setBackgroundColor(ToolbarColorScheme.getBackgroundColor(toolbarType));
        toolbar.addView(toolbarView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getToolbarView() {
        return toolbarView;
    }

    // With no listener, a back key press (down, then up) is sent to the Activity, so context must be
    // an Activity.
    protected void setBackToPreviousPageIcon(Context context, ImageView imgBackIcon,
                                             OnBackButtonClickListener onBackButtonClickListener) {
        imgBackIcon.setImageResource(R.drawable.generic_arrow_back);
        imgBackIcon.setOnClickListener(view -> {
            if (onBackButtonClickListener != null) {
                onBackButtonClickListener.onBackButtonClicked(view);
            } else {
                ((Activity) context).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                ((Activity) context).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            }
        });
        // SRC_ATOP tints the icon pixels while keeping their transparency.
        imgBackIcon.setColorFilter(ToolbarColorScheme.getIconColor(), PorterDuff.Mode.SRC_ATOP);
    }

    protected void setNavIcon(Context context, boolean isBackIcon,
                              DrawerLayout drawerLayout, ImageView drawerSwitchIcon, TextView textViewTitle) {
        // The back variant always goes to HomeActivity and finishes the current one, rather than
        // returning to the previous screen.
        if (isBackIcon) {
            drawerSwitchIcon.setImageResource(R.drawable.generic_arrow_back);
            drawerSwitchIcon.setOnClickListener((View view) -> {
                Activity activity = ((Activity) context);
                activity.startActivity(new Intent(activity, HomeActivity.class));
                activity.finish();
                activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            });
        } else {
            // With no drawer and no back icon the button is hidden, yet it still gets tinted
            // below.
            if (drawerLayout == null) {
                drawerSwitchIcon.setVisibility(View.GONE);
            } else {
                drawerSwitchIcon.setOnClickListener((View view) -> {
                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        drawerLayout.closeDrawer(GravityCompat.START);
                    } else {
                        drawerLayout.openDrawer(GravityCompat.START);
                    }

                    // Runs on every toggle, with the title view passed to the keyboard check.
                    Utilities.checkKeyboardVisible(context, textViewTitle);
                });
            }
        }
        drawerSwitchIcon.setColorFilter(ToolbarColorScheme.getIconColor(), PorterDuff.Mode.SRC_ATOP);
    }

    // Unlike setPositiveButton, the text is passed as given, with no null to empty conversion.
    protected void setNegativeButton(boolean isNavIconPresent, TextView textViewNegativeButton, String negativeButtonText,
                                     int toolbarType, Drawable negativeButtonBgDrawable,
                                     OnNegativeButtonClickListener onNegativeButtonClickListener) {
        textViewNegativeButton.setTextColor(ToolbarColorScheme.getTextColor(isNavIconPresent, toolbarType));
        textViewNegativeButton.setText(negativeButtonText);
        // A null drawable keeps the button's current background untouched.
        if (negativeButtonBgDrawable != null) {
            textViewNegativeButton.setBackground(negativeButtonBgDrawable);
            textViewNegativeButton.getBackground().setColorFilter(ToolbarColorScheme.getButtonColor(toolbarType), PorterDuff.Mode.SRC_ATOP);
        }
        // A null listener leaves any earlier click listener in place.
        if (onNegativeButtonClickListener != null) {
            textViewNegativeButton.setOnClickListener(view -> onNegativeButtonClickListener.onNegativeButtonClicked(textViewNegativeButton));
        }
    }

    protected void setPositiveButton(boolean isNavIconPresent, TextView textViewPositiveButton, String positiveButtonText,
                                     int toolbarType, Drawable positiveButtonBgDrawable,
                                     OnPositiveButtonClickListener onPositiveButtonClickListener) {
        textViewPositiveButton.setTextColor(ToolbarColorScheme.getTextColor(isNavIconPresent, toolbarType));
        // Null text becomes an empty string.
        textViewPositiveButton.setText(positiveButtonText == null ? "" : positiveButtonText);
        if (positiveButtonBgDrawable != null) {
            textViewPositiveButton.setBackground(positiveButtonBgDrawable);
            textViewPositiveButton.getBackground().setColorFilter(ToolbarColorScheme.getButtonColor(toolbarType), PorterDuff.Mode.SRC_ATOP);
        }
        if (onPositiveButtonClickListener != null) {
            textViewPositiveButton.setOnClickListener(view -> onPositiveButtonClickListener.onPositiveButtonClicked(textViewPositiveButton));
        }
    }

    /**
     * Configures the QA display panel based on the development environment settings.
     * This method manages the visibility and animation of a QA display panel within a layout.
     * It sets up an animation that scrolls the text view horizontally back and forth across
     * the difference between the layout width and the text view width.
     *
     * @param activity           The {@link Activity} from which this method is called. Used to
     *                           check the current development environment.
     * @param isQADisplayPresent Whether the QA display panel is present. If {@code true} and
     *                           the development environment is QA, the panel is shown and its
     *                           content is animated.
     * @param layoutLayQA        The {@link ConstraintLayout} that contains the QA display panel.
     *                           Its visibility is adjusted based on the development environment.
     * @param textViewQADisplay  The {@link TextView} displaying QA-related text. This view is
     *                           animated to move horizontally.
     */
    protected void setQaDisplayPanel(Activity activity, boolean isQADisplayPresent, ConstraintLayout layoutLayQA, TextView textViewQADisplay) {
        // The panel shows only when both the stored setting is QA and the toolbar layout includes
        // the panel; otherwise it is hidden.
        if (Preferences.isCurrentDevelopmentSettingsInQA(activity) && isQADisplayPresent) {
            layoutLayQA.setVisibility(View.VISIBLE);
            layoutLayQA.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            layoutLayQA.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // measure(0, 0) is UNSPECIFIED in both directions, giving the text's
                            // natural width even if it is wider than the panel.
                            textViewQADisplay.measure(0, 0);       //must call measure!
                            int measuredViewWidth = textViewQADisplay.getMeasuredWidth();  //get width
                            int layoutWidth = layoutLayQA.getMeasuredWidth();
                            // Travel distance, e.g. a 1080 px panel with 400 px text gives 680 px;
                            // text wider than the panel makes it negative, so it moves left.
                            int xLength = layoutWidth - measuredViewWidth;
                            TranslateAnimation textViewAnim = new TranslateAnimation(0, xLength, 0, 0);
                            // Ten seconds per pass; REVERSE with INFINITE makes it swing back and
                            // forth without end.
                            textViewAnim.setDuration(10000);
                            textViewAnim.setRepeatCount(Animation.INFINITE);
                            textViewAnim.setRepeatMode(Animation.REVERSE);
                            // Keeps the view at the end offset if the animation stops.
                            textViewAnim.setFillAfter(true);
                            textViewQADisplay.startAnimation(textViewAnim);
                        }
                    }
            );
        } else {
            layoutLayQA.setVisibility(View.GONE);
        }
    }

    protected void setTitle(boolean isNavIconPresent, int toolbarType, String title,
                            TextView textViewTitle, OnTitleLongClickListener onTitleLongClickListener) {
        textViewTitle.setTextColor(ToolbarColorScheme.getTextColor(isNavIconPresent, toolbarType));
        textViewTitle.setText(title);
        if (onTitleLongClickListener != null) {
            textViewTitle.setOnLongClickListener(view -> {
                onTitleLongClickListener.onTitleTextLongClicked(textViewTitle);
                // Returning false leaves the long press unconsumed, so other long-click handling
                // can still run.
                return false;
            });
        }
    }
}
