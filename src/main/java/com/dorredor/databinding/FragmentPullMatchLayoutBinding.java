/*
 * Holds direct references to the views of the pull match screen: the video view, the two SVGA
 * players, the gift drawing view, the horizontal and vertical match views, the view flipper and a
 * few others. Either inflate overload builds the view tree from the layout resource and passes it
 * to bind. bind looks up every required child by id and either returns a fully filled binding or
 * throws. Nothing is written after construction, and getRoot returns the FrameLayout that bind
 * searched.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.liveroom.pull.view.pullmatch.PullHorizontalMatchView;
import com.dorredor.liveroom.pull.view.pullmatch.PullVarticalMatchView;
import com.dorredor.liveroom.push.view.detail.VerticalShowFieldInfoView;
import com.dorredor.views.DrawGiftPlayView;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class FragmentPullMatchLayoutBinding implements ViewBinding {
  /**
   * The view bind received and searched; all public view fields were found under it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TXCloudVideoView avRootView;

  @NonNull
  public final SVGAImageView bigSvgaImageview;

  @NonNull
  public final DrawGiftPlayView drawGiftPlayView;

  @NonNull
  public final SVGAImageView mediumSvgaImageview;

  @NonNull
  public final PullHorizontalMatchView pullHorizontalLayout;

  @NonNull
  public final FrameLayout pullMatchRoomLayout;

  @NonNull
  public final PullVarticalMatchView pullVerticalLayout;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final TextView switchSportTv;

  @NonNull
  public final VerticalShowFieldInfoView verticalShowFieldInfoView;

  @NonNull
  public final ViewFlipper viewFlipper;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentPullMatchLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TXCloudVideoView avRootView, @NonNull SVGAImageView bigSvgaImageview,
      @NonNull DrawGiftPlayView drawGiftPlayView, @NonNull SVGAImageView mediumSvgaImageview,
      @NonNull PullHorizontalMatchView pullHorizontalLayout,
      @NonNull FrameLayout pullMatchRoomLayout, @NonNull PullVarticalMatchView pullVerticalLayout,
      @NonNull ImageView rootBg, @NonNull TextView switchSportTv,
      @NonNull VerticalShowFieldInfoView verticalShowFieldInfoView,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.avRootView = avRootView;
    this.bigSvgaImageview = bigSvgaImageview;
    this.drawGiftPlayView = drawGiftPlayView;
    this.mediumSvgaImageview = mediumSvgaImageview;
    this.pullHorizontalLayout = pullHorizontalLayout;
    this.pullMatchRoomLayout = pullMatchRoomLayout;
    this.pullVerticalLayout = pullVerticalLayout;
    this.rootBg = rootBg;
    this.switchSportTv = switchSportTv;
    this.verticalShowFieldInfoView = verticalShowFieldInfoView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until some caller
   * adds it to one.
   */
  @NonNull
  public static FragmentPullMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPullMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent while still returning the layout root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_pull_match_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eleven lookups run in a fixed order and stop at the first miss, so if both root_bg and
   * view_flipper were absent the exception would name only root_bg.
   */
  @NonNull
  public static FragmentPullMatchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup, so after a break it still holds the id that was not
      // found.
      id = R.id.av_root_view;
      TXCloudVideoView avRootView = rootView.findViewById(id);
      if (avRootView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.big_svga_imageview;
      SVGAImageView bigSvgaImageview = rootView.findViewById(id);
      if (bigSvgaImageview == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.draw_gift_play_view;
      DrawGiftPlayView drawGiftPlayView = rootView.findViewById(id);
      if (drawGiftPlayView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.medium_svga_imageview;
      SVGAImageView mediumSvgaImageview = rootView.findViewById(id);
      if (mediumSvgaImageview == null) {
        break missingId;
      }

      id = R.id.pull_horizontal_layout;
      PullHorizontalMatchView pullHorizontalLayout = rootView.findViewById(id);
      if (pullHorizontalLayout == null) {
        break missingId;
      }

      id = R.id.pull_match_room_layout;
      FrameLayout pullMatchRoomLayout = rootView.findViewById(id);
      if (pullMatchRoomLayout == null) {
        break missingId;
      }

      id = R.id.pull_vertical_layout;
      PullVarticalMatchView pullVerticalLayout = rootView.findViewById(id);
      if (pullVerticalLayout == null) {
        break missingId;
      }

      id = R.id.root_bg;
      ImageView rootBg = rootView.findViewById(id);
      if (rootBg == null) {
        break missingId;
      }

      id = R.id.switch_sport_tv;
      TextView switchSportTv = rootView.findViewById(id);
      if (switchSportTv == null) {
        break missingId;
      }

      id = R.id.verticalShowFieldInfoView;
      VerticalShowFieldInfoView verticalShowFieldInfoView = rootView.findViewById(id);
      if (verticalShowFieldInfoView == null) {
        break missingId;
      }

      id = R.id.view_flipper;
      ViewFlipper viewFlipper = rootView.findViewById(id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The cast runs only after all eleven views were found, and it throws ClassCastException if
      // the view given to bind is not a FrameLayout.
      return new FragmentPullMatchLayoutBinding((FrameLayout) rootView, avRootView, bigSvgaImageview,
          drawGiftPlayView, mediumSvgaImageview, pullHorizontalLayout, pullMatchRoomLayout,
          pullVerticalLayout, rootBg, switchSportTv, verticalShowFieldInfoView, viewFlipper);
    }
    // Reached only through a break, and the id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
