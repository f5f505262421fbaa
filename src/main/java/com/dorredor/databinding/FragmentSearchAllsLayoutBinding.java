/*
 * Binds layout fragment_search_alls_layout, which groups an anchor section and a room section,
 * each with a container, a title and a list, inside a nested scroll view and a refresh container.
 * inflate builds the tree and hands the root to bind. bind finds the eight children by id in field
 * order and builds the instance only if all are present, so none of the public fields can be null.
 * The first missing id ends binding with an exception that names it, and getRoot returns the
 * FrameLayout root.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public final class FragmentSearchAllsLayoutBinding implements ViewBinding {
  /**
   * Private root of the layout; callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout anchorContentLayout;

  @NonNull
  public final RecyclerView anchorRecyclerview;

  @NonNull
  public final TextView anchorTitleTv;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final RecyclerView liveRoomRecyclerview;

  @NonNull
  public final LinearLayout roomContentLayout;

  @NonNull
  public final TextView roomTitleTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentSearchAllsLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout anchorContentLayout, @NonNull RecyclerView anchorRecyclerview,
      @NonNull TextView anchorTitleTv, @NonNull NestedScrollView contentLayout,
      @NonNull RecyclerView liveRoomRecyclerview, @NonNull LinearLayout roomContentLayout,
      @NonNull TextView roomTitleTv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.anchorContentLayout = anchorContentLayout;
    this.anchorRecyclerview = anchorRecyclerview;
    this.anchorTitleTv = anchorTitleTv;
    this.contentLayout = contentLayout;
    this.liveRoomRecyclerview = liveRoomRecyclerview;
    this.roomContentLayout = roomContentLayout;
    this.roomTitleTv = roomTitleTv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAllsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container's layout params are generated for the root and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAllsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so root is always
    // the layout's top view, not the parent.
    View root = inflater.inflate(R.layout.fragment_search_alls_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAllsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup assigns id before calling findViewById, so after a break id names exactly the
      // view that was absent.
      id = R.id.anchor_content_layout;
      LinearLayout anchorContentLayout = rootView.findViewById(id);
      if (anchorContentLayout == null) {
        break missingId;
      }

      id = R.id.anchor_recyclerview;
      RecyclerView anchorRecyclerview = rootView.findViewById(id);
      if (anchorRecyclerview == null) {
        break missingId;
      }

      id = R.id.anchor_title_tv;
      TextView anchorTitleTv = rootView.findViewById(id);
      if (anchorTitleTv == null) {
        break missingId;
      }

      // This id comes from cn.talrolor.justmi.R. The generic findViewById result is cast on assignment,
      // so a view with this id that is not a NestedScrollView throws ClassCastException.
      id = cn.talrolor.justmi.R.id.content_layout;
      NestedScrollView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      // The second list belongs to the room section; a layout that has the anchor views and
      // content_layout but no live_room_recyclerview fails here.
      id = R.id.live_room_recyclerview;
      RecyclerView liveRoomRecyclerview = rootView.findViewById(id);
      if (liveRoomRecyclerview == null) {
        break missingId;
      }

      id = R.id.room_content_layout;
      LinearLayout roomContentLayout = rootView.findViewById(id);
      if (roomContentLayout == null) {
        break missingId;
      }

      id = R.id.room_title_tv;
      TextView roomTitleTv = rootView.findViewById(id);
      if (roomTitleTv == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException even though
      // all eight children were found.
      return new FragmentSearchAllsLayoutBinding((FrameLayout) rootView, anchorContentLayout,
          anchorRecyclerview, anchorTitleTv, contentLayout, liveRoomRecyclerview,
          roomContentLayout, roomTitleTv, smartRefreshLayout);
    }
    // Example: if the three anchor views and content_layout exist but live_room_recyclerview does
    // not, the exception names live_room_recyclerview and the remaining three lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
