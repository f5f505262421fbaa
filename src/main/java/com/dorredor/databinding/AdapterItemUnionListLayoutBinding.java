/*
 * Wraps the union-list row so an adapter reaches its confirm, name, refuse and tip text views
 * through typed fields. inflate builds the tree and calls bind, which finds all four under the
 * root and only then constructs the object; a missing one throws with its resource name.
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

public final class AdapterItemUnionListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView refuseTv;

  @NonNull
  public final TextView tipTv;

  private AdapterItemUnionListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmTv, @NonNull TextView nameTv, @NonNull TextView refuseTv,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.nameTv = nameTv;
    this.refuseTv = refuseTv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemUnionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemUnionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this row's root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.adapter_item_union_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemUnionListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from the R class of package cn.talrolor.justmi while the other three come
      // from com.dorredor.R; the lookup only succeeds if that int matches the id the inflated
      // layout assigned to its confirm view.
      id = cn.talrolor.justmi.R.id.confirm_tv;
      TextView confirmTv = (TextView) rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.refuse_tv;
      TextView refuseTv = (TextView) rootView.findViewById(id);
      if (refuseTv == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AdapterItemUnionListLayoutBinding((LinearLayout) rootView, confirmTv, nameTv,
          refuseTv, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
