/*
 * Builds typed access to the live_room_view_container views, with a RelativeLayout root. inflate
 * inflates the layout detached, optionally adds it to the parent, and calls bind. bind finds only
 * the fragment_container FrameLayout by id and exposes the root a second time as roomContainer. A
 * missing fragment_container ends in a NullPointerException that names its id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class LiveRoomViewContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RelativeLayout roomContainer;

  private LiveRoomViewContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull RelativeLayout roomContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.roomContainer = roomContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveRoomViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveRoomViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is added by an explicit
    // addView call.
    View root = inflater.inflate(R.layout.live_room_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveRoomViewContainerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id set.
    int id;
    missingId: {
      // fragment_container is the only lookup, so it is the only id the exception can report.
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // roomContainer and rootView hold the same RelativeLayout. The cast throws
      // ClassCastException if the root has another type.
      RelativeLayout roomContainer = (RelativeLayout) rootView;

      return new LiveRoomViewContainerBinding((RelativeLayout) rootView, fragmentContainer,
          roomContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
