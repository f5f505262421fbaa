/*
 * Binds the success dialog's name text, SVGA icon and confirm image, and routes confirm clicks to
 * the fragment's onClick through a debouncing listener. unbind clears those fields and the
 * listener, and it throws if called a second time.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.views.GradientColorTextView;
import com.opensource.svgaplayer.SVGAImageView;

public class BuyNobleSuccessDIalogFragment_ViewBinding implements Unbinder {
    private BuyNobleSuccessDIalogFragment target;

    /**
     * Kept so unbind can remove the confirm listener after the target's field is cleared.
     */
    private View viewConfirmIv;

    public BuyNobleSuccessDIalogFragment_ViewBinding(final BuyNobleSuccessDIalogFragment target,
                                                     View source) {
        this.target = target;

        // Required lookups throw when the id is missing or the view has another type. The layout
        // must therefore hold a GradientColorTextView and an SVGAImageView at these ids.
        target.mNobleNameTv = Utils.findRequiredViewAsType(source, R.id.noble_name_tv, "field 'mNobleNameTv'", GradientColorTextView.class);
        target.mNobleIconIv = Utils.findRequiredViewAsType(source, R.id.noble_icon_iv, "field 'mNobleIconIv'", SVGAImageView.class);
        View view = Utils.findRequiredView(source, R.id.confirm_iv, "field 'mConfirmIv' and method 'onClick'");
        target.mConfirmIv = Utils.castView(view, R.id.confirm_iv, "field 'mConfirmIv'", ImageView.class);
        viewConfirmIv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BuyNobleSuccessDIalogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first marks the binding as cleared, so a repeated call fails at
        // the check above.
        this.target = null;

        target.mNobleNameTv = null;
        target.mNobleIconIv = null;
        target.mConfirmIv = null;

        viewConfirmIv.setOnClickListener(null);
        viewConfirmIv = null;
    }
}
