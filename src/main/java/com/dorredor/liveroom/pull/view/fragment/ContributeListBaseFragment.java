/*
 * Hosts the contributor ranking as two swipeable tabs, today and this week. Each tab is a
 * ContributeListItemContentFragment built with type 1 or 2 and the same anchor id and live type.
 * initView reads the arguments and fills the tab titles, then builds the pager and a
 * MagicIndicator tab strip bound to it. Tab taps move the pager, and each page change is reported
 * to analytics under its tab name. The titles list and the adapter's page order must stay in step,
 * because the strip takes its count and labels from titles.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.liveroom.pull.PullConstants;
import com.dorredor.views.CustomLinePagerIndicator;
import com.dorredor.views.CustomSimplePageTitleView;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.views.ViewPageFragmentAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ContributeListBaseFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private static final String ANCHORID_KEY="anchorId";
    private static final String LIVE_TYPE_KEY="liveType";

    @BindView(R.id.top_tab_layout)
    RelativeLayout mTopTabLayout;
    Unbinder unbinder;
    @BindView(R.id.tab_bottom_line_view)
    View tab_bottom_line_view;
    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(cn.talrolor.justmi.R.id.viewpager)
    ViewPager mViewpager;

    private String anchorId;
    private List<String> titles;
    private ViewPageFragmentAdapter mViewPageFragmentAdapter;
    /**
     * Compared with PullConstants.VERTICAL_FULL_SCREEN_LIVE_TYPE to pick colours, and passed on to
     * both tab pages.
     */
    private int liveType;//直播间类别

    public static ContributeListBaseFragment newInstance(String anchorId,int liveType) {

        Bundle args = new Bundle();
        args.putString(ANCHORID_KEY, anchorId);
        args.putInt(LIVE_TYPE_KEY,liveType);
        ContributeListBaseFragment fragment = new ContributeListBaseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_live_room_contribute_list_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            anchorId = getArguments().getString(ANCHORID_KEY);
            liveType = getArguments().getInt(LIVE_TYPE_KEY);
        }
        // Titles must be filled before initFragment, because the navigator adapter reads them for
        // the count and labels of the tabs.
        titles=new ArrayList<>();
        titles.add("今日排行");
        titles.add("本周排行");

        initFragment();
        // The divider under the tabs switches colour only for the vertical full-screen live type.
        tab_bottom_line_view.setBackgroundColor(getContextColor(liveType==PullConstants.VERTICAL_FULL_SCREEN_LIVE_TYPE?R.color.col_auxiliary_03:R.color.col_auxiliary_01));
    }


    private void initFragment() {
        // The child fragment manager makes both pages belong to this fragment's lifecycle.
        mViewPageFragmentAdapter = new ViewPageFragmentAdapter(getChildFragmentManager());
        mViewPageFragmentAdapter.addFragment(ContributeListItemContentFragment.newInstance(1,anchorId,liveType),"今日排行");
        mViewPageFragmentAdapter.addFragment(ContributeListItemContentFragment.newInstance(2,anchorId,liveType),"本周排行");
        mViewpager.setAdapter(mViewPageFragmentAdapter);
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields no tabs rather than an exception.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CustomSimplePageTitleView simplePagerTitleView = (CustomSimplePageTitleView) LayoutInflater.from(context).inflate(R.layout.custom_pager_title_text_layout, null);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setPadding(10, 0, 10, 5);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title view, so each tab jumps to its own page.
                        mViewpager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomLinePagerIndicator linePagerIndicator = (CustomLinePagerIndicator) LayoutInflater.from(context).inflate(R.layout.custom_line_pager_indicator_layout, null);
                //固定线宽模式
                linePagerIndicator.setMode(2);
                linePagerIndicator.setRoundRadius(15f);
                linePagerIndicator.setLineWidth(ScreenSizeUtil.dp2Px(getContext(),10));
                linePagerIndicator.setLineHeight(ScreenSizeUtil.dp2Px(getContext(),3));

                return linePagerIndicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with the pager's scrolling and selection.
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
        mViewpager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so that initial call is never reported.
        mViewpager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Position 0 is reported as today's ranking, and any other position as this week's.
        SensorsPageClickConfig.livingRoomRankClick(position==0?"今日排行":"本周排行");
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding's unbind throws if it is called twice, so this runs once per created view.
        unbinder.unbind();
    }
}
