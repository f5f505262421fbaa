/*
 * Binds four views from a root view into fields of a HomeChildListFragment and releases them
 * again. The constructor looks up each id in the source view and casts it to the field's type,
 * failing if the view is absent or of another type, and unbind nulls the same fields.
 */
package com.dorredor.home.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class HomeChildListFragment_ViewBinding implements Unbinder {
  private HomeChildListFragment target;

  public HomeChildListFragment_ViewBinding(HomeChildListFragment target, View source) {
    this.target = target;

    target.mHomeLiveListview = Utils.findRequiredViewAsType(source, R.id.home_live_listview, "field 'mHomeLiveListview'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.empty_layout, "field 'mEmptyLayout'", RelativeLayout.class);
    target.empty_tv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'empty_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeChildListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeLiveListview = null;
    target.mSmartRefreshLayout = null;
    target.mEmptyLayout = null;
    target.empty_tv = null;
  }
}
