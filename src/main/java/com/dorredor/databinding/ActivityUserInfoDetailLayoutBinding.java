/*
 * Gives typed access to the views of the activity_user_info_detail_layout resource, whose root is
 * a CoordinatorLayout. Both inflate overloads build the tree and hand its root to bind. bind finds
 * every required view by id in field order, wraps the view with id empty_layout in its own
 * EmptyLayoutBinding, and only after all lookups succeed calls the private constructor. A missing
 * view stops the process with a NullPointerException that carries its resource name, so any
 * returned instance has every field set. The ids come from two R classes, so each view in the
 * layout must carry the exact value its lookup uses.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.AnchorLevelView;
import com.dorredor.views.NumberStyleTextView;
import com.dorredor.views.UserLevelView;
import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;

public final class ActivityUserInfoDetailLayoutBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a CoordinatorLayout, the type that bind casts the incoming
   * view to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AnchorLevelView anchorLevelView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Unlike the other fields this holds a nested binding rather than a view. bind finds the view
   * with id empty_layout, passes it to EmptyLayoutBinding.bind and stores the result here, so
   * callers go through that object rather than a raw View.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final LinearLayout enterRoomLayout;

  @NonNull
  public final NumberStyleTextView fansCountTv;

  @NonNull
  public final ImageView figureBgIv;

  @NonNull
  public final ImageView figureIv;

  @NonNull
  public final TextView focusBtnTv;

  @NonNull
  public final NumberStyleTextView focusCountTv;

  @NonNull
  public final LinearLayout focusLayout;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final ImageView liveingIv;

  @NonNull
  public final SVGAImageView liveingStateIv;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView noticeContentTv;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final TextView noticeTimeTv;

  @NonNull
  public final TextView noticeTypeTv;

  @NonNull
  public final TextView noticeVsTeamTv;

  @NonNull
  public final LinearLayout subscribeBtnLayout;

  @NonNull
  public final TextView subscribeBtnTv;

  @NonNull
  public final ImageView subscribeLiveingIv;

  @NonNull
  public final ImageView titleAction;

  @NonNull
  public final ImageView titleBack;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final UserLevelView userLevelView;

  /**
   * Private, so instances come only from bind after every lookup has returned a view; it stores
   * the arguments without checking them.
   */
  private ActivityUserInfoDetailLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AnchorLevelView anchorLevelView, @NonNull AppBarLayout appbarLayout,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull LinearLayout enterRoomLayout,
      @NonNull NumberStyleTextView fansCountTv, @NonNull ImageView figureBgIv,
      @NonNull ImageView figureIv, @NonNull TextView focusBtnTv,
      @NonNull NumberStyleTextView focusCountTv, @NonNull LinearLayout focusLayout,
      @NonNull TextView idTv, @NonNull ImageView liveingIv, @NonNull SVGAImageView liveingStateIv,
      @NonNull NestedScrollView nestScrollView, @NonNull TextView nickNameTv,
      @NonNull TextView noticeContentTv, @NonNull LinearLayout noticeLayout,
      @NonNull TextView noticeTimeTv, @NonNull TextView noticeTypeTv,
      @NonNull TextView noticeVsTeamTv, @NonNull LinearLayout subscribeBtnLayout,
      @NonNull TextView subscribeBtnTv, @NonNull ImageView subscribeLiveingIv,
      @NonNull ImageView titleAction, @NonNull ImageView titleBack, @NonNull TextView titleContent,
      @NonNull UserLevelView userLevelView) {
    this.rootView = rootView;
    this.anchorLevelView = anchorLevelView;
    this.appbarLayout = appbarLayout;
    this.emptyLayout = emptyLayout;
    this.enterRoomLayout = enterRoomLayout;
    this.fansCountTv = fansCountTv;
    this.figureBgIv = figureBgIv;
    this.figureIv = figureIv;
    this.focusBtnTv = focusBtnTv;
    this.focusCountTv = focusCountTv;
    this.focusLayout = focusLayout;
    this.idTv = idTv;
    this.liveingIv = liveingIv;
    this.liveingStateIv = liveingStateIv;
    this.nestScrollView = nestScrollView;
    this.nickNameTv = nickNameTv;
    this.noticeContentTv = noticeContentTv;
    this.noticeLayout = noticeLayout;
    this.noticeTimeTv = noticeTimeTv;
    this.noticeTypeTv = noticeTypeTv;
    this.noticeVsTeamTv = noticeVsTeamTv;
    this.subscribeBtnLayout = subscribeBtnLayout;
    this.subscribeBtnTv = subscribeBtnTv;
    this.subscribeLiveingIv = subscribeLiveingIv;
    this.titleAction = titleAction;
    this.titleBack = titleBack;
    this.titleContent = titleContent;
    this.userLevelView = userLevelView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes have no container
    // to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root. Keeping attach false
    // makes inflate return the layout root rather than parent, and addView then attaches it, so
    // bind always receives the CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_user_info_detail_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoDetailLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Most ids here come from cn.talrolor.justmi.R, and a few come from the imported com.dorredor.R. Each
      // lookup matches only if the view in the layout has that exact value.
      id = cn.talrolor.justmi.R.id.anchorLevelView;
      // Each findViewById searches rootView and its descendants and casts the match to the
      // declared type. A view with the right id but another class throws ClassCastException at the
      // assignment rather than breaking out of the block.
      AnchorLevelView anchorLevelView = rootView.findViewById(id);
      if (anchorLevelView == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.empty_layout;
      // Held as a plain View because only its presence is checked here; turning it into a typed
      // binding is left to EmptyLayoutBinding.bind on the next lines.
      View empty_layout = rootView.findViewById(id);
      if (empty_layout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything EmptyLayoutBinding.bind throws surfaces
      // ahead of a view missing further down the list.
      EmptyLayoutBinding emptyLayout = EmptyLayoutBinding.bind(empty_layout);

      id = cn.talrolor.justmi.R.id.enter_room_layout;
      LinearLayout enterRoomLayout = rootView.findViewById(id);
      if (enterRoomLayout == null) {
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

      id = cn.talrolor.justmi.R.id.focus_btn_tv;
      TextView focusBtnTv = rootView.findViewById(id);
      if (focusBtnTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.focus_count_tv;
      NumberStyleTextView focusCountTv = rootView.findViewById(id);
      if (focusCountTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.focus_layout;
      LinearLayout focusLayout = rootView.findViewById(id);
      if (focusLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.id_tv;
      TextView idTv = rootView.findViewById(id);
      if (idTv == null) {
        break missingId;
      }

      // This lookup and the next two read com.dorredor.R, between runs of lookups that read
      // cn.talrolor.justmi.R. Moving an id between the two classes changes only the lookups that
      // name it.
      id = R.id.liveing_iv;
      ImageView liveingIv = rootView.findViewById(id);
      if (liveingIv == null) {
        break missingId;
      }

      id = R.id.liveing_state_iv;
      SVGAImageView liveingStateIv = rootView.findViewById(id);
      if (liveingStateIv == null) {
        break missingId;
      }

      id = R.id.nestScrollView;
      NestedScrollView nestScrollView = rootView.findViewById(id);
      if (nestScrollView == null) {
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

      id = cn.talrolor.justmi.R.id.notice_layout;
      LinearLayout noticeLayout = rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.notice_time_tv;
      TextView noticeTimeTv = rootView.findViewById(id);
      if (noticeTimeTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.notice_type_tv;
      TextView noticeTypeTv = rootView.findViewById(id);
      if (noticeTypeTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.notice_vs_team_tv;
      TextView noticeVsTeamTv = rootView.findViewById(id);
      if (noticeVsTeamTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.subscribe_btn_layout;
      LinearLayout subscribeBtnLayout = rootView.findViewById(id);
      if (subscribeBtnLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.subscribe_btn_tv;
      TextView subscribeBtnTv = rootView.findViewById(id);
      if (subscribeBtnTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.subscribe_liveing_iv;
      ImageView subscribeLiveingIv = rootView.findViewById(id);
      if (subscribeLiveingIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.titleAction;
      ImageView titleAction = rootView.findViewById(id);
      if (titleAction == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.titleBack;
      ImageView titleBack = rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      // This id is read from com.dorredor.R, unlike its neighbours above and below. Changing which R
      // class is used changes the value searched for.
      id = R.id.titleContent;
      TextView titleContent = rootView.findViewById(id);
      if (titleContent == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.userLevelView;
      UserLevelView userLevelView = rootView.findViewById(id);
      if (userLevelView == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. Casting rootView requires the view given to
      // bind to be the CoordinatorLayout root itself; a child view or another root type fails here
      // with ClassCastException.
      return new ActivityUserInfoDetailLayoutBinding((CoordinatorLayout) rootView, anchorLevelView,
          appbarLayout, emptyLayout, enterRoomLayout, fansCountTv, figureBgIv, figureIv, focusBtnTv,
          focusCountTv, focusLayout, idTv, liveingIv, liveingStateIv, nestScrollView, nickNameTv,
          noticeContentTv, noticeLayout, noticeTimeTv, noticeTypeTv, noticeVsTeamTv,
          subscribeBtnLayout, subscribeBtnTv, subscribeLiveingIv, titleAction, titleBack,
          titleContent, userLevelView);
    }
    // Example: if notice_layout is the first absent view, id holds
    // cn.talrolor.justmi.R.id.notice_layout at the break. The later notice, subscribe and title
    // lookups never run, and the message ends with the resource name that getResourceName returns
    // for that value. Because id may come from either R class, the name is resolved from whichever
    // value was stored last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
