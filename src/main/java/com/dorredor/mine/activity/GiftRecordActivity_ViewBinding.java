/*
 * Looks up the gift record layout's views into GiftRecordActivity's fields and sends debounced
 * clicks on the date view to the activity's onClick, which opens the date picker. unbind nulls
 * those fields and detaches the listener, and it throws if called a second time.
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

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class GiftRecordActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value means the bindings were already released.
     */
    private GiftRecordActivity target;

    /**
     * Kept so unbind can still detach the click listener after the activity's mTimeTv has been set
     * to null.
     */
    private View timeTvView;

    public GiftRecordActivity_ViewBinding(GiftRecordActivity target) {
        // Searches from the window's decor view, so the content view must already be set on the
        // activity.
        this(target, target.getWindow().getDecorView());
    }

    public GiftRecordActivity_ViewBinding(final GiftRecordActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type fails here with a message naming the field, so
        // the layout must contain each of these views.
        target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
        target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mHeaderLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.header_layout, "field 'mHeaderLayout'", LinearLayout.class);
        target.tip_tv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.tip_tv, "field 'tip_tv'", TextView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);

        // The date view is both bound to a field and given a click listener, so a failed lookup is
        // reported against both.
        View view_time_tv = Utils.findRequiredView(source, com.dorredor.R.id.time_tv, "field 'mTimeTv' and method 'onClick'");
        target.mTimeTv = Utils.castView(view_time_tv, com.dorredor.R.id.time_tv, "field 'mTimeTv'", TextView.class);
        timeTvView = view_time_tv;
        // The debouncing listener lets a quick double tap reach onClick only once, so the picker
        // is not opened twice.
        view_time_tv.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onClick(source);
            }
        });
    }

    @Override
    public void unbind() {
        GiftRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes a repeat unbind throw instead of acting on fields that
        // are already cleared.
        this.target = null;

        target.mTitleBack = null;
        target.mTitleContent = null;
        target.mTitleView = null;
        target.mRecyclerView = null;
        target.mHeaderLayout = null;
        target.tip_tv = null;
        target.mSmartRefreshLayout = null;
        target.mTimeTv = null;

        // The activity's field is already null here, so this saved reference is the only way left
        // to remove the listener.
        timeTvView.setOnClickListener(null);
        timeTvView = null;
    }
}
