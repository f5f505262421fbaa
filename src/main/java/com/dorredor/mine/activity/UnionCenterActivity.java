/*
 * Shows two tabs, one per fragment, in a ViewPager with a tab strip above it. initView adds both
 * fragments to the pager adapter in the same order as titles, so positions 0 and 1 match the tab
 * labels. The navigator adapter builds one title view per entry of titles and a single line
 * indicator. Tapping a title moves the pager, and ViewPagerHelper.bind keeps the strip in step
 * while the user swipes. The back image finishes the screen.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.mine.fragment.MyManagerFragment;
import com.dorredor.mine.fragment.MyUnionFragment;
import com.dorredor.views.CustomLinePagerIndicator;
import com.dorredor.views.CustomSimplePageTitleView;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.views.ViewPageFragmentAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.Arrays;
import java.util.List;

/**
 * 公会中心: the broker requests (MyUnionFragment) and the big-customer requests (MyManagerFragment)
 * in two tabs.
 */
public class UnionCenterActivity extends BaseActivity {

    /**
     * Index i labels both the i-th fragment added to the pager and the i-th tab title, so the two
     * orders must match.
     */
    private final List<String> titles = Arrays.asList("经纪人", "大客户");
    private ViewPager mViewPager;

    /**
     * The context must not be null; there is no guard here.
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, UnionCenterActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_union_center_layout);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        registerClick(R.id.img_back);
        mViewPager = findViewById(R.id.view_pager);
        // The order of the addFragment calls below defines the page positions.
        ViewPageFragmentAdapter adapter = new ViewPageFragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(MyUnionFragment.newInstance(), titles.get(0));
        adapter.addFragment(MyManagerFragment.newInstance(), titles.get(1));
        mViewPager.setAdapter(adapter);

        MagicIndicator magicIndicator = findViewById(cn.talrolor.justmi.R.id.magicindicator);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the full strip width instead of letting the strip
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from titles, so it equals the number of pages added above.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The root of this layout must be a CustomSimplePageTitleView, or the cast fails.
                CustomSimplePageTitleView titleView = (CustomSimplePageTitleView) LayoutInflater.from(context).inflate(R.layout.custom_pager_title_text_layout, null);
                titleView.setText(titles.get(index));
                // index is the captured tab position, so tapping the second title selects page 1.
                titleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomLinePagerIndicator indicator = new CustomLinePagerIndicator(context);
                indicator.setMode(2);
                // A fixed 30 dp line width, converted to pixels for the current screen density.
                indicator.setLineWidth(ScreenSizeUtil.dp2Px(context, 30));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links pager scroll and selection events to the strip, so a swipe moves the indicator.
        ViewPagerHelper.bind(magicIndicator, mViewPager);
    }

    @Override
    public void onClick(View v) {
        // The back image closes the screen, and the click is still passed to the base handler
        // afterward.
        if (v.getId() == R.id.img_back) {
            finish();
        }
        super.onClick(v);
    }
}
