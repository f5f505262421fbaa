/*
 * Binds the follow layout. It has two sections, each a LinearLayout with its own RecyclerView, one
 * for followed entries and one for recommended ones, plus a title text and a SmartRefreshLayout.
 * inflate loads R.layout.activity_my_follow_layout and passes the root to bind. bind resolves the
 * six ids in order and throws if any is missing, so both sections must always be present in the
 * layout.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public final class ActivityMyFollowLayoutBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final RecyclerView followRecyclerview;

  @NonNull
  public final TextView follwoTitleTv;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RecyclerView recommendRecyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind constructs this, so every field is non-null once an instance exists.
   */
  private ActivityMyFollowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout followLayout, @NonNull RecyclerView followRecyclerview,
      @NonNull TextView follwoTitleTv, @NonNull LinearLayout recommendLayout,
      @NonNull RecyclerView recommendRecyclerview, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.followLayout = followLayout;
    this.followRecyclerview = followRecyclerview;
    this.follwoTitleTv = follwoTitleTv;
    this.recommendLayout = recommendLayout;
    this.recommendRecyclerview = recommendRecyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root; any attach happens next.
    View root = inflater.inflate(R.layout.activity_my_follow_layout, parent, false);
    // With attach true and parent null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.follow_layout;
      LinearLayout followLayout = rootView.findViewById(id);
      if (followLayout == null) {
        break missingId;
      }

      id = R.id.follow_recyclerview;
      // The follow and recommend lists are separate RecyclerViews, looked up by different ids and
      // from different R classes.
      RecyclerView followRecyclerview = rootView.findViewById(id);
      if (followRecyclerview == null) {
        break missingId;
      }

      id = R.id.follwo_title_tv;
      // The title id is spelled follwo_title_tv, and the lookup uses that exact spelling.
      TextView follwoTitleTv = rootView.findViewById(id);
      if (follwoTitleTv == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      LinearLayout recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      // This id and smartRefreshLayout's come from cn.talrolor.justmi.R. The four before them come from
      // com.dorredor.R.
      id = cn.talrolor.justmi.R.id.recommend_recyclerview;
      RecyclerView recommendRecyclerview = rootView.findViewById(id);
      if (recommendRecyclerview == null) {
        break missingId;
      }

      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All six views were found.
      return new ActivityMyFollowLayoutBinding((LinearLayout) rootView, followLayout,
          followRecyclerview, follwoTitleTv, recommendLayout, recommendRecyclerview,
          smartRefreshLayout);
    }
    // id holds the first missing view's id. For example, if recommend_layout is absent, the two
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
