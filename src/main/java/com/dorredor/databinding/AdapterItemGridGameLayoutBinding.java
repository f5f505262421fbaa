/*
 * Binds a grid cell that shows a game's name and thumbnail under a LinearLayout root. inflate
 * creates the cell from its layout and calls bind. bind finds the two children in order and throws
 * with the resource name of the first missing one, so a half-built binding is never returned.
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

public final class AdapterItemGridGameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView thumbIv;

  private AdapterItemGridGameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameTv, @NonNull ImageView thumbIv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.thumbIv = thumbIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemGridGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemGridGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here; addView runs when attachToParent is true, and a
    // null parent in that case throws.
    View root = inflater.inflate(R.layout.adapter_item_grid_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemGridGameLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // If name_tv resolves but thumb_iv does not, id is R.id.thumb_iv at the break and the message
    // names thumb_iv.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.thumb_iv;
      ImageView thumbIv = rootView.findViewById(id);
      if (thumbIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout to satisfy this cast.
      return new AdapterItemGridGameLayoutBinding((LinearLayout) rootView, nameTv, thumbIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
