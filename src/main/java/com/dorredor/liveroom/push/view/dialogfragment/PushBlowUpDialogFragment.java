/*
 * Shows a slider dialog with no dimming behind it. Vertical mode slides it up from the bottom;
 * otherwise it is a 350dp-wide, full-height panel entering from the right. newInstance stores the
 * orientation and a starting distance in the arguments, and initView reads them back and sets the
 * slider to that distance. Each progress change is forwarded, when a listener was found in
 * onAttach, as a Bundle under key "progress" with code 0. The close icon dismisses the dialog, and
 * views bound in onCreateView are released in onDestroyView.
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
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PushBlowUpDialogFragment extends BaseDialogFragment {
    private static final String ISVERTICAL_KEY = "isVertical";
    private static final String DISTANCE_KEY = "distance";
    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    Unbinder unbinder;
    @BindView(com.dorredor.R.id.seekbar)
    SeekBar mSeekbar;
    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    private boolean isVertical;

    /**
     * Defaults to 0 when no arguments exist; otherwise it is copied from DISTANCE_KEY and used as
     * the slider's starting progress.
     */
    private int mDistance = 0;

    public static PushBlowUpDialogFragment newInstance(boolean isVertical, int distance) {
        Bundle args = new Bundle();
        args.putBoolean(ISVERTICAL_KEY, isVertical);
        args.putInt(DISTANCE_KEY, distance);
        PushBlowUpDialogFragment fragment = new PushBlowUpDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment requires setStyle before the dialog is created, which is why it is called
        // here rather than in onStart.
        setStyle(STYLE_NORMAL, com.dorredor.R.style.liveRoomDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(com.dorredor.R.layout.dialog_fragment_pust_blow_up_layout, inflater, container, savedInstanceState);
        // Binding fills mCloseIv and mSeekbar from the inflated view; the returned unbinder is
        // kept so onDestroyView can clear them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A parent fragment that implements the callback takes precedence over the host. If
        // neither implements it, the cast fails, the stack trace is printed and the listener stays
        // null, so slider changes go unreported.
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
                // The vertical flag picks both the entry animation and the edge: a bottom sheet
                // when true, a right-hand panel when false.
                window.setWindowAnimations(isVertical ? com.dorredor.R.style.AppThemeSlideAnimation : com.dorredor.R.style.AppThemeSlideRightAnimation);
                window.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                //去除背景黑色阴影
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.dimAmount = 0f;
                window.setAttributes(layoutParams);
                // Vertical mode uses full width with height wrapping the content. Otherwise the
                // window goes full screen, with a fixed 350dp width converted to pixels for the
                // device density and full height.
                if (isVertical) {
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    window.setLayout(ScreenSizeUtil.dp2Px(getContext(), 350f), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            this.isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
            this.mDistance = getArguments().getInt(DISTANCE_KEY);
            // Progress is set before the listener below is attached, so this starting value is not
            // reported back to the callback.
            mSeekbar.setProgress(mDistance);
        }
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is not checked, so both drags and programmatic changes are reported;
                // the receiver reads the value under key "progress".
                if (mOnFragmentCallBackListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("progress", progress);
                    mOnFragmentCallBackListener.onFragmentCallBack(PushBlowUpDialogFragment.this, 0, bundle);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Reports the end of a drag to the analytics SDK as a view click.
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
    }

    @Override
    @OnClick(R.id.close_iv)
    public void onClick(View v) {
        // Only the close icon is bound to this method. Any other id falls back to the base
        // handler, and the analytics call runs for both branches. dismissAllowingStateLoss avoids
        // the exception a plain dismiss throws after state has been saved.
        if (v.getId() == R.id.close_iv) {
            dismissAllowingStateLoss();
        } else {
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; unbinding a second time would throw.
        unbinder.unbind();
    }
}
