/*
 * Binds the two tab toggles of the match analysis fragment and forwards their clicks, through a
 * debouncing listener, to its onClick. unbind throws if it has already run, then clears both
 * fields and detaches both listeners.
 */
package com.dorredor.liveroom.pull.view.fragment;

import android.view.View;
import android.widget.CheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class PullMatchAnalyzeFragment_ViewBinding implements Unbinder {
    private PullMatchAnalyzeFragment target;

    /**
     * Kept apart from the fragment's fields so that unbind can remove the listeners after nulling
     * those fields.
     */
    private View boundCombatGainsCtvView;
    private View boundOddsCtvView;

    public PullMatchAnalyzeFragment_ViewBinding(PullMatchAnalyzeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.combat_gains_ctv, "field 'mCombatGainsCtv' and method 'onClick'");
        target.mCombatGainsCtv = Utils.castView(view, R.id.combat_gains_ctv, "field 'mCombatGainsCtv'", CheckedTextView.class);
        boundCombatGainsCtvView = view;
        // Captures the constructor parameter target, so the view keeps the fragment reachable
        // until unbind removes this listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.odds_ctv, "field 'mOddsCtv' and method 'onClick'");
        target.mOddsCtv = Utils.castView(view, R.id.odds_ctv, "field 'mOddsCtv'", CheckedTextView.class);
        boundOddsCtvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PullMatchAnalyzeFragment target = this.target;
        // Null marks a binding already cleared, so a second call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCombatGainsCtv = null;
        target.mOddsCtv = null;

        // Removing the listeners drops the views' references to the fragment.
        boundCombatGainsCtvView.setOnClickListener(null);
        boundCombatGainsCtvView = null;
        boundOddsCtvView.setOnClickListener(null);
        boundOddsCtvView = null;
    }
}
