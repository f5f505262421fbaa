/*
 * Shows a centred, half-dimmed dialog that displays a fixed download address and lets the user
 * copy it or close the dialog. onCreate sets the theme, and onCreateView inflates through the base
 * class and binds views and clicks with ButterKnife. onStart sizes the window, and onDestroyView
 * releases the binding. Both clickable views lead into onClick, which reports each click to the
 * analytics helper.
 */
package com.dorredor;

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

import com.dorredor.base.BaseDialogFragment;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PCLiveDialogFragment extends BaseDialogFragment {
    Unbinder unbinder;
    private static final String DOWN_URL = "https://www.app.example/download";

    public static PCLiveDialogFragment newInstance() {
        Bundle args = new Bundle();
        PCLiveDialogFragment fragment = new PCLiveDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, so it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.customCompatDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_pc_live_layout, inflater, container, savedInstanceState);
        // The returned Unbinder is kept so onDestroyView can release the same binding.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() can be null when the fragment is not shown as a dialog, and in that case all
        // window changes are skipped.
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Zero turns off window animations, and the later setLayout makes the dialog full
                // width with a height that follows its content.
                window.setWindowAnimations(0);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0.5f;
                window.setAttributes(params);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @BindView(R.id.down_url_tv)
    TextView down_url_tv;

    @Override
    protected void initView() {
        // Depends on down_url_tv having been set by the ButterKnife binding.
        down_url_tv.setText(DOWN_URL);
    }

    @OnClick({R.id.copy_tv, cn.talrolor.justmi.R.id.close_iv})
    @Override
    public void onClick(View view) {
        // Copying also dismisses the dialog. Any other id is passed to the base class.
        switch (view.getId()) {
            case cn.talrolor.justmi.R.id.close_iv:
                dismissAllowingStateLoss();
                break;
            case R.id.copy_tv:
                SystemUtils.copyToClipboard(getContext(), DOWN_URL, DOWN_URL);
                ToastUtils.showToast(getContext(), "下载地址已复制到剪切板");
                dismissAllowingStateLoss();
                break;
            default:
                super.onClick(view);
                break;
        }
        // Runs after the switch for every id, including after the dialog has been dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the bind in onCreateView; calling unbind a second time on the same binding
        // throws.
        unbinder.unbind();
    }
}
