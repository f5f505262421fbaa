/*
 * Holds typed references to the six child views of the game_rank_list_item layout: two ImageViews
 * and four TextViews under a LinearLayout root. Both inflate methods end in bind, the one place
 * that builds an instance. bind looks the children up in field order and either returns a complete
 * binding or throws a NullPointerException naming the first missing id.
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

public final class GameRankListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgCrown;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRank;

  @NonNull
  public final TextView txtReward;

  @NonNull
  public final TextView txtScore;

  /**
   * The fields are final and set only here, so a binding keeps pointing at the same six views for
   * its whole life.
   */
  private GameRankListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull ImageView imgCrown, @NonNull TextView txtName, @NonNull TextView txtRank,
      @NonNull TextView txtReward, @NonNull TextView txtScore) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.imgCrown = imgCrown;
    this.txtName = txtName;
    this.txtRank = txtRank;
    this.txtReward = txtReward;
    this.txtScore = txtScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRankListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRankListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView, so the returned binding's root is the
    // inflated view itself, never the parent.
    View root = inflater.inflate(R.layout.game_rank_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRankListItemBinding bind(@NonNull View rootView) {
    int id;
    // If txt_rank is missing, imgAvatar, imgCrown and txtName are found first, id then equals
    // R.id.txt_rank, and the break skips the lookups for txt_reward and txt_score.
    missingId: {
      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_crown;
      ImageView imgCrown = rootView.findViewById(id);
      if (imgCrown == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_rank;
      TextView txtRank = rootView.findViewById(id);
      if (txtRank == null) {
        break missingId;
      }

      id = R.id.txt_reward;
      TextView txtReward = rootView.findViewById(id);
      if (txtReward == null) {
        break missingId;
      }

      id = R.id.txt_score;
      TextView txtScore = rootView.findViewById(id);
      if (txtScore == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a LinearLayout.
      return new GameRankListItemBinding((LinearLayout) rootView, imgAvatar, imgCrown, txtName,
          txtRank, txtReward, txtScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
