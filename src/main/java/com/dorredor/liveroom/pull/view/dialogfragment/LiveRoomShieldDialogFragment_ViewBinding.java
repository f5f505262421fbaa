/*
 * Binds the shield dialog's icons, rows and root view onto the fragment, and wires the gift,
 * entrance, report and share rows to its onClick. Each clickable view is stored in a field of this
 * binding as soon as it is found, because unbind must detach its listener after the fragment's
 * fields are nulled. The share row has no field on the fragment; it is looked up only so a
 * listener can be attached.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class LiveRoomShieldDialogFragment_ViewBinding implements Unbinder {
  private LiveRoomShieldDialogFragment target;

  private View shieldGiftLayoutView;

  private View shieldEnterLayoutView;

  private View reportLayoutView;

  private View shareLayoutView;

  public LiveRoomShieldDialogFragment_ViewBinding(
      final LiveRoomShieldDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mShieldGilfIv = Utils.findRequiredViewAsType(source, R.id.shield_gilf_iv, "field 'mShieldGilfIv'", ImageView.class);
    // The description names both the field and the method, so a missing view produces an error
    // that mentions both.
    view = Utils.findRequiredView(source, R.id.shield_gilf_layout, "field 'mShieldGilfLayout' and method 'onClick'");
    target.mShieldGilfLayout = Utils.castView(view, R.id.shield_gilf_layout, "field 'mShieldGilfLayout'", LinearLayout.class);
    shieldGiftLayoutView = view;
    // Every row's listener passes the tapped view along, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mShieldEnterIv = Utils.findRequiredViewAsType(source, R.id.shield_enter_iv, "field 'mShieldEnterIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shield_enter_layout, "field 'mShieldEnterLayout' and method 'onClick'");
    target.mShieldEnterLayout = Utils.castView(view, R.id.shield_enter_layout, "field 'mShieldEnterLayout'", LinearLayout.class);
    shieldEnterLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.report_layout, "field 'mReportLayout' and method 'onClick'");
    target.mReportLayout = Utils.castView(view, R.id.report_layout, "field 'mReportLayout'", LinearLayout.class);
    reportLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRootView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.root_view, "field 'mRootView'", FrameLayout.class);
    // Only a listener is bound for share_layout; the fragment has no field to assign.
    view = Utils.findRequiredView(source, R.id.share_layout, "method 'onClick'");
    shareLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveRoomShieldDialogFragment target = this.target;
    // Calling unbind twice throws, since target becomes null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShieldGilfIv = null;
    target.mShieldGilfLayout = null;
    target.mShieldEnterIv = null;
    target.mShieldEnterLayout = null;
    target.mReportLayout = null;
    target.mRootView = null;

    // Detaching each listener removes its reference to the fragment from the view.
    shieldGiftLayoutView.setOnClickListener(null);
    shieldGiftLayoutView = null;
    shieldEnterLayoutView.setOnClickListener(null);
    shieldEnterLayoutView = null;
    reportLayoutView.setOnClickListener(null);
    reportLayoutView = null;
    shareLayoutView.setOnClickListener(null);
    shareLayoutView = null;
  }
}
