/*
 * Wraps the treasure-box item, pairing a box image with a description text; inflate builds the
 * tree and bind requires box_iv and desc_tv before constructing, so neither field is ever null.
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

public final class AdapterItemTreasureBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView boxIv;

  @NonNull
  public final TextView descTv;

  private AdapterItemTreasureBoxLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView boxIv, @NonNull TextView descTv) {
    this.rootView = rootView;
    this.boxIv = boxIv;
    this.descTv = descTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTreasureBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTreasureBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter_item_treasure_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTreasureBoxLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If the layout lacks both views, id stops at box_iv, so the message ends in id/box_iv.
    missingId: {
      id = R.id.box_iv;
      ImageView boxIv = (ImageView) rootView.findViewById(id);
      if (boxIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = (TextView) rootView.findViewById(id);
      if (descTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new AdapterItemTreasureBoxLayoutBinding((LinearLayout) rootView, boxIv, descTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
