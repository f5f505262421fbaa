/*
 * Binds the home screen game row: a LinearLayout holding a game image, name and description.
 * Either inflate overload builds the view and delegates to bind. bind resolves the three children
 * by ID and returns a binding only if all are present; otherwise it throws with the missing ID's
 * resource name.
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

public final class AdapterItemHomeGameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameDescTv;

  @NonNull
  public final ImageView gameIv;

  @NonNull
  public final TextView gameNameTv;

  private AdapterItemHomeGameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gameDescTv, @NonNull ImageView gameIv, @NonNull TextView gameNameTv) {
    this.rootView = rootView;
    this.gameDescTv = gameDescTv;
    this.gameIv = gameIv;
    this.gameNameTv = gameNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemHomeGameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemHomeGameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent during inflation. Adding to parent is a separate step done
    // only on request, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_home_game_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemHomeGameLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    // Lookup order is description, image, then name; the first null breaks here with id pointing
    // at that view, and later IDs are not checked.
    missingId: {
      id = R.id.game_desc_tv;
      TextView gameDescTv = rootView.findViewById(id);
      if (gameDescTv == null) {
        break missingId;
      }

      id = R.id.game_iv;
      ImageView gameIv = rootView.findViewById(id);
      if (gameIv == null) {
        break missingId;
      }

      id = R.id.game_name_tv;
      TextView gameNameTv = rootView.findViewById(id);
      if (gameNameTv == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here.
      return new AdapterItemHomeGameLayoutBinding((LinearLayout) rootView, gameDescTv, gameIv,
          gameNameTv);
    }
    // getResourceName turns the stored int back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
