/*
 * Binds ShareDialogFragment to its inflated share layout. The constructor looks up six required
 * views, stores five of them in the fragment's LinearLayout fields, and gives each a debouncing
 * listener that forwards to target.onClick. The clicked views are kept in fields so unbind can
 * detach every listener, clear the fragment's fields and mark the binding finished. A second
 * unbind call throws.
 */
package com.dorredor.share;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class ShareDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and then used as the already-unbound flag.
   */
  private ShareDialogFragment target;

  private View friendsClickView;
  private View wxClickView;
  private View weiboClickView;
  private View qqClickView;
  private View qqZoneClickView;
  private View copyUrlClickView;

  public ShareDialogFragment_ViewBinding(ShareDialogFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the quoted text names the field and method that
    // needed the view, for the error message.
    view = Utils.findRequiredView(source, R.id.friends_layout, "field 'mFriendsLayout' and method 'onClick'");
    target.mFriendsLayout = Utils.castView(view, R.id.friends_layout, "field 'mFriendsLayout'", LinearLayout.class);
    friendsClickView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap starts only one
    // share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_layout, "field 'mWxLayout' and method 'onClick'");
    target.mWxLayout = Utils.castView(view, R.id.wx_layout, "field 'mWxLayout'", LinearLayout.class);
    wxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView); 
      }
    });
    view = Utils.findRequiredView(source, R.id.weibo_layout, "field 'mWeiboLayout' and method 'onClick'");
    target.mWeiboLayout = Utils.castView(view, R.id.weibo_layout, "field 'mWeiboLayout'", LinearLayout.class);
    weiboClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView); 
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_layout, "field 'mQqLayout' and method 'onClick'");
    target.mQqLayout = Utils.castView(view, R.id.qq_layout, "field 'mQqLayout'", LinearLayout.class);
    qqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView); 
      }
    });
    view = Utils.findRequiredView(source, R.id.qq_zone_layout, "field 'mQqZoneLayout' and method 'onClick'");
    target.mQqZoneLayout = Utils.castView(view, R.id.qq_zone_layout, "field 'mQqZoneLayout'", LinearLayout.class);
    qqZoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView); 
      }
    });
    // The copy-link row has no field binding, only the shared onClick handler, so its description
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.copy_url_layout, "method 'onClick'");
    copyUrlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView); 
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialogFragment target = this.target;
    // Clearing target first means any later call fails here rather than touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendsLayout = null;
    target.mWxLayout = null;
    target.mWeiboLayout = null;
    target.mQqLayout = null;
    target.mQqZoneLayout = null;

    // Removing listeners drops each view's reference to the fragment; the saved views are then
    // nulled too.
    friendsClickView.setOnClickListener(null);
    friendsClickView = null;
    wxClickView.setOnClickListener(null);
    wxClickView = null;
    weiboClickView.setOnClickListener(null);
    weiboClickView = null;
    qqClickView.setOnClickListener(null);
    qqClickView = null;
    qqZoneClickView.setOnClickListener(null);
    qqZoneClickView = null;
    copyUrlClickView.setOnClickListener(null);
    copyUrlClickView = null;
  }
}
