/*
 * Red packet top-up screen. The user types an amount and gets live feedback on its limits; tapping
 * next opens a payment type dialog carrying a recharge request for that amount. Views are bound in
 * onCreate and unbound in onDestroy. The title action opens the recharge record screen, and the
 * agreement text opens the service terms page.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.h5.WebActivity;
import com.dorredor.mine.fragment.PayTypeDialogFragment;
import com.dorredor.mine.model.RechargeRequestModel;
import com.dorredor.util.filter.CashierInputFilter;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;

public class RedPacketChargeActivity extends BaseActivity {
    @BindView(R.id.next)
    CheckedTextView mNext;
    @BindView(R.id.mount)
    EditText mMount;
    @BindView(R.id.agreement)
    TextView mAgreement;
    /**
     * Holds the ButterKnife binding made in onCreate so onDestroy can release it.
     */
    private Unbinder mBinder;
    private BottomDialog mDialog;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, RedPacketChargeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_charge_layout);
        mBinder = ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.recharge_txt);
        setTitleActionTextView(R.string.recharge_record_txt);
        // CashierInputFilter is given an upper bound of 5000.0 and a lower bound of 0.01, the same
        // limits that afterTextChanged checks.
        mMount.setFilters(new InputFilter[]{new CashierInputFilter(5000.0, 0.01)});
        SpannableString spannableString = new SpannableString("继续即表示同意《服务条款》");
        // Colours the characters from index 7 to the end, which is the bracketed terms title after
        // the seven-character lead-in.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9100")), 7, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mAgreement.setText(spannableString);
        mMount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Next is checked whenever the field holds any text, before the amount is
                // range-checked.
                mNext.setChecked(s != null && s.length() > 0);
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    // The text is parsed as a double and compared with the same bounds. For
                    // example, 6000 gives the upper-limit toast, 0.001 gives the lower-limit
                    // toast, and 20 moves the cursor to the end.
                    double e = Double.valueOf(s.toString());
                    if (e > 5000) {
                        ToastUtils.showToast(getContext(), "单笔充值最高为5000元");
                    } else if (e < 0.01) {
                        ToastUtils.showToast(getContext(), "单笔充值不可低于0.01元");
                    } else {
                        mMount.setSelection(s.toString().length());
                    }
                }
            }
        });
    }

    @OnClick({R.id.next, R.id.agreement})
    public void onBtnClick(View v) {
        switch (v.getId()) {
            case R.id.next:
                String money = mMount.getText().toString();
                // Only emptiness is checked here; range limits are left to the input filter and
                // the text watcher.
                if (StringUtils.isEmpty(money)) {
                    ToastUtils.showToast(this, "请输入充值数额");
                } else {
                    SensorsClickConfig.sensorsClickRecharge("主播我的红包充值", "", 1,
                            "", "", false,                            "", "");
                    // The request carries the typed amount as a string, plus fixed values for
                    // channel, source, body, pay type and source page.
                    RechargeRequestModel model = new RechargeRequestModel();
                    model.amount = money;
                    model.channel = "wx";
                    model.from = "android";
                    model.body = "红包充值";
                    model.payType = "2";
                    model.sourcePage = "PersonalCenterCharge";
                    // Type 3 is passed to the pay type dialog unchanged.
                    showRechargeTypeDialog(3, model);
                }
                break;
            case R.id.agreement:
                WebActivity.launch(this, getResources().getString(R.string.wage_withdraw_policy), ApiConfig.API_M_URL + ApiConfig.RED_CHARGE_SERVICE_URL, false);
                break;
        }
    }

    /**
     * Any earlier pay type dialog under the same tag is removed in the same transaction that shows
     * the new one, so at most one is attached at a time.
     */
    private void showRechargeTypeDialog(int type, RechargeRequestModel model) {
        String tag = PayTypeDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(tag);
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        PayTypeDialogFragment dialogFragment = PayTypeDialogFragment.newInstance(type, model);
        dialogFragment.show(fragmentTransaction, tag);
    }

    @Override
    protected void titleActionClicked() {
        super.titleActionClicked();
        RedPacketChargeRecordActivity.launch(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made in onCreate.
        mBinder.unbind();
    }
}
