/*
 * Binds the dialog fragment's recycler view and confirm text view from a root view, and routes
 * clicks on the confirm view back to the fragment. The constructor fails if either view is
 * missing. It keeps the confirm view so that unbind can detach its listener. unbind clears the
 * fragment's fields and that listener, and a second call throws because the stored target is
 * nulled on the first.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class RechargeGoldSuccessDialogFragment_ViewBinding implements Unbinder {
  private RechargeGoldSuccessDialogFragment target;

  private View viewConfirm;

  @UiThread
  public RechargeGoldSuccessDialogFragment_ViewBinding(
      final RechargeGoldSuccessDialogFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, com.dorredor.R.id.confirm, "field 'mConfirm' and method 'onClick'");
    target.mConfirm = Utils.castView(view, com.dorredor.R.id.confirm, "field 'mConfirm'", TextView.class);
    viewConfirm = view;
    // The listener's doClick hands the clicked view to the fragment's onClick, so the fragment can
    // tell which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeGoldSuccessDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mConfirm = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
