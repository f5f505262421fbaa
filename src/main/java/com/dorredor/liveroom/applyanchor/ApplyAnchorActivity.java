/*
 * Runs the anchor application as a three-step wizard inside one activity: bind a phone number,
 * upload profile information, then write a self-introduction. mCurrentStep selects the step.
 * switchPageByStep shows that step's fragment and refreshes the step bar at the top. The fragments
 * move forward through onNextClick, and the title back button moves one step back or closes the
 * screen. When a step reports that it is done, the step area is hidden and a success message is
 * shown.
 */
package com.dorredor.liveroom.applyanchor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.base.BaseFragment;
import com.dorredor.http.AccountManager;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * description：主播申请界面
 */
public class ApplyAnchorActivity extends BaseActivity implements FragmentInteractionListener {


    /**
     * A null context is ignored instead of starting the activity.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, ApplyAnchorActivity.class);
        context.startActivity(intent);
    }

    private FragmentManager mFragmentManager;

    /**
     * Null until the first fragment is shown, which tells switchPageByStep whether to add or to
     * replace.
     */
    private BaseFragment mCurrentFragment;
    private BindingPhoneNumFragment bindingPhoneNumFragment;
    private UploadUserInfoFragment uploadUserInfoFragment;
    private SelfIntroductionFragment selfIntroductionFragment;

    @BindView(R.id.bind_phone_tv)
    TextView bind_phone_tv;

    @BindView(R.id.set_self_info)
    TextView set_self_info;

    @BindView(R.id.self_introduction)
    TextView self_introduction;

    @BindView(R.id.divider_step_2)
    View divider_step_2;

    @BindView(R.id.apply_suc_result_tv)
    TextView apply_suc_result_tv;

    @BindView(R.id.main_content_layout)
    LinearLayout main_content_layout;

    @BindView(cn.talrolor.justmi.R.id.content_layout)
    FrameLayout mContentLayout;

    private int mCurrentStep = 0;//当前执行的步骤 0-绑定手机号 1-绑定个人信息 2自我简介

    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;

    @BindView(R.id.titleContent)
    TextView mTitleContent;

    @BindView(R.id.titleView)
    AppBarLayout mTitleView;


    /**
     * ButterKnife.bind must come before switchPageByStep, because updateStepNaviBar writes to the
     * bound step views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_anchor);
        ButterKnife.bind(this);
        mFragmentManager = getSupportFragmentManager();
        initView();
        switchPageByStep(null);
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(R.string.apply_anchor_title);
        getTitleView().setBackgroundColor(getContextColor(R.color.white));
        getTitleTextView().setTextColor(getContextColor(R.color.col_auxiliary_01));
    }

    /**
     * Each fragment is created on first use and then reused, so the self-introduction fragment
     * only receives the bundle from the first move to step 2, and later bundles are ignored. The
     * simple class name is used as the fragment tag. commitAllowingStateLoss lets the switch go
     * through even after the state has been saved.
     */
    private void switchPageByStep(Bundle bundle) {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();//使用Fragment 管理器替换 碎片
        BaseFragment targetFragment = null;
        String targetTag = null;
        if (mCurrentStep == 0) {
            if (bindingPhoneNumFragment == null) {
                bindingPhoneNumFragment = BindingPhoneNumFragment.newInstance();

            }
            targetTag = bindingPhoneNumFragment.getClass().getSimpleName();
            targetFragment = bindingPhoneNumFragment;
        } else if (mCurrentStep == 1) {
            if (uploadUserInfoFragment == null) {
                uploadUserInfoFragment = UploadUserInfoFragment.newInstance();
            }
            targetTag = uploadUserInfoFragment.getClass().getSimpleName();
            targetFragment = uploadUserInfoFragment;
        } else if (mCurrentStep == 2) {
            if (selfIntroductionFragment == null) {
                selfIntroductionFragment = SelfIntroductionFragment.newInstance(bundle);
            }
            targetTag = selfIntroductionFragment.getClass().getSimpleName();
            targetFragment = selfIntroductionFragment;
        }
        updateStepNaviBar(mCurrentStep);
        if (mCurrentFragment == null) {
            //添加Fragment
            fragmentTransaction.add(cn.talrolor.justmi.R.id.content_layout, targetFragment, targetTag).commitAllowingStateLoss();
        } else {
            //替换Fragment
            fragmentTransaction.replace(cn.talrolor.justmi.R.id.content_layout, targetFragment, targetTag).commitAllowingStateLoss();
        }
        mCurrentFragment = targetFragment;
    }

    /**
     * Every step turns its own label dark and its icon to the active image. Step 0 greys steps 2
     * and 3, and step 1 greys step 3 only, so step 1 stays dark after going back from 2 to 1.
     * setCompoundDrawables draws nothing useful without bounds, so each icon gets its intrinsic
     * size first, with 7 dp of padding below it.
     */
    private void updateStepNaviBar(int currentStep) {
        switch (currentStep) {
            case 0:
                bind_phone_tv.setTextColor(getContextColor(R.color.color_222222));
                Drawable step_1_tip = getDrawable(R.drawable.anchor_apply_step_1_get);
                step_1_tip.setBounds(0, 0, step_1_tip.getIntrinsicWidth(), step_1_tip.getIntrinsicHeight());
                bind_phone_tv.setCompoundDrawables(null, step_1_tip, null, null);
                bind_phone_tv.setCompoundDrawablePadding(ScreenSizeUtil.dp2Px(getContext(), 7));

                set_self_info.setTextColor(getContextColor(R.color.color_e5e5e5));
                Drawable step_2_tip = getDrawable(R.drawable.anchor_apply_step_2_unget);
                step_2_tip.setBounds(0, 0, step_2_tip.getIntrinsicWidth(), step_2_tip.getIntrinsicHeight());
                set_self_info.setCompoundDrawables(null, step_2_tip, null, null);
                set_self_info.setCompoundDrawablePadding(ScreenSizeUtil.dp2Px(getContext(), 7));

                self_introduction.setTextColor(getContextColor(R.color.color_e5e5e5));
                Drawable step_3_tip = getDrawable(R.drawable.anchor_apply_step_3_unget);
                step_3_tip.setBounds(0, 0, step_3_tip.getIntrinsicWidth(), step_3_tip.getIntrinsicHeight());
                self_introduction.setCompoundDrawables(null, step_3_tip, null, null);
                self_introduction.setCompoundDrawablePadding(ScreenSizeUtil.dp2Px(getContext(), 7));
                break;
            case 1:
                set_self_info.setTextColor(getContextColor(R.color.color_222222));
                Drawable step_2_tip_2 = getDrawable(R.drawable.anchor_apply_step_2_get);
                step_2_tip_2.setBounds(0, 0, step_2_tip_2.getIntrinsicWidth(), step_2_tip_2.getIntrinsicHeight());
                set_self_info.setCompoundDrawables(null, step_2_tip_2, null, null);
                set_self_info.setCompoundDrawablePadding(ScreenSizeUtil.dp2Px(getContext(), 7));

                self_introduction.setTextColor(getContextColor(R.color.color_e5e5e5));
                Drawable step_3_tip_2 = getDrawable(R.drawable.anchor_apply_step_3_unget);
                step_3_tip_2.setBounds(0, 0, step_3_tip_2.getIntrinsicWidth(), step_3_tip_2.getIntrinsicHeight());
                self_introduction.setCompoundDrawables(null, step_3_tip_2, null, null);
                self_introduction.setCompoundDrawablePadding(ScreenSizeUtil.dp2Px(getContext(), 7));
                break;
            case 2:
                self_introduction.setTextColor(getContextColor(R.color.color_222222));

                Drawable step_3_tip_3 = getDrawable(R.drawable.anchor_apply_step_3_get);
                step_3_tip_3.setBounds(0, 0, step_3_tip_3.getIntrinsicWidth(), step_3_tip_3.getIntrinsicHeight());
                self_introduction.setCompoundDrawables(null, step_3_tip_3, null, null);
                self_introduction.setCompoundDrawablePadding(ScreenSizeUtil.dp2Px(getContext(), 7));
                break;
        }
    }

    @Override
    @OnClick(cn.talrolor.justmi.R.id.titleBack)
    public void onClick(View view) {
        if (view.getId() == cn.talrolor.justmi.R.id.titleBack) {
            if (AccountManager.getInstance().isBindPhone() && mCurrentStep == 1) {
                finish();
            } else {
                if (mCurrentStep == 0) {
                    finish();
                } else {
                    mCurrentStep -= 1;
                    switchPageByStep(null);
                }
            }
        }
        // Records the click for analytics after handling it, whatever the outcome.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onNextClick(int nextStep, Bundle bundle) {
        if (nextStep == 1) {
            mCurrentStep = 1;
            switchPageByStep(bundle);
        } else if (nextStep == 2) {
            mCurrentStep = 2;
            switchPageByStep(bundle);
        } else {
            apply_suc_result_tv.setVisibility(View.VISIBLE);
            main_content_layout.setVisibility(View.GONE);
        }
    }
}
