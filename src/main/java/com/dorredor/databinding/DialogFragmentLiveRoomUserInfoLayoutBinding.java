/*
 * Binds the live-room user-info dialog layout's child views to typed final fields, so callers can
 * reach each view without their own findViewById calls. Either inflate overload builds the view
 * tree from dialog_fragment_live_room_user_info_layout and passes its root to bind. bind can also
 * be called on a tree inflated elsewhere. It looks up all twenty-three child views in a fixed
 * order and hands them to the private constructor. An instance is built only when every lookup
 * succeeds, so no field is ever null; if any view is absent, bind throws instead of returning a
 * partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.AnchorLevelView;
import com.dorredor.views.NumberStyleTextView;
import com.dorredor.views.UserLevelView;

public final class DialogFragmentLiveRoomUserInfoLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as RelativeLayout, because bind casts the root to
   * that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountIdTv;

  @NonNull
  public final FrameLayout addFocusLayout;

  @NonNull
  public final AnchorLevelView anchorLevelView;

  @NonNull
  public final ImageView anchorVAuthIv;

  @NonNull
  public final FrameLayout atUserLayout;

  @NonNull
  public final TextView atUserTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView charmLevelIv;

  /**
   * fansCountTv, focusCountTv and userIdTv are typed as NumberStyleTextView, so bind casts the
   * findViewById result to that type when it assigns it. A view with one of these ids but another
   * class throws ClassCastException at that assignment.
   */
  @NonNull
  public final NumberStyleTextView fansCountTv;

  @NonNull
  public final NumberStyleTextView focusCountTv;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final TextView informTv;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ImageView nobilityIv;

  @NonNull
  public final TextView openNobilityTv;

  @NonNull
  public final TextView roomAdminTv;

  @NonNull
  public final TextView roomNoticeTv;

  @NonNull
  public final TextView superAdminTv;

  @NonNull
  public final NumberStyleTextView userIdTv;

  @NonNull
  public final UserLevelView userLevelView;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPhotoIv;

  @NonNull
  public final ImageView vipFrameIv;

  /**
   * Private, so bind is the only way to build an instance. It receives views that have already
   * been looked up and null-checked, and it only stores them.
   */
  private DialogFragmentLiveRoomUserInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountIdTv, @NonNull FrameLayout addFocusLayout,
      @NonNull AnchorLevelView anchorLevelView, @NonNull ImageView anchorVAuthIv,
      @NonNull FrameLayout atUserLayout, @NonNull TextView atUserTv,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView charmLevelIv,
      @NonNull NumberStyleTextView fansCountTv, @NonNull NumberStyleTextView focusCountTv,
      @NonNull TextView focusTv, @NonNull TextView informTv, @NonNull ImageView moreIv,
      @NonNull ImageView nobilityIv, @NonNull TextView openNobilityTv,
      @NonNull TextView roomAdminTv, @NonNull TextView roomNoticeTv, @NonNull TextView superAdminTv,
      @NonNull NumberStyleTextView userIdTv, @NonNull UserLevelView userLevelView,
      @NonNull TextView userNameTv, @NonNull ImageView userPhotoIv, @NonNull ImageView vipFrameIv) {
    this.rootView = rootView;
    this.accountIdTv = accountIdTv;
    this.addFocusLayout = addFocusLayout;
    this.anchorLevelView = anchorLevelView;
    this.anchorVAuthIv = anchorVAuthIv;
    this.atUserLayout = atUserLayout;
    this.atUserTv = atUserTv;
    this.bottomLayout = bottomLayout;
    this.charmLevelIv = charmLevelIv;
    this.fansCountTv = fansCountTv;
    this.focusCountTv = focusCountTv;
    this.focusTv = focusTv;
    this.informTv = informTv;
    this.moreIv = moreIv;
    this.nobilityIv = nobilityIv;
    this.openNobilityTv = openNobilityTv;
    this.roomAdminTv = roomAdminTv;
    this.roomNoticeTv = roomNoticeTv;
    this.superAdminTv = superAdminTv;
    this.userIdTv = userIdTv;
    this.userLevelView = userLevelView;
    this.userNameTv = userNameTv;
    this.userPhotoIv = userPhotoIv;
    this.vipFrameIv = vipFrameIv;
  }

  /**
   * Returns the root that bind received, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's XML layout params are not applied.
   * The caller must add the root to a container itself.
   */
  @NonNull
  public static DialogFragmentLiveRoomUserInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, attaches if asked, then binds. When attachToParent is true, parent must be non-null,
   * because addView is called on it.
   */
  @NonNull
  public static DialogFragmentLiveRoomUserInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. The parent only supplies layout params, and the addView
    // below does the attaching, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_live_room_user_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and that contains every id below. findViewById
   * also searches the root itself.
   */
  @NonNull
  public static DialogFragmentLiveRoomUserInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one fails with its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, so the code after the block can report it without a separate check for each view.
    missingId: {
      id = R.id.account_id_tv;
      TextView accountIdTv = rootView.findViewById(id);
      if (accountIdTv == null) {
        break missingId;
      }

      id = R.id.add_focus_layout;
      FrameLayout addFocusLayout = rootView.findViewById(id);
      if (addFocusLayout == null) {
        break missingId;
      }

      // This id, like a few others here, is read from cn.talrolor.justmi.R instead of com.dorredor.R. Its
      // value must equal the id the inflated layout gave the view, or the lookup fails.
      id = cn.talrolor.justmi.R.id.anchorLevelView;
      AnchorLevelView anchorLevelView = rootView.findViewById(id);
      if (anchorLevelView == null) {
        break missingId;
      }

      id = R.id.anchor_v_auth_iv;
      ImageView anchorVAuthIv = rootView.findViewById(id);
      if (anchorVAuthIv == null) {
        break missingId;
      }

      id = R.id.at_user_layout;
      FrameLayout atUserLayout = rootView.findViewById(id);
      if (atUserLayout == null) {
        break missingId;
      }

      id = R.id.at_user_tv;
      TextView atUserTv = rootView.findViewById(id);
      if (atUserTv == null) {
        break missingId;
      }

      // bottom_layout, fans_count_tv, focus_count_tv, more_iv and userLevelView also take their
      // ids from that second R class.
      id = cn.talrolor.justmi.R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.charm_level_iv;
      ImageView charmLevelIv = rootView.findViewById(id);
      if (charmLevelIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.fans_count_tv;
      NumberStyleTextView fansCountTv = rootView.findViewById(id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.focus_count_tv;
      NumberStyleTextView focusCountTv = rootView.findViewById(id);
      if (focusCountTv == null) {
        break missingId;
      }

      id = R.id.focus_tv;
      TextView focusTv = rootView.findViewById(id);
      if (focusTv == null) {
        break missingId;
      }

      id = R.id.inform_tv;
      TextView informTv = rootView.findViewById(id);
      if (informTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.more_iv;
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.nobility_iv;
      ImageView nobilityIv = rootView.findViewById(id);
      if (nobilityIv == null) {
        break missingId;
      }

      id = R.id.open_nobility_tv;
      TextView openNobilityTv = rootView.findViewById(id);
      if (openNobilityTv == null) {
        break missingId;
      }

      id = R.id.room_admin_tv;
      TextView roomAdminTv = rootView.findViewById(id);
      if (roomAdminTv == null) {
        break missingId;
      }

      id = R.id.room_notice_tv;
      TextView roomNoticeTv = rootView.findViewById(id);
      if (roomNoticeTv == null) {
        break missingId;
      }

      id = R.id.super_admin_tv;
      TextView superAdminTv = rootView.findViewById(id);
      if (superAdminTv == null) {
        break missingId;
      }

      id = R.id.user_id_tv;
      NumberStyleTextView userIdTv = rootView.findViewById(id);
      if (userIdTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.userLevelView;
      UserLevelView userLevelView = rootView.findViewById(id);
      if (userLevelView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      id = R.id.vip_frame_iv;
      ImageView vipFrameIv = rootView.findViewById(id);
      if (vipFrameIv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null. If all 23 views
      // exist but the root is, say, a FrameLayout, this cast throws ClassCastException, not the
      // missing-view exception.
      return new DialogFragmentLiveRoomUserInfoLayoutBinding((RelativeLayout) rootView,
          accountIdTv, addFocusLayout, anchorLevelView, anchorVAuthIv, atUserLayout, atUserTv,
          bottomLayout, charmLevelIv, fansCountTv, focusCountTv, focusTv, informTv, moreIv,
          nobilityIv, openNobilityTv, roomAdminTv, roomNoticeTv, superAdminTv, userIdTv,
          userLevelView, userNameTv, userPhotoIv, vipFrameIv);
    }
    // Runs only after a break, and id names the first missing view in lookup order. For example,
    // if account_id_tv is found but add_focus_layout is not, the message names add_focus_layout
    // even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a plain NullPointerException carrying the package:type/entry name that
    // getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
