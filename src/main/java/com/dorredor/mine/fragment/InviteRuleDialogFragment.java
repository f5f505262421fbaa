/*
 * Shows the invite-friends rules in a dialog that closes when the i_know_tv view is tapped. Its
 * views are bound in onCreateView and released in onDestroyView.
 */
package com.dorredor.mine.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 邀请好友活动规则弹窗
 */
public class InviteRuleDialogFragment extends BaseDialogFragment {
    private Unbinder unbinder;

    public static InviteRuleDialogFragment newInstance() {
        InviteRuleDialogFragment fragment = new InviteRuleDialogFragment();
        // An empty argument bundle is set, so getArguments is not null for this fragment.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_invite_rule_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
    }

    /**
     * Only i_know_tv is bound here; any other id goes to the base class handler.
     */
    @OnClick(R.id.i_know_tv)
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.i_know_tv) {
            dismissAllowingStateLoss();
        } else {
            super.onClick(v);
        }
        // Every click is reported to the analytics tracker after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if the view was never created.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
