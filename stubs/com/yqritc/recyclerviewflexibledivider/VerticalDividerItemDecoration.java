// Stand-in for recyclerview-flexibledivider's com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
// (library not served here): a line of the given colour and thickness to the right of each item
// of a horizontal list.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * When color() is not called, lines use this stub's fixed light grey paint, while the library then
 * draws the theme's list divider drawable. The space also stays on the right in a reverse layout,
 * where the library moves it to the left.
 */
public class VerticalDividerItemDecoration extends FlexibleDividerDecoration {

    private VerticalDividerItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(view, parent)) {
            outRect.right = size;
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int index = 0; index < parent.getChildCount(); index++) {
            View child = parent.getChildAt(index);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            canvas.drawRect(left, child.getTop(), left + size, child.getBottom(), paint);
        }
    }

    public static class Builder {
        private final VerticalDividerItemDecoration decoration = new VerticalDividerItemDecoration();

        public Builder(Context context) {
        }

        public Builder color(int color) {
            decoration.paint.setColor(color);
            return this;
        }

        /**
         * Thickness in pixels.
         */
        public Builder size(int size) {
            decoration.size = size;
            return this;
        }

        public Builder showLastDivider() {
            decoration.showLastDivider = true;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return decoration;
        }
    }
}
