/*
 * Connects a ShareInviteDialogFragment to the views of its inflated layout, and later disconnects
 * it. The constructor looks up each required view by id and casts it into the fragment's field.
 * For five of those views it also keeps the view and installs a debouncing click listener that
 * forwards to the fragment's onClick. The copy-link layout and the title text are bound as fields
 * only. unbind reverses all of this and may run only once per binding.
 */
package com.dorredor.share;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class ShareInviteDialogFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind runs, and unbind uses a null here to detect a second call.
   */
  private ShareInviteDialogFragment target;

  /**
   * Kept only so unbind can detach the click listener, because the fragment's own field is nulled
   * separately. The other four view fields below serve the same purpose.
   */
  private View friendsLayoutView;

  private View wxLayoutView;

  private View weiboLayoutView;

  private View qqLayoutView;

  private View qqZoneLayoutView;

  public ShareInviteDialogFragment_ViewBinding(final ShareInviteDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source layout, and puts this
    // description into the error message, so binding fails immediately instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.friends_layout, "field 'mFriendsLayout' and method 'onClick'");
    target.mFriendsLayout = Utils.castView(view, R.id.friends_layout, "field 'mFriendsLayout'", LinearLayout.class);
    friendsLayoutView = view;
    // Butter Knife's debouncing listener drops a click that arrives while an earlier click is
    // still pending, so a fast double tap reaches onClick once.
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
    // Bound with no listener and no kept view, so taps on the copy-link layout never reach onClick
    // through this binding, and unbind has no listener to remove for it.
    target.mCopyUrlLayout = Utils.findRequiredViewAsType(source, R.id.copy_url_layout, "field 'mCopyUrlLayout'", LinearLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareInviteDialogFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later unbind call hits the
    // exception above.
    this.target = null;

    target.mFriendsLayout = null;
    target.mWxLayout = null;
    target.mWeiboLayout = null;
    target.mQqLayout = null;
    target.mQqZoneLayout = null;
    target.mCopyUrlLayout = null;
    target.mTitleTv = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, so the
    // views no longer keep it reachable.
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
  }
}
