/*
 * Shows the streamer's in-room "more" menu as a dialog without dimming. A tap on one of its four
 * entries becomes an analytics event plus a numeric request to the host, and then the dialog
 * closes itself. The orientation flag travels in the arguments Bundle from newInstance to
 * initView, and onStart uses it to choose whether the window slides up from the bottom or in from
 * the right. The host listener is resolved once in onAttach. Views bound in onCreateView are
 * released in onDestroyView.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 开播后更多操作
 */

public class PushStartMoreDialogFragment extends BaseDialogFragment {

    /**
     * Bundle key shared by newInstance, which writes the flag, and initView, which reads it back.
     */
    private static final String ISVERTICAL_KEY = "isVertical";

    @BindView(R.id.root_view)
    FrameLayout mRootView;
    @BindView(com.dorredor.R.id.shield_word_layout)
    LinearLayout mShieldWordLayout;
    @BindView(R.id.notice_layout)
    LinearLayout mNoticeLayout;
    @BindView(com.dorredor.R.id.welcome_layout)
    LinearLayout mWelcomeLayout;
    @BindView(com.dorredor.R.id.room_manager_layout)
    LinearLayout mRoomManagerLayout;

    /**
     * Null when neither the parent fragment nor the host context implements the interface. Clicks
     * then still log and dismiss but reach no one.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    Unbinder unbinder;

    /**
     * Stays false until initView reads the argument, so any layout pass before that uses the
     * right-side, landscape placement.
     */
    private boolean isVertical = false;

    private User mUser;

    /**
     * Passing the flag through arguments rather than a field keeps it across the fragment being
     * recreated from saved state.
     */
    public static PushStartMoreDialogFragment newInstance(boolean isVertical) {

        Bundle bundle = new Bundle();
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        PushStartMoreDialogFragment boxGiftDialogFragment = new PushStartMoreDialogFragment();
        boxGiftDialogFragment.setArguments(bundle);
        return boxGiftDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the listener takes priority over the activity. Only if
        // it doesn't is the context cast tried, and a failed cast is just printed, leaving the
        // listener null.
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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(com.dorredor.R.layout.dialog_fragment_push_start_more_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Both branches depend on isVertical. true gives a bottom sheet with full width
                // and 120dp height. false gives a right-hand panel 270dp wide and full height,
                // with the fullscreen flag set.
                window.setWindowAnimations(isVertical ? com.dorredor.R.style.AppThemeSlideAnimation : com.dorredor.R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // A zero dim amount keeps whatever is behind the dialog undarkened while the menu
                // is open.
                layoutParams.dimAmount = 0.0f;
                window.setAttributes(layoutParams);
                if (isVertical) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenSizeUtil.dp2Px(getContext(), 120));
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 270), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }


    @Override
    protected void initView() {
        // The user is read once here. If it is null, every click below skips its analytics call
        // but still notifies the listener.
        mUser = AccountManager.getInstance().getUser();
        if (getArguments() != null) {
            this.isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
        }
    }

    /**
     * These ids must match the views the binding class attaches click listeners to. An id missing
     * from either place never reaches this switch.
     */
    @OnClick({com.dorredor.R.id.shield_word_layout, R.id.notice_layout, com.dorredor.R.id.welcome_layout, com.dorredor.R.id.room_manager_layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case com.dorredor.R.id.welcome_layout:
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetMoreClick("欢迎语", "", mUser.id, mUser.nickname, "");
                }
                if (this.mOnFragmentCallBackListener != null) {
                    // Each entry sends its own fixed code (12, 13, 8 or 14) with a null Bundle,
                    // and the host tells the actions apart by that code alone.
                    this.mOnFragmentCallBackListener.onFragmentCallBack(this, 12, null);
                }
                // dismissAllowingStateLoss closes the dialog even if the host has already saved
                // its state, where a plain dismiss would throw.
                dismissAllowingStateLoss();
                break;
            case com.dorredor.R.id.shield_word_layout:
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetMoreClick("屏蔽词", "", mUser.id, mUser.nickname, "");
                }
                if (this.mOnFragmentCallBackListener != null) {
                    this.mOnFragmentCallBackListener.onFragmentCallBack(this, 13, null);
                }
                dismissAllowingStateLoss();
                break;
            case R.id.notice_layout:
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetMoreClick("编辑公告", "", mUser.id, mUser.nickname, "");
                }
                if (this.mOnFragmentCallBackListener != null) {
                    this.mOnFragmentCallBackListener.onFragmentCallBack(this, 8, null);
                }
                dismissAllowingStateLoss();
                break;
            case com.dorredor.R.id.room_manager_layout:
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetMoreClick("房管设置", "", mUser.id, mUser.nickname, "");
                }
                if (this.mOnFragmentCallBackListener != null) {
                    this.mOnFragmentCallBackListener.onFragmentCallBack(this, 14, null);
                }
                dismissAllowingStateLoss();
                break;
            default:
                // Ids outside the four entries fall through to the base class handler.
                super.onClick(view);
        }
        // Runs after the switch for every click, including the default branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is null if onCreateView never ran. Unbinding drops the view references so
        // the destroyed layout is not kept alive by this fragment.
        if (unbinder != null)
            unbinder.unbind();
    }
}
