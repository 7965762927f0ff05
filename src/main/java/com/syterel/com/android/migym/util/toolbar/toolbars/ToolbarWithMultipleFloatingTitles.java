/*
 * Builds a toolbar whose single title joins a main title and an optional subtitle, with a nav icon
 * and the QA panel. The combined string goes to setTitle. The separate parts go to
 * FloatingTextviewUtil, which gets the toolbar view to work on.
 */
package com.syterel.com.android.migym.util.toolbar.toolbars;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.syterel.com.android.migym.util.custom.textviews.FloatingTextviewUtil;
import com.syterel.com.android.migym.util.toolbar.base.ToolbarBase;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarWithMultipleFloatingTitles extends ToolbarBase {

    public ToolbarWithMultipleFloatingTitles(AppBarLayout appBarLayout, String titleText, String subTitleText,
                                             Activity activity, DrawerLayout drawerLayout, boolean is_qa_display_visible) {
        super(activity, appBarLayout, -1, R.layout.toolbar_with_multiple_floating_titles);

        ImageView ivSideMenu = toolbarView.findViewById(R.id.nav_icon);
        TextView tvTitle = toolbarView.findViewById(R.id.title);
        // Example: "Classes" and "Monday" give "Classes - Monday"; a null or empty subtitle gives
        // "Classes". A null titleText becomes the text "null".
        String title = titleText + ((subTitleText != null && !subTitleText.isEmpty()) ? " - " + subTitleText : "");
        ConstraintLayout clQaPanel = appBarLayout.findViewById(R.id.qa_display_layout);
        TextView tvQaDisplay = appBarLayout.findViewById(R.id.qa_display_text);

        setQaDisplayPanel(activity, is_qa_display_visible, clQaPanel, tvQaDisplay);
        setTitle(false, -1, title, tvTitle, null);
        // The home-tiles flag is always false here, since no gym config is taken, and the title
        // view is passed along with the icon.
        setNavIcon(activity, false, drawerLayout, ivSideMenu, tvTitle);
        // Gets the raw title and subtitle, not the joined string, along with toolbarView and
        // false.
        FloatingTextviewUtil.enableFlowingTextViews(titleText, subTitleText, toolbarView, activity, false);
    }


}
