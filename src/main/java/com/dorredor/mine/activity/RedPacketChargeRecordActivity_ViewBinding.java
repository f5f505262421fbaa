/*
 * Connects the recharge-record screen's refresh layout and list view to its fields, and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as the root, and
 * each lookup finds a view by id and casts it to the field's type. unbind may run only once per
 * instance.
 */
package com.dorredor.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class RedPacketChargeRecordActivity_ViewBinding implements Unbinder {
  private RedPacketChargeRecordActivity target;

  public RedPacketChargeRecordActivity_ViewBinding(RedPacketChargeRecordActivity target) {
    // Searches the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public RedPacketChargeRecordActivity_ViewBinding(RedPacketChargeRecordActivity target,
      View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RedPacketChargeRecordActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what the activity's null checks in its response handlers rely on.
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
