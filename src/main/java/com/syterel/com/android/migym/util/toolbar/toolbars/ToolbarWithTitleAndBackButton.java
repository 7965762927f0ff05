/*
 * Builds a toolbar with a title and a back arrow, plus the QA display panel, with theme color -1.
 * The title may take a long-click listener and the arrow a back-button listener. The title is then
 * adjusted against the arrow, as in the back-arrow toolbar with an action button, only without a
 * button.
 */
package com.syterel.com.android.migym.util.toolbar.toolbars;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.android.migym.util.toolbar.base.ToolbarBase;
import com.syterel.com.android.migym.util.toolbar.listener.OnBackButtonClickListener;
import com.syterel.com.android.migym.util.toolbar.listener.OnTitleLongClickListener;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarWithTitleAndBackButton extends ToolbarBase {

    public ToolbarWithTitleAndBackButton(AppBarLayout appBarLayout, String titleText, Activity activity,
                                         OnTitleLongClickListener titleLongClickListener,
                                         OnBackButtonClickListener backButtonClickListener,
                                         boolean is_qa_display_visible) {
        super(activity, appBarLayout, -1, R.layout.toolbar_with_title_and_back_button);

        TextView tvTitle = toolbarView.findViewById(R.id.title);
        ImageView ivBackArrow = toolbarView.findViewById(R.id.nav_icon);
        ConstraintLayout clQaPanel = appBarLayout.findViewById(R.id.qa_display_layout);
        TextView tvQaDisplay = appBarLayout.findViewById(R.id.qa_display_text);

        setQaDisplayPanel(activity, is_qa_display_visible, clQaPanel, tvQaDisplay);
        setTitle(false, -1, titleText, tvTitle, titleLongClickListener);
        // The back-button listener goes straight to the base along with the activity, which
        // handles the arrow's click.
        setBackToPreviousPageIcon(activity, ivBackArrow, backButtonClickListener);
        // Runs last, once the title and arrow are configured, so it sees their final state.
        adjustTitleWhenTextExceeds(ivBackArrow, tvTitle, titleText);
    }



}
