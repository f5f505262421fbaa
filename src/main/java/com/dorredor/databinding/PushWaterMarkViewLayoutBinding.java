/*
 * Binds the push_water_mark_view_layout tree, whose root must be a LinearLayout, and exposes its
 * two text views, room_admin_name_tv and room_id_tv, as final fields. inflate creates the tree and
 * passes it to bind, which checks both ids in that order and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class PushWaterMarkViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView roomAdminNameTv;

  @NonNull
  public final TextView roomIdTv;

  private PushWaterMarkViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView roomAdminNameTv, @NonNull TextView roomIdTv) {
    this.rootView = rootView;
    this.roomAdminNameTv = roomAdminNameTv;
    this.roomIdTv = roomIdTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PushWaterMarkViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushWaterMarkViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned; the parent only
    // supplies LayoutParams, and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.push_water_mark_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushWaterMarkViewLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.room_admin_name_tv;
      TextView roomAdminNameTv = rootView.findViewById(id);
      if (roomAdminNameTv == null) {
        break missingId;
      }

      id = R.id.room_id_tv;
      TextView roomIdTv = rootView.findViewById(id);
      if (roomIdTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails if the root is not a
      // LinearLayout.
      return new PushWaterMarkViewLayoutBinding((LinearLayout) rootView, roomAdminNameTv,
          roomIdTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
