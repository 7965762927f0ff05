package com.syterel.com.android.migym.util.recyclerview.interfaces;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface RecyclerviewStickyHeaderInterface<T extends RecyclerView.ViewHolder> {
    /**
     * Returns the header id for a position. Positions with equal ids are treated as sharing one
     * header.
     */
    long getHeaderId(int position);

    /**
     * Creates a new header view holder wherever necessary.
     */

    T onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Binds the data to the header view holder that {@link #onCreateHeaderViewHolder} created, e.g. by setting the correct text.
     */

    void onBindHeaderViewHolder(T viewHolder, int position);
}
