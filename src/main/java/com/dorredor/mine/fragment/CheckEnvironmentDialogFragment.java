/*
 * Asks for a passphrase before opening the environment settings screen. Cancel dismisses the
 * dialog. OK trims the typed text and toasts if it is empty or differs from
 * ApiConfig.ENVIRONMENT_PASSWORD. Only on a match does it launch EnvironmentConfigActivity and
 * dismiss. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.dorredor.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.EnvironmentConfigActivity;
import com.veldelor.grab.utils.ToastUtils;

/**
 * 切换环境前的口令弹窗：确认后进入环境配置页。
 */
public class CheckEnvironmentDialogFragment extends BaseDialogFragment {
    @BindView(R.id.password_edit_view)
    EditText mPasswordEditView;
    @BindView(R.id.cancle_tv)
    TextView mCancleTv;
    @BindView(R.id.ok_tv)
    TextView mOkTv;
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_check_environment_layout, inflater, container, savedInstanceState);
        // Kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
    }

    @OnClick({R.id.cancle_tv, R.id.ok_tv})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancle_tv) {
            // Allowing state loss lets the dismissal go ahead, without throwing, even after the
            // host's state has been saved.
            dismissAllowingStateLoss();
        } else if (id == R.id.ok_tv) {
            if (TextUtils.isEmpty(mPasswordEditView.getText().toString().trim())) {
                ToastUtils.showToast(getContext(), "请输入密码");
                return;
            }
            // Compared after trimming, so spaces around the input are ignored.
            if (!ApiConfig.ENVIRONMENT_PASSWORD.equals(mPasswordEditView.getText().toString().trim())) {
                ToastUtils.showToast(getContext(), "密码错误");
                return;
            }
            // Launched with the fragment's context before the dialog is dismissed.
            EnvironmentConfigActivity.launch(getContext());
            dismissAllowingStateLoss();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if onCreateView never ran, so there is nothing to unbind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
