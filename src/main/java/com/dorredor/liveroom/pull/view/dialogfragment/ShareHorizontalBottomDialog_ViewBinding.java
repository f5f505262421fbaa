/*
 * Connects the six share buttons in the dialog's view to its fields and to its onClick handler,
 * and later undoes that. The constructor finds each required view by id, casts it to LinearLayout
 * into the matching field, keeps its own reference to it and sets a debouncing listener that
 * forwards to target.onClick. unbind clears the fields and listeners and can succeed only once for
 * each instance.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class ShareHorizontalBottomDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  private ShareHorizontalBottomDialog target;

  /**
   * Each view field keeps one button so unbind can remove its listener: view7f0905fb is
   * share_friend_circle_bt, view7f090603 share_wx_bt, view7f090600 share_sina_bt, view7f0905fe
   * share_qq_bt, view7f0905ff share_qzone_bt and view7f0905fa share_copy_url.
   */
  private View view7f0905fb;

  private View view7f090603;

  private View view7f090600;

  private View view7f0905fe;

  private View view7f0905ff;

  private View view7f0905fa;

  public ShareHorizontalBottomDialog_ViewBinding(final ShareHorizontalBottomDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.share_friend_circle_bt, "field 'share_friend_circle_bt' and method 'onClick'");
    target.share_friend_circle_bt = Utils.castView(view, R.id.share_friend_circle_bt, "field 'share_friend_circle_bt'", LinearLayout.class);
    view7f0905fb = view;
    // DebouncingOnClickListener ignores clicks that arrive before its reset is posted back on the
    // main thread, so a quick double tap starts one share rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_wx_bt, "field 'share_wx_bt' and method 'onClick'");
    target.share_wx_bt = Utils.castView(view, R.id.share_wx_bt, "field 'share_wx_bt'", LinearLayout.class);
    view7f090603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_sina_bt, "field 'share_sina_bt' and method 'onClick'");
    target.share_sina_bt = Utils.castView(view, R.id.share_sina_bt, "field 'share_sina_bt'", LinearLayout.class);
    view7f090600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq_bt, "field 'share_qq_bt' and method 'onClick'");
    target.share_qq_bt = Utils.castView(view, R.id.share_qq_bt, "field 'share_qq_bt'", LinearLayout.class);
    view7f0905fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qzone_bt, "field 'share_qzone_bt' and method 'onClick'");
    target.share_qzone_bt = Utils.castView(view, R.id.share_qzone_bt, "field 'share_qzone_bt'", LinearLayout.class);
    view7f0905ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The copy-link button is bound the same way as the share buttons, and onClick tells it apart
    // by id.
    view = Utils.findRequiredView(source, R.id.share_copy_url, "field 'share_copy_url' and method 'onClick'");
    target.share_copy_url = Utils.castView(view, R.id.share_copy_url, "field 'share_copy_url'", LinearLayout.class);
    view7f0905fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShareHorizontalBottomDialog target = this.target;
    // A second unbind throws rather than passing silently, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's fields are cleared through the local copy, since this.target is already null.
    target.share_friend_circle_bt = null;
    target.share_wx_bt = null;
    target.share_sina_bt = null;
    target.share_qq_bt = null;
    target.share_qzone_bt = null;
    target.share_copy_url = null;

    // Listeners are removed through the kept view references because the target's fields have just
    // been nulled.
    view7f0905fb.setOnClickListener(null);
    view7f0905fb = null;
    view7f090603.setOnClickListener(null);
    view7f090603 = null;
    view7f090600.setOnClickListener(null);
    view7f090600 = null;
    view7f0905fe.setOnClickListener(null);
    view7f0905fe = null;
    view7f0905ff.setOnClickListener(null);
    view7f0905ff = null;
    view7f0905fa.setOnClickListener(null);
    view7f0905fa = null;
  }
}
