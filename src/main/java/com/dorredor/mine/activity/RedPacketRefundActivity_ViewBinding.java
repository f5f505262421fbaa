/*
 * Fills RedPacketRefundActivity's view fields from its layout by id and clears them again on
 * unbind; it attaches no listeners.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class RedPacketRefundActivity_ViewBinding implements Unbinder {
  private RedPacketRefundActivity target;

  @UiThread
  public RedPacketRefundActivity_ViewBinding(RedPacketRefundActivity target) {
    // Searches from the window's decor view, covering all the content the activity set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPacketRefundActivity_ViewBinding(RedPacketRefundActivity target, View source) {
    this.target = target;

    // Each lookup fails at bind time, naming the field, if the id is absent or the view is not the
    // declared type. mTitleContent and mTitleView take their ids from a different R class than the
    // rest.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketRefundActivity target = this.target;
    // Nulling target first makes a second unbind throw here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, these fields are null, which is why the activity checks mSmartRefreshLayout for
    // null before using it.
    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
