package com.syterel.com.android.migym.util.recyclerview;

import java.util.List;

/**
 * A titled group of items in an {@link ExpandableRecyclerViewAdapter}: one header row, and one
 * child row per item while the group is expanded.
 *
 * @param <T> type of the items
 */
public class ExpandableGroup<T> {

    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        // The list is kept as passed. The adapter reads its size on every count, bind and click.
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }
}
