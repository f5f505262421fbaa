/*
 * Binds mDataRankView from the inflated root by id, throwing if the view is missing or has the
 * wrong type, and clears it on unbind; a second unbind throws IllegalStateException.
 */
package com.dorredor.flutter;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;

public class DataRankFragment_ViewBinding implements Unbinder {
  private DataRankFragment target;

  public DataRankFragment_ViewBinding(DataRankFragment target, View source) {
    this.target = target;

    target.mDataRankView = Utils.findRequiredViewAsType(source, R.id.data_rank_view, "field 'mDataRankView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DataRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataRankView = null;
  }
}
