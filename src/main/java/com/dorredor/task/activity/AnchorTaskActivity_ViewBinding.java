/*
 * Connects AnchorTaskActivity's annotated fields to the views of its layout and makes the
 * check-all label call the activity's onClick. Each lookup under the root view assigns one of the
 * target's fields, taking the id from the same R class that the field's annotation names. unbind
 * reverses all of it: it clears the target reference, nulls every bound field and removes the one
 * click listener, after which those fields read null.
 */
package com.dorredor.task.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.dorredor.views.AnchorLevelView;
import com.dorredor.views.NumberStyleTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class AnchorTaskActivity_ViewBinding implements Unbinder {
  private AnchorTaskActivity target;

  private View view7f09013c;

  /**
   * Binds against the window's decor view, so setContentView must already have run, as it does in
   * onCreate.
   */
  public AnchorTaskActivity_ViewBinding(AnchorTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnchorTaskActivity_ViewBinding(final AnchorTaskActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    // The divider is stored as a plain View, so no type is checked for it.
    target.mTitleDividerView = Utils.findRequiredView(source, com.dorredor.R.id.title_divider_view, "field 'mTitleDividerView'");
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mFigureIv = Utils.findRequiredViewAsType(source, R.id.figure_iv, "field 'mFigureIv'", ImageView.class);
    target.mCharmLevelIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.charm_level_iv, "field 'mCharmLevelIv'", ImageView.class);
    target.mAnchorNameTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.anchor_name_tv, "field 'mAnchorNameTv'", TextView.class);
    target.mAnchorIdTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.anchor_id_tv, "field 'mAnchorIdTv'", NumberStyleTextView.class);
    target.mAnchorLevelView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.anchor_level_view, "field 'mAnchorLevelView'", AnchorLevelView.class);
    target.mAnchorInfoLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.anchor_info_layout, "field 'mAnchorInfoLayout'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, com.dorredor.R.id.banner, "field 'banner'", Banner.class);
    target.mPrivilegeTitleTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.privilege_title_tv, "field 'mPrivilegeTitleTv'", TextView.class);
    target.mPrivilegeRecyclerview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.privilege_recyclerview, "field 'mPrivilegeRecyclerview'", RecyclerView.class);
    // The check-all label is stored in mCheckAllTv and also kept in view7f09013c, so unbind can
    // later remove its listener.
    view = Utils.findRequiredView(source, com.dorredor.R.id.check_all_tv, "field 'mCheckAllTv' and method 'onClick'");
    target.mCheckAllTv = Utils.castView(view, com.dorredor.R.id.check_all_tv, "field 'mCheckAllTv'", TextView.class);
    view7f09013c = view;
    // Rapid repeat taps are filtered by the debouncing listener before the activity's onClick
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTaskRecyclerview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.task_recyclerview, "field 'mTaskRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnchorTaskActivity target = this.target;
    // Calling unbind twice throws, since the first call clears the target reference before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleDividerView = null;
    target.mTitleView = null;
    target.mFigureIv = null;
    target.mCharmLevelIv = null;
    target.mAnchorNameTv = null;
    target.mAnchorIdTv = null;
    target.mAnchorLevelView = null;
    target.mAnchorInfoLayout = null;
    target.banner = null;
    target.mPrivilegeTitleTv = null;
    target.mPrivilegeRecyclerview = null;
    target.mCheckAllTv = null;
    target.mTaskRecyclerview = null;

    // Removing the listener from the saved view means the label no longer holds a reference back
    // to the activity through it.
    view7f09013c.setOnClickListener(null);
    view7f09013c = null;
  }
}
