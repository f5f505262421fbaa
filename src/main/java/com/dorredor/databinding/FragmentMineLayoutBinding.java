/*
 * Wraps the views of the fragment_mine_layout layout in one object with typed, final fields, so
 * callers can reach each child without their own lookups. Callers either go through inflate, which
 * inflates the layout and hands the root to bind, or call bind directly on a root that is already
 * inflated. bind looks up every required child by id in a fixed order. It calls the private
 * constructor only once all of them are found, so an instance never holds a null view. The first
 * id that matches no view stops the lookups and surfaces as a NullPointerException naming that id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;
import com.dorredor.views.UserLevelView;

/**
 * Each instance is tied to one inflated hierarchy, and its final fields point into it, so a new
 * view tree needs a new inflate or bind call.
 */
public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * Kept as the concrete NestedScrollView so getRoot can return that type; bind gets it by casting
   * the root it was given.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View anchorAboutDividerView;

  @NonNull
  public final LinearLayout anchorLevelLayout;

  @NonNull
  public final LinearLayout anchorTaskLayout;

  @NonNull
  public final LinearLayout anchorWageLayout;

  @NonNull
  public final TextView copyTv;

  @NonNull
  public final TextView fansBtn;

  @NonNull
  public final TextView fansNewAddCountTv;

  @NonNull
  public final ImageView firstRechargeIv;

  /**
   * Typed as ImageView despite its name, so bind's lookup needs the view with
   * first_recharge_tip_tv to be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView firstRechargeTipTv;

  @NonNull
  public final TextView focusBtn;

  @NonNull
  public final LinearLayout inviteCodeLayout;

  @NonNull
  public final LinearLayout loginArea;

  @NonNull
  public final FrameLayout loginLayout;

  @NonNull
  public final LinearLayout managerLayout;

  /**
   * Custom view class: the layout element with mili_count, like the one with user_id_tv below,
   * must be a NumberStyleTextView for bind to succeed.
   */
  @NonNull
  public final NumberStyleTextView miliCount;

  @NonNull
  public final TextView mineUserNameTv;

  @NonNull
  public final ImageView mineUserPhotoIv;

  @NonNull
  public final LinearLayout myFansLayout;

  @NonNull
  public final LinearLayout myPackageLayout;

  @NonNull
  public final ImageView nobilityIv;

  @NonNull
  public final TextView nobleBtn;

  @NonNull
  public final TextView roomAdminTv;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView superAdminTv;

  @NonNull
  public final TextView taskBtn;

  @NonNull
  public final TextView taskNewAddCountTv;

  @NonNull
  public final LinearLayout unionLayout;

  @NonNull
  public final LinearLayout unloginLayout;

  @NonNull
  public final ImageView userArrow;

  @NonNull
  public final LinearLayout userFeedbackLayout;

  @NonNull
  public final NumberStyleTextView userIdTv;

  @NonNull
  public final TextView userLevel;

  @NonNull
  public final RelativeLayout userLevelLayout;

  @NonNull
  public final UserLevelView userLevelView;

  @NonNull
  public final LinearLayout userMibiLayout;

  @NonNull
  public final ImageView vipFrameIv;

  @NonNull
  public final TextView walletBtn;

  private FragmentMineLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull View anchorAboutDividerView, @NonNull LinearLayout anchorLevelLayout,
      @NonNull LinearLayout anchorTaskLayout, @NonNull LinearLayout anchorWageLayout,
      @NonNull TextView copyTv, @NonNull TextView fansBtn, @NonNull TextView fansNewAddCountTv,
      @NonNull ImageView firstRechargeIv, @NonNull ImageView firstRechargeTipTv,
      @NonNull TextView focusBtn, @NonNull LinearLayout inviteCodeLayout,
      @NonNull LinearLayout loginArea, @NonNull FrameLayout loginLayout,
      @NonNull LinearLayout managerLayout, @NonNull NumberStyleTextView miliCount,
      @NonNull TextView mineUserNameTv, @NonNull ImageView mineUserPhotoIv,
      @NonNull LinearLayout myFansLayout, @NonNull LinearLayout myPackageLayout,
      @NonNull ImageView nobilityIv, @NonNull TextView nobleBtn, @NonNull TextView roomAdminTv,
      @NonNull LinearLayout settingLayout, @NonNull TextView superAdminTv, @NonNull TextView taskBtn,
      @NonNull TextView taskNewAddCountTv, @NonNull LinearLayout unionLayout,
      @NonNull LinearLayout unloginLayout, @NonNull ImageView userArrow,
      @NonNull LinearLayout userFeedbackLayout, @NonNull NumberStyleTextView userIdTv,
      @NonNull TextView userLevel, @NonNull RelativeLayout userLevelLayout,
      @NonNull UserLevelView userLevelView, @NonNull LinearLayout userMibiLayout,
      @NonNull ImageView vipFrameIv, @NonNull TextView walletBtn) {
    this.rootView = rootView;
    this.anchorAboutDividerView = anchorAboutDividerView;
    this.anchorLevelLayout = anchorLevelLayout;
    this.anchorTaskLayout = anchorTaskLayout;
    this.anchorWageLayout = anchorWageLayout;
    this.copyTv = copyTv;
    this.fansBtn = fansBtn;
    this.fansNewAddCountTv = fansNewAddCountTv;
    this.firstRechargeIv = firstRechargeIv;
    this.firstRechargeTipTv = firstRechargeTipTv;
    this.focusBtn = focusBtn;
    this.inviteCodeLayout = inviteCodeLayout;
    this.loginArea = loginArea;
    this.loginLayout = loginLayout;
    this.managerLayout = managerLayout;
    this.miliCount = miliCount;
    this.mineUserNameTv = mineUserNameTv;
    this.mineUserPhotoIv = mineUserPhotoIv;
    this.myFansLayout = myFansLayout;
    this.myPackageLayout = myPackageLayout;
    this.nobilityIv = nobilityIv;
    this.nobleBtn = nobleBtn;
    this.roomAdminTv = roomAdminTv;
    this.settingLayout = settingLayout;
    this.superAdminTv = superAdminTv;
    this.taskBtn = taskBtn;
    this.taskNewAddCountTv = taskNewAddCountTv;
    this.unionLayout = unionLayout;
    this.unloginLayout = unloginLayout;
    this.userArrow = userArrow;
    this.userFeedbackLayout = userFeedbackLayout;
    this.userIdTv = userIdTv;
    this.userLevel = userLevel;
    this.userLevelLayout = userLevelLayout;
    this.userLevelView = userLevelView;
    this.userMibiLayout = userMibiLayout;
    this.vipFrameIv = vipFrameIv;
    this.walletBtn = walletBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes have no container to turn into layout
    // params, and the root is attached nowhere, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent, while attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    // parent is used directly when attachToParent is true, so a caller passing true must also pass
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built on the inflated root, not on parent, so getRoot yields this layout even
    // when it was attached.
    return bind(root);
  }

  /**
   * findViewById searches the root and all of its descendants, so each id only has to appear
   * somewhere in that subtree; if an id appears more than once, the first match the search reaches
   * is the one bound.
   */
  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, and later lookups never run after a break. So if both
    // copy_tv and wallet_btn were absent, only copy_tv would be reported.
    missingId: {
      id = R.id.anchor_about_divider_view;
      View anchorAboutDividerView = rootView.findViewById(id);
      if (anchorAboutDividerView == null) {
        break missingId;
      }

      id = R.id.anchor_level_layout;
      // findViewById is generic, so assigning its result to a typed local adds a cast; a view with
      // this id but of an unrelated class throws ClassCastException here instead of the
      // missing-view error.
      LinearLayout anchorLevelLayout = rootView.findViewById(id);
      if (anchorLevelLayout == null) {
        break missingId;
      }

      id = R.id.anchor_task_layout;
      LinearLayout anchorTaskLayout = rootView.findViewById(id);
      if (anchorTaskLayout == null) {
        break missingId;
      }

      id = R.id.anchor_wage_layout;
      LinearLayout anchorWageLayout = rootView.findViewById(id);
      if (anchorWageLayout == null) {
        break missingId;
      }

      id = R.id.copy_tv;
      TextView copyTv = rootView.findViewById(id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.fans_btn;
      TextView fansBtn = rootView.findViewById(id);
      if (fansBtn == null) {
        break missingId;
      }

      id = R.id.fans_new_add_count_tv;
      TextView fansNewAddCountTv = rootView.findViewById(id);
      if (fansNewAddCountTv == null) {
        break missingId;
      }

      id = R.id.first_recharge_iv;
      ImageView firstRechargeIv = rootView.findViewById(id);
      if (firstRechargeIv == null) {
        break missingId;
      }

      id = R.id.first_recharge_tip_tv;
      // Looked up as ImageView to match the field type, despite the Tv ending in its id.
      ImageView firstRechargeTipTv = rootView.findViewById(id);
      if (firstRechargeTipTv == null) {
        break missingId;
      }

      // This id comes from cn.talrolor.justmi.R rather than com.dorredor.R, so renaming or removing it
      // there breaks this lookup.
      id = cn.talrolor.justmi.R.id.focus_btn;
      TextView focusBtn = rootView.findViewById(id);
      if (focusBtn == null) {
        break missingId;
      }

      id = R.id.invite_code_layout;
      LinearLayout inviteCodeLayout = rootView.findViewById(id);
      if (inviteCodeLayout == null) {
        break missingId;
      }

      id = R.id.login_area;
      LinearLayout loginArea = rootView.findViewById(id);
      if (loginArea == null) {
        break missingId;
      }

      id = R.id.login_layout;
      FrameLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.manager_layout;
      LinearLayout managerLayout = rootView.findViewById(id);
      if (managerLayout == null) {
        break missingId;
      }

      id = R.id.mili_count;
      NumberStyleTextView miliCount = rootView.findViewById(id);
      if (miliCount == null) {
        break missingId;
      }

      id = R.id.mine_user_name_tv;
      TextView mineUserNameTv = rootView.findViewById(id);
      if (mineUserNameTv == null) {
        break missingId;
      }

      id = R.id.mine_user_photo_iv;
      ImageView mineUserPhotoIv = rootView.findViewById(id);
      if (mineUserPhotoIv == null) {
        break missingId;
      }

      id = R.id.my_fans_layout;
      LinearLayout myFansLayout = rootView.findViewById(id);
      if (myFansLayout == null) {
        break missingId;
      }

      id = R.id.my_package_layout;
      LinearLayout myPackageLayout = rootView.findViewById(id);
      if (myPackageLayout == null) {
        break missingId;
      }

      id = R.id.nobility_iv;
      ImageView nobilityIv = rootView.findViewById(id);
      if (nobilityIv == null) {
        break missingId;
      }

      id = R.id.noble_btn;
      TextView nobleBtn = rootView.findViewById(id);
      if (nobleBtn == null) {
        break missingId;
      }

      id = R.id.room_admin_tv;
      TextView roomAdminTv = rootView.findViewById(id);
      if (roomAdminTv == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      LinearLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.super_admin_tv;
      TextView superAdminTv = rootView.findViewById(id);
      if (superAdminTv == null) {
        break missingId;
      }

      id = R.id.task_btn;
      TextView taskBtn = rootView.findViewById(id);
      if (taskBtn == null) {
        break missingId;
      }

      id = R.id.task_new_add_count_tv;
      TextView taskNewAddCountTv = rootView.findViewById(id);
      if (taskNewAddCountTv == null) {
        break missingId;
      }

      id = R.id.union_layout;
      LinearLayout unionLayout = rootView.findViewById(id);
      if (unionLayout == null) {
        break missingId;
      }

      id = R.id.unlogin_layout;
      LinearLayout unloginLayout = rootView.findViewById(id);
      if (unloginLayout == null) {
        break missingId;
      }

      id = R.id.user_arrow;
      ImageView userArrow = rootView.findViewById(id);
      if (userArrow == null) {
        break missingId;
      }

      id = R.id.user_feedback_layout;
      LinearLayout userFeedbackLayout = rootView.findViewById(id);
      if (userFeedbackLayout == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      NumberStyleTextView userIdTv = rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      id = R.id.user_level;
      TextView userLevel = rootView.findViewById(id);
      if (userLevel == null) {
        break missingId;
      }

      id = R.id.user_level_layout;
      RelativeLayout userLevelLayout = rootView.findViewById(id);
      if (userLevelLayout == null) {
        break missingId;
      }

      // As with focus_btn, this id is taken from cn.talrolor.justmi.R.
      id = cn.talrolor.justmi.R.id.userLevelView;
      // The matched view must be a UserLevelView, or the assignment's cast fails.
      UserLevelView userLevelView = rootView.findViewById(id);
      if (userLevelView == null) {
        break missingId;
      }

      id = R.id.user_mibi_layout;
      LinearLayout userMibiLayout = rootView.findViewById(id);
      if (userMibiLayout == null) {
        break missingId;
      }

      id = R.id.vip_frame_iv;
      ImageView vipFrameIv = rootView.findViewById(id);
      if (vipFrameIv == null) {
        break missingId;
      }

      id = R.id.wallet_btn;
      TextView walletBtn = rootView.findViewById(id);
      if (walletBtn == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a NestedScrollView; any other root type
      // throws ClassCastException even after every child was found.
      return new FragmentMineLayoutBinding((NestedScrollView) rootView, anchorAboutDividerView,
          anchorLevelLayout, anchorTaskLayout, anchorWageLayout, copyTv, fansBtn,
          fansNewAddCountTv, firstRechargeIv, firstRechargeTipTv, focusBtn, inviteCodeLayout,
          loginArea, loginLayout, managerLayout, miliCount, mineUserNameTv, mineUserPhotoIv,
          myFansLayout, myPackageLayout, nobilityIv, nobleBtn, roomAdminTv, settingLayout,
          superAdminTv, taskBtn, taskNewAddCountTv, unionLayout, unloginLayout, userArrow,
          userFeedbackLayout, userIdTv, userLevel, userLevelLayout, userLevelView, userMibiLayout,
          vipFrameIv, walletBtn);
    }
    // Reached only through a break, so id is the first id that had no view. getResourceName turns
    // it into a package:type/entry string ending in, for example, id/copy_tv, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // With only wallet_btn absent, the message reads Missing required view with ID: followed by
    // the resolved name ending in id/wallet_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
