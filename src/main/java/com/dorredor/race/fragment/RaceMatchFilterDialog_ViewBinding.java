/*
 * Binds and releases the three views of RaceMatchFilterDialog. The constructor looks up each view
 * by id in the inflated layout and stores it in the dialog's field, and unbind nulls those fields.
 */
package com.dorredor.race.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class RaceMatchFilterDialog_ViewBinding implements Unbinder {
  private RaceMatchFilterDialog target;

  public RaceMatchFilterDialog_ViewBinding(RaceMatchFilterDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or its view is not of the
    // given class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCancleTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.cancle_tv, "field 'mCancleTv'", TextView.class);
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RaceMatchFilterDialog target = this.target;
    // A second unbind call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCancleTv = null;
    target.mConfirmTv = null;
  }
}
