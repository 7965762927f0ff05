/*
 * Adapts a list of news-and-info groups to an expandable RecyclerView. Each group becomes a header
 * row, and each NewsAndInfoCategory in that group becomes a child row. The base
 * ExpandableRecyclerViewAdapter calls the create methods to inflate view bindings and build
 * holders, then calls the bind methods to fill them, passing the group and, for children, the
 * index into that group's items. Colours are read from the list and header colour schemes once, in
 * the constructor, and handed to every holder the adapter creates.
 */
package com.syterel.com.android.migym.features.newsandinfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.syterel.com.android.migym.data.room.entity.NewsAndInfoCategory;
import com.syterel.com.android.migym.features.newsandinfo.viewholder.ExpandableNewsAndInfoHeaderModel;
import com.syterel.com.android.migym.features.newsandinfo.viewholder.ExpandableNewsAndInfoHeaderViewHolder;
import com.syterel.com.android.migym.features.newsandinfo.viewholder.NewsAndInfoRecyclerViewDataHolder;
import com.syterel.com.android.migym.util.color.schemes.list.HeaderSectionColorScheme;
import com.syterel.com.android.migym.util.color.schemes.list.ListItemColorScheme;
import com.syterel.com.android.migym.util.recyclerview.ExpandableGroup;
import com.syterel.com.android.migym.util.recyclerview.ExpandableRecyclerViewAdapter;
import com.syterel.com.migym.memberme.databinding.NewsAndInfoListChildLayoutBinding;
import com.syterel.com.migym.memberme.databinding.NewsAndInfoListParentLayoutBinding;

import java.lang.ref.WeakReference;
import java.util.List;

public class NewsAndInfoExpandableRecyclerAdapter extends ExpandableRecyclerViewAdapter<ExpandableNewsAndInfoHeaderViewHolder, NewsAndInfoRecyclerViewDataHolder> {

    /**
     * Held weakly so the adapter does not keep the context alive; get() returns null once the
     * context is collected, and that value goes straight into new child holders.
     */
    private final WeakReference<Context> mContext;
    private final int textColor;
    private final int backgroundColor;
    private final int accessoryColor;
    private final int listHeaderBackgroundColor;
    private final int listHeaderTextColor;
    private final int listHeaderAccessoryColor;

    public NewsAndInfoExpandableRecyclerAdapter(final List<? extends ExpandableGroup> groups, final Context context) {
        super(groups);
        this.mContext = new WeakReference<>(context);
        // These are snapshots of the scheme colours: rows created later keep these values even if
        // the schemes change, so a new adapter is needed to pick up changes.
        this.textColor = ListItemColorScheme.getTextColor();
        this.backgroundColor = ListItemColorScheme.getBackgroundColor();
        this.accessoryColor = ListItemColorScheme.getAccessoryColor();
        this.listHeaderBackgroundColor = HeaderSectionColorScheme.getBackgroundColor();
        this.listHeaderTextColor = HeaderSectionColorScheme.getTextColor();
        this.listHeaderAccessoryColor = HeaderSectionColorScheme.getAccessoryColor();
    }

    @Override
    public void onBindChildViewHolder(NewsAndInfoRecyclerViewDataHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // The group must be an ExpandableNewsAndInfoHeaderModel or the cast throws
        // ClassCastException; childIndex is the child's position within that group's items, e.g.
        // the third category of a group is index 2.
        final NewsAndInfoCategory newsAndInfoCategory = ((ExpandableNewsAndInfoHeaderModel) group).getItems().get(childIndex);
        holder.setupNewsAndInfoListRow(newsAndInfoCategory);
    }

    @Override
    public void onBindGroupViewHolder(ExpandableNewsAndInfoHeaderViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.setHeaderText(group);
    }

    @Override
    public NewsAndInfoRecyclerViewDataHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; passing the parent
        // still lets its layout params apply.
        final NewsAndInfoListChildLayoutBinding binding =
                NewsAndInfoListChildLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new NewsAndInfoRecyclerViewDataHolder(binding, textColor, backgroundColor, mContext.get(), accessoryColor);
    }

    @Override
    public ExpandableNewsAndInfoHeaderViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        final NewsAndInfoListParentLayoutBinding binding =
                NewsAndInfoListParentLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExpandableNewsAndInfoHeaderViewHolder(binding, listHeaderBackgroundColor, listHeaderTextColor, listHeaderAccessoryColor);
    }
}
