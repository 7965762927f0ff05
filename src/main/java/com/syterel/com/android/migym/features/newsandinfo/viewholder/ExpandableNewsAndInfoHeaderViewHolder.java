/*
 * Holds the header row of the expandable news-and-info list. It applies the header colours once at
 * construction, shows the group title when bound, and rotates the caret image when the expandable
 * framework calls expand or collapse.
 */
package com.syterel.com.android.migym.features.newsandinfo.viewholder;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.syterel.com.android.migym.util.recyclerview.ExpandableGroup;
import com.syterel.com.android.migym.util.recyclerview.viewholder.GroupViewHolder;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.NewsAndInfoListParentLayoutBinding;

public class ExpandableNewsAndInfoHeaderViewHolder extends GroupViewHolder {

    private final NewsAndInfoListParentLayoutBinding binding;

    public ExpandableNewsAndInfoHeaderViewHolder(final NewsAndInfoListParentLayoutBinding binding, final int backgroundColor, final int textColor, final int accessoryColor) {
        super(binding.getRoot());
        this.binding = binding;
        binding.expandedIndicatorTextView.setImageResource(R.drawable.generic_carret_left);
        binding.instructorHeaderTextView.setTextColor(textColor);
        binding.expandedIndicatorTextView.setColorFilter(accessoryColor);
        binding.getRoot().setBackgroundColor(backgroundColor);
    }

    private void animateCollapse() {
        // Rotates from 270° back to 360° about the image centre (0.5 of its own width and height),
        // returning the caret to its unrotated drawn direction.
        final Animation anim = new RotateAnimation(270.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);
        // Keeps the end angle after the 300 ms run so the caret stays turned instead of snapping
        // back.
        anim.setFillAfter(true);
        binding.expandedIndicatorTextView.setAnimation(anim);
    }

    private void animateExpand() {
        // Turns the caret by -90°, from 360° to 270°, the exact reverse of the collapse animation,
        // so both states line up.
        final Animation anim = new RotateAnimation(360.0f, 270f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(300);
        anim.setFillAfter(true);
        binding.expandedIndicatorTextView.setAnimation(anim);
    }

    @Override
    public void collapse() {
        animateCollapse();
    }

    @Override
    public void expand() {
        animateExpand();
    }

    public void setHeaderText(final ExpandableGroup expandableGroup) {
        // Only ExpandableNewsAndInfoHeaderModel groups set the title; any other group leaves the
        // text view as it was.
        if (expandableGroup instanceof ExpandableNewsAndInfoHeaderModel) {
            binding.instructorHeaderTextView.setText(expandableGroup.getTitle());
        }
    }
}
