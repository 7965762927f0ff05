package com.syterel.com.android.migym.util.recyclerview.interfaces;

/**
 * Listener used to register for data group click events.
 */
public interface OnGroupClickListener {
    /**
     * flatPos comes from getAdapterPosition, so it can be RecyclerView.NO_POSITION.
     */
    boolean onGroupClick(int flatPos);
}
