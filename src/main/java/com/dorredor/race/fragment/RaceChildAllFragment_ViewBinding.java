/*
 * Looks up the fragment's bound views by id, casts them, assigns them to its fields, and sends
 * back_today_tv clicks to the fragment's onClick through a debouncing listener. unbind clears
 * those fields and that listener, and it can run only once.
 */
package com.dorredor.race.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.anthonyfdev.dropdownview.DropDownView;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class RaceChildAllFragment_ViewBinding implements Unbinder {
  private RaceChildAllFragment target;

  /**
   * Keeps the clicked view so unbind can remove its listener.
   */
  private View view7f0900a9;

  public RaceChildAllFragment_ViewBinding(final RaceChildAllFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, com.dorredor.R.id.back_today_tv, "field 'mBackTodayTv' and method 'onClick'");
    target.mBackTodayTv = Utils.castView(view, com.dorredor.R.id.back_today_tv, "field 'mBackTodayTv'", TextView.class);
    view7f0900a9 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mDropDownView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.drop_down_view, "field 'mDropDownView'", DropDownView.class);
  }

  @Override
  public void unbind() {
    RaceChildAllFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mBackTodayTv = null;
    target.mDropDownView = null;

    // Clearing the listener stops the view from calling the fragment after unbind.
    view7f0900a9.setOnClickListener(null);
    view7f0900a9 = null;
  }
}
