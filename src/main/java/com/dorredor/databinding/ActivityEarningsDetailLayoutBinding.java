/*
 * Binds the activity_earnings_detail_layout layout, whose root must be a RelativeLayout, to eleven
 * final fields: eight text views, a list, a SmartRefreshLayout and a nested binding for the
 * included title bar. Both inflate overloads inflate the layout and hand the root to bind. bind
 * checks each id in a fixed order and builds the object only when every lookup succeeds. On the
 * first id that is not found it throws a NullPointerException carrying that id's resource name.
 * Callers therefore get either a complete binding or an exception, never a partly filled one.
 */
package com.dorredor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.R;
import com.veldelor.grab.views.smartRefreshLayout.SmartRefreshLayout;

public final class ActivityEarningsDetailLayoutBinding implements ViewBinding {

    /**
     * The view getRoot returns. It comes from casting the argument of bind, not from an id lookup.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView myContributeCountTv;

    @NonNull
    public final TextView myEarningsCountTv;

    @NonNull
    public final TextView myPercentCountTv;

    @NonNull
    public final TextView periodCountTv;

    @NonNull
    public final TextView periodRankTv;

    @NonNull
    public final TextView profitSumCountTv;

    @NonNull
    public final TextView profitTimeTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * This field holds a binding object wrapped around the included title view, not the raw View.
     * Callers reach the title's children through it.
     */
    @NonNull
    public final LayoutTitleTypeTextActionBinding titleLayout;

    @NonNull
    public final TextView upContributeTv;

    private ActivityEarningsDetailLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView myContributeCountTv, @NonNull TextView myEarningsCountTv,
            @NonNull TextView myPercentCountTv, @NonNull TextView periodCountTv,
            @NonNull TextView periodRankTv, @NonNull TextView profitSumCountTv,
            @NonNull TextView profitTimeTv, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull LayoutTitleTypeTextActionBinding titleLayout,
            @NonNull TextView upContributeTv) {
        this.rootView = rootView;
        this.myContributeCountTv = myContributeCountTv;
        this.myEarningsCountTv = myEarningsCountTv;
        this.myPercentCountTv = myPercentCountTv;
        this.periodCountTv = periodCountTv;
        this.periodRankTv = periodRankTv;
        this.profitSumCountTv = profitSumCountTv;
        this.profitTimeTv = profitTimeTv;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleLayout = titleLayout;
        this.upContributeTv = upContributeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEarningsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attach. The returned root must be added to a container by
        // the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEarningsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is never attached during inflation. When a parent is given, it only supplies
        // layout params, and the flag below decides whether to add the root.
        View root = inflater.inflate(R.layout.activity_earnings_detail_layout, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEarningsDetailLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // findViewById returns its result as whatever type the variable declares. A view of
            // another class under this id throws ClassCastException here instead of breaking out.
            id = R.id.my_contribute_count_tv;
            TextView myContributeCountTv = rootView.findViewById(id);
            if (myContributeCountTv == null) {
                break missingId;
            }

            id = R.id.my_earnings_count_tv;
            TextView myEarningsCountTv = rootView.findViewById(id);
            if (myEarningsCountTv == null) {
                break missingId;
            }

            id = R.id.my_percent_count_tv;
            TextView myPercentCountTv = rootView.findViewById(id);
            if (myPercentCountTv == null) {
                break missingId;
            }

            id = R.id.period_count_tv;
            TextView periodCountTv = rootView.findViewById(id);
            if (periodCountTv == null) {
                break missingId;
            }

            id = R.id.period_rank_tv;
            TextView periodRankTv = rootView.findViewById(id);
            if (periodRankTv == null) {
                break missingId;
            }

            id = R.id.profit_sum_count_tv;
            TextView profitSumCountTv = rootView.findViewById(id);
            if (profitSumCountTv == null) {
                break missingId;
            }

            id = R.id.profit_time_tv;
            TextView profitTimeTv = rootView.findViewById(id);
            if (profitTimeTv == null) {
                break missingId;
            }

            // recyclerView and smartRefreshLayout take their ids from cn.talrolor.justmi.R, so the
            // layout must use that module's ids.
            id = cn.talrolor.justmi.R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = cn.talrolor.justmi.R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // Kept as a plain View because the included layout's root type is left to
            // LayoutTitleTypeTextActionBinding.bind.
            View titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            // The nested binding is built before up_contribute_tv is checked. If that last view is
            // missing, this nested object is thrown away when bind throws.
            LayoutTitleTypeTextActionBinding binding_titleLayout = LayoutTitleTypeTextActionBinding.bind(titleLayout);

            id = R.id.up_contribute_tv;
            TextView upContributeTv = rootView.findViewById(id);
            if (upContributeTv == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout, and the argument order
            // must match the constructor's parameter order.
            return new ActivityEarningsDetailLayoutBinding((RelativeLayout) rootView,
                    myContributeCountTv, myEarningsCountTv, myPercentCountTv, periodCountTv,
                    periodRankTv, profitSumCountTv, profitTimeTv, recyclerView, smartRefreshLayout,
                    binding_titleLayout, upContributeTv);
        }
        // getResourceName turns the int id into its full package:type/entry name. For example, a
        // missing period_rank_tv gives a message ending in id/period_rank_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
