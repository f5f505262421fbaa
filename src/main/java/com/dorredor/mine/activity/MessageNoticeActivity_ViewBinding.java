/*
 * Fills MessageNoticeActivity's view fields by looking each id up under a root view and checking
 * its type. It also gives the activity an Unbinder that clears those fields exactly once. The
 * constructor must run before any field is used, and unbind ends the binding.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class MessageNoticeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the binding as already cleared.
   */
  private MessageNoticeActivity target;

  public MessageNoticeActivity_ViewBinding(MessageNoticeActivity target) {
    // With no root given, the window's decor view is used, so the lookups search the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public MessageNoticeActivity_ViewBinding(MessageNoticeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name appears in that error. Ids come from both cn.talrolor.justmi.R and com.dorredor.R.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mAllSwith = Utils.findRequiredViewAsType(source, com.dorredor.R.id.all_swith, "field 'mAllSwith'", Switch.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewTitleTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.recyclerView_title_tv, "field 'mRecyclerViewTitleTv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MessageNoticeActivity target = this.target;
    // A second call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer keeps the activity alive.
    this.target = null;

    // Nulling the fields lets the activity's late callbacks see mSmartRefreshLayout as null and
    // stop early.
    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mAllSwith = null;
    target.mRecyclerView = null;
    target.mRecyclerViewTitleTv = null;
    target.mSmartRefreshLayout = null;
  }
}
