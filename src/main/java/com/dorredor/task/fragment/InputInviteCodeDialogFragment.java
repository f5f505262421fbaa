/*
 * Lets the user type an invite code in a centred dialog and claim a reward for it through a
 * network call, while managing the soft keyboard over the dialog's lifetime. initView focuses the
 * input and opens the keyboard shortly afterwards. Touching the dialog window, closing, destroying
 * the view and dismissing all hide the keyboard again. The get-award click runs reward, which
 * validates the code, shows a shared loading dialog and subscribes to the service request,
 * reporting the outcome in a toast. The loading dialog is dismissed on both the success and the
 * error path.
 */
package com.dorredor.task.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class InputInviteCodeDialogFragment extends BaseDialogFragment {

    Unbinder unbinder;

    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    @BindView(com.dorredor.R.id.invite_count_edit_view)
    EditText mInviteCountEditView;
    @BindView(com.dorredor.R.id.get_award_tv)
    TextView mGetAwardTv;

    /**
     * Created lazily on the first claim and reused for later ones.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * 常用此方法来创建Fragment
     *
     * @return Fragment
     */
    public static InputInviteCodeDialogFragment newInstance() {
        // An empty argument Bundle is attached, so getArguments is non-null even though nothing is
        // passed.
        Bundle bundle = new Bundle();
        InputInviteCodeDialogFragment fragment = new InputInviteCodeDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_input_invite_code_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();  //得到dialog的窗体
            if (window != null) {
                window.setWindowAnimations(com.dorredor.R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.CENTER);  //设置窗口居中
                WindowManager.LayoutParams wlp = window.getAttributes();//获取窗口参数
                wlp.dimAmount = 0.5f;  //设置遮罩度
                window.setAttributes(wlp);
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT);
                // A touch anywhere on the window hides the keyboard when a focused view is
                // attached to a window.
                window.getDecorView().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN && getDialog().getCurrentFocus() != null && getDialog().getCurrentFocus().getWindowToken() != null) {
                            SystemUtils.hideSoftKeyBoard(getActivity(), dialog.getCurrentFocus());
                        }
                        // Returning false leaves the event unconsumed, so normal touch handling,
                        // such as tapping the input, still happens.
                        return false;
                    }
                });
            }

        }
    }

    @OnClick({R.id.close_iv, com.dorredor.R.id.get_award_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                super.onClick(view);
                break;
            case com.dorredor.R.id.get_award_tv:
                reward();
                break;
            case R.id.close_iv:
                // The keyboard is hidden before dismissal, while the edit view is still bound.
                SystemUtils.hideSoftKeyBoard(getActivity(), mInviteCountEditView);
                dismissAllowingStateLoss();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void reward() {
        // Surrounding whitespace is trimmed, so a code made only of spaces counts as empty and is
        // rejected with a toast.
        String inviteCode = mInviteCountEditView.getText().toString().trim();
        if (TextUtils.isEmpty(inviteCode)) {
            ToastUtils.showToast(getContext(), "请输入邀请码");
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(),
                    getString(com.dorredor.R.string.http_requesting), false, false);
        }
        mLoadingDialog.show();
        // The request is subscribed on the IO scheduler and its result is delivered on the main
        // thread, where the toasts and dialog changes are made. The invite dialog itself stays
        // open whatever the outcome.
        sendObservableResEntity(getGrabMealService().inputInviteCodeReward(inviteCode))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResEntity<Object>>() {
                    @Override
                    public void accept(@NonNull ResEntity<Object> entity) throws Throwable {
                        mLoadingDialog.dismiss();
                        if (entity.isOk()) {
                            ToastUtils.showToast(getContext(), "领奖成功");
                        } else {
                            // On a failed result, the server-supplied message is shown as it is.
                            ToastUtils.showToast(getContext(), entity.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Throwable {
                        mLoadingDialog.dismiss();
                        // Errors raised by the request are turned into display text by
                        // ThrowableConvertUtils.
                        ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                    }
                });
    }

    @Override
    protected void initView() {
        mInviteCountEditView.requestFocus();
        mInviteCountEditView.setFocusableInTouchMode(true);
        // Opening the keyboard is posted 100 ms later, and the null check skips it if the views
        // were unbound before it runs.
        mInviteCountEditView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInviteCountEditView != null) {
                    SystemUtils.showSoftKeyBoard(getActivity(), mInviteCountEditView);
                }
            }
        }, 100L);
    }

    @Override
    public void onDestroyView() {
        // Hides the keyboard before unbinding, since unbind sets mInviteCountEditView to null.
        SystemUtils.hideSoftKeyBoard(getActivity(), mInviteCountEditView);
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Uses whichever view holds focus in the dialog when it is dismissed.
        View view = getDialog().getCurrentFocus();
        SystemUtils.hideSoftKeyBoard(getActivity(), view);
    }
}
