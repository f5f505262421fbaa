/*
 * Looks up the root_view FrameLayout in the given source view and stores it on the fragment's
 * mRootView. unbind clears that field again, and it can run only once per binding.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorredor.R;

/**
 * Binds the root that holds the match page's FlutterView; unbind clears it.
 */
public class HorizontalSportDataDialogFragment_ViewBinding implements Unbinder {
  private HorizontalSportDataDialogFragment target;

  public HorizontalSportDataDialogFragment_ViewBinding(HorizontalSportDataDialogFragment target, View source) {
    this.target = target;

    // If root_view is missing or is not a FrameLayout, this throws, and the field name appears in
    // the message.
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HorizontalSportDataDialogFragment target = this.target;
    // A second unbind hits this, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
  }
}
