/*
 * Wraps the live room recommend dialog layout and holds typed references to its content layout,
 * two close icons, a more label, a RecyclerView and a SmartRefreshLayout. Both inflate overloads
 * end in bind, which resolves six children by id under the root in declaration order. The first
 * child not found stops the lookups and produces a NullPointerException naming that id, so a
 * returned binding always has all six fields set.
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
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public final class DialogFragmentLiveRoomRecommedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView leftCloseIv;

  @NonNull
  public final ImageView moreCloseIv;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private DialogFragmentLiveRoomRecommedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView leftCloseIv,
      @NonNull ImageView moreCloseIv, @NonNull TextView moreTv,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.leftCloseIv = leftCloseIv;
    this.moreCloseIv = moreCloseIv;
    this.moreTv = moreTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLiveRoomRecommedLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root keeps no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLiveRoomRecommedLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done below and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_live_room_recommed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is content_layout, left_close_iv, more_close_iv, more_tv, recyclerView,
   * smartRefreshLayout; id is overwritten before each step, so after a break it names exactly the
   * view that failed, for example the refresh layout when only that one is absent.
   */
  @NonNull
  public static DialogFragmentLiveRoomRecommedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // content_layout, recyclerView and smartRefreshLayout ids come from cn.talrolor.justmi.R,
      // the rest from com.dorredor.R; every one must match a view under this root.
      id = cn.talrolor.justmi.R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.left_close_iv;
      ImageView leftCloseIv = rootView.findViewById(id);
      if (leftCloseIv == null) {
        break missingId;
      }

      id = R.id.more_close_iv;
      ImageView moreCloseIv = rootView.findViewById(id);
      if (moreCloseIv == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all six views were found, so a wrongly typed root
      // surfaces as ClassCastException, not as a missing-view error.
      return new DialogFragmentLiveRoomRecommedLayoutBinding((LinearLayout) rootView, contentLayout,
          leftCloseIv, moreCloseIv, moreTv, recyclerView, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
