/*
 * Assigns fourteen views of UserLevelActivity's layout into the activity's fields and clears them
 * again on unbind; it sets no listeners. The constructor must run once the layout is in place,
 * because each lookup throws when its id is missing or its view has the wrong class.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.dorredor.views.UserLevelView;
import com.google.android.material.appbar.AppBarLayout;

public class UserLevelActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private UserLevelActivity target;

  /**
   * Uses the decor view as the search root, so call it only after setContentView.
   */
  public UserLevelActivity_ViewBinding(UserLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Unqualified R here is cn.talrolor.justmi.R, used for titleBack and recyclerView. The other ids come
   * from com.dorredor.R, matching the ids in the activity's annotations.
   */
  public UserLevelActivity_ViewBinding(UserLevelActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the view is missing or is not
    // of the given class.
    target.mTitleBack = Utils.findRequiredViewAsType(source, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
    target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
    target.mUserPhotoIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.user_photo_iv, "field 'mUserPhotoIv'", ImageView.class);
    target.mLevelProgressBar = Utils.findRequiredViewAsType(source, com.dorredor.R.id.level_progressBar, "field 'mLevelProgressBar'", ProgressBar.class);
    target.mNeedExperienceToUpTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.need_experience_to_up_tv, "field 'mNeedExperienceToUpTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mPrivilegeLayout = Utils.findRequiredViewAsType(source, com.dorredor.R.id.privilege_layout, "field 'mPrivilegeLayout'", LinearLayout.class);
    // UserLevelView is a custom class, so the view inflated under user_level_view must be that
    // type or a subclass for the cast check to pass.
    target.mUserLevelView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.user_level_view, "field 'mUserLevelView'", UserLevelView.class);
    target.mUserNameTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mUpContentTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.up_content_tv, "field 'mUpContentTv'", TextView.class);
    target.mUserLevelTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.user_level_tv, "field 'mUserLevelTv'", TextView.class);
    target.mVipFrameIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.vip_frame_iv, "field 'mVipFrameIv'", ImageView.class);
    // title_divider_view is a plain View, so it is fetched without a type check.
    target.title_divider_view = Utils.findRequiredView(source, com.dorredor.R.id.title_divider_view, "field 'title_divider_view'");
  }

  @Override
  public void unbind() {
    UserLevelActivity target = this.target;
    // target is cleared before the fields so that a repeated unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners bound, unbinding only nulls the activity's fields; code in the activity
    // that runs afterwards would find them null.
    target.mTitleBack = null;
    target.mTitleContent = null;
    target.mTitleView = null;
    target.mUserPhotoIv = null;
    target.mLevelProgressBar = null;
    target.mNeedExperienceToUpTv = null;
    target.mRecyclerView = null;
    target.mPrivilegeLayout = null;
    target.mUserLevelView = null;
    target.mUserNameTv = null;
    target.mUpContentTv = null;
    target.mUserLevelTv = null;
    target.mVipFrameIv = null;
    target.title_divider_view = null;
  }
}
