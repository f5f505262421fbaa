/*
 * Binds the tip fragment's image and close button from its root view and routes close-button
 * clicks to the fragment's onClick; unbind undoes both. A missing id or a wrong view type makes
 * the constructor throw.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class EditRoomCoverTipDIalogFragment_ViewBinding implements Unbinder {
    private EditRoomCoverTipDIalogFragment target;

    private View closeIvView;

    public EditRoomCoverTipDIalogFragment_ViewBinding(EditRoomCoverTipDIalogFragment target, View source) {
        this.target = target;

        target.mTipIv = Utils.findRequiredViewAsType(source, R.id.tip_iv, "field 'mTipIv'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
        target.mCloseIv = Utils.castView(view, cn.talrolor.justmi.R.id.close_iv, "field 'mCloseIv'", ImageView.class);
        closeIvView = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap does not run
        // onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditRoomCoverTipDIalogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTipIv = null;
        target.mCloseIv = null;

        // Detaching the listener stops the anonymous class, which holds target, from keeping the
        // fragment reachable through the view.
        closeIvView.setOnClickListener(null);
        closeIvView = null;
    }
}
