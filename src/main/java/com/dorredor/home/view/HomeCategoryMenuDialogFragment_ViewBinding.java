/*
 * Binds the category dialog's recycler view and close icon from an inflated view and later clears
 * them. The constructor throws if either id is missing or has the wrong type. unbind nulls both
 * fields and throws if it is called a second time.
 */
package com.dorredor.home.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class HomeCategoryMenuDialogFragment_ViewBinding implements Unbinder {
  private HomeCategoryMenuDialogFragment target;

  public HomeCategoryMenuDialogFragment_ViewBinding(HomeCategoryMenuDialogFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mCloseIv = Utils.findRequiredViewAsType(source, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeCategoryMenuDialogFragment target = this.target;
    // Clearing target first is what lets a repeated unbind be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mCloseIv = null;
  }
}
