/*
 * Binds info_tv and the gift-count RecyclerView of a GiftNumListDialog's layout into its fields,
 * and sends debounced info_tv clicks to the dialog's onClick. unbind clears both fields and the
 * listener, and it throws if called a second time.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist.vertical;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class GiftNumListDialog_ViewBinding implements Unbinder {
    private GiftNumListDialog target;

    /**
     * Kept only so that unbind can detach the listener set on info_tv.
     */
    private View view7f090347;

    public GiftNumListDialog_ViewBinding(final GiftNumListDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.info_tv, "field 'info_tv' and method 'onClick'");
        target.info_tv = Utils.castView(view, R.id.info_tv, "field 'info_tv'", TextView.class);
        view7f090347 = view;
        // The listener captures target, so unbind has to remove it or the view would keep the
        // dialog reachable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.giftNubRecyclerView = Utils.findRequiredViewAsType(source, R.id.gift_count_recycleview, "field 'giftNubRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GiftNumListDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.info_tv = null;
        target.giftNubRecyclerView = null;

        view7f090347.setOnClickListener(null);
        view7f090347 = null;
    }
}
