/*
 * Binds RedPacketWithdrawRecordActivity's refresh layout and recycler view in the way
 * ButterKnife's generated bindings do. The lookups use cn.talrolor.justmi.R ids and fail if either
 * view is missing, and unbind clears both fields.
 */
package com.dorredor.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class RedPacketWithdrawRecordActivity_ViewBinding implements Unbinder {
    private RedPacketWithdrawRecordActivity target;

    @UiThread
    public RedPacketWithdrawRecordActivity_ViewBinding(RedPacketWithdrawRecordActivity target) {
        // Uses the decor view as the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketWithdrawRecordActivity_ViewBinding(RedPacketWithdrawRecordActivity target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketWithdrawRecordActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
