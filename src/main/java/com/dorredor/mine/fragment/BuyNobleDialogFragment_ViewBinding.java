/*
 * Connects BuyNobleDialogFragment's view fields to the inflated layout and routes cancel and
 * confirm clicks to its onClick. The constructor does every lookup at once, and unbind reverses it
 * by clearing the fields and listeners. unbind may run only once.
 */
package com.dorredor.mine.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class BuyNobleDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private BuyNobleDialogFragment target;

    /**
     * The clickable views are kept so unbind can detach their listeners after the target's fields
     * are cleared.
     */
    private View viewCancelTv;
    private View viewConfirmTv;

    public BuyNobleDialogFragment_ViewBinding(final BuyNobleDialogFragment target, View source) {
        this.target = target;

        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        target.mNeedMoneyTv = Utils.findRequiredViewAsType(source, R.id.need_money_tv, "field 'mNeedMoneyTv'", TextView.class);
        // Required lookups throw if the layout lacks the id. cancel_tv and confirm_tv come from
        // the cn.talrolor.justmi resources, so the layout must use those ids.
        View view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.cancel_tv, "field 'mCancelTv' and method 'onClick'");
        target.mCancelTv = Utils.castView(view, cn.talrolor.justmi.R.id.cancel_tv, "field 'mCancelTv'", TextView.class);
        viewCancelTv = view;
        // DebouncingOnClickListener ignores further clicks until the main thread's next loop, so a
        // quick double tap on cancel or confirm runs onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, cn.talrolor.justmi.R.id.confirm_tv, "field 'mConfirmTv' and method 'onClick'");
        target.mConfirmTv = Utils.castView(view, cn.talrolor.justmi.R.id.confirm_tv, "field 'mConfirmTv'", TextView.class);
        viewConfirmTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // need_pay_tv is looked up by the same required rule, so the layout must also contain this
        // id as a TextView.
        target.need_pay_tv = Utils.findRequiredViewAsType(source, R.id.need_pay_tv, "field 'need_pay_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        BuyNobleDialogFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleTv = null;
        target.mNeedMoneyTv = null;
        target.mCancelTv = null;
        target.mConfirmTv = null;
        target.need_pay_tv = null;

        // Removing the listeners keeps the detached views from still calling into the fragment.
        viewCancelTv.setOnClickListener(null);
        viewCancelTv = null;
        viewConfirmTv.setOnClickListener(null);
        viewConfirmTv = null;
    }
}
