/*
 * Binds BindSportDialogFragment's views from the inflated layout and wires the back icon to its
 * onClick. unbind clears those references and the click listener again.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Created by ButterKnife.bind in the fragment's onCreateView and released through unbind in
 * onDestroyView.
 */
public class BindSportDialogFragment_ViewBinding implements Unbinder {
  private BindSportDialogFragment target;

  /**
   * Kept so unbind can detach the click listener from the back icon.
   */
  private View titleBackView;

  public BindSportDialogFragment_ViewBinding(BindSportDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a layout without the back icon fails
    // as soon as it is bound.
    view = Utils.findRequiredView(source, R.id.titleBack, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    titleBackView = view;
    // The debouncing listener ignores rapid repeat taps before calling the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleDividerView = Utils.findRequiredView(source, com.dorredor.R.id.title_divider_view, "field 'mTitleDividerView'");
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BindSportDialogFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleDividerView = null;
    target.mTitleView = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
