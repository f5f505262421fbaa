/*
 * Connects AnchorOnlyActivity's fields to its layout and sends clicks on the level, wage and
 * txt_macth views to the activity's onClick. Each click target is also kept in a field of its own
 * so that unbind() can detach its listener. unbind() clears both the activity's fields and these
 * listeners, and a second call throws.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

public class AnchorOnlyActivity_ViewBinding implements Unbinder {
  private AnchorOnlyActivity target;

  /**
   * These three fields hold the clickable views so unbind() can remove their listeners. txt_macth
   * has no field on the activity, so this is the only reference kept to it.
   */
  private View view7f0800b3;

  private View view7f0800d7;

  private View view7f0800b4;

  public AnchorOnlyActivity_ViewBinding(AnchorOnlyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnchorOnlyActivity_ViewBinding(final AnchorOnlyActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast into the activity field where one
    // exists, and then given a listener.
    View view;
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_level, "field 'txt_level' and method 'onClick'");
    target.txt_level = Utils.castView(view, com.dorredor.R.id.txt_level, "field 'txt_level'", TextView.class);
    view7f0800b3 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before doClick passes the
    // view on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_wage, "field 'txt_wage' and method 'onClick'");
    target.txt_wage = Utils.castView(view, com.dorredor.R.id.txt_wage, "field 'txt_wage'", TextView.class);
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only a listener is attached here. The description names just the method because the activity
    // has no field for this view.
    view = Utils.findRequiredView(source, com.dorredor.R.id.txt_macth, "method 'onClick'");
    view7f0800b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnchorOnlyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.txt_level = null;
    target.txt_wage = null;

    // Removing the listeners drops the anonymous listener classes, which capture the activity.
    view7f0800b3.setOnClickListener(null);
    view7f0800b3 = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f0800b4.setOnClickListener(null);
    view7f0800b4 = null;
  }
}
