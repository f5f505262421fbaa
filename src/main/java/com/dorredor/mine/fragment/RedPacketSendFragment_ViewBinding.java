/*
 * Binds RedPacketSendFragment's two total text views, its list and its refresh layout from the
 * root view, and clears them on unbind. Each lookup fails at bind time if the id is missing or the
 * view type is wrong. unbind nulls all four fields, which the fragment's response handler relies
 * on to ignore late results. A second call throws because the target is cleared first.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class RedPacketSendFragment_ViewBinding implements Unbinder {
  private RedPacketSendFragment target;

  @UiThread
  public RedPacketSendFragment_ViewBinding(RedPacketSendFragment target, View source) {
    this.target = target;

    target.mSendCountRmbTv = Utils.findRequiredViewAsType(source, R.id.send_count_rmb_tv, "field 'mSendCountRmbTv'", TextView.class);
    target.mSendCountTv = Utils.findRequiredViewAsType(source, R.id.send_count_tv, "field 'mSendCountTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPacketSendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields, so any later unbind stops at the check above.
    this.target = null;

    target.mSendCountRmbTv = null;
    target.mSendCountTv = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
