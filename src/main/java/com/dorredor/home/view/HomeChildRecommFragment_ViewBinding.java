/*
 * Binds the list and refresh-layout views of a HomeChildRecommFragment from its root view in the
 * constructor, and clears both fields in unbind after dropping its own reference to the fragment.
 */
package com.dorredor.home.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class HomeChildRecommFragment_ViewBinding implements Unbinder {
  private HomeChildRecommFragment target;

  public HomeChildRecommFragment_ViewBinding(HomeChildRecommFragment target, View source) {
    this.target = target;

    target.mHomeLiveListview = Utils.findRequiredViewAsType(source, R.id.home_live_listview, "field 'mHomeLiveListview'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeChildRecommFragment target = this.target;
    // Releasing twice throws, because the first unbind set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeLiveListview = null;
    target.mSmartRefreshLayout = null;
  }
}
