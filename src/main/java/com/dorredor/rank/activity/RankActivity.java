/*
 * Shows a ranking screen as a pager of RankRootFragment pages, one per gift category, with a
 * MagicIndicator title strip above it. launch passes a starting page index, which initView reads
 * before calling getData. getData fetches the categories off the main thread and gives each one an
 * anchor and an audience sub-ranking name. On success or failure, initFragment then puts three
 * fixed categories in front, builds one fragment per category, attaches the adapter and indicator,
 * and selects the requested page. The TabLayout callbacks restyle the text of custom tab views on
 * selection changes.
 */
package com.dorredor.rank.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.rank.fragment.RankRootFragment;
import com.dorredor.rank.model.GiftCategoryModel;
import com.dorredor.views.CustomSimplePageTitleView;
import com.google.android.material.tabs.TabLayout;
import com.veldelor.grab.views.ViewPageFragmentAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class RankActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {

    /**
     * Extra key shared by launch and initView for the starting page position.
     */
    private static final String KEY_INDEX = "index";
    @BindView(R.id.magicindicator)
    MagicIndicator mMagicindicator;
    @BindView(com.dorredor.R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(com.dorredor.R.id.view_pager)
    ViewPager mViewPager;
    private ViewPageFragmentAdapter mViewPageFragmentAdapter;
    /**
     * Backs both the fragment pages and the indicator titles. It is replaced by the fetched list,
     * and after initFragment its positions 0 to 2 hold the fixed categories.
     */
    private List<GiftCategoryModel> mGiftCategoryModels;

    /**
     * Requested starting page, defaulting to 0 when the extra is absent; it is not applied when it
     * is not below the final page count.
     */
    private int index;


    /**
     * A null context returns without starting anything. Example: launch(ctx, 4) with two fetched
     * categories gives five pages, so page 4 is the last fetched category.
     */
    public static void launch(Context context, int index) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(KEY_INDEX, index);
        intent.setClass(context, RankActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_rank_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        //沉浸式
        initImmersionBar(findViewById(com.dorredor.R.id.title_layout), com.dorredor.R.color.col_key_01);
        // Read before getData because initFragment uses it once loading finishes.
        index = getIntent().getIntExtra(KEY_INDEX, 0);
        mTabLayout.addOnTabSelectedListener(this);
        // Created once here; initFragment adds every page to this adapter.
        mViewPageFragmentAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager());
        getData(true);
    }

    /**
     * 初始化分类指针
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null check lets the navigator be counted before any data exists.
                return mGiftCategoryModels == null ? 0 : mGiftCategoryModels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // This index is the adapter position and shadows the activity field, so the click
                // listener jumps to this title's own page.
                GiftCategoryModel giftModel = mGiftCategoryModels.get(index);
                // Returning null leaves that position without a title view.
                if (giftModel == null) return null;
                CustomSimplePageTitleView titleView = (CustomSimplePageTitleView) LayoutInflater.from(context).inflate(com.dorredor.R.layout.custom_activity_pager_title_text_layout, null);
                titleView.setText(giftModel.rankTitle);
                titleView.setTextSize(20);
                titleView.setPadding(10,  0, 10,0);
                titleView.setGravity(Gravity.CENTER);
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator line is drawn; only the title views show the selection.
                return null;
            }
        });
        mMagicindicator.setNavigator(commonNavigator);
        // Keeps the title strip in step with swipes and page changes in the pager.
        ViewPagerHelper.bind(mMagicindicator,mViewPager);
    }

    @Override
    protected void getData(boolean isLoad) {
        super.getData(isLoad);
        // Guarantees a non-null list before the async call, so the error path still has a list to
        // add the fixed categories to.
        if (mGiftCategoryModels == null) {
            mGiftCategoryModels = new ArrayList<>();
        } else {
            mGiftCategoryModels.clear();
        }
        // The fetch runs on the IO scheduler, and results come back on the main thread because
        // initFragment touches views.
        sendObservableList(getGrabMealService().getGiftCategorys()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(giftCategoryModels -> {
            mGiftCategoryModels = giftCategoryModels;
            // Each fetched category gets two sub-ranking names, anchor first and audience second,
            // which RankRootFragment receives through the model.
            for (GiftCategoryModel giftCategoryModel : mGiftCategoryModels) {
                List<String> rankTitleList = new ArrayList<>();
                rankTitleList.add(giftCategoryModel.anchorTitle);
                rankTitleList.add(giftCategoryModel.audienceTitle);
                giftCategoryModel.rankNames = rankTitleList;
            }
            initFragment();
        }, e -> {
            initFragment();
        });
    }

    private void initFragment() {
        // All three fixed categories share this one fixed-size list of three period names.
        List<String> list = Arrays.asList("日榜", "周榜", "总榜");
        GiftCategoryModel anchorModel = new GiftCategoryModel();
        anchorModel.rankTitle = "主播榜";
        // The negative giftIds -1, -2 and -3 set the fixed categories apart from the fetched ones.
        anchorModel.giftId = -1;
        anchorModel.rankNames = list;
        mGiftCategoryModels.add(0, anchorModel);

        GiftCategoryModel audienceModel = new GiftCategoryModel();
        audienceModel.rankTitle = "富豪榜";
        audienceModel.giftId = -2;
        audienceModel.rankNames = list;
        mGiftCategoryModels.add(1, audienceModel);

        GiftCategoryModel heartModel = new GiftCategoryModel();
        heartModel.rankTitle = "砸蛋榜";
        heartModel.giftId = -3;
        heartModel.rankNames = list;
        mGiftCategoryModels.add(2, heartModel);

        // Example: five fetched categories plus the three fixed ones give a pageCount of 8.
        int pageCount = mGiftCategoryModels.size();
        for (int i = 0; i < pageCount; i++) {
            GiftCategoryModel giftCategoryModel = mGiftCategoryModels.get(i);
            RankRootFragment rankRootFragment = RankRootFragment.newInstance(giftCategoryModel);
            mViewPageFragmentAdapter.addFragment(rankRootFragment, giftCategoryModel.rankTitle);
        }
        // Set after every fragment is added, so the pager sees the full count before the indicator
        // is bound to it.
        mViewPager.setAdapter(mViewPageFragmentAdapter);
        //初始化指针
        initMagicIndicator();
        // An out-of-range index leaves the pager on page 0. The indicator is told directly so its
        // highlight matches even when setCurrentItem does not change the page, as with index 0.
        if (index < pageCount) {
            mViewPager.setCurrentItem(index);
            mMagicindicator.onPageSelected(index);
        }
    }

    /**
     * 自定义tabitem
     */
    private void setCustomTabItemView() {
        // Every existing tab at positions 0 to count-1 gets the tab_item_view layout; missing tabs
        // are skipped.
        int pageCount = mViewPageFragmentAdapter.getCount();
        for (int i = 0; i < pageCount; i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(com.dorredor.R.layout.tab_item_view);
            }
        }
    }


    @OnClick(com.dorredor.R.id.img_back)
    @Override
    public void onClick(View v) {
        // Only the back button finishes the activity, but the analytics helper records every
        // click.
        if (v.getId() == com.dorredor.R.id.img_back) {
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Selected and reselected tabs get 18-size bold text and unselected ones get 16. This only
        // happens when a custom view was set, and the view must contain android.R.id.text1.
        View itemView = tab.getCustomView();
        if (itemView != null) {
            TextView textView = itemView.findViewById(android.R.id.text1);
            textView.setTextSize(18);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }

        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View itemView = tab.getCustomView();
        if (itemView != null) {
            TextView textView = itemView.findViewById(android.R.id.text1);
            textView.setTextSize(16);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        View itemView = tab.getCustomView();
        if (itemView != null) {
            TextView textView = itemView.findViewById(android.R.id.text1);
            textView.setTextSize(18);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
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
}
