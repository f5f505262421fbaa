/*
 * Wires SettingActivity's view fields and click handlers by looking up views under a root view and
 * casting them, and undoes that wiring in unbind. Each clickable view gets a
 * DebouncingOnClickListener that forwards to SettingActivity.onClick. Each one is also kept in a
 * field here, so unbind can detach its listener even when the activity has no field for that view.
 * unbind may run only once; it nulls the activity's view fields and this object's own references.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private SettingActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners. The last three have no
   * matching field in SettingActivity.
   */
  private View aboutWeLayoutView;
  private View relationServerLayoutView;
  private View loginOutView;
  private View writeOffView;
  private View messageNoticeView;
  private View clearDataLayoutView;
  private View privacyDealLayoutView;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a layout mismatch shows up at bind time.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, com.dorredor.R.id.about_we_layout, "field 'mAboutWeLayout' and method 'onClick'");
    target.mAboutWeLayout = Utils.castView(view, com.dorredor.R.id.about_we_layout, "field 'mAboutWeLayout'", RelativeLayout.class);
    aboutWeLayoutView = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not, for example, show a dialog
    // twice or start two cache clears.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.relation_server_layout, "field 'mRelationServerLayout' and method 'onClick'");
    target.mRelationServerLayout = Utils.castView(view, com.dorredor.R.id.relation_server_layout, "field 'mRelationServerLayout'", RelativeLayout.class);
    relationServerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.login_out_tv, "field 'mLoginOutTv' and method 'onClick'");
    target.mLoginOutTv = Utils.castView(view, com.dorredor.R.id.login_out_tv, "field 'mLoginOutTv'", TextView.class);
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNotWifiSwitch = Utils.findRequiredViewAsType(source, com.dorredor.R.id.not_wifi_switch, "field 'mNotWifiSwitch'", Switch.class);
    target.mBackstageSwitch = Utils.findRequiredViewAsType(source, com.dorredor.R.id.backstage_switch, "field 'mBackstageSwitch'", Switch.class);
    target.mFloatingWindowSwitch = Utils.findRequiredViewAsType(source, com.dorredor.R.id.floating_window_switch, "field 'mFloatingWindowSwitch'", Switch.class);
    target.mPlayGestureSwitch = Utils.findRequiredViewAsType(source, com.dorredor.R.id.play_gesture_switch, "field 'mPlayGestureSwitch'", Switch.class);
    target.mCacheSizeTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.cache_size_tv, "field 'mCacheSizeTv'", TextView.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.write_off_tv, "field 'mWriteOffTv' and method 'onClick'");
    target.mWriteOffTv = Utils.castView(view, com.dorredor.R.id.write_off_tv, "field 'mWriteOffTv'", TextView.class);
    writeOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ids have no field in SettingActivity; only the click handler is attached.
    view = Utils.findRequiredView(source, com.dorredor.R.id.message_notice, "method 'onClick'");
    messageNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.clear_data_layout, "method 'onClick'");
    clearDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.privacy_deal_layout, "method 'onClick'");
    privacyDealLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view references, so activity code that touches these fields
    // after unbind would hit a NullPointerException.
    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mAboutWeLayout = null;
    target.mRelationServerLayout = null;
    target.mLoginOutTv = null;
    target.mNotWifiSwitch = null;
    target.mBackstageSwitch = null;
    target.mFloatingWindowSwitch = null;
    target.mPlayGestureSwitch = null;
    target.mCacheSizeTv = null;
    target.mWriteOffTv = null;

    // Removing the listeners means the views no longer hold the forwarders that reference the
    // activity.
    aboutWeLayoutView.setOnClickListener(null);
    aboutWeLayoutView = null;
    relationServerLayoutView.setOnClickListener(null);
    relationServerLayoutView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    writeOffView.setOnClickListener(null);
    writeOffView = null;
    messageNoticeView.setOnClickListener(null);
    messageNoticeView = null;
    clearDataLayoutView.setOnClickListener(null);
    clearDataLayoutView = null;
    privacyDealLayoutView.setOnClickListener(null);
    privacyDealLayoutView = null;
  }
}
