/*
 * Binds the views of a withdraw record screen onto the activity's fields and clears them again.
 * Each lookup must find a view of the given type, or it throws with the field name in the message.
 * A binding can be unbound only once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class WithdrawRecordActivity_ViewBinding implements Unbinder {
    private WithdrawRecordActivity target;

    public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target) {
        // Uses the whole window as the search root, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawRecordActivity_ViewBinding(WithdrawRecordActivity target, View source) {
        this.target = target;

        target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
        target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawRecordActivity target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views after unbind.
        target.mTitleBack = null;
        target.mTitleContent = null;
        target.mTitleView = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
    }
}
