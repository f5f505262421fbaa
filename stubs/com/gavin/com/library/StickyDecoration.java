// Stand-in for StickyDecoration's com.gavin.com.library.StickyDecoration (library not served here):
// an ItemDecoration that leaves room above the first item of each group (named by the
// GroupListener) and draws the group name there; the header of the group at the top of the list
// stays pinned until the next group's header pushes it up.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.GroupListener;

/**
 * Marks a position as starting a group when its getGroupName result differs from the previous
 * position's. It reserves groupHeight pixels above that item and paints the band and name in
 * onDrawOver. For the top visible child, the band's bottom is the larger of padding top plus
 * groupHeight and the child's top, clipped to the child's bottom when the next position is in
 * another group.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {
    private final GroupListener groupListener;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int groupHeight = 120;
    private int textSideMargin = 40;

    private StickyDecoration(GroupListener groupListener) {
        this.groupListener = groupListener;
        backgroundPaint.setColor(0xFFF0F0F0);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(40);
    }

    private String groupName(int position) {
        return position < 0 ? null : groupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        if (name == null) {
            return false;
        }
        return position == 0 || !name.equals(groupName(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int top = parent.getPaddingTop();
        for (int index = 0; index < parent.getChildCount(); index++) {
            View child = parent.getChildAt(index);
            int position = parent.getChildAdapterPosition(child);
            String name = groupName(position);
            if (name == null) {
                continue;
            }
            int headerBottom;
            if (index == 0) {
                // Pinned at the top; pushed up by the next group's header.
                headerBottom = Math.max(top + groupHeight, child.getTop());
                String next = groupName(position + 1);
                if (next != null && !name.equals(next) && child.getBottom() < headerBottom) {
                    headerBottom = child.getBottom();
                }
            } else if (isFirstInGroup(position)) {
                headerBottom = child.getTop();
            } else {
                continue;
            }
            canvas.drawRect(left, headerBottom - groupHeight, right, headerBottom, backgroundPaint);
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float baseline = headerBottom - groupHeight / 2f - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(name, left + textSideMargin, baseline, textPaint);
        }
    }

    /**
     * This builder offers no group click listener, unlike the library's Builder, which has
     * setOnClickListener for header clicks.
     */
    public static class Builder {
        private final StickyDecoration decoration;

        private Builder(GroupListener groupListener) {
            decoration = new StickyDecoration(groupListener);
        }

        public static Builder init(GroupListener groupListener) {
            return new Builder(groupListener);
        }

        public Builder setGroupBackground(int color) {
            decoration.backgroundPaint.setColor(color);
            return this;
        }

        public Builder setGroupTextColor(int color) {
            decoration.textPaint.setColor(color);
            return this;
        }

        /**
         * Text size in pixels.
         */
        public Builder setGroupTextSize(float size) {
            decoration.textPaint.setTextSize(size);
            return this;
        }

        /**
         * Header height in pixels.
         */
        public Builder setGroupHeight(int height) {
            decoration.groupHeight = height;
            return this;
        }

        /**
         * Distance in pixels from the left edge to the text.
         */
        public Builder setTextSideMargin(int margin) {
            decoration.textSideMargin = margin;
            return this;
        }

        public StickyDecoration build() {
            return decoration;
        }
    }
}
