/*
 * Builds typed access to the live_room_lottery_view_layout views, with a FrameLayout root. inflate
 * inflates the layout detached, optionally adds it to a non-null parent, then calls bind. bind
 * looks up the close image and the SVGA view, and reuses the root as userTaskLayout. The first
 * missing id is reported by name in a NullPointerException.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class LiveRoomLotteryViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeLotteryIv;

  @NonNull
  public final SVGAImageView lotteryIv;

  @NonNull
  public final FrameLayout userTaskLayout;

  private LiveRoomLotteryViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeLotteryIv, @NonNull SVGAImageView lotteryIv,
      @NonNull FrameLayout userTaskLayout) {
    this.rootView = rootView;
    this.closeLotteryIv = closeLotteryIv;
    this.lotteryIv = lotteryIv;
    this.userTaskLayout = userTaskLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomLotteryViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomLotteryViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from com.dorredor.R, while bind looks up children with ids from
    // cn.talrolor.justmi.R.
    View root = inflater.inflate(R.layout.live_room_lottery_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomLotteryViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set.
    int id;
    missingId: {
      // These ids come from cn.talrolor.justmi.R, not com.dorredor.R. findViewById matches only when those
      // values equal the ids inside the inflated layout.
      id = cn.talrolor.justmi.R.id.close_lottery_iv;
      ImageView closeLotteryIv = rootView.findViewById(id);
      if (closeLotteryIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.lottery_iv;
      SVGAImageView lotteryIv = rootView.findViewById(id);
      if (lotteryIv == null) {
        break missingId;
      }

      // userTaskLayout is no separate lookup. It is the root cast to FrameLayout, so it and
      // getRoot() return the same object.
      FrameLayout userTaskLayout = (FrameLayout) rootView;

      return new LiveRoomLotteryViewLayoutBinding((FrameLayout) rootView, closeLotteryIv, lotteryIv,
          userTaskLayout);
    }
    // id holds whichever of the two lookups failed last. getResourceName resolves it through the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
