/*
 * Wraps the live_room_more_recommed_btn_layout root, a LinearLayout with no child lookups, in a
 * binding. inflate inflates it detached, optionally adds it to the parent, and calls bind. bind
 * only checks for null and casts.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class LiveRoomMoreRecommedBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout moreRecommedLayout;

  private LiveRoomMoreRecommedBtnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout moreRecommedLayout) {
    this.rootView = rootView;
    this.moreRecommedLayout = moreRecommedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomMoreRecommedBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomMoreRecommedBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_room_more_recommed_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomMoreRecommedBtnLayoutBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a NullPointerException with the message "rootView".
    // The other bindings here would instead fail on their first findViewById call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // moreRecommedLayout and rootView are the same object. The cast throws ClassCastException if
    // the root is not a LinearLayout.
    LinearLayout moreRecommedLayout = (LinearLayout) rootView;

    return new LiveRoomMoreRecommedBtnLayoutBinding((LinearLayout) rootView, moreRecommedLayout);
  }
}
