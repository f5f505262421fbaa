/*
 * Builds the profile tab that shows the current user's avatar, name, ID, levels, VIP badge,
 * balance and anchor-only entries, and swaps between a logged-in and a logged-out layout.
 * setUserInfoData reads the cached User from AccountManager and sets every view's visibility and
 * content. It runs at view setup, when the tab becomes visible, after a server refresh in
 * onResume, and on login or logout bus events. Two async calls fill in the rest: the
 * completed-task count, and an anchor-task flag (isOpenAnchorTask). setUserNiceNum and the copy
 * button read that flag. onClick sends most taps to LoginActivity unless a user is logged in, and
 * otherwise records an analytics event and opens the matching screen.
 */
package com.dorredor.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.config.level.LevelConfigManager;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.activity.AnchorLevelActivity;
import com.dorredor.mine.activity.AnchorWagesDetailActivity;
import com.dorredor.mine.activity.BindPhoneActivity;
import com.dorredor.mine.activity.ChangeNickNameActivity;
import com.dorredor.mine.activity.FeedbackActivity;
import com.dorredor.mine.activity.LoginActivity;
import com.dorredor.mine.activity.MyFansActivity;
import com.dorredor.mine.activity.MyFollowAnchorActivity;
import com.dorredor.mine.activity.MyPackageActivity;
import com.dorredor.mine.activity.NobleActivity;
import com.dorredor.mine.activity.RoomManageActivity;
import com.dorredor.mine.activity.SettingActivity;
import com.dorredor.mine.activity.UnionCenterActivity;
import com.dorredor.mine.activity.UserInfoActivity;
import com.dorredor.mine.activity.UserLevelActivity;
import com.dorredor.mine.activity.WalletActivity;
import com.dorredor.mine.fragment.SMSVerificationDialogFragment;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.task.activity.AnchorTaskActivity;
import com.dorredor.task.activity.TaskActivity;
import com.dorredor.task.fragment.InputInviteCodeDialogFragment;
import com.dorredor.views.UserLevelView;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Fields marked with BindView are filled by ButterKnife in onCreateView and hold null before that
 * and again after unbind in onDestroyView, so any code touching them must run while the view
 * exists.
 */
public class MineFragment extends BaseFragment {

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @BindView(R.id.mine_user_photo_iv)
    ImageView mUserPhotoIv;
    @BindView(R.id.mine_user_name_tv)
    TextView mUserNameTv;
    @BindView(R.id.unlogin_layout)
    View mUnloginLayout;
    @BindView(R.id.login_layout)
    View mLoginLayout;
    @BindView(R.id.manager_layout)
    View mManagerLayout;

    @BindView(R.id.super_admin_tv)
    TextView mSuperAdminTv;

    @BindView(R.id.room_admin_tv)
    TextView mRoomAdminTv;

    @BindView(R.id.first_recharge_iv)
    ImageView mFirstRechargeIv;
    /**
     * Bound as an ImageView despite its name; setUserInfoData shows it only while
     * user.asset.firstCharge is true.
     */
    @BindView(R.id.first_recharge_tip_tv)
    ImageView mFirstRechargeTipTv;

    @BindView(R.id.user_level_layout)
    RelativeLayout mUserLevelLayout;

    @BindView(R.id.user_level)
    TextView mUserLevel;

    @BindView(R.id.my_fans_layout)
    LinearLayout myFansLayout;

    @BindView(R.id.fans_new_add_count_tv)
    TextView mFansNewAddCountTv;

    @BindView(R.id.anchor_task_layout)
    View mAnchorTaskLayout;
    @BindView(R.id.anchor_level_layout)
    View mAnchorLevelLayout;
    @BindView(R.id.anchor_wage_layout)
    View mAnchorWageLayout;

    /**
     * Shown with the anchor level and wage rows for anchors; getUserCheck can also toggle it
     * together with the union row.
     */
    @BindView(R.id.anchor_about_divider_view)
    View anchor_about_divider_view;

    /**
     * Badge holding the number of items returned by getCompletedTaskCount, hidden when that list
     * is empty or the call fails.
     */
    @BindView(R.id.task_new_add_count_tv)
    TextView taskNewAddCountTv;

    @BindView(cn.talrolor.justmi.R.id.userLevelView)
    UserLevelView mUserLevelView;

    @BindView(R.id.vip_frame_iv)
    ImageView mVipFrameIv;

    @BindView(R.id.nobility_iv)
    ImageView mNobilityIv;

    @BindView(R.id.my_package_layout)
    LinearLayout mMyPackageLayout;
    @BindView(R.id.union_layout)
    LinearLayout mUnionLayout;

    @BindView(R.id.mili_count)
    TextView mMiliCount;

    /**
     * Bus subscriptions created in registerEventObserve and released in onDestroyView through
     * unRegisterEventObserver.
     */
    private Disposable mLoginDisposable;
    private Disposable mLoginOutDisposable;

    @BindView(R.id.invite_code_layout)
    LinearLayout inviteCodeLayout;

    /**
     * Last user read from AccountManager, replaced on every refresh; setUserInfoData treats null
     * as logged out.
     */
    private User mUser;

    Unbinder unbinder;

    @BindView(R.id.task_btn)
    TextView taskBtn;
    @BindView(R.id.user_id_tv)
    TextView user_id_tv;
    @BindView(R.id.copy_tv)
    TextView copy_tv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id goes to BaseFragment's onCreateView, and the returned root is what
        // ButterKnife binds against.
        View v = super.onCreateView(R.layout.fragment_mine_layout, inflater, container, savedInstanceState);
        // Binding must come before any call to setUserInfoData, whose null check on mUserPhotoIv
        // makes it do nothing until the views exist.
        unbinder=ButterKnife.bind(this,v);
        return v;
    }

    @Override
    protected void initView() {
        // Subscribing before the first render means a login or logout that happens while this view
        // exists re-renders it.
        registerEventObserve();
        mUser = AccountManager.getInstance().getUser();
        setUserInfoData(mUser);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the view is created; setUserInfoData then returns at its
        // first check, and initView renders later.
        if (isVisibleToUser) {
            //初始化用户信息
            mUser = AccountManager.getInstance().getUser();
            setUserInfoData(mUser);
        }
    }

    /**
     * 设置用户信息
     *
     * @param user
     */
    private void setUserInfoData(User user) {
        // mUserPhotoIv stands in for all bound views: null means the view is not bound yet or has
        // already been unbound.
        if (mUserPhotoIv == null) {
            return;
        }

        // Logged-out branch: hides every user-specific row, resets the avatar to the default image
        // and shows the unlogin layout.
        if (user == null) {
            mUserPhotoIv.setImageResource(R.drawable.default_user_header);
            mAnchorTaskLayout.setVisibility(View.GONE);
            mAnchorLevelLayout.setVisibility(View.GONE);
            mAnchorWageLayout.setVisibility(View.GONE);
            anchor_about_divider_view.setVisibility(View.GONE);
            mUserLevel.setVisibility(View.GONE);
            //未登录
            mUnloginLayout.setVisibility(View.VISIBLE);
            mLoginLayout.setVisibility(View.GONE);
            mFansNewAddCountTv.setVisibility(View.GONE);
            taskNewAddCountTv.setVisibility(View.GONE);
            inviteCodeLayout.setVisibility(View.GONE);
            myFansLayout.setVisibility(View.GONE);
            mFirstRechargeIv.setVisibility(View.GONE);
            mFirstRechargeTipTv.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the frame's space in the layout so the avatar does
            // not shift.
            mVipFrameIv.setVisibility(View.INVISIBLE);

            mUnionLayout.setVisibility(View.GONE);
        } else {
            // Each logged-in render starts a fresh async fetch of the completed-task count.
            getCompletedTaskCount();


            // From here the branch reads both user and mUser; every caller passes mUser, so both
            // names point to the same object.
            GlideUtils.loadUser(mUserPhotoIv, mUser.figureUrl);

            setUserNiceNum();

            // For example, vip.level 3 shows the badge and the frame and loads both images; level
            // 0 hides the badge, makes the frame INVISIBLE and skips the frame image, though the
            // badge image is still requested.
            if (mUser.vip != null) {
                mNobilityIv.setVisibility(mUser.vip.level > 0 ? View.VISIBLE : View.GONE);
                mVipFrameIv.setVisibility(mUser.vip.level > 0 ? View.VISIBLE : View.INVISIBLE);
                // getDimension returns pixels as a float; the cast drops the fraction before the
                // sizes are passed to the image override.
                int vipWidth = (int) getContext().getResources().getDimension(R.dimen.vip_small_width);
                int vipHeight = (int) getContext().getResources().getDimension(R.dimen.vip_small_height);
                GlideUtils.loadPicOveride(mNobilityIv,
                        LevelConfigManager.getInstance().getVipLevelPrefix(mUser.vip.level),
                        vipWidth, vipHeight);

                if (mUser.vip.level > 0) {
                    GlideUtils.loadPicNotDef(mVipFrameIv,
                            NobleConfigManager.getInstance().getNobleFrameUrl(mUser.vip.level));
                }

            } else {
                mNobilityIv.setVisibility(View.GONE);
                mVipFrameIv.setVisibility(View.INVISIBLE);
            }

            mUserNameTv.setText(mUser.nickname);


            // Level 5 gives the text "LV5" and a visible UserLevelView, while level 0 gives "LV0"
            // with the view GONE. Without level data the label becomes visible but keeps whatever
            // text it had before.
            mUserLevel.setVisibility(View.VISIBLE);
            if (user.level != null && user.level.userLevel != null) {
                mUserLevel.setText(String.format("LV%d",user.level.userLevel.level));
                mUserLevelView.setVisibility(user.level.userLevel.level > 0 ? View.VISIBLE : View.GONE);
                mUserLevelView.setData(user.level.userLevel.level);
            }

            //超管
            mSuperAdminTv.setVisibility(View.GONE);
            //房管
            mRoomAdminTv.setVisibility(View.GONE);
            //登陆
            mUnloginLayout.setVisibility(View.GONE);
            mLoginLayout.setVisibility(View.VISIBLE);

            // The invite-code row appears only when the user's invited flag is true.
            inviteCodeLayout.setVisibility(mUser.invited ? View.VISIBLE : View.GONE);
            myFansLayout.setVisibility(View.VISIBLE);

            // The anchor branch shows union, level and wage rows, but leaves the anchor task row
            // alone. checkAnchorTaskIsOpen decides that row once the server answers.
            if (user.anchor == 1) {
                mUnionLayout.setVisibility(View.VISIBLE);
                mAnchorLevelLayout.setVisibility(View.VISIBLE);
                mAnchorWageLayout.setVisibility(View.VISIBLE);
                anchor_about_divider_view.setVisibility(View.VISIBLE);
            } else {
                mUnionLayout.setVisibility(View.GONE);
                mAnchorTaskLayout.setVisibility(View.GONE);
                mAnchorLevelLayout.setVisibility(View.GONE);
                mAnchorWageLayout.setVisibility(View.GONE);
                anchor_about_divider_view.setVisibility(View.GONE);
            }

            // With no asset data, the balance text and the first-recharge tip keep their previous
            // state.
            if (user.asset != null) {
                MineFragment.this.mMiliCount.setText(StringUtils.toNumber(user.asset.riceCoins));
                mFirstRechargeTipTv.setVisibility(user.asset.firstCharge ? View.VISIBLE : View.GONE);
            }

            // The first-recharge icon depends only on the badge list being non-empty.
            mFirstRechargeIv.setVisibility(user.badge != null && user.badge.size() > 0 ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Draws the ID in one of two styles and picks the copy button label. A pretty number
     * (isNiceNum == 1) shows niceNum at 10sp on a background drawable. Otherwise the plain "UID:："
     * form shows id at 12sp with no background. The label reads "选号" only for anchor group 4 or
     * higher while isOpenAnchorTask is true. For example, anchorGroup 4 shows "复制" until the
     * anchor-task flag returns true, and then checkAnchorTaskIsOpen calls this again and the label
     * turns to "选号".
     */
    private void setUserNiceNum() {
        if (mUser != null && user_id_tv != null) {
            if (mUser.isNiceNum == 1) {
                // setTextSize with a bare number uses scaled pixels (sp).
                user_id_tv.setTextSize(10);
                user_id_tv.setTextColor(getContextColor(R.color.color_FFFDF2));
                user_id_tv.setBackgroundResource(R.drawable.user_pretty_id_bg_icon);
                user_id_tv.setText(String.valueOf(mUser.niceNum));
                copy_tv.setText("复制");
            } else {
                if (mUser.level!=null
                &&mUser.level.anchorLevel!=null
                &&mUser.level.anchorLevel.anchorGroup>=4
                &&isOpenAnchorTask
                ){
                    copy_tv.setText("选号");
                }else {
                    copy_tv.setText("复制");
                }
                // Resource 0 removes the background, and padding is zeroed because a background
                // drawable can bring its own padding.
                user_id_tv.setBackgroundResource(0);
                user_id_tv.setPadding(0, 0, 0, 0);
                user_id_tv.setTextSize(12);
                user_id_tv.setTextColor(getContextColor(R.color.color_222222));
                user_id_tv.setText(String.format("UID:：%s",mUser.id));
            }
        }
    }

    /**
     * ButterKnife routes every listed id here. Login is tested in two ways, through the cached
     * mUser.isLogin or through AccountManager.isLogined(), depending on the entry. A logged-out
     * tap opens LoginActivity instead.
     */
    @OnClick({R.id.user_mibi_layout, R.id.my_fans_layout,
            R.id.invite_code_layout,R.id.wallet_btn,
            R.id.fans_btn, cn.talrolor.justmi.R.id.focus_btn, R.id.setting_layout,R.id.mine_user_name_tv,
            R.id.mine_user_photo_iv, R.id.user_level_layout, R.id.my_package_layout, R.id.user_feedback_layout,
            R.id.manager_layout, R.id.task_btn, R.id.login_area, R.id.anchor_level_layout, R.id.anchor_wage_layout,
            R.id.anchor_task_layout,R.id.noble_btn,R.id.union_layout,R.id.copy_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.user_mibi_layout:
            case R.id.wallet_btn:
                if (mUser != null && mUser.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的","钱包");
                    WalletActivity.launch(getContext(), 2);
                } else {
                    LoginActivity.launch(getContext());
                }
                break;
            case R.id.my_fans_layout:
            case R.id.fans_btn:
                if (mUser != null && mUser.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的","我的粉丝");
                    MyFansActivity.launch(getContext());
                } else {
                    LoginActivity.launch(getContext());
                }
                break;
            case cn.talrolor.justmi.R.id.focus_btn:
                if (mUser != null && mUser.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的","关注");
                    MyFollowAnchorActivity.launch(getContext());
                } else {
                    LoginActivity.launch(getContext());
                }
                break;
            case R.id.mine_user_photo_iv:
            case R.id.login_area:
                if (AccountManager.getInstance().isLogined()) {
                    UserInfoActivity.launch(getContext());
                } else {
                    LoginActivity.launch(getContext());
                }
                break;

            // Renaming requires a bound phone; otherwise the phone-binding screen opens. The
            // fragment itself is passed, so the nickname result comes back to onActivityResult
            // here.
            case R.id.mine_user_name_tv:
                if (AccountManager.getInstance().isBindPhone()) {
                    SensorsClickConfig.coreButtonClick("我的","修改用户名");
                    ChangeNickNameActivity.launch(this);
                } else {
                    BindPhoneActivity.launch(getContext(),BindPhoneActivity.BIND_PHONE);
                }

                break;


            case R.id.copy_tv:


                // With no anchor-level data, tapping does nothing. Anchor group 4 or higher with
                // the anchor task open and without a pretty number asks for SMS verification
                // instead of copying, as the "选号" label says.
                if (mUser.level!=null
                &&mUser.level.anchorLevel!=null){
                    if (mUser.level.anchorLevel.anchorGroup>=4
                    &&isOpenAnchorTask
                    &&mUser.isNiceNum!=1){
                        showSMSVerificationDialogFragment();
                    }else {
                        SystemUtils.copyToClipboard(getContext(), mUser.id, mUser.id);
                        ToastUtils.showToast(getContext(), "已复制");
                    }
                }


                break;
            // Settings opens with no login check.
            case R.id.setting_layout:
                SensorsClickConfig.coreButtonClick("我的","系统设置");
                SettingActivity.launch(getContext());
                break;

            case R.id.anchor_task_layout:
                if (AccountManager.getInstance().isLogined()) {
                    SensorsClickConfig.coreButtonClick("我的","主播任务");
                    AnchorTaskActivity.launch(getContext());
                } else {
                    LoginActivity.launch(getContext());
                }
                break;
            case R.id.anchor_level_layout:
                if (AccountManager.getInstance().isLogined()) {
                    SensorsClickConfig.coreButtonClick("我的","主播等级");
                    AnchorLevelActivity.launch(getContext());
                } else {
                    LoginActivity.launch(getContext());
                }

                break;
            case R.id.anchor_wage_layout:
                if (AccountManager.getInstance().isLogined()) {
                    SensorsClickConfig.coreButtonClick("我的","工资详单");
                    AnchorWagesDetailActivity.launch(getContext());
                } else {
                    LoginActivity.launch(getContext());
                }
                break;
            case R.id.task_btn:
                if (mUser != null && mUser.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的","任务");
                    TaskActivity.launch(getContext());
                } else {
                    LoginActivity.launch(getContext());
                }
                break;
            // The invite-code entry shows its dialog with no login check; the row itself is only
            // visible for logged-in invited users.
            case R.id.invite_code_layout:

                SensorsClickConfig.coreButtonClick("我的","填写邀请码");

                showInputInviteCodeDialog();
                break;
            // Noble screen opens with an empty string argument and no login check.
            case R.id.noble_btn:
                SensorsClickConfig.coreButtonClick("我的","贵族");

                NobleActivity.launch(getContext(), "");
                break;
            case R.id.user_level_layout:
                if (mUser != null && mUser.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的","用户等级");

                    UserLevelActivity.launch(getContext());
                } else {
                    LoginActivity.launch(getContext());
                }
                break;
            case R.id.my_package_layout:
                if (mUser != null && mUser.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的","我的背包");

                    MyPackageActivity.launch(getContext());
                } else {
                    LoginActivity.launch(getContext());
                }
                break;
            case R.id.manager_layout:
                if (mUser != null && mUser.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的","我是房管");
                    RoomManageActivity.launch(getContext());
                } else {
                    LoginActivity.launch(getContext());
                }
                break;
            case R.id.user_feedback_layout:
                if (mUser != null && mUser.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的","用户反馈");

                    FeedbackActivity.launch(getContext());
                } else {
                    LoginActivity.launch(getContext());
                }
                break;
            case R.id.union_layout:
                if (mUser != null && mUser.isLogin) {
                    SensorsClickConfig.coreButtonClick("我的","公会中心");


                    UnionCenterActivity.launch(getContext());
                } else {
                    LoginActivity.launch(getContext());
                }
                break;
            // Ids not handled above fall through to BaseFragment's own click handling.
            default:
                super.onClick(view);
                break;

        }
        // Runs after every branch, the default included, so each handled tap is reported to the
        // analytics tracker once.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * 显示邀请码dailog
     */
    private void showInputInviteCodeDialog() {
        // The child fragment manager belongs to an attached fragment, so the dialog is skipped
        // once this fragment is detached.
        if (!isAdded()) {
            return;
        }

        // The simple class name serves as the tag, so a dialog left from an earlier tap can be
        // found again.
        String TAG = InputInviteCodeDialogFragment.class.getSimpleName();

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(TAG);

        // Removing the old dialog in the same transaction keeps at most one copy on screen;
        // show(ft, TAG) adds the new one and commits.
        if (prev != null) {
            ft.remove(prev);
        }
        InputInviteCodeDialogFragment settingDialogFragment = InputInviteCodeDialogFragment.newInstance();
        settingDialogFragment.show(ft, TAG);
    }

    /**
     * 显示短信验证码
     */
    private void showSMSVerificationDialogFragment() {
        // Same guard, remove and show sequence as the invite-code dialog, keyed by this dialog's
        // class name.
        if (!isAdded()) {
            return;
        }

        String TAG = SMSVerificationDialogFragment.class.getSimpleName();

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(TAG);

        if (prev != null) {
            ft.remove(prev);
        }
        SMSVerificationDialogFragment settingDialogFragment = SMSVerificationDialogFragment.newInstance();
        settingDialogFragment.show(ft, TAG);
    }

    /**
     * Events are matched by name string, so these names must equal the ones posted elsewhere and
     * the ones passed to unRegisterEvent.
     */
    private void registerEventObserve() {
        mLoginDisposable = RxMsgBus.getInstance().registerEvent(
                "login_success_event", new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //获取到用户数据
                        mUser = AccountManager.getInstance().getUser();
                        setUserInfoData(mUser);

                        //清空之前生成的分享图片
                        SharePreferenceSetting.setShareInviteImageFilePath("");

                        //登录之后，加载用户头像及直播暂停模糊图
                        if (mUser != null) {
                            // Both callbacks are empty: the outcome of loading the avatar and blur
                            // image does not change this screen.
                            AccountManager.getInstance().loadUserFigureAndLivePauseBlurIamge(getContext(),
                                    getAndroidLifecycleScopeProvider(),
                                    mUser.figureUrl, new AccountManager.AccountCallBack() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(String message) {

                                        }
                                    });
                        }
                    }
                });

        // After logout the account's user is read again; if it is null, setUserInfoData draws the
        // logged-out layout.
        mLoginOutDisposable = RxMsgBus.getInstance().registerEvent(
                "login_out_success_event", new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        //获取到用户数据
                        mUser = AccountManager.getInstance().getUser();
                        setUserInfoData(mUser);
                    }
                });
    }

    /**
     * Uses the same event names as registration, together with the stored disposables.
     */
    private void unRegisterEventObserver() {
        RxMsgBus.getInstance().unRegisterEvent("login_success_event", mLoginDisposable);
        RxMsgBus.getInstance().unRegisterEvent("login_out_success_event", mLoginOutDisposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume asks the server for fresh user data. Only a successful reply re-renders and
        // then checks the anchor-task flag; on error the previous render stays.
        AccountManager.getInstance().updateUserInfo(getAndroidLifecycleScopeProvider(),
                new AccountManager.AccountCallBack() {
                    @Override
                    public void onSuccess() {
                        mUser = AccountManager.getInstance().getUser();
                        setUserInfoData(mUser);
                        checkAnchorTaskIsOpen();
                    }

                    @Override
                    public void onError(String message) {

                    }
                });

    }

    /**
     * Hides the union row and divider when the user is not an anchor or the server sets
     * bigCustomerFlag or borkerFlag, and shows both otherwise. Only an OK reply changes the views,
     * and errors are ignored.
     */
    private void getUserCheck(){
        sendObservableSimple(getGrabMealService().checkUserBigOrBoder()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            if (entity.isOk()){

                if (mUser.anchor != 1
                        || entity.result.bigCustomerFlag
                        || entity.result.borkerFlag){
                    mUnionLayout.setVisibility(View.GONE);
                    anchor_about_divider_view.setVisibility(View.GONE);
                }else {
                    mUnionLayout.setVisibility(View.VISIBLE);
                    anchor_about_divider_view.setVisibility(View.VISIBLE);
                }


            }

        },ex->{});
    }

    /**
     * The result is a list, and the badge shows its size. For example, three items show "3", while
     * an empty list, a non-OK reply or an error hide the badge.
     */
    private void getCompletedTaskCount(){
        sendObservableSimple(getGrabMealService().getCompletedTaskCount()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(entity -> {
            if (entity.isOk()){

                taskNewAddCountTv.setVisibility(entity.result.isEmpty() ? View.GONE : View.VISIBLE);
                taskNewAddCountTv.setText(String.valueOf(entity.result.size()));
            }else {

                taskNewAddCountTv.setVisibility(View.GONE);
            }

        },ex->{
            taskNewAddCountTv.setVisibility(View.GONE);
        });
    }

    /**
     * Stays false until the first reply of checkAnchorTaskIsOpen, so the "选号" label and the SMS
     * dialog on copy_tv stay off until then.
     */
    private boolean isOpenAnchorTask =false;

    /**
     * The reply is used directly as a boolean. The anchor task row is shown only when the task is
     * open and the user is an anchor (anchor == 1). The ID row is then redrawn, because its button
     * label depends on this flag.
     */
    private void checkAnchorTaskIsOpen(){
        sendObservable(getGrabMealService().checkAnchorTaskIsOpen()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {

            isOpenAnchorTask = result;

            mAnchorTaskLayout.setVisibility(isOpenAnchorTask&&mUser.anchor==1 ? View.VISIBLE : View.GONE);
            setUserNiceNum();
        },ex->{});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result with data under REQUEST_CODE_NICKNAME is handled. The "nickname" extra is
        // written into the cached user and shown in the name label.
        if (requestCode == ChangeNickNameActivity.REQUEST_CODE_NICKNAME && data != null) {
            mUser.nickname = data.getStringExtra("nickname");
            mUserNameTv.setText(mUser.nickname);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind sets the bound view fields back to null, which setUserInfoData detects through
        // mUserPhotoIv.
        if (unbinder != null) {
            unbinder.unbind();
        }

        // Bus subscriptions are released with each view, and initView registers them again when a
        // new view is set up.
        unRegisterEventObserver();
    }


}
