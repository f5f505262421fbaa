/*
 * Inflates or binds adapter_item_live_child_category_layout, exposing its LinearLayout root, a
 * TextView and a RecyclerView found by id. inflate passes the new tree to bind, which returns a
 * binding only when both ids resolve and otherwise throws naming the first one absent.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemLiveChildCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView childNameTv;

  @NonNull
  public final RecyclerView itemRecyclerview;

  private AdapterItemLiveChildCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView childNameTv, @NonNull RecyclerView itemRecyclerview) {
    this.rootView = rootView;
    this.childNameTv = childNameTv;
    this.itemRecyclerview = itemRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLiveChildCategoryLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLiveChildCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params; with attachToParent true it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.adapter_item_live_child_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLiveChildCategoryLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.child_name_tv;
      TextView childNameTv = rootView.findViewById(id);
      if (childNameTv == null) {
        break missingId;
      }

      id = R.id.item_recyclerview;
      // The RecyclerView is only located here; setting its adapter and layout manager is left to
      // the caller.
      RecyclerView itemRecyclerview = rootView.findViewById(id);
      if (itemRecyclerview == null) {
        break missingId;
      }

      return new AdapterItemLiveChildCategoryLayoutBinding((LinearLayout) rootView, childNameTv,
          itemRecyclerview);
    }
    // Example: with child_name_tv present and item_recyclerview absent, id holds
    // R.id.item_recyclerview when the block exits, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
