/*
 * Shows a dialog asking the viewer to turn on notifications so they are told when an anchor goes
 * live. The anchor's nickname arrives through the arguments from newInstance, and initView puts it
 * into the tip. ButterKnife binds the three text views in onCreateView, and the Unbinder is
 * released in onDestroyView. Clicks on open or close end the dialog; open first launches the
 * system notification settings for this package. Every click is reported to the analytics helper
 * once the switch has handled it.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 开启开播通知提醒：shown after following an anchor while the app's notifications are off;
 * "open" leads to the system's notification settings for the app.
 */
public class OpenNoticeDialogFragment extends BaseDialogFragment {

    private static final String NICKNAME_KEY = "nickname";

    @BindView(R.id.tip_tv)
    TextView mTipTv;
    @BindView(R.id.open_tv)
    TextView mOpenTv;
    @BindView(R.id.close_tv)
    TextView mCloseTv;
    Unbinder unbinder;

    public static OpenNoticeDialogFragment newInstance(String nickname) {
        Bundle args = new Bundle();
        args.putString(NICKNAME_KEY, nickname);
        OpenNoticeDialogFragment fragment = new OpenNoticeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog uses the live room's dialog theme rather than the default dialog look.
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_open_notice_layout, inflater, container,
                savedInstanceState);
        // The Unbinder is kept so onDestroyView can drop the view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        String nickname = getArguments() == null ? null : getArguments().getString(NICKNAME_KEY);
        // A missing nickname becomes "主播". For example, the nickname "Amy" gives
        // "开启通知，Amy开播时第一时间提醒你".
        mTipTv.setText(String.format("开启通知，%s开播时第一时间提醒你", nickname == null ? "主播" : nickname));
    }

    @OnClick({R.id.open_tv, R.id.close_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.open_tv:
                // The package extra tells the settings screen which app's notification page to
                // open.
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().getPackageName());
                startActivity(intent);
                // dismissAllowingStateLoss does not throw if the host's state has already been
                // saved, for example right after leaving for the settings screen.
                dismissAllowingStateLoss();
                break;
            case R.id.close_tv:
                dismissAllowingStateLoss();
                break;
            default:
                // Ids other than the two bound here go to the base class's handling.
                super.onClick(v);
                break;
        }
        // This runs after the switch, so the click is tracked whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This clears the ButterKnife field bindings after the base class has torn the view down.
        unbinder.unbind();
    }
}
