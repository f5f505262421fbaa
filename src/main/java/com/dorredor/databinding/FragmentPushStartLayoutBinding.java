/*
 * Binds a fragment_push_start_layout tree rooted in a RelativeLayout, giving typed access to
 * twenty-seven required children. Four of them (notifile_ctv, pc_ctv, record_ctv, video_ctv) are
 * CheckedTextViews and one is a TXCloudVideoView. The two inflate overloads build the view tree
 * and pass its root to bind. bind checks every id in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find. The
 * binding holds the views it was given and keeps no other state.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class FragmentPushStartLayoutBinding implements ViewBinding {
  public final TextView beautyTv;

  public final LinearLayout bottomMenuLayout;

  public final TextView checkScreenHorizontalTv;

  public final TextView checkScreenVerticalTv;

  public final ImageView closeLiveIv;

  public final ImageView coverIv;

  public final FrameLayout coverLayout;

  public final FrameLayout defaultAddLayout;

  public final ImageView deleteSportIv;

  public final LinearLayout infoLayout;

  public final TextView moreTv;

  public final CheckedTextView notifileCtv;

  public final CheckedTextView pcCtv;

  public final ImageView recordBgIv;

  public final CheckedTextView recordCtv;

  public final TextView recordTipTv;

  public final TextView roleTv;

  public final TextView selectCategoryTv;

  public final LinearLayout sportLayout;

  public final TextView sportTv;

  public final LinearLayout startLayout;

  public final TextView startPushTv;

  public final TextView stickerTv;

  public final TextView switchCameraTv;

  public final RelativeLayout topLayout;

  public final TXCloudVideoView videoBgView;

  public final CheckedTextView videoCtv;

  /**
   * Kept private and exposed through getRoot, whose RelativeLayout return type narrows the
   * ViewBinding contract.
   */
  private final RelativeLayout rootView;

  /**
   * Private, so bind is the only caller and each argument is a view it already found. Many
   * parameters share the TextView, ImageView or CheckedTextView type, so argument order at the
   * call in bind must match this list exactly, as a swap still compiles.
   */
  private FragmentPushStartLayoutBinding(RelativeLayout rootView, TextView beautyTv,
      LinearLayout bottomMenuLayout, TextView checkScreenHorizontalTv,
      TextView checkScreenVerticalTv, ImageView closeLiveIv, ImageView coverIv,
      FrameLayout coverLayout, FrameLayout defaultAddLayout, ImageView deleteSportIv,
      LinearLayout infoLayout, TextView moreTv, CheckedTextView notifileCtv, CheckedTextView pcCtv,
      ImageView recordBgIv, CheckedTextView recordCtv, TextView recordTipTv, TextView roleTv,
      TextView selectCategoryTv, LinearLayout sportLayout, TextView sportTv,
      LinearLayout startLayout, TextView startPushTv, TextView stickerTv, TextView switchCameraTv,
      RelativeLayout topLayout, TXCloudVideoView videoBgView, CheckedTextView videoCtv) {
    this.rootView = rootView;
    this.beautyTv = beautyTv;
    this.bottomMenuLayout = bottomMenuLayout;
    this.checkScreenHorizontalTv = checkScreenHorizontalTv;
    this.checkScreenVerticalTv = checkScreenVerticalTv;
    this.closeLiveIv = closeLiveIv;
    this.coverIv = coverIv;
    this.coverLayout = coverLayout;
    this.defaultAddLayout = defaultAddLayout;
    this.deleteSportIv = deleteSportIv;
    this.infoLayout = infoLayout;
    this.moreTv = moreTv;
    this.notifileCtv = notifileCtv;
    this.pcCtv = pcCtv;
    this.recordBgIv = recordBgIv;
    this.recordCtv = recordCtv;
    this.recordTipTv = recordTipTv;
    this.roleTv = roleTv;
    this.selectCategoryTv = selectCategoryTv;
    this.sportLayout = sportLayout;
    this.sportTv = sportTv;
    this.startLayout = startLayout;
    this.startPushTv = startPushTv;
    this.stickerTv = stickerTv;
    this.switchCameraTv = switchCameraTv;
    this.topLayout = topLayout;
    this.videoBgView = videoBgView;
    this.videoCtv = videoCtv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, leaving the caller to place the returned root.
   */
  public static FragmentPushStartLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPushStartLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is always done through addView after inflating with attach off, so bind receives
    // the inflated root itself in both cases. Passing attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_push_start_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's RelativeLayout root. The cast at the constructor call is the
   * last thing that can fail once every lookup has passed.
   */
  public static FragmentPushStartLayoutBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, which fixes which id appears in the error
      // when several are missing. A view whose class does not match its local's type fails with
      // ClassCastException at the assignment, before the null check.
      id = R.id.beauty_tv;
      TextView beautyTv = rootView.findViewById(id);
      if (beautyTv == null) {
        break missingId;
      }

      id = R.id.bottom_menu_layout;
      LinearLayout bottomMenuLayout = rootView.findViewById(id);
      if (bottomMenuLayout == null) {
        break missingId;
      }

      id = R.id.check_screen_horizontal_tv;
      TextView checkScreenHorizontalTv = rootView.findViewById(id);
      if (checkScreenHorizontalTv == null) {
        break missingId;
      }

      id = R.id.check_screen_vertical_tv;
      TextView checkScreenVerticalTv = rootView.findViewById(id);
      if (checkScreenVerticalTv == null) {
        break missingId;
      }

      id = R.id.close_live_iv;
      ImageView closeLiveIv = rootView.findViewById(id);
      if (closeLiveIv == null) {
        break missingId;
      }

      // cover_iv and cover_layout come from cn.talrolor.justmi.R, not com.dorredor.R, so they must stay
      // defined there. Every other id here is read from com.dorredor.R.
      id = cn.talrolor.justmi.R.id.cover_iv;
      ImageView coverIv = rootView.findViewById(id);
      if (coverIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.cover_layout;
      FrameLayout coverLayout = rootView.findViewById(id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.default_add_layout;
      FrameLayout defaultAddLayout = rootView.findViewById(id);
      if (defaultAddLayout == null) {
        break missingId;
      }

      id = R.id.delete_sport_iv;
      ImageView deleteSportIv = rootView.findViewById(id);
      if (deleteSportIv == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      // The four CheckedTextView lookups (notifile_ctv, pc_ctv, record_ctv, video_ctv) need views
      // of that class or a subclass; a plain TextView under one of these ids fails the cast.
      id = R.id.notifile_ctv;
      CheckedTextView notifileCtv = rootView.findViewById(id);
      if (notifileCtv == null) {
        break missingId;
      }

      id = R.id.pc_ctv;
      CheckedTextView pcCtv = rootView.findViewById(id);
      if (pcCtv == null) {
        break missingId;
      }

      id = R.id.record_bg_iv;
      ImageView recordBgIv = rootView.findViewById(id);
      if (recordBgIv == null) {
        break missingId;
      }

      id = R.id.record_ctv;
      CheckedTextView recordCtv = rootView.findViewById(id);
      if (recordCtv == null) {
        break missingId;
      }

      id = R.id.record_tip_tv;
      TextView recordTipTv = rootView.findViewById(id);
      if (recordTipTv == null) {
        break missingId;
      }

      id = R.id.role_tv;
      TextView roleTv = rootView.findViewById(id);
      if (roleTv == null) {
        break missingId;
      }

      id = R.id.select_category_tv;
      TextView selectCategoryTv = rootView.findViewById(id);
      if (selectCategoryTv == null) {
        break missingId;
      }

      id = R.id.sport_layout;
      LinearLayout sportLayout = rootView.findViewById(id);
      if (sportLayout == null) {
        break missingId;
      }

      id = R.id.sport_tv;
      TextView sportTv = rootView.findViewById(id);
      if (sportTv == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.start_push_tv;
      TextView startPushTv = rootView.findViewById(id);
      if (startPushTv == null) {
        break missingId;
      }

      id = R.id.sticker_tv;
      TextView stickerTv = rootView.findViewById(id);
      if (stickerTv == null) {
        break missingId;
      }

      id = R.id.switch_camera_tv;
      TextView switchCameraTv = rootView.findViewById(id);
      if (switchCameraTv == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // video_bg_view must be a TXCloudVideoView, the same view class the prepare layout binds as
      // tx_cloud_video_view.
      id = R.id.video_bg_view;
      TXCloudVideoView videoBgView = rootView.findViewById(id);
      if (videoBgView == null) {
        break missingId;
      }

      // The last lookup; passing it means all twenty-seven views were found.
      id = R.id.video_ctv;
      CheckedTextView videoCtv = rootView.findViewById(id);
      if (videoCtv == null) {
        break missingId;
      }

      // Builds the binding only after every check has passed, so a caller never receives an
      // instance with a missing view.
      return new FragmentPushStartLayoutBinding((RelativeLayout) rootView, beautyTv,
          bottomMenuLayout, checkScreenHorizontalTv, checkScreenVerticalTv, closeLiveIv, coverIv,
          coverLayout, defaultAddLayout, deleteSportIv, infoLayout, moreTv, notifileCtv, pcCtv,
          recordBgIv, recordCtv, recordTipTv, roleTv, selectCategoryTv, sportLayout, sportTv,
          startLayout, startPushTv, stickerTv, switchCameraTv, topLayout, videoBgView, videoCtv);
    }
    // id holds the value set before the failed check. For example, with more_tv and sticker_tv
    // both absent, the check at more_tv breaks first and the exception message names more_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
