/*
 * Finds each view named by the activity's @BindView fields under a root view and assigns it to
 * that field. unbind reverses this by nulling the same fields. The one-argument constructor uses
 * the activity window's decor view as the root, so it must run after setContentView. A binding can
 * be unbound only once: the first call clears target, and a second call throws.
 */
package com.dorredor.task.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class ContributeDetailActivity_ViewBinding implements Unbinder {
  private ContributeDetailActivity target;

  public ContributeDetailActivity_ViewBinding(ContributeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContributeDetailActivity_ViewBinding(ContributeDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong type stops construction with
    // an exception naming the field, instead of leaving the field null.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContributeDetailActivity target = this.target;
    // Guards against a repeated unbind; target is cleared on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
