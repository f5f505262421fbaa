/*
 * Connects AnchorCharmUpgradeHelperActivity's annotated fields to views in its layout and routes
 * taps on the title action to its onClick. The constructor looks up each view by id under the
 * given root and assigns it to the target's field. unbind later clears those fields and the
 * listener, so the binding no longer reaches the views.
 */
package com.dorredor.task.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

public class AnchorCharmUpgradeHelperActivity_ViewBinding implements Unbinder {
  private AnchorCharmUpgradeHelperActivity target;

  private View view7f0906b1;

  /**
   * Uses the window's decor view as the root, so the content view must already be set, as onCreate
   * does before binding.
   */
  public AnchorCharmUpgradeHelperActivity_ViewBinding(AnchorCharmUpgradeHelperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnchorCharmUpgradeHelperActivity_ViewBinding(final AnchorCharmUpgradeHelperActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.titleAction, "field 'mTitleAction' and method 'onClick'");
    target.mTitleAction = Utils.castView(view, R.id.titleAction, "field 'mTitleAction'", ImageView.class);
    view7f0906b1 = view;
    // The debouncing listener filters out rapid repeat taps and then forwards the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnchorCharmUpgradeHelperActivity target = this.target;
    // A second unbind fails here, because the target reference is cleared before any field is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleAction = null;
    target.mTitleView = null;
    target.mRecyclerView = null;

    view7f0906b1.setOnClickListener(null);
    view7f0906b1 = null;
  }
}
