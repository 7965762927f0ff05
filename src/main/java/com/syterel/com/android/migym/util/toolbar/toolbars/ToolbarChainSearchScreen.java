/*
 * Puts the chain search layout into the app bar with a color the caller supplies, then sets up
 * only the QA display panel.
 */
package com.syterel.com.android.migym.util.toolbar.toolbars;

import android.app.Activity;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.android.migym.util.toolbar.base.ToolbarBase;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarChainSearchScreen extends ToolbarBase {

    public ToolbarChainSearchScreen(AppBarLayout appBarLayout, int colorId, Activity activity, boolean is_qa_display_visible) {
        super(activity, appBarLayout, colorId, R.layout.toolbar_chain_search_screen);
        // Both QA views come from appBarLayout, not toolbarView, so they belong to the app bar
        // itself.
        ConstraintLayout clQaPanel = appBarLayout.findViewById(R.id.qa_display_layout);
        TextView tvQaDisplay = appBarLayout.findViewById(R.id.qa_display_text);

        setQaDisplayPanel(activity, is_qa_display_visible, clQaPanel, tvQaDisplay);
    }


}
