/*
 * Connects ChangeNickNameActivity's view fields and its three click targets to the views of a
 * layout, and undoes this again. Lookups search either the decor view or a given root. The
 * send-code, commit and recharge views also get listeners that forward to onBtnClick. The binding
 * keeps those three views so that unbind can detach their listeners, and unbind may be called only
 * once.
 */
package com.dorredor.mine.activity;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorredor.R;

public class ChangeNickNameActivity_ViewBinding implements Unbinder {
    private ChangeNickNameActivity target;

    /**
     * Kept only so that unbind can remove the click listener from each of these views.
     */
    private View sendCodeView;
    private View commitView;
    private View rechargeView;

    public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChangeNickNameActivity_ViewBinding(ChangeNickNameActivity target, View source) {
        this.target = target;

        target.mNicknameView = Utils.findRequiredViewAsType(source, R.id.nick, "field 'mNicknameView'", EditText.class);
        // One lookup serves both the field and the listener, and the description names both so
        // that a missing-view error points at each of them.
        View view = Utils.findRequiredView(source, R.id.send_code, "field 'mSendVerifyCodeView' and method 'onBtnClick'");
        target.mSendVerifyCodeView = Utils.castView(view, R.id.send_code, "field 'mSendVerifyCodeView'", TextView.class);
        sendCodeView = view;
        // ButterKnife's debouncing listener ignores a click that arrives in the same frame as one
        // already handled, and passes the others on to onBtnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBtnClick(clicked);
            }
        });
        target.mVerifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code, "field 'mVerifyCodeView'", EditText.class);
        View view1 = Utils.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onBtnClick'");
        target.mCommit = Utils.castView(view1, R.id.commit, "field 'mCommit'", CheckedTextView.class);
        commitView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBtnClick(clicked);
            }
        });
        // This id comes from a different R class than the other lookups, so the view must exist
        // under that package's resources.
        target.mNickNameTv = Utils.findRequiredViewAsType(source, cn.talrolor.justmi.R.id.nick_name_tv, "field 'mNickNameTv'", TextView.class);
        target.mNickNameTipTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tip_tv, "field 'mNickNameTipTv'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.recharge_tv, "field 'mRechargeTv' and method 'onBtnClick'");
        target.mRechargeTv =  Utils.castView(view2, R.id.recharge_tv, "field 'mRechargeTv'", TextView.class);
        rechargeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBtnClick(clicked);
            }
        });
        target.mBalanceNoTv = Utils.findRequiredViewAsType(source, R.id.balance_no_tv, "field 'mBalanceNoTv'", ImageView.class);
        target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'mPriceTv'", TextView.class);

    }

    @Override
    public void unbind() {
        ChangeNickNameActivity target = this.target;
        // The first call nulls target, so a repeated call throws instead of clearing everything a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNicknameView = null;
        target.mSendVerifyCodeView = null;
        target.mVerifyCodeView = null;
        target.mCommit = null;
        target.mNickNameTv = null;
        target.mNickNameTipTv = null;
        target.mRechargeTv = null;
        target.mBalanceNoTv = null;
        target.mPriceTv = null;

        // The listeners hold the activity through their captured target, so removing them drops
        // the views' references to the activity.
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;

        commitView.setOnClickListener(null);
        commitView = null;

        rechargeView.setOnClickListener(null);
        rechargeView = null;
    }
}
