/*
 * Binds the activity's view fields to views found under a source view. Clicks on the back, cover
 * and save views are routed to the activity's onClick through debouncing listeners. unbind
 * reverses all of it.
 */
package com.dorredor.liveroom.push.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class CoverSettingActivity_ViewBinding implements Unbinder {
    private CoverSettingActivity target;

    /**
     * These three views are kept so unbind can remove their click listeners.
     */
    private View titleBackView;
    private View coverLayoutView;
    private View saveTvView;

    public CoverSettingActivity_ViewBinding(CoverSettingActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public CoverSettingActivity_ViewBinding(CoverSettingActivity target, View source) {
        this.target = target;

        // findRequiredView and castView throw if the view is missing or has the wrong type, and
        // the quoted text names the field in that error.
        target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack' and method 'onClick'");
        target.mTitleBack = Utils.castView(view, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack'", ImageView.class);
        titleBackView = view;
        // The debouncing listener suppresses rapid repeat clicks before passing the view to
        // target.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mDefaultAddLayout = Utils.findRequiredViewAsType(source, R.id.default_add_layout, "field 'mDefaultAddLayout'", FrameLayout.class);
        target.mCoverIv = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.cover_iv, "field 'mCoverIv'", ImageView.class);
        view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.cover_layout, "field 'mCoverLayout' and method 'onClick'");
        target.mCoverLayout = Utils.castView(view, cn.talrolor.justmi.R.id.cover_layout, "field 'mCoverLayout'", FrameLayout.class);
        coverLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_tv, "field 'mSaveTv' and method 'onClick'");
        target.mSaveTv = Utils.castView(view, R.id.save_tv, "field 'mSaveTv'", TextView.class);
        saveTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRecordBgIv = Utils.findRequiredViewAsType(source, R.id.record_bg_iv, "field 'mRecordBgIv'", ImageView.class);
    }

    @Override
    public void unbind() {
        CoverSettingActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_layout = null;
        target.mTitleBack = null;
        target.mTitleTv = null;
        target.mDefaultAddLayout = null;
        target.mCoverIv = null;
        target.mCoverLayout = null;
        target.mSaveTv = null;
        target.mRecordBgIv = null;

        // Removing the listeners drops the views' references to the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        coverLayoutView.setOnClickListener(null);
        coverLayoutView = null;
        saveTvView.setOnClickListener(null);
        saveTvView = null;
    }
}
