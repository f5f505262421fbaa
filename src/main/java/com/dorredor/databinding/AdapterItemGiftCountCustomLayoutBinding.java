/*
 * Wraps a small layout with a LinearLayout root and a single TextView child. Because there is only
 * one view to check, bind looks it up directly and throws if it is missing, instead of using a
 * labeled block.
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

public final class AdapterItemGiftCountCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoTv;

  private AdapterItemGiftCountCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoTv) {
    this.rootView = rootView;
    this.infoTv = infoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGiftCountCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGiftCountCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true triggers a manual addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_gift_count_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGiftCountCustomLayoutBinding bind(@NonNull View rootView) {
    TextView infoTv = rootView.findViewById(R.id.info_tv);
    if (infoTv == null) {
      // Looking up the name of the single id gives a readable message naming info_tv instead of a
      // raw number.
      String missingId =
          rootView.getResources().getResourceName(R.id.info_tv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the view passed to bind to be a LinearLayout.
    return new AdapterItemGiftCountCustomLayoutBinding((LinearLayout) rootView, infoTv);
  }
}
