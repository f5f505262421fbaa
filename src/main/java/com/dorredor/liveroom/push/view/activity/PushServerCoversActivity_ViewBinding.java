/*
 * Looks up PushServerCoversActivity's recycler view and refresh layout by id, casts them into its
 * fields, and nulls those fields again in unbind, which throws IllegalStateException if called a
 * second time.
 */
package com.dorredor.liveroom.push.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class PushServerCoversActivity_ViewBinding implements Unbinder {
  private PushServerCoversActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  public PushServerCoversActivity_ViewBinding(PushServerCoversActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushServerCoversActivity_ViewBinding(PushServerCoversActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target field is cleared before the views, so any repeated unbind call fails at the null
    // check.
    PushServerCoversActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
