/*
 * Binds one adapter_item_privilege_layout row: two text views, for a level and a name, and one
 * image view, under a LinearLayout root. The inflate overloads inflate that layout and always pass
 * the new root to bind. bind checks the three ids in order and either returns a fully populated
 * holder or throws naming the first absent id. The holder's fields are final, so the same views
 * serve for the life of the row.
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

public final class AdapterItemPrivilegeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView privilegeLevelTv;

  @NonNull
  public final TextView privilegeNameTv;

  @NonNull
  public final ImageView privilegePicIv;

  /**
   * Private, so a binding can come only from bind, where every argument has already been checked
   * for null.
   */
  private AdapterItemPrivilegeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView privilegeLevelTv, @NonNull TextView privilegeNameTv,
      @NonNull ImageView privilegePicIv) {
    this.rootView = rootView;
    this.privilegeLevelTv = privilegeLevelTv;
    this.privilegeNameTv = privilegeNameTv;
    this.privilegePicIv = privilegePicIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes apply only once a container gives it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the row root. When attachToParent is true, the manual addView
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_privilege_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPrivilegeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run as privilege_level_tv, privilege_name_tv, privilege_pic_iv. For example, if only
    // the picture is missing, the first two succeed and id ends as R.id.privilege_pic_iv.
    missingId: {
      id = R.id.privilege_level_tv;
      TextView privilegeLevelTv = rootView.findViewById(id);
      if (privilegeLevelTv == null) {
        break missingId;
      }

      id = R.id.privilege_name_tv;
      TextView privilegeNameTv = rootView.findViewById(id);
      if (privilegeNameTv == null) {
        break missingId;
      }

      id = R.id.privilege_pic_iv;
      ImageView privilegePicIv = rootView.findViewById(id);
      if (privilegePicIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even when all
      // children were found.
      return new AdapterItemPrivilegeLayoutBinding((LinearLayout) rootView, privilegeLevelTv,
          privilegeNameTv, privilegePicIv);
    }
    // The resource name makes the exception identify the missing child by its layout id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
