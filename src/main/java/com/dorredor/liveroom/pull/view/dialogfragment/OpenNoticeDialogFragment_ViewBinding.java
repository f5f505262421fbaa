/*
 * Binds OpenNoticeDialogFragment's tip text and its open and close buttons to fields. Taps on both
 * buttons go to the fragment's onClick through debounced listeners. unbind clears all of it and
 * can succeed only once.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class OpenNoticeDialogFragment_ViewBinding implements Unbinder {
  private OpenNoticeDialogFragment target;

  /**
   * Kept only so that unbind can detach the listeners.
   */
  private View openTvView;

  private View closeTvView;

  public OpenNoticeDialogFragment_ViewBinding(final OpenNoticeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_tv, "field 'mOpenTv' and method 'onClick'");
    target.mOpenTv = Utils.castView(view, R.id.open_tv, "field 'mOpenTv'", TextView.class);
    openTvView = view;
    // Both buttons share a single onClick, so the fragment must branch on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tv, "field 'mCloseTv' and method 'onClick'");
    target.mCloseTv = Utils.castView(view, R.id.close_tv, "field 'mCloseTv'", TextView.class);
    closeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A null target means unbind already ran, and the exception stops a second release.
    OpenNoticeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTipTv = null;
    target.mOpenTv = null;
    target.mCloseTv = null;

    openTvView.setOnClickListener(null);
    openTvView = null;
    closeTvView.setOnClickListener(null);
    closeTvView = null;
  }
}
