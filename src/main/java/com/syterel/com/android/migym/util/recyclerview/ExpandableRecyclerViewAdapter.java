package com.syterel.com.android.migym.util.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.util.recyclerview.interfaces.ExpandCollapseListener;
import com.syterel.com.android.migym.util.recyclerview.interfaces.OnGroupClickListener;
import com.syterel.com.android.migym.util.recyclerview.viewholder.ChildViewHolder;
import com.syterel.com.android.migym.util.recyclerview.viewholder.GroupViewHolder;

import java.util.List;

/**
 * Adapter for a list of groups that expand and collapse when their header row is clicked. All
 * groups start collapsed.
 * <p>
 * Rows are addressed by flat position: each group's header row, followed by one row per item
 * while the group is expanded. E.g. groups A (2 items, expanded) and B give rows A, A0, A1, B.
 *
 * @param <GVH> view holder of the header rows
 * @param <CVH> view holder of the child rows
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ExpandCollapseListener, OnGroupClickListener {

    /**
     * Any view type other than GROUP gets a child view holder.
     */
    private static final int CHILD = 1;
    private static final int GROUP = 2;

    private final List<? extends ExpandableGroup> groups;
    /**
     * There is one flag per group, sized at construction, so the group list must keep its size
     * afterwards.
     */
    private final boolean[] expandedGroups;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroups = new boolean[groups.size()];
    }

    /**
     * Creates a header row's view holder.
     */
    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    /**
     * Creates a child row's view holder.
     */
    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    /**
     * Binds the item at childIndex of the group to a child row.
     */
    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    /**
     * Binds the group to its header row.
     */
    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            GVH groupViewHolder = onCreateGroupViewHolder(parent, viewType);
            // Header holders report their clicks back to this adapter, which toggles the group.
            groupViewHolder.setOnGroupClickListener(this);
            return groupViewHolder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    /**
     * A header row also gets {@link GroupViewHolder#expand()} or {@link GroupViewHolder#collapse()}
     * for its group's state, so the header shows it after every expand or collapse.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] groupAndChild = getGroupAndChildIndex(position);
        ExpandableGroup group = groups.get(groupAndChild[0]);
        if (groupAndChild[1] < 0) {
            // getItemViewType returned GROUP for this position, so onCreateViewHolder made a GVH.
            GVH groupViewHolder = (GVH) holder;
            onBindGroupViewHolder(groupViewHolder, position, group);
            if (expandedGroups[groupAndChild[0]]) {
                groupViewHolder.expand();
            } else {
                groupViewHolder.collapse();
            }
        } else {
            onBindChildViewHolder((CVH) holder, position, group, groupAndChild[1]);
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            // Each group counts one header, plus its items only when expanded. For example, A (2
            // items, expanded) and B (3 items, collapsed) give 3 + 1 = 4.
            count += 1 + (expandedGroups[i] ? groups.get(i).getItems().size() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return getGroupAndChildIndex(position)[1] < 0 ? GROUP : CHILD;
    }

    /**
     * @param flatPosition row position in the list
     * @return {group index, item index in the group}; the item index is -1 for a header row
     */
    private int[] getGroupAndChildIndex(int flatPosition) {
        // The walk is linear in the number of groups and runs on every bind, type lookup and
        // click.
        int remaining = flatPosition;
        for (int i = 0; i < groups.size(); i++) {
            if (remaining == 0) {
                return new int[]{i, -1};
            }
            remaining--;
            int childCount = expandedGroups[i] ? groups.get(i).getItems().size() : 0;
            // With rows A, A0, A1, B, position 2 leaves 1 after A's header, which is below 2,
            // giving {0, 1}. Position 3 leaves 0 at B, giving {1, -1}.
            if (remaining < childCount) {
                return new int[]{i, remaining};
            }
            remaining -= childCount;
        }
        // The position is at or beyond getItemCount.
        throw new IndexOutOfBoundsException("No row at position " + flatPosition);
    }

    /**
     * Expands a collapsed group or collapses an expanded one when its header row is clicked.
     * Clicks on a child row or on no position are ignored.
     *
     * @param flatPos position of the clicked row
     * @return true if the group was expanded before the click, i.e. the click collapsed it
     */
    @Override
    public boolean onGroupClick(int flatPos) {
        if (flatPos == RecyclerView.NO_POSITION) {
            return false;
        }
        int[] groupAndChild = getGroupAndChildIndex(flatPos);
        if (groupAndChild[1] >= 0) {
            return false;
        }
        int groupIndex = groupAndChild[0];
        boolean wasExpanded = expandedGroups[groupIndex];
        // The flag flips before notifying, so the counts and binds that RecyclerView asks for next
        // already match the new state.
        expandedGroups[groupIndex] = !wasExpanded;
        int childCount = groups.get(groupIndex).getItems().size();
        if (wasExpanded) {
            // A group's child rows start right after its header row.
            onGroupCollapsed(flatPos + 1, childCount);
        } else {
            onGroupExpanded(flatPos + 1, childCount);
        }
        return wasExpanded;
    }

    /**
     * Rebinds the group's header row, then removes its child rows.
     *
     * @param positionStart position of the first child row
     * @param itemCount     number of child rows
     */
    @Override
    public void onGroupCollapsed(int positionStart, int itemCount) {
        // The header row sits just before the children. Rebinding it makes it show the collapsed
        // state.
        notifyItemChanged(positionStart - 1);
        // A group without items only rebinds its header, because there is no range to remove.
        if (itemCount > 0) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    /**
     * Rebinds the group's header row, then inserts its child rows.
     *
     * @param positionStart position of the first child row
     * @param itemCount     number of child rows
     */
    @Override
    public void onGroupExpanded(int positionStart, int itemCount) {
        // Rebinding the header row makes it show the expanded state.
        notifyItemChanged(positionStart - 1);
        // A group without items only rebinds its header, because there is no range to insert.
        if (itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }
}
