/*
 * Puts the blank layout into the app bar and sets up nothing beyond the base except the QA display
 * panel; it has no title, icon or buttons.
 */
package com.syterel.com.android.migym.util.toolbar.toolbars;

import android.app.Activity;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.android.migym.util.toolbar.base.ToolbarBase;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarBlank extends ToolbarBase {


    public ToolbarBlank(AppBarLayout appBarLayout, Activity activity, int themeColorId, boolean is_qa_display_visible) {
        // themeColorId goes straight to the base, so the caller chooses it, where most toolbars
        // here pass -1.
        super(activity, appBarLayout, themeColorId, R.layout.toolbar_blank);

        ConstraintLayout clQaPanel = appBarLayout.findViewById(R.id.qa_display_layout);
        TextView tvQaDisplay = appBarLayout.findViewById(R.id.qa_display_text);

        setQaDisplayPanel(activity, is_qa_display_visible, clQaPanel, tvQaDisplay);
    }



}
