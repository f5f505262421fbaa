/*
 * Looks up the required RecyclerView with id list under a root view, which is the window's decor
 * view by default, assigns it to the activity's field, and clears that field again on unbind.
 */
package com.dorredor.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;

public class ExpirePropActivity_ViewBinding implements Unbinder {
  private ExpirePropActivity target;

  public ExpirePropActivity_ViewBinding(ExpirePropActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpirePropActivity_ViewBinding(ExpirePropActivity target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpirePropActivity target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
  }
}
