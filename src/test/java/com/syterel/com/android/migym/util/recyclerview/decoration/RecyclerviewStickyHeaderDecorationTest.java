package com.syterel.com.android.migym.util.recyclerview.decoration;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.util.recyclerview.interfaces.RecyclerviewStickyHeaderInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecyclerviewStickyHeaderDecorationTest {

    private static final int HEADER_HEIGHT = 20;

    /**
     * Rows of 50 px whose header ids are the given list; headers of 20 px show the position they
     * were bound for.
     */
    private static class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements RecyclerviewStickyHeaderInterface<RecyclerView.ViewHolder> {
        final List<Long> headerIds;
        final List<Integer> boundHeaders = new ArrayList<>();

        Adapter(List<Long> headerIds) {
            this.headerIds = headerIds;
        }

        @Override
        public long getHeaderId(int position) {
            return headerIds.get(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            return holder(parent, HEADER_HEIGHT);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            boundHeaders.add(position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return holder(parent, 50);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return headerIds.size();
        }

        private static RecyclerView.ViewHolder holder(ViewGroup parent, int height) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return new RecyclerView.ViewHolder(view) {
            };
        }
    }

    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 1000);
    }

    @Test
    public void firstRowOfEachSectionGetsRoomForOneHeaderMadePerSection() {
        Adapter adapter = new Adapter(Arrays.asList(0L, 0L, 2L, 2L, 2L, 5L));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        RecyclerviewStickyHeaderDecoration decoration = new RecyclerviewStickyHeaderDecoration(adapter);
        list.addItemDecoration(decoration);
        layout(list);

        List<Integer> tops = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            tops.add(list.getChildAt(i).getTop());
        }
        // 50 px rows, with a 20 px header above rows 0, 2 and 5
        assertEquals(Arrays.asList(20, 70, 140, 190, 240, 310), tops);
        assertEquals(Arrays.asList(0, 2, 5), adapter.boundHeaders);

        // headers are kept per section until the cache is cleared
        list.invalidateItemDecorations();
        layout(list);
        assertEquals(Arrays.asList(0, 2, 5), adapter.boundHeaders);
        decoration.clearHeaderCache();
        Rect offsets = new Rect();
        decoration.getItemOffsets(offsets, list.getChildAt(2), list, new RecyclerView.State());
        assertEquals(HEADER_HEIGHT, offsets.top);
        assertEquals(Arrays.asList(0, 2, 5, 2), adapter.boundHeaders);
    }
}
