/*
 * Finds the fragment's RecyclerView by id when binding and nulls it on unbind. unbind works only
 * once, and a second call throws IllegalStateException.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class HorizontalGameCenterDialogFragment_ViewBinding implements Unbinder {
  private HorizontalGameCenterDialogFragment target;

  public HorizontalGameCenterDialogFragment_ViewBinding(HorizontalGameCenterDialogFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the view or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HorizontalGameCenterDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
