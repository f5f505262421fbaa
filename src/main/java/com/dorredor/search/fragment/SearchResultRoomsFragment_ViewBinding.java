/*
 * ButterKnife-style binder for SearchResultRoomsFragment. The constructor looks up each bound id
 * under the root view and assigns it to the fragment field, with the field name in the failure
 * message. unbind sets those fields back to null and drops the target, so it may run once per
 * binding.
 */
package com.dorredor.search.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class SearchResultRoomsFragment_ViewBinding implements Unbinder {
  private SearchResultRoomsFragment target;

  public SearchResultRoomsFragment_ViewBinding(SearchResultRoomsFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.empty_layout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'empty_layout'", RelativeLayout.class);
    // These ids come from com.dorredor.R, and the ids above come from the app's R class.
    target.mEmptyIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.empty_iv, "field 'mEmptyIv'", ImageView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
    target.mEmptyGotoTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.empty_goto_tv, "field 'mEmptyGotoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultRoomsFragment target = this.target;
    // Clearing twice is refused rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.empty_layout = null;
    target.mEmptyIv = null;
    target.mEmptyTv = null;
    target.mEmptyGotoTv = null;
  }
}
