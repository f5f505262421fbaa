/*
 * Binds a layout with a LinearLayout root to one RecyclerView found under the live_room_listview
 * id. inflate passes the root to bind, which either returns the binding or throws, naming the
 * missing id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivitySpecialTopicRoomListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView liveRoomListview;

  private ActivitySpecialTopicRoomListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView liveRoomListview) {
    this.rootView = rootView;
    this.liveRoomListview = liveRoomListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialTopicRoomListLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTopicRoomListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_special_topic_room_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTopicRoomListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.live_room_listview;
      // With a single required view, a null here is the only way to reach the throw below.
      RecyclerView liveRoomListview = rootView.findViewById(id);
      if (liveRoomListview == null) {
        break missingId;
      }

      // Throws ClassCastException instead if the inflated root is not a LinearLayout.
      return new ActivitySpecialTopicRoomListLayoutBinding((LinearLayout) rootView,
          liveRoomListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
