/*
 * Points CashEarningsDetailActivity's view fields at views found by id, and clears them again. The
 * one-argument constructor searches the activity's decor view; the two-argument one searches any
 * root it is given. unbind nulls every field it set and may run only once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class CashEarningsDetailActivity_ViewBinding implements Unbinder {
  private CashEarningsDetailActivity target;

  public CashEarningsDetailActivity_ViewBinding(CashEarningsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashEarningsDetailActivity_ViewBinding(CashEarningsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is of another type,
    // so a layout without one of these views fails at bind time.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CashEarningsDetailActivity target = this.target;
    // The first call nulls target, so a second call ends here with an exception rather than
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
