/*
 * Binds LastBoxGetDialogFragment's two TextViews from its view and routes taps on get_tv to the
 * fragment's onClick. unbind reverses both and may run only once.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class LastBoxGetDialogFragment_ViewBinding implements Unbinder {
  private LastBoxGetDialogFragment target;

  private View mGetTvView;

  public LastBoxGetDialogFragment_ViewBinding(final LastBoxGetDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.count_tv, "field 'mCountTv'", TextView.class);
    // One lookup serves both the field and the click binding. findRequiredView throws if get_tv is
    // absent.
    view = Utils.findRequiredView(source, R.id.get_tv, "field 'mGetTv' and method 'onClick'");
    target.mGetTv = Utils.castView(view, R.id.get_tv, "field 'mGetTv'", TextView.class);
    // Kept so that unbind can remove the listener later.
    mGetTvView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LastBoxGetDialogFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountTv = null;
    target.mGetTv = null;

    // Clearing the listener drops its reference to the fragment.
    mGetTvView.setOnClickListener(null);
    mGetTvView = null;
  }
}
