/*
 * Binds views for LiveCategorySportsFragment, in the style ButterKnife generates. The constructor
 * finds the close icon, the recycler view and the finish button in source, assigns them to the
 * fragment's fields, and routes taps on both buttons to the fragment's single onClick through
 * debouncing listeners. unbind nulls the fields, removes both click listeners and drops the
 * target, so calling it a second time throws IllegalStateException.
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

public class LiveCategorySportsFragment_ViewBinding implements Unbinder {
  private LiveCategorySportsFragment target;

  private View closeIvView;

  private View finishTvView;

  public LiveCategorySportsFragment_ViewBinding(LiveCategorySportsFragment target, View source) {
    this.target = target;

    View view;
    // Any missing required view makes the lookup throw, with the field and method named in the
    // message.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // finish_tv is looked up with the com.dorredor R class while close_iv and recyclerView use the
    // app R class, the same split as the fragment's annotations.
    view = Utils.findRequiredView(source, com.dorredor.R.id.finish_tv, "field 'mFinishTv' and method 'onClick'");
    target.mFinishTv = Utils.castView(view, com.dorredor.R.id.finish_tv, "field 'mFinishTv'", TextView.class);
    finishTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveCategorySportsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIv = null;
    target.mRecyclerView = null;
    target.mFinishTv = null;

    // The stored view references let unbind remove listeners that still point at the fragment.
    closeIvView.setOnClickListener(null);
    closeIvView = null;
    finishTvView.setOnClickListener(null);
    finishTvView = null;
  }
}
