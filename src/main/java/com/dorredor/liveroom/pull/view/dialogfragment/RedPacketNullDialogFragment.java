/*
 * Shows a small centered notice after a red packet grab fails, with text chosen from the server
 * result code passed in through newInstance, and closes when the confirm text is tapped. Arguments
 * are read in initView. The content text is replaced only for two specific codes, and any other
 * code keeps the layout's own text.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 红包为空提示弹窗
 */
public class RedPacketNullDialogFragment extends BaseDialogFragment {

    /**
     * Bundle keys that newInstance and initView must agree on.
     */
    private static final String REDPACKETUID_KEY = "redPacketUid";
    private static final String RESENTITYCODE_KEY = "resEntityCode";

    @BindView(R.id.i_know_tv)
    TextView mIKnowTv;
    Unbinder unbinder;
    @BindView(R.id.content_tv)
    TextView mContentTv;

    private String redPacketUid;
    private String resEntityCode;

    /**
     * Stores both values in the arguments Bundle so they survive fragment recreation.
     */
    public static RedPacketNullDialogFragment newInstance(String redPacketUid, String resEntityCode) {
        Bundle args = new Bundle();
        args.putString(REDPACKETUID_KEY, redPacketUid);
        args.putString(RESENTITYCODE_KEY, resEntityCode);
        RedPacketNullDialogFragment fragment = new RedPacketNullDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_redpacket_null_layout, inflater, container,
                savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog widthdialog = getDialog();
        if (widthdialog != null) {
            Window window = widthdialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams params = window.getAttributes();
                //设置窗口灰色背景
                params.dimAmount = 0.5f;
                window.setAttributes(params);

                // Both dimensions wrap the content, unlike the packet dialog, which may fill the
                // screen width.
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @OnClick({R.id.i_know_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.i_know_tv:
                // Allows state loss so tapping after the host saved its state does not throw.
                dismissAllowingStateLoss();
                break;
            default:
                super.onClick(v);
                break;
        }
        // Every click, the default branch included, is tracked once here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            redPacketUid = getArguments().getString(REDPACKETUID_KEY);
            resEntityCode = getArguments().getString(RESENTITYCODE_KEY);
        }
        // TextUtils.equals accepts null, so a missing code matches neither branch and the text
        // stays unchanged.
        if (TextUtils.equals(resEntityCode, "3025")) {
            mContentTv.setText("红包已失效");
        } else if (TextUtils.equals(resEntityCode, "3026")) {
            mContentTv.setText("红包已抢完");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the fragment's view is destroyed.
        unbinder.unbind();
    }
}
