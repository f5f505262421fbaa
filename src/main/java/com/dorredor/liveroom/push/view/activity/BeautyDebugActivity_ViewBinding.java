/*
 * Connects BeautyDebugActivity's bound fields and its onClick handler to the views under a given
 * root. The constructor finds each id and casts it to the field's type. For the six clickable ids
 * it also keeps the view in its own field and attaches a DebouncingOnClickListener that forwards
 * to target.onClick. unbind reverses all of this: it nulls the fields, detaches each listener and
 * drops the stored views. A second call to unbind throws.
 */
package com.dorredor.liveroom.push.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

/**
 * Description : 美颜调试界面
 */
public class BeautyDebugActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value means the binding has already
     * been released.
     */
    private BeautyDebugActivity target;

    /**
     * Each stored view lets unbind remove its listener. They are assigned in order: title back,
     * beauty, reversal, horizontal, vertical, share.
     */
    private View view7f0906b8;
    private View view7f0900c0;
    private View view7f090544;
    private View view7f090311;
    private View view7f0907a6;
    private View view7f0905fd;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     */
    public BeautyDebugActivity_ViewBinding(BeautyDebugActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws when an id is absent, and castView throws when the view is not of
     * the field's type. The string argument names the field and method for that error message.
     */
    public BeautyDebugActivity_ViewBinding(BeautyDebugActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'mTitleBackIv' and method 'onClick'");
        target.mTitleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'mTitleBackIv'", ImageView.class);
        view7f0906b8 = view;
        // The debouncing listener filters rapid repeat clicks before doClick forwards the view to
        // the activity's shared handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.beauty_iv, "field 'mBeautyIv' and method 'onClick'");
        target.mBeautyIv = Utils.castView(view, R.id.beauty_iv, "field 'mBeautyIv'", ImageView.class);
        view7f0900c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reversal_iv, "field 'mReversalIv' and method 'onClick'");
        target.mReversalIv = Utils.castView(view, R.id.reversal_iv, "field 'mReversalIv'", ImageView.class);
        view7f090544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.horizontal_layout, "field 'mHorizontalLayout' and method 'onClick'");
        target.mHorizontalLayout = Utils.castView(view, R.id.horizontal_layout, "field 'mHorizontalLayout'", FrameLayout.class);
        view7f090311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.vertical_layout, "field 'mVerticalLayout' and method 'onClick'");
        target.mVerticalLayout = Utils.castView(view, R.id.vertical_layout, "field 'mVerticalLayout'", FrameLayout.class);
        view7f0907a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // This id comes from cn.talrolor.justmi.R rather than com.dorredor.R. It is looked up and typed
        // only, with no listener.
        target.mBottomLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.share_layout, "field 'mShareLayout' and method 'onClick'");
        target.mShareLayout = Utils.castView(view, R.id.share_layout, "field 'mShareLayout'", LinearLayout.class);
        view7f0905fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * target is read into a local before the field is cleared, so a second call sees null and
     * throws.
     */
    @Override
    public void unbind() {
        BeautyDebugActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBackIv = null;
        target.mBeautyIv = null;
        target.mReversalIv = null;
        target.mHorizontalLayout = null;
        target.mVerticalLayout = null;
        // mBottomLayout is nulled along with the others even though it has no listener to detach.
        target.mBottomLayout = null;
        target.mShareLayout = null;

        // Listeners come off the stored views rather than the target's fields, which are already
        // null at this point.
        view7f0906b8.setOnClickListener(null);
        view7f0906b8 = null;
        view7f0900c0.setOnClickListener(null);
        view7f0900c0 = null;
        view7f090544.setOnClickListener(null);
        view7f090544 = null;
        view7f090311.setOnClickListener(null);
        view7f090311 = null;
        view7f0907a6.setOnClickListener(null);
        view7f0907a6 = null;
        view7f0905fd.setOnClickListener(null);
        view7f0905fd = null;
    }
}
