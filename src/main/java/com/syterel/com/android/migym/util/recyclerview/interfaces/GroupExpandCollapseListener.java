package com.syterel.com.android.migym.util.recyclerview.interfaces;

import com.syterel.com.android.migym.util.recyclerview.ExpandableGroup;

/**
 * Listener used to register for data group expand and collapse click events.
 */
public interface GroupExpandCollapseListener {
    /**
     * Group-level counterpart of ExpandCollapseListener that receives the group object instead of
     * row positions.
     */
    void onGroupCollapsed(ExpandableGroup group);
    void onGroupExpanded(ExpandableGroup group);
}
