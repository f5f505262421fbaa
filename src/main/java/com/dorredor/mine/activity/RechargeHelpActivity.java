/*
 * Static help screen for recharging: launch starts it, and onCreate sets the layout before
 * initView sets the title.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;

/**
 * 充值帮助页面
 */
public class RechargeHelpActivity extends BaseActivity {
    /**
     * Returns without starting anything when the context is null.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, RechargeHelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_help_layout);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.help);
    }
}
