/*
 * Lets the user report someone from a live room by picking one category from a four-column grid
 * loaded from the server, writing a description, giving a contact and a verification code, and
 * attaching a camera or gallery image. Submitting runs two chained requests: the chosen image file
 * is read, Base64-encoded and uploaded, and only when that upload returns a link is the report
 * JSON sent, carrying the link, the selected label's name and the uid passed in through launch. A
 * bus subscription for "live_room_cover_url" and the SMS countdown are started here and torn down
 * in onDestroy. The loading dialog shown before the upload is dismissed by whichever request ends
 * the chain.
 */
package com.dorredor.liveroom.pull.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.liveroom.pull.adapter.ReportLablesAdapter;
import com.dorredor.liveroom.pull.model.ReportLableModel;
import com.dorredor.mine.activity.BindPhoneActivity;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.util.SensitiveWordUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements OnItemClickListener so that taps on the label grid reach onItemClick, which toggles
 * the selection.
 */
public class ReportActivity extends BaseActivity implements OnItemClickListener {
    @BindView(R.id.titleBack)
    ImageView mTitleBack;
    @BindView(com.dorredor.R.id.titleContent)
    TextView mTitleContent;
    @BindView(com.dorredor.R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;


    @BindView(com.dorredor.R.id.report_content_editview)
    EditText mReportContentEditview;
    @BindView(com.dorredor.R.id.add_screenshot_iv)
    ImageView mAddScreenshotIv;
    @BindView(com.dorredor.R.id.qq_number_editview)
    EditText mQqNumberEditview;
    @BindView(com.dorredor.R.id.verify_code_editview)
    EditText mVerifyCodeEditview;
    @BindView(com.dorredor.R.id.send_code_tv)
    TextView mSendCodeTv;
    @BindView(com.dorredor.R.id.commit_ctv)
    CheckedTextView mCommitCtv;
    @BindView(com.dorredor.R.id.phone_number_tv)
    TextView mPhoneNumberTv;

    /**
     * Id of the reported user, read from the launch intent; it goes into the report body as "uid"
     * and into the click tracking call.
     */
    private String uid;
    /**
     * Extra keys shared by launch and initView; both sides must use the same constant or the value
     * reads back as null.
     */
    private static final String KEY_UID = "key_uid";
    private static final String KEY_ANCHOR_NAME = "key_anchor_name";
    private static final String KEY_ROOM_NAME = "key_room_name";
    private String anchorName;
    private String roomName;
    private ReportLablesAdapter mReportLablesAdapter;
    private ImagePicker mImagePicker;
    private BottomDialog mSelectPhotoBottomDlg;
    /**
     * Set by either picker callback; the commit click stops with a toast while this is null, and
     * updateLoadImg opens its path as a file.
     */
    private Uri selectedImageUri;
    private Disposable mRoomCoverUrlDisposable;
    /**
     * Holds the last non-null URL received on the bus and is shown in the screenshot view, but
     * submission still uploads selectedImageUri, never this value.
     */
    private String mCoverUrl;
    /**
     * Link returned by the image upload; commit sends it as "photoLink".
     */
    private String mPhotoLink;
    /**
     * Created on the first upload and reused afterwards.
     */
    private LoadingDialog mLoadingDialog;

    /**
     * A null context makes this return without starting anything; null strings are stored as they
     * are and read back as null.
     */
    public static void launch(Context context, String uidStr, String anchorNameStr, String roomNameStr) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(KEY_UID, uidStr);
        intent.putExtra(KEY_ANCHOR_NAME, anchorNameStr);
        intent.putExtra(KEY_ROOM_NAME, roomNameStr);
        intent.setClass(context, ReportActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_report_layout);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra leaves the matching field null.
        uid = getIntent().getStringExtra(KEY_UID);
        anchorName = getIntent().getStringExtra(KEY_ANCHOR_NAME);
        roomName = getIntent().getStringExtra(KEY_ROOM_NAME);
        mImagePicker = new ImagePicker();
        // 开启剪裁功能
        mImagePicker.setCropImage(true);
        setTitle(getContextString(com.dorredor.R.string.live_manager_report));
        // Four labels per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // Single-select mode, so getSelectedItem yields at most one label, and that label becomes
        // the report "type".
        mReportLablesAdapter = new ReportLablesAdapter(SelectableBaseAdapter.SINGLE_SELECT);
        mRecyclerView.setAdapter(mReportLablesAdapter);
        mReportLablesAdapter.setOnItemClickListener(this);
        // Asynchronous; the grid stays empty until the response arrives.
        getReportLables();
        //初始化rxBus消息
        initEventRegister();
        // All three fields re-run setLoginBtnState after every edit.
        mQqNumberEditview.addTextChangedListener(mTextWatcher);
        mReportContentEditview.addTextChangedListener(mTextWatcher);
        mVerifyCodeEditview.addTextChangedListener(mTextWatcher);
        // The phone line is filled only when a user is logged in; otherwise the layout's text
        // stays.
        User user = AccountManager.getInstance().getUser();
        if (user != null) {
            mPhoneNumberTv.setText("您的手机号："+user.phone);
        }
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            setLoginBtnState();
        }
    };

    /**
     * Reads the selected label and the three field texts; runs after each text edit, image pick
     * and label tap.
     */
    private void setLoginBtnState() {
        ReportLableModel selectedItem = mReportLablesAdapter.getSelectedItem();
        String qqNumber = mQqNumberEditview.getText().toString();
        String reportContent = mReportContentEditview.getText().toString();
        String verifyCode = mVerifyCodeEditview.getText().toString();
    }

    private void initEventRegister() {
        // The returned Disposable is kept so onDestroy can unregister this exact subscription;
        // null URLs are ignored.
        mRoomCoverUrlDisposable = RxMsgBus.getInstance().registerEvent("live_room_cover_url", new Consumer<String>() {
            @Override
            public void accept(String coverUrl) throws Exception {
                if (coverUrl != null) {
                    mCoverUrl = coverUrl;
                    GlideUtils.loadPic(mAddScreenshotIv, coverUrl);
                }
            }
        });
    }

    /**
     * Clicks on ids other than these three fall through to the base class. On commit the checks
     * run in a fixed order: empty content, sensitive words, empty contact, missing image. The
     * first one that fails shows a toast and returns, so empty content with no image shows only
     * the content message. The verification code is not checked here and is sent as typed.
     */
    @OnClick({com.dorredor.R.id.add_screenshot_iv, com.dorredor.R.id.commit_ctv, com.dorredor.R.id.send_code_tv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                super.onClick(view);
                break;
            case com.dorredor.R.id.add_screenshot_iv:
                showSelectPhotoDialog();
                break;
            case com.dorredor.R.id.send_code_tv:
                // A code is requested only when a phone is bound; otherwise the bind-phone screen
                // opens and no code is sent.
                if (AccountManager.getInstance().isBindPhone()) {
                    sendCode();
                } else {
                    BindPhoneActivity.launch(getContext(), BindPhoneActivity.BIND_PHONE);
                }
                break;
            case com.dorredor.R.id.commit_ctv:
                String qqNumber = mQqNumberEditview.getText().toString();
                String reportContent = mReportContentEditview.getText().toString();
                String verifyCode = mVerifyCodeEditview.getText().toString();

                if (TextUtils.isEmpty(reportContent)){
                    ToastUtils.showToast(getContext(),"请填写举报内容");
                    return;
                }else if (SensitiveWordUtils.getInstance().isContains(reportContent)) {
                    ToastUtils.showCenterToast(getContext(), "举报内容不可包含敏感词汇");
                    return;
                }


                if (TextUtils.isEmpty(qqNumber)){
                    ToastUtils.showToast(getContext(),"请输入您的联系方式");
                    return;
                }

                if (selectedImageUri == null) {
                    ToastUtils.showToast(getContext(),"请选择照片");
                    return;
                }
                // The label is not checked here; commit falls back to an empty type when nothing
                // is selected.
                updateLoadImg(selectedImageUri, reportContent,qqNumber,verifyCode);
                break;
        }
    }

    /**
     * 选择照片
     */
    private void showSelectPhotoDialog() {
        // The dialog is built once and reused on later taps; the listener is set again before
        // every show.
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
     * 拍照，从相册选择点击的时候触发
     */
    private final View.OnClickListener photoOnClickListener = v -> {

            // Camera and gallery results come back through mCallBack, which needs onActivityResult
            // and onRequestPermissionsResult forwarding to the picker.
            switch (v.getId()) {
                case R.id.cancel_tv:
                    if (mSelectPhotoBottomDlg != null && mSelectPhotoBottomDlg.isShowing()) {
                        mSelectPhotoBottomDlg.dismiss();
                    }
                    break;
                case com.dorredor.R.id.take_photo_tv: // 拍照
                    mImagePicker.startCamera(ReportActivity.this, this.mCallBack);
                    break;
                case com.dorredor.R.id.photo_albums_tv: //选择相册
                    mImagePicker.startGallery(ReportActivity.this, this.mCallBack);
                    break;
                default:
                    break;
            }

    };

    /**
     * Both result paths overwrite selectedImageUri, so the latest image wins; with cropping on,
     * onCropImage delivers the cropped image.
     */
    private ImagePicker.Callback mCallBack = new ImagePicker.Callback() {

        // 当选择了图片后会执行该回调
        @Override
        public void onPickImage(Uri imageUri) {
            selectedImageUri =imageUri;
            GlideUtils.loadPic(mAddScreenshotIv, imageUri);
            setLoginBtnState();
        }

        // 如果开启了剪裁功能，当剪裁结束后会执行该回调
        @Override
        public void onCropImage(Uri imageUri) {
            selectedImageUri =imageUri;
            GlideUtils.loadPic(mAddScreenshotIv, imageUri);
            setLoginBtnState();
        }

        // 自定义剪裁配置
        @Override
        public void cropConfig(CropImage.ActivityBuilder builder) {
            // Single-touch rectangular crop.
            builder.setMultiTouchEnabled(false)
                    .setActivityTitle("裁剪")
                    .setCropShape(CropImageView.CropShape.RECTANGLE);

        }

        // 用户拒绝授权回调
        @Override
        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {
        }
    };

    /**
     * Each countdown tick shows whole seconds left plus the resend text, for example 59400 ms
     * gives "59", and leaves the button unclickable until onFinish restores its text, colour and
     * clickability. The null checks skip ticks that arrive after the views are unbound.
     */
    private void sendCode() {
        AccountManager.getInstance().getTipOffSmsCode(this, getAndroidLifecycleScopeProvider(), new AccountManager.SendMsgCodeCallBack() {
            @Override
            public void onTick(long millisUntilFinished) {
                if (mSendCodeTv == null) {
                    return;
                }
                mSendCodeTv.setText((millisUntilFinished / 1000) + getString(com.dorredor.R.string.safety_ensure_resend_sms));
                mSendCodeTv.setTextColor(getResources().getColor(com.dorredor.R.color.color_cccccc));
                mSendCodeTv.setClickable(false);
            }

            @Override
            public void onFinish() {
                if (mSendCodeTv == null) {
                    return;
                }
                mSendCodeTv.setText(getString(com.dorredor.R.string.safety_ensure_send_sms));
                mSendCodeTv.setTextColor(getResources().getColor(com.dorredor.R.color.col_key_01));
                mSendCodeTv.setClickable(true);
            }

        });
    }

    private void getReportLables() {
        // A failed request is ignored, which leaves the grid empty and the report type empty.
        sendObservable(getGrabMealService().getReportLables("tipOffType"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(models -> {
                    if (models != null && !models.isEmpty()) {
                        mReportLablesAdapter.bindData(true, models);
                        // Preselects the first label so a type exists without any tap.
                        mReportLablesAdapter.setItemSelect(true, 0);
                    }
                }, throwable -> {

                });


    }



    /**
     * 上传图片
     */
    private void updateLoadImg(Uri uri, String reportContent, String qqNumber, String verifyCode) {
        // The whole file is read into a buffer sized by available() and encoded with NO_WRAP, so
        // the string has no line breaks. Any exception while reading shows a toast and returns
        // before the dialog appears or any request starts.
        String byteStr = "";
        try {
            File imgFile = new File(uri.getPath());
            FileInputStream in = new FileInputStream(imgFile);
            byte[] bs;
            try {
                bs = new byte[in.available()];
                in.read(bs);
            } finally {
                in.close();
            }
            byteStr = Base64.encodeToString(bs, Base64.NO_WRAP);
        } catch (Exception exception) {
            ToastUtils.showToast(getContext(), "上传截图失败");
            return;
        }

        // The dialog stays up through the upload and is dismissed on upload failure or when commit
        // finishes.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(com.dorredor.R.string.loading), false, false);
        }
        mLoadingDialog.show();
        Map<String, Object> options = new HashMap<>();
        options.put("pic", byteStr);
        // The extension is sent as "jpg" whether the image came from the camera, the gallery or
        // the cropper.
        options.put("ext", "jpg");
        options.put("resourceType", "report");
        RetrofitServiceFactory.getGrabMealService()
                .uploadFileBase64(RequestUtils.createMapBody(options))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose())
                .subscribe(resEntity -> {
                    mPhotoLink = resEntity.result;
                    commit(reportContent,qqNumber,verifyCode);
                }, throwable -> {
                    ToastUtils.showToast(getContext(), "上传截图失败");
                    mLoadingDialog.dismiss();
                });
    }


    private void commit(String reportContent, String qqNumber, String verifyCode) {
        // Uses the selected label's name, or an empty string when none is selected.
        ReportLableModel selectedItem = mReportLablesAdapter.getSelectedItem();
        String type = "";
        if (selectedItem != null) {
            type = selectedItem.name;
        }
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("contact", qqNumber);
        jsonObject.addProperty("content", reportContent);
        jsonObject.addProperty("photoLink", mPhotoLink);
        jsonObject.addProperty("type", type);
        jsonObject.addProperty("uid", uid);
        jsonObject.addProperty("authCode", verifyCode);
        // Tracking is recorded before the request, whatever its outcome.
        SensorsClickConfig.commitReportClick(uid, anchorName, roomName, type, reportContent);
        sendObservableResEntity(getGrabMealService().reportTipOff(RequestUtils.createJsonBody(jsonObject.toString())))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    // Dismissed in both branches; the screen closes only on an OK response,
                    // otherwise the server message is shown and the form stays filled.
                    mLoadingDialog.dismiss();
                    if (resEntity.isOk()) {
                        ToastUtils.showToast(getContext(), "感谢你的举报，我们会尽快作出处理！");
                        //返回 关闭当前界面
                        finish();
                    } else {
                        ToastUtils.showToast(getContext(), resEntity.message);
                    }
                }, throwable -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the picker pick out its own request codes and call mCallBack.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to the picker; its denial callback in mCallBack does
        // nothing.
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        // Only a SelectableBaseAdapter is toggled; in single-select mode the tapped label replaces
        // the previous one.
        if (adapter instanceof SelectableBaseAdapter) {
            ((SelectableBaseAdapter) adapter).toogleItemSelect(position);
            setLoginBtnState();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the bus subscription and cancels the shared countdown so neither calls back
        // into the destroyed screen.
        RxMsgBus.getInstance().unRegisterEvent("live_room_cover_url", mRoomCoverUrlDisposable);
        AccountManager.getInstance().cancelCountDownTimer();
    }
}
