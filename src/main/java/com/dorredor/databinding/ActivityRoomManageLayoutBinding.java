/*
 * Wraps the room manage layout: inflate builds the tree, bind finds a RecyclerView and a
 * SmartRefreshLayout by id, and the private constructor stores them with the LinearLayout root. A
 * binding exists only once both lookups succeed, so neither field is ever null.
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
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

/**
 * @Desc 房间管理列表页面
 */
public final class ActivityRoomManageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView roomManagerListview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityRoomManageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView roomManagerListview, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.roomManagerListview = roomManagerListview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree with no parent layout params; add getRoot() to a container yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; the addView below is the only attach, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_room_manage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManageLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Checked before smartRefreshLayout, so if both are missing the error names
      // room_manager_listview.
      id = R.id.room_manager_listview;
      RecyclerView roomManagerListview = rootView.findViewById(id);
      if (roomManagerListview == null) {
        break missingId;
      }

      // The id comes from cn.talrolor.justmi.R. The layout must use this same id value for its
      // SmartRefreshLayout.
      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ActivityRoomManageLayoutBinding((LinearLayout) rootView, roomManagerListview,
          smartRefreshLayout);
    }
    // id names whichever lookup broke out; getResourceName gives its package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
