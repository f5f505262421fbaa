/*
 * Splits a fixed gap between grid cells so every column keeps the same width, and adds a top gap
 * to every row but the first. A negative space, which the no-argument constructor passes, switches
 * to the 8dp default, converted to pixels on each layout pass.
 */
package com.dorredor.views;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid (no gap at the outer edges). The gap is given in pixels,
 * or 8dp by default.
 */
public class RecycleGridDivider extends RecyclerView.ItemDecoration {

    private static final float DEFAULT_SPACE_DP = 8f;

    private final int mSpace;

    public RecycleGridDivider() {
        this(-1);
    }

    public RecycleGridDivider(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int space = mSpace >= 0 ? mSpace : Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                DEFAULT_SPACE_DP, parent.getResources().getDisplayMetrics()));
        // Any layout manager that is not a grid counts as one span, which leaves left and right at
        // 0 and only adds top gaps.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // Views that have no adapter position get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Each column gives up part of the gap on both sides, so inner gaps equal space and the
        // outer edges get none: with space 9 and 3 columns, column 0 gets left 0 and right 6,
        // column 1 gets 3 and 3, column 2 gets 6 and 0, and each pair of neighbors adds up to 9.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // The first spanCount positions form the top row, counting each item as one cell.
        outRect.top = position >= spanCount ? space : 0;
    }
}
