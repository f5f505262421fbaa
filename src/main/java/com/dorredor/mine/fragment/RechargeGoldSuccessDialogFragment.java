/*
 * Shows a centered, wrap-content dialog with a slide animation and a half-dimmed background. It
 * lists the boxConfigSubDtos of a box config passed in through the arguments. Its confirm button
 * closes it, and clicks are reported to the analytics tracker.
 */
package com.dorredor.mine.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.mine.adapter.RechargeGoldSuccessAdapter;
import com.dorredor.mine.model.RechargeActivityConfigModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class RechargeGoldSuccessDialogFragment extends BaseDialogFragment {
    @BindView(cn.talrolor.justmi.R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.confirm)
    TextView mConfirm;

    Unbinder unbinder;

    private RechargeGoldSuccessAdapter mRechargeGoldSuccessAdapter;
    /**
     * Read from the arguments in initView; when it is absent the list stays empty.
     */
    private RechargeActivityConfigModel.BoxConfigDTOsBean mBoxConfigDTOsBean;
    private static final String KEY_BOXCONFIGBEAN = "key_boxConfigBean";

    /**
     * The bean goes in as Serializable so it comes back with the arguments after recreation.
     */
    public static RechargeGoldSuccessDialogFragment newInstance(RechargeActivityConfigModel.BoxConfigDTOsBean boxConfigDTOsBean) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_BOXCONFIGBEAN,boxConfigDTOsBean);
        RechargeGoldSuccessDialogFragment fragment = new RechargeGoldSuccessDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_recharge_gold_success_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Wrap content both ways with a 0.5 dim keeps the dialog a centered card over a
                // darkened screen.
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = .5f;
                window.setAttributes(layoutParams);
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {
        if(getArguments() != null){
            mBoxConfigDTOsBean = (RechargeActivityConfigModel.BoxConfigDTOsBean) getArguments().getSerializable(KEY_BOXCONFIGBEAN);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created even without a bean and is bound only when one arrived.
        mRecyclerView.setAdapter(mRechargeGoldSuccessAdapter = new RechargeGoldSuccessAdapter());
        if(mBoxConfigDTOsBean != null){
            mRechargeGoldSuccessAdapter.bindData(true,mBoxConfigDTOsBean.boxConfigSubDtos);
        }
    }

    /**
     * Confirm dismisses while allowing state loss, so it also works after state is saved; other
     * ids go to the base class.
     */
    @OnClick(R.id.confirm)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                dismissAllowingStateLoss();
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView.
        unbinder.unbind();
    }
}
