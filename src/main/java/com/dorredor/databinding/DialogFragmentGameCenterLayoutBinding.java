/*
 * Keeps the close icon and list view of a LinearLayout-rooted game centre dialog layout in typed
 * final fields. The inflate overloads read the layout and give the root to bind. bind resolves
 * game_close_iv and then game_recycler_view, building the binding only when both exist, and
 * otherwise throws, naming the first absent id.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class DialogFragmentGameCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameCloseIv;

  /**
   * Only the view is held here. Adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView gameRecyclerView;

  private DialogFragmentGameCenterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameCloseIv, @NonNull RecyclerView gameRecyclerView) {
    this.rootView = rootView;
    this.gameCloseIv = gameCloseIv;
    this.gameRecyclerView = gameRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGameCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGameCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the return value is the layout root. addView
    // below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_game_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGameCenterLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If this lookup fails, the recycler view is never searched, and the error names
      // game_close_iv.
      id = R.id.game_close_iv;
      ImageView gameCloseIv = rootView.findViewById(id);
      if (gameCloseIv == null) {
        break missingId;
      }

      id = R.id.game_recycler_view;
      RecyclerView gameRecyclerView = rootView.findViewById(id);
      if (gameRecyclerView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogFragmentGameCenterLayoutBinding((LinearLayout) rootView, gameCloseIv,
          gameRecyclerView);
    }
    // getResourceName maps the failed id, e.g. R.id.game_recycler_view, to a package-qualified
    // name ending in id/game_recycler_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
