/*
 * Collects a feedback text, a contact and an optional screenshot, then sends them in two requests:
 * the screenshot is uploaded as Base64 first, and the feedback post starts only once that upload
 * succeeds. Text watchers cap the feedback at MAX_COUNT characters, update the counter and toggle
 * the commit button's checked look. The screenshot comes from a bottom dialog that hands camera or
 * gallery picking to ImagePicker, whose callback stores selectedImageUri and previews it. Activity
 * and permission results must be forwarded to the picker for that to work.
 */
package com.dorredor.mine.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.http.RetrofitServiceFactory;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.api.function.ResEntityFunction;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.StringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

public class FeedbackActivity extends BaseActivity{

    @BindView(com.dorredor.R.id.feedback_edit_text)
    EditText feedback_edit_text;
    @BindView(com.dorredor.R.id.contact_edit_text)
    EditText contact_edit_text;
    @BindView(com.dorredor.R.id.txt_count)
    TextView txt_count;
    @BindView(com.dorredor.R.id.feedback_commit)
    CheckedTextView feedback_commit;
    /**
     * Hard cap on feedback length; longer input is cut to this many characters and the counter
     * reads len/300.
     */
    private static final int MAX_COUNT = 300;
    @BindView(com.dorredor.R.id.add_screenshot_iv)
    ImageView mAddScreenshotIv;
    private LoadingDialog mLoadingDialog;
    private BottomDialog mSelectPhotoBottomDlg;
    

    public static void launch(Context context){
        context.startActivity(new Intent(context,FeedbackActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_feedback_layout);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Written by both picker callbacks and read when committing; it is null until a screenshot is
     * picked, and in that case an empty pic is uploaded.
     */
    private Uri selectedImageUri;

    @Override
    protected void initView() {
        super.initView();
        // Must exist before any click or result arrives, since onActivityResult and
        // onRequestPermissionsResult call into it.
        mImagePicker = new ImagePicker();

        setTitle("异常反馈");
        feedback_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field. For example, pasting up to 305 characters cuts the text
                // to 300, and setText fires this watcher again with 300, which is within the
                // limit, so the counter shows 300/300 and the cursor goes to the end.
                String content = feedback_edit_text.getText().toString();
                int len = content.length();
                if (len > MAX_COUNT) {
                    content = content.substring(0, MAX_COUNT);
                    feedback_edit_text.setText(content);
                    feedback_edit_text.setSelection(MAX_COUNT);
                    len = MAX_COUNT;
                }
                txt_count.setText(len + "/" + MAX_COUNT);
                setCommitState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        contact_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Contact edits recompute the button state too, so both fields decide it.
                setCommitState();
            }
        });

    }

    private void setCommitState() {
        String feedbackContent = feedback_edit_text.getText().toString().trim();
        String contactContent = contact_edit_text.getText().toString().trim();
        // Checked only when the trimmed feedback has at least 10 characters and the trimmed
        // contact isn't empty; for example, 12 characters with no contact stays unchecked. The
        // checked state is only visual, since onClick doesn't read it.
        if (feedbackContent.length() < 10 || TextUtils.isEmpty(feedbackContent) || TextUtils.isEmpty(contactContent)) {
            feedback_commit.setChecked(false);
        } else {
            feedback_commit.setChecked(true);
        }
    }

    private ImagePicker mImagePicker;

    @Override
    @OnClick({com.dorredor.R.id.add_screenshot_iv, com.dorredor.R.id.feedback_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case com.dorredor.R.id.feedback_commit://提交反馈
                String feedbackContent = feedback_edit_text.getText().toString().trim();
                String contactContent = contact_edit_text.getText().toString().trim();
                // The submit rules differ from setCommitState: only non-empty text of at least 6
                // characters is required and the contact isn't checked, so 7 characters with no
                // contact is sent.
                if (StringUtils.isEmpty(feedbackContent)) {
                    ToastUtils.showToast(FeedbackActivity.this, "请输入反馈内容");
                    break;
                }
                if (feedbackContent.length() < 6) {
                    ToastUtils.showToast(FeedbackActivity.this, "请填写6个字以上的反馈内容");
                    break;
                }

                // Always goes through the upload step, even with no screenshot.
                updateLoadImg(selectedImageUri, feedbackContent, contactContent);
                break;
            case com.dorredor.R.id.add_screenshot_iv:
                showSelectPhotoDialog();
                break;
            default:
                // Other ids fall through to BaseActivity's handling.
                super.onClick(v);
                break;
        }
        // Every click is tracked, including ones that failed validation.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void showSelectPhotoDialog() {
        // The dialog is built once and reused; the listener is reattached on each show.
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
     * Camera and gallery choices both report to mCallBack; only cancel dismisses the dialog from
     * here.
     */
    private final View.OnClickListener photoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case com.dorredor.R.id.take_photo_tv: {
                    mImagePicker.startCamera(FeedbackActivity.this, mCallBack);
                }
                break;
                case com.dorredor.R.id.photo_albums_tv: {
                    mImagePicker.startGallery(FeedbackActivity.this, mCallBack);
                }
                break;
                case R.id.cancel_tv: {
                    if (mSelectPhotoBottomDlg != null && mSelectPhotoBottomDlg.isShowing()) {
                        mSelectPhotoBottomDlg.dismiss();
                    }
                }
                break;
                default:
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };


    /**
     * Both pick and crop results overwrite selectedImageUri and refresh the preview, so the last
     * delivered image is the one sent. A permission denial changes nothing.
     */
    private ImagePicker.Callback mCallBack = new ImagePicker.Callback() {
        @Override
        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

        }

        @Override
        public void onPickImage(Uri imageUri) {
            selectedImageUri = imageUri;
            GlideUtils.loadPic(mAddScreenshotIv, imageUri);
        }

        @Override
        public void onCropImage(Uri imageUri) {
            selectedImageUri = imageUri;
            GlideUtils.loadPic(mAddScreenshotIv, imageUri);
        }

        @Override
        public void cropConfig(CropImage.ActivityBuilder builder) {
            // Crops are single-touch and rectangular.
            builder.setMultiTouchEnabled(false)
                    .setActivityTitle("裁剪")
                    .setCropShape(CropImageView.CropShape.RECTANGLE);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets ImagePicker finish camera, gallery and crop flows started from this
        // activity.
        mImagePicker.onActivityResult(FeedbackActivity.this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are forwarded so the picker receives the grants for the flows it
        // requested.
        mImagePicker.onRequestPermissionsResult(FeedbackActivity.this, requestCode, permissions, grantResults);
    }

    /**
     * The Uri path is opened as a local file. A read error shows a toast and nothing is sent.
     */
    private void updateLoadImg(Uri uri, String reportContent, String reportPhone) {
        String body;
        body = "";
        if (uri != null) {
            try {
                File file = new File(uri.getPath());

                byte[] buffer;
                FileInputStream fis = new FileInputStream(file);
                try {
                    // The buffer is sized from available() and filled by one read call before the
                    // stream closes in finally.
                    buffer = new byte[fis.available()];
                    fis.read(buffer);
                } finally {
                    fis.close();
                }
                // NO_WRAP keeps the encoded image on one line without line breaks.
                body = Base64.encodeToString(buffer, Base64.NO_WRAP);
            } catch (Exception e) {
                ToastUtils.showToast(FeedbackActivity.this, "上传截图失败");
                return;
            }
        }

        // Created once and reused. It stays shown through both requests and is dismissed by the
        // upload error handler or by feedbackCommit's handlers.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(com.dorredor.R.string.loading), false, false);
        }
        mLoadingDialog.show();


        Map<String, Object> map = new HashMap<>();

        map.put("pic", body);
        // ext is fixed at jpg whatever the picked file's type.
        map.put("ext", "jpg"); //截图目前只用jpg 需要更多在另外加
        map.put("resourceType", "report");

        // Runs on the io scheduler, delivers on the main thread, and is disposed with the
        // activity's lifecycle through bindAutoDispose.
        RetrofitServiceFactory.getGrabMealService().uploadFileBase64(RequestUtils.createMapBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(this.<ResEntity<String>>bindAutoDispose())
                .subscribe(new Consumer<ResEntity<String>>() {
                    @Override
                    public void accept(ResEntity<String> entity) {
                        // The result field is stored as the link, and the feedback post starts
                        // right away.
                        mPhotoLink = entity.result;
                        feedbackCommit(reportContent, reportPhone);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        ToastUtils.showToast(getContext(), "上传截图失败");
                        mLoadingDialog.dismiss();
                    }
                });
    }

    /**
     * Set only by a completed upload and read by feedbackCommit as imgUrl.
     */
    private String mPhotoLink;

    /**
     * Posts the text, contact, image link and a fixed typeId; the response passes through
     * ResEntityFunction before the thread switch.
     */
    private void feedbackCommit(String feedbackContent, String contactContent) {

        Map<String, Object> map = new HashMap<>();
        map.put("content", feedbackContent);
        map.put("contact", contactContent);
        map.put("imgUrl", mPhotoLink);//上传的图片地址
        map.put("typeId", "baseconf_1557027663472");

        RetrofitServiceFactory.getGrabMealService().userFeedback(RequestUtils.createMapBody(map))
                .map(new ResEntityFunction<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(this.<ResEntity<String>>bindAutoDispose())
                .subscribe(new Consumer<ResEntity<String>>() {
                    @Override
                    public void accept(ResEntity<String> resEntity) {
                        mLoadingDialog.dismiss();
                        // On isOk the loading dialog closes and the screen finishes; otherwise the
                        // server's message is shown and the user can retry.
                        if (resEntity.isOk()) {
                            ToastUtils.showToast(getContext(), "反馈成功");
                            FeedbackActivity.this.finish();
                        } else {
                            ToastUtils.showToast(getContext(), resEntity.message);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mLoadingDialog.dismiss();
                        // Failures are turned into display text by ThrowableConvertUtils.
                        String errorMsg = ThrowableConvertUtils.convertThrowable2String(throwable);
                        ToastUtils.showToast(getContext(), errorMsg);
                    }
                });

    }

}
