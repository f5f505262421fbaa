/*
 * Inflates or binds adapter_item_live_category_sport_layout and holds typed references to its
 * CardView root and seven views: four TextViews and three ImageViews. inflate hands the new tree
 * to bind; bind looks each id up in a fixed order and either constructs the binding or throws with
 * the name of the first id not found. Fields are final and set once, each pointing into one
 * inflated tree.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class AdapterItemLiveCategorySportLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView awayTeamNameTv;

  @NonNull
  public final ImageView awayTeamPhotoIv;

  @NonNull
  public final ImageView checkIv;

  @NonNull
  public final TextView homeTeamNameTv;

  @NonNull
  public final ImageView homeTeamPhotoIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView startTimeTv;

  /**
   * Private; bind is the only caller and supplies views already checked non-null, in the order the
   * fields are declared.
   */
  private AdapterItemLiveCategorySportLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView awayTeamNameTv, @NonNull ImageView awayTeamPhotoIv,
      @NonNull ImageView checkIv, @NonNull TextView homeTeamNameTv,
      @NonNull ImageView homeTeamPhotoIv, @NonNull TextView nameTv, @NonNull TextView startTimeTv) {
    this.rootView = rootView;
    this.awayTeamNameTv = awayTeamNameTv;
    this.awayTeamPhotoIv = awayTeamPhotoIv;
    this.checkIv = checkIv;
    this.homeTeamNameTv = homeTeamNameTv;
    this.homeTeamPhotoIv = homeTeamPhotoIv;
    this.nameTv = nameTv;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLiveCategorySportLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLiveCategorySportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.adapter_item_live_category_sport_layout, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLiveCategorySportLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.away_team_name_tv;
      // A view with this id that is not a TextView throws ClassCastException on assignment instead
      // of counting as missing.
      TextView awayTeamNameTv = rootView.findViewById(id);
      if (awayTeamNameTv == null) {
        break missingId;
      }

      id = R.id.away_team_photo_iv;
      ImageView awayTeamPhotoIv = rootView.findViewById(id);
      if (awayTeamPhotoIv == null) {
        break missingId;
      }

      id = R.id.check_iv;
      ImageView checkIv = rootView.findViewById(id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.home_team_name_tv;
      TextView homeTeamNameTv = rootView.findViewById(id);
      if (homeTeamNameTv == null) {
        break missingId;
      }

      id = R.id.home_team_photo_iv;
      ImageView homeTeamPhotoIv = rootView.findViewById(id);
      if (homeTeamPhotoIv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root that is not a CardView fails here
      // with ClassCastException.
      return new AdapterItemLiveCategorySportLayoutBinding((CardView) rootView, awayTeamNameTv,
          awayTeamPhotoIv, checkIv, homeTeamNameTv, homeTeamPhotoIv, nameTv, startTimeTv);
    }
    // Example: if name_tv is the first lookup to return null, id still holds R.id.name_tv, so the
    // message names it and start_time_tv is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
