/*
 * Binds the "more" menu's four entry rows and its root view into the fragment, and routes taps on
 * the four rows to the fragment's single onClick. It keeps its own references to the clickable
 * views so unbind can detach their listeners. Like the other bindings here, it must be built on
 * the UI thread and unbound exactly once.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class PushStartMoreDialogFragment_ViewBinding implements Unbinder {
  private PushStartMoreDialogFragment target;

  /**
   * Kept only so unbind can clear the listener set on this view.
   */
  private View shieldWordLayoutView;

  private View noticeLayoutView;

  private View welcomeLayoutView;

  private View roomManagerLayoutView;

  @UiThread
  public PushStartMoreDialogFragment_ViewBinding(final PushStartMoreDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so the error raised for a
    // missing view says which binding needs it.
    view = Utils.findRequiredView(source, R.id.shield_word_layout, "field 'mShieldWordLayout' and method 'onClick'");
    target.mShieldWordLayout = Utils.castView(view, R.id.shield_word_layout, "field 'mShieldWordLayout'", LinearLayout.class);
    shieldWordLayoutView = view;
    // The debouncing listener filters rapid repeated taps, so a double tap is less likely to fire
    // two callbacks or dismiss twice. The listener's anonymous class holds the fragment until it
    // is removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.notice_layout, "field 'mNoticeLayout' and method 'onClick'");
    target.mNoticeLayout = Utils.castView(view, cn.talrolor.justmi.R.id.notice_layout, "field 'mNoticeLayout'", LinearLayout.class);
    noticeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.welcome_layout, "field 'mWelcomeLayout' and method 'onClick'");
    target.mWelcomeLayout = Utils.castView(view, R.id.welcome_layout, "field 'mWelcomeLayout'", LinearLayout.class);
    welcomeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.room_manager_layout, "field 'mRoomManagerLayout' and method 'onClick'");
    target.mRoomManagerLayout = Utils.castView(view, R.id.room_manager_layout, "field 'mRoomManagerLayout'", LinearLayout.class);
    roomManagerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The root view is only looked up; it gets no click listener.
    target.mRootView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.root_view, "field 'mRootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushStartMoreDialogFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShieldWordLayout = null;
    target.mNoticeLayout = null;
    target.mWelcomeLayout = null;
    target.mRoomManagerLayout = null;
    target.mRootView = null;

    // Removing the listeners breaks the link from each view back to the fragment through the
    // anonymous listener classes.
    shieldWordLayoutView.setOnClickListener(null);
    shieldWordLayoutView = null;
    noticeLayoutView.setOnClickListener(null);
    noticeLayoutView = null;
    welcomeLayoutView.setOnClickListener(null);
    welcomeLayoutView = null;
    roomManagerLayoutView.setOnClickListener(null);
    roomManagerLayoutView = null;
  }
}
