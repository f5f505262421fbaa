/*
 * Shows an edit box for a live room's notice and saves it to the server. newInstance packs the
 * room id, current notice and orientation into the arguments. initView copies them into fields,
 * fills the editor and keeps a character counter in step with typing. Tapping save_tv runs
 * updateNotice, which sends the trimmed text and, on success, passes the new notice back through
 * the listener that onAttach resolved. onStart sizes and places the dialog window from isVertical.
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
import java.util.Map;

/**
 * 公告弹窗
 * */
public class PushUpdateNoticeDialogFragment extends BaseDialogFragment {
    /**
     * Argument keys for newInstance; NOTICE_KEY is also the key that carries the saved text in the
     * result bundle.
     */
    private static final String ISVERTICAL_KEY = "isVertical";
    private static final String ROOM_ID_KEY = "roomId";
    private static final String NOTICE_KEY = "notice";
    @BindView(R.id.save_tv) TextView mSaveTv;
    @BindView(R.id.edit_text_view) EditText mEditTextView;
    @BindView(R.id.centent_count_tv) TextView mCententCountTv;
    /**
     * Used in this class only as the denominator of the counter text, so it does not cap input
     * length here.
     */
    private static final int MAX_LENGTH = 120;
    /**
     * Stays false when there are no arguments, which selects the landscape window layout in
     * onStart.
     */
    private boolean isVertical = false; //是否是竖屏
    Unbinder unbinder;
    private int roomId;
    private String notice;
    /**
     * Receives the saved notice; stays null when neither the parent fragment nor the host context
     * implements the interface.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;
    private LoadingDialog mLoadingDialog;
    private User mUser;

    public PushUpdateNoticeDialogFragment(){

    }

    /**
     * isVertical 是否是竖屏
     * roomId 房间ID
     * */
    public static PushUpdateNoticeDialogFragment newInstance(int roomId, String notice, boolean isVertical){
        Bundle bundle = new Bundle();
        bundle.putBoolean(ISVERTICAL_KEY,isVertical);
        bundle.putInt(ROOM_ID_KEY,roomId);
        bundle.putString(NOTICE_KEY,notice);
        PushUpdateNoticeDialogFragment noticeDialogFragment =  new PushUpdateNoticeDialogFragment();
        noticeDialogFragment.setArguments(bundle);
        return noticeDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the theme is already in place when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.liveRoomDialogTheme);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the listener is used first; otherwise the host context
        // is cast, and a failed cast is only printed, so the listener stays null and updateNotice
        // skips the callback.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = super.onCreateView(R.layout.dialog_fragment_update_notice_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,fragmentView);
        return fragmentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                //设置动画和窗口对齐方式
                window.setWindowAnimations(isVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                //取消掉灰色的背景色
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0f;
                window.setAttributes(params);
                if (isVertical) {//竖屏
                    // Portrait gives a full-width panel 320 dp high at the bottom; landscape gives
                    // a full-height panel 270 dp wide at the right, with the status bar hidden.
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenSizeUtil.dp2Px(getContext(), 320));
                } else {//横屏
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 270), WindowManager.LayoutParams.MATCH_PARENT);
                }
            }
        }


    }


    @Override
    protected void initView() {
        // Fills the fields from the arguments that onStart reads later; without arguments, roomId
        // stays 0 and notice stays null.
        if (getArguments() != null){
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
            roomId = getArguments().getInt(ROOM_ID_KEY);
            notice = getArguments().getString(NOTICE_KEY);
        }
        mUser = AccountManager.getInstance().getUser();
        mEditTextView.setText(notice);
        // Moves the cursor to the end of the prefilled text so typing appends to it.
        mEditTextView.setSelection(notice.length());
        // Shows the starting count, for example "15/120" for a 15-character notice.
        mCententCountTv.setText(String.format("%d/%d", notice.length(), MAX_LENGTH));
        mEditTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null){
                    // Recomputes the counter after every edit from the full editable length, so
                    // pasting and deleting are counted too.
                    mCententCountTv.setText(String.format("%d/%d", editable.length(), MAX_LENGTH));
                }
            }
        });
    }

    @Override
    @OnClick({R.id.save_tv})
    public void onClick(View view) {
        // Only save_tv is handled here; any other id goes to the base class.
        switch (view.getId()){
            case R.id.save_tv:
                updateNotice();
                break;
            default:
                super.onClick(view);
                break;
        }

        // Reports every click to the analytics SDK after the action has run, whichever branch was
        // taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showLoading(){
        // The loading dialog is built once and reused on later saves.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.http_requesting), false, false);
        }
        mLoadingDialog.show();
    }

    private void dismissLoading() {
        // Guarded so that calling this when nothing is showing does nothing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    private void updateNotice(){
        // This local value shadows the field, so the field keeps the value from the arguments.
        // Input that is only whitespace trims to empty and is rejected before any request is made.
        String notice = mEditTextView.getText().toString().trim();
        if(TextUtils.isEmpty(notice)){
            ToastUtils.showCenterToast(getContext(),"请输入公告内容");
            return;
        }

        if (mUser != null){
            SensorsPageClickConfig.anchorShowSetMoreClick("编辑公告",
                    "保存",
                    mUser.id,
                    mUser.nickname,
                    notice);
        }

        showLoading();
        Map<String,Object> params = new HashMap<>(1);
        params.put("notice",notice);
        // The body holds only the "notice" entry. The request runs on an IO thread and its result
        // is handled on the main thread, where views and toasts can be touched.
        sendObservable(getGrabMealService().updateLiveRoomInfo(roomId, RequestUtils.createMapBody(params)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveRoomInfo -> {
                    // Sends request code 0 with the trimmed text under NOTICE_KEY, so the receiver
                    // gets exactly what was saved and not the raw input.
                    if (mOnFragmentCallBackListener != null){
                        Bundle bundle = new Bundle();
                        bundle.putString(NOTICE_KEY, notice);
                        mOnFragmentCallBackListener.onFragmentCallBack(this,0,bundle);
                    }
                    dismissLoading();
                    // Closes the dialog without throwing if the fragment's state has already been
                    // saved.
                    dismissAllowingStateLoss();
                    ToastUtils.showCenterToast(getContext(),"设置成功");
                }, throwable -> {
                    // On failure the dialog stays open with the text kept, so the user can tap
                    // save again.
                    dismissLoading();
                    ToastUtils.showCenterToast(getContext(),"保存失败，请稍后重试");
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, which clears the view fields.
        if (unbinder != null){
            unbinder.unbind();
        }
    }

}
