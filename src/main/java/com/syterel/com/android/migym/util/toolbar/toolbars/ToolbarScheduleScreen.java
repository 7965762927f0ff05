/*
 * Builds the schedule screen toolbar: base setup with theme color -1, then the QA panel, then the
 * nav icon. The nav icon setup receives the drawer layout and the gym config's
 * navigate-to-home-tiles flag, so that flag is read once, when the toolbar is built.
 */
package com.syterel.com.android.migym.util.toolbar.toolbars;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syterel.com.android.migym.data.business.GymConfig;
import com.syterel.com.android.migym.util.toolbar.base.ToolbarBase;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarScheduleScreen extends ToolbarBase {

    public ToolbarScheduleScreen(AppBarLayout appBarLayout, Activity activity, GymConfig gymConfig, DrawerLayout drawerLayout, boolean is_qa_display_visible) {
        super(activity, appBarLayout, -1, R.layout.toolbar_schedule_screen);

        ImageView ivSideMenu = toolbarView.findViewById(R.id.nav_icon);
        ConstraintLayout clQaPanel = appBarLayout.findViewById(R.id.qa_display_layout);
        TextView tvQaDisplay = appBarLayout.findViewById(R.id.qa_display_text);

        setQaDisplayPanel(activity, is_qa_display_visible, clQaPanel, tvQaDisplay);

        // gymConfig must be non-null, or this call throws a NullPointerException. null goes in the
        // title slot because this layout has no title view to look up.
        setNavIcon(activity, gymConfig.isNavigateToHomeTilesEnabled(), drawerLayout, ivSideMenu, null);
    }


}
