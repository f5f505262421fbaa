/*
 * Hosts one ranking category as a ViewPager of list pages with a MagicIndicator tab strip.
 * newInstance stores a GiftCategoryModel in the arguments; initView reads it back and, when
 * present, initFragment adds one page per entry in rankNames. Those pages are RankItemUserFragment
 * for giftId -1, -2 and -3 and RankItemGifttFragment for other ids, each with a period type
 * derived from the page index. initMagicIndicator then builds the strip from the titles list and
 * binds it to the pager, while the TabLayout listener methods only restyle custom tab views.
 */
package com.dorredor.rank.fragment;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.rank.model.GiftCategoryModel;
import com.dorredor.rank.model.GiftRankModel;
import com.dorredor.rank.model.UserRankModel;
import com.dorredor.views.CustomLinePagerIndicator;
import com.google.android.material.tabs.TabLayout;
import com.veldelor.grab.views.ViewPageStateFragmentAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

/***
 *
 * 排行榜分类 Fragment
 */
public class RankRootFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    /**
     * Stays null when no arguments were given, and then no pages are built.
     */
    private GiftCategoryModel giftCategoryModel;
    @BindView(cn.talrolor.justmi.R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Uses the child fragment manager, so the pages are children of this fragment.
     */
    private ViewPageStateFragmentAdapter mViewPageFragmentAdapter;
    private GiftRankModel mGiftRankModel;
    private User mUser;
    private UserRankModel mUserRankModel;
    private static final String GIFTCATEGORYMODEL_KEY = "giftCategoryModel";

    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;

    /**
     * Filled in initFragment; its size, not rankNames, sets how many titles the navigator shows,
     * while the page count follows rankNames.
     */
    private List<String> titles;
    Unbinder unbinder;

    public static RankRootFragment newInstance(GiftCategoryModel giftCategoryModel) {
        Bundle args = new Bundle();
        args.putSerializable(GIFTCATEGORYMODEL_KEY, giftCategoryModel);
        RankRootFragment fragment = new RankRootFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_rack_root_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Created before initFragment, which clears and refills it, and before the navigator reads
        // it.
        titles = new ArrayList<>();
        mUser = AccountManager.getInstance().getUser();
        if (getArguments() != null) {
            giftCategoryModel = (GiftCategoryModel) getArguments().getSerializable(GIFTCATEGORYMODEL_KEY);
        }
        mTabLayout.addOnTabSelectedListener(this);
        mViewPageFragmentAdapter = new ViewPageStateFragmentAdapter(getChildFragmentManager());
        // Without a model the pager stays empty and initMagicIndicator is not reached, since
        // initFragment is its only caller.
        if (giftCategoryModel != null)
            initFragment();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while titles is null.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView simplePagerTitleView = new ClipPagerTitleView(context);
                simplePagerTitleView.setText(titles.get(index));
                // The 15 is first converted from dp to pixels by dip2px.
                simplePagerTitleView.setTextSize(UIUtil.dip2px(context, 15));
                // Padding values are raw pixels.
                simplePagerTitleView.setPadding(80, 10, 80, 10);
                // The clip color draws the part of the title covered by the indicator; the text
                // color draws the rest.
                simplePagerTitleView.setClipColor(getContextColor(R.color.col_auxiliary_01));
                simplePagerTitleView.setTextColor(getContextColor(R.color.color_505050));
                // index is final, so each title's listener moves the pager to its own page.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewpager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomLinePagerIndicator indicator = new CustomLinePagerIndicator(context);
                float dimension = context.getResources().getDimension(R.dimen.dp_33);
                float padding = UIUtil.dip2px(context, 1);
                // The line fills the dp_33 height less 1dp at top and bottom. For example, with a
                // dimension of 66 px and padding of 2 px, lineHeight is 62, a radius of 31 gives
                // fully rounded ends, and yOffset 2 keeps the gap at the bottom.
                float lineHeight = dimension - padding * 2;
                indicator.setLineHeight(lineHeight);
                indicator.setRoundRadius(lineHeight / 2);
                indicator.setYOffset(padding);
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Binding after setNavigator makes pager scrolls move the indicator.
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
        // This runs after the loop. For the -1, -2 and -3 categories page 1 is the initial page;
        // gift categories keep the setCurrentItem(0) made in the loop.
        if (giftCategoryModel.giftId == -1 || giftCategoryModel.giftId == -2 || giftCategoryModel.giftId == -3) {
            mViewpager.setCurrentItem(1);
        }
    }

    private void initFragment() {
        if (giftCategoryModel.giftId == -1 || giftCategoryModel.giftId == -2 || giftCategoryModel.giftId == -3) {
            // titles is cleared first so a repeated call does not stack duplicate titles.
            titles.clear();
            titles.add("日榜");
            titles.add("周榜");
            titles.add("总榜");
        } else {
            titles.clear();
            titles.add("主播日榜");
            titles.add("粉丝日榜");
        }
        // Pages come from rankNames while the titles are fixed above; the two lists are filled
        // independently.
        for (int i = 0; i < giftCategoryModel.rankNames.size(); i++) {
            String name = giftCategoryModel.rankNames.get(i);

            if (giftCategoryModel.giftId == -1 || giftCategoryModel.giftId == -2 || giftCategoryModel.giftId == -3) {
                // The index maps to type as 0 → 1, 1 → 2 and 2 → 4, and any index past 2 keeps the
                // default 1. For example, the third name builds
                // RankItemUserFragment.newInstance(giftId, 4).
                int typePage = 1;
                if (i == 0) {
                    typePage = 1;
                } else if (i == 1) {
                    typePage = 2;
                } else if (i == 2) {
                    typePage = 4;
                }
                RankItemUserFragment item = RankItemUserFragment.newInstance(giftCategoryModel.giftId, typePage);
                mViewPageFragmentAdapter.addFragment(item, name);
                // setAdapter runs again after each added page, so after every pass the pager holds
                // all pages added so far.
                mViewpager.setAdapter(mViewPageFragmentAdapter);
                mViewpager.setCurrentItem(1);
            } else {
                // Gift categories map index 0 → 1 and 1 → 2; later indices stay at 1.
                int typePage = 1;
                if (i == 0) {
                    typePage = 1;
                } else if (i == 1) {
                    typePage = 2;
                }
                RankItemGifttFragment item = RankItemGifttFragment.newInstance(giftCategoryModel.giftId, typePage);
                mViewPageFragmentAdapter.addFragment(item, name);
                mViewpager.setAdapter(mViewPageFragmentAdapter);
                mViewpager.setCurrentItem(0);
            }
        }
        // Runs after the loop so the titles and pages exist before the navigator is built.
        initMagicIndicator();
    }

    private void initTabView() {
        for (int i = 0; i < giftCategoryModel.rankNames.size(); i++) {
            // getTabAt returns null past the tab count, so the TabLayout must already hold a tab
            // for every rankNames entry. Selecting tab 0 then fires either onTabSelected or
            // onTabReselected, and both apply the selected style.
            mTabLayout.getTabAt(i).setCustomView(R.layout.race_type_tab_item);
        }
        mTabLayout.getTabAt(0).select();
    }

    private void setTabSelect(TabLayout.Tab tab, boolean isSelect) {
        // Tabs without a custom view are left unchanged.
        View view = tab.getCustomView();
        if (view != null) {
            TextView title = view.findViewById(android.R.id.text1);
            View indicator = view.findViewById(R.id.indicator);
            if (isSelect) {
                // The selected tab gets size 15, bold and the accent color; the others get size 14
                // and regular weight.
                title.setTextSize(15);
                title.setTextColor(getResources().getColor(R.color.col_auxiliary_01));
                title.setTypeface(Typeface.DEFAULT_BOLD);
                indicator.setVisibility(View.VISIBLE);
            } else {
                title.setTextSize(14);
                title.setTextColor(getResources().getColor(R.color.color_505050));
                title.setTypeface(Typeface.DEFAULT);
                // INVISIBLE rather than GONE keeps the indicator's space, so the tab size does not
                // shift on selection.
                indicator.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setTabSelect(tab, true);
        // Besides restyling, the selection is reported to analytics.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setTabSelect(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselection applies the selected style again.
        setTabSelect(tab, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound views; a second call throws.
        unbinder.unbind();
    }

    /**
     * The page callbacks do nothing, because the indicator follows the pager through
     * ViewPagerHelper.bind.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
