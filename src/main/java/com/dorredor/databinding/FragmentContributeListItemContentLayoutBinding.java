/*
 * Binds the fragment_contribute_list_item_content_layout tree, whose root is a RelativeLayout, to
 * typed fields for its 24 required descendants. inflate creates the tree and optionally attaches
 * it, then bind resolves each descendant by id in a fixed order. bind stops at the first absent
 * view and throws with that id's resource name. Ids are drawn from two generated resource classes,
 * com.dorredor.R and cn.talrolor.justmi.R, so each view in the layout must use the id from the
 * class its lookup names. The root is reachable both through getRoot and through the public
 * rootView field.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.dorredor.views.UserLevelView;

public final class FragmentContributeListItemContentLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot. bind fills it from the same root object that it also stores in the public
   * rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CheckedTextView allListCtv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout contributeBottomLayout;

  @NonNull
  public final CheckedTextView dayListCtv;

  /**
   * Typed as plain View, so any view class carrying this id passes bind; only its absence can fail
   * the lookup.
   */
  @NonNull
  public final View dividerLineView;

  @NonNull
  public final FrameLayout nobilityBottomLayout;

  @NonNull
  public final TextView nobilityTipTv;

  @NonNull
  public final LinearLayout notVipLayout;

  @NonNull
  public final TextView openNobilityTv;

  @NonNull
  public final TextView rankNumberTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id. bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView rushRankingTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView upRankMibiTv;

  @NonNull
  public final ImageView userHeaderIv;

  /**
   * The cast in bind requires the view with this id to be a com.dorredor.views.UserLevelView or a
   * subclass of it.
   */
  @NonNull
  public final UserLevelView userLevelView;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView vipAddTv;

  @NonNull
  public final ImageView vipIv;

  @NonNull
  public final LinearLayout vipLayout;

  @NonNull
  public final TextView vipTimeTv;

  @NonNull
  public final TextView vipUserNameTv;

  @NonNull
  public final ImageView vipUserPhotoIv;

  @NonNull
  public final CheckedTextView weekListCtv;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the 26 arguments
   * is null.
   */
  private FragmentContributeListItemContentLayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CheckedTextView allListCtv, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout contributeBottomLayout, @NonNull CheckedTextView dayListCtv,
      @NonNull View dividerLineView, @NonNull FrameLayout nobilityBottomLayout,
      @NonNull TextView nobilityTipTv, @NonNull LinearLayout notVipLayout,
      @NonNull TextView openNobilityTv, @NonNull TextView rankNumberTv,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootView,
      @NonNull TextView rushRankingTv, @NonNull LinearLayout titleLayout,
      @NonNull TextView upRankMibiTv, @NonNull ImageView userHeaderIv,
      @NonNull UserLevelView userLevelView, @NonNull TextView userNameTv,
      @NonNull TextView vipAddTv, @NonNull ImageView vipIv, @NonNull LinearLayout vipLayout,
      @NonNull TextView vipTimeTv, @NonNull TextView vipUserNameTv,
      @NonNull ImageView vipUserPhotoIv, @NonNull CheckedTextView weekListCtv) {
    this.rootLayout = rootLayout;
    this.allListCtv = allListCtv;
    this.bottomLayout = bottomLayout;
    this.contributeBottomLayout = contributeBottomLayout;
    this.dayListCtv = dayListCtv;
    this.dividerLineView = dividerLineView;
    this.nobilityBottomLayout = nobilityBottomLayout;
    this.nobilityTipTv = nobilityTipTv;
    this.notVipLayout = notVipLayout;
    this.openNobilityTv = openNobilityTv;
    this.rankNumberTv = rankNumberTv;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.rushRankingTv = rushRankingTv;
    this.titleLayout = titleLayout;
    this.upRankMibiTv = upRankMibiTv;
    this.userHeaderIv = userHeaderIv;
    this.userLevelView = userLevelView;
    this.userNameTv = userNameTv;
    this.vipAddTv = vipAddTv;
    this.vipIv = vipIv;
    this.vipLayout = vipLayout;
    this.vipTimeTv = vipTimeTv;
    this.vipUserNameTv = vipUserNameTv;
    this.vipUserPhotoIv = vipUserPhotoIv;
    this.weekListCtv = weekListCtv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns rootLayout. Because bind passes the same root for it and for rootView, the public
    // rootView field gives the same object.
    return rootLayout;
  }

  @NonNull
  public static FragmentContributeListItemContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContributeListItemContentLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent
    // without attaching it; attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_contribute_list_item_content_layout, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContributeListItemContentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any null check skips the return and lands on the name lookup below, with id
    // still set to the view that was missing.
    missingId: {
      id = R.id.all_list_ctv;
      CheckedTextView allListCtv = (CheckedTextView) rootView.findViewById(id);
      if (allListCtv == null) {
        break missingId;
      }

      // This id is read from cn.talrolor.justmi.R instead of com.dorredor.R. The view must carry that id in
      // this layout for the lookup to succeed.
      id = cn.talrolor.justmi.R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.contribute_bottom_layout;
      LinearLayout contributeBottomLayout = (LinearLayout) rootView.findViewById(id);
      if (contributeBottomLayout == null) {
        break missingId;
      }

      id = R.id.day_list_ctv;
      CheckedTextView dayListCtv = (CheckedTextView) rootView.findViewById(id);
      if (dayListCtv == null) {
        break missingId;
      }

      id = R.id.divider_line_view;
      // No cast is applied here, so this lookup can fail only when the view is missing, never on
      // type.
      View dividerLineView = rootView.findViewById(id);
      if (dividerLineView == null) {
        break missingId;
      }

      id = R.id.nobility_bottom_layout;
      FrameLayout nobilityBottomLayout = (FrameLayout) rootView.findViewById(id);
      if (nobilityBottomLayout == null) {
        break missingId;
      }

      id = R.id.nobility_tip_tv;
      TextView nobilityTipTv = (TextView) rootView.findViewById(id);
      if (nobilityTipTv == null) {
        break missingId;
      }

      id = R.id.not_vip_layout;
      LinearLayout notVipLayout = (LinearLayout) rootView.findViewById(id);
      if (notVipLayout == null) {
        break missingId;
      }

      id = R.id.open_nobility_tv;
      TextView openNobilityTv = (TextView) rootView.findViewById(id);
      if (openNobilityTv == null) {
        break missingId;
      }

      id = R.id.rank_number_tv;
      TextView rankNumberTv = (TextView) rootView.findViewById(id);
      if (rankNumberTv == null) {
        break missingId;
      }

      // Like bottom_layout, this id comes from cn.talrolor.justmi.R, so the RecyclerView in the
      // layout must carry that class's id.
      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups. A root that is not a RelativeLayout
      // therefore throws ClassCastException before rush_ranking_tv and the later views are
      // checked.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.rush_ranking_tv;
      TextView rushRankingTv = (TextView) rootView.findViewById(id);
      if (rushRankingTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = (LinearLayout) rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.up_rank_mibi_tv;
      TextView upRankMibiTv = (TextView) rootView.findViewById(id);
      if (upRankMibiTv == null) {
        break missingId;
      }

      id = R.id.user_header_iv;
      ImageView userHeaderIv = (ImageView) rootView.findViewById(id);
      if (userHeaderIv == null) {
        break missingId;
      }

      // This id also comes from cn.talrolor.justmi.R rather than com.dorredor.R.
      id = cn.talrolor.justmi.R.id.userLevelView;
      UserLevelView userLevelView = (UserLevelView) rootView.findViewById(id);
      if (userLevelView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = (TextView) rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.vip_add_tv;
      TextView vipAddTv = (TextView) rootView.findViewById(id);
      if (vipAddTv == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = (ImageView) rootView.findViewById(id);
      if (vipIv == null) {
        break missingId;
      }

      id = R.id.vip_layout;
      LinearLayout vipLayout = (LinearLayout) rootView.findViewById(id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_time_tv;
      TextView vipTimeTv = (TextView) rootView.findViewById(id);
      if (vipTimeTv == null) {
        break missingId;
      }

      id = R.id.vip_user_name_tv;
      TextView vipUserNameTv = (TextView) rootView.findViewById(id);
      if (vipUserNameTv == null) {
        break missingId;
      }

      id = R.id.vip_user_photo_iv;
      ImageView vipUserPhotoIv = (ImageView) rootView.findViewById(id);
      if (vipUserPhotoIv == null) {
        break missingId;
      }

      id = R.id.week_list_ctv;
      CheckedTextView weekListCtv = (CheckedTextView) rootView.findViewById(id);
      if (weekListCtv == null) {
        break missingId;
      }

      // The cast root and rootLayout are the same object. They fill the private rootLayout field
      // and the public rootView field respectively.
      return new FragmentContributeListItemContentLayoutBinding((RelativeLayout) rootView,
          allListCtv, bottomLayout, contributeBottomLayout, dayListCtv, dividerLineView,
          nobilityBottomLayout, nobilityTipTv, notVipLayout, openNobilityTv, rankNumberTv,
          recyclerView, rootLayout, rushRankingTv, titleLayout, upRankMibiTv, userHeaderIv,
          userLevelView, userNameTv, vipAddTv, vipIv, vipLayout, vipTimeTv, vipUserNameTv,
          vipUserPhotoIv, weekListCtv);
    }
    // Only the first missing view is named. If both day_list_ctv and vip_iv are absent, the
    // message names day_list_ctv, because its lookup runs first and breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
