/*
 * Exposes the iamge_iv image and the name_tv text of adapter_item_charm_level_privilege_layout as
 * final fields, filled by bind from a LinearLayout root. inflate inflates the layout and delegates
 * to bind, so both entry paths run the same checks.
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

public final class AdapterItemCharmLevelPrivilegeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iamgeIv;

  @NonNull
  public final TextView nameTv;

  private AdapterItemCharmLevelPrivilegeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iamgeIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.iamgeIv = iamgeIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCharmLevelPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, addView fails, so callers that attach must pass a
   * parent.
   */
  @NonNull
  public static AdapterItemCharmLevelPrivilegeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_charm_level_privilege_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCharmLevelPrivilegeLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds the id that was not found.
    int id;
    // iamge_iv is checked first, then name_tv. Each check sets id before its lookup, so the error
    // path always has the id that was being searched.
    missingId: {
      id = R.id.iamge_iv;
      ImageView iamgeIv = rootView.findViewById(id);
      if (iamgeIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      return new AdapterItemCharmLevelPrivilegeLayoutBinding((LinearLayout) rootView, iamgeIv,
          nameTv);
    }
    // Example: a tree that has iamge_iv but lacks name_tv ends here with id set to R.id.name_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
