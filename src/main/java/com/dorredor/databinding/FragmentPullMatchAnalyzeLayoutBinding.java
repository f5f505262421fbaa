/*
 * Holds typed references to the views of the fragment_pull_match_analyze_layout layout: a
 * LinearLayout root, two CheckedTextViews and a FrameLayout content container. Callers get an
 * instance either from inflate, which builds the view tree and hands its root to bind, or by
 * calling bind on a root they already have. bind resolves each child by ID and stops with a
 * NullPointerException that names the first ID it cannot find.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * 数据分析
 */
public final class FragmentPullMatchAnalyzeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView combatGainsCtv;

  @NonNull
  public final FrameLayout flContentLayout;

  @NonNull
  public final CheckedTextView oddsCtv;

  private FragmentPullMatchAnalyzeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView combatGainsCtv, @NonNull FrameLayout flContentLayout,
      @NonNull CheckedTextView oddsCtv) {
    this.rootView = rootView;
    this.combatGainsCtv = combatGainsCtv;
    this.flContentLayout = flContentLayout;
    this.oddsCtv = oddsCtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPullMatchAnalyzeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPullMatchAnalyzeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout params. Attaching
    // happens through addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pull_match_analyze_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPullMatchAnalyzeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the ID being tried, so a break leaves it
    // naming the first view not found. For example, if combat_gains_ctv is found but
    // fl_content_layout is not, the exception names fl_content_layout and odds_ctv is never looked
    // up.
    missingId: {
      id = R.id.combat_gains_ctv;
      CheckedTextView combatGainsCtv = rootView.findViewById(id);
      if (combatGainsCtv == null) {
        break missingId;
      }

      id = R.id.fl_content_layout;
      FrameLayout flContentLayout = rootView.findViewById(id);
      if (flContentLayout == null) {
        break missingId;
      }

      id = R.id.odds_ctv;
      CheckedTextView oddsCtv = rootView.findViewById(id);
      if (oddsCtv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new FragmentPullMatchAnalyzeLayoutBinding((LinearLayout) rootView, combatGainsCtv,
          flContentLayout, oddsCtv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
