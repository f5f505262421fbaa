// Stand-in for recyclerview-flexibledivider's com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
// (library not served here): a line of the given colour and thickness below each item of a
// vertical list, inset by the left and right margins.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The space and the line always go below each item. The library puts them above the item when the
 * LinearLayoutManager lays out in reverse.
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private int leftMargin;
    private int rightMargin;

    private HorizontalDividerItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            outRect.bottom = size;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft() + leftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;
        for (int index = 0; index < parent.getChildCount(); index++) {
            View child = parent.getChildAt(index);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            canvas.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private final HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder color(int color) {
            decoration.paint.setColor(color);
            return this;
        }

        public Builder sizeResId(int sizeId) {
            decoration.size = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public Builder marginResId(int leftMarginId, int rightMarginId) {
            decoration.leftMargin = context.getResources().getDimensionPixelSize(leftMarginId);
            decoration.rightMargin = context.getResources().getDimensionPixelSize(rightMarginId);
            return this;
        }

        public Builder showLastDivider() {
            decoration.showLastDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return decoration;
        }
    }
}
