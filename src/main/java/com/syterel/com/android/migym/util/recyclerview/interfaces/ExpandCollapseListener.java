package com.syterel.com.android.migym.util.recyclerview.interfaces;

/**
 * Listener used to register for data group expand and collapse click events.
 */
public interface ExpandCollapseListener {
    /**
     * The range covers itemCount adapter rows beginning at positionStart.
     */
    void onGroupCollapsed(int positionStart, int itemCount);
    void onGroupExpanded(int positionStart, int itemCount);
}
