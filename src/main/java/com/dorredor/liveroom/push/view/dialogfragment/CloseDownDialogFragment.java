/*
 * Shows a modal notice with a time and a reason taken from a LiveRoomStatusModel, and keeps it
 * open until the user acts. The close icon dismisses the notice and finishes the hosting activity.
 * The confirm button opens a chat with the official account when that chat client is installed;
 * otherwise it copies the account number to the clipboard. It dismisses the notice in both cases.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import com.dorredor.base.Constants;
import com.dorredor.liveroom.push.model.LiveRoomStatusModel;
import com.veldelor.grab.utils.ApkUtils;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CloseDownDialogFragment extends BaseDialogFragment {

    /**
     * Bundle key for the Serializable status model passed to newInstance.
     */
    private static final String KEY_LIVEROOMSTATUSMODEL = "liveRoomStatusModel";

    @BindView(R.id.confirm)
    TextView mConfirm;
    @BindView(R.id.reason_tv)
    TextView mReasonTv;
    @BindView(R.id.time_tv)
    TextView mTimeTv;

    Unbinder unbinder;

    private LiveRoomStatusModel liveRoomStatusModel;

    /**
     * The model is stored in the arguments as a Serializable, so it is read back as a copy in
     * initView.
     */
    public static CloseDownDialogFragment newInstance(LiveRoomStatusModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_LIVEROOMSTATUSMODEL, model);
        CloseDownDialogFragment dialogFragment = new CloseDownDialogFragment();
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(R.layout.dialog_stop_close_liveroom_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if(dialog != null){
            // With back-press cancelling and outside touches both turned off, the close icon and
            // the confirm button are the only ways out.
            dialog.setCancelable(false);
            //点击其他区域是否关闭弹窗
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();

            if(null != window){
                // Zero means no window animation style, so the notice appears without a
                // transition.
                window.setWindowAnimations(0);
                // A transparent window background lets the layout's own shape show, while
                // FLAG_DIM_BEHIND with the dim amount below darkens the screen behind it.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams params = window.getAttributes();
                //背景透明度，范围是0~1
                params.dimAmount = 0.5f;
                window.setAttributes(params);
                // The centred window wraps its content in both directions.
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

            }
        }
    }

    @Override
    protected void initView() {
        // Without arguments or a model, the time and reason views keep their layout defaults.
        if (getArguments() != null) {
            liveRoomStatusModel = (LiveRoomStatusModel) getArguments().getSerializable(KEY_LIVEROOMSTATUSMODEL);
        }
        if(null != liveRoomStatusModel){
            // Formats the model's time with a date-and-time pattern down to seconds.
            mTimeTv.setText(DateUtils.getFormatDate(liveRoomStatusModel.time, "yyyy-MM-dd HH:mm:ss"));
            mReasonTv.setText(liveRoomStatusModel.reason);
        }

    }

    /**
     * Takes its ids from two resource classes: confirm from this module's R and close_iv from the
     * app's R.
     */
    @OnClick({R.id.confirm, cn.talrolor.justmi.R.id.close_iv})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case cn.talrolor.justmi.R.id.close_iv:
                dismissAllowingStateLoss();
                // Closing the notice also finishes the hosting activity.
                if(null != getActivity()) getActivity().finish();
                break;
            case R.id.confirm:
                contact();
                break;
            default:
                super.onClick(v);
                break;
        }
        // Records the click for analytics after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Either hands the official number to the installed chat client through an ACTION_VIEW intent
     * or copies it to the clipboard with a toast, then dismisses the notice.
     */
    private void contact(){
        if(ApkUtils.isQQClientAvailable(getActivity())){
            String url="mqqwpa://im/chat?chat_type=wpa&uin=" + Constants.OFFICIAL_QQ;
            getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }else {
            SystemUtils.copyToClipboard(getContext(), Constants.OFFICIAL_QQ, Constants.OFFICIAL_QQ);
            ToastUtils.showToast(getContext(), "QQ号码已复制到剪切板");
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView.
        unbinder.unbind();
    }
}
