/*
 * Inflates or wraps the activity_user_level_layout view tree and keeps its root LinearLayout plus
 * ten child views in final typed fields, so callers reach them without lookups of their own. Both
 * inflate overloads end in bind, which performs every lookup, and bind can also be called directly
 * on a tree inflated elsewhere. An instance exists only when all ten ids resolve, so no field is
 * null; if any id is absent, bind throws before any object is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.UserLevelView;

public final class ActivityUserLevelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar levelProgressBar;

  @NonNull
  public final TextView needExperienceToUpTv;

  @NonNull
  public final LinearLayout privilegeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView upContentTv;

  @NonNull
  public final TextView userLevelTv;

  @NonNull
  public final UserLevelView userLevelView;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPhotoIv;

  @NonNull
  public final ImageView vipFrameIv;

  /**
   * Private, so every instance comes from bind, which has already found each argument non-null.
   */
  private ActivityUserLevelLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar levelProgressBar, @NonNull TextView needExperienceToUpTv,
      @NonNull LinearLayout privilegeLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView upContentTv, @NonNull TextView userLevelTv,
      @NonNull UserLevelView userLevelView, @NonNull TextView userNameTv,
      @NonNull ImageView userPhotoIv, @NonNull ImageView vipFrameIv) {
    this.rootView = rootView;
    this.levelProgressBar = levelProgressBar;
    this.needExperienceToUpTv = needExperienceToUpTv;
    this.privilegeLayout = privilegeLayout;
    this.recyclerView = recyclerView;
    this.upContentTv = upContentTv;
    this.userLevelTv = userLevelTv;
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
  public static ActivityUserLevelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the returned root has no parent and the caller must add it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserLevelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to inflate, because attaching there would make it return parent
    // rather than the new view, and bind needs the layout root; parent is still passed so the root
    // gets layout params suited to it. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_user_level_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserLevelLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so after a break id names the view that
    // was absent; lookups run in field order, so when several are absent the earliest one here is
    // reported.
    missingId: {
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

      id = R.id.privilege_layout;
      LinearLayout privilegeLayout = rootView.findViewById(id);
      if (privilegeLayout == null) {
        break missingId;
      }

      // This id comes from cn.talrolor.justmi.R, not com.dorredor.R. Changes to this module's own R ids do
      // not affect it.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.user_level_view;
      // findViewById searches rootView and its descendants; a view with this id that is not a
      // UserLevelView fails with ClassCastException here instead of taking the null branch.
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

      // Reached only when all ten lookups succeeded; the cast requires the layout's root element
      // to be a LinearLayout.
      return new ActivityUserLevelLayoutBinding((LinearLayout) rootView, levelProgressBar,
          needExperienceToUpTv, privilegeLayout, recyclerView, upContentTv, userLevelTv,
          userLevelView, userNameTv, userPhotoIv, vipFrameIv);
    }
    // Only a break gets here; the numeric id is turned into its resource name for the message, so
    // if user_name_tv were absent the text would end in that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
