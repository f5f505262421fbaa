/*
 * Binds a PCLiveDialogFragment to its inflated view by setting the download-address TextView
 * field. It also routes taps on the copy and close views to the fragment's onClick, and unbind
 * undoes both steps.
 */
package com.dorredor;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PCLiveDialogFragment_ViewBinding implements Unbinder {
  private PCLiveDialogFragment target;

  private View viewCopy;

  private View viewClose;

  public PCLiveDialogFragment_ViewBinding(final PCLiveDialogFragment target, View source) {
    this.target = target;

    View view;
    target.down_url_tv = Utils.findRequiredViewAsType(source, R.id.down_url_tv, "field 'down_url_tv'", TextView.class);
    // No fragment field is set for the copy and close views, so the binding keeps its own
    // references to clear their listeners later.
    view = Utils.findRequiredView(source, R.id.copy_tv, "method 'onClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.close_iv, "method 'onClick'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PCLiveDialogFragment target = this.target;
    // The first call nulls target, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.down_url_tv = null;

    viewCopy.setOnClickListener(null);
    viewCopy = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
