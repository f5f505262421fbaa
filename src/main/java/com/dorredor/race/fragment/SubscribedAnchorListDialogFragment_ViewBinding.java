/*
 * Binds the dialog's single RecyclerView by id from the inflated layout and releases it in unbind.
 * unbind may run only once; a second call throws.
 */
package com.dorredor.race.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class SubscribedAnchorListDialogFragment_ViewBinding implements Unbinder {
  private SubscribedAnchorListDialogFragment target;

  public SubscribedAnchorListDialogFragment_ViewBinding(SubscribedAnchorListDialogFragment target,
      View source) {
    this.target = target;

    // Fails if the layout has no view with this id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubscribedAnchorListDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
