/*
 * Shows the seek bar for the cover's blur radius and reports each change to a listener.
 * newInstance stores the starting blur in the arguments. initView puts that value into the seek
 * bar and label, and only then attaches the change listener. After that, every progress change
 * updates the label and, when onAttach found a listener, sends it a bundle with request code 0.
 * onStart turns the dialog window into a full-width, undimmed panel pinned to the bottom with a
 * slide animation.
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
import android.widget.SeekBar;
import android.widget.TextView;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;

/**
 * Bottom sheet with a seek bar for the cover's blur radius; every change is reported to the
 * listener as the int "progress".
 */
public class CoverBlurDialogFragment extends BaseDialogFragment {

    /**
     * Arguments key for the starting blur, written by newInstance and read once in initView.
     */
    private static final String KEY_BLUR = "blur";

    /**
     * Set in onCreateView; initView needs it before it can set the starting progress.
     */
    private SeekBar mBlurSeekbar;
    private TextView mBlurValueTv;
    /**
     * Stays null when neither the parent fragment nor the host context implements the interface;
     * changes then only update the label.
     */
    private OnFragmentCallBackListener mOnFragmentCallBackListener;

    /**
     * Kept in a field so initView can attach it after the starting progress is set; the touch
     * start and stop callbacks do nothing.
     */
    private final SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Each call builds a new bundle, so the receiver sees one value per change, for
            // example 12 then 13 while dragging.
            if (mOnFragmentCallBackListener != null) {
                Bundle bundle = new Bundle();
                bundle.putInt("progress", progress);
                // Request code 0 is the only code this fragment sends; the receiver reads the
                // value under "progress".
                mOnFragmentCallBackListener.onFragmentCallBack(CoverBlurDialogFragment.this, 0, bundle);
            }
            // The label follows every change, from a drag or from code, whether or not a listener
            // exists.
            mBlurValueTv.setText(String.valueOf(progress));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    /**
     * The value is kept in the arguments rather than a field, so it survives the system
     * re-creating the fragment with its no-argument constructor.
     */
    public static CoverBlurDialogFragment newInstance(int blur) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_BLUR, blur);
        CoverBlurDialogFragment coverBlurDialogFragment = new CoverBlurDialogFragment();
        coverBlurDialogFragment.setArguments(bundle);
        return coverBlurDialogFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment wins over the host, so a dialog shown from a nested fragment reports
        // to that fragment and not to the activity.
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else if (context instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(com.dorredor.R.layout.editor_cover_blur_view_layout, inflater, container, savedInstanceState);
        mBlurSeekbar = rootView.findViewById(R.id.blur_seekbar);
        mBlurValueTv = rootView.findViewById(R.id.blur_value_tv);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() can be null, and so can the window, so the window is restyled only when both
        // exist.
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setWindowAnimations(com.dorredor.R.style.AppThemeSlideAnimation);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // A dim amount of 0 leaves the content behind the panel at full brightness.
            params.dimAmount = 0.0f;
            window.setAttributes(params);
            // Full width and wrap-content height, applied after the attributes, make a strip along
            // the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    protected void initView() {
        // With no arguments, or no blur key, the start is 0, because getInt also returns 0 for a
        // missing key.
        int blur = getArguments() != null ? getArguments().getInt(KEY_BLUR) : 0;
        // Set before the listener, so the starting value is not reported back.
        mBlurSeekbar.setProgress(blur);
        mBlurValueTv.setText(String.valueOf(blur));
        mBlurSeekbar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
    }
}
