/*
 * Wraps the search-result room row so an adapter reaches the anchor header and name, live state,
 * room cover, hot and notice views through typed fields. inflate builds the tree and calls bind,
 * which finds all six children under the root and only then calls the private constructor; a
 * missing view throws instead of yielding a partial binding.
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
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemSearchRoomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView anchorHeaderIv;

  @NonNull
  public final TextView anchorNameTv;

  /**
   * A TextView here, while the search anchor row binds the same id name to an SVGAImageView; each
   * class only searches its own layout's tree.
   */
  @NonNull
  public final TextView liveingStateTv;

  @NonNull
  public final ImageView roomCoverIv;

  @NonNull
  public final TextView roomHotTv;

  @NonNull
  public final TextView roomNoticeTv;

  private AdapterItemSearchRoomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView anchorHeaderIv, @NonNull TextView anchorNameTv,
      @NonNull TextView liveingStateTv, @NonNull ImageView roomCoverIv,
      @NonNull TextView roomHotTv, @NonNull TextView roomNoticeTv) {
    this.rootView = rootView;
    this.anchorHeaderIv = anchorHeaderIv;
    this.anchorNameTv = anchorNameTv;
    this.liveingStateTv = liveingStateTv;
    this.roomCoverIv = roomCoverIv;
    this.roomHotTv = roomHotTv;
    this.roomNoticeTv = roomNoticeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSearchRoomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so layout_ attributes on
    // the root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSearchRoomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.adapter_item_search_room_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSearchRoomLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: if room_cover_iv is absent, the first three lookups succeed, id holds
    // R.id.room_cover_iv at the break, and the message ends in id/room_cover_iv; the hot and
    // notice lookups never run.
    missingId: {
      id = R.id.anchor_header_iv;
      ImageView anchorHeaderIv = (ImageView) rootView.findViewById(id);
      if (anchorHeaderIv == null) {
        break missingId;
      }

      id = R.id.anchor_name_tv;
      TextView anchorNameTv = (TextView) rootView.findViewById(id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.liveing_state_tv;
      TextView liveingStateTv = (TextView) rootView.findViewById(id);
      if (liveingStateTv == null) {
        break missingId;
      }

      id = R.id.room_cover_iv;
      ImageView roomCoverIv = (ImageView) rootView.findViewById(id);
      if (roomCoverIv == null) {
        break missingId;
      }

      id = R.id.room_hot_tv;
      TextView roomHotTv = (TextView) rootView.findViewById(id);
      if (roomHotTv == null) {
        break missingId;
      }

      id = R.id.room_notice_tv;
      TextView roomNoticeTv = (TextView) rootView.findViewById(id);
      if (roomNoticeTv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new AdapterItemSearchRoomLayoutBinding((LinearLayout) rootView, anchorHeaderIv,
          anchorNameTv, liveingStateTv, roomCoverIv, roomHotTv, roomNoticeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
