/*
 * Paints a red background with a centered "Delete" label behind a row as it is swiped left, and
 * removes the row once the swipe completes. The constructor builds the background and text paint
 * once, and onChildDraw reuses them on every frame of the swipe. onSwiped passes the row's adapter
 * position to deleteSelectedRecyclerViewItem, which deletes the item and offers undo.
 */
package com.syterel.com.android.migym.util.swipe.to.delete.recyclerview;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeToDeleteCallback extends ItemTouchHelper.SimpleCallback {

    private static final int BACKGROUND_COLOR_RED = Color.RED;
    private static final int TEXT_COLOR_WHITE = Color.WHITE;
    private static final float TEXT_SIZE = 14.0F;
    private static final int MARGIN = 20;
    private static final String BUTTON_TEXT_DELETE = "Delete";

    private final SwipeToDeleteRecyclerviewAdapter recyclerviewAdapter;
    private final ColorDrawable background;
    private final Paint paint;

    public SwipeToDeleteCallback(SwipeToDeleteRecyclerviewAdapter recyclerviewAdapter) {
        // Drag directions are 0, so rows cannot be dragged to reorder; left is the only swipe
        // direction.
        super(0, ItemTouchHelper.LEFT);
        this.recyclerviewAdapter = recyclerviewAdapter;
        background = new ColorDrawable(BACKGROUND_COLOR_RED);
        paint = new Paint();
        paint.setColor(TEXT_COLOR_WHITE);
        // Converts the dp size to pixels using the system density; at density 3 the text is 42 px.
        paint.setTextSize(TEXT_SIZE * Resources.getSystem().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {

        View itemView = viewHolder.itemView;
        int backgroundCornerOffset = MARGIN;

        if (dX > 0) { /* Swiping to the right */
            background.setBounds(itemView.getLeft(), itemView.getTop(),
                    itemView.getLeft() + (int) dX + backgroundCornerOffset, itemView.getBottom());
        } else if (dX < 0) { // Swiping to the left
            // The red area runs from the row's right edge back by the swipe distance plus MARGIN.
            // With right edge 1080 and dX -300, the left bound is 760, so the red reaches 20 px
            // under the sliding row.
            background.setBounds(itemView.getRight() + (int) dX - backgroundCornerOffset,
                    itemView.getTop(), itemView.getRight(), itemView.getBottom());
            background.draw(c);
            int xMargin = (itemView.getHeight() / 2);
            // Ascent is negative, so half of descent plus ascent is the offset that puts the
            // text's visual center on the row's vertical middle.
            int yMargin = (int) ((paint.descent() + paint.ascent()) / 2);
            int buttonPositionY = itemView.getTop() + xMargin - yMargin;
            int buttonPositionX = itemView.getRight() - 150;
            c.drawText(BUTTON_TEXT_DELETE, buttonPositionX, buttonPositionY, paint);

        } else { // view is unSwiped
            background.setBounds(0, 0, 0, 0);
        }

        // Runs after the background is drawn so that the default translation draws the row on top
        // of it.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (direction == ItemTouchHelper.LEFT) {
            int position = viewHolder.getAdapterPosition();
            recyclerviewAdapter.deleteSelectedRecyclerViewItem(position);
        }
    }
}
