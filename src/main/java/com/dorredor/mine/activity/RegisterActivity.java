/*
 * Shows the registration screen. onCreate sets the layout, binds the fields and sets the title.
 * Clicks on the five listed controls are routed through onClick, which passes ids it does not list
 * to BaseActivity and reports every click to SensorsData.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    /**
     * The back button id comes from cn.talrolor.justmi.R, unlike the other ids here.
     */
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.select_county_layout)
    LinearLayout mSelectCountyLayout;
    @BindView(R.id.county_name_tv)
    TextView mCountyNameTv;
    @BindView(R.id.phone_editview)
    EditText mPhoneEditview;
    @BindView(R.id.msg_code_editview)
    EditText mMsgCodeEditview;
    @BindView(R.id.send_message_code_ctv)
    CheckedTextView mSendMessageCodeCtv;
    @BindView(R.id.image_code_editview)
    EditText mImageCodeEditview;
    @BindView(R.id.image_code_iv)
    ImageView mImageCodeIv;
    @BindView(R.id.refresh_image_code_iv)
    ImageView mRefreshImageCodeIv;
    @BindView(R.id.user_name_editview)
    EditText mUserNameEditview;
    @BindView(R.id.password_edit_view)
    EditText mPasswordEditView;
    @BindView(R.id.user_deal_tv)
    TextView mUserDealTv;
    @BindView(R.id.register_tv)
    CheckedTextView mRegisterTv;

    /**
     * A null context makes launch return without starting anything.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, RegisterActivity.class);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_layout);
        // Binding precedes initView so that the bound title views exist when the title is set.
        ButterKnife.bind(this);
        initView();
    }


    @Override
    protected void initView() {
        super.initView();
        setTitle(R.string.register_txt);
    }


    /**
     * ButterKnife routes the five listed ids here, and this method also overrides BaseActivity's
     * onClick.
     */
    @OnClick({R.id.select_county_layout, R.id.send_message_code_ctv, R.id.refresh_image_code_iv, R.id.user_deal_tv, R.id.register_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.select_county_layout:

                break;
            case R.id.send_message_code_ctv:

                break;
            case R.id.register_tv:

                break;
            case R.id.refresh_image_code_iv:

                break;
            case R.id.user_deal_tv:

                break;

            // Any other id falls through to BaseActivity's handling.
            default:
                super.onClick(view);
                break;
        }
        // Runs after the switch for every view, including those handed to BaseActivity.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
