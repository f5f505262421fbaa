/*
 * Static screen about recharge problems: launch opens it, onCreate sets its layout, and initView
 * sets the title from a string resource.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;

/**
 * 充值问题
 */
public class RechargeQuestionActivity extends BaseActivity {
    /**
     * Returns without starting anything when the context is null.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, RechargeQuestionActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_question_layout);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.have_a_problem);
    }
}
