/*
 * Finds the fragment's time label, header layout, list and refresh layout in the given root view
 * and stores them in the fragment's fields. It also routes clicks on time_layout to the fragment's
 * onClick. The fields can be used only after construction. unbind clears both the fields and the
 * click listener, and may run only once.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class VipConsumeRecordFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value is how unbind tells that the
   * bindings were already cleared.
   */
  private VipConsumeRecordFragment target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View timeLayoutView;

  public VipConsumeRecordFragment_ViewBinding(final VipConsumeRecordFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'mHeaderLayout'", LinearLayout.class);
    // These two IDs come from cn.talrolor.justmi.R rather than com.dorredor.R, so the layout must define
    // them in that resource space.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.time_layout, "method 'onClick'");
    timeLayoutView = view;
    // The debouncing listener ignores quick repeat clicks, so a double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    VipConsumeRecordFragment target = this.target;
    // A second call to unbind lands here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeTv = null;
    target.mHeaderLayout = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the anonymous listener's hold on the fragment.
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
  }
}
