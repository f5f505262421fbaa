/*
 * Gives typed access to the nine child views of the adapter_my_follow_item_layout layout, whose
 * root is a CardView. inflate creates the row, optionally adds it to a parent, then hands it to
 * bind, and bind can also wrap a row inflated elsewhere. Lookups run in a fixed order, and the
 * first id not found aborts the bind with an exception naming that id, so a returned instance
 * never has a null field.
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
import com.dorredor.views.AnchorLevelView;
import com.opensource.svgaplayer.SVGAImageView;

@SuppressWarnings("all")
public final class AdapterMyFollowItemLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as CardView, the same type bind casts the row
   * view to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AnchorLevelView anchorLevelView;

  @NonNull
  public final ImageView anchorVAuthIv;

  @NonNull
  public final TextView fansCountTv;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final SVGAImageView liveingStateTv;

  @NonNull
  public final ImageView nobilityIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPhotoIv;

  @NonNull
  public final ImageView vipFrameIv;

  private AdapterMyFollowItemLayoutBinding(@NonNull CardView rootView,
      @NonNull AnchorLevelView anchorLevelView, @NonNull ImageView anchorVAuthIv,
      @NonNull TextView fansCountTv, @NonNull TextView focusTv,
      @NonNull SVGAImageView liveingStateTv, @NonNull ImageView nobilityIv,
      @NonNull TextView userNameTv, @NonNull ImageView userPhotoIv, @NonNull ImageView vipFrameIv) {
    this.rootView = rootView;
    this.anchorLevelView = anchorLevelView;
    this.anchorVAuthIv = anchorVAuthIv;
    this.fansCountTv = fansCountTv;
    this.focusTv = focusTv;
    this.liveingStateTv = liveingStateTv;
    this.nobilityIv = nobilityIv;
    this.userNameTv = userNameTv;
    this.userPhotoIv = userPhotoIv;
    this.vipFrameIv = vipFrameIv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyFollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to resolve the root's layout attributes against,
    // so they are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyFollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the row itself. Attaching here would
    // return the parent instead, and bind would then be handed the wrong view.
    View root = inflater.inflate(R.layout.adapter_my_follow_item_layout, parent, false);
    // This path needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyFollowItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. If
    // anchor_level_view and anchor_v_auth_iv are found but the fans count view is missing, the
    // message names the fans count id.
    missingId: {
      id = R.id.anchor_level_view;
      AnchorLevelView anchorLevelView = rootView.findViewById(id);
      if (anchorLevelView == null) {
        break missingId;
      }

      id = R.id.anchor_v_auth_iv;
      ImageView anchorVAuthIv = rootView.findViewById(id);
      if (anchorVAuthIv == null) {
        break missingId;
      }

      // This id is read from another package's R class rather than com.dorredor.R, so the lookup
      // succeeds only when the view in the inflated layout carries that same integer value.
      id = cn.talrolor.justmi.R.id.fans_count_tv;
      TextView fansCountTv = rootView.findViewById(id);
      if (fansCountTv == null) {
        break missingId;
      }

      id = R.id.focus_tv;
      TextView focusTv = rootView.findViewById(id);
      if (focusTv == null) {
        break missingId;
      }

      id = R.id.liveing_state_tv;
      SVGAImageView liveingStateTv = rootView.findViewById(id);
      if (liveingStateTv == null) {
        break missingId;
      }

      id = R.id.nobility_iv;
      ImageView nobilityIv = rootView.findViewById(id);
      if (nobilityIv == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      ImageView userPhotoIv = rootView.findViewById(id);
      if (userPhotoIv == null) {
        break missingId;
      }

      id = R.id.vip_frame_iv;
      ImageView vipFrameIv = rootView.findViewById(id);
      if (vipFrameIv == null) {
        break missingId;
      }

      return new AdapterMyFollowItemLayoutBinding((CardView) rootView, anchorLevelView,
          anchorVAuthIv, fansCountTv, focusTv, liveingStateTv, nobilityIv, userNameTv, userPhotoIv,
          vipFrameIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
