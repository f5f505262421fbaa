/*
 * Looks up the dialog's RecyclerView in the inflated layout and assigns it to the fragment's
 * field, then clears that reference again on unbind.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class RedPacketValidTimeDialogFragment_ViewBinding implements Unbinder {
  private RedPacketValidTimeDialogFragment target;

  public RedPacketValidTimeDialogFragment_ViewBinding(RedPacketValidTimeDialogFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so each binder can be released only
    // once.
    RedPacketValidTimeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
