/*
 * Binds fragment_data_rank_layout, whose only bound view is its FrameLayout root. That root is
 * exposed twice: through getRoot and through the public dataRankView field. inflate creates the
 * tree and optionally attaches it; bind checks the root and wraps it without any id lookups.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class FragmentDataRankLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself to it rather than
   * looking up a child.
   */
  @NonNull
  public final FrameLayout dataRankView;

  private FragmentDataRankLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dataRankView) {
    this.rootView = rootView;
    this.dataRankView = dataRankView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_rank_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataRankLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById call is made here. The root is cast, so a root that is not a FrameLayout
    // throws ClassCastException.
    FrameLayout dataRankView = (FrameLayout) rootView;

    return new FragmentDataRankLayoutBinding((FrameLayout) rootView, dataRankView);
  }
}
