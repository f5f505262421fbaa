/*
 * Binds the slider dialog's close icon and seek bar to the fragment's fields and forwards
 * close-icon clicks through a debouncing listener to onClick; unbind clears both fields and the
 * listener and throws if run twice.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public class PushBlowUpDialogFragment_ViewBinding implements Unbinder {
  private PushBlowUpDialogFragment target;

  private View view7f0800fe;

  public PushBlowUpDialogFragment_ViewBinding(final PushBlowUpDialogFragment target, View source) {
    this.target = target;

    View view;
    // The close icon is looked up once for both its field and its click handler; a missing view or
    // a wrong type throws with the quoted description.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'mCloseIv' and method 'onClick'");
    target.mCloseIv = Utils.castView(view, R.id.close_iv, "field 'mCloseIv'", ImageView.class);
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSeekbar = Utils.findRequiredViewAsType(source, com.dorredor.R.id.seekbar, "field 'mSeekbar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    PushBlowUpDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCloseIv = null;
    target.mSeekbar = null;

    // Detaching the listener releases the anonymous listener's captured reference to the fragment.
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
  }
}
