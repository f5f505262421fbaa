/*
 * Binds the recycler view and refresh layout of RedPacketGoldReceiveFragment from its root view,
 * and clears them again. The constructor fails if either view is missing from the layout. unbind
 * nulls both fields on the fragment; the fragment's async callbacks check these to skip work after
 * the view is gone. A second unbind throws because the target reference is cleared on the first
 * call.
 */
package com.dorredor.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class RedPacketGoldReceiveFragment_ViewBinding implements Unbinder {
  private RedPacketGoldReceiveFragment target;

  @UiThread
  public RedPacketGoldReceiveFragment_ViewBinding(RedPacketGoldReceiveFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketGoldReceiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
