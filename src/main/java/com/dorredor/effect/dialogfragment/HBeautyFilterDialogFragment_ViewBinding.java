/*
 * Binds the beauty and filter dialog's views for ButterKnife. The constructor looks up each
 * required view by id, assigns it to the fragment's field, and routes clicks on reset_tv,
 * beauty_layout and filter_layout to the fragment's onClick. unbind reverses this by nulling the
 * fields and detaching the three listeners, and it may run only once per binding.
 */
package com.dorredor.effect.dialogfragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.jaygoo.widget.VerticalRangeSeekBar;

public class HBeautyFilterDialogFragment_ViewBinding implements Unbinder {

    private HBeautyFilterDialogFragment target;
    private View resetTvView;
    /**
     * The clickable views are kept here so unbind can detach their listeners after the fragment's
     * fields are nulled.
     */
    private View beautyLayoutView;
    private View filterLayoutView;

    public HBeautyFilterDialogFragment_ViewBinding(final HBeautyFilterDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has a different type. The
        // quoted text names the field in that error message.
        target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'mSeekbar'", VerticalRangeSeekBar.class);
        view = Utils.findRequiredView(source, R.id.reset_tv, "field 'mResetTv' and method 'onClick'");
        target.mResetTv = Utils.castView(view, R.id.reset_tv, "field 'mResetTv'", TextView.class);
        resetTvView = view;
        // DebouncingOnClickListener drops clicks that follow too closely after an accepted one, so
        // a rapid double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.current_layout, "field 'mFrameLayout'", FrameLayout.class);
        target.mBeautyIndicator = Utils.findRequiredView(source, R.id.beauty_indicator, "field 'mBeautyIndicator'");
        target.mBeautyTv = Utils.findRequiredViewAsType(source, R.id.beauty_tv, "field 'mBeautyTv'", CheckedTextView.class);
        target.mFilterIndicator = Utils.findRequiredView(source, R.id.filter_indicator, "field 'mFilterIndicator'");
        target.mFilterTv = Utils.findRequiredViewAsType(source, R.id.filter_tv, "field 'mFilterTv'", CheckedTextView.class);

        view = Utils.findRequiredView(source, R.id.beauty_layout, "method 'onClick'");
        beautyLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });

        view = Utils.findRequiredView(source, R.id.filter_layout, "method 'onClick'");
        filterLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        HBeautyFilterDialogFragment target = this.target;
        // A null target marks a binding that is already cleared, so a second unbind fails at once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mSeekbar = null;
        target.mResetTv = null;
        target.mFrameLayout = null;
        target.mBeautyIndicator = null;
        target.mBeautyTv = null;
        target.mFilterIndicator = null;
        target.mFilterTv = null;

        resetTvView.setOnClickListener(null);
        resetTvView = null;
        beautyLayoutView.setOnClickListener(null);
        beautyLayoutView = null;
        filterLayoutView.setOnClickListener(null);
        filterLayoutView = null;
    }
}
