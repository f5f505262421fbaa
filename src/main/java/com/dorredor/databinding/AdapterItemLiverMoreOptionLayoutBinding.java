/*
 * Inflates or binds adapter_item_liver_more_option_layout, exposing its LinearLayout root, two
 * ImageViews and a TextView found by id. inflate hands the fresh tree to bind, which checks the
 * three ids in order and either builds the binding or throws naming the first one missing.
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

public final class AdapterItemLiverMoreOptionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView optionIv;

  @NonNull
  public final TextView optionTv;

  @NonNull
  public final ImageView tipIv;

  /**
   * Private; only bind calls it, after each view was found non-null.
   */
  private AdapterItemLiverMoreOptionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView optionIv, @NonNull TextView optionTv, @NonNull ImageView tipIv) {
    this.rootView = rootView;
    this.optionIv = optionIv;
    this.optionTv = optionTv;
    this.tipIv = tipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLiverMoreOptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLiverMoreOptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_item_liver_more_option_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLiverMoreOptionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.option_iv;
      ImageView optionIv = rootView.findViewById(id);
      if (optionIv == null) {
        break missingId;
      }

      id = R.id.option_tv;
      TextView optionTv = rootView.findViewById(id);
      if (optionTv == null) {
        break missingId;
      }

      id = R.id.tip_iv;
      ImageView tipIv = rootView.findViewById(id);
      if (tipIv == null) {
        break missingId;
      }

      // Reached only when option_iv, option_tv and tip_iv all resolved; the root cast to
      // LinearLayout happens last.
      return new AdapterItemLiverMoreOptionLayoutBinding((LinearLayout) rootView, optionIv, optionTv,
          tipIv);
    }
    // Example: if option_iv and option_tv are found but tip_iv is not, id holds R.id.tip_iv and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
