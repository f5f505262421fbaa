/*
 * Gives typed access to the seven views of the anchor level layout: an AnchorLevelView, a progress
 * bar, four text views and an image. bind finds each one under the passed top view in a fixed
 * order and gives up at the first that is absent, throwing an exception whose message names it.
 * When all seven are present, bind casts the top view to LinearLayout and wraps everything in a
 * new binding. inflate only creates the layout and optionally adds it to parent before calling
 * bind.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.AnchorLevelView;

public final class ActivityAnchorLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup assigns this field with no explicit cast, so the view carrying this id must be an
   * AnchorLevelView or the assignment throws ClassCastException.
   */
  @NonNull
  public final AnchorLevelView anchorLevelView;

  @NonNull
  public final ProgressBar levelProgressBar;

  @NonNull
  public final TextView needExperienceToUpTv;

  @NonNull
  public final TextView upContentTv;

  @NonNull
  public final TextView userLevelTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPhotoIv;

  /**
   * Only bind calls this, and only with views that were all found.
   */
  private ActivityAnchorLevelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AnchorLevelView anchorLevelView, @NonNull ProgressBar levelProgressBar,
      @NonNull TextView needExperienceToUpTv, @NonNull TextView upContentTv,
      @NonNull TextView userLevelTv, @NonNull TextView userNameTv, @NonNull ImageView userPhotoIv) {
    this.rootView = rootView;
    this.anchorLevelView = anchorLevelView;
    this.levelProgressBar = levelProgressBar;
    this.needExperienceToUpTv = needExperienceToUpTv;
    this.upContentTv = upContentTv;
    this.userLevelTv = userLevelTv;
    this.userNameTv = userNameTv;
    this.userPhotoIv = userPhotoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind is handed the inflated top view and never
    // parent itself.
    View root = inflater.inflate(R.layout.activity_anchor_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorLevelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The first of seven lookups, ordered by id name from anchor_level_view to user_photo_iv;
      // when several views are missing, the first one in this order is reported.
      id = R.id.anchor_level_view;
      AnchorLevelView anchorLevelView = rootView.findViewById(id);
      if (anchorLevelView == null) {
        break missingId;
      }

      id = R.id.level_progressBar;
      ProgressBar levelProgressBar = rootView.findViewById(id);
      if (levelProgressBar == null) {
        break missingId;
      }

      id = R.id.need_experience_to_up_tv;
      TextView needExperienceToUpTv = rootView.findViewById(id);
      if (needExperienceToUpTv == null) {
        break missingId;
      }

      id = R.id.up_content_tv;
      TextView upContentTv = rootView.findViewById(id);
      if (upContentTv == null) {
        break missingId;
      }

      id = R.id.user_level_tv;
      TextView userLevelTv = rootView.findViewById(id);
      if (userLevelTv == null) {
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

      return new ActivityAnchorLevelLayoutBinding((LinearLayout) rootView, anchorLevelView,
          levelProgressBar, needExperienceToUpTv, upContentTv, userLevelTv, userNameTv, userPhotoIv);
    }
    // For example, a layout without user_photo_iv passes the first six checks, and the message
    // names the resource of user_photo_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
