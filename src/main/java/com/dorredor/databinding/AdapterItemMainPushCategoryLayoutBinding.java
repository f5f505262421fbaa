/*
 * Holds the root LinearLayout and the two child views of the
 * adapter_item_main_push_category_layout resource, so an adapter can reach the image and the label
 * without searching the tree again for each item. Both inflate overloads build the view tree and
 * hand its root to bind. bind resolves every child by id once, then builds an immutable holder.
 * bind can also wrap a root that was inflated elsewhere, as long as that root is a LinearLayout
 * holding both ids.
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

public final class AdapterItemMainPushCategoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView nameTv;

  /**
   * Private, so bind is the only way in, and every field is set only after its lookup has returned
   * a non-null view.
   */
  private AdapterItemMainPushCategoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMainPushCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the root's layout_
    // attributes take effect only once some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMainPushCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it. Attaching is left to the next
    // step because a true flag would make inflate return the parent rather than the item root that
    // bind needs.
    View root = inflater.inflate(R.layout.adapter_item_main_push_category_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMainPushCategoryLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id tried last, so breaking out of this block carries the id of the first
    // missing child to the error message below.
    missingId: {
      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      return new AdapterItemMainPushCategoryLayoutBinding((LinearLayout) rootView, imageIv, nameTv);
    }
    // getResourceName gives a readable name of the form package:type/entry, so the exception names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
