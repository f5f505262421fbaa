/*
 * Binds RedPacketNullDialogFragment's two text views from its layout and sends taps on the confirm
 * text to the fragment's onClick. unbind clears the fields and the listener, and a second call
 * throws.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class RedPacketNullDialogFragment_ViewBinding implements Unbinder {
  private RedPacketNullDialogFragment target;

  private View iKnowTvView;

  public RedPacketNullDialogFragment_ViewBinding(final RedPacketNullDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.i_know_tv, "field 'mIKnowTv' and method 'onClick'");
    target.mIKnowTv = Utils.castView(view, R.id.i_know_tv, "field 'mIKnowTv'", TextView.class);
    iKnowTvView = view;
    // The debouncing listener drops quick repeated taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The content text view has no click handler; it is only looked up and checked for its type.
    target.mContentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'mContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RedPacketNullDialogFragment target = this.target;
    // target is cleared before the fields, so any later unbind call fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIKnowTv = null;
    target.mContentTv = null;

    // Removing the listener stops the view from holding on to the fragment.
    iKnowTvView.setOnClickListener(null);
    iKnowTvView = null;
  }
}
