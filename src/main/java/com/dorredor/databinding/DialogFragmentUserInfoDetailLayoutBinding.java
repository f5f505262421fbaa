/*
 * Inflates or wraps the user info detail dialog layout and exposes its child views as typed final
 * fields, all resolved once when the binding is built. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and passes the results, with the FrameLayout
 * root, to the private constructor. A missing child stops the lookups at that point and raises
 * NullPointerException naming its resource, so a binding is never created partly filled.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.AnchorLevelView;
import com.dorredor.views.NumberStyleTextView;
import com.dorredor.views.UserLevelView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Instances only hold view references; they change no view state and do no work after
 * construction.
 */
public final class DialogFragmentUserInfoDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private, so callers reach the root only through getRoot, which returns it as the
   * FrameLayout that bind cast it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnchorLevelView anchorLevelView;

  @NonNull
  public final TextView atTv;

  @NonNull
  public final NumberStyleTextView fansCountTv;

  @NonNull
  public final ImageView figureBgIv;

  @NonNull
  public final ImageView figureIv;

  @NonNull
  public final TextView focusBtn;

  @NonNull
  public final NumberStyleTextView focusCountTv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final SVGAImageView liveingStateIv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView noticeContentTv;

  @NonNull
  public final UserLevelView userLevelView;

  @NonNull
  public final TextView userMainTv;

  /**
   * Private, so bind is the only way in, and bind has already checked every argument against null
   * before calling.
   */
  private DialogFragmentUserInfoDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AnchorLevelView anchorLevelView, @NonNull TextView atTv,
      @NonNull NumberStyleTextView fansCountTv, @NonNull ImageView figureBgIv,
      @NonNull ImageView figureIv, @NonNull TextView focusBtn,
      @NonNull NumberStyleTextView focusCountTv, @NonNull TextView idTv,
      @NonNull SVGAImageView liveingStateIv, @NonNull TextView nickNameTv,
      @NonNull TextView noticeContentTv, @NonNull UserLevelView userLevelView,
      @NonNull TextView userMainTv) {
    this.rootView = rootView;
    this.anchorLevelView = anchorLevelView;
    this.atTv = atTv;
    this.fansCountTv = fansCountTv;
    this.figureBgIv = figureBgIv;
    this.figureIv = figureIv;
    this.focusBtn = focusBtn;
    this.focusCountTv = focusCountTv;
    this.idTv = idTv;
    this.liveingStateIv = liveingStateIv;
    this.nickNameTv = nickNameTv;
    this.noticeContentTv = noticeContentTv;
    this.userLevelView = userLevelView;
    this.userMainTv = userMainTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout parameters for the root, and
   * the root stays detached.
   */
  @NonNull
  public static DialogFragmentUserInfoDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static DialogFragmentUserInfoDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than parent,
    // which is the view bind must cast and search; parent here only lends layout parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_user_info_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a FrameLayout and it contains
   * every required id; otherwise this throws.
   */
  @NonNull
  public static DialogFragmentUserInfoDetailLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor call, so control falls
    // past the block only when a view is missing.
    missingId: {
      id = cn.talrolor.justmi.R.id.anchorLevelView;
      // findViewById searches rootView and its descendants. If a view with this id exists but is
      // not an AnchorLevelView, the assignment throws ClassCastException instead of taking the
      // missing-view path.
      AnchorLevelView anchorLevelView = rootView.findViewById(id);
      if (anchorLevelView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.at_tv;
      TextView atTv = rootView.findViewById(id);
      if (atTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.fans_count_tv;
      NumberStyleTextView fansCountTv = rootView.findViewById(id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.figure_bg_iv;
      ImageView figureBgIv = rootView.findViewById(id);
      if (figureBgIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.figure_iv;
      ImageView figureIv = rootView.findViewById(id);
      if (figureIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.focus_btn;
      TextView focusBtn = rootView.findViewById(id);
      if (focusBtn == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.focus_count_tv;
      NumberStyleTextView focusCountTv = rootView.findViewById(id);
      if (focusCountTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.id_tv;
      TextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      // This id comes from com.dorredor.R, while the ids around it come from cn.talrolor.justmi.R. Each id
      // must match the one the inflated layout actually assigns, or the lookup returns null and
      // bind throws.
      id = R.id.liveing_state_iv;
      SVGAImageView liveingStateIv = rootView.findViewById(id);
      if (liveingStateIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.notice_content_tv;
      TextView noticeContentTv = rootView.findViewById(id);
      if (noticeContentTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.userLevelView;
      UserLevelView userLevelView = rootView.findViewById(id);
      if (userLevelView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.user_main_tv;
      TextView userMainTv = rootView.findViewById(id);
      if (userMainTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a FrameLayout,
      // even when every child was found.
      return new DialogFragmentUserInfoDetailLayoutBinding((FrameLayout) rootView, anchorLevelView,
          atTv, fansCountTv, figureBgIv, figureIv, focusBtn, focusCountTv, idTv, liveingStateIv,
          nickNameTv, noticeContentTv, userLevelView, userMainTv);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/nick_name_tv
    // when that lookup failed. An id unknown to the resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported: if both at_tv and user_main_tv are
    // absent, the message names at_tv alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
