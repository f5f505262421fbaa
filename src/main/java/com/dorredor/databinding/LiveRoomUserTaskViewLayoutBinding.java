/*
 * Builds typed access to the live_room_user_task_view_layout views, with a FrameLayout root.
 * inflate inflates the layout detached, adds it to the parent when asked, and hands it to bind.
 * bind looks up the close image and the task image by id, and reuses the root as userTaskLayout.
 * The first lookup that returns null is named in a NullPointerException.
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

public final class LiveRoomUserTaskViewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeUserTaskIv;

  @NonNull
  public final ImageView userTaskIv;

  @NonNull
  public final FrameLayout userTaskLayout;

  private LiveRoomUserTaskViewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeUserTaskIv, @NonNull ImageView userTaskIv,
      @NonNull FrameLayout userTaskLayout) {
    this.rootView = rootView;
    this.closeUserTaskIv = closeUserTaskIv;
    this.userTaskIv = userTaskIv;
    this.userTaskLayout = userTaskLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomUserTaskViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomUserTaskViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps inflate from attaching twice. addView then attaches the view once,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.live_room_user_task_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomUserTaskViewLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set.
    int id;
    missingId: {
      // close_user_task_iv comes from cn.talrolor.justmi.R while user_task_iv comes from com.dorredor.R.
      // Each value must equal the id the inflated layout assigned.
      id = cn.talrolor.justmi.R.id.close_user_task_iv;
      ImageView closeUserTaskIv = rootView.findViewById(id);
      if (closeUserTaskIv == null) {
        break missingId;
      }

      id = R.id.user_task_iv;
      ImageView userTaskIv = rootView.findViewById(id);
      if (userTaskIv == null) {
        break missingId;
      }

      // userTaskLayout is the root cast to FrameLayout, so it is the same object getRoot()
      // returns. A root of another type throws ClassCastException.
      FrameLayout userTaskLayout = (FrameLayout) rootView;

      return new LiveRoomUserTaskViewLayoutBinding((FrameLayout) rootView, closeUserTaskIv,
          userTaskIv, userTaskLayout);
    }
    // getResourceName resolves whichever id was held at the break, whether it came from
    // cn.talrolor.justmi.R or com.dorredor.R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
