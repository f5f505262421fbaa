/*
 * Shows the signed-in account's profile (avatar, nickname, id, gender, birthday, password state,
 * phone and three third-party bindings) and lets the user edit it. Values come from the User held
 * by AccountManager into mUser. Gender, birthday and avatar edits change mUser in place and set
 * isUpdate, while nickname, password, phone and platform bindings go through other activities or
 * AccountManager. Leaving through the title back button or the back key hands mUser to
 * UpdateUserInfoPresenter when isUpdate is set, and the screen closes in OnUpdateUserSuccess;
 * otherwise it closes at once. Avatar edits run the ImagePicker camera or gallery and crop flow,
 * then upload the file as a Base64 data URI before the returned URL is stored.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.mine.presenter.UpdateUserInfoContract;
import com.dorredor.mine.presenter.UpdateUserInfoPresenter;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.util.ViewUtil;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.datepicker.CustomDatePicker;
import com.veldelor.grab.views.datepicker.DateFormatUtils;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

public class UserInfoActivity extends BaseActivity implements UpdateUserInfoContract.View {

    @BindView(com.dorredor.R.id.uid)
    TextView mUid;
    @BindView(com.dorredor.R.id.head_photo)
    ImageView mHeadPhoto;

    @BindView(com.dorredor.R.id.nick)
    TextView mNickName;
    @BindView(com.dorredor.R.id.sex)
    TextView mSex;
    @BindView(com.dorredor.R.id.password)
    TextView mPassword;
    @BindView(com.dorredor.R.id.bind_phone)
    TextView mBindPhone;
    @BindView(com.dorredor.R.id.bind_qq)
    TextView mBindQq;
    @BindView(com.dorredor.R.id.bind_wechat)
    TextView mBindWechat;
    @BindView(com.dorredor.R.id.bind_sina)
    TextView mBindSina;

    @BindView(com.dorredor.R.id.uid_copy)
    TextView mCopyTv;
    @BindView(com.dorredor.R.id.birthday)
    TextView mBirthday;


    /**
     * ButterKnife binding created in onCreate and released in onDestroy.
     */
    private Unbinder mBinder;
    /**
     * Working copy of the account that edits write into. It is replaced by whatever AccountManager
     * returns in setUserData, in the bind rows of onClick and in showUnbindDialog.
     */
    private User mUser;
    /**
     * Set by birthday, gender and avatar changes. It decides whether leaving the screen saves
     * through the presenter or just finishes.
     */
    private boolean isUpdate;
    /**
     * Both bottom dialogs are built on first use and then reused.
     */
    private BottomDialog mSelectSexDialog;
    private BottomDialog mSelectPhotoBottomDlg;
    private LoadingDialog mLoadingDialog;
    /**
     * Built with this activity as its view, so save results come back through OnUpdateUserSuccess
     * or OnUpdateUserFail.
     */
    private UpdateUserInfoPresenter mUpdateUserInfoPresenter;

    public UserInfoActivity() {
        isUpdate = false;
    }

    /**
     * Built on the first birthday tap in createTimePicker and reused afterwards.
     */
    private CustomDatePicker mDatePicker;//生日选择器

    /**
     * Starts the screen with no extras. Everything shown is read from AccountManager.
     */
    public static void launch(Context activity) {
        Intent intent = new Intent(activity, UserInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_user_info_layout);
        // Binding must come before initView, because setUserData writes into the bound views.
        mBinder = ButterKnife.bind(this);
        // Created before any click can trigger a save on leaving.
        mUpdateUserInfoPresenter = new UpdateUserInfoPresenter(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("个人资料");
        // Must exist before onActivityResult and onRequestPermissionsResult run, since both call
        // it directly.
        mImagePicker = new ImagePicker();
        setUserData();
    }

    /**
     * Fills every label from the AccountManager user. If there is no user, the labels keep their
     * layout text and mUser stays null.
     */
    private void setUserData() {
        mUser = AccountManager.getInstance().getUser();
        if (mUser != null) {
            GlideUtils.loadUser(mHeadPhoto, mUser.figureUrl);
            mNickName.setText(mUser.nickname);
            mUid.setText(mUser.id);

            // Gender codes: 1 shows 男, 2 shows 女, and 0 or any other value shows the 请选择
            // placeholder.
            if (mUser.gender == 0) {
                mSex.setText("请选择");
            } else if (mUser.gender == 1) {
                mSex.setText("男");
            } else if (mUser.gender == 2) {
                mSex.setText("女");
            } else {
                mSex.setText("请选择");
            }
            mBirthday.setText(TextUtils.isEmpty(mUser.birthday) ? "请设置" : mUser.birthday);
            // The password row is only relabelled for a logged-in user; otherwise it keeps its
            // layout text.
            if (mUser.isLogin) {
                mPassword.setText("已登录");
            }
            // Each binding row shows right_away_bind_txt when its id is empty. Otherwise it shows
            // 解绑 plus the platform nickname in brackets, so nicknameQq "Tom" gives 解绑(Tom) and an
            // empty nickname gives plain 解绑.
            mBindPhone.setText(StringUtils.isEmpty(mUser.phone) ? getContextString(com.dorredor.R.string.right_away_bind_txt) : mUser.phone);
            mBindWechat.setText(StringUtils.isEmpty(mUser.openwxid) ? getContextString(com.dorredor.R.string.right_away_bind_txt) : ("解绑" + (TextUtils.isEmpty(mUser.nicknameWeChat) ? "" : "(" + mUser.nicknameWeChat + ")")));
            mBindQq.setText(StringUtils.isEmpty(mUser.openqqid) ? getContextString(com.dorredor.R.string.right_away_bind_txt) : ("解绑" + (TextUtils.isEmpty(mUser.nicknameQq) ? "" : "(" + mUser.nicknameQq + ")")));
            mBindSina.setText(StringUtils.isEmpty(mUser.openweiboid) ? getContextString(com.dorredor.R.string.right_away_bind_txt) : ("解绑" + (TextUtils.isEmpty(mUser.nicknameWeibo) ? "" : "(" + mUser.nicknameWeibo + ")")));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so a phone bound in BindPhoneActivity shows on return. The
        // choice follows AccountManager.isBindPhone(), while the text shown is mUser.phone.
        mBindPhone.setText(!AccountManager.getInstance().isBindPhone() ? getContextString(com.dorredor.R.string.right_away_bind_txt) : mUser.phone);

    }

    /**
     * Opens the birthday picker for dates from 1970-05-01 to now. The picker is only built on the
     * first call, so the upper bound is the time of that first call, while the preselected date is
     * recomputed as today on each call.
     */
    private void createTimePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("1970-05-01", false);
        long endTimestamp = System.currentTimeMillis();
        // 通过时间戳初始化日期，毫秒级别
        if (mDatePicker == null) {
            mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
                @Override
                public void onTimeSelected(long timestamp) {
                    // A choice marks the profile dirty and stores the same formatted string that
                    // the label shows, so the presenter receives exactly what the user sees.
                    isUpdate = true;
                    mUser.birthday = DateFormatUtils.long2Str(timestamp, false);
                    mBirthday.setText(DateFormatUtils.long2Str(timestamp, false));
                }
            }, beginTimestamp, endTimestamp);
            // 允许点击屏幕或物理返回键关闭
            mDatePicker.setCancelable(true);
            // 不显示时和分
            mDatePicker.setCanShowPreciseTime(false);
            // 不允许循环滚动
            mDatePicker.setScrollLoop(false);
            // 不允许滚动动画
            mDatePicker.setCanShowAnim(false);
        }
        mDatePicker.show(DateFormatUtils.long2Str(endTimestamp, false));

    }

    @Override
    @OnClick({R.id.titleBack, com.dorredor.R.id.photo_area, com.dorredor.R.id.nick_area, com.dorredor.R.id.sex_area, com.dorredor.R.id.password_area, com.dorredor.R.id.bind_phone_area, com.dorredor.R.id.bind_qq_area, com.dorredor.R.id.bind_wechat_area, com.dorredor.R.id.uid_copy, com.dorredor.R.id.bind_sina_area, com.dorredor.R.id.birthday_area})
    public void onClick(View view) {
        // Routes every bound click. Each case breaks to the shared analytics call at the end.
        switch (view.getId()) {
            case com.dorredor.R.id.bind_phone_area:
                // BINDED_PHONE is passed when a phone is already bound and BIND_PHONE when none
                // is, the same BIND_PHONE used by the nickname and unbind-failure paths.
                if (AccountManager.getInstance().isBindPhone()) {
                    BindPhoneActivity.launch(UserInfoActivity.this.getContext(), BindPhoneActivity.BINDED_PHONE);
                } else {
                    BindPhoneActivity.launch(UserInfoActivity.this.getContext(), BindPhoneActivity.BIND_PHONE);
                }
                break;
            case com.dorredor.R.id.bind_qq_area:
                // The user is re-read before choosing between bind and unbind, so a binding made
                // or cleared since the screen opened is taken into account.
                mUser = AccountManager.getInstance().getUser();
                if (TextUtils.isEmpty(mUser.openqqid)) {
                    bindThirdPlatform(SHARE_MEDIA.QQ);
                } else {
                    showUnbindDialog(SHARE_MEDIA.QQ);
                }
                break;
            case com.dorredor.R.id.bind_sina_area:
                mUser = AccountManager.getInstance().getUser();
                // Only this row checks for a missing user. Its early return skips the trailing
                // tracking call, so it records the click itself first.
                if (mUser == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (TextUtils.isEmpty(mUser.openweiboid)) {
                    bindThirdPlatform(SHARE_MEDIA.SINA);
                } else {
                    showUnbindDialog(SHARE_MEDIA.SINA);
                }
                break;
            case com.dorredor.R.id.bind_wechat_area:
                mUser = AccountManager.getInstance().getUser();
                if (TextUtils.isEmpty(mUser.openwxid)) {
                    bindThirdPlatform(SHARE_MEDIA.WEIXIN);
                } else {
                    showUnbindDialog(SHARE_MEDIA.WEIXIN);
                }
                break;

            case com.dorredor.R.id.photo_area:
                showSelectPhotoDialog();
                break;
            case com.dorredor.R.id.birthday_area:
                createTimePicker();
                break;
            case com.dorredor.R.id.nick_area:
                // Changing the nickname requires a bound phone; without one the user is sent to
                // bind a phone first.
                if (AccountManager.getInstance().isBindPhone()) {
                    ChangeNickNameActivity.launch(UserInfoActivity.this);
                } else {
                    BindPhoneActivity.launch(UserInfoActivity.this.getContext(), BindPhoneActivity.BIND_PHONE);
                }
                break;
            case com.dorredor.R.id.password_area:

                // Which password screen opens depends on whether the account already has a
                // password.
                if (AccountManager.getInstance().hasPassword()) {
                    ChangePasswordActivity.launch(UserInfoActivity.this);
                } else {
                    SetPasswordActivity.launch(UserInfoActivity.this);
                }
                break;
            case com.dorredor.R.id.sex_area:
                showSelectSexDialog();
                break;
            case R.id.titleBack:
                // With pending edits the screen stays open until the presenter reports back;
                // without edits it closes immediately.
                if (isUpdate) {
                    mUpdateUserInfoPresenter.updateUserInfo(mUser);
                } else {
                    finish();
                }
                break;
            case com.dorredor.R.id.uid_copy:
                // Copies whatever the uid label currently shows, which is mUser.id after
                // setUserData.
                SystemUtils.copyToClipboard(getContext(), "", mUid.getText().toString());
                ToastUtils.showCenterToast(getContext(), "复制成功");
                break;
            default:
                // Ids not handled here fall back to BaseActivity's click handling.
                super.onClick(view);
                break;
        }
        // Every click that reaches the end of the switch is reported to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Confirms an unbind. It re-reads the user, refuses when this binding is the last login
     * method, and only calls unBindThirdPlatfor from the positive button.
     */
    private void showUnbindDialog(final SHARE_MEDIA platform) {
        mUser = AccountManager.getInstance().getUser();
        if (mUser == null) {
            ToastUtils.showToast(this, com.dorredor.R.string.user_info_no);
            return;
        }
        // When unbinding would leave no way to log in, a dialog offering to bind a phone is shown
        // instead.
        if (!checkEnableUnbind(platform)) {
            showUnbindFailedDialog();
            return;
        }
        String content = getString(com.dorredor.R.string.unbind_tip_content_txt);
        String negativeStr = getString(com.dorredor.R.string.cancel);
        String positiveStr = getString(com.dorredor.R.string.binded_txt);
        ViewUtil.showMsgDialog(getContext(), "", content, null, negativeStr, positiveStr, true, new ViewUtil.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick() {
                unBindThirdPlatfor(platform);
            }

            @Override
            public void onNegativeButtonClick() {

            }
        });

    }

    /**
     * Shown when an unbind is refused. Its single button opens BindPhoneActivity in BIND_PHONE
     * mode, so a phone can be added before retrying.
     */
    private void showUnbindFailedDialog() {
        String content = getString(com.dorredor.R.string.unbind_failed_tip_content_msg);
        String title = getString(com.dorredor.R.string.unbind_failed_tip_title);
        String positiveStr = getString(com.dorredor.R.string.unbind_failed_tip_btn);
        ViewUtil.showMsgDialog(getContext(), title, content, null, null, positiveStr, false, new ViewUtil.OnDialogButtonClickListener() {
            @Override
            public void onPositiveButtonClick() {
                BindPhoneActivity.launch(UserInfoActivity.this.getContext(), BindPhoneActivity.BIND_PHONE);
            }

            @Override
            public void onNegativeButtonClick() {
            }
        });
    }

    /**
     * Decides whether a platform may be unbound. A bound phone always allows it; otherwise at
     * least one of the other two platform ids must be non-empty. For example, unbinding WEIXIN
     * with no phone, an empty openqqid and openweiboid "x" returns true, while all three empty
     * returns false. Any other platform value returns false.
     */
    private boolean checkEnableUnbind(SHARE_MEDIA platform) {
        boolean enable = false;

        if (!TextUtils.isEmpty(mUser.phone)) {
            return true;
        }

        if (SHARE_MEDIA.WEIXIN == (platform)) {
            if (!TextUtils.isEmpty(mUser.openqqid) || !TextUtils.isEmpty(mUser.openweiboid)) {
                enable = true;
            }
        } else if (SHARE_MEDIA.SINA == (platform)) {
            if (!TextUtils.isEmpty(mUser.openqqid) || !TextUtils.isEmpty(mUser.openwxid)) {
                enable = true;
            }
        } else if (SHARE_MEDIA.QQ == (platform)) {
            if (!TextUtils.isEmpty(mUser.openweiboid) || !TextUtils.isEmpty(mUser.openwxid)) {
                enable = true;
            }
        }

        return enable;
    }

    /**
     * The loading dialog is built once and reused by every request on this screen.
     */
    private void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(com.dorredor.R.string.http_requesting), false, false);
        }
        mLoadingDialog.show();
    }

    /**
     * Checks visibility first, so it can be called from both success and error paths without harm.
     */
    private void dimissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Starts a third-party login through AccountManager. On success the row is relabelled from
     * mUser's nickname fields as they are when the callback runs. The next tap on the row reloads
     * mUser to pick the unbind path.
     */
    private void bindThirdPlatform(final SHARE_MEDIA peatform) {
        showLoading();
        AccountManager.getInstance().bindThirdPlatform(getActivity(), peatform, new AccountManager.AccountCallBack() {
            @Override
            public void onSuccess() {
                dimissLoading();
                ToastUtils.showToast(getContext(), "绑定成功");
                switch (peatform) {// 绑定成功
                    case WEIXIN:
                        mBindWechat.setText(String.format("解绑%s", !TextUtils.isEmpty(mUser.nicknameWeChat) ? ("(" + mUser.nicknameWeChat + ")") : ""));
                        break;
                    case QQ:
                        mBindQq.setText(String.format("解绑%s", !TextUtils.isEmpty(mUser.nicknameQq) ? ("(" + mUser.nicknameQq + ")") : ""));
                        break;
                    case SINA:
                        mBindSina.setText(String.format("解绑%s", !TextUtils.isEmpty(mUser.nicknameWeibo) ? ("(" + mUser.nicknameWeibo + ")") : ""));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(String msg) {
                dimissLoading();
                ToastUtils.showToast(getContext(), msg);
            }
        });
    }

    private void unBindThirdPlatfor(final SHARE_MEDIA platform) {
        // Converts the share platform to the server's type string. WECHAT is the default, so
        // WEIXIN and any unlisted value both send WECHAT.
        String thirdIdType = "WECHAT";
        if (platform == SHARE_MEDIA.QQ) {
            thirdIdType = "QQ";
        } else if (platform == SHARE_MEDIA.SINA) {
            thirdIdType = "WEIBO";
        }
        showLoading();
        // The request is tied to this activity's lifecycle scope.
        AccountManager.getInstance().unbindThirdPlatform(getAndroidLifecycleScopeProvider(), thirdIdType, new AccountManager.AccountCallBack() {
            @Override
            public void onSuccess() {
                dimissLoading();
                // On success, the local id for that platform is cleared and the row label reset.
                // The user is then written back through setUser, so later checks such as
                // checkEnableUnbind see it as unbound.
                ToastUtils.showToast(getContext(), "解绑成功，以后可以通过手机登录此账号");
                switch (platform) {// 解绑成功
                    case WEIXIN:
                        mBindWechat.setText(getContextString(com.dorredor.R.string.right_away_bind_txt));
                        mUser.openwxid = "";
                        break;
                    case QQ:
                        mBindQq.setText(getContextString(com.dorredor.R.string.right_away_bind_txt));
                        mUser.openqqid = "";
                        break;
                    case SINA:
                        mBindSina.setText(getContextString(com.dorredor.R.string.right_away_bind_txt));
                        mUser.openweiboid = "";
                    default:
                        break;
                }
                AccountManager.getInstance().setUser(mUser);
            }

            @Override
            public void onError(String msg) {
                dimissLoading();
                ToastUtils.showToast(getContext(), msg);
            }
        });
    }

    /**
     * Gender picker. Codes 1, 2 and 0 match those read in setUserData, and choosing one sets
     * isUpdate. This listener dismisses the dialog only for cancel_tv.
     */
    private void showSelectSexDialog() {
        if (mSelectSexDialog == null) {
            mSelectSexDialog = new BottomDialog(this, com.dorredor.R.layout.dialog_select_sex_bottom_layout);
            mSelectSexDialog.getView(com.dorredor.R.id.male, true);
            mSelectSexDialog.getView(com.dorredor.R.id.female, true);
            mSelectSexDialog.getView(com.dorredor.R.id.secret, true);
            mSelectSexDialog.getView(R.id.cancel_tv, true);
        }

        // The listener is assigned on every show, not only when the dialog is first built.
        mSelectSexDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case com.dorredor.R.id.male:
                        mUser.gender = 1;
                        mSex.setText("男");
                        isUpdate = true;

                        break;
                    case com.dorredor.R.id.female:
                        mUser.gender = 2;
                        mSex.setText("女");
                        isUpdate = true;
                        break;
                    case com.dorredor.R.id.secret:
                        mUser.gender = 0;
                        mSex.setText("保密");
                        isUpdate = true;
                        break;
                    case R.id.cancel_tv:
                        if (mSelectSexDialog != null && mSelectSexDialog.isShowing()) {
                            mSelectSexDialog.dismiss();
                        }
                        break;
                    default:
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mSelectSexDialog.show();
    }

    private ImagePicker mImagePicker;

    /**
     * Avatar source picker. Camera and gallery both hand control to mImagePicker with mCallBack.
     */
    private void showSelectPhotoDialog() {
        if (mSelectPhotoBottomDlg == null) {
            mSelectPhotoBottomDlg = new BottomDialog(this, com.dorredor.R.layout.dialog_select_photo_bottom_layout);
            mSelectPhotoBottomDlg.getView(com.dorredor.R.id.take_photo_tv, true);
            mSelectPhotoBottomDlg.getView(com.dorredor.R.id.photo_albums_tv, true);
            mSelectPhotoBottomDlg.getView(R.id.cancel_tv, true);
        }

        mSelectPhotoBottomDlg.setOnClickListener(photoOnClickListener);

        mSelectPhotoBottomDlg.show();
    }

    /**
     * The picker requests permissions and starts activities itself. That is why onActivityResult
     * and onRequestPermissionsResult forward their results to it.
     */
    private final View.OnClickListener photoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case com.dorredor.R.id.take_photo_tv:
                    mImagePicker.startCamera(UserInfoActivity.this, mCallBack);

                    break;
                case com.dorredor.R.id.photo_albums_tv:
                    mImagePicker.startGallery(UserInfoActivity.this, mCallBack);
                    break;
                case R.id.cancel_tv:
                    if (mSelectPhotoBottomDlg != null && mSelectPhotoBottomDlg.isShowing()) {
                        mSelectPhotoBottomDlg.dismiss();
                    }
                    break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the third-party login started by bindThirdPlatform can finish and call its
        // AccountCallBack.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // Forwarded so camera, gallery and crop results reach mCallBack.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
        // A result with REQUEST_CODE_NICKNAME and RESULT_OK is expected to carry the new name in
        // the "nickname" extra. It is applied to mUser and the label directly.
        if (requestCode == ChangeNickNameActivity.REQUEST_CODE_NICKNAME && resultCode == RESULT_OK) {
            mUser.nickname = data.getStringExtra("nickname");
            mNickName.setText(mUser.nickname);
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinder.unbind();
    }

    /**
     * Nothing happens on the raw pick. All the work waits for the crop result, and a denied
     * permission is silently ignored.
     */
    private ImagePicker.Callback mCallBack = new ImagePicker.Callback() {
        @Override
        public void onPickImage(Uri imageUri) {
        }

        @Override
        public void onCropImage(Uri imageUri) {
            // The cropped local file is shown straight away, before the upload finishes.
            GlideUtils.loadUser(mHeadPhoto, imageUri.getPath());
            updateLoadImg(imageUri);
        }

        @Override
        public void cropConfig(CropImage.ActivityBuilder builder) {
            // Asks for a square crop (5:5 is 1:1) at a requested 640 by 640 pixels, with
            // multi-touch turned off.
            builder.setMultiTouchEnabled(false)
                    .setActivityTitle("裁剪")
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(640, 640)
                    .setAspectRatio(5, 5);
        }

        @Override
        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

        }
    };

    /**
     * Reads the cropped file fully into memory and encodes it with Base64 flag 2 (NO_WRAP), so
     * there are no line breaks. A 30,000-byte file becomes 40,000 characters. If any step throws,
     * base64 stays empty and the upload is still sent.
     */
    private void updateLoadImg(Uri mImageUri) {
        String base64 = "";
        try {
            File file = new File(mImageUri.getPath());
            FileInputStream fis = new FileInputStream(file);

            int size = fis.available();
            byte[] buffer = new byte[size];
            fis.read(buffer);
            base64 = Base64.encodeToString(buffer, 2);
            fis.close();
        } catch (Exception e) {
        }

        showLoading();

        Map<String, String> param = new HashMap<>();
        // The server receives a JPEG data URI plus a separate extension field.
        param.put("pic", "data:image/jpg;base64," + base64);
        param.put("ext", "jpg");
        // The request runs on the IO scheduler, delivers on the main thread, and is disposed with
        // this activity through bindAutoDispose.
        RetrofitServiceFactory.getGrabMealService().uploadFileBase64Review(RequestUtils.createMapBody(param), 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose())
                .subscribe(new Consumer<ResEntity<String>>() {
                    @Override
                    public void accept(final ResEntity<String> resEntity) throws Exception {

                        // An empty result counts as a failed upload, and the profile is not marked
                        // dirty.
                        if (TextUtils.isEmpty(resEntity.result)) {
                            ToastUtils.showToast(getContext(), "上传头像失败");
                            dimissLoading();
                            return;
                        }
                        // The new URL is stored and marked dirty before AccountManager's follow-up
                        // call, so leaving the screen saves it even if that call fails.
                        isUpdate = true;
                        mUser.figureUrl = resEntity.result;

                        AccountManager.getInstance().loadUserFigureAndLivePauseBlurIamge(getContext(), getAndroidLifecycleScopeProvider(), resEntity.result, new AccountManager.AccountCallBack() {
                            @Override
                            public void onSuccess() {
                                // Only the success path broadcasts UPDATE_USER_INFO_EVENT. Both
                                // paths show the upload response's message and close the loading
                                // dialog.
                                RxMsgBus.getInstance().postEvent("UPDATE_USER_INFO_EVENT", "");
                                ToastUtils.showCenterToast(getContext(), resEntity.message);
                                dimissLoading();
                            }

                            @Override
                            public void onError(String errorMsg) {
                                ToastUtils.showCenterToast(getContext(), resEntity.message);
                                dimissLoading();
                            }
                        });
                    }

                }, throwable -> {
                    // Network or parsing errors in the upload get the same failure toast as an
                    // empty result.
                    ToastUtils.showToast(getContext(), "上传头像失败");
                    dimissLoading();
                });
    }

    /**
     * The presenter's save succeeded: other listeners are notified through login_success_event,
     * and the screen finally closes.
     */
    @Override
    public void OnUpdateUserSuccess() {
        RxMsgBus.getInstance().postEvent("login_success_event", "");
        finish();
    }

    /**
     * On a failed save the screen stays open with isUpdate still set, so the next back press tries
     * the save again.
     */
    @Override
    public void OnUpdateUserFail(int code, String msg) {
        ToastUtils.showToast(getContext(), msg);
    }

    /**
     * The back key follows the same rule as the title back button. With pending edits it consumes
     * the event and saves; otherwise it finishes and returns false.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isUpdate) {
                mUpdateUserInfoPresenter.updateUserInfo(mUser);
                return true;
            } else {
                finish();
            }
        }
        return false;
    }

}
