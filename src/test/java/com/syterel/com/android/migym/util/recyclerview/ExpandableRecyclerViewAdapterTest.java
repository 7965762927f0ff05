package com.syterel.com.android.migym.util.recyclerview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.util.recyclerview.viewholder.ChildViewHolder;
import com.syterel.com.android.migym.util.recyclerview.viewholder.GroupViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpandableRecyclerViewAdapterTest {

    private static class Header extends GroupViewHolder {
        Header(View itemView) {
            super(itemView);
        }
    }

    /**
     * Header rows show "title", child rows "title:item".
     */
    private static class Adapter extends ExpandableRecyclerViewAdapter<Header, ChildViewHolder> {
        Adapter(List<ExpandableGroup<String>> groups) {
            super(groups);
        }

        @Override
        public Header onCreateGroupViewHolder(ViewGroup parent, int viewType) {
            return new Header(row(parent));
        }

        @Override
        public ChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
            return new ChildViewHolder(row(parent));
        }

        @Override
        public void onBindChildViewHolder(ChildViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
            ((TextView) holder.itemView).setText(group.getTitle() + ":" + group.getItems().get(childIndex));
        }

        @Override
        public void onBindGroupViewHolder(Header holder, int flatPosition, ExpandableGroup group) {
            ((TextView) holder.itemView).setText(group.getTitle());
        }

        private static TextView row(ViewGroup parent) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
            return row;
        }
    }

    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    @Test
    public void tappingAHeaderShowsAndHidesItsGroupsRows() {
        List<ExpandableGroup<String>> groups = Arrays.asList(
                new ExpandableGroup<>("A", Arrays.asList("a1", "a2")),
                new ExpandableGroup<>("B", Arrays.asList("b1", "b2", "b3")),
                new ExpandableGroup<>("C", Collections.<String>emptyList()));
        Adapter adapter = new Adapter(groups);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setItemAnimator(null);
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);

        // all groups start collapsed
        assertEquals(Arrays.asList("A", "B", "C"), rows(list));

        list.getChildAt(1).performClick();
        assertEquals(Arrays.asList("A", "B", "B:b1", "B:b2", "B:b3", "C"), rows(list));

        // expanding a group above shifts the rows below it
        list.getChildAt(0).performClick();
        assertEquals(Arrays.asList("A", "A:a1", "A:a2", "B", "B:b1", "B:b2", "B:b3", "C"), rows(list));

        // a child row is no header: tapping it changes nothing
        assertEquals(false, adapter.onGroupClick(4));
        assertEquals(8, adapter.getItemCount());

        // a second tap collapses; an empty group toggles without rows
        list.getChildAt(3).performClick();
        assertEquals(Arrays.asList("A", "A:a1", "A:a2", "B", "C"), rows(list));
        list.getChildAt(4).performClick();
        assertEquals(Arrays.asList("A", "A:a1", "A:a2", "B", "C"), rows(list));
    }
}
