/*
 * Binds RoomManageActivity's refresh layout and list fields from a view hierarchy and clears them
 * again in unbind. The refresh layout's id comes from the app's R class and the list's id from
 * com.dorredor.R. Both lookups throw if a view is missing or has another type.
 */
package com.dorredor.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public class RoomManageActivity_ViewBinding implements Unbinder {
  private RoomManageActivity target;

  public RoomManageActivity_ViewBinding(RoomManageActivity target) {
    // Searches from the window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RoomManageActivity_ViewBinding(RoomManageActivity target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRoomManagerListview = Utils.findRequiredViewAsType(source, com.dorredor.R.id.room_manager_listview, "field 'mRoomManagerListview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoomManageActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRoomManagerListview = null;
  }
}
