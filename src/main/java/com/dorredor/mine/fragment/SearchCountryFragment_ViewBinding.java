/*
 * Finds the search fragment's RecyclerView and no-result label in the inflated layout and assigns
 * them to its fields. unbind nulls both fields and drops the target, and a second unbind throws
 * IllegalStateException.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class SearchCountryFragment_ViewBinding implements Unbinder {
  private SearchCountryFragment target;

  @UiThread
  public SearchCountryFragment_ViewBinding(SearchCountryFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvNoResult = Utils.findRequiredViewAsType(source, com.dorredor.R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCountryFragment target = this.target;
    // The target is null after the first unbind, so calling it again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvNoResult = null;
  }
}
