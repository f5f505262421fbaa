/*
 * Shows a two-page consumption record screen: a ViewPager holding a gift-record fragment and a
 * VIP-record fragment, with a MagicIndicator tab strip above it. onCreate binds the views with
 * ButterKnife and calls initView, which fills the shared titles list, builds the pager adapter
 * from it, and then builds the tab strip from the same list. Tapping a tab moves the pager, and
 * ViewPagerHelper keeps the strip in step with paging.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.mine.fragment.GiftConsumeRecordFragment;
import com.dorredor.mine.fragment.VipConsumeRecordFragment;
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

/*
 *
 * 消费记录页面
 * */
public class ConsumeRecordActivity extends BaseActivity{
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Holds the two fragments in the order they are added, so page 0 is gifts and page 1 is VIP
     * records, matching the indexes in titles.
     */
    private ViewPageFragmentAdapter mViewPageFragmentAdapter;
    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;

    /**
     * One list feeds both the fragment titles and the tab labels, so entry i in it is also page i.
     */
    private List<String> titles=new ArrayList<>();

    /**
     * No FLAG_ACTIVITY_NEW_TASK is added, so the context passed in should be an Activity.
     */
    public static void launch(Context context){
        context.startActivity(new Intent(context, ConsumeRecordActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consume_record_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.consume_record_txt);

        // The titles must be added before initFragment runs, because it reads indexes 0 and 1 and
        // would throw IndexOutOfBoundsException on an empty list.
        titles.add("礼物");
        titles.add("贵族");

        // The pager gets its adapter here, before initMagicIndicator binds the strip to it.
        initFragment();
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // There is one tab per title, which gives two tabs for the two pages.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The view is inflated with a null parent, so the layout root's parameters are not
                // applied. Padding is then set directly in pixels, 170 on the left and 170 on the
                // right.
                CustomSimplePageTitleView customSimplePageTitleView = (CustomSimplePageTitleView)LayoutInflater.from(context).inflate(R.layout.custom_pager_title_text_layout, null);
                customSimplePageTitleView.setText(titles.get(index));
                customSimplePageTitleView.setPadding(170,0,170,0);
                customSimplePageTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is the tab position, and it equals the page position because both
                        // come from titles.
                        mViewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return customSimplePageTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // 自定义的指示器
                CustomLinePagerIndicator linePagerIndicator = new CustomLinePagerIndicator(context);
                linePagerIndicator.setMode(2);
                // The line width is 30, passed through dp2Px with this activity's context.
                linePagerIndicator.setLineWidth(ScreenSizeUtil.dp2Px(ConsumeRecordActivity.this.getContext(),30));
                return linePagerIndicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);
        // Links the strip to the pager so that swiping pages also updates the selected tab and the
        // indicator.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    private void initFragment() {
        mViewPageFragmentAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager());
        GiftConsumeRecordFragment giftConsumeRecordFragment = GiftConsumeRecordFragment.newInstance();
        mViewPageFragmentAdapter.addFragment(giftConsumeRecordFragment, titles.get(0));
        VipConsumeRecordFragment vipConsumeRecordFragment = VipConsumeRecordFragment.newInstance();
        mViewPageFragmentAdapter.addFragment(vipConsumeRecordFragment, titles.get(1));
        // Focus and nested scrolling are turned off for the pager, and page 0 (gifts) is shown
        // first.
        mViewPager.setFocusable(false);
        mViewPager.setAdapter(mViewPageFragmentAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.setNestedScrollingEnabled(false);
    }
}
