/*
 * Makes a ViewPager loop by wrapping any adapter it is given in a CycleAdapter that reports 1000
 * times the real page count and maps each virtual position back with modulo. setAdapter then
 * jumps, without animation, to a virtual position in the middle of that range that shows real page
 * 0, so the user can swipe a long way either way before reaching an end. When the wrapped adapter
 * reports a change, the wrapper announces it to the pager and jumps back to that middle position.
 * With zero or one real page, positions pass through unchanged.
 */
package com.veldelor.grab.views.cycleviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that cycles: with two or more pages, swiping past the last page shows the first
 * again, in both directions. The given adapter is wrapped; its own notifyDataSetChanged still
 * reaches the pager.
 */
public class HorizontalInfiniteCycleViewPager extends ViewPager {
    /**
     * Number of virtual copies of the real pages: 3 real pages give 3000 virtual positions, so an
     * end is only reached after hundreds of full cycles.
     */
    private static final int CYCLE_COUNT = 1000;

    public HorizontalInfiniteCycleViewPager(@NonNull Context context) {
        super(context);
    }

    public HorizontalInfiniteCycleViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // Null clears the pager without wrapping, because the wrapper's constructor registers an
        // observer on the adapter it gets.
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        CycleAdapter cycleAdapter = new CycleAdapter(adapter);
        super.setAdapter(cycleAdapter);
        // This must follow super.setAdapter so the pager already knows the virtual count; without
        // it the pager opens at position 0, the left end, where swiping backwards stops.
        setCurrentItem(cycleAdapter.getMiddle(), false);
    }

    private class CycleAdapter extends PagerAdapter {
        private final PagerAdapter mAdapter;

        CycleAdapter(PagerAdapter adapter) {
            mAdapter = adapter;
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                    // Recentering after each change also returns the user to the first real page.
                    setCurrentItem(getMiddle(), false);
                }
            });
        }

        private boolean isCycling() {
            return mAdapter.getCount() > 1;
        }

        private int toRealPosition(int position) {
            // Example: with 3 real pages, virtual position 3001 maps to 3001 % 3 = 2.
            return isCycling() ? position % mAdapter.getCount() : position;
        }

        /**
         * A position in the middle of the cycle that shows the first real page.
         */
        int getMiddle() {
            if (!isCycling()) {
                return 0;
            }
            // The total is 1000 times the real count, so half is 500 times it; for 3 pages half is
            // 1500, 1500 % 3 = 0, and position 1500 shows real page 0.
            int half = getCount() / 2;
            return half - half % mAdapter.getCount();
        }

        @Override
        public int getCount() {
            return isCycling() ? mAdapter.getCount() * CYCLE_COUNT : mAdapter.getCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return mAdapter.isViewFromObject(view, object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Creation and removal get the real position, so the wrapped adapter only sees indexes
            // from 0 to its count minus 1.
            return mAdapter.instantiateItem(container, toRealPosition(position));
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mAdapter.destroyItem(container, toRealPosition(position), object);
        }

        @Override
        public void startUpdate(@NonNull ViewGroup container) {
            mAdapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(@NonNull ViewGroup container) {
            mAdapter.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            mAdapter.setPrimaryItem(container, toRealPosition(position), object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE for every object makes each notifyDataSetChanged destroy and
            // re-create all pages the pager holds.
            return POSITION_NONE;
        }
    }
}
