/*
 * Binds LiveTypeDialogFragment's grid field and its close-icon click handler to the inflated
 * layout, and reverses both on unbind. The lookups are required and fail with a message naming the
 * field or method when the id is missing.
 */
package com.dorredor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveTypeDialogFragment_ViewBinding implements Unbinder {
  private LiveTypeDialogFragment target;

  /**
   * The close icon has no field in the fragment, so this reference is the only way unbind can
   * remove its listener.
   */
  private View closeIvView;

  public LiveTypeDialogFragment_ViewBinding(final LiveTypeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.close_iv, "method 'onClick'");
    closeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveTypeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The grid has no listener attached here, so clearing the field is all it needs.
    target.recyclerView = null;

    closeIvView.setOnClickListener(null);
    closeIvView = null;
  }
}
