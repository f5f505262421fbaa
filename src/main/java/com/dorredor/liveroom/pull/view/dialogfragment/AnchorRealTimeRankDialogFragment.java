/*
 * Shows an anchor's ranking panel as a dialog with two pages, an hourly rank and a real-time rank,
 * switched by a tab strip above a ViewPager. The static factories pack the anchor id, the
 * orientation and an optional height into the arguments. initView reads them back, builds both
 * child fragments and the tab navigator, and registers a bus listener that closes the dialog.
 * onStart sizes and places the window from the same orientation and height fields. onDestroyView
 * releases the view bindings and the bus listener.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.liveroom.pull.view.fragment.AnchorHourTimeRankFragment;
import com.dorredor.liveroom.pull.view.fragment.AnchorRealTimeRankFragment;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.views.CustomLinePagerIndicator;
import com.dorredor.views.CustomSimplePageTitleView;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.views.ViewPageFragmentAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class AnchorRealTimeRankDialogFragment extends BaseDialogFragment {
    @BindView(cn.talrolor.justmi.R.id.root_view)
    LinearLayout root_view;

    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;

    @BindView(cn.talrolor.justmi.R.id.viewpager)
    ViewPager mViewpager;

    @BindView(R.id.top_tab_layout)
    RelativeLayout mTopTabLayout;   //顶部次级tab布局

    @BindView(R.id.tab_bottom_line_view)
    View tab_bottom_line_view;      //分割线

    Fragment currentFragment;

    private ViewPageFragmentAdapter mViewPageFragmentAdapter;
    /**
     * Handle for the close-event subscription made in registerEventObserve; onDestroyView hands it
     * back to the bus to unregister.
     */
    private Disposable closeContributeDialogDisposable;
    /**
     * Set in onCreateView by ButterKnife.bind; unbinding in onDestroyView clears the bound view
     * fields.
     */
    Unbinder unbinder;

    private static final String ANCHORID_KEY = "anchorId";
    private static final String HEIGHT_KEY = "height";
    private static final String ISVERTICAL_KEY = "isVertical";
    private String anchorId;
    private boolean isVertical;
    /**
     * Requested portrait height in dp. It is 0 by default, and also when the arguments lack it;
     * onStart then uses 420 dp.
     */
    private int height = 0;

    /**
     * Tab labels in page order. Index i must match the i-th fragment added to the adapter, because
     * a title click selects pager item i.
     */
    private List<String> titles;

    /**
     * Stores no height, so getInt later yields 0 and a portrait dialog falls back to 420 dp.
     */
    public static AnchorRealTimeRankDialogFragment newInstance(String anchorId, boolean isVertical) {
        Bundle args = new Bundle();
        args.putString(ANCHORID_KEY, anchorId);
        args.putBoolean(ISVERTICAL_KEY, isVertical);

        AnchorRealTimeRankDialogFragment fragment = new AnchorRealTimeRankDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the two-argument factory, but also stores a height in dp; a value of 0 or less still
     * selects the 420 dp default.
     */
    public static AnchorRealTimeRankDialogFragment newInstance(String anchorId, boolean isVertical, int height) {
        Bundle args = new Bundle();
        args.putString(ANCHORID_KEY, anchorId);
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        args.putInt(HEIGHT_KEY, height);

        AnchorRealTimeRankDialogFragment fragment = new AnchorRealTimeRankDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run before the dialog is created, which is why the live-room theme is
        // applied in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding right after the view is created fills the @BindView fields; initView and
        // initMagicIndicator dereference them, so they must be bound first.
        View view = super.onCreateView(R.layout.dialog_fragment_real_time_list_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        //设置弹出和收回动画
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Portrait slides up from the bottom; landscape slides in from the right edge.
                window.setWindowAnimations(isVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams wl = window.getAttributes();
                // A dim amount of 0 leaves the content behind the dialog undimmed.
                wl.dimAmount = 0;
                window.setAttributes(wl);
                if (isVertical) {
                    // Full width, with the height converted from dp: height 300 gives 300 dp,
                    // height 0 gives 420 dp.
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenSizeUtil.dp2Px(getContext(), height > 0 ? height : 420f));
                } else {
                    // Landscape hides the status bar and uses a 350 dp wide panel spanning the
                    // full window height.
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 350f), WindowManager.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    protected void initView() {
        // Each call stores a fresh subscription handle in closeContributeDialogDisposable, which
        // is the one onDestroyView unregisters.
        registerEventObserve();

        // Without arguments, isVertical stays false and anchorId stays null; Integer.parseInt in
        // initFragment then throws, so the dialog must be created through a factory.
        if (getArguments() != null) {
            anchorId = getArguments().getString(ANCHORID_KEY);
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
            height = getArguments().getInt(HEIGHT_KEY);
        }

        // Portrait uses a background rounded at the top; landscape uses a rounded black one.
        root_view.setBackgroundResource(isVertical ? R.drawable.dialog_fragment_top_circle_bg : R.drawable.dialog_fragment_circle_black_bg);

        //初始化tab
        titles = new ArrayList<>();
        // These two labels are passed again as page titles in initFragment; keep both lists in the
        // same order.
        titles.add("小时榜");
        titles.add("实时榜");

        // initFragment needs anchorId and isVertical, so it runs only after the arguments are
        // read.
        initFragment();

        // The divider colour also follows the orientation.
        tab_bottom_line_view.setBackgroundColor(getContextColor(isVertical ? R.color.col_auxiliary_03 : R.color.col_auxiliary_01));
    }

    private void initFragment() {
        // The child fragment manager ties the page fragments to this dialog's lifecycle.
        mViewPageFragmentAdapter = new ViewPageFragmentAdapter(getChildFragmentManager());
        //加载小时榜和实时榜
        mViewPageFragmentAdapter.addFragment(AnchorHourTimeRankFragment.newInstance(Integer.parseInt(anchorId), isVertical), "小时榜");
        // anchorId must be a decimal integer string such as "1024"; a null or non-numeric id makes
        // Integer.parseInt throw NumberFormatException. Page 0 is the hourly rank and page 1 the
        // real-time rank.
        mViewPageFragmentAdapter.addFragment(AnchorRealTimeRankFragment.newInstance(Integer.parseInt(anchorId), isVertical), "实时榜");
        mViewpager.setAdapter(mViewPageFragmentAdapter);

        // The navigator is set up after the pager has its adapter, so the ViewPagerHelper binding
        // sees both pages.
        initMagicIndicator();
    }

    /**
     * 初始化 MagicIndicator
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the titles across the navigator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports 0 tabs while titles is null, so the navigator builds nothing before
                // initView fills the list.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CustomSimplePageTitleView customSimplePageTitleView = (CustomSimplePageTitleView) LayoutInflater.from(context).inflate(R.layout.custom_pager_title_text_layout, null);
                customSimplePageTitleView.setText(titles.get(index));
                customSimplePageTitleView.setTextSize(14);
                // The padding values are raw pixels, not dp.
                customSimplePageTitleView.setPadding(10, 0, 10, 5);
                customSimplePageTitleView.setGravity(Gravity.CENTER);
                customSimplePageTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title selects the pager item with the same index; the
                        // indicator follows through the ViewPagerHelper binding.
                        mViewpager.setCurrentItem(index);
                        // Reports the click to the Sensors Data analytics SDK.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return customSimplePageTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomLinePagerIndicator simpleLinePagerIndicator = (CustomLinePagerIndicator) LayoutInflater.from(context).inflate(R.layout.custom_line_pager_indicator_layout, null);
                // MODE_EXACTLY draws the line at the fixed width set below rather than at the
                // title width, giving a 10 dp by 3 dp bar with a 15 px corner radius.
                simpleLinePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                simpleLinePagerIndicator.setRoundRadius(15);
                simpleLinePagerIndicator.setLineWidth(ScreenSizeUtil.dp2Px(getContext(), 10));
                simpleLinePagerIndicator.setLineHeight(ScreenSizeUtil.dp2Px(getContext(), 3));
                return simpleLinePagerIndicator;
            }
        });

        mMagicIndicator.setNavigator(commonNavigator);

        // Forwards pager scroll and selection to the indicator, so the bar moves with swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
        // Opens on the hourly page.
        mViewpager.setCurrentItem(0);
    }

    private void registerEventObserve() {
        // Any post of this event dismisses the dialog. ContributeListDialogFragment listens on the
        // same key, so one post closes both if both are open.
        closeContributeDialogDisposable = RxMsgBus.getInstance().registerEvent("close_contributelistdialog_event", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Allowing state loss lets the dismiss go ahead even after the host has saved its
                // state.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; as the binding class shows, a second unbind throws
        // IllegalStateException.
        unbinder.unbind();
        // Stops the bus from calling dismiss on a destroyed view.
        RxMsgBus.getInstance().unRegisterEvent("close_contributelistdialog_event", closeContributeDialogDisposable);
    }
}
