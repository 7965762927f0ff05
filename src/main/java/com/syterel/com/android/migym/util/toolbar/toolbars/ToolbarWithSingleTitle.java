/*
 * Builds a toolbar with just a title and a nav icon, plus the QA panel. The title may take a
 * long-click listener. The nav icon gets the drawer, the title view and the gym config's
 * home-tiles flag. Finally, the title is adjusted against the icon.
 */
package com.syterel.com.android.migym.util.toolbar.toolbars;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.toolbar.base.ToolbarBase;
import com.syterel.com.android.migym.util.toolbar.listener.OnTitleLongClickListener;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarWithSingleTitle extends ToolbarBase {

    public ToolbarWithSingleTitle(AppBarLayout appBarLayout, String titleText, Activity activity, GymConfig gymConfig, DrawerLayout drawerLayout, OnTitleLongClickListener titleLongClickListener, boolean is_qa_display_visible) {
        super(activity, appBarLayout, -1, R.layout.toolbar_with_single_title);

        TextView tvTitle = toolbarView.findViewById(R.id.title);
        ImageView ivSideMenu = toolbarView.findViewById(R.id.nav_icon);
        ConstraintLayout clQaPanel = appBarLayout.findViewById(R.id.qa_display_layout);
        TextView tvQaDisplay = appBarLayout.findViewById(R.id.qa_display_text);

        setQaDisplayPanel(activity, is_qa_display_visible, clQaPanel, tvQaDisplay);
        setTitle(false, -1, titleText, tvTitle, titleLongClickListener);
        // gymConfig must be non-null, or this call throws a NullPointerException.
        setNavIcon(activity, gymConfig.isNavigateToHomeTilesEnabled(), drawerLayout, ivSideMenu, tvTitle);
        // Runs last, so the title text and icon are already set when the title is adjusted against
        // the side-menu icon.
        adjustTitleWhenTextExceeds(ivSideMenu, tvTitle, titleText);
    }



}
