/*
 * Lets the streamer edit the room greeting, showing a live character counter, and saves it with
 * one request when the save button is tapped. The current greeting and an orientation flag come in
 * through the arguments Bundle. initView copies the greeting into the edit box, and onStart places
 * the window at the bottom or on the right. On success the trimmed text goes back to the host
 * listener with code 0 and the dialog closes. On failure the dialog stays open so the user can
 * retry.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

/**
 * 修改欢迎语
 */

public class PushUpdateGreetDialogFragment extends BaseDialogFragment {

    /**
     * Used only as the denominator of the counter text, as in "12/50".
     */
    private static final int MAX_LENGTH = 50;
    private static final String GREET_KEY = "greet";
    private static final String ISVERTICAL_KEY = "isVertical";

    @BindView(R.id.save_tv)
    TextView mSaveTv;
    @BindView(R.id.edit_text_view)
    EditText mEditTextView;
    @BindView(R.id.centent_count_tv)
    TextView mCententCountTv;

    Unbinder unbinder;
    private LoadingDialog mLoadingDialog;
    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    private String greet;
    private boolean isVertical;
    private User mUser;

    /**
     * The greeting is carried in the arguments, so initView can restore it after recreation.
     */
    public static PushUpdateGreetDialogFragment newInstance(String greet, boolean isVertical) {

        Bundle bundle = new Bundle();
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        bundle.putString(GREET_KEY, greet);
        PushUpdateGreetDialogFragment boxGiftDialogFragment = new PushUpdateGreetDialogFragment();
        boxGiftDialogFragment.setArguments(bundle);
        return boxGiftDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(R.layout.dialog_fragment_update_greet_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is preferred, then the activity. If neither implements the listener,
        // the save still succeeds but no one receives the new greeting.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            this.mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                this.mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(isVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0.0f;
                window.setAttributes(layoutParams);
                if (isVertical) {
                    // Portrait gives a 320dp-tall sheet at the bottom with full width. Landscape
                    // gives a 270dp-wide, full-height panel at the right, in fullscreen mode.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenSizeUtil.dp2Px(getContext(), 320));
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 270), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    protected void initView() {
        // When there are no arguments, greet stays null. The length reads below then require a
        // non-null greeting.
        if (getArguments() != null) {
            this.isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
            this.greet = getArguments().getString(GREET_KEY);
        }
        mUser = AccountManager.getInstance().getUser();
        mEditTextView.setText(greet);
        // Places the cursor after the existing text so typing appends to it.
        mEditTextView.setSelection(greet.length());
        // Seeds the counter before any edit. A five-character greeting shows "5/50".
        mCententCountTv.setText(String.format("%d/%d", greet.length(), MAX_LENGTH));
        mEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Recomputes from the whole text after each edit, so pastes and deletions are
                    // counted the same way as typing.
                    mCententCountTv.setText(String.format("%d/%d", s.length(), MAX_LENGTH));
                }
            }
        });
    }


    @OnClick({R.id.save_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save_tv:
                updateGreet();
                break;
            default:
                super.onClick(view);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    private void showLoading() {
        // One loading dialog is created lazily and reused for later saves within this fragment.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.http_requesting), false, false);
        }
        mLoadingDialog.show();
    }

    private void dismissLoading() {
        // Guarded so an error arriving when no dialog was created or shown is harmless.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }


    private void updateGreet() {
        // Trimming happens before the emptiness check, so "   " becomes "" and is rejected without
        // any request.
        String greetings = mEditTextView.getText().toString().trim();
        if (TextUtils.isEmpty(greetings)) {
            ToastUtils.showCenterToast(getContext(), "请输入欢迎语内容");
            return;
        }
        if (mUser != null) {
            SensorsPageClickConfig.anchorShowSetMoreClick("欢迎语", "保存", mUser.id, mUser.nickname, greetings);
        }
        showLoading();
        // The body holds the single key "greetings", turned into a request body by the shared
        // helper.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("greetings", greetings);
        sendObservable(getGrabMealService().updateGreet(RequestUtils.createMapBody(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(frameRoomInfoBean -> {
                    if (this.mOnFragmentCallBackListener != null) {
                        Bundle bundle = new Bundle();
                        // The Bundle key "greet" carries the trimmed text the server accepted, not
                        // the raw edit-box contents.
                        bundle.putString("greet", greetings);
                        this.mOnFragmentCallBackListener.onFragmentCallBack(this, 0, bundle);
                    }
                    // The loading dialog is hidden before this dialog closes, so it does not
                    // outlive the form.
                    dismissLoading();
                    dismissAllowingStateLoss();
                    ToastUtils.showCenterToast(getContext(), "设置成功");
                }, throwable -> {
                    // Only the loading dialog is hidden. The form and its text stay open for
                    // another attempt.
                    dismissLoading();
                    ToastUtils.showCenterToast(getContext(), "保存失败，请稍后重试");
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null)
            unbinder.unbind();
    }
}
