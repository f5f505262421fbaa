/*
 * Attaches CoverEditTxtActivity's fields and click handler to its views. close_iv and save_iv get
 * debounced listeners that forward to target.onClick, and both views are kept so the listeners can
 * be removed later. The other five views are only looked up and cast. unbind nulls all seven
 * fields and removes the two listeners, and calling it twice throws.
 */
package com.dorredor.liveroom.push.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

public class CoverEditTxtActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which is what makes a repeat call throw.
     */
    private CoverEditTxtActivity target;

    /**
     * Held only so unbind can detach the close and save listeners.
     */
    private View view7f090159;
    private View view7f09057c;

    /**
     * Looks views up in the decor view, so the activity's content view must already be set.
     */
    public CoverEditTxtActivity_ViewBinding(CoverEditTxtActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CoverEditTxtActivity_ViewBinding(CoverEditTxtActivity target, View source) {
        this.target = target;

        View view;
        // close_iv resolves from cn.talrolor.justmi.R and save_iv from com.dorredor.R. Both must exist in
        // the layout set in onCreate, or this throws.
        view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
        target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
        view7f090159 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dorredor.R.id.save_iv, "field 'mSaveIv' and method 'onClick'");
        target.mSaveIv = Utils.castView(view, com.dorredor.R.id.save_iv, "field 'mSaveIv'", ImageView.class);
        view7f09057c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType finds and casts in one step, and throws if the id is missing or
        // the view has another type. mCoverEditorTxtView must be a CoverEditorTxtView from this
        // same package.
        target.mTitleLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.title_layout, "field 'mTitleLayout'", RelativeLayout.class);
        target.mCoverEditorTxtView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.coverEditorTxtView, "field 'mCoverEditorTxtView'", CoverEditorTxtView.class);
        target.mTextTemplateRecycleview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.text_template_recycleview, "field 'mTextTemplateRecycleview'", RecyclerView.class);
        target.mPanelRootLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.panel_root_layout, "field 'mPanelRootLayout'", KPSwitchPanelFrameLayout.class);
        target.mKPSwitchRootLinearLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.KPSwitchRootLinearLayout, "field 'mKPSwitchRootLinearLayout'", KPSwitchRootLinearLayout.class);
    }

    @Override
    public void unbind() {
        CoverEditTxtActivity target = this.target;
        // The local copy lets the field be cleared first, so a repeated call throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCloseIv = null;
        target.mSaveIv = null;
        target.mTitleLayout = null;
        target.mCoverEditorTxtView = null;
        target.mTextTemplateRecycleview = null;
        target.mPanelRootLayout = null;
        target.mKPSwitchRootLinearLayout = null;

        // Listeners are removed through the stored views, since the target's fields were nulled
        // just above.
        view7f090159.setOnClickListener(null);
        view7f090159 = null;
        view7f09057c.setOnClickListener(null);
        view7f09057c = null;
    }
}
