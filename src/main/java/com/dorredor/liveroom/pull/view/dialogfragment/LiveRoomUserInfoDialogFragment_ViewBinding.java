/*
 * Connects a LiveRoomUserInfoDialogFragment to the views inside its inflated layout and later
 * undoes that link. The constructor looks up each view by id, casts it to the type of the
 * fragment's field and stores it there. Seven of those views also get a debounced click listener
 * that forwards to the fragment's onClick, and those seven are also kept in this object's own
 * fields. unbind reverses both steps and can succeed only once per binding.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.dorredor.views.AnchorLevelView;
import com.dorredor.views.UserLevelView;

public class LiveRoomUserInfoDialogFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private LiveRoomUserInfoDialogFragment target;

  /**
   * This and the six fields below each hold one clickable view so that unbind can remove its
   * listener later. The fragment's own fields are cleared separately.
   */
  private View moreIvView;

  private View informTvView;

  private View focusCountTvView;

  private View fansCountTvView;

  private View addFocusLayoutView;

  private View atUserLayoutView;

  private View openNobilityTvView;

  /**
   * source must contain every id used below. findRequiredView throws IllegalStateException when an
   * id is absent, and castView throws when the view has another type. Both messages name the
   * field, so a layout change that drops or retypes a view fails here with a clear error rather
   * than later.
   */
  public LiveRoomUserInfoDialogFragment_ViewBinding(final LiveRoomUserInfoDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Ids come from two resource classes. more_iv, focus_count_tv, fans_count_tv, bottom_layout
    // and the two level views are read through cn.talrolor.justmi.R, the rest through com.dorredor.R. Each
    // id must exist in the class it is read from.
    view = Utils.findRequiredView(source, R.id.more_iv, "field 'mMoreIv' and method 'onClick'");
    target.mMoreIv = Utils.castView(view, R.id.more_iv, "field 'mMoreIv'", ImageView.class);
    moreIvView = view;
    // All seven listeners call the same onClick, so the fragment has to tell the views apart by
    // id. DebouncingOnClickListener ignores further clicks on any debounced listener until the
    // next frame, so a quick double tap produces one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.inform_tv, "field 'mInformTv' and method 'onClick'");
    target.mInformTv = Utils.castView(view, com.dorredor.R.id.inform_tv, "field 'mInformTv'", TextView.class);
    informTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views bound only as fields get no listener, so they need no entry among the view fields
    // above.
    target.mUserNameTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    target.mNobilityIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.nobility_iv, "field 'mNobilityIv'", ImageView.class);
    target.mAccountIdTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.account_id_tv, "field 'mAccountIdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.focus_count_tv, "field 'mFocusCountTv' and method 'onClick'");
    target.mFocusCountTv = Utils.castView(view, R.id.focus_count_tv, "field 'mFocusCountTv'", TextView.class);
    focusCountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fans_count_tv, "field 'mFansCountTv' and method 'onClick'");
    target.mFansCountTv = Utils.castView(view, R.id.fans_count_tv, "field 'mFansCountTv'", TextView.class);
    fansCountTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.add_focus_layout, "field 'mAddFocusLayout' and method 'onClick'");
    target.mAddFocusLayout = Utils.castView(view, com.dorredor.R.id.add_focus_layout, "field 'mAddFocusLayout'", FrameLayout.class);
    addFocusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dorredor.R.id.at_user_layout, "field 'mAtUserLayout' and method 'onClick'");
    target.mAtUserLayout = Utils.castView(view, com.dorredor.R.id.at_user_layout, "field 'mAtUserLayout'", FrameLayout.class);
    atUserLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUserPhotoIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.user_photo_iv, "field 'mUserPhotoIv'", ImageView.class);
    target.room_notice_tv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.room_notice_tv, "field 'room_notice_tv'", TextView.class);
    target.focus_tv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.focus_tv, "field 'focus_tv'", TextView.class);
    target.at_user_tv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.at_user_tv, "field 'at_user_tv'", TextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.dorredor.R.id.open_nobility_tv, "field 'mOpenNobilityTv' and method 'onClick'");
    target.mOpenNobilityTv = Utils.castView(view, com.dorredor.R.id.open_nobility_tv, "field 'mOpenNobilityTv'", TextView.class);
    openNobilityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSuperAdminTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.super_admin_tv, "field 'mSuperAdminTv'", TextView.class);
    target.mRoomAdminTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.room_admin_tv, "field 'mRoomAdminTv'", TextView.class);
    target.mUserLevelView = Utils.findRequiredViewAsType(source, R.id.userLevelView, "field 'mUserLevelView'", UserLevelView.class);
    target.mAnchorLevelView = Utils.findRequiredViewAsType(source, R.id.anchorLevelView, "field 'mAnchorLevelView'", AnchorLevelView.class);
    target.mVipFrameIv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.vip_frame_iv, "field 'mVipFrameIv'", ImageView.class);
    target.user_id_tv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.user_id_tv, "field 'user_id_tv'", TextView.class);
    target.anchor_v_auth_iv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.anchor_v_auth_iv, "field 'anchor_v_auth_iv'", ImageView.class);
    target.charm_level_iv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.charm_level_iv, "field 'charm_level_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local so the field can be cleared first. A second call then
    // finds null and throws IllegalStateException.
    LiveRoomUserInfoDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from holding the old view tree after its view is
    // gone. Any code that reads these fields after unbind gets null.
    target.mMoreIv = null;
    target.mInformTv = null;
    target.mUserNameTv = null;
    target.mNobilityIv = null;
    target.mAccountIdTv = null;
    target.mFocusCountTv = null;
    target.mFansCountTv = null;
    target.mAddFocusLayout = null;
    target.mAtUserLayout = null;
    target.mUserPhotoIv = null;
    target.room_notice_tv = null;
    target.focus_tv = null;
    target.at_user_tv = null;
    target.mBottomLayout = null;
    target.mOpenNobilityTv = null;
    target.mSuperAdminTv = null;
    target.mRoomAdminTv = null;
    target.mUserLevelView = null;
    target.mAnchorLevelView = null;
    target.mVipFrameIv = null;
    target.user_id_tv = null;
    target.anchor_v_auth_iv = null;
    target.charm_level_iv = null;

    // Removing each listener breaks the link from the view back to the anonymous listener, which
    // captures target. The view reference is dropped right after.
    moreIvView.setOnClickListener(null);
    moreIvView = null;
    informTvView.setOnClickListener(null);
    informTvView = null;
    focusCountTvView.setOnClickListener(null);
    focusCountTvView = null;
    fansCountTvView.setOnClickListener(null);
    fansCountTvView = null;
    addFocusLayoutView.setOnClickListener(null);
    addFocusLayoutView = null;
    atUserLayoutView.setOnClickListener(null);
    atUserLayoutView = null;
    openNobilityTvView.setOnClickListener(null);
    openNobilityTvView = null;
  }
}
