package com.syterel.com.android.migym.util.recyclerview.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.util.recyclerview.interfaces.OnGroupClickListener;

/**
 * Wrapper for a RecyclerView.ViewHolder that represents a parent item.
 * When the parent item is clicked, notifies callback listener.
 */

public abstract class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        // The whole row is the click target, and every click on it goes through onClick below.
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clicks made before a listener is set are dropped. The position is passed on unchecked,
        // so it may be NO_POSITION while the layout is changing.
        if (listener != null) {
            listener.onGroupClick(getAdapterPosition());
        }
    }

    /**
     * Only one listener is kept, and a later call replaces the earlier one. Passing null turns
     * click forwarding off.
     */
    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called when a group is expanded.
     * Override this method to add any animations or state for the expanded group.
     * If you do not override this method, nothing will happen.
     */

    public void expand() {

    }

    /**
     * Called when a group is collapsed.
     * Override this method to add any animations or state for the collapsed group.
     * If you do not override this method, nothing will happen.
     */

    public void collapse() {

    }
}
