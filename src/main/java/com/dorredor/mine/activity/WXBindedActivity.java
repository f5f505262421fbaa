/*
 * Shows the WeChat nickname the current account is bound to, read from the account manager when
 * the view is set up.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;

/**
 * 已绑定微信：显示绑定的微信昵称
 */
public class WXBindedActivity extends BaseActivity {
    @BindView(R.id.user_name_tv)
    TextView mUserNameTv;

    public static void launch(Context context) {
        // A null context returns without starting anything.
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, WXBindedActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_binded_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("微信绑定");
        User user = AccountManager.getInstance().getUser();
        // With no cached user, the text view keeps its layout text.
        if (user != null) {
            // A null nickname prints as an empty string rather than the text "null".
            mUserNameTv.setText(String.format("已绑定微信：%s", user.nicknameWeChat == null ? "" : user.nicknameWeChat));
        }
    }
}
