/*
 * Finds the views of AnchorLevelActivity's layout under a root view, stores each one in the
 * activity's fields, and clears them all again in unbind(). Every lookup is required, so the
 * layout must already be in place when a binding is built. unbind() may be called once, and after
 * it the activity's view fields are null.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.dorredor.views.AnchorLevelView;
import com.google.android.material.appbar.AppBarLayout;

public class AnchorLevelActivity_ViewBinding implements Unbinder {
  private AnchorLevelActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public AnchorLevelActivity_ViewBinding(AnchorLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup fails with an error that names the quoted field when the id is missing.
   * The typed lookups also fail when the view has another class, so a layout change that drops or
   * retypes one of these ids breaks construction.
   */
  public AnchorLevelActivity_ViewBinding(AnchorLevelActivity target, View source) {
    this.target = target;

    // This id resolves through cn.talrolor.justmi.R, while the lines below use com.dorredor.R; the layout
    // must carry the same titleBack id either way.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mUserPhotoIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.user_photo_iv, "field 'mUserPhotoIv'", ImageView.class);
    target.mLevelProgressBar = Utils.findRequiredViewAsType(source, com.dorredor.R.id.level_progressBar, "field 'mLevelProgressBar'", ProgressBar.class);
    target.mNeedExperienceToUpTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.need_experience_to_up_tv, "field 'mNeedExperienceToUpTv'", TextView.class);
    target.mAnchorLevelView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.anchor_level_view, "field 'mAnchorLevelView'", AnchorLevelView.class);
    target.mLevelBgIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.level_bg_iv, "field 'mLevelBgIv'", ImageView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mUpContentTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.up_content_tv, "field 'mUpContentTv'", TextView.class);
    target.mUserLevelTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.user_level_tv, "field 'mUserLevelTv'", TextView.class);
    // Kept as a plain View, so no class check is made for this one.
    target.title_divider_view = Utils.findRequiredView(source, com.dorredor.R.id.title_divider_view, "field 'title_divider_view'");
  }

  @Override
  public void unbind() {
    AnchorLevelActivity target = this.target;
    // A second call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means the binding no longer holds the
    // activity.
    this.target = null;

    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mUserPhotoIv = null;
    target.mLevelProgressBar = null;
    target.mNeedExperienceToUpTv = null;
    target.mAnchorLevelView = null;
    target.mLevelBgIv = null;
    target.mUserNameTv = null;
    target.mUpContentTv = null;
    target.mUserLevelTv = null;
    target.title_divider_view = null;
  }
}
