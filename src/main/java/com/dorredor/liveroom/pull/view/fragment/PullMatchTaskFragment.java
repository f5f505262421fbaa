/*
 * Shows two TaskFragment pages in a ViewPager under a MagicIndicator tab bar. initView builds the
 * pager adapter from the task tab strings, then builds a CommonNavigator whose titles come from
 * the same array. It then binds the indicator to the pager, so swiping a page and tapping a title
 * keep each other in step.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.task.fragment.TaskFragment;
import com.dorredor.views.CustomLinePagerIndicator;
import com.dorredor.views.CustomSimplePageTitleView;
import com.veldelor.grab.views.ViewPageFragmentAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 直播间任务：the user's daily and newbie tasks as two tabs, in the room's task dialog.
 */
public class PullMatchTaskFragment extends BaseFragment {

    private MagicIndicator mMagicIndicator;
    private ViewPager mViewpager;
    private String[] titles;

    /**
     * Takes no arguments; the two TaskFragment pages are only created later, in initView.
     */
    public static PullMatchTaskFragment newInstance() {
        return new PullMatchTaskFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.fragment_pull_match_task_layout, inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        mMagicIndicator = (MagicIndicator) findViewById(R.id.magicIndicator);
        mViewpager = (ViewPager) findViewById(cn.talrolor.justmi.R.id.viewpager);
        // task_tab_list must hold at least two strings, because indices 0 and 1 are read below;
        // with fewer, an ArrayIndexOutOfBoundsException is thrown here.
        titles = getResources().getStringArray(R.array.task_tab_list);
        // Same tab order as the task screen: type 2 (daily) first, then type 1 (newbie).
        ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(getChildFragmentManager());
        adapter.addFragment(TaskFragment.newInstance(2), titles[0]);
        adapter.addFragment(TaskFragment.newInstance(1), titles[1]);
        // The child fragment manager ties both task pages to this fragment, so they are created
        // and destroyed with it.
        mViewpager.setAdapter(adapter);

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles over the full bar width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The indicator draws one title for each string in the array.
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Inflated with a null parent, so the root layout parameters in the XML are not
                // applied.
                CustomSimplePageTitleView titleView = (CustomSimplePageTitleView) LayoutInflater.from(context).inflate(R.layout.custom_pager_title_text_layout, null);
                titleView.setText(titles[index]);
                titleView.setTextSize(14);
                titleView.setGravity(Gravity.CENTER);
                // index is captured for each title, so a tap selects the page at the same
                // position; the binding below then moves the indicator.
                titleView.setOnClickListener(v -> mViewpager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return (CustomLinePagerIndicator) LayoutInflater.from(context).inflate(R.layout.custom_line_pager_indicator_layout, null);
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // The binding forwards the pager's scroll and selection to the indicator, which already
        // has its navigator from the line above.
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
    }
}
