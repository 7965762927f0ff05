/*
 * Holds a child row that shows one NewsAndInfoCategory's name and opens NewsDetailActivity when
 * the row is tapped. Colours are applied once in the constructor. Each bind calls
 * setupNewsAndInfoListRow, which sets the text, the tag and fresh click listeners for the current
 * item. The click path passes the category's name, content and start date as intent extras and
 * plays a slide transition.
 */
package com.syterel.com.android.migym.features.newsandinfo.viewholder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.syterel.com.android.migym.data.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.features.newsandinfo.activities.NewsDetailActivity;
import com.syterel.com.android.migym.util.recyclerview.viewholder.ChildViewHolder;
import com.syterel.com.migym.memberme.R;
import com.syterel.com.migym.memberme.databinding.NewsAndInfoListChildLayoutBinding;

import java.lang.ref.WeakReference;

public class NewsAndInfoRecyclerViewDataHolder extends ChildViewHolder {
    private final NewsAndInfoListChildLayoutBinding binding;
    /**
     * Held weakly so a recycled row does not keep the activity alive; get() returns null once the
     * context is collected.
     */
    private final WeakReference<Context> mContext;

    public NewsAndInfoRecyclerViewDataHolder(final NewsAndInfoListChildLayoutBinding binding, int textColor, int backgroundColor, Context context, int accessoryColor) {
        super(binding.getRoot());
        this.binding = binding;
        this.mContext = new WeakReference<>(context);
        binding.getRoot().setBackgroundColor(backgroundColor);
        binding.textViewNewsAndInfoName.setTextColor(textColor);
        binding.newsAndInfoIcon.setColorFilter(accessoryColor);
    }

    /**
     * method to set all onclick listeners for the row view.
     *
     * @param newsAndInfoCategory the category opened when the row is clicked.
     */
    private void setClickListeners(final NewsAndInfoCategory newsAndInfoCategory) {
        // The inner layout and the root both get the same action, so a tap on either opens the
        // details; each lambda captures the category from the latest bind.
        binding.mainLayout.setOnClickListener(v -> {
            if (mContext != null) {
                startNewsDetailsActivity(newsAndInfoCategory);
            }
        });
        binding.getRoot().setOnClickListener(v -> {
            if (mContext != null) {
                startNewsDetailsActivity(newsAndInfoCategory);
            }
        });
    }

    private void startNewsDetailsActivity(final NewsAndInfoCategory newsAndInfoCategory) {
        // These extra keys are the contract with NewsDetailActivity; the category content is sent
        // under the NewsAndInfoTitle key.
        final Intent newsAndInfoListChildAdapter = new Intent(mContext.get(), NewsDetailActivity.class);
        newsAndInfoListChildAdapter.putExtra("NewsAndInfoName", newsAndInfoCategory.getName());
        newsAndInfoListChildAdapter.putExtra("NewsAndInfoTitle", newsAndInfoCategory.getContent());
        newsAndInfoListChildAdapter.putExtra("NewsAndInfoStartDate", newsAndInfoCategory.getStartDate());
        // The context must be an Activity, since the transition call that follows casts it; that
        // call comes right after startActivity so the slide applies to this launch.
        mContext.get().startActivity(newsAndInfoListChildAdapter);
        ((Activity) mContext.get()).overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
    }

    public void setupNewsAndInfoListRow(final NewsAndInfoCategory newsAndInfoCategory) {
        binding.getRoot().setClickable(true);
        binding.mainLayout.setTag(newsAndInfoCategory);
        binding.textViewNewsAndInfoName.setText(newsAndInfoCategory.getName());
        setClickListeners(newsAndInfoCategory);
    }

}
