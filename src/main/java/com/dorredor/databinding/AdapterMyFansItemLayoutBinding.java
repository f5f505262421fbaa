/*
 * Gives typed access to the seven child views of the adapter_my_fans_item_layout layout. Both
 * inflate overloads end in bind, and bind can also be called directly on a row view inflated
 * elsewhere. bind finds every view by id in a fixed order and either returns an instance whose
 * fields are all non-null or throws, naming the first id it could not find.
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
import com.dorredor.views.UserLevelView;
import com.opensource.svgaplayer.SVGAImageView;

@SuppressWarnings("all")
public final class AdapterMyFansItemLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the row view to LinearLayout, so the layout's root
   * element must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final SVGAImageView liveingStateTv;

  @NonNull
  public final ImageView nobilityGradeIv;

  @NonNull
  public final UserLevelView userLevelView;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPhotoIv;

  @NonNull
  public final ImageView vipFrameIv;

  private AdapterMyFansItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView focusTv, @NonNull SVGAImageView liveingStateTv,
      @NonNull ImageView nobilityGradeIv, @NonNull UserLevelView userLevelView,
      @NonNull TextView userNameTv, @NonNull ImageView userPhotoIv, @NonNull ImageView vipFrameIv) {
    this.rootView = rootView;
    this.focusTv = focusTv;
    this.liveingStateTv = liveingStateTv;
    this.nobilityGradeIv = nobilityGradeIv;
    this.userLevelView = userLevelView;
    this.userNameTv = userNameTv;
    this.userPhotoIv = userPhotoIv;
    this.vipFrameIv = vipFrameIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters and the inflater
    // returns the row itself rather than the parent. Attachment is then done by hand below.
    View root = inflater.inflate(R.layout.adapter_my_fans_item_layout, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyFansItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view and
    // later views are not searched. For example, if focus_tv is found but liveing_state_tv is not,
    // the exception names liveing_state_tv.
    missingId: {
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

      id = R.id.nobility_grade_iv;
      ImageView nobilityGradeIv = rootView.findViewById(id);
      if (nobilityGradeIv == null) {
        break missingId;
      }

      id = R.id.user_level_view;
      UserLevelView userLevelView = rootView.findViewById(id);
      if (userLevelView == null) {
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

      return new AdapterMyFansItemLayoutBinding((LinearLayout) rootView, focusTv, liveingStateTv,
          nobilityGradeIv, userLevelView, userNameTv, userPhotoIv, vipFrameIv);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
