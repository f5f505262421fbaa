/*
 * Binds the combat-gains fragment's view fields to views in its inflated layout and sends clicks
 * on its eight CheckedTextView toggles to the fragment's single onClick. The constructor looks up
 * each view by id and casts it to the field's type, and it stops at the first id that is missing
 * or has the wrong type. Each toggle is also kept in its own bound*View field and given a
 * debouncing listener. unbind undoes all of this: it throws if it has already run, nulls every
 * fragment field, then detaches the listeners through the kept views.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class PullMatchAnalyzeCombatGainsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as the sign that the bindings
     * were already cleared.
     */
    private PullMatchAnalyzeCombatGainsFragment target;

    /**
     * The same objects as the matching CheckedTextView fields, kept here so unbind can still reach
     * them to remove listeners after it has nulled the fragment's fields.
     */
    private View boundHistoryWithMatchCtvView;
    private View boundHistoryWithHomeAwayCtvView;
    private View boundHistorySixCtvView;
    private View boundHistoryTwelveCtvView;
    private View boundRecentWithMacthCtvView;
    private View boundRecentWithHomeAwayCtvView;
    private View boundRecentTenCtvView;
    private View boundRecentTwentyCtvView;

    public PullMatchAnalyzeCombatGainsFragment_ViewBinding(PullMatchAnalyzeCombatGainsFragment target,
                                                           View source) {
        this.target = target;

        // Throws IllegalStateException naming the field when the id is absent from source or the
        // view is not a RecyclerView, so a layout mismatch fails at bind time and does not surface
        // later as a null.
        target.mBoutHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.bout_history_recyclerView, "field 'mBoutHistoryRecyclerView'", RecyclerView.class);
        target.mRecentHomeTeamRecyclerView = Utils.findRequiredViewAsType(source, R.id.recent_home_team_recyclerView, "field 'mRecentHomeTeamRecyclerView'", RecyclerView.class);
        target.mRecentVisitingTeamRecyclerView = Utils.findRequiredViewAsType(source, R.id.recent_visiting_team_recyclerView, "field 'mRecentVisitingTeamRecyclerView'", RecyclerView.class);
        // Shared by all eight clickable toggles: each is looked up untyped, cast to
        // CheckedTextView, remembered in its bound field, and then given a listener.
        View view;
        // The description names both the field and the onClick method, so a missing id reports
        // both uses in its error.
        view = Utils.findRequiredView(source, R.id.history_with_match_ctv, "field 'mHistoryWithMatchCtv' and method 'onClick'");
        target.mHistoryWithMatchCtv = Utils.castView(view, R.id.history_with_match_ctv, "field 'mHistoryWithMatchCtv'", CheckedTextView.class);
        boundHistoryWithMatchCtvView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The
        // anonymous class captures the constructor parameter target, not the field, so it keeps a
        // reference to the fragment until unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every toggle forwards to the same handler and passes the clicked view, so the
                // handler gets which toggle was hit.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.history_with_home_away_ctv, "field 'mHistoryWithHomeAwayCtv' and method 'onClick'");
        target.mHistoryWithHomeAwayCtv = Utils.castView(view, R.id.history_with_home_away_ctv, "field 'mHistoryWithHomeAwayCtv'", CheckedTextView.class);
        boundHistoryWithHomeAwayCtvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.history_six_ctv, "field 'mHistorySixCtv' and method 'onClick'");
        target.mHistorySixCtv = Utils.castView(view, R.id.history_six_ctv, "field 'mHistorySixCtv'", CheckedTextView.class);
        boundHistorySixCtvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.history_twelve_ctv, "field 'mHistoryTwelveCtv' and method 'onClick'");
        target.mHistoryTwelveCtv = Utils.castView(view, R.id.history_twelve_ctv, "field 'mHistoryTwelveCtv'", CheckedTextView.class);
        boundHistoryTwelveCtvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain display views with no click handling, so no bound*View field is needed for them.
        target.mHistoryHomeNameTv = Utils.findRequiredViewAsType(source, R.id.history_home_name_tv, "field 'mHistoryHomeNameTv'", TextView.class);
        target.mHistoryCountTv = Utils.findRequiredViewAsType(source, R.id.history_count_tv, "field 'mHistoryCountTv'", TextView.class);
        target.mHistoryAwayNameTv = Utils.findRequiredViewAsType(source, R.id.history_away_name_tv, "field 'mHistoryAwayNameTv'", TextView.class);
        target.mHistoryScoreInfoTv = Utils.findRequiredViewAsType(source, R.id.history_score_info_tv, "field 'mHistoryScoreInfoTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recent_with_macth_ctv, "field 'mRecentWithMacthCtv' and method 'onClick'");
        target.mRecentWithMacthCtv = Utils.castView(view, R.id.recent_with_macth_ctv, "field 'mRecentWithMacthCtv'", CheckedTextView.class);
        boundRecentWithMacthCtvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recent_with_home_away_ctv, "field 'mRecentWithHomeAwayCtv' and method 'onClick'");
        target.mRecentWithHomeAwayCtv = Utils.castView(view, R.id.recent_with_home_away_ctv, "field 'mRecentWithHomeAwayCtv'", CheckedTextView.class);
        boundRecentWithHomeAwayCtvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recent_ten_ctv, "field 'mRecentTenCtv' and method 'onClick'");
        target.mRecentTenCtv = Utils.castView(view, R.id.recent_ten_ctv, "field 'mRecentTenCtv'", CheckedTextView.class);
        boundRecentTenCtvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recent_twenty_ctv, "field 'mRecentTwentyCtv' and method 'onClick'");
        target.mRecentTwentyCtv = Utils.castView(view, R.id.recent_twenty_ctv, "field 'mRecentTwentyCtv'", CheckedTextView.class);
        boundRecentTwentyCtvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // If any lookup throws, the fields assigned before it stay set and the ones after it are
        // never assigned.
        target.mRecentHomeScoreInfoTv = Utils.findRequiredViewAsType(source, R.id.recent_home_score_info_tv, "field 'mRecentHomeScoreInfoTv'", TextView.class);
        target.mRecentAwayScoreInfoTv = Utils.findRequiredViewAsType(source, R.id.recent_away_score_info_tv, "field 'mRecentAwayScoreInfoTv'", TextView.class);
        target.mHistoryWinColorTv = Utils.findRequiredViewAsType(source, R.id.history_win_color_tv, "field 'mHistoryWinColorTv'", TextView.class);
        target.mHistoryFlatColorTv = Utils.findRequiredViewAsType(source, R.id.history_flat_color_tv, "field 'mHistoryFlatColorTv'", TextView.class);
        target.mHistoryLoseColorTv = Utils.findRequiredViewAsType(source, R.id.history_lose_color_tv, "field 'mHistoryLoseColorTv'", TextView.class);
        target.mHistoryLinearLayout = Utils.findRequiredViewAsType(source, R.id.history_linearLayout, "field 'mHistoryLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the field can be cleared while the fragment's fields are
        // still reachable.
        PullMatchAnalyzeCombatGainsFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the remaining steps, so even if a later step throws, this binding counts
        // as used.
        this.target = null;

        // Nulling the fields lets the fragment outlive its view hierarchy without still holding
        // views.
        target.mBoutHistoryRecyclerView = null;
        target.mRecentHomeTeamRecyclerView = null;
        target.mRecentVisitingTeamRecyclerView = null;
        target.mHistoryWithMatchCtv = null;
        target.mHistoryWithHomeAwayCtv = null;
        target.mHistorySixCtv = null;
        target.mHistoryTwelveCtv = null;
        target.mHistoryHomeNameTv = null;
        target.mHistoryCountTv = null;
        target.mHistoryAwayNameTv = null;
        target.mHistoryScoreInfoTv = null;
        target.mRecentWithMacthCtv = null;
        target.mRecentWithHomeAwayCtv = null;
        target.mRecentTenCtv = null;
        target.mRecentTwentyCtv = null;
        target.mRecentHomeScoreInfoTv = null;
        target.mRecentAwayScoreInfoTv = null;
        target.mHistoryWinColorTv = null;
        target.mHistoryFlatColorTv = null;
        target.mHistoryLoseColorTv = null;
        target.mHistoryLinearLayout = null;

        // Each listener captures the fragment, so leaving one attached would keep the fragment
        // reachable from the view and could still call onClick after unbinding.
        boundHistoryWithMatchCtvView.setOnClickListener(null);
        boundHistoryWithMatchCtvView = null;
        boundHistoryWithHomeAwayCtvView.setOnClickListener(null);
        boundHistoryWithHomeAwayCtvView = null;
        boundHistorySixCtvView.setOnClickListener(null);
        boundHistorySixCtvView = null;
        boundHistoryTwelveCtvView.setOnClickListener(null);
        boundHistoryTwelveCtvView = null;
        boundRecentWithMacthCtvView.setOnClickListener(null);
        boundRecentWithMacthCtvView = null;
        boundRecentWithHomeAwayCtvView.setOnClickListener(null);
        boundRecentWithHomeAwayCtvView = null;
        boundRecentTenCtvView.setOnClickListener(null);
        boundRecentTenCtvView = null;
        boundRecentTwentyCtvView.setOnClickListener(null);
        boundRecentTwentyCtvView = null;
    }
}
