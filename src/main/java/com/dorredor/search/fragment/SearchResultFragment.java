/*
 * Hosts the search results as three tabs, all, anchors and rooms, in a ViewPager linked to a
 * TabLayout. The keyword from the arguments is given to each child fragment when it is created.
 * executeSearch later passes a new keyword to all three children, and the anchor and room tabs
 * restart at page 1. Tab selection changes the look of each tab's custom view. A callback from the
 * all tab switches the pager to the anchors or rooms page.
 */
package com.dorredor.search.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.google.android.material.tabs.TabLayout;
import com.veldelor.grab.views.ViewPageFragmentAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SearchResultFragment extends BaseFragment implements TabLayout.OnTabSelectedListener,
        ViewPager.OnPageChangeListener, OnFragmentCallBackListener {

    private static final String KEY_KEYWORD = "key_keyword";
    /**
     * These type values map to pager pages in onFragmentCallBack: 1 opens the anchors page at
     * index 1 and 2 opens the rooms page at index 2.
     */
    public static final int CLICK_ANCHOR_TYPE = 1, CLICK_ROOM_TYPE = 2;

    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(cn.talrolor.justmi.R.id.viewpager)
    ViewPager mViewPager;

    private ViewPageFragmentAdapter mViewPageFragmentAdapter;
    Unbinder unbinder;
    private SearchResultAllsFragment mFragmentResultAll;
    private SearchResultAnchorsFragment mFragmentResultAnchor;
    private SearchResultRoomsFragment mFragmentResultRoom;
    private String keyword;

    public static SearchResultFragment newInstance(String keyword) {
        Bundle args = new Bundle();
        args.putString(KEY_KEYWORD, keyword);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each child can be null before initFragment runs, so only the children that already exist are
     * told the new keyword.
     */
    public void executeSearch(String keyWord) {
        this.keyword = keyWord;
        if (mFragmentResultAll != null) {
            mFragmentResultAll.executeSearch(keyWord);
        }
        if (mFragmentResultAnchor != null) {
            mFragmentResultAnchor.executeSearch(keyWord, 1);
        }
        if (mFragmentResultRoom != null) {
            mFragmentResultRoom.executeSearch(keyWord, 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_search_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            keyword = getArguments().getString(KEY_KEYWORD);
        }

        mViewPager.addOnPageChangeListener(this);
        // initFragment later sets the limit to 3, and that later value is the one in effect.
        mViewPager.setOffscreenPageLimit(5);
        mTab.addOnTabSelectedListener(this);

        initFragment();
    }

    private void initFragment() {
        mViewPageFragmentAdapter = new ViewPageFragmentAdapter(getChildFragmentManager());

        // The order of the addFragment calls fixes the tab indexes 0, 1 and 2 that initTabView and
        // onFragmentCallBack rely on.
        mFragmentResultAll = SearchResultAllsFragment.newInstance(keyword);
        mViewPageFragmentAdapter.addFragment(mFragmentResultAll, getString(R.string.search_title_all));

        mFragmentResultAnchor = SearchResultAnchorsFragment.newInstance(keyword);
        mViewPageFragmentAdapter.addFragment(mFragmentResultAnchor, getString(R.string.search_title_anchor));

        mFragmentResultRoom = SearchResultRoomsFragment.newInstance(keyword);
        mViewPageFragmentAdapter.addFragment(mFragmentResultRoom, getString(R.string.search_title_room));

        mViewPager.setAdapter(mViewPageFragmentAdapter);
        // A limit of 3 covers all three pages, so the child fragments are kept alive while the
        // user switches tabs.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(0);
        // setupWithViewPager creates the tabs from the adapter's titles, so getTabAt in
        // initTabView only returns tabs after this call.
        mTab.setupWithViewPager(mViewPager);

        initTabView();

        // At this point the children may not have created their views. The anchor tab then only
        // stores the keyword, because its presenter is still null, and searches later in its own
        // initView.
        if (!TextUtils.isEmpty(keyword)) {
            executeSearch(keyword);
        }
    }

    private void initTabView() {
        // Every tab uses the same custom layout, which setTabSelect expects to contain a TextView
        // with id android.R.id.text1 and a view with id R.id.indicator.
        mTab.getTabAt(0).setCustomView(R.layout.search_fragment_tab_item);
        mTab.getTabAt(1).setCustomView(R.layout.search_fragment_tab_item);
        mTab.getTabAt(2).setCustomView(R.layout.search_fragment_tab_item);
        // Whether TabLayout treats this as a new selection or a reselection, both callbacks apply
        // the selected style to the first tab.
        mTab.getTabAt(0).select();
    }


    /**
     * A selected tab gets 14sp bold text in the auxiliary colour and a visible indicator; any
     * other tab gets 13sp regular text. The indicator is set INVISIBLE rather than GONE, so it
     * keeps its space and the tab does not change size.
     */
    private void setTabSelect(TabLayout.Tab tab, boolean isSelected) {
        View view = tab.getCustomView();
        if (view != null) {
            TextView tabTitle = (TextView) view.findViewById(android.R.id.text1);
            View indicator = view.findViewById(R.id.indicator);
            if (isSelected) {
                tabTitle.setTextSize(14);
                tabTitle.setTextColor(getResources().getColor(R.color.col_auxiliary_01));
                tabTitle.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            } else {
                tabTitle.setTextSize(13);
                tabTitle.setTextColor(getResources().getColor(R.color.color_505050));
                tabTitle.setTypeface(Typeface.DEFAULT);
                indicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setTabSelect(tab, true);
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setTabSelect(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        setTabSelect(tab, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * 接收来自全部Fragment的按钮点击回调
     * @param type   1：主播Fragment 2：房间Fragment
     */
    @Override
    public void onFragmentCallBack(Fragment fragment, int type, Bundle args) {
        if (fragment instanceof SearchResultAllsFragment) { //全部Fragment数据
            if (mViewPager == null) {
                return;
            }
            switch (type) {
                case CLICK_ANCHOR_TYPE:
                    mViewPager.setCurrentItem(1);
                    break;
                case CLICK_ROOM_TYPE:
                    mViewPager.setCurrentItem(2);
                    break;
            }
        }
    }

}
