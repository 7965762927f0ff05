/*
 * Builds a toolbar with a title, a back arrow and one positive action button, plus the QA display
 * panel. After base setup with theme color -1, it configures the QA panel, the title, the back
 * arrow and the button, in that order. It then adjusts the title against the arrow view, so that
 * step sees every view already set.
 */
package com.syterel.com.android.migym.util.toolbar.toolbars;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.android.migym.util.toolbar.base.ToolbarBase;
import com.syterel.com.android.migym.util.toolbar.listener.OnBackButtonClickListener;
import com.syterel.com.android.migym.util.toolbar.listener.OnPositiveButtonClickListener;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarWithBackArrowAndActionButton extends ToolbarBase {

    public ToolbarWithBackArrowAndActionButton(AppBarLayout appBarLayout, String titleText,
                                               String positiveBtnText, Drawable positiveBtnDra,
                                               OnPositiveButtonClickListener positiveButtonClickListener,
                                               OnBackButtonClickListener backButtonClickListener,
                                               Activity activity, boolean is_qa_display_visible) {
        super(activity, appBarLayout, -1, R.layout.toolbar_with_back_arrow_and_action_button);

        TextView tvTitle = toolbarView.findViewById(R.id.title);
        ImageView ivBackArrow = toolbarView.findViewById(R.id.nav_icon);
        TextView tvPositiveBtn = toolbarView.findViewById(R.id.positive_button);
        ConstraintLayout clQaPanel = appBarLayout.findViewById(R.id.qa_display_layout);
        TextView tvQaDisplay = appBarLayout.findViewById(R.id.qa_display_text);

        setQaDisplayPanel(activity, is_qa_display_visible, clQaPanel, tvQaDisplay);
        // No long-click listener is wired here, so long-pressing the title has no callback on this
        // toolbar.
        setTitle(false, -1, titleText, tvTitle, null);
        setBackToPreviousPageIcon(activity, ivBackArrow, backButtonClickListener);
        setPositiveButton(false, tvPositiveBtn, positiveBtnText, -1, positiveBtnDra, positiveButtonClickListener);
        // Called last, once title, arrow and button are configured, with the back arrow as the
        // view the title is adjusted against and the raw titleText.
        adjustTitleWhenTextExceeds(ivBackArrow, tvTitle, titleText);
    }



}
