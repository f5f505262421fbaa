/*
 * Holds typed references to the children of the pull_live_end_view_layout tree. inflate inflates
 * the layout, optionally adds it to a parent and always ends in bind; bind searches a LinearLayout
 * root for each required child and passes them to the private constructor. The root also serves as
 * anchorNotLiveLayout, so the two fields hold the same object. A missing child stops binding with
 * a NullPointerException naming its resource.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * Fields are final and set only by the private constructor, which only bind calls.
 */
public final class PullLiveEndViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind makes no lookup for it; hiding or changing this view
   * affects the whole bound tree.
   */
  @NonNull
  public final LinearLayout anchorNotLiveLayout;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final TextView focusTipTv;

  @NonNull
  public final TextView goOnPlayTv;

  @NonNull
  public final RelativeLayout netWorkLayout;

  @NonNull
  public final LinearLayout notNetworkLayout;

  @NonNull
  public final LinearLayout notWifiLayout;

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

  /**
   * Found by the recommend_recyclerview id; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recommendRecyclerview;

  @NonNull
  public final TextView refreshTv;

  @NonNull
  public final LinearLayout subscribeBtnLayout;

  @NonNull
  public final TextView subscribeBtnTv;

  @NonNull
  public final ImageView subscribeLiveingIv;

  /**
   * Most parameters are TextView or LinearLayout, so the argument order in bind must match this
   * list; a swap compiles and wires a field to the wrong view.
   */
  private PullLiveEndViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout anchorNotLiveLayout, @NonNull LinearLayout endLayout,
      @NonNull TextView endTv, @NonNull TextView focusTipTv, @NonNull TextView goOnPlayTv,
      @NonNull RelativeLayout netWorkLayout, @NonNull LinearLayout notNetworkLayout,
      @NonNull LinearLayout notWifiLayout, @NonNull TextView noticeContentTv,
      @NonNull LinearLayout noticeLayout, @NonNull TextView noticeTimeTv,
      @NonNull TextView noticeTypeTv, @NonNull TextView noticeVsTeamTv,
      @NonNull RecyclerView recommendRecyclerview, @NonNull TextView refreshTv,
      @NonNull LinearLayout subscribeBtnLayout, @NonNull TextView subscribeBtnTv,
      @NonNull ImageView subscribeLiveingIv) {
    this.rootView = rootView;
    this.anchorNotLiveLayout = anchorNotLiveLayout;
    this.endLayout = endLayout;
    this.endTv = endTv;
    this.focusTipTv = focusTipTv;
    this.goOnPlayTv = goOnPlayTv;
    this.netWorkLayout = netWorkLayout;
    this.notNetworkLayout = notNetworkLayout;
    this.notWifiLayout = notWifiLayout;
    this.noticeContentTv = noticeContentTv;
    this.noticeLayout = noticeLayout;
    this.noticeTimeTv = noticeTimeTv;
    this.noticeTypeTv = noticeTypeTv;
    this.noticeVsTeamTv = noticeVsTeamTv;
    this.recommendRecyclerview = recommendRecyclerview;
    this.refreshTv = refreshTv;
    this.subscribeBtnLayout = subscribeBtnLayout;
    this.subscribeBtnTv = subscribeBtnTv;
    this.subscribeLiveingIv = subscribeLiveingIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, which is also anchorNotLiveLayout.
    return rootView;
  }

  @NonNull
  public static PullLiveEndViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into LayoutParams; the
    // caller must supply them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullLiveEndViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutParams fit the parent while attaching
    // waits for the step below.
    View root = inflater.inflate(R.layout.pull_live_end_view_layout, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  @NonNull
  public static PullLiveEndViewLayoutBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the first one missing is reported.
    int id;
    missingId: {
      // This cast has no null check and sets no id, so it can never be the cause of the
      // missing-view report below.
      LinearLayout anchorNotLiveLayout = (LinearLayout) rootView;

      id = cn.talrolor.justmi.R.id.end_layout;
      // findViewById searches rootView and its descendants; a view with this id but another class
      // throws ClassCastException instead of being reported as missing.
      LinearLayout endLayout = rootView.findViewById(id);
      // A break leaves the block with id holding the id that failed and skips the return.
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.end_tv;
      TextView endTv = rootView.findViewById(id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.focus_tip_tv;
      TextView focusTipTv = rootView.findViewById(id);
      if (focusTipTv == null) {
        break missingId;
      }

      id = R.id.go_on_play_tv;
      TextView goOnPlayTv = rootView.findViewById(id);
      if (goOnPlayTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.net_work_layout;
      RelativeLayout netWorkLayout = rootView.findViewById(id);
      if (netWorkLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.not_network_layout;
      LinearLayout notNetworkLayout = rootView.findViewById(id);
      if (notNetworkLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.not_wifi_layout;
      LinearLayout notWifiLayout = rootView.findViewById(id);
      if (notWifiLayout == null) {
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

      id = cn.talrolor.justmi.R.id.recommend_recyclerview;
      RecyclerView recommendRecyclerview = rootView.findViewById(id);
      if (recommendRecyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_tv;
      TextView refreshTv = rootView.findViewById(id);
      if (refreshTv == null) {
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

      // anchorNotLiveLayout and the cast rootView are the same object, passed twice to fill both
      // fields.
      return new PullLiveEndViewLayoutBinding((LinearLayout) rootView, anchorNotLiveLayout,
          endLayout, endTv, focusTipTv, goOnPlayTv, netWorkLayout, notNetworkLayout, notWifiLayout,
          noticeContentTv, noticeLayout, noticeTimeTv, noticeTypeTv, noticeVsTeamTv,
          recommendRecyclerview, refreshTv, subscribeBtnLayout, subscribeBtnTv, subscribeLiveingIv);
    }
    // Example: if end_layout is absent, id still equals cn.talrolor.justmi.R.id.end_layout here,
    // and getResourceName resolves it through rootView's resources into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
