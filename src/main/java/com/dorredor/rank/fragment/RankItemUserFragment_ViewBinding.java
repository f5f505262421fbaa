/*
 * Binds RankItemUserFragment's mRecyclerView from the inflated view and clears it on unbind;
 * ButterKnife.bind in that fragment creates this binder and returns it as the Unbinder.
 */
package com.dorredor.rank.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class RankItemUserFragment_ViewBinding implements Unbinder {
  private RankItemUserFragment target;

  public RankItemUserFragment_ViewBinding(RankItemUserFragment target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankItemUserFragment target = this.target;
    // target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
