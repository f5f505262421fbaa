/*
 * Connects a ShareSportsDialogFragment to its inflated layout. The constructor finds each required
 * view by id and installs a debouncing listener that forwards clicks to the fragment's onClick.
 * Five of the views are also cast into the fragment's fields, while the copy-link view only
 * receives the listener. unbind nulls those fields and detaches all six listeners, and it may run
 * only once.
 */
package com.dorredor.share;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class ShareSportsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and a null here makes any later unbind call throw.
   */
  private ShareSportsDialogFragment target;

  /**
   * Each kept view lets unbind remove its listener; the fragment's fields are cleared separately.
   */
  private View friendsLayoutView;

  private View wxLayoutView;

  private View weiboLayoutView;

  private View qqLayoutView;

  private View qqZoneLayoutView;

  private View copyUrlLayoutView;

  public ShareSportsDialogFragment_ViewBinding(final ShareSportsDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws with this description in the message when the id is missing, so an incomplete layout
    // fails immediately instead of leaving null fields.
    view = Utils.findRequiredView(source, R.id.friends_layout, "field 'mFriendsLayout' and method 'onClick'");
    target.mFriendsLayout = Utils.castView(view, R.id.friends_layout, "field 'mFriendsLayout'", LinearLayout.class);
    friendsLayoutView = view;
    // Repeated taps arriving while an earlier click is pending are dropped before they reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_layout, "field 'mWxLayout' and method 'onClick'");
    target.mWxLayout = Utils.castView(view, R.id.wx_layout, "field 'mWxLayout'", LinearLayout.class);
    wxLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_layout, "field 'mWeiboLayout' and method 'onClick'");
    target.mWeiboLayout = Utils.castView(view, R.id.weibo_layout, "field 'mWeiboLayout'", LinearLayout.class);
    weiboLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_layout, "field 'mQqLayout' and method 'onClick'");
    target.mQqLayout = Utils.castView(view, R.id.qq_layout, "field 'mQqLayout'", LinearLayout.class);
    qqLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_zone_layout, "field 'mQqZoneLayout' and method 'onClick'");
    target.mQqZoneLayout = Utils.castView(view, R.id.qq_zone_layout, "field 'mQqZoneLayout'", LinearLayout.class);
    qqZoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This view has no matching field, so it is located only to attach the click listener that
    // routes copy-link taps to onClick.
    view = Utils.findRequiredView(source, R.id.copy_url_layout, "method 'onClick'");
    copyUrlLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareSportsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeat unbind call fails on the check
    // above.
    this.target = null;

    target.mFriendsLayout = null;
    target.mWxLayout = null;
    target.mWeiboLayout = null;
    target.mQqLayout = null;
    target.mQqZoneLayout = null;

    // Detaching the listeners releases their references to the fragment held through the views.
    friendsLayoutView.setOnClickListener(null);
    friendsLayoutView = null;
    wxLayoutView.setOnClickListener(null);
    wxLayoutView = null;
    weiboLayoutView.setOnClickListener(null);
    weiboLayoutView = null;
    qqLayoutView.setOnClickListener(null);
    qqLayoutView = null;
    qqZoneLayoutView.setOnClickListener(null);
    qqZoneLayoutView = null;
    // The copy-link listener is removed as well, even though no fragment field was ever set for
    // this view.
    copyUrlLayoutView.setOnClickListener(null);
    copyUrlLayoutView = null;
  }
}
