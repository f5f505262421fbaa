/*
 * Binds fragment_cover_depot_layout, a RelativeLayout root with five required children: a
 * RelativeLayout, a TextView, a RecyclerView and two ImageViews. inflate builds the tree from
 * com.dorredor.R's layout id and optionally attaches it to a parent. bind then resolves the
 * children in a fixed order. A missing child makes bind throw a NullPointerException carrying that
 * id's resource name instead of returning a partly filled binding.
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

public final class FragmentCoverDepotLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cast to RelativeLayout here, while the contribute list binding casts the same bottom_layout id
   * to LinearLayout. Each binding's cast must match the view class declared in its own layout.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final ImageView titleBack;

  /**
   * Only bind calls this, once every lookup has returned a non-null view.
   */
  private FragmentCoverDepotLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView nextTv,
      @NonNull RecyclerView recyclerView, @NonNull ImageView selectedIv,
      @NonNull ImageView titleBack) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.nextTv = nextTv;
    this.recyclerView = recyclerView;
    this.selectedIv = selectedIv;
    this.titleBack = titleBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoverDepotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoverDepotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build parent-specific layout params
    // without attaching the root yet.
    View root = inflater.inflate(R.layout.fragment_cover_depot_layout, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoverDepotLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All ids here come from cn.talrolor.justmi.R. Lookups stop at the first missing view, and the
    // throw below reports that one.
    missingId: {
      id = cn.talrolor.justmi.R.id.bottom_layout;
      // A view with this id but of a class other than RelativeLayout throws ClassCastException
      // here instead of the missing-view error.
      RelativeLayout bottomLayout = (RelativeLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.next_tv;
      TextView nextTv = (TextView) rootView.findViewById(id);
      if (nextTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.selected_iv;
      ImageView selectedIv = (ImageView) rootView.findViewById(id);
      if (selectedIv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.titleBack;
      ImageView titleBack = (ImageView) rootView.findViewById(id);
      if (titleBack == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root of the wrong type is
      // detected last.
      return new FragmentCoverDepotLayoutBinding((RelativeLayout) rootView, bottomLayout, nextTv,
          recyclerView, selectedIv, titleBack);
    }
    // For example, if next_tv and selected_iv are both absent, the message names next_tv, because
    // its lookup runs earlier and breaks out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
