/*
 * Holds typed references to the twelve child views of a contribute-rank list item, among them two
 * NumberStyleTextView counters and a UserLevelView, all resolved once from the inflated tree.
 * Inflation goes through inflate, which hands off to bind. bind resolves each id in declaration
 * order, casts each view to its field's type and passes all of them to the private constructor in
 * one step. Every reference is final and is set only by that constructor. If any id is absent, no
 * object is built, and a NullPointerException names the first missing resource.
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
import com.dorredor.views.NumberStyleTextView;
import com.dorredor.views.UserLevelView;

public final class AdapterItemContributeRankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adminTv;

  /**
   * Declared as NumberStyleTextView rather than TextView, so the view with this id in the layout
   * must be that class or a subclass. Otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final NumberStyleTextView miliCountTv;

  @NonNull
  public final ImageView nobilityGradeIv;

  @NonNull
  public final ImageView rankAwardIv;

  @NonNull
  public final ImageView rankIndexIv;

  @NonNull
  public final NumberStyleTextView rankIndexTv;

  @NonNull
  public final ImageView rankLiveingStateIv;

  @NonNull
  public final TextView rankNameTv;

  @NonNull
  public final ImageView rankPhotoIv;

  @NonNull
  public final ImageView rankUpDownIv;

  @NonNull
  public final UserLevelView userLevelView;

  @NonNull
  public final ImageView vipFrameIv;

  private AdapterItemContributeRankLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adminTv, @NonNull NumberStyleTextView miliCountTv,
      @NonNull ImageView nobilityGradeIv, @NonNull ImageView rankAwardIv,
      @NonNull ImageView rankIndexIv, @NonNull NumberStyleTextView rankIndexTv,
      @NonNull ImageView rankLiveingStateIv, @NonNull TextView rankNameTv,
      @NonNull ImageView rankPhotoIv, @NonNull ImageView rankUpDownIv,
      @NonNull UserLevelView userLevelView, @NonNull ImageView vipFrameIv) {
    this.rootView = rootView;
    this.adminTv = adminTv;
    this.miliCountTv = miliCountTv;
    this.nobilityGradeIv = nobilityGradeIv;
    this.rankAwardIv = rankAwardIv;
    this.rankIndexIv = rankIndexIv;
    this.rankIndexTv = rankIndexTv;
    this.rankLiveingStateIv = rankLiveingStateIv;
    this.rankNameTv = rankNameTv;
    this.rankPhotoIv = rankPhotoIv;
    this.rankUpDownIv = rankUpDownIv;
    this.userLevelView = userLevelView;
    this.vipFrameIv = vipFrameIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemContributeRankLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemContributeRankLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from parent. The
    // addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_contribute_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemContributeRankLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.admin_tv;
      TextView adminTv = (TextView) rootView.findViewById(id);
      if (adminTv == null) {
        break missingId;
      }

      id = R.id.mili_count_tv;
      NumberStyleTextView miliCountTv = (NumberStyleTextView) rootView.findViewById(id);
      if (miliCountTv == null) {
        break missingId;
      }

      id = R.id.nobility_grade_iv;
      ImageView nobilityGradeIv = (ImageView) rootView.findViewById(id);
      if (nobilityGradeIv == null) {
        break missingId;
      }

      id = R.id.rank_award_iv;
      ImageView rankAwardIv = (ImageView) rootView.findViewById(id);
      if (rankAwardIv == null) {
        break missingId;
      }

      id = R.id.rank_index_iv;
      ImageView rankIndexIv = (ImageView) rootView.findViewById(id);
      if (rankIndexIv == null) {
        break missingId;
      }

      // Example: if the layout lacks rank_index_tv but has the five views checked above, the break
      // fires with id still set to R.id.rank_index_tv. The thrown message names that resource, and
      // none of the later lookups run.
      id = R.id.rank_index_tv;
      NumberStyleTextView rankIndexTv = (NumberStyleTextView) rootView.findViewById(id);
      if (rankIndexTv == null) {
        break missingId;
      }

      id = R.id.rank_liveing_state_iv;
      ImageView rankLiveingStateIv = (ImageView) rootView.findViewById(id);
      if (rankLiveingStateIv == null) {
        break missingId;
      }

      id = R.id.rank_name_tv;
      TextView rankNameTv = (TextView) rootView.findViewById(id);
      if (rankNameTv == null) {
        break missingId;
      }

      id = R.id.rank_photo_iv;
      ImageView rankPhotoIv = (ImageView) rootView.findViewById(id);
      if (rankPhotoIv == null) {
        break missingId;
      }

      id = R.id.rank_up_down_iv;
      ImageView rankUpDownIv = (ImageView) rootView.findViewById(id);
      if (rankUpDownIv == null) {
        break missingId;
      }

      // This id comes from cn.talrolor.justmi.R, not com.dorredor.R. The layout's view must carry that
      // resource id, or the lookup returns null and the binding fails here.
      id = cn.talrolor.justmi.R.id.userLevelView;
      UserLevelView userLevelView = (UserLevelView) rootView.findViewById(id);
      if (userLevelView == null) {
        break missingId;
      }

      id = R.id.vip_frame_iv;
      ImageView vipFrameIv = (ImageView) rootView.findViewById(id);
      if (vipFrameIv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the fields. Seven of
      // them share the ImageView type, so swapping two of those would still compile but bind the
      // wrong views.
      return new AdapterItemContributeRankLayoutBinding((LinearLayout) rootView, adminTv,
          miliCountTv, nobilityGradeIv, rankAwardIv, rankIndexIv, rankIndexTv, rankLiveingStateIv,
          rankNameTv, rankPhotoIv, rankUpDownIv, userLevelView, vipFrameIv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // runs only after a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
