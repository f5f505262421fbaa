/*
 * Binds the history block, the history and keyword lists, and the clear button of
 * SearchHistoryRankFragment from a root view. Clear-button clicks reach the fragment's onClick
 * through a debouncing listener that ignores rapid repeat taps. unbind() drops the view fields,
 * detaches that listener and clears the target, so a second call throws.
 */
package com.dorredor.search.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class SearchHistoryRankFragment_ViewBinding implements Unbinder {
    private SearchHistoryRankFragment target;

    private View view2131296593;

    public SearchHistoryRankFragment_ViewBinding(final SearchHistoryRankFragment target, View source) {
        this.target = target;

        View view;
        target.mHistoryLayout = Utils.findRequiredViewAsType(source, R.id.history_layout, "field 'mHistoryLayout'", LinearLayout.class);
        target.mHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.history_recyclerView, "field 'mHistoryRecyclerView'", RecyclerView.class);
        target.mkeywordRecyclerView = Utils.findRequiredViewAsType(source, R.id.keyword_recyclerview, "field 'mkeywordRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.clear_all_iv, "method 'onClick'");
        // The button is kept so that unbind can remove the listener, which would otherwise keep a
        // reference to the fragment.
        view2131296593 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        SearchHistoryRankFragment target = this.target;
        // A null target means unbind already ran, and this check makes a repeated call fail
        // loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHistoryLayout = null;
        target.mHistoryRecyclerView = null;
        target.mkeywordRecyclerView = null;

        view2131296593.setOnClickListener(null);
        view2131296593 = null;
    }
}
