/*
 * Binds RedPacketWithdrawActivity's views in the way ButterKnife's generated bindings do. The
 * constructor finds every required view under a root view and stores it in the activity field. It
 * attaches a debouncing click listener to each of the five clickable views, and each listener
 * forwards to onBtnClick. Those five views are also kept in this object's fields so that unbind
 * can detach their listeners. unbind clears the activity fields and the stored views, and throws
 * if it is called a second time.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;
import com.google.android.material.appbar.AppBarLayout;

public class RedPacketWithdrawActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks bindings already cleared.
     */
    private RedPacketWithdrawActivity target;

    /**
     * One field per clicked view, kept only to remove its listener in unbind: view7f09003a is
     * account_layout, view7f09006c all_withdraw_tv, view7f0907f1 withdraw, view7f09005e agreement
     * and view7f090735 txt_policy.
     */
    private View view7f09003a;
    private View view7f09006c;
    private View view7f0907f1;
    private View view7f09005e;
    private View view7f090735;

    @UiThread
    public RedPacketWithdrawActivity_ViewBinding(RedPacketWithdrawActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // when binding runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RedPacketWithdrawActivity_ViewBinding(final RedPacketWithdrawActivity target, View source) {
        this.target = target;

        View view;
        // A missing view or a view of the wrong type makes the lookup throw, and the quoted text
        // names the field in that error.
        target.mTitleContent = Utils.findRequiredViewAsType(source, R.id.titleContent, "field 'mTitleContent'", TextView.class);
        // titleBack and titleAction use ids from cn.talrolor.justmi.R. The other ids come from
        // com.dorredor.R.
        target.mTitleBack = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.titleBack, "field 'mTitleBack'", ImageView.class);
        target.mTitleAction = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.titleAction, "field 'mTitleAction'", CheckedTextView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", AppBarLayout.class);
        target.mAccountNumberTv = Utils.findRequiredViewAsType(source, R.id.account_number_tv, "field 'mAccountNumberTv'", TextView.class);
        // A single lookup serves both the field and the click listener: findRequiredView fetches
        // the view and castView checks its type.
        view = Utils.findRequiredView(source, R.id.account_layout, "field 'mAccountLayout' and method 'onBtnClick'");
        target.mAccountLayout = Utils.castView(view, R.id.account_layout, "field 'mAccountLayout'", LinearLayout.class);
        view7f09003a = view;
        // The debouncing listener drops rapid repeat clicks before forwarding the view to
        // onBtnClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        target.mRedPacketBlankTv = Utils.findRequiredViewAsType(source, R.id.red_packet_blank_tv, "field 'mRedPacketBlankTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.all_withdraw_tv, "field 'mAllWithdrawTv' and method 'onBtnClick'");
        target.mAllWithdrawTv = Utils.castView(view, R.id.all_withdraw_tv, "field 'mAllWithdrawTv'", TextView.class);
        view7f09006c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw, "field 'mWithdraw' and method 'onBtnClick'");
        target.mWithdraw = Utils.castView(view, R.id.withdraw, "field 'mWithdraw'", CheckedTextView.class);
        view7f0907f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.agreement, "field 'mAgreement' and method 'onBtnClick'");
        target.mAgreement = Utils.castView(view, R.id.agreement, "field 'mAgreement'", CheckedTextView.class);
        view7f09005e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
        target.mMount = Utils.findRequiredViewAsType(source, R.id.mount, "field 'mMount'", EditText.class);
        // txt_policy has no field in the activity; it is looked up only so that it gets the click
        // listener.
        view = Utils.findRequiredView(source, R.id.txt_policy, "method 'onBtnClick'");
        view7f090735 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RedPacketWithdrawActivity target = this.target;
        // A second unbind fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleContent = null;
        target.mTitleBack = null;
        target.mTitleAction = null;
        target.mTitleView = null;
        target.mAccountNumberTv = null;
        target.mAccountLayout = null;
        target.mRedPacketBlankTv = null;
        target.mAllWithdrawTv = null;
        target.mWithdraw = null;
        target.mAgreement = null;
        target.mMount = null;

        // Detaching the listeners stops the views from keeping the activity reachable through
        // their captured target.
        view7f09003a.setOnClickListener(null);
        view7f09003a = null;
        view7f09006c.setOnClickListener(null);
        view7f09006c = null;
        view7f0907f1.setOnClickListener(null);
        view7f0907f1 = null;
        view7f09005e.setOnClickListener(null);
        view7f09005e = null;
        view7f090735.setOnClickListener(null);
        view7f090735 = null;
    }
}
