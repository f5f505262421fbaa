/*
 * Connects LiverSendRedPacketDialogFragment to its inflated layout. The constructor looks up each
 * view by id and stores it in the fragment's field. For six of those views it also installs a
 * debounced click listener that calls the fragment's onClick. Each clickable view is kept in a
 * field here so unbind can remove its listener. unbind nulls the fragment's view fields and
 * detaches the listeners, and it may run only once per binding.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.talrolor.justmi.R;

import com.google.android.material.appbar.AppBarLayout;

public class LiverSendRedPacketDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value means the bindings were already
     * released.
     */
    private LiverSendRedPacketDialogFragment target;

    /**
     * These keep the clickable views in this order: titleBack, amount field, count field, validity
     * row, send view, recharge view. unbind uses them to detach each listener.
     */
    private View view2131297970;
    private View view2131298024;
    private View view2131298023;
    private View view2131298201;
    private View view2131297720;
    private View view2131297564;

    @UiThread
    public LiverSendRedPacketDialogFragment_ViewBinding(final LiverSendRedPacketDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from the layout, and the description
        // string names the field and method in the message; castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.titleBack, "field 'mTitleBack' and method 'onClick'");
        target.mTitleBack = Utils.castView(view, R.id.titleBack, "field 'mTitleBack'", ImageView.class);
        view2131297970 = view;
        // The debouncing listener drops repeat clicks until the current one has been handled, so a
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views that take no clicks are looked up and cast in one step.
        target.mTitleContent = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleContent, "field 'mTitleContent'", TextView.class);
        target.mRedpacketBalance = Utils.findRequiredViewAsType(source, com.dorredor.R.id.redpacket_balance, "field 'mRedpacketBalance'", TextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, com.dorredor.R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
        view = Utils.findRequiredView(source, com.dorredor.R.id.total_money_etv, "field 'mTotalMoneyEtv' and method 'onClick'");
        target.mTotalMoneyEtv = Utils.castView(view, com.dorredor.R.id.total_money_etv, "field 'mTotalMoneyEtv'", EditText.class);
        view2131298024 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dorredor.R.id.total_count_etv, "field 'mTotalCountEtv' and method 'onClick'");
        target.mTotalCountEtv = Utils.castView(view, com.dorredor.R.id.total_count_etv, "field 'mTotalCountEtv'", EditText.class);
        view2131298023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mValidTimeTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.valid_time_tv, "field 'mValidTimeTv'", TextView.class);
        view = Utils.findRequiredView(source, com.dorredor.R.id.valid_time_layout, "field 'mValidTimeLayout' and method 'onClick'");
        target.mValidTimeLayout = Utils.castView(view, com.dorredor.R.id.valid_time_layout, "field 'mValidTimeLayout'", LinearLayout.class);
        view2131298201 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, com.dorredor.R.id.send_redpacket_tv, "field 'mSendRedpacketTv' and method 'onClick'");
        target.mSendRedpacketTv = Utils.castView(view, com.dorredor.R.id.send_redpacket_tv, "field 'mSendRedpacketTv'", CheckedTextView.class);
        view2131297720 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTipTv = Utils.findRequiredViewAsType(source, com.dorredor.R.id.tip_tv, "field 'mTipTv'", TextView.class);
        view = Utils.findRequiredView(source, com.dorredor.R.id.recharge_tv, "field 'recharge_tv' and method 'onClick'");
        target.recharge_tv = Utils.castView(view, com.dorredor.R.id.recharge_tv, "field 'recharge_tv'", TextView.class);
        view2131297564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LiverSendRedPacketDialogFragment target = this.target;
        // A second call fails at once rather than clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed views.
        target.mTitleBack = null;
        target.mTitleContent = null;
        target.mRedpacketBalance = null;
        target.mTitleView = null;
        target.mTotalMoneyEtv = null;
        target.mTotalCountEtv = null;
        target.mValidTimeTv = null;
        target.mValidTimeLayout = null;
        target.mSendRedpacketTv = null;
        target.mTipTv = null;
        target.recharge_tv = null;

        // Removing each listener before releasing the view stops views that outlive the fragment
        // from calling into it.
        view2131297970.setOnClickListener(null);
        view2131297970 = null;
        view2131298024.setOnClickListener(null);
        view2131298024 = null;
        view2131298023.setOnClickListener(null);
        view2131298023 = null;
        view2131298201.setOnClickListener(null);
        view2131298201 = null;
        view2131297720.setOnClickListener(null);
        view2131297720 = null;
        view2131297564.setOnClickListener(null);
        view2131297564 = null;
    }
}
