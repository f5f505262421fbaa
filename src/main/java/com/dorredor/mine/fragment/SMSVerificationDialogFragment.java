/*
 * Shows a bottom-anchored dialog in which the user requests an SMS code, types it on a custom
 * numeric keypad and confirms to open the good-ID selection screen. ButterKnife binds the views in
 * onCreateView, and initView links the keypad to the SMS field and sets what the confirm key does.
 * The send-code view reaches sendSmsCode through onClick. sendSmsCode shows one reused loading
 * dialog, asks AccountManager for a code, and lets the countdown callbacks drive the send view's
 * label, color and clickability. The unbinder saved at creation is released in onDestroy.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.activity.SelectGoodIdActivity;
import com.dorredor.views.CustomGiftNumKeyboardView;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xw.repo.XEditText;

public class SMSVerificationDialogFragment extends BaseDialogFragment {


    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    @BindView(com.dorredor.R.id.edit_sms_view)
    XEditText mEditSmsView;
    @BindView(com.dorredor.R.id.txt_send_code)
    TextView mTxtSendCode;
    @BindView(com.dorredor.R.id.customGiftNumKeyboardView)
    CustomGiftNumKeyboardView mCustomGiftNumKeyboardView;


    /**
     * The arguments bundle is empty, so the fragment carries no parameters.
     */
    public static SMSVerificationDialogFragment newInstance() {

        Bundle args = new Bundle();

        SMSVerificationDialogFragment fragment = new SMSVerificationDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the dialog theme in onCreate because the style must be in place before the dialog
        // itself is built.
        setStyle(STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog window exists by onStart, so the window changes are made here. They remove
        // the animation, make the background transparent, pin the dialog to the bottom at full
        // width and wrap height, and dim the screen behind at half strength.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(0);
                window.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), android.R.color.transparent));
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0.5f;
                window.setAttributes(layoutParams);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.dialog_good_id_sms_verification_layout, inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroy can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        mCustomGiftNumKeyboardView.setConfimBtnTxt("确定");

        mCustomGiftNumKeyboardView.setHideKeyboardLayoutStatus(false);
        // Links the keypad to the SMS field, so codes are entered through the keypad rather than a
        // system keyboard.
        mCustomGiftNumKeyboardView.bindEditView(mEditSmsView);

        mCustomGiftNumKeyboardView.setmOnGiveLisListener(new CustomGiftNumKeyboardView.OnGiveLisListener() {
            @Override
            public void giveGift(int num) {
                // Pressing the keypad's confirm key closes the dialog, then opens the selection
                // screen. dismissAllowingStateLoss avoids the exception a plain dismiss throws
                // once state has been saved.
                dismissAllowingStateLoss();
                SelectGoodIdActivity.launch(getContext());
            }

            @Override
            public void hiedView() {

            }
        });

    }

    @OnClick({R.id.close_iv, com.dorredor.R.id.txt_send_code})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:
                dismissAllowingStateLoss();
                break;
            case com.dorredor.R.id.txt_send_code:
                sendSmsCode();
                break;
            default:
                super.onClick(v);
                break;
        }
        // Analytics tracking runs after every click, including clicks passed on to the base class.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Created lazily on the first send and reused for later sends.
     */
    private LoadingDialog mLoadingDialog;

    private void sendSmsCode() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(),
                    getString(com.dorredor.R.string.loading), true, true);
        }
        mLoadingDialog.show();

        AccountManager.getInstance().getSelectGoodIdSmsCode(getContext(),
                getAndroidLifecycleScopeProvider(), new AccountManager.SendMsgCodeCallBack() {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        mLoadingDialog.dismiss();
                        if (mTxtSendCode == null) {
                            return;
                        }
                        mTxtSendCode.setText(millisUntilFinished / 1000 + getString(com.dorredor.R.string.safety_ensure_resend_sms));
                        mTxtSendCode.setTextColor(getResources().getColor(com.dorredor.R.color.color_cccccc));
                        mTxtSendCode.setClickable(false);
                    }

                    @Override
                    public void onFinish() {
                        mLoadingDialog.dismiss();
                        if (mTxtSendCode == null) {
                            return;
                        }
                        mTxtSendCode.setText(com.dorredor.R.string.safety_ensure_send_sms);
                        mTxtSendCode.setTextColor(getResources().getColor(com.dorredor.R.color.color_222222));
                        mTxtSendCode.setClickable(true);
                    }
                }, new AccountManager.SmsVerifyCallBack() {
                    @Override
                    public void onSuccess() {
                        mLoadingDialog.dismiss();
                    }

                    @Override
                    public void onError() {
                        mLoadingDialog.dismiss();
                    }
                });

        // The analytics event is recorded as soon as the request starts, whatever its outcome.
        SensorsClickConfig.sensorsGetCode("选择靓号");
    }


    Unbinder unbinder;

    @Override
    public void onDestroy() {
        // Unbinding sets the view fields to null, which is what the null checks in the countdown
        // callbacks test for.
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
