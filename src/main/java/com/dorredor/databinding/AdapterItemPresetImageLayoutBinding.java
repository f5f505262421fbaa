/*
 * Holds the views of one adapter_item_preset_image_layout row: an image, its name text and a
 * second image view named newTv, all inside a LinearLayout root. Either inflate overload inflates
 * the resource and returns the result of bind. bind looks up the three children by id and refuses
 * to build the holder if any is missing. Adapters keep the returned object so they do not search
 * the view tree again on each bind.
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

public final class AdapterItemPresetImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final TextView imageNameTv;

  /**
   * Holds an ImageView despite the Tv suffix, so callers set an image or visibility on it, not
   * text.
   */
  @NonNull
  public final ImageView newTv;

  /**
   * Called only by bind, with three views already confirmed non-null.
   */
  private AdapterItemPresetImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageIv, @NonNull TextView imageNameTv, @NonNull ImageView newTv) {
    this.rootView = rootView;
    this.imageIv = imageIv;
    this.imageNameTv = imageNameTv;
    this.newTv = newTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemPresetImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemPresetImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching returns the row root and still resolves its
    // layout params against parent.
    View root = inflater.inflate(R.layout.adapter_item_preset_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemPresetImageLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before every lookup, so the break path always reports the first id that
    // could not be found.
    missingId: {
      id = R.id.image_iv;
      ImageView imageIv = rootView.findViewById(id);
      if (imageIv == null) {
        break missingId;
      }

      id = R.id.image_name_tv;
      TextView imageNameTv = rootView.findViewById(id);
      if (imageNameTv == null) {
        break missingId;
      }

      id = R.id.new_tv;
      // The lookup result is cast to ImageView. A view of another class with id new_tv throws
      // ClassCastException here, not the missing-view exception.
      ImageView newTv = rootView.findViewById(id);
      if (newTv == null) {
        break missingId;
      }

      return new AdapterItemPresetImageLayoutBinding((LinearLayout) rootView, imageIv, imageNameTv,
          newTv);
    }
    // Only a break reaches this line, since the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
