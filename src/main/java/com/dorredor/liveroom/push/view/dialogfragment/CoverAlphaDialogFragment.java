/*
 * Shows a bottom sheet with a seek bar for a cover alpha value, starting from the value passed to
 * newInstance. Each change of the bar is reported to a callback listener as a Bundle and shown as
 * a whole number in a text view. The listener is the parent fragment if it implements the
 * callback, otherwise the host context.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.veldelor.grab.views.CenterSeekBar;

public class CoverAlphaDialogFragment extends BaseDialogFragment {

    private static final String KEY_ALPHA = "alpha";
    @BindView(R.id.alpha_seekbar)
    CenterSeekBar mAlphaSeekbar;
    @BindView(R.id.alpha_value_tv)
    TextView mAlphaValueTv;

    Unbinder unbinder;
    /**
     * Starting value for the seek bar; it stays 0 when no arguments are supplied.
     */
    private double alpha;
    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    /**
     * Sends each new value under the key "progress" with request code 0, then shows it truncated
     * to an int, so 37.8 is shown as "37".
     */
    private CenterSeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new CenterSeekBar.OnSeekBarChangeListener() {
        @Override
        public void onOnSeekBarValueChange(CenterSeekBar view, double newValue) {
            // Checks the view id so that changes from any other seek bar that reuses this listener
            // are ignored.
            if (view.getId() == R.id.alpha_seekbar) {
                if(mOnFragmentCallBackListener != null){
                    Bundle bundle = new Bundle();
                    bundle.putDouble("progress", newValue);
                    mOnFragmentCallBackListener.onFragmentCallBack(CoverAlphaDialogFragment.this, 0, bundle);
                }
                mAlphaValueTv.setText(String.valueOf((int)newValue));
            }
        }
    };

    /**
     * The starting alpha travels in the arguments Bundle and is read back in initView.
     */
    public static CoverAlphaDialogFragment newInstance(double alpha){
        Bundle bundle = new Bundle();
        bundle.putDouble(KEY_ALPHA, alpha);
        CoverAlphaDialogFragment coverAlphaDialogFragment = new CoverAlphaDialogFragment();
        coverAlphaDialogFragment.setArguments(bundle);
        return coverAlphaDialogFragment;
    }

    public CoverAlphaDialogFragment() {
        alpha = 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Picks the parent fragment first and falls back to the context; if neither implements the
        // callback, the listener stays null and changes only update the label.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(com.dorredor.R.layout.editor_cover_alpha_view_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if(dialog != null){
            Window window = dialog.getWindow();
            if(null != window){
                // Slides up from the bottom at full width and with no dimming, so the content
                // behind stays visible while the value changes.
                window.setWindowAnimations(com.dorredor.R.style.AppThemeSlideAnimation);
                window.setGravity(Gravity.BOTTOM);
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0.0f;
                window.setAttributes(params);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    protected void initView() {

        if (getArguments() != null) {
            alpha = getArguments().getDouble(KEY_ALPHA);
        }

        // The listener is attached only after the starting progress is set, so restoring the
        // starting value does not go through the listener and is not sent back to the caller.
        mAlphaSeekbar.setProgress(alpha);

        mAlphaSeekbar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != unbinder) {
            // The null check covers a fragment destroyed before its view was bound.
            unbinder.unbind();
        }
    }
}
