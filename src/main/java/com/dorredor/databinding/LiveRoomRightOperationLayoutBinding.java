/*
 * Builds typed access to the live_room_right_operation_layout views, with a LinearLayout root.
 * inflate inflates the layout detached, adds it to the parent when asked, and passes it to bind.
 * bind finds the three image views (open hit egg, task and turnplate) by id under the root and
 * stores them with the root in an immutable instance. A lookup that returns null leaves the
 * labeled block, and the missing id's name goes into a NullPointerException.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class LiveRoomRightOperationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView openHitEggIv;

  @NonNull
  public final ImageView taskIv;

  @NonNull
  public final ImageView turnplateIv;

  private LiveRoomRightOperationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView openHitEggIv, @NonNull ImageView taskIv, @NonNull ImageView turnplateIv) {
    this.rootView = rootView;
    this.openHitEggIv = openHitEggIv;
    this.taskIv = taskIv;
    this.turnplateIv = turnplateIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomRightOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomRightOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by addView keeps the parent's layout params. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.live_room_right_operation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomRightOperationLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set.
    int id;
    missingId: {
      // The ids are checked in the order open_hit_egg_iv, task_iv, turnplate_iv, and only the
      // first absent one is reported.
      id = R.id.open_hit_egg_iv;
      ImageView openHitEggIv = rootView.findViewById(id);
      if (openHitEggIv == null) {
        break missingId;
      }

      id = R.id.task_iv;
      ImageView taskIv = rootView.findViewById(id);
      if (taskIv == null) {
        break missingId;
      }

      id = R.id.turnplate_iv;
      ImageView turnplateIv = rootView.findViewById(id);
      if (turnplateIv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children were found, so a wrong root
      // type throws ClassCastException here.
      return new LiveRoomRightOperationLayoutBinding((LinearLayout) rootView, openHitEggIv, taskIv,
          turnplateIv);
    }
    // For example, if task_iv is absent, id holds R.id.task_iv and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
