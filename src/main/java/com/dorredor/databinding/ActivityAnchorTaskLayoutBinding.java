/*
 * Binds the activity_anchor_task_layout layout, whose root is a LinearLayout, to eleven typed
 * fields, including a Banner and two RecyclerViews. Callers either inflate, which builds the tree
 * and then calls bind, or call bind on a tree they already have. bind checks the views in a fixed
 * order and returns a fully populated instance only when all eleven are found; otherwise it throws
 * for the first absent one. The fields are final and set once, so an instance is a fixed set of
 * view references with no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.AnchorLevelView;
import com.dorredor.views.NumberStyleTextView;
import com.youth.banner.Banner;

public final class ActivityAnchorTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberStyleTextView anchorIdTv;

  @NonNull
  public final LinearLayout anchorInfoLayout;

  @NonNull
  public final AnchorLevelView anchorLevelView;

  @NonNull
  public final TextView anchorNameTv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView charmLevelIv;

  @NonNull
  public final TextView checkAllTv;

  @NonNull
  public final ImageView figureIv;

  @NonNull
  public final RecyclerView privilegeRecyclerview;

  @NonNull
  public final TextView privilegeTitleTv;

  @NonNull
  public final RecyclerView taskRecyclerview;

  /**
   * Takes every view already resolved by bind; nothing here re-checks them, so the non-null
   * guarantee rests on bind.
   */
  private ActivityAnchorTaskLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberStyleTextView anchorIdTv, @NonNull LinearLayout anchorInfoLayout,
      @NonNull AnchorLevelView anchorLevelView, @NonNull TextView anchorNameTv,
      @NonNull Banner banner, @NonNull ImageView charmLevelIv, @NonNull TextView checkAllTv,
      @NonNull ImageView figureIv, @NonNull RecyclerView privilegeRecyclerview,
      @NonNull TextView privilegeTitleTv, @NonNull RecyclerView taskRecyclerview) {
    this.rootView = rootView;
    this.anchorIdTv = anchorIdTv;
    this.anchorInfoLayout = anchorInfoLayout;
    this.anchorLevelView = anchorLevelView;
    this.anchorNameTv = anchorNameTv;
    this.banner = banner;
    this.charmLevelIv = charmLevelIv;
    this.checkAllTv = checkAllTv;
    this.figureIv = figureIv;
    this.privilegeRecyclerview = privilegeRecyclerview;
    this.privilegeTitleTv = privilegeTitleTv;
    this.taskRecyclerview = taskRecyclerview;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers get the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnchorTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: the root is built without container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnchorTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflate returns the root itself, which is what bind
    // needs. Attaching happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_anchor_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnchorTaskLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.anchor_id_tv;
      // findViewById searches rootView and its descendants and casts to the declared type. A view
      // with this id but another class therefore fails with ClassCastException here instead of
      // giving null.
      NumberStyleTextView anchorIdTv = rootView.findViewById(id);
      if (anchorIdTv == null) {
        break missingId;
      }

      id = R.id.anchor_info_layout;
      LinearLayout anchorInfoLayout = rootView.findViewById(id);
      if (anchorInfoLayout == null) {
        break missingId;
      }

      id = R.id.anchor_level_view;
      AnchorLevelView anchorLevelView = rootView.findViewById(id);
      if (anchorLevelView == null) {
        break missingId;
      }

      id = R.id.anchor_name_tv;
      TextView anchorNameTv = rootView.findViewById(id);
      if (anchorNameTv == null) {
        break missingId;
      }

      id = R.id.banner;
      // The layout must declare the library's Banner class, or a subclass, at this id for the
      // assignment to succeed.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.charm_level_iv;
      ImageView charmLevelIv = rootView.findViewById(id);
      if (charmLevelIv == null) {
        break missingId;
      }

      id = R.id.check_all_tv;
      TextView checkAllTv = rootView.findViewById(id);
      if (checkAllTv == null) {
        break missingId;
      }

      // This id is read from cn.talrolor.justmi.R rather than com.dorredor.R, so the lookup matches only if
      // the layout's view carries that class's value.
      id = cn.talrolor.justmi.R.id.figure_iv;
      ImageView figureIv = rootView.findViewById(id);
      if (figureIv == null) {
        break missingId;
      }

      id = R.id.privilege_recyclerview;
      RecyclerView privilegeRecyclerview = rootView.findViewById(id);
      if (privilegeRecyclerview == null) {
        break missingId;
      }

      id = R.id.privilege_title_tv;
      TextView privilegeTitleTv = rootView.findViewById(id);
      if (privilegeTitleTv == null) {
        break missingId;
      }

      id = R.id.task_recyclerview;
      RecyclerView taskRecyclerview = rootView.findViewById(id);
      if (taskRecyclerview == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type (two
      // RecyclerViews, several TextViews and ImageViews), so a swap would still compile but bind
      // the wrong views.
      return new ActivityAnchorTaskLayoutBinding((LinearLayout) rootView, anchorIdTv,
          anchorInfoLayout, anchorLevelView, anchorNameTv, banner, charmLevelIv, checkAllTv,
          figureIv, privilegeRecyclerview, privilegeTitleTv, taskRecyclerview);
    }
    // If id holds a value the app's Resources cannot resolve, which can happen for an id taken
    // from another R class, getResourceName throws Resources.NotFoundException instead of reaching
    // the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
