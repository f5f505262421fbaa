/*
 * Draws a centred row of fixed-size dots, one per adapter page, and highlights the dot at the
 * pager's current item. attachToViewPager wires three listeners: a page listener moves the
 * highlight, an adapter-change listener moves the data observer from the old adapter to the new
 * one, and the data observer recounts pages when the adapter reports a change. updateCount rereads
 * both the count and the current item from the pager and is the only place the count is set. With
 * one page or none, nothing is drawn.
 */
package com.dorredor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Page dots for a ViewPager: one dot per page, centred in a row, the current page's dot white and
 * the others dimmed. It follows page changes and adapter changes once attached.
 */
public class UIndicator extends View {

    private static final int SELECTED_COLOR = 0xFFFFFFFF;
    private static final int NORMAL_COLOR = 0x66FFFFFF;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The radius of 3dp and the gap of 6dp are fixed at construction from screen density, e.g. 9px
     * and 18px at density 3.
     */
    private final float mDotRadius;
    private final float mDotSpace;
    private ViewPager mViewPager;
    private int mCount;
    private int mSelected;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Only the highlight changes here; the page count is left as it is.
            mSelected = position;
            invalidate();
        }
    };

    private final android.database.DataSetObserver mDataSetObserver = new android.database.DataSetObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }
    };

    private final ViewPager.OnAdapterChangeListener mAdapterChangeListener = new ViewPager.OnAdapterChangeListener() {
        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter oldAdapter, @Nullable PagerAdapter newAdapter) {
            // Swapping the observer stops updates from an adapter the pager no longer uses and
            // starts them from the new one.
            if (oldAdapter != null) {
                oldAdapter.unregisterDataSetObserver(mDataSetObserver);
            }
            if (newAdapter != null) {
                newAdapter.registerDataSetObserver(mDataSetObserver);
            }
            updateCount();
        }
    };

    public UIndicator(Context context) {
        this(context, null);
    }

    public UIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mDotRadius = 3 * density;
        mDotSpace = 6 * density;
    }

    public void attachToViewPager(ViewPager viewPager) {
        // Reattaching first removes every hook from the previous pager and its adapter, so the
        // view never follows two pagers or registers one adapter twice.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
            mViewPager.removeOnAdapterChangeListener(mAdapterChangeListener);
            if (mViewPager.getAdapter() != null) {
                mViewPager.getAdapter().unregisterDataSetObserver(mDataSetObserver);
            }
        }
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(mPageChangeListener);
        viewPager.addOnAdapterChangeListener(mAdapterChangeListener);
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(mDataSetObserver);
        }
        // Reads the starting count and page now, since the listeners only report later changes.
        updateCount();
    }

    private void updateCount() {
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        mCount = adapter == null ? 0 : adapter.getCount();
        // The selection is reread too, so after an adapter change the highlight follows the
        // pager's current item rather than an old position.
        mSelected = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One page draws nothing, and neither does zero.
        if (mCount <= 1) {
            return;
        }
        // The row width is all diameters plus the gaps between them: 3 dots of radius 9 with gap
        // 18 give 54 + 36 = 90, so on a 300px view the first centre is (300 - 90) / 2 + 9 = 114,
        // then 150 and 186.
        float rowWidth = mCount * mDotRadius * 2 + (mCount - 1) * mDotSpace;
        float cx = (getWidth() - rowWidth) / 2 + mDotRadius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? SELECTED_COLOR : NORMAL_COLOR);
            canvas.drawCircle(cx, cy, mDotRadius, mPaint);
            cx += mDotRadius * 2 + mDotSpace;
        }
    }
}
