/*
 * Binds the RecyclerView of a GiftsItemFragment layout to the fragment's mRecyclerView field,
 * requiring that view to exist. unbind clears the field and throws if it is called a second time.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class GiftsItemFragment_ViewBinding implements Unbinder {
  private GiftsItemFragment target;

  public GiftsItemFragment_ViewBinding(GiftsItemFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GiftsItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
