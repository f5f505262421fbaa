/*
 * Shows the race list under two tabs, all races and subscribed races, each a RaceChildAllFragment
 * built with that tab's type constant. A tap on either title restyles both titles through
 * setTitleCtvStatu, and checkedFragment then swaps the content area, reusing fragments cached by
 * type. The shown fragment and the tab type are kept so that the refresh button can ask that
 * fragment to reload for the same type. A callback from a RaceChildAllFragment switches back to
 * the all-races tab.
 */
package com.dorredor.race.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.race.fragment.RaceChildAllFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 赛事列表
 */
public class RacesActivity extends BaseActivity implements OnFragmentCallBackListener {
    /**
     * Tab type keys. They are used as cache keys, as fragment tags through String.valueOf, and as
     * the argument to RaceChildAllFragment.newInstance.
     */
    public static final int ALL_FRAGMENT = 1;
    public static final int SUBSCRIBE_FRAGMENT = 2;
    /**
     * The back button id comes from cn.talrolor.justmi.R, while the other ids come from
     * com.dorredor.R.
     */
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.all_race_ctv)
    CheckedTextView mAllRaceCtv;
    @BindView(R.id.subscribe_race_ctv)
    CheckedTextView mSubscribeRaceCtv;
    @BindView(R.id.fl_content_layout)
    FrameLayout mFlContentLayout;
    /**
     * Caches one fragment per tab type, so switching tabs back and forth reuses the same instance.
     */
    final SparseArray<Fragment> fragmentSparseArray = new SparseArray<>();
    /**
     * Null until initView selects the first tab. After that it is handed to addOrShowFragment as
     * the fragment being replaced.
     */
    private Fragment currentFragment;
    private int selectedType = ALL_FRAGMENT;

    /**
     * A null context returns without starting anything.
     */
    public static void launch(Context context) {
        if (context == null)
            return;
        Intent intent = new Intent();
        intent.setClass(context, RacesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_races_layout);
        // Binding must follow setContentView so the views exist. It must also come before
        // initView, which styles the bound titles.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleCtvStatu(true);
        checkedFragment(ALL_FRAGMENT);
    }

    /**
     * Records the type for refresh and shows the tab's fragment in place of the current one,
     * tagged with its type (for example "1" for all races). It then marks the result visible.
     */
    public void checkedFragment(int type) {
        selectedType = type;
        currentFragment = addOrShowFragment(getTabFragment(type), currentFragment, R.id.fl_content_layout, String.valueOf(type));
        currentFragment.setUserVisibleHint(true);
    }

    private Fragment getTabFragment(int type) {
        Fragment fragment = fragmentSparseArray.get(type);
        // On a cache miss a new fragment is built. A type other than the two constants leaves the
        // fragment null, and that null is what gets cached and returned.
        if (fragment == null) {
            switch (type) {
                case ALL_FRAGMENT:
                    fragment = RaceChildAllFragment.newInstance(ALL_FRAGMENT);
                    break;
                case SUBSCRIBE_FRAGMENT:
                    fragment = RaceChildAllFragment.newInstance(SUBSCRIBE_FRAGMENT);
                    break;
            }
        }
        putTabFragment(type, fragment);
        return fragment;
    }

    private void putTabFragment(int type, Fragment fragment) {
        fragmentSparseArray.put(type, fragment);
    }

    @OnClick({R.id.all_race_ctv, R.id.subscribe_race_ctv, cn.talrolor.justmi.R.id.titleBack, R.id.titleRefresh})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_race_ctv:
                setTitleCtvStatu(true);
                checkedFragment(ALL_FRAGMENT);
                break;
            case R.id.subscribe_race_ctv:
                setTitleCtvStatu(false);
                checkedFragment(SUBSCRIBE_FRAGMENT);
                break;
            case cn.talrolor.justmi.R.id.titleBack:
                finish();
                break;
            case R.id.titleRefresh:
                // Refresh only acts on a RaceChildAllFragment, passing it with the current tab
                // type and no bundle.
                if (currentFragment instanceof RaceChildAllFragment) {
                    ((RaceChildAllFragment) currentFragment).notifyFragmentUpdate((RaceChildAllFragment) currentFragment, selectedType, null);
                }
                break;
            default:
                super.onClick(view);
                break;
        }
        // Every tap is reported to the analytics helper after it is handled, including back and
        // the default case.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * With true, the all-races title gets color_51159d at size 18 and the subscribe title gets
     * color_cc999999 at 16; false swaps them. The plain numbers are in scaled pixels, TextView's
     * default unit.
     */
    private void setTitleCtvStatu(boolean isAll) {
        mAllRaceCtv.setTextColor(getContextColor(isAll ? R.color.color_51159d : R.color.color_cc999999));
        mSubscribeRaceCtv.setTextColor(getContextColor(isAll ? R.color.color_cc999999 : R.color.color_51159d));
        mAllRaceCtv.setTextSize(isAll ? 18 : 16);
        mSubscribeRaceCtv.setTextSize(isAll ? 16 : 18);
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int type, Bundle bundle) {
        // The type and bundle are not read, so any callback from a RaceChildAllFragment lands on
        // the all-races tab.
        if (fragment instanceof RaceChildAllFragment) {
            setTitleCtvStatu(true);
            checkedFragment(ALL_FRAGMENT);
        }
    }
}
