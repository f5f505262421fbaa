/*
 * Binds a dialog layout made of a LinearLayout root, two ImageViews and two TextViews, and exposes
 * them as final fields. The inflate overloads produce the root and pass it to bind. bind checks
 * the four children in order and builds the binding only once every one is found.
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

public final class DialogFragmentUpLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final TextView iKnowTv;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView levelTv;

  private DialogFragmentUpLevelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bgIv, @NonNull TextView iKnowTv, @NonNull ImageView levelIv,
      @NonNull TextView levelTv) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.iKnowTv = iKnowTv;
    this.levelIv = levelIv;
    this.levelTv = levelTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUpLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUpLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent lends layout parameters only. addView attaches on
    // request, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_up_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUpLevelLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go bg_iv, i_know_tv, level_iv, level_tv, and each one resets id first. With bg_iv
    // present and level_iv missing, the block breaks at the third check and the message names
    // level_iv, even if level_tv is missing too.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = rootView.findViewById(id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.i_know_tv;
      TextView iKnowTv = rootView.findViewById(id);
      if (iKnowTv == null) {
        break missingId;
      }

      id = R.id.level_iv;
      ImageView levelIv = rootView.findViewById(id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      // Reached only when all four views are non-null. The root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new DialogFragmentUpLevelLayoutBinding((LinearLayout) rootView, bgIv, iKnowTv, levelIv,
          levelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
