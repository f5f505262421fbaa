/*
 * Shows a centred, wrap-sized dialog reporting a task's rewards, namely the experience and
 * contribution amounts taken from a TaskModel. newInstance serializes the model into the fragment
 * arguments, and initView reads it back and fills two text views once they are bound. The sure
 * button dismisses the dialog, and the view bindings are released in onDestroyView.
 */
package com.dorredor.task.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.task.model.TaskModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GetTaskAwardSuccessDialogFragment extends BaseDialogFragment {
    /**
     * Argument key under which newInstance serializes the TaskModel and initView reads it back.
     */
    private static final String KEY_TASKMODEL = "TaskModel";
    @BindView(R.id.exp_tv)
    TextView mExpTv;
    @BindView(R.id.contribute_count_tv)
    TextView mContributeCountTv;
    @BindView(cn.talrolor.justmi.R.id.sure_tv)
    TextView mSureTv;

    Unbinder unbinder;

    private TaskModel mTaskModel;

    /**
     * 常用此方法来创建Fragment
     *
     * @return Fragment
     */
    public static GetTaskAwardSuccessDialogFragment newInstance(TaskModel taskModel) {
        Bundle bundle = new Bundle();
        // Passing null stores null, in which case initView leaves both texts untouched.
        bundle.putSerializable(KEY_TASKMODEL, taskModel);
        GetTaskAwardSuccessDialogFragment fragment = new GetTaskAwardSuccessDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_get_task_award_success_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mTaskModel = (TaskModel) getArguments().getSerializable(KEY_TASKMODEL);
        }
        if (mTaskModel != null) {
            // Each amount follows a multiplier sign and three spaces; for example, awardExp 50
            // becomes "X   50".
            mExpTv.setText(String.format("X   %d", mTaskModel.awardExp));
            mContributeCountTv.setText(String.format("X   %d", mTaskModel.awardContribute));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();  //得到dialog的窗体
            if (window != null) {
                // Zero turns off window animations, so the dialog appears without a transition.
                window.setWindowAnimations(0);
                window.setGravity(Gravity.CENTER);  //设置窗口居中
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0.5f;  //设置遮罩度
                window.setAttributes(layoutParams);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @OnClick({cn.talrolor.justmi.R.id.sure_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                super.onClick(view);
                break;
            case cn.talrolor.justmi.R.id.sure_tv:
                // Dismissing while allowing state loss avoids an exception when the host has
                // already saved its state.
                dismissAllowingStateLoss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; a second call would throw, so this must pair with the
        // single bind in onCreateView.
        unbinder.unbind();
    }
}
