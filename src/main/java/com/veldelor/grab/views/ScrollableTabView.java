/*
 * A horizontally scrolling row of tabs built from a TabViewAdapter, with one child per adapter
 * item placed in a centred horizontal LinearLayout. Tapping a tab first notifies the registered
 * listener with its index, then selectTab asks the adapter to mark each tab selected or not and
 * smoothly scrolls so the chosen tab sits in the middle. If the chosen tab has not been laid out
 * yet, the scroll is posted to run after layout.
 */
package com.veldelor.grab.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ScrollableTabView extends HorizontalScrollView {
    private final LinearLayout mContainer;
    /**
     * Last non-zero width of this scroll view, used to centre the selected tab.
     */
    private int viewWhith = 0;
    private TabViewAdapter mAdapter = null;
    private OnScrollableTabItemClickListener itemClickListener;

    public ScrollableTabView(Context context) {
        this(context, null);
    }

    public ScrollableTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollableTabView(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs);

        setHorizontalScrollBarEnabled(false);
        setHorizontalFadingEdgeEnabled(false);

        mContainer = new LinearLayout(context);
        mContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mContainer.setOrientation(LinearLayout.HORIZONTAL);
        mContainer.setGravity(Gravity.CENTER);

        // A HorizontalScrollView holds a single child, so every tab goes inside this container.
        addView(mContainer);
    }

    public void setAdapter(TabViewAdapter adapter) {
        this.mAdapter = adapter;

        // A null adapter leaves the existing tabs in place; a non-null one rebuilds them.
        if (mAdapter != null)
            initTabs();
    }

    public void setOnScrollableTabItemClickListener(OnScrollableTabItemClickListener listener) {
        this.itemClickListener = listener;
    }

    private void initTabs() {
        // Old tabs are removed before the adapter's views are added again.
        mContainer.removeAllViews();

        if (mAdapter == null) {
            return;
        }

        for (int i = 0; i < mAdapter.getCount(); i++) {
            // The index is captured per iteration so each click handler reports its own position.
            final int index = i;
            final View view = mAdapter.getView(i);
            mContainer.addView(view);
            view.setFocusable(true);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null)
                        itemClickListener.OnItemClicked(view, index);
                    selectTab(index);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void selectTab(int position) {
        int finalPosition = position;
        // Positions past the last tab fall back to the first, e.g. with 5 tabs, position 7 selects
        // tab 0.
        if (finalPosition >= mContainer.getChildCount())
            finalPosition = 0;

        for (int i = 0; i < mContainer.getChildCount(); i++) {
            View child = mContainer.getChildAt(i);
            mAdapter.setTextSelectedStatus(child, i == finalPosition);
        }

        View selectView = mContainer.getChildAt(finalPosition);
        if (selectView == null)
            return;
        int selectedWidth = selectView.getMeasuredWidth();
        int selectedLeft = selectView.getLeft();

        // Width and left both being 0 is taken to mean the tab is not laid out yet, so the values
        // are read again in a posted runnable after layout.
        if (selectedWidth == 0 && selectedLeft == 0) {
            int fPos = finalPosition;
            selectView.post(new Runnable() {
                @Override
                public void run() {
                    int selectedWidth = selectView.getMeasuredWidth();
                    int selectedLeft = selectView.getLeft();
                    scrollToSelectView(fPos, selectedWidth, selectedLeft);
                }
            });
        } else {
            scrollToSelectView(finalPosition, selectedWidth, selectedLeft);
        }
    }

    private void scrollToSelectView(int viewIndex, int width, int left) {
        // A zero width (not yet laid out) keeps the previously stored width.
        if (getWidth() != 0)
            viewWhith = getWidth();

        // Example: a tab at left 300 with width 100 in a 400-wide view scrolls to 300 + 50 - 200 =
        // 150, centring the tab.
        smoothScrollTo(left
                + width / 2 - viewWhith / 2, getScrollY());

        mAdapter.getView(viewIndex);
    }

    //  滑动tab的点击事件
    public interface OnScrollableTabItemClickListener {
        void OnItemClicked(View view, int position);
    }
}
