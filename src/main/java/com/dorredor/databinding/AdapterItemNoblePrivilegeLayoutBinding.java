/*
 * Gives typed access to the three children of an adapter_item_noble_privilege_layout row: a
 * description text view, an icon image view and a name text view, under a LinearLayout root. The
 * inflate overloads funnel into bind. bind verifies each id in order and builds the holder only
 * when all are found; otherwise it throws with the name of the first missing id.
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

public final class AdapterItemNoblePrivilegeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Reached only from bind, after all three lookups succeed.
   */
  private AdapterItemNoblePrivilegeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descTv, @NonNull ImageView iconIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNoblePrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are made for the root, so its layout_ attributes apply
    // only once a container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNoblePrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the row root itself. Attaching, when requested,
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.adapter_item_noble_privilege_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemNoblePrivilegeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress, so a break carries the id of the view that was not found.
    missingId: {
      id = R.id.desc_tv;
      TextView descTv = rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      // Same name_tv id as other row layouts use. findViewById searches only this row's subtree,
      // so sharing the id causes no clash across rows.
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Casting the root means bind only accepts a LinearLayout root.
      return new AdapterItemNoblePrivilegeLayoutBinding((LinearLayout) rootView, descTv, iconIv,
          nameTv);
    }
    // Converts the failing id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
