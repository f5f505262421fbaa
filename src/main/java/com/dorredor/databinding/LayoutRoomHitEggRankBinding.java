/*
 * Binds the layout_room_hit_egg_rank layout, a RelativeLayout holding a close icon, an empty_tv
 * text view, a RecyclerView and a title image view. inflate creates the tree, and bind finds the
 * four children by id in order. The binding is built only when all four are present, with the root
 * cast to RelativeLayout. Callers get the views from the public final fields and the root from
 * getRoot.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class LayoutRoomHitEggRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeRankIv;

  @NonNull
  public final TextView emptyTv;

  /**
   * A RecyclerView, so the view under hit_egg_rank_listview must be that class for bind to
   * succeed.
   */
  @NonNull
  public final RecyclerView hitEggRankListview;

  @NonNull
  public final ImageView hitEggRankTitle;

  private LayoutRoomHitEggRankBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeRankIv, @NonNull TextView emptyTv,
      @NonNull RecyclerView hitEggRankListview, @NonNull ImageView hitEggRankTitle) {
    this.rootView = rootView;
    this.closeRankIv = closeRankIv;
    this.emptyTv = emptyTv;
    this.hitEggRankListview = hitEggRankListview;
    this.hitEggRankTitle = hitEggRankTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomHitEggRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomHitEggRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view joins parent below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_room_hit_egg_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup here uses com.dorredor.R. id tracks the current lookup, so a break leaves the
   * missing view's id, for example hit_egg_rank_title when only the title is absent.
   */
  @NonNull
  public static LayoutRoomHitEggRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_rank_iv;
      ImageView closeRankIv = rootView.findViewById(id);
      if (closeRankIv == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.hit_egg_rank_listview;
      RecyclerView hitEggRankListview = rootView.findViewById(id);
      if (hitEggRankListview == null) {
        break missingId;
      }

      id = R.id.hit_egg_rank_title;
      ImageView hitEggRankTitle = rootView.findViewById(id);
      if (hitEggRankTitle == null) {
        break missingId;
      }

      return new LayoutRoomHitEggRankBinding((RelativeLayout) rootView, closeRankIv, emptyTv,
          hitEggRankListview, hitEggRankTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
