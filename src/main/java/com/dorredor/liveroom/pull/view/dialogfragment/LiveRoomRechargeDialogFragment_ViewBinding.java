/*
 * Connects the views of LiveRoomRechargeDialogFragment. The constructor finds each view by id in
 * the inflated root and assigns it to the matching fragment field. For the six clickable views it
 * installs a debouncing listener that forwards to the fragment's onClick. Those six views are also
 * kept in fields of this object so that unbind can detach their listeners later. unbind works
 * once: it clears target, the fragment fields and the listeners, and a second call throws
 * IllegalStateException.
 */
package com.dorredor.liveroom.pull.view.dialogfragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.dorredor.views.NumberStyleTextView;

public class LiveRoomRechargeDialogFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private LiveRoomRechargeDialogFragment target;

    /**
     * References to the six clickable views, kept only so unbind can remove their listeners.
     */
    private View view7f090258;
    private View view7f09051b;
    private View view7f0901ac;
    private View view7f09051a;
    private View view7f090802;
    private View view7f090061;

    @UiThread
    public LiveRoomRechargeDialogFragment_ViewBinding(LiveRoomRechargeDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming the field if the id is missing from the layout or the view
        // has a different type.
        target.mMyMibiTv = Utils.findRequiredViewAsType(source, R.id.my_mibi_tv, "field 'mMyMibiTv'", NumberStyleTextView.class);
        // Lookup and cast are separate steps because the same view both fills a field and receives
        // a click listener.
        view = Utils.findRequiredView(source, R.id.first_recharge_iv, "field 'mFirstRechargeIv' and method 'onClick'");
        target.mFirstRechargeIv = Utils.castView(view, R.id.first_recharge_iv, "field 'mFirstRechargeIv'", ImageView.class);
        view7f090258 = view;
        // The debouncing listener ignores a second click arriving before the next frame, so a
        // double tap does not open two dialogs or start two payments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_record_tv, "field 'mRechargeRecordTv' and method 'onClick'");
        target.mRechargeRecordTv = Utils.castView(view, R.id.recharge_record_tv, "field 'mRechargeRecordTv'", TextView.class);
        view7f09051b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The grid is looked up with an id from another R class and gets no click listener; its
        // taps go through the adapter instead.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.custom_money_layout, "field 'mCustomMoneyLayout' and method 'onClick'");
        target.mCustomMoneyLayout = Utils.castView(view, R.id.custom_money_layout, "field 'mCustomMoneyLayout'", LinearLayout.class);
        view7f0901ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recharge_protocol_layout, "field 'mRechargeProtocolLayout' and method 'onClick'");
        target.mRechargeProtocolLayout = Utils.castView(view, R.id.recharge_protocol_layout, "field 'mRechargeProtocolLayout'", LinearLayout.class);
        view7f09051a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_pay_layout, "field 'mWxPayLayout' and method 'onClick'");
        target.mWxPayLayout = Utils.castView(view, R.id.wx_pay_layout, "field 'mWxPayLayout'", LinearLayout.class);
        view7f090802 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ali_pay_layout, "field 'mAliPayLayout' and method 'onClick'");
        target.mAliPayLayout = Utils.castView(view, R.id.ali_pay_layout, "field 'mAliPayLayout'", LinearLayout.class);
        view7f090061 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRoomRechargeDialogFragment target = this.target;
        // Guards against a second unbind, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMyMibiTv = null;
        target.mFirstRechargeIv = null;
        target.mRechargeRecordTv = null;
        target.mRecyclerView = null;
        target.mCustomMoneyLayout = null;
        target.mRechargeProtocolLayout = null;
        target.mWxPayLayout = null;
        target.mAliPayLayout = null;
        // Removing each listener drops the view's reference to the fragment, so the views do not
        // keep it alive after onDestroyView.
        view7f090258.setOnClickListener(null);
        view7f090258 = null;
        view7f09051b.setOnClickListener(null);
        view7f09051b = null;
        view7f0901ac.setOnClickListener(null);
        view7f0901ac = null;
        view7f09051a.setOnClickListener(null);
        view7f09051a = null;
        view7f090802.setOnClickListener(null);
        view7f090802 = null;
        view7f090061.setOnClickListener(null);
        view7f090061 = null;
    }
}
