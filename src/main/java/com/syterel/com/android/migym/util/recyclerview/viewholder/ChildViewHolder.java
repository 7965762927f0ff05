package com.syterel.com.android.migym.util.recyclerview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wrapper for a RecyclerView.ViewHolder that represents a child item.
 * <p>
 * A predefined view holder to initialize the view holders for child item.
 */

public class ChildViewHolder extends RecyclerView.ViewHolder {
    /**
     * Adds no behaviour of its own. It only marks child rows so they can be told apart from
     * GroupViewHolder rows.
     */
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
