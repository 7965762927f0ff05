package com.syterel.com.android.migym.util.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a horizontal line of a set height and color below every row of a list, inset from both
 * sides by a padding.
 */
public class RecyclerviewDividerDecoration extends RecyclerView.ItemDecoration {

    private final int height;
    private final int padding;
    private final Paint paint;

    private RecyclerviewDividerDecoration(int height, int padding, int color) {
        this.height = height;
        this.padding = padding;
        this.paint = new Paint();
        this.paint.setColor(color);
        this.paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Room is kept only below each row, and onDraw paints a line of the same height, so the
        // two must stay in step.
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Example: a list 400 px wide with 16 px padding on each side and a padding of 8 draws
        // from 24 to 376.
        int left = parent.getPaddingLeft() + padding;
        int right = parent.getWidth() - parent.getPaddingRight() - padding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding translationY keeps the line with its row while the row is animated (moved,
            // added or removed).
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + height, paint);
        }
    }

    /**
     * Builds a {@link RecyclerviewDividerDecoration}; the defaults are no height, no padding and
     * a transparent line.
     */
    public static class Builder {

        private final Context context;
        private int height;
        private int padding;
        private int color;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * @param heightRes dimension resource of the line's height
         */
        public Builder setHeight(@DimenRes int heightRes) {
            this.height = context.getResources().getDimensionPixelSize(heightRes);
            return this;
        }

        /**
         * @param paddingRes dimension resource of the inset on each side of the line
         */
        public Builder setPadding(@DimenRes int paddingRes) {
            this.padding = context.getResources().getDimensionPixelSize(paddingRes);
            return this;
        }

        /**
         * @param color color of the line
         */
        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /**
         * With no setters called, the height is 0, so no room is kept, and the color is 0, which
         * is fully transparent.
         */
        public RecyclerviewDividerDecoration build() {
            return new RecyclerviewDividerDecoration(height, padding, color);
        }
    }
}
