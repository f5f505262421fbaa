/*
 * Connects the four TextViews of RoomManagerDialogFragment to the inflated layout and sends their
 * clicks to the fragment's onClick. The constructor looks up each required id, casts it, stores it
 * in both the fragment and a private field here, and installs a debouncing click listener. unbind
 * undoes all of this once, and a second call throws IllegalStateException.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class RoomManagerDialogFragment_ViewBinding implements Unbinder {
  private RoomManagerDialogFragment target;

  /**
   * The views are kept here so unbind can remove the listeners from exactly the views that were
   * bound.
   */
  private View view7f090528;

  private View view7f090290;

  private View view7f0902c7;

  private View view7f090085;

  public RoomManagerDialogFragment_ViewBinding(final RoomManagerDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.set_room_manager, "field 'set_room_manager' and method 'onClick'");
    target.set_room_manager = Utils.castView(view, R.id.set_room_manager, "field 'set_room_manager'", TextView.class);
    view7f090528 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onClick, which helps
    // stop a double tap from sending a request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mute_user_tv, "field 'mute_user_tv' and method 'onClick'");
    target.mute_user_tv = Utils.castView(view, R.id.mute_user_tv, "field 'mute_user_tv'", TextView.class);
    view7f090290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_user_tv, "field 'report_user_tv' and method 'onClick'");
    target.report_user_tv = Utils.castView(view, R.id.report_user_tv, "field 'report_user_tv'", TextView.class);
    view7f0902c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RoomManagerDialogFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.set_room_manager = null;
    target.mute_user_tv = null;
    target.report_user_tv = null;
    target.cancel = null;

    // Clearing each listener drops the reference the anonymous listener holds to the fragment, so
    // a view that outlives the fragment does not keep it alive.
    view7f090528.setOnClickListener(null);
    view7f090528 = null;
    view7f090290.setOnClickListener(null);
    view7f090290 = null;
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
  }
}
