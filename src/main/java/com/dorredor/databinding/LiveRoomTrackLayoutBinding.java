/*
 * Builds typed access to the live_room_track_layout views, with a FrameLayout root. inflate
 * inflates the layout detached, optionally adds it to the parent, and passes it to bind. bind
 * looks up the mid and tail images, the bag sign image, the content FrameLayout, the message text
 * and the vip frame image by id. trackAminView is the root itself. All are stored in an immutable
 * instance. The first id with no matching view is reported by name in a NullPointerException.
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

public final class LiveRoomTrackLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView midIv;

  @NonNull
  public final ImageView tailIv;

  @NonNull
  public final FrameLayout trackAminView;

  @NonNull
  public final ImageView trackBagSignView;

  @NonNull
  public final FrameLayout trackContentLayout;

  @NonNull
  public final TextView trackMsgTv;

  @NonNull
  public final ImageView vipFrameIv;

  private LiveRoomTrackLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView midIv,
      @NonNull ImageView tailIv, @NonNull FrameLayout trackAminView,
      @NonNull ImageView trackBagSignView, @NonNull FrameLayout trackContentLayout,
      @NonNull TextView trackMsgTv, @NonNull ImageView vipFrameIv) {
    this.rootView = rootView;
    this.midIv = midIv;
    this.tailIv = tailIv;
    this.trackAminView = trackAminView;
    this.trackBagSignView = trackBagSignView;
    this.trackContentLayout = trackContentLayout;
    this.trackMsgTv = trackMsgTv;
    this.vipFrameIv = vipFrameIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomTrackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomTrackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since addView is then never
    // called.
    View root = inflater.inflate(R.layout.live_room_track_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomTrackLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set.
    int id;
    missingId: {
      id = R.id.mid_iv;
      ImageView midIv = rootView.findViewById(id);
      if (midIv == null) {
        break missingId;
      }

      id = R.id.tail_iv;
      ImageView tailIv = rootView.findViewById(id);
      if (tailIv == null) {
        break missingId;
      }

      // This cast sits between lookups but does not change id. If a later lookup fails, the
      // reported id is still that later one, and the cast throws ClassCastException if the root is
      // not a FrameLayout.
      FrameLayout trackAminView = (FrameLayout) rootView;

      id = R.id.track_bag_sign_view;
      ImageView trackBagSignView = rootView.findViewById(id);
      if (trackBagSignView == null) {
        break missingId;
      }

      id = R.id.track_content_layout;
      // trackContentLayout is a FrameLayout found by id, separate from the root FrameLayout that
      // serves as trackAminView.
      FrameLayout trackContentLayout = rootView.findViewById(id);
      if (trackContentLayout == null) {
        break missingId;
      }

      id = R.id.track_msg_tv;
      TextView trackMsgTv = rootView.findViewById(id);
      if (trackMsgTv == null) {
        break missingId;
      }

      id = R.id.vip_frame_iv;
      ImageView vipFrameIv = rootView.findViewById(id);
      if (vipFrameIv == null) {
        break missingId;
      }

      // trackAminView and getRoot() return the same object, while the other six fields come from
      // id lookups.
      return new LiveRoomTrackLayoutBinding((FrameLayout) rootView, midIv, tailIv, trackAminView,
          trackBagSignView, trackContentLayout, trackMsgTv, vipFrameIv);
    }
    // For example, with track_msg_tv missing, bind leaves the block at that step, and
    // getResourceName turns R.id.track_msg_tv into the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
