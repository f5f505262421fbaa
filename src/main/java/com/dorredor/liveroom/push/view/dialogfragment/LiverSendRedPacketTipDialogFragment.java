/*
 * Shows a small centred notice over the send-packet form with the number of red packets sent
 * today. initView triggers getData, which requests the count and writes it into the label on the
 * main thread. If that request fails, the label keeps its layout text. The close button dismisses
 * only this notice, and the bindings made in onCreateView are released in onDestroyView.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class LiverSendRedPacketTipDialogFragment extends BaseDialogFragment {
    @BindView(com.dorredor.R.id.sended_count_tv)
    TextView mSendedCountTv;
    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    Unbinder unbinder;


    /**
     * 创建Fragment
     */
    public static LiverSendRedPacketTipDialogFragment newInstance() {
        // The arguments bundle is empty; the dialog takes no input.
        Bundle bundle = new Bundle();
        LiverSendRedPacketTipDialogFragment liverRedPacketOpenMeasureDialogFragment = new LiverSendRedPacketTipDialogFragment();
        liverRedPacketOpenMeasureDialogFragment.setArguments(bundle);
        return liverRedPacketOpenMeasureDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the dialog is created for the theme to apply.
        setStyle(STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_send_redpacket_tip_layout, inflater, container, savedInstanceState);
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
                window.setWindowAnimations(com.dorredor.R.style.AppThemeSlideAnimation);
                // Centred and wrapped to its content, with the background dimmed by half.
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.dimAmount = .5f;
                window.setAttributes(attributes);
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @OnClick({R.id.close_iv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                // Only this notice is removed; the form it was shown from stays open.
                dismissAllowingStateLoss();
                break;
            default:
                super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initView() {
        // The count is loaded once, when the view is set up.
        getData(true);
    }

    @Override
    protected void getData(boolean isRefresh) {
        super.getData(isRefresh);
        // The request runs on the io scheduler and the label is set on the main thread; an error
        // is swallowed and the label keeps its text.
        sendObservable(getGrabMealService().getTodaySendRedpacketCount())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    // A null model leaves the label unchanged; otherwise sendCount fills the
                    // format, so 3 gives "已发送3次".
                    if (model == null) return;
                    mSendedCountTv.setText(String.format("已发送%d次", model.sendCount));
                }, throwable -> {
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings; the view fields are null afterwards.
        unbinder.unbind();
    }
}
