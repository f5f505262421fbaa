/*
 * Binds the activity_push_preset_image_layout layout: two ImageViews, a RecyclerView and a
 * TextView under a LinearLayout root. inflate inflates the layout and delegates to bind. bind
 * looks the four views up by id in order and throws a NullPointerException naming the first one
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class ActivityPushPresetImageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final TextView sureTv;

  /**
   * Private, so every instance is built by bind with all four views already checked for null.
   */
  private ActivityPushPresetImageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIv, @NonNull RecyclerView recyclerView, @NonNull ImageView selectedIv,
      @NonNull TextView sureTv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.recyclerView = recyclerView;
    this.selectedIv = selectedIv;
    this.sureTv = sureTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushPresetImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root that is not attached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushPresetImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the imported R; attaching is left to the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_push_preset_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushPresetImageLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // All four ids here come from the R class named by its full package, while the layout passed
    // to the inflater comes from the imported one. The lookup order decides which id is reported:
    // if both recyclerView and sure_tv are absent, recyclerView is named.
    missingId: {
      id = cn.talrolor.justmi.R.id.back_iv;
      ImageView backIv = (ImageView) rootView.findViewById(id);
      if (backIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.selected_iv;
      ImageView selectedIv = (ImageView) rootView.findViewById(id);
      if (selectedIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.sure_tv;
      TextView sureTv = (TextView) rootView.findViewById(id);
      if (sureTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new ActivityPushPresetImageLayoutBinding((LinearLayout) rootView, backIv, recyclerView,
          selectedIv, sureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
