/*
 * Builds a toolbar with a title, a nav icon, one positive action button and the QA display panel.
 * After base setup with theme color -1, it sets the QA panel, the title with an optional
 * long-click listener, the nav icon and the button. Last, it adjusts the title against the nav
 * icon. The nav icon setup gets the drawer layout, the title view and the gym config's
 * navigate-to-home-tiles flag.
 */
package com.syterel.com.android.migym.util.toolbar.toolbars;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.toolbar.base.ToolbarBase;
import com.syterel.com.android.migym.util.toolbar.listener.OnPositiveButtonClickListener;
import com.syterel.com.android.migym.util.toolbar.listener.OnTitleLongClickListener;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarWithSingleActionButton extends ToolbarBase {

    public ToolbarWithSingleActionButton(AppBarLayout appBarLayout, String titleText,
                                         String positiveBtnText, Drawable positiveBtnDra,
                                         OnPositiveButtonClickListener positiveButtonClickListener,
                                         OnTitleLongClickListener titleLongClickListener,
                                         Activity activity, GymConfig gymConfig,
                                         DrawerLayout drawerLayout, boolean is_qa_display_visible) {
        super(activity, appBarLayout, -1, R.layout.toolbar_with_single_action_button);

        TextView tvTitle = toolbarView.findViewById(R.id.title);
        ImageView ivSideMenu = toolbarView.findViewById(R.id.nav_icon);
        TextView tvPositiveBtn = toolbarView.findViewById(R.id.positive_button);
        ConstraintLayout clQaPanel = appBarLayout.findViewById(R.id.qa_display_layout);
        TextView tvQaDisplay = appBarLayout.findViewById(R.id.qa_display_text);

        setQaDisplayPanel(activity, is_qa_display_visible, clQaPanel, tvQaDisplay);
        setTitle(false, -1, titleText, tvTitle, titleLongClickListener);
        // gymConfig must be non-null here, or this call throws a NullPointerException; its flag is
        // read once, at build time.
        setNavIcon(activity, gymConfig.isNavigateToHomeTilesEnabled(), drawerLayout, ivSideMenu, tvTitle);
        setPositiveButton(false, tvPositiveBtn, positiveBtnText, -1, positiveBtnDra, positiveButtonClickListener);
        // Runs after every view is configured, with the side-menu icon as the reference view and
        // the raw titleText.
        adjustTitleWhenTextExceeds(ivSideMenu, tvTitle, titleText);
    }


}
