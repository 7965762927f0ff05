/*
 * Extends LinearLayoutManager so that a smooth scroll to a position ends with that item aligned to
 * the start of the list, using an inner LinearSmoothScroller. The inner scroller asks the outer
 * manager for the scroll direction and fixes the vertical snap to the start. Layout passes that
 * throw IndexOutOfBoundsException are logged instead of crashing.
 */
package com.syterel.com.android.migym.util.recyclerview;

import android.content.Context;
import android.graphics.PointF;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

public class LinearLayoutManagerWithSmoothScroller  extends LinearLayoutManager {

    /**
     * Defaults to a vertical, non-reversed list.
     */
    public LinearLayoutManagerWithSmoothScroller(Context context) {
        super(context, VERTICAL, false);
    }

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    // Swallows the inconsistency exception RecyclerView can throw while laying out children
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is logged and not rethrown, so this layout pass ends without the error
            // reaching RecyclerView.
            Log.e("TAG", "met a IndexOutOfBoundsException in RecyclerView");
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Each call builds a new scroller; starting it through startSmoothScroll replaces any
        // smooth scroll still running on this manager.
        RecyclerView.SmoothScroller smoothScroller = new TopSnappedSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }


    private class TopSnappedSmoothScroller extends LinearSmoothScroller {
        public TopSnappedSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            // Delegates to the outer manager, which derives the direction from its orientation and
            // the position of its first child.
            return LinearLayoutManagerWithSmoothScroller.this.computeScrollVectorForPosition(targetPosition);
        }

        /**
         * -1 equals LinearSmoothScroller.SNAP_TO_START.
         */
        @Override
        protected int getVerticalSnapPreference() {
            // snap the target item to the top of the list
            return -1;
        }

    }


}
