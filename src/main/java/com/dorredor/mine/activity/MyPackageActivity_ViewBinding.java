/*
 * Connects MyPackageActivity's view fields to its layout and wires clicks on the buy-box row to
 * the activity's onClick. Lookups start from the window's decor view or from a given root, by id
 * and expected type. Clicks pass through ButterKnife's DebouncingOnClickListener, which drops a
 * click that follows another too closely. unbind nulls each field, removes the click listener and
 * throws if called a second time.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class MyPackageActivity_ViewBinding implements Unbinder {
    private MyPackageActivity target;

    /**
     * Kept so that unbind can remove the click listener it set on this view.
     */
    private View view2131296517;

    public MyPackageActivity_ViewBinding(MyPackageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyPackageActivity_ViewBinding(final MyPackageActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'mTitleContent'", TextView.class);
        target.mTitleBack = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // One lookup feeds both the field, after a checked cast, and the click listener.
        view = Utils.findRequiredView(source, R.id.buy_box_layout, "field 'mBuyBoxLayout' and method 'onClick'");
        target.mBuyBoxLayout = Utils.castView(view, R.id.buy_box_layout, "field 'mBuyBoxLayout'", LinearLayout.class);
        view2131296517 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MyPackageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleContent = null;
        target.mTitleBack = null;
        target.mTitleView = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.mBuyBoxLayout = null;

        // Removing the listener stops the view from holding the anonymous listener, which refers
        // to the activity.
        view2131296517.setOnClickListener(null);
        view2131296517 = null;
    }
}
