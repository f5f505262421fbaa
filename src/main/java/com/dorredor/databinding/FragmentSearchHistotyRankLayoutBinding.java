/*
 * Holds typed references to the views of the fragment_search_histoty_rank_layout layout, whose
 * root is a NestedScrollView. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated root to bind. Both routes end in bind, which looks up four
 * child views by id and builds the one immutable instance through the private constructor. If any
 * id is absent, no instance is made and a NullPointerException names the missing resource.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class FragmentSearchHistotyRankLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView clearAllIv;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final RecyclerView keywordRecyclerview;

  private FragmentSearchHistotyRankLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView clearAllIv, @NonNull LinearLayout historyLayout,
      @NonNull RecyclerView historyRecyclerView, @NonNull RecyclerView keywordRecyclerview) {
    this.rootView = rootView;
    this.clearAllIv = clearAllIv;
    this.historyLayout = historyLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.keywordRecyclerview = keywordRecyclerview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchHistotyRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchHistotyRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters, and attaching
    // happens on the next lines when asked. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_search_histoty_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchHistotyRankLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the id of the first view that
    // was not found, and the message below turns that id into its resource name.
    missingId: {
      id = R.id.clear_all_iv;
      ImageView clearAllIv = rootView.findViewById(id);
      if (clearAllIv == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.history_recyclerView;
      RecyclerView historyRecyclerView = rootView.findViewById(id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.keyword_recyclerview;
      RecyclerView keywordRecyclerview = rootView.findViewById(id);
      if (keywordRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView, even when all
      // four children were found.
      return new FragmentSearchHistotyRankLayoutBinding((NestedScrollView) rootView, clearAllIv,
          historyLayout, historyRecyclerView, keywordRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
