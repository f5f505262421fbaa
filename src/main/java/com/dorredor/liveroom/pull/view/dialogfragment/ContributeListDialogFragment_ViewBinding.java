/*
 * Binder that finds the dialog's root LinearLayout in the inflated view, assigns it to root_view,
 * and nulls it again on unbind.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class ContributeListDialogFragment_ViewBinding implements Unbinder {
  private ContributeListDialogFragment target;

  public ContributeListDialogFragment_ViewBinding(ContributeListDialogFragment target,
      View source) {
    this.target = target;

    target.root_view = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'root_view'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContributeListDialogFragment target = this.target;
    // Unbinding twice throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_view = null;
  }
}
