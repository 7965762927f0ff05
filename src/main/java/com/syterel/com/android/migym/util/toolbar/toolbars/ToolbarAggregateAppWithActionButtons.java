/*
 * Builds the aggregate-app toolbar with a title, two text action buttons and the QA display panel.
 * The constructor hands the activity, app bar, caller-chosen theme color and layout to the base,
 * then looks up each view and passes it to an inherited setter in a fixed order: QA panel, title,
 * positive button, negative button. It is the only toolbar here that passes true and a real layout
 * color id to those setters; the others pass false and -1.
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

public class ToolbarAggregateAppWithActionButtons extends ToolbarBase {

    public ToolbarAggregateAppWithActionButtons(AppBarLayout appBarLayout, int layoutColorId, int themeColorId, String titleText,
                                                String positiveBtnText, Drawable positiveBtnDra, String negativeBtnText,
                                                Drawable negativeBtnDra, Activity activity, OnPositiveButtonClickListener positiveButtonClickListener,
                                                OnNegativeButtonClickListener negativeButtonClickListener,
                                                OnTitleLongClickListener titleLongClickListener, boolean is_qa_display_visible) {
        super(activity, appBarLayout, themeColorId, R.layout.toolbar_aggregate_app_with_action_buttons);

        TextView tvTitle = toolbarView.findViewById(R.id.title);
        // In this layout the positive button is add_button and the negative button is edit_button,
        // not the positive_button and negative_button ids that the other toolbars use.
        TextView tvPositiveBtn = toolbarView.findViewById(R.id.add_button);
        TextView tvNegativeBtn = toolbarView.findViewById(R.id.edit_button);
        // The QA views are looked up on the whole app bar rather than on toolbarView, so they must
        // be in the app bar's own layout; findViewById returns null when an id is absent.
        ConstraintLayout clQaPanel = appBarLayout.findViewById(R.id.qa_display_layout);
        TextView tvQaDisplay = appBarLayout.findViewById(R.id.qa_display_text);

        setQaDisplayPanel(activity, is_qa_display_visible, clQaPanel, tvQaDisplay);
        setTitle(true, layoutColorId, titleText, tvTitle, titleLongClickListener);
        setPositiveButton(true, tvPositiveBtn, positiveBtnText, layoutColorId, positiveBtnDra, positiveButtonClickListener);
        setNegativeButton(true, tvNegativeBtn, negativeBtnText, layoutColorId, negativeBtnDra, negativeButtonClickListener);
    }



}
