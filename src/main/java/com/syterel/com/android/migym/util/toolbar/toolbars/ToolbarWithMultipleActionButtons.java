/*
 * Builds a toolbar with a title and two action buttons, positive and negative, plus the QA display
 * panel. It follows the same steps as the aggregate-app toolbar, but passes -1 as the theme color
 * and false and -1 to the title and button setters. It has no nav icon and makes no title-adjust
 * call, so only the layout limits a long title.
 */
package com.syterel.com.android.migym.util.toolbar.toolbars;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.syterel.com.android.migym.util.toolbar.base.ToolbarBase;
import com.syterel.com.android.migym.util.toolbar.listener.OnNegativeButtonClickListener;
import com.syterel.com.android.migym.util.toolbar.listener.OnPositiveButtonClickListener;
import com.syterel.com.android.migym.util.toolbar.listener.OnTitleLongClickListener;
import com.syterel.com.migym.memberme.R;
import com.google.android.material.appbar.AppBarLayout;

public class ToolbarWithMultipleActionButtons extends ToolbarBase {

    public ToolbarWithMultipleActionButtons(AppBarLayout appBarLayout, String titleText,
                                            String positiveBtnText, Drawable positiveBtnDra,
                                            String negativeBtnText, Drawable negativeBtnDra,
                                            Activity activity, OnPositiveButtonClickListener positiveButtonClickListener,
                                            OnNegativeButtonClickListener negativeButtonClickListener,
                                            OnTitleLongClickListener titleLongClickListener,
                                            boolean is_qa_display_visible) {
        super(activity, appBarLayout, -1, R.layout.toolbar_with_multiple_action_buttons);

        TextView tvTitle = toolbarView.findViewById(R.id.title);
        // These ids are positive_button and negative_button, unlike the add_button and edit_button
        // ids in the aggregate-app layout.
        TextView tvPositiveBtn = toolbarView.findViewById(R.id.positive_button);
        TextView tvNegativeBtn = toolbarView.findViewById(R.id.negative_button);
        ConstraintLayout clQaPanel = appBarLayout.findViewById(R.id.qa_display_layout);
        TextView tvQaDisplay = appBarLayout.findViewById(R.id.qa_display_text);

        // The order is QA panel, title, positive button, then negative button; each setter gets
        // only its own view and listener.
        setQaDisplayPanel(activity, is_qa_display_visible, clQaPanel, tvQaDisplay);
        setTitle(false, -1, titleText, tvTitle, titleLongClickListener);
        setPositiveButton(false, tvPositiveBtn, positiveBtnText, -1, positiveBtnDra, positiveButtonClickListener);
        setNegativeButton(false, tvNegativeBtn, negativeBtnText, -1, negativeBtnDra, negativeButtonClickListener);
    }


}
