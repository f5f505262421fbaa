/*
 * Binds five views of RedPacketReceiveFragment (the list, the refresh layout and three total text
 * views) and releases them on unbind. Each lookup fails at bind time if the id is missing or the
 * view has the wrong type. unbind nulls every field on the fragment, which the fragment's response
 * handler tests through mReceiveCountRmbTv. unbind throws if called again after the target was
 * already cleared.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class RedPacketReceiveFragment_ViewBinding implements Unbinder {
  private RedPacketReceiveFragment target;

  @UiThread
  public RedPacketReceiveFragment_ViewBinding(RedPacketReceiveFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mReceiveCountRmbTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.receive_count_rmb_tv, "field 'mReceiveCountRmbTv'", TextView.class);
    target.mRedPacketCountTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.red_packet_count_tv, "field 'mRedPacketCountTv'", TextView.class);
    target.mBestCountTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.best_count_tv, "field 'mBestCountTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketReceiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind hit the exception above instead of nulling
    // the fields again.
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mReceiveCountRmbTv = null;
    target.mRedPacketCountTv = null;
    target.mBestCountTv = null;
  }
}
