package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

/**
 * Binds the dialog's views by id. Each lookup throws at bind time if the id is missing or the view
 * has another type, so the fields are never left null.
 */
public class RechargeGoldSuccessDialogFragment_ViewBinding implements Unbinder {
  private RechargeGoldSuccessDialogFragment target;

  @UiThread
  public RechargeGoldSuccessDialogFragment_ViewBinding(
      RechargeGoldSuccessDialogFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, com.dorredor.R.id.confirm, "field 'mConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeGoldSuccessDialogFragment target = this.target;
    // Unbinding only works once. A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mConfirm = null;
  }
}
