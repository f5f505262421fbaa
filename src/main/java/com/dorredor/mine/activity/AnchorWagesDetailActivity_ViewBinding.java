/*
 * Binds the title bar, list and refresh layout of AnchorWagesDetailActivity from a root view and
 * clears them in unbind(). Each lookup is required and typed, so a missing id or a wrong view
 * class stops construction with an error that names the field.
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

public class AnchorWagesDetailActivity_ViewBinding implements Unbinder {
  private AnchorWagesDetailActivity target;

  /**
   * Searches from the window's decor view, which must already hold the activity's content.
   */
  public AnchorWagesDetailActivity_ViewBinding(AnchorWagesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnchorWagesDetailActivity_ViewBinding(AnchorWagesDetailActivity target, View source) {
    this.target = target;

    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AnchorWagesDetailActivity target = this.target;
    // A second unbind() throws, because the first one sets target to null before touching the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    // The activity's stopLoadData checks this nulled refresh layout when a response comes in late.
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
  }
}
