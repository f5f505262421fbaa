/*
 * Gives typed access to the two children of the game_center_game_list_item layout, an ImageView
 * and a TextView under a LinearLayout root. inflate creates the tree and calls bind, which finds
 * both views by id and throws a NullPointerException naming the first one that is absent.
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

public final class GameCenterGameListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as an ImageView; bind casts the view found at game_icon_tv to this class, so the layout
   * must place an ImageView there.
   */
  @NonNull
  public final ImageView gameIconTv;

  @NonNull
  public final TextView gameNameTv;

  private GameCenterGameListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameIconTv, @NonNull TextView gameNameTv) {
    this.rootView = rootView;
    this.gameIconTv = gameIconTv;
    this.gameNameTv = gameNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCenterGameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameCenterGameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, as it is from the one-argument inflate, the root gets no layout
    // parameters from a parent at inflation time.
    View root = inflater.inflate(R.layout.game_center_game_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameCenterGameListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_icon_tv;
      ImageView gameIconTv = rootView.findViewById(id);
      if (gameIconTv == null) {
        break missingId;
      }

      id = R.id.game_name_tv;
      TextView gameNameTv = rootView.findViewById(id);
      if (gameNameTv == null) {
        break missingId;
      }

      return new GameCenterGameListItemBinding((LinearLayout) rootView, gameIconTv, gameNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
