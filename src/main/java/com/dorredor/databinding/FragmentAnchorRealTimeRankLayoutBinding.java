/*
 * Binds the real-time anchor ranking screen fragment_anchor_real_time_rank_layout, rooted at a
 * RelativeLayout. The binding holds the anchor's avatar, its row, several text views, a
 * RecyclerView and a SmartRefreshLayout. Either inflate overload builds a detached tree and calls
 * bind. bind resolves the nine children by id in a fixed order and either returns a binding with
 * every field non-null or throws a NullPointerException naming the first id not found.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public final class FragmentAnchorRealTimeRankLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView anchorHeaderIv;

  @NonNull
  public final LinearLayout anchorLayout;

  @NonNull
  public final TextView isUpRankTv;

  @NonNull
  public final TextView mibiTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sendGiftTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView timeTv;

  private FragmentAnchorRealTimeRankLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView anchorHeaderIv, @NonNull LinearLayout anchorLayout,
      @NonNull TextView isUpRankTv, @NonNull TextView mibiTv, @NonNull TextView nickNameTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView sendGiftTv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.anchorHeaderIv = anchorHeaderIv;
    this.anchorLayout = anchorLayout;
    this.isUpRankTv = isUpRankTv;
    this.mibiTv = mibiTv;
    this.nickNameTv = nickNameTv;
    this.recyclerView = recyclerView;
    this.sendGiftTv = sendGiftTv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnchorRealTimeRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnchorRealTimeRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation; the root is added to it afterwards
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_anchor_real_time_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnchorRealTimeRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run anchor_header_iv, anchor_layout, is_up_rank_tv, mibi_tv, nick_name_tv,
    // recyclerView, send_gift_tv, smartRefreshLayout, then time_tv. With both mibi_tv and time_tv
    // missing, for example, only mibi_tv is reported.
    missingId: {
      id = R.id.anchor_header_iv;
      ImageView anchorHeaderIv = rootView.findViewById(id);
      if (anchorHeaderIv == null) {
        break missingId;
      }

      id = R.id.anchor_layout;
      LinearLayout anchorLayout = rootView.findViewById(id);
      if (anchorLayout == null) {
        break missingId;
      }

      id = R.id.is_up_rank_tv;
      TextView isUpRankTv = rootView.findViewById(id);
      if (isUpRankTv == null) {
        break missingId;
      }

      id = R.id.mibi_tv;
      TextView mibiTv = rootView.findViewById(id);
      if (mibiTv == null) {
        break missingId;
      }

      // This id and those for recyclerView and smartRefreshLayout are read from
      // cn.talrolor.justmi.R, while the layout comes from com.dorredor.R, so these values must
      // match the ids in the inflated layout for the lookups to succeed.
      id = cn.talrolor.justmi.R.id.nick_name_tv;
      TextView nickNameTv = rootView.findViewById(id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_gift_tv;
      TextView sendGiftTv = rootView.findViewById(id);
      if (sendGiftTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      // findViewById casts to the declared type on assignment, so a view with this id that is not
      // a SmartRefreshLayout throws ClassCastException instead of the missing-view error.
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only once all nine children exist; the root must be a RelativeLayout, the type
      // getRoot returns, or this cast throws.
      return new FragmentAnchorRealTimeRankLayoutBinding((RelativeLayout) rootView, anchorHeaderIv,
          anchorLayout, isUpRankTv, mibiTv, nickNameTv, recyclerView, sendGiftTv,
          smartRefreshLayout, timeTv);
    }
    // getResourceName turns the failed numeric id into its full resource name, giving a message
    // that points straight at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
