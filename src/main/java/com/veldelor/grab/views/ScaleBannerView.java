/*
 * A carousel of poster images shown in a ViewPager that advances by itself every few seconds.
 * setBannerDataListNew copies the data, resets the adapter's page cache, binds the adapter and
 * starts an interval timer on the main thread. Each tick moves to the next page, wrapping to the
 * first, but only when the pager has not been touched within the stay time. Touches on the banner
 * are forwarded to the pager, and the pager's own touch listener records when the user last
 * touched it. The adapter inflates one layout per position, caches it weakly, loads the poster and
 * attaches a click handler; the timer stops on detach or on destroy().
 */
package com.veldelor.grab.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veldelor.grab.utils.GlideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScaleBannerView extends RelativeLayout implements ViewPager.OnPageChangeListener {

    private static final String TAG = "ScaleBannerView";
    /**
     * Seconds per page, used both as the timer period and as the idle window after a touch
     * (converted to milliseconds in the tick check).
     */
    private static final int PRE_PAGE_STAY_TIME = 5;
    private static final int DEFAULT_PAGE_INDEX = 0;
    // 滚动定时器
    private Disposable mLoopTimer;
    // UI控件
    private ViewPager mBannerViewPager;
    // 传入的数据
    private List<BannerData> mBannerDataList;
    // 页面上现有的子view
    private List<RelativeLayout> mItemLayoutList;
    // 海报点击事件
    private View.OnClickListener mOnBannerClickListener;
    // 适配器
    private BannerAdapter mBannerAdapter;
    // 页面切换动画
    private BannerPageTransformer mPageTransformer;

    // 记录当前的页面位置
    private int mCurrentPageIndex = DEFAULT_PAGE_INDEX;
    // 记录用户滑动时的时间戳
    private long mTouchTimeStamp;
    private String mPageTag;

    public ScaleBannerView(Context context) {
        super(context);
        init();
    }

    public ScaleBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ScaleBannerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.scale_banner_layout, this);
        // Lets child views draw outside their own bounds instead of being clipped.
        setClipChildren(false);
        initUI();
        setTouchListener();
        // Seeding the timestamp here means the idle check counts from construction until the first
        // real touch.
        mTouchTimeStamp = System.currentTimeMillis();
    }

    private void initUI() {

        mBannerViewPager = (ViewPager) findViewById(R.id.banner_pager);
        mBannerAdapter = new BannerAdapter();
        // Keeps up to two pages on each side of the current one instantiated, so their cached
        // views stay attached.
        mBannerViewPager.setOffscreenPageLimit(2);

        mPageTransformer = new BannerPageTransformer();
        // The true flag reverses drawing order, so lower-index pages are drawn over higher-index
        // ones while the transformer runs.
        mBannerViewPager.setPageTransformer(true, mPageTransformer);
    }

    private void setTouchListener() {
        setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the banner that no child consumed are handed to the pager, so they
                // drive its paging too.
                return mBannerViewPager.dispatchTouchEvent(event);
            }
        });
        mBannerViewPager.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every pager touch pushes back the next auto-advance; returning false leaves the
                // event for the pager to handle normally.
                mTouchTimeStamp = System.currentTimeMillis();
                return false;
            }
        });
    }

    /**
     * A null or empty list is ignored, keeping the current pages and timer. Otherwise the items
     * are copied into this view's own list, and the position-keyed cache is cleared before
     * rebinding so pages built from the old data are not reused.
     */
    public void setBannerDataListNew(List<BannerData> bannerDataList) {
        if (bannerDataList == null || bannerDataList.size() == 0) {
            return;
        }
        if (mBannerDataList == null)
            mBannerDataList = new ArrayList<BannerData>();
        mBannerDataList.clear();

        mBannerDataList.addAll(bannerDataList);
        mBannerAdapter.clearCache();
        mBannerViewPager.setAdapter(mBannerAdapter);
        mBannerViewPager.addOnPageChangeListener(this);
        mBannerViewPager.setCurrentItem(0);
        // Does nothing if a timer is already running or if there are fewer than two pages.
        startLoopTimer();
    }

    private RelativeLayout createItemView() {
        return (RelativeLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.scale_banner_item_layout, null);
    }

    /**
     * One listener is created lazily and shared by every poster; it only reports the click to the
     * analytics helper.
     */
    private void onBannerPosterClick(ImageView posterView) {
        if (mOnBannerClickListener == null) {
            mOnBannerClickListener = new OnClickListener() {

                @Override
                public void onClick(View view) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            };
        }
        posterView.setOnClickListener(mOnBannerClickListener);
    }

    private void startLoopTimer() {
        // A live timer is kept as is, so repeated calls never stack several timers.
        if (mLoopTimer != null && !mLoopTimer.isDisposed()) {
            return;
        }
        // With zero or one page there is nothing to cycle through.
        if (mBannerAdapter != null && mBannerAdapter.getCount() < 2) {
            return;
        }
        // 隔PRE_PAGE_STAY_TIME秒循环
        mLoopTimer = Observable.interval(PRE_PAGE_STAY_TIME, TimeUnit.SECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Example: if the last touch was 3 s ago, 3000 ms is not over 5000 ms and
                        // the page stays; at the next tick the touch is 8 s old and the page
                        // advances.
                        if (System.currentTimeMillis() - mTouchTimeStamp > PRE_PAGE_STAY_TIME * 1000) {
                            int nextPage = mBannerViewPager.getCurrentItem() + 1;
                            // With 4 pages, index 3 gives next page 4, which is above 3, so it
                            // wraps to 0.
                            if (nextPage > mBannerAdapter.getCount() - 1) {
                                nextPage = 0;
                            }
                            mBannerViewPager.setCurrentItem(nextPage);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }

    private void stopLoopTimer() {
        if (mLoopTimer != null) {
            if (!mLoopTimer.isDisposed()) {
                mLoopTimer.dispose();
            }
            // Clearing the field lets a later startLoopTimer call pass its guard and start a new
            // timer.
            mLoopTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the interval so it no longer changes pages after the view leaves the window.
        stopLoopTimer();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPageIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Page views are cached per position through weak references, so a page the pager removed can
     * be reused if it has not yet been collected.
     */
    private class BannerAdapter extends PagerAdapter {
        SparseArray<WeakReference<RelativeLayout>> itemViewCache = new SparseArray<WeakReference<RelativeLayout>>();

        public void clearCache() {
            itemViewCache.clear();
        }

        @Override
        public int getCount() {
            return mBannerDataList == null || mBannerDataList.size() == 0 ? 0 : mBannerDataList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object returned by instantiateItem is the view itself.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (position < mBannerDataList.size()) {
                WeakReference<RelativeLayout> del = itemViewCache.get(position);
                // If the weak reference was cleared, the view is found through the position tag
                // set in instantiateItem.
                View view = del != null && del.get() != null ? del.get() : container.findViewWithTag(position);
                container.removeView(view);
            }
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            RelativeLayout itemLayout;
            WeakReference<RelativeLayout> preItemLayout = itemViewCache.get(position);
            // A cached view already holds the data for its position, so it is re-added without
            // being filled again.
            if (preItemLayout != null && preItemLayout.get() != null) {
                itemLayout = preItemLayout.get();
            } else {
                itemLayout = createItemView();
                itemLayout.setTag(position);
                itemViewCache.put(position, new WeakReference<RelativeLayout>(itemLayout));
                BannerData data = mBannerDataList.get(position);
                fillData(itemLayout, data);
            }
            // Each page fills the pager in both directions.
            container.addView(itemLayout, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return itemLayout;
        }
    }

    private void fillData(RelativeLayout layout, BannerData data) {
        ImageView posterView = (ImageView) layout.findViewById(R.id.banner_poster_view);
        ImageView labelView = (ImageView) layout.findViewById(R.id.banner_label_sign);
        ImageView liveView = (ImageView) layout.findViewById(R.id.islive_sign_view);

        GlideUtils.loadPic(posterView, data.posterUrl);

        //点击事件
        onBannerPosterClick(posterView);
    }

    /**
     * Stops the timer and detaches the page listener; call this when the hosting screen is done
     * with the banner.
     */
    public void destroy() {
        stopLoopTimer();
        if (mBannerViewPager != null) {
            mBannerViewPager.removeOnPageChangeListener(this);
        }
    }

}
