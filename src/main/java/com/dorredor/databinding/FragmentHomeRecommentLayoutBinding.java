/*
 * Gives typed access to the views of fragment_home_recomment_layout: a LinearLayout root, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, which looks up the
 * two children in order and constructs the binding only after both are found. Its view types and
 * field names match those of FragmentHomeListLayoutBinding, though it inflates a different layout
 * resource.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public final class FragmentHomeRecommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeLiveListview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentHomeRecommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeLiveListview, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.homeLiveListview = homeLiveListview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeRecommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeRecommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the root. addView below attaches it
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_recomment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeRecommentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The first lookup to return null ends the block, so at most one missing id is ever
      // reported.
      id = R.id.home_live_listview;
      RecyclerView homeLiveListview = rootView.findViewById(id);
      if (homeLiveListview == null) {
        break missingId;
      }

      // This id is taken from cn.talrolor.justmi.R, while home_live_listview's is taken from
      // com.dorredor.R.
      id = cn.talrolor.justmi.R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new FragmentHomeRecommentLayoutBinding((LinearLayout) rootView, homeLiveListview,
          smartRefreshLayout);
    }
    // getResourceName maps id back to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
