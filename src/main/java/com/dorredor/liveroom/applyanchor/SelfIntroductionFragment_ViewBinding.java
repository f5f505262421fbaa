/*
 * Connects a SelfIntroductionFragment to its inflated layout. The constructor stores three
 * looked-up views in the fragment's fields, then stores the next-step text view and routes its
 * clicks to the fragment's onClick. unbind clears those fields and detaches the listener.
 */
package com.dorredor.liveroom.applyanchor;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class SelfIntroductionFragment_ViewBinding implements Unbinder {
    private SelfIntroductionFragment target;

    /**
     * Keeps the next-step view so unbind can remove its click listener after the fragment's own
     * field is cleared.
     */
    private View view7f090423;

    public SelfIntroductionFragment_ViewBinding(final SelfIntroductionFragment target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, naming the
        // quoted field in the message.
        target.edit_self_introdu = Utils.findRequiredViewAsType(source, R.id.edit_self_introdu, "field 'edit_self_introdu'", EditText.class);
        target.length_count_tv = Utils.findRequiredViewAsType(source, R.id.length_count_tv, "field 'length_count_tv'", TextView.class);
        target.category_listview = Utils.findRequiredViewAsType(source, R.id.category_listview, "field 'category_listview'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.next_step_tv, "field 'next_step_tv' and method 'onClick'");
        target.next_step_tv = Utils.castView(view, R.id.next_step_tv, "field 'next_step_tv'", TextView.class);
        view7f090423 = view;
        // The debouncing listener ignores further taps until the current one has been dispatched
        // on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelfIntroductionFragment target = this.target;
        // A second call finds target null and throws, so each binding can be unbound only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edit_self_introdu = null;
        target.length_count_tv = null;
        target.category_listview = null;
        target.next_step_tv = null;

        view7f090423.setOnClickListener(null);
        view7f090423 = null;
    }
}
