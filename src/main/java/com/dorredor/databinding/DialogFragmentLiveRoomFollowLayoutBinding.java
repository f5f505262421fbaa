/*
 * Wraps the live room follow dialog layout and holds typed references to its figure image, follow
 * text and nickname text. Both inflate overloads delegate to bind, which looks the three children
 * up by id under the root in a fixed order. The first missing child stops the lookups and ends in
 * a NullPointerException naming its id; otherwise the root, cast to LinearLayout, and the three
 * views form the binding.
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

public final class DialogFragmentLiveRoomFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView figureIv;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView nickNameTv;

  private DialogFragmentLiveRoomFollowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView figureIv, @NonNull TextView followTv, @NonNull TextView nickNameTv) {
    this.rootView = rootView;
    this.figureIv = figureIv;
    this.followTv = followTv;
    this.nickNameTv = nickNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLiveRoomFollowLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLiveRoomFollowLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only through the addView below and only when
    // asked; a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_fragment_live_room_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLiveRoomFollowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The figure and nickname ids come from cn.talrolor.justmi.R, the follow id from
      // com.dorredor.R; each lookup must find a view under this root.
      id = cn.talrolor.justmi.R.id.figure_iv;
      ImageView figureIv = rootView.findViewById(id);
      if (figureIv == null) {
        break missingId;
      }

      id = R.id.follow_tv;
      TextView followTv = rootView.findViewById(id);
      if (followTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DialogFragmentLiveRoomFollowLayoutBinding((LinearLayout) rootView, figureIv,
          followTv, nickNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
