/*
 * Binds GiftConsumeRecordFragment's date text, header, list and refresh layout from the inflated
 * view, and sends clicks on time_layout to the fragment's onClick. Every id must exist with the
 * expected type or the constructor throws. unbind clears the four fields and the click listener,
 * and a second call throws.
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

public class GiftConsumeRecordFragment_ViewBinding implements Unbinder {
  private GiftConsumeRecordFragment target;

  /**
   * Kept only so unbind can remove the click listener from time_layout.
   */
  private View mTimeLayoutView;

  public GiftConsumeRecordFragment_ViewBinding(final GiftConsumeRecordFragment target,
      View source) {
    this.target = target;

    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mHeaderLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'mHeaderLayout'", LinearLayout.class);
    // The recyclerView and smartRefreshLayout ids come from cn.talrolor.justmi.R, not com.dorredor.R.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // time_layout has no field in the fragment; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.time_layout, "method 'onClick'");
    mTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GiftConsumeRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw instead of running again.
    this.target = null;

    target.mTimeTv = null;
    target.mHeaderLayout = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    mTimeLayoutView.setOnClickListener(null);
    mTimeLayoutView = null;
  }
}
