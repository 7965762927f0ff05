/*
 * Draws the header row of an expandable schedule group. The constructor applies the three colors
 * once, and setHeaderText fills in the group title. expand and collapse turn the indicator image a
 * quarter turn around its center, and each leaves the image at its final angle.
 */
package com.syterel.com.android.migym.features.schedules.viewholder;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.syterel.com.android.migym.util.recyclerview.ExpandableGroup;
import com.syterel.com.android.migym.util.recyclerview.viewholder.GroupViewHolder;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.ScheduleListItemByInstructorParentBinding;

public class ExpandableEventHeaderViewHolder extends GroupViewHolder {
    private final ScheduleListItemByInstructorParentBinding binding;

    /**
     * The background, the header text color and the indicator tint are set only here, so a
     * recycled holder keeps them for every group it later shows.
     */
    public ExpandableEventHeaderViewHolder(ScheduleListItemByInstructorParentBinding binding, int background, int color, int parentTextColor) {
        super(binding.getRoot());
        this.binding = binding;
        this.binding.expandedIndicatorTextView.setImageResource(R.drawable.generic_carret_left);
        this.binding.getRoot().setBackgroundColor(background);
        this.binding.instructorHeaderTextView.setTextColor(color);
        this.binding.expandedIndicatorTextView.setColorFilter(parentTextColor);
    }

    private void animateCollapse() {
        // Turns from 270 to 360 degrees over 300 ms, and 360 looks the same as no rotation.
        // setFillAfter holds the end angle after the animation ends; without it the image would
        // jump back to its start.
        RotateAnimation rotate = new RotateAnimation(270, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        this.binding.expandedIndicatorTextView.setAnimation(rotate);
    }

    private void animateExpand() {
        // The mirror of animateCollapse: it starts unrotated and ends at 270 degrees, which
        // setFillAfter holds until a collapse attaches a new animation.
        RotateAnimation rotate = new RotateAnimation(360, 270, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(300);
        rotate.setFillAfter(true);
        this.binding.expandedIndicatorTextView.setAnimation(rotate);
    }

    @Override
    public void collapse() {
        animateCollapse();
    }

    @Override
    public void expand() {
        animateExpand();
    }

    public void setHeaderText(ExpandableGroup group) {
        // Only ExpandableEventHeaderModel groups set the title; for any other group the text view
        // keeps whatever it showed before.
        if(group instanceof ExpandableEventHeaderModel) {
            this.binding.instructorHeaderTextView.setText(group.getTitle());
        }
    }
}
