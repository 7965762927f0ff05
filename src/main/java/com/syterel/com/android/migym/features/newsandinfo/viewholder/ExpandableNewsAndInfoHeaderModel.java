/*
 * Pairs a header title with the NewsAndInfoCategory items shown beneath it; the adapter reads the
 * title for header rows and indexes the items for child rows.
 */
package com.syterel.com.android.migym.features.newsandinfo.viewholder;

import com.syterel.com.android.migym.data.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.util.recyclerview.ExpandableGroup;

import java.util.List;

public class ExpandableNewsAndInfoHeaderModel extends ExpandableGroup<NewsAndInfoCategory> {

    public ExpandableNewsAndInfoHeaderModel(final String title, final List<NewsAndInfoCategory> items) {
        super(title, items);
    }
}
