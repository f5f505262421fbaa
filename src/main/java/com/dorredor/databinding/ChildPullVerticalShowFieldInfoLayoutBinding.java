/*
 * Binds a vertical info panel whose LinearLayout root holds fifteen required children: a
 * RecyclerView, three ImageViews, a CheckedTextView inside a FrameLayout next to an SVGAImageView,
 * five TextViews, a MarqueeTextView and two nested LinearLayouts. inflate builds the tree and
 * passes its root to bind. bind resolves every child in a fixed order and throws on the first one
 * absent, so no binding with a null field is created. The public fields are final, so each binding
 * keeps the same views for its whole life.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.MarqueeTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ChildPullVerticalShowFieldInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView audienceListview;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final CheckedTextView focusCtv;

  @NonNull
  public final FrameLayout focusLayout;

  @NonNull
  public final SVGAImageView focusSuccessSvgaView;

  @NonNull
  public final TextView fouseCountTv;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView liveDuration;

  @NonNull
  public final LinearLayout liveSpeedDurationLayout;

  @NonNull
  public final TextView liveUploadRate;

  @NonNull
  public final ImageView liverPhotoIv;

  @NonNull
  public final ImageView rankMoreIv;

  @NonNull
  public final TextView realTimeRankBt;

  /**
   * The layout element with this ID must be a MarqueeTextView or a subclass; a plain TextView
   * would fail the implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final MarqueeTextView roomNameTv;

  @NonNull
  public final TextView sportDataTv;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private ChildPullVerticalShowFieldInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView audienceListview, @NonNull ImageView closeIv,
      @NonNull CheckedTextView focusCtv, @NonNull FrameLayout focusLayout,
      @NonNull SVGAImageView focusSuccessSvgaView, @NonNull TextView fouseCountTv,
      @NonNull LinearLayout infoLayout, @NonNull TextView liveDuration,
      @NonNull LinearLayout liveSpeedDurationLayout, @NonNull TextView liveUploadRate,
      @NonNull ImageView liverPhotoIv, @NonNull ImageView rankMoreIv,
      @NonNull TextView realTimeRankBt, @NonNull MarqueeTextView roomNameTv,
      @NonNull TextView sportDataTv) {
    this.rootView = rootView;
    this.audienceListview = audienceListview;
    this.closeIv = closeIv;
    this.focusCtv = focusCtv;
    this.focusLayout = focusLayout;
    this.focusSuccessSvgaView = focusSuccessSvgaView;
    this.fouseCountTv = fouseCountTv;
    this.infoLayout = infoLayout;
    this.liveDuration = liveDuration;
    this.liveSpeedDurationLayout = liveSpeedDurationLayout;
    this.liveUploadRate = liveUploadRate;
    this.liverPhotoIv = liverPhotoIv;
    this.rankMoreIv = rankMoreIv;
    this.realTimeRankBt = realTimeRankBt;
    this.roomNameTv = roomNameTv;
    this.sportDataTv = sportDataTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildPullVerticalShowFieldInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildPullVerticalShowFieldInfoLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.child_pull_vertical_show_field_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildPullVerticalShowFieldInfoLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set, which skips the
    // constructor and reaches the throw below.
    missingId: {
      // Ids come from two R classes, cn.talrolor.justmi.R and com.dorredor.R. Each must name a view present
      // in this layout, or findViewById returns null and bind throws.
      id = cn.talrolor.justmi.R.id.audience_listview;
      RecyclerView audienceListview = rootView.findViewById(id);
      if (audienceListview == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.close_iv;
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      // focus_ctv, info_layout, the live_* IDs and sport_data_tv come from com.dorredor.R, and the
      // rest come from the other R class, so an ID renamed in either resource set must be changed
      // here to match.
      id = R.id.focus_ctv;
      CheckedTextView focusCtv = rootView.findViewById(id);
      if (focusCtv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.focus_layout;
      FrameLayout focusLayout = rootView.findViewById(id);
      if (focusLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.focus_success_svga_view;
      // The lookup result is assigned to SVGAImageView, so the element with this ID must be that
      // class or a subclass, or the implicit cast throws ClassCastException.
      SVGAImageView focusSuccessSvgaView = rootView.findViewById(id);
      if (focusSuccessSvgaView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.fouse_count_tv;
      TextView fouseCountTv = rootView.findViewById(id);
      if (fouseCountTv == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = rootView.findViewById(id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.live_duration;
      TextView liveDuration = rootView.findViewById(id);
      if (liveDuration == null) {
        break missingId;
      }

      id = R.id.live_speed_duration_layout;
      LinearLayout liveSpeedDurationLayout = rootView.findViewById(id);
      if (liveSpeedDurationLayout == null) {
        break missingId;
      }

      id = R.id.live_upload_rate;
      TextView liveUploadRate = rootView.findViewById(id);
      if (liveUploadRate == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.liver_photo_iv;
      ImageView liverPhotoIv = rootView.findViewById(id);
      if (liverPhotoIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.rank_more_iv;
      ImageView rankMoreIv = rootView.findViewById(id);
      if (rankMoreIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.real_time_rank_bt;
      TextView realTimeRankBt = rootView.findViewById(id);
      if (realTimeRankBt == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.room_name_tv;
      MarqueeTextView roomNameTv = rootView.findViewById(id);
      if (roomNameTv == null) {
        break missingId;
      }

      id = R.id.sport_data_tv;
      TextView sportDataTv = rootView.findViewById(id);
      if (sportDataTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several arguments share a
      // type, such as liveDuration and liveUploadRate, so swapping them would still compile but
      // bind the wrong views.
      return new ChildPullVerticalShowFieldInfoLayoutBinding((LinearLayout) rootView,
          audienceListview, closeIv, focusCtv, focusLayout, focusSuccessSvgaView, fouseCountTv,
          infoLayout, liveDuration, liveSpeedDurationLayout, liveUploadRate, liverPhotoIv,
          rankMoreIv, realTimeRankBt, roomNameTv, sportDataTv);
    }
    // Example: if every lookup through live_upload_rate succeeds but liver_photo_iv is absent, id
    // holds that ID here and the message names it; the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
