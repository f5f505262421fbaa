/*
 * Hosts a two-tab match analysis screen that swaps the fl_content_layout area between a
 * combat-gains child and an odds child, both built with the match id stored in this fragment's
 * arguments. Instances need to come from newInstance, since getTabFragment reads the id back from
 * the arguments. Clicks on either CheckedTextView set the check marks and call checkedFragment.
 * That method gets the cached child or creates it, passes it and the current child to
 * addOrShowFragment, and marks the returned fragment visible. initView opens the combat-gains tab
 * first.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 赛事分析
 */

public class PullMatchAnalyzeFragment extends BaseFragment {

    /**
     * Keys for the tab cache and cases in getTabFragment; initView and onClick pass the literals 1
     * and 2, which equal these.
     */
    public final static int COMBAT_GAINS_FRAGMENT = 1;
    public final static int ODDS_FRAGMENT = 2;

    @BindView(R.id.combat_gains_ctv)
    CheckedTextView mCombatGainsCtv;
    @BindView(R.id.odds_ctv)
    CheckedTextView mOddsCtv;

    private FragmentManager mFragmentManager;
    private Fragment currentFragment;
    final SparseArray<Fragment> fragmentSparseArray = new SparseArray<>();// 用于存放 tab_fragment 引用

    Unbinder unbinder;

    private static final String MATCH_ID_KEY = "matchId";

    /**
     * Only arguments built here carry the id; if the key is absent, Bundle.getInt returns 0.
     */
    public static PullMatchAnalyzeFragment newInstance(int matchId) {

        Bundle args = new Bundle();
        args.putInt(MATCH_ID_KEY, matchId);
        PullMatchAnalyzeFragment fragment = new PullMatchAnalyzeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the given layout; binding right after it sets the annotated
        // fields before the view is returned.
        View rootView = super.onCreateView(R.layout.fragment_pull_match_analyze_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    protected void initView() {
            checkedFragment(1);
    }

    public void checkedFragment(int type) {
        // The returned fragment becomes currentFragment and is passed as the previous one on the
        // next switch.
        currentFragment = addOrShowFragment(getTabFragment(type), currentFragment, R.id.fl_content_layout);
        currentFragment.setUserVisibleHint(true);
    }

    /**
     * Each child is created once and reused on later switches. A type other than 1 or 2 creates
     * nothing, so null is stored and returned.
     */
    private Fragment getTabFragment(int type) {
        Fragment fragment = fragmentSparseArray.get(type);
        if (fragment == null) {
            switch (type) {
                case COMBAT_GAINS_FRAGMENT:
                    fragment = PullMatchAnalyzeCombatGainsFragment.newInstance(getArguments().getInt(MATCH_ID_KEY));
                    break;
                case ODDS_FRAGMENT:
                    fragment = PullMatchAnalyzeOddsFragment.newInstance(getArguments().getInt(MATCH_ID_KEY));
                    break;
            }
        }
        // Runs on cache hits too, storing the same reference again with no change.
        putTabFragment(type, fragment);
        return fragment;
    }

    private void putTabFragment(int type, Fragment fragment) {
        fragmentSparseArray.put(type, fragment);
    }

    @OnClick({R.id.combat_gains_ctv, R.id.odds_ctv})
    @Override
    public void onClick(View v) {
        // The paired setChecked calls keep exactly one of the two toggles checked to match the
        // shown tab.
        switch (v.getId()) {

            case  R.id.combat_gains_ctv:
                mCombatGainsCtv.setChecked(true);
                mOddsCtv.setChecked(false);
                checkedFragment(1);
                break;
            case  R.id.odds_ctv:
                mCombatGainsCtv.setChecked(false);
                mOddsCtv.setChecked(true);
                checkedFragment(2);
                break;
            default:
                super.onClick(v);
                break;
        }
        // Reached for every id, including those handed to super.onClick.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields once the view is destroyed, so they must not be used after this
        // point.
        unbinder.unbind();
    }
}
