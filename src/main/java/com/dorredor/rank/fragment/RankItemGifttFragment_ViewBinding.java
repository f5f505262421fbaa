/*
 * Generated ButterKnife binding for the fragment: the constructor looks up the recyclerView in the
 * source view and stores it in the fragment's field, and unbind nulls that field and drops the
 * target.
 */
package com.dorredor.rank.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class RankItemGifttFragment_ViewBinding implements Unbinder {
  private RankItemGifttFragment target;

  public RankItemGifttFragment_ViewBinding(RankItemGifttFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankItemGifttFragment target = this.target;
    // The binding is single use: a second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
