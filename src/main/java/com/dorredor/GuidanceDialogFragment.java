/*
 * Shows a full-screen overlay of up to three guide images and steps through them on each tap of
 * the root view. onCreate sets the dialog theme, onCreateView inflates the layout and binds the
 * views, and onStart stretches the window over the whole screen with a half dim. Each tap hides
 * the visible image and shows the next one. A tap on the third image records in
 * SharePreferenceSetting that the guide was shown and then dismisses the dialog.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.config.SharePreferenceSetting;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GuidanceDialogFragment extends BaseDialogFragment {
    @BindView(cn.talrolor.justmi.R.id.root_view)
    FrameLayout mFrameLayout;
    @BindView(R.id.guidance_one_iv)
    ImageView mGuidanceOneIv;
    @BindView(R.id.guidance_two_iv)
    ImageView mGuidanceTwoIv;
    @BindView(R.id.guidance_three_iv)
    ImageView mGuidanceThreeIv;
    Unbinder unbinder;

    public static GuidanceDialogFragment newInstance() {
        Bundle val = new Bundle();
        GuidanceDialogFragment fragment = new GuidanceDialogFragment();
        fragment.setArguments(val);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.customCompatDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_guidance_layout, inflater, container, savedInstanceState);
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
                window.setWindowAnimations(0);
                window.setGravity(Gravity.CENTER);
                WindowManager.LayoutParams params = window.getAttributes();
                // Sets a half-transparent backdrop behind the window, where 0 means no dimming and
                // 1 means fully black.
                params.dimAmount = 0.5f;
                window.setAttributes(params);
                // Full width and height, so the root view covers the screen and catches every tap.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
    }

    @Override
    protected void initView() {

    }

    @OnClick({cn.talrolor.justmi.R.id.root_view})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == cn.talrolor.justmi.R.id.root_view) {
            // The current step is read from which image is visible. The checks run in order one,
            // two, three, so if several are visible the earliest wins. If none is visible, a tap
            // does nothing except the analytics call.
            boolean isOneGuidanceVisible = mGuidanceOneIv.getVisibility() == View.VISIBLE;
            boolean isTwoGuidanceVisible = mGuidanceTwoIv.getVisibility() == View.VISIBLE;
            boolean isThreeGuidanceVisible = mGuidanceThreeIv.getVisibility() == View.VISIBLE;

            if (isOneGuidanceVisible) {
                mGuidanceOneIv.setVisibility(View.GONE);
                mGuidanceTwoIv.setVisibility(View.VISIBLE);
                mGuidanceThreeIv.setVisibility(View.GONE);
            } else if (isTwoGuidanceVisible) {
                mGuidanceOneIv.setVisibility(View.GONE);
                mGuidanceTwoIv.setVisibility(View.GONE);
                mGuidanceThreeIv.setVisibility(View.VISIBLE);
            } else if (isThreeGuidanceVisible) {
                // 已显示过新手引导
                SharePreferenceSetting.setAppHasOpened(true);
                // dismissAllowingStateLoss closes the dialog even if the host has already saved
                // its state; the dismissal may then not be restored later.
                dismissAllowingStateLoss();
            }
        } else {
            super.onClick(v);
        }
        // Runs for every click, including clicks passed on to super.onClick.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException on a second call, so it must run exactly once for
        // each binding made in onCreateView.
        unbinder.unbind();
    }
}
