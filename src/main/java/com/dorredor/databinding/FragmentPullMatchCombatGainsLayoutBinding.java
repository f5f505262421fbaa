/*
 * Binds the record layout fragment_pull_match_combat_gains_layout, whose root is a
 * NestedScrollView, to twenty-one typed children: three RecyclerViews, nine TextViews, one
 * LinearLayout and eight CheckedTextViews, grouped by their history and recent prefixes. inflate
 * builds the tree and passes the root to bind. bind looks up each child by ID in declaration order
 * and stops with a NullPointerException at the first one it cannot find. The binding only exposes
 * these views; it sets no text, adapters or checked state, so the views keep whatever the layout
 * declares until a caller changes them.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;

/**
 * 战绩
 */
public final class FragmentPullMatchCombatGainsLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a NestedScrollView; bind casts the passed view to that type, so a
   * layout with a different root fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView boutHistoryRecyclerView;

  @NonNull
  public final TextView historyAwayNameTv;

  @NonNull
  public final TextView historyCountTv;

  @NonNull
  public final TextView historyFlatColorTv;

  @NonNull
  public final TextView historyHomeNameTv;

  @NonNull
  public final LinearLayout historyLinearLayout;

  @NonNull
  public final TextView historyLoseColorTv;

  @NonNull
  public final TextView historyScoreInfoTv;

  /**
   * The four history CheckedTextViews and the four recent ones come back from bind exactly as
   * inflated; the binding does not group them or link their checked states.
   */
  @NonNull
  public final CheckedTextView historySixCtv;

  @NonNull
  public final CheckedTextView historyTwelveCtv;

  @NonNull
  public final TextView historyWinColorTv;

  @NonNull
  public final CheckedTextView historyWithHomeAwayCtv;

  @NonNull
  public final CheckedTextView historyWithMatchCtv;

  @NonNull
  public final TextView recentAwayScoreInfoTv;

  @NonNull
  public final TextView recentHomeScoreInfoTv;

  @NonNull
  public final RecyclerView recentHomeTeamRecyclerView;

  @NonNull
  public final CheckedTextView recentTenCtv;

  @NonNull
  public final CheckedTextView recentTwentyCtv;

  @NonNull
  public final RecyclerView recentVisitingTeamRecyclerView;

  @NonNull
  public final CheckedTextView recentWithHomeAwayCtv;

  /**
   * Mirrors the ID recent_with_macth_ctv as it is spelled. bind refers to
   * R.id.recent_with_macth_ctv, so renaming the ID in the layout means changing that reference as
   * well.
   */
  @NonNull
  public final CheckedTextView recentWithMacthCtv;

  /**
   * Private, so instances come only from bind after all twenty-one lookups have returned non-null
   * views.
   */
  private FragmentPullMatchCombatGainsLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView boutHistoryRecyclerView, @NonNull TextView historyAwayNameTv,
      @NonNull TextView historyCountTv, @NonNull TextView historyFlatColorTv,
      @NonNull TextView historyHomeNameTv, @NonNull LinearLayout historyLinearLayout,
      @NonNull TextView historyLoseColorTv, @NonNull TextView historyScoreInfoTv,
      @NonNull CheckedTextView historySixCtv, @NonNull CheckedTextView historyTwelveCtv,
      @NonNull TextView historyWinColorTv, @NonNull CheckedTextView historyWithHomeAwayCtv,
      @NonNull CheckedTextView historyWithMatchCtv, @NonNull TextView recentAwayScoreInfoTv,
      @NonNull TextView recentHomeScoreInfoTv,
      @NonNull RecyclerView recentHomeTeamRecyclerView, @NonNull CheckedTextView recentTenCtv,
      @NonNull CheckedTextView recentTwentyCtv,
      @NonNull RecyclerView recentVisitingTeamRecyclerView,
      @NonNull CheckedTextView recentWithHomeAwayCtv,
      @NonNull CheckedTextView recentWithMacthCtv) {
    this.rootView = rootView;
    this.boutHistoryRecyclerView = boutHistoryRecyclerView;
    this.historyAwayNameTv = historyAwayNameTv;
    this.historyCountTv = historyCountTv;
    this.historyFlatColorTv = historyFlatColorTv;
    this.historyHomeNameTv = historyHomeNameTv;
    this.historyLinearLayout = historyLinearLayout;
    this.historyLoseColorTv = historyLoseColorTv;
    this.historyScoreInfoTv = historyScoreInfoTv;
    this.historySixCtv = historySixCtv;
    this.historyTwelveCtv = historyTwelveCtv;
    this.historyWinColorTv = historyWinColorTv;
    this.historyWithHomeAwayCtv = historyWithHomeAwayCtv;
    this.historyWithMatchCtv = historyWithMatchCtv;
    this.recentAwayScoreInfoTv = recentAwayScoreInfoTv;
    this.recentHomeScoreInfoTv = recentHomeScoreInfoTv;
    this.recentHomeTeamRecyclerView = recentHomeTeamRecyclerView;
    this.recentTenCtv = recentTenCtv;
    this.recentTwentyCtv = recentTwentyCtv;
    this.recentVisitingTeamRecyclerView = recentVisitingTeamRecyclerView;
    this.recentWithHomeAwayCtv = recentWithHomeAwayCtv;
    this.recentWithMacthCtv = recentWithMacthCtv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPullMatchCombatGainsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPullMatchCombatGainsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attachToParent
    // true is handled by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pull_match_combat_gains_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPullMatchCombatGainsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. For example, if the first nine lookups
    // succeed and history_twelve_ctv is absent, id is R.id.history_twelve_ctv when the break runs.
    // The exception then names that entry, and the remaining IDs are never looked up.
    missingId: {
      id = R.id.bout_history_recyclerView;
      // findViewById checks rootView itself and then its descendants, so if an ID appears twice in
      // the tree, the first match found is the one bound.
      RecyclerView boutHistoryRecyclerView = rootView.findViewById(id);
      if (boutHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.history_away_name_tv;
      TextView historyAwayNameTv = rootView.findViewById(id);
      if (historyAwayNameTv == null) {
        break missingId;
      }

      id = R.id.history_count_tv;
      TextView historyCountTv = rootView.findViewById(id);
      if (historyCountTv == null) {
        break missingId;
      }

      id = R.id.history_flat_color_tv;
      TextView historyFlatColorTv = rootView.findViewById(id);
      if (historyFlatColorTv == null) {
        break missingId;
      }

      id = R.id.history_home_name_tv;
      TextView historyHomeNameTv = rootView.findViewById(id);
      if (historyHomeNameTv == null) {
        break missingId;
      }

      id = R.id.history_linearLayout;
      LinearLayout historyLinearLayout = rootView.findViewById(id);
      if (historyLinearLayout == null) {
        break missingId;
      }

      id = R.id.history_lose_color_tv;
      TextView historyLoseColorTv = rootView.findViewById(id);
      if (historyLoseColorTv == null) {
        break missingId;
      }

      id = R.id.history_score_info_tv;
      TextView historyScoreInfoTv = rootView.findViewById(id);
      if (historyScoreInfoTv == null) {
        break missingId;
      }

      id = R.id.history_six_ctv;
      CheckedTextView historySixCtv = rootView.findViewById(id);
      if (historySixCtv == null) {
        break missingId;
      }

      id = R.id.history_twelve_ctv;
      CheckedTextView historyTwelveCtv = rootView.findViewById(id);
      if (historyTwelveCtv == null) {
        break missingId;
      }

      id = R.id.history_win_color_tv;
      TextView historyWinColorTv = rootView.findViewById(id);
      if (historyWinColorTv == null) {
        break missingId;
      }

      id = R.id.history_with_home_away_ctv;
      CheckedTextView historyWithHomeAwayCtv = rootView.findViewById(id);
      if (historyWithHomeAwayCtv == null) {
        break missingId;
      }

      id = R.id.history_with_match_ctv;
      CheckedTextView historyWithMatchCtv = rootView.findViewById(id);
      if (historyWithMatchCtv == null) {
        break missingId;
      }

      id = R.id.recent_away_score_info_tv;
      TextView recentAwayScoreInfoTv = rootView.findViewById(id);
      if (recentAwayScoreInfoTv == null) {
        break missingId;
      }

      id = R.id.recent_home_score_info_tv;
      TextView recentHomeScoreInfoTv = rootView.findViewById(id);
      if (recentHomeScoreInfoTv == null) {
        break missingId;
      }

      id = R.id.recent_home_team_recyclerView;
      RecyclerView recentHomeTeamRecyclerView = rootView.findViewById(id);
      if (recentHomeTeamRecyclerView == null) {
        break missingId;
      }

      id = R.id.recent_ten_ctv;
      CheckedTextView recentTenCtv = rootView.findViewById(id);
      if (recentTenCtv == null) {
        break missingId;
      }

      id = R.id.recent_twenty_ctv;
      CheckedTextView recentTwentyCtv = rootView.findViewById(id);
      if (recentTwentyCtv == null) {
        break missingId;
      }

      id = R.id.recent_visiting_team_recyclerView;
      RecyclerView recentVisitingTeamRecyclerView = rootView.findViewById(id);
      if (recentVisitingTeamRecyclerView == null) {
        break missingId;
      }

      id = R.id.recent_with_home_away_ctv;
      CheckedTextView recentWithHomeAwayCtv = rootView.findViewById(id);
      if (recentWithHomeAwayCtv == null) {
        break missingId;
      }

      id = R.id.recent_with_macth_ctv;
      CheckedTextView recentWithMacthCtv = rootView.findViewById(id);
      if (recentWithMacthCtv == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly. With nine TextViews, eight
      // CheckedTextViews and three RecyclerViews sharing types, a swapped pair would compile but
      // bind the wrong views. The NestedScrollView cast runs only after every lookup has passed.
      return new FragmentPullMatchCombatGainsLayoutBinding((NestedScrollView) rootView,
          boutHistoryRecyclerView, historyAwayNameTv, historyCountTv, historyFlatColorTv,
          historyHomeNameTv, historyLinearLayout, historyLoseColorTv, historyScoreInfoTv,
          historySixCtv, historyTwelveCtv, historyWinColorTv, historyWithHomeAwayCtv,
          historyWithMatchCtv, recentAwayScoreInfoTv, recentHomeScoreInfoTv,
          recentHomeTeamRecyclerView, recentTenCtv, recentTwentyCtv, recentVisitingTeamRecyclerView,
          recentWithHomeAwayCtv, recentWithMacthCtv);
    }
    // getResourceName converts the integer in id to its package:type/name form. If the ID is
    // unknown to the root's resources, it throws Resources.NotFoundException instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
