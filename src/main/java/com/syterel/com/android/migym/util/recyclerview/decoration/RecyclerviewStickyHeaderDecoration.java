package com.syterel.com.android.migym.util.recyclerview.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syterel.com.android.migym.util.recyclerview.interfaces.RecyclerviewStickyHeaderInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws section headers over a list. Rows with the same header id form a section; the first row
 * of each section gets room above it for the header. The header of the section at the top of the
 * list stays pinned there until the next section's header pushes it up.
 */
public class RecyclerviewStickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Header id of rows that have no header.
     */
    public static final long NO_HEADER_ID = -1L;

    /**
     * Keyed by header id, so each section has one header view. It is bound with the first row it
     * was asked for and stays as it is until clearHeaderCache.
     */
    private final Map<Long, RecyclerView.ViewHolder> headerCache = new HashMap<>();
    @SuppressWarnings("rawtypes")
    private final RecyclerviewStickyHeaderInterface adapter;

    /**
     * @param adapter the list's adapter, which makes and binds the headers
     */
    @SuppressWarnings("rawtypes")
    public RecyclerviewStickyHeaderDecoration(RecyclerviewStickyHeaderInterface adapter) {
        this.adapter = adapter;
    }

    /**
     * Forgets the header views made so far, so they are made and bound again for the current
     * data.
     */
    public void clearHeaderCache() {
        headerCache.clear();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION comes for rows that no longer have an adapter position, such as ones being
        // removed. They get no header room.
        int position = parent.getChildAdapterPosition(view);
        int headerHeight = 0;
        if (position != RecyclerView.NO_POSITION && hasHeader(position) && showHeaderAboveItem(position)) {
            // This is the height set by the layout in getHeader. Without that layout it would be 0
            // and no room would be kept.
            headerHeight = getHeader(parent, position).itemView.getHeight();
        }
        outRect.set(0, headerHeight, 0, 0);
    }

    private boolean hasHeader(int position) {
        return adapter.getHeaderId(position) != NO_HEADER_ID;
    }

    /**
     * @return whether the row is the first of its section
     */
    private boolean showHeaderAboveItem(int position) {
        // Sections must be runs of adjacent rows with equal ids. A row at position 0 always starts
        // one, so position - 1 is never read there.
        return position == 0 || adapter.getHeaderId(position - 1) != adapter.getHeaderId(position);
    }

    /**
     * @return the header of the row's section; made, bound for this row and measured to the list's
     * width the first time the section's header is needed
     */
    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder getHeader(RecyclerView parent, int position) {
        long key = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headerCache.get(key);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View header = holder.itemView;
            ViewGroup.LayoutParams params = header.getLayoutParams();
            // A header without layout params fills the list's width and takes its own height.
            int width = params == null ? ViewGroup.LayoutParams.MATCH_PARENT : params.width;
            int height = params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
            // UNSPECIFIED lets a WRAP_CONTENT header take the height its content needs, even
            // beyond the list's height.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            // The list's padding is taken from the space offered, so a MATCH_PARENT header fits
            // inside it.
            int childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(), width);
            int childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(), height);
            header.measure(childWidth, childHeight);
            // Laid out at its own origin. onDrawOver moves the canvas to the header's place before
            // drawing it.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            headerCache.put(key, holder);
        }
        return holder;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int layoutPos = 0; layoutPos < count; layoutPos++) {
            View child = parent.getChildAt(layoutPos);
            int adapterPos = parent.getChildAdapterPosition(child);
            if (adapterPos != RecyclerView.NO_POSITION && hasHeader(adapterPos)
                    && (layoutPos == 0 || showHeaderAboveItem(adapterPos))) {
                View header = getHeader(parent, adapterPos).itemView;
                // Save and restore keep the translation from affecting later drawing on the same
                // canvas.
                canvas.save();
                int left = child.getLeft();
                int top = getHeaderTop(parent, child, header, adapterPos, layoutPos);
                canvas.translate(left, top);
                header.draw(canvas);
                canvas.restore();
            }
        }
    }

    /**
     * A header sits right above its section's first row. The header of the topmost visible row
     * is kept at the top of the list instead, unless the next section's header would overlap it;
     * then it moves up with that header.
     */
    private int getHeaderTop(RecyclerView parent, View child, View header, int adapterPos, int layoutPos) {
        int headerHeight = header.getHeight();
        // getY includes the row's translation, so headers follow animated rows.
        int top = (int) child.getY() - headerHeight;
        if (layoutPos == 0) {
            long currentId = adapter.getHeaderId(adapterPos);
            for (int i = 1; i < parent.getChildCount(); i++) {
                View next = parent.getChildAt(i);
                int nextPosition = parent.getChildAdapterPosition(next);
                if (nextPosition != RecyclerView.NO_POSITION && adapter.getHeaderId(nextPosition) != currentId) {
                    // Example: both headers 40 px high and the next section's first row at y 60
                    // gives 60 - 80 = -20. The pinned header is drawn 20 px above the top, pushed
                    // up by the next one.
                    int offset = (int) next.getY() - (headerHeight + getHeader(parent, nextPosition).itemView.getHeight());
                    if (offset < 0) {
                        return offset;
                    }
                    // Only the first row of a different section matters. Once it leaves enough
                    // room, the pinned header stays at the top.
                    break;
                }
            }
            // Pins the header at the top once its section's first row has scrolled above it.
            top = Math.max(0, top);
        }
        return top;
    }
}
