/*
 * Ties a UserInfoDetailActivity to five clickable views. The constructor finds each one, keeps it
 * in a field and attaches a listener that forwards taps to the activity's onClick. It stores no
 * views in the activity's own fields. unbind removes the five listeners and can run only once.
 */
package com.dorredor.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

public final class UserInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value to reject a second call.
   */
  private UserInfoDetailActivity target;

  private View titleBackView;

  private View titleActionView;

  private View focusBtnView;

  private View enterRoomLayoutView;

  private View subscribeBtnLayoutView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public UserInfoDetailActivity_ViewBinding(UserInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All ids come from cn.talrolor.justmi.R, and each lookup throws if its view is missing from source.
   * All five clicks go to the one onClick, which receives the clicked view so it can tell them
   * apart.
   */
  public UserInfoDetailActivity_ViewBinding(final UserInfoDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.titleBack, "method 'onClick'");
    titleBackView = view;
    // Each listener captures target, which is why the constructor parameter is declared final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleAction, "method 'onClick'");
    titleActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.focus_btn_tv, "method 'onClick'");
    focusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_room_layout, "method 'onClick'");
    enterRoomLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribe_btn_layout, "method 'onClick'");
    subscribeBtnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoDetailActivity target = this.target;
    // Checked before anything is cleared, so a repeated call throws before it can dereference the
    // already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners come off before the references are dropped, so the views no longer point back at
    // the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleActionView.setOnClickListener(null);
    titleActionView = null;
    focusBtnView.setOnClickListener(null);
    focusBtnView = null;
    enterRoomLayoutView.setOnClickListener(null);
    enterRoomLayoutView = null;
    subscribeBtnLayoutView.setOnClickListener(null);
    subscribeBtnLayoutView = null;
  }
}
