/*
 * Connects TopicSearchSelectDialogFragment's view fields to the views in its layout and routes
 * cancel-button clicks to its onClick. The constructor looks up each view by id and throws an
 * exception naming the field if a view is missing. unbind reverses this by nulling the fields and
 * removing the click listener, and it throws if called a second time.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class TopicSearchSelectDialogFragment_ViewBinding implements Unbinder {
    private TopicSearchSelectDialogFragment target;

    /**
     * Holds the cancel view so that unbind can remove the click listener set on it.
     */
    private View view7f090590;

    public TopicSearchSelectDialogFragment_ViewBinding(final TopicSearchSelectDialogFragment target, View source) {
        this.target = target;

        View view;
        target.topic_input_et = Utils.findRequiredViewAsType(source, R.id.topic_input_et, "field 'topic_input_et'", EditText.class);
        target.mTitleView = Utils.findRequiredView(source, R.id.titleView, "field 'mTitleView'");
        view = Utils.findRequiredView(source, R.id.search_cancel_tv, "field 'search_cancel_tv' and method 'onClick'");
        target.search_cancel_tv = Utils.castView(view, R.id.search_cancel_tv, "field 'search_cancel_tv'", TextView.class);
        view7f090590 = view;
        // DebouncingOnClickListener suppresses repeated taps that arrive before the first has been
        // handled, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.topic_listview = Utils.findRequiredViewAsType(source, R.id.topic_listview, "field 'topic_listview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TopicSearchSelectDialogFragment target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topic_input_et = null;
        target.mTitleView = null;
        target.search_cancel_tv = null;
        target.topic_listview = null;

        view7f090590.setOnClickListener(null);
        view7f090590 = null;
    }
}
