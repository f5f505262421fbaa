/*
 * Shows red packet records as three swipeable pages in one ViewPager, with a header of three
 * labels and three indicator bars above it. A tab can change by a tap, routed through onBtnClick,
 * or by a swipe, routed through onPageSelected. Both paths end in the same set*State method for
 * that index, so the header styling and the pager's page stay in step. The position of each
 * fragment in mFragmentList (0 gold receive, 1 receive, 2 send) must match the index each
 * set*State method passes to setCurrentItem. The title action opens the refund record screen.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.mine.fragment.RedPacketGoldReceiveFragment;
import com.dorredor.mine.fragment.RedPacketReceiveFragment;
import com.dorredor.mine.fragment.RedPacketSendFragment;

import java.util.ArrayList;
import java.util.List;

public class RedPacketRecordActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.gold_receive_tv)
    TextView mGoldReceiveTv;
    @BindView(R.id.gold_receive_indicator)
    View mGoldReceiveIndicator;
    @BindView(R.id.receive_tv)
    TextView mReceiveTv;
    @BindView(R.id.send_tv)
    TextView mSendTv;
    @BindView(R.id.receive_indicator)
    View mReceiveIndicator;
    @BindView(R.id.send_indicator)
    View mSendIndicator;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    private Unbinder mBinder;
    /**
     * Fragments in page order. These positions are the indices hard-coded in the three set*State
     * methods and in onPageSelected, so reordering the adds means changing both.
     */
    private List<Fragment> mFragmentList;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RedPacketRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_record_layout);
        // Binding must come after setContentView, which supplies the views, and before initView,
        // which dereferences mViewPager.
        mBinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.red_packet_record_txt);
        setTitleActionTextView(R.string.refund_record_txt);
        mFragmentList = new ArrayList<>();
        mFragmentList.add(RedPacketGoldReceiveFragment.newInstance());
        mFragmentList.add(RedPacketReceiveFragment.newInstance());
        mFragmentList.add(RedPacketSendFragment.newInstance());
        // The adapter stores this same list, so the pager pages are exactly these three instances.
        mViewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList));
        // Registers this activity so that a swipe restyles the header through onPageSelected; a
        // tap restyles it directly through onBtnClick.
        mViewPager.setOnPageChangeListener(this);
    }

    /**
     * Tapping the title action text set in initView opens the refund record screen.
     */
    @Override
    protected void titleActionClicked() {
        super.titleActionClicked();
        //退款记录
        RedPacketRefundActivity.launch(this);
    }

    /**
     * One handler serves all three tab areas. The ids here are the clickable containers, not the
     * labels restyled below. An id outside the three cases does nothing.
     */
    @OnClick({R.id.receive, R.id.send, R.id.gold_receive_layout})
    public void onBtnClick(View view) {
        switch (view.getId()) {
            case R.id.receive:
                setReceiveTvState();
                break;
            case R.id.send:
                setSendTvState();
                break;
            case R.id.gold_receive_layout:
                setGoldReceiveTvState();
                break;
        }
    }

    /**
     * Highlights the gold receive tab: dark color, larger size and a visible indicator for it;
     * muted color, the smaller size and invisible indicators for the other two; then it shows page
     * 0. The other two set*State methods follow the same pattern with the highlight moved.
     */
    private void setGoldReceiveTvState() {
        mGoldReceiveTv.setTextColor(getContextColor(R.color.color_222222));
        // getDimensionPixelSize already returns pixels, so the unit must be COMPLEX_UNIT_PX. The
        // one-argument setTextSize would read the value as sp and scale it a second time.
        mGoldReceiveTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.size_font_03));
        mGoldReceiveIndicator.setVisibility(View.VISIBLE);
        mReceiveTv.setTextColor(getContextColor(R.color.col_auxiliary_05));
        mReceiveTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_13sp));
        // INVISIBLE, unlike GONE, keeps the indicator's space in the layout.
        mReceiveIndicator.setVisibility(View.INVISIBLE);
        mSendTv.setTextColor(getContextColor(R.color.col_auxiliary_05));
        mSendTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_13sp));
        mSendIndicator.setVisibility(View.INVISIBLE);
        // When this changes the page, the pager calls onPageSelected(0), which runs this method
        // again. By then page 0 is current, so the repeat only reapplies the same styling.
        mViewPager.setCurrentItem(0);
    }

    private void setReceiveTvState() {
        mGoldReceiveTv.setTextColor(getContextColor(R.color.col_auxiliary_05));
        mGoldReceiveTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_13sp));
        mGoldReceiveIndicator.setVisibility(View.INVISIBLE);
        mReceiveTv.setTextColor(getContextColor(R.color.color_222222));
        mReceiveTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.size_font_03));
        mReceiveIndicator.setVisibility(View.VISIBLE);
        mSendTv.setTextColor(getContextColor(R.color.col_auxiliary_05));
        mSendTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_13sp));
        mSendIndicator.setVisibility(View.INVISIBLE);
        // Index 1 is the RedPacketReceiveFragment added second in initView.
        mViewPager.setCurrentItem(1);
    }

    private void setSendTvState() {
        mGoldReceiveTv.setTextColor(getContextColor(R.color.col_auxiliary_05));
        mGoldReceiveTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_13sp));
        mGoldReceiveIndicator.setVisibility(View.INVISIBLE);
        mReceiveTv.setTextColor(getContextColor(R.color.col_auxiliary_05));
        mReceiveTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_13sp));
        mReceiveIndicator.setVisibility(View.INVISIBLE);
        mSendTv.setTextColor(getContextColor(R.color.color_222222));
        mSendTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.size_font_03));
        mSendIndicator.setVisibility(View.VISIBLE);
        mViewPager.setCurrentItem(2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and click listeners. A second unbind would throw, so it is
        // called only here.
        mBinder.unbind();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Maps the selected page back to its header styling. For example, a swipe from page 1 to page
     * 2 calls setSendTvState.
     */
    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            setGoldReceiveTvState();
        } else if (position == 1) {
            setReceiveTvState();
        } else {
            setSendTvState();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves the prebuilt fragments by position, and the page count follows the list size.
     */
    private static class ViewPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mList;

        /**
         * With no list, getCount returns 0 and the pager shows no pages.
         */
        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.mList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in initView rather than building a new one.
            return mList.get(position);
        }

        @Override
        public int getCount() {
            return mList == null ? 0 : mList.size();
        }
    }
}
