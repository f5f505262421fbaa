/*
 * Binds ApplyAnchorActivity's annotated fields to their views and wires the title back button to
 * the activity's onClick. The constructor looks up each view under the given root, and unbind
 * reverses this once.
 */
package com.dorredor.liveroom.applyanchor;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.google.android.material.appbar.AppBarLayout;

public class ApplyAnchorActivity_ViewBinding implements Unbinder {
  private ApplyAnchorActivity target;

  private View titleBackView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set when this
   * runs.
   */
  public ApplyAnchorActivity_ViewBinding(ApplyAnchorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyAnchorActivity_ViewBinding(final ApplyAnchorActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name goes into that error.
    target.main_content_layout = Utils.findRequiredViewAsType(source, R.id.main_content_layout, "field 'main_content_layout'", LinearLayout.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.content_layout, "field 'mContentLayout'", FrameLayout.class);
    target.bind_phone_tv = Utils.findRequiredViewAsType(source, R.id.bind_phone_tv, "field 'bind_phone_tv'", TextView.class);
    target.set_self_info = Utils.findRequiredViewAsType(source, R.id.set_self_info, "field 'set_self_info'", TextView.class);
    target.self_introduction = Utils.findRequiredViewAsType(source, R.id.self_introduction, "field 'self_introduction'", TextView.class);
    target.divider_step_2 = Utils.findRequiredView(source, R.id.divider_step_2, "field 'divider_step_2'");
    target.apply_suc_result_tv = Utils.findRequiredViewAsType(source, R.id.apply_suc_result_tv, "field 'apply_suc_result_tv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack' and method 'onClick'");
    target.mTitleBack = Utils.castView(view, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    // Keeps the button view so unbind can remove its listener after the activity's fields are
    // cleared.
    titleBackView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTitleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    ApplyAnchorActivity target = this.target;
    // A second unbind fails here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_content_layout = null;
    target.mContentLayout = null;
    target.bind_phone_tv = null;
    target.set_self_info = null;
    target.self_introduction = null;
    target.divider_step_2 = null;
    target.apply_suc_result_tv = null;
    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
