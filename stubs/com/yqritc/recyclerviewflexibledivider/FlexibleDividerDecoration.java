// Stand-in for recyclerview-flexibledivider's com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration
// (library not served here): the part shared by the horizontal and vertical dividers — colour,
// thickness, and whether the last item gets one.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    protected final Paint paint = new Paint();
    protected int size = 2;
    protected boolean showLastDivider;

    protected FlexibleDividerDecoration() {
        paint.setColor(0xFFCCCCCC);
    }

    /**
     * Every item has a divider after it, except the last unless showLastDivider was asked.
     */
    protected boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return showLastDivider || position < count - 1;
    }
}
