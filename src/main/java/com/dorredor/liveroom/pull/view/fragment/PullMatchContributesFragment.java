/*
 * Hosts the match room's contribution tab. It reads the anchor id from its arguments and puts a
 * ContributeListBaseFragment for that anchor into fl_content_layout, in the vertical full-screen
 * live type.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.liveroom.pull.PullConstants;

/**
 * The contribution tab of the match room: the room's today and week boards, in the match room's
 * colours (live type 101).
 */
public class PullMatchContributesFragment extends BaseFragment {

    private static final String ANCHORID_KEY = "anchorId";

    public static PullMatchContributesFragment newInstance(int anchorId) {
        Bundle args = new Bundle();
        args.putInt(ANCHORID_KEY, anchorId);
        PullMatchContributesFragment fragment = new PullMatchContributesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(R.layout.fragment_pull_match_contributes_layout, inflater, container, savedInstanceState);
    }

    @Override
    protected void initView() {
        // Missing arguments give anchor id 0, which is passed on as the string "0".
        int anchorId = getArguments() != null ? getArguments().getInt(ANCHORID_KEY) : 0;
        // replace rather than add means that running initView again swaps the child instead of
        // stacking a second one. commitAllowingStateLoss does not throw if the state is already
        // saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_content_layout, ContributeListBaseFragment.newInstance(String.valueOf(anchorId), PullConstants.VERTICAL_FULL_SCREEN_LIVE_TYPE))
                .commitAllowingStateLoss();
    }
}
