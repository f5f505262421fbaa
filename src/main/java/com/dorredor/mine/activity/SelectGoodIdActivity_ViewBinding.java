/*
 * Wires SelectGoodIdActivity's views to its fields and sends taps on the commit view to the
 * activity's onClick, then undoes all of it in unbind. The one-argument constructor searches the
 * window's decor view, so it must run after the activity's content view is set. The click view is
 * held in its own field so unbind can still detach the listener after the activity's fields are
 * nulled. unbind works once; a second call throws.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

/**
 * Binds the views of SelectGoodIdActivity and its click handler; every view is required.
 */
public class SelectGoodIdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SelectGoodIdActivity target;

  /**
   * Kept apart from target.mCommitTv so the listener can still be cleared after that field is
   * nulled.
   */
  private View viewCommitTv;

  public SelectGoodIdActivity_ViewBinding(SelectGoodIdActivity target) {
    // Searches the whole window, so the layout must already be inflated or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  public SelectGoodIdActivity_ViewBinding(final SelectGoodIdActivity target, View source) {
    this.target = target;

    View view;
    target.mFigureIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.figure_iv, "field 'mFigureIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.name_tv, "field 'mNameTv'", TextView.class);
    target.mIdTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.id_tv, "field 'mIdTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.time_tv, "field 'mTimeTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Looked up as a plain View first so one reference serves the typed field, the listener and
    // viewCommitTv.
    view = Utils.findRequiredView(source, com.dorredor.R.id.commit_tv, "field 'mCommitTv' and method 'onClick'");
    target.mCommitTv = Utils.castView(view, com.dorredor.R.id.commit_tv, "field 'mCommitTv'", LinearLayout.class);
    viewCommitTv = view;
    // The debouncing listener drops a second tap in quick succession, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectGoodIdActivity target = this.target;
    // A second call fails here rather than on the null viewCommitTv further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFigureIv = null;
    target.mNameTv = null;
    target.mIdTv = null;
    target.mTimeTv = null;
    target.mRecyclerView = null;
    target.mCommitTv = null;

    // Removing the listener drops the view's reference back to the activity.
    viewCommitTv.setOnClickListener(null);
    viewCommitTv = null;
  }
}
