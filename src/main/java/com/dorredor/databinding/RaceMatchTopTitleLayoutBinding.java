/*
 * Binds the race_match_top_title_layout tree, a FrameLayout root holding two CheckedTextViews and
 * a TextView, and exposes them as final fields. inflate builds the tree and calls bind. bind looks
 * the views up in the order basketball_ctv, filter_match_tv, football_ctv and reports the first
 * missing one by resource name in a NullPointerException.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

public final class RaceMatchTopTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * CheckedTextView keeps a checked state of its own; this binding only stores the view and sets
   * no state.
   */
  @NonNull
  public final CheckedTextView basketballCtv;

  @NonNull
  public final TextView filterMatchTv;

  @NonNull
  public final CheckedTextView footballCtv;

  private RaceMatchTopTitleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CheckedTextView basketballCtv, @NonNull TextView filterMatchTv,
      @NonNull CheckedTextView footballCtv) {
    this.rootView = rootView;
    this.basketballCtv = basketballCtv;
    this.filterMatchTv = filterMatchTv;
    this.footballCtv = footballCtv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RaceMatchTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaceMatchTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching happens through addView so
    // the method can return the new root, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.race_match_top_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RaceMatchTopTitleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    missingId: {
      id = R.id.basketball_ctv;
      CheckedTextView basketballCtv = rootView.findViewById(id);
      if (basketballCtv == null) {
        break missingId;
      }

      id = R.id.filter_match_tv;
      TextView filterMatchTv = rootView.findViewById(id);
      if (filterMatchTv == null) {
        break missingId;
      }

      id = R.id.football_ctv;
      CheckedTextView footballCtv = rootView.findViewById(id);
      if (footballCtv == null) {
        break missingId;
      }

      // Every field is non-null at this point; the cast requires the root to be a FrameLayout.
      return new RaceMatchTopTitleLayoutBinding((FrameLayout) rootView, basketballCtv,
          filterMatchTv, footballCtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
