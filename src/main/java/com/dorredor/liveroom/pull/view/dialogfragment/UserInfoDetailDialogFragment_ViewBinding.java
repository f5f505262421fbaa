/*
 * ButterKnife binding for the user info detail dialog that only wires clicks. The follow button,
 * the at text and the user main text each send clicks to the fragment's onClick through a
 * debouncing listener. No view fields are set on the fragment, and unbind only removes the three
 * listeners.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public final class UserInfoDetailDialogFragment_ViewBinding implements Unbinder {
  private UserInfoDetailDialogFragment target;

  private View focusBtnView;

  private View atTvView;

  private View userMainTvView;

  @UiThread
  public UserInfoDetailDialogFragment_ViewBinding(final UserInfoDetailDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the text "method 'onClick'"
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.focus_btn, "method 'onClick'");
    focusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.at_tv, "method 'onClick'");
    atTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_main_tv, "method 'onClick'");
    userMainTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unlike the other bindings, target is cleared without a local copy, since no fields need to
    // be reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Dropping the listeners releases the views' references to the fragment.
    focusBtnView.setOnClickListener(null);
    focusBtnView = null;
    atTvView.setOnClickListener(null);
    atTvView = null;
    userMainTvView.setOnClickListener(null);
    userMainTvView = null;
  }
}
