/*
 * Binds the gold dialog's amount text and SVGA image view from its root view and sends clicks on
 * i_know_tv to the fragment's onClick; unbind reverses this and throws if called twice.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;
import com.opensource.svgaplayer.SVGAImageView;

public class GoldGiftReturnDialogFragment_ViewBinding implements Unbinder {
    private GoldGiftReturnDialogFragment target;

    private View iKnowTvView;

    public GoldGiftReturnDialogFragment_ViewBinding(GoldGiftReturnDialogFragment target, View source) {
        this.target = target;

        target.mGoldTv = Utils.findRequiredViewAsType(source, R.id.gold_tv, "field 'mGoldTv'", NumberStyleTextView.class);
        target.mSvgaImageView = Utils.findRequiredViewAsType(source, R.id.svgaImageView, "field 'mSvgaImageView'", SVGAImageView.class);
        View view;
        // The button is looked up but stored in no fragment field, since the fragment declares
        // none; this binding keeps the view only so unbind can detach its listener.
        view = Utils.findRequiredView(source, R.id.i_know_tv, "method 'onClick'");
        iKnowTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoldGiftReturnDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGoldTv = null;
        // Nulling mSvgaImageView here is what the fragment's decode callback checks before it
        // touches the view.
        target.mSvgaImageView = null;

        iKnowTvView.setOnClickListener(null);
        iKnowTvView = null;
    }
}
