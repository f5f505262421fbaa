/*
 * Collects an anchor applicant's name, ID number, bank card, QQ or WeChat account and phone
 * number, plus three ID photos, then hands them to the host activity. Tapping one of the three
 * photo views opens a bottom dialog to take or pick a picture and records the slot (1, 2 or 3) in
 * mSelectPlace. Each picked file is read, Base64-encoded and uploaded, and the returned URL is
 * stored in that slot's field. The next-step button validates every input and all three URLs, then
 * passes them in a Bundle to the FragmentInteractionListener the host must implement.
 */
package com.dorredor.liveroom.applyanchor;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseFragment;
import com.dorredor.config.ApiConfig;
import com.dorredor.h5.WebActivity;
import com.dorredor.util.GlideEngine;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.linchaolong.android.imagepicker.cropper.CropImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.FileUtils;
import com.veldelor.grab.utils.IdcardUtils;
import com.veldelor.grab.utils.SpannableStringUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 上传用户信息
 */
public class UploadUserInfoFragment extends BaseFragment {
    @BindView(com.dorredor.R.id.edit_truth_name)
    EditText edit_truth_name;
    @BindView(com.dorredor.R.id.edit_identity_num)
    EditText edit_identity_num;
    @BindView(com.dorredor.R.id.edit_bank_num)
    EditText edit_bank_num;
    @BindView(com.dorredor.R.id.edit_qqwx_account)
    EditText edit_qqwx_account;
    @BindView(com.dorredor.R.id.edit_contact_account)
    EditText edit_contact_account;
    @BindView(com.dorredor.R.id.upload_identity_a)
    ImageView upload_identity_a;
    @BindView(com.dorredor.R.id.upload_identity_b)
    ImageView upload_identity_b;
    @BindView(com.dorredor.R.id.upload_identity_hold)
    ImageView upload_identity_hold;
    @BindView(com.dorredor.R.id.warm_reminder_tv)
    TextView warm_reminder_tv;
    @BindView(com.dorredor.R.id.next_step_tv)
    TextView next_step_tv;
    @BindView(com.dorredor.R.id.check_iv)
    ImageView check_iv;
    @BindView(com.dorredor.R.id.check_tv)
    TextView check_tv;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder mUnbinder;
    /**
     * The host activity, captured in onAttach; nextStepUpload reports the collected data to it.
     */
    private FragmentInteractionListener mListener;

    /**
     * Server URLs returned for each photo slot; null until that slot's upload succeeds, and
     * nextStepUpload requires all three.
     */
    private String mIdentityImgAUrl;
    private String mIdentityImgBUrl;
    private String mIdentityImgHoldUrl;

    private ImagePicker mImagePicker;
    private LoadingDialog mLoadingDialog;
    private BottomDialog mSelectPhotoBottomDlg;
    /**
     * Slot the next finished upload fills: 1 for upload_identity_a, 2 for upload_identity_b, 3 for
     * upload_identity_hold. It is read when the upload response arrives, not when the upload
     * starts.
     */
    private int mSelectPlace = 1;

    /**
     * Agreement checkbox state, flipped by switchCheck, which shows the matching icon.
     */
    private boolean mIsAgreeChecked = false;

    public static UploadUserInfoFragment newInstance(){
        return new UploadUserInfoFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.dorredor.R.layout.fragment_upload_user_info, container, false);
        // Fills the @BindView fields from this view; they stay valid until onDestroyView unbinds
        // them.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        mImagePicker = new ImagePicker();

        // Builds the agreement line: grey connecting text and three highlighted titles. Each title
        // has a ClickableSpan that opens its page under ApiConfig.API_M_URL in WebActivity and
        // reports the click to the analytics helper.
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(BaseApplication.getApplication(), "")
                .setAlign(Layout.Alignment.ALIGN_CENTER);
        builder.append("提交成为主播申请视为您同意以下协议").setForegroundColor(getContextColor(com.dorredor.R.color.color_909090))
                .append("《示例平台主播管理制度》").setForegroundColor(getContextColor(com.dorredor.R.color.col_key_02))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        WebActivity.launch(getContext(), "《示例平台主播管理制度》", ApiConfig.API_M_URL + "/page-ms/management", false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }
                })
                .append("、").setForegroundColor(getContextColor(com.dorredor.R.color.color_909090))
                .append("《示例平台应用隐私政策》").setForegroundColor(getContextColor(com.dorredor.R.color.col_key_02))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        WebActivity.launch(getContext(), "《示例平台应用隐私政策》", ApiConfig.API_M_URL + "/page-ms/zmprivacy", false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .append("与").setForegroundColor(getContextColor(com.dorredor.R.color.color_909090))
                .append("《示例平台主播入驻协议》").setForegroundColor(getContextColor(com.dorredor.R.color.col_key_02))
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        WebActivity.launch(getContext(), "《示例平台主播入驻协议》", ApiConfig.API_M_URL + "/page-ms/settled", false);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
        // create() yields the styled text with all three spans attached.
        check_tv.setText(builder.create());
    }

    @Override
    @OnClick({com.dorredor.R.id.upload_identity_a, com.dorredor.R.id.upload_identity_b, com.dorredor.R.id.upload_identity_hold, com.dorredor.R.id.next_step_tv, com.dorredor.R.id.check_iv})
    public void onClick(View view) {
        // show() returns at once, so setting mSelectPlace after it still happens before any
        // picture result can arrive.
        switch (view.getId()){
            case com.dorredor.R.id.upload_identity_a:
                showSelectPhotoDialog();
                mSelectPlace = 1;
                break;
            case com.dorredor.R.id.upload_identity_b:
                showSelectPhotoDialog();
                mSelectPlace = 2;
                break;
            case com.dorredor.R.id.upload_identity_hold:
                showSelectPhotoDialog();
                mSelectPlace = 3;
                break;
            case com.dorredor.R.id.next_step_tv:
                nextStepUpload();
                break;
            case com.dorredor.R.id.check_iv:
                switchCheck();
                break;
        }
        // Every click is reported to the analytics helper, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void switchCheck(){
        // The assignment inside the condition flips the flag first and then tests the new value,
        // so false becomes true and shows the checked icon.
        if(mIsAgreeChecked = !mIsAgreeChecked){
            check_iv.setImageResource(com.dorredor.R.drawable.checked_box_icon);
        }else {
            check_iv.setImageResource(com.dorredor.R.drawable.un_check_box_icon);
        }
    }

    /**
     * 显示选中图片对话框
     */
    private void showSelectPhotoDialog() {
        // The dialog is built once and reused for all three slots; only the listener is set again
        // on each show.
        if (mSelectPhotoBottomDlg == null){
            mSelectPhotoBottomDlg = new BottomDialog(getContext(), com.dorredor.R.layout.dialog_select_photo_bottom_layout);
            mSelectPhotoBottomDlg.getView(com.dorredor.R.id.take_photo_tv, true);
            mSelectPhotoBottomDlg.getView(com.dorredor.R.id.photo_albums_tv, true);
            mSelectPhotoBottomDlg.getView(R.id.cancel_tv, true);
        }
        mSelectPhotoBottomDlg.setOnClickListener(photoOnClickListener);
        mSelectPhotoBottomDlg.show();
    }

    /**
     * 拍照或相册 Click
     */
    private final View.OnClickListener photoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case com.dorredor.R.id.take_photo_tv:
                    // Camera capture crops to 300 by 300, saves under
                    // FileUtils.getCameraImgPath(), and leaves images under 100 KB uncompressed.
                    PictureSelector.create(getActivity())
                            .openCamera(com.luck.picture.lib.config.PictureMimeType.ofImage())
                            .imageFormat(PictureMimeType.ofPNG())                   // 拍照保存图片格式后缀
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .enableCrop(true)
                            .isCamera(true)
                            .isEnableCrop(true)
                            .cropImageWideHigh(300, 300)
                            .setOutputCameraPath(FileUtils.getCameraImgPath())
                            .hideBottomControls(true)
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Only a single result with a non-empty path is uploaded, the
                                    // cropped one when a crop was made.
                                    // Any other result, or a cancel, leaves the slot as it was.
                                    if (result != null && result.size() == 1) {
                                        LocalMedia media = result.get(0);
                                        String path = media.isCut() && !TextUtils.isEmpty(media.getCutPath())
                                                ? media.getCutPath() : media.getRealPath();
                                        if (!TextUtils.isEmpty(path)){
                                            uploadIdentityImg(path);
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    break;
                case com.dorredor.R.id.photo_albums_tv:
                    // Album pick allows one image, returns as soon as it is chosen, shows four
                    // thumbnails per row, and offers no crop or camera tile.
                    PictureSelector.create(getActivity())
                            .openGallery(PictureMimeType.ofImage())
                            .imageFormat(PictureMimeType.ofPNG())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .imageSpanCount(4)
                            .isSingleDirectReturn(true)
                            .enableCrop(false)
                            .hideBottomControls(true)
                            .isCamera(false)
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // With no crop, the real path is uploaded directly; an empty
                                    // list, several items or an empty path uploads nothing.
                                    if (result != null && result.size() == 1) {
                                        LocalMedia media = result.get(0);
                                        if (!TextUtils.isEmpty(media.getRealPath())){
                                            uploadIdentityImg(media.getRealPath());
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    break;
                case R.id.cancel_tv:
                    // Guarded so a cancel tap does nothing once the dialog is already closed.
                    if(mSelectPhotoBottomDlg != null && mSelectPhotoBottomDlg.isShowing()){
                        mSelectPhotoBottomDlg.dismiss();
                    }
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private ImagePicker.Callback mCallBack = new ImagePicker.Callback() {
        /**
         * 设置选择或裁剪图片的参数
         * @param builder
         */
        @Override
        public void cropConfig(CropImage.ActivityBuilder builder) {
            builder
                    .setMultiTouchEnabled(true) //设置是否允许多指缩放
                    .setActivityTitle("裁剪") // 裁剪页面标题
                    .setGuidelines(CropImageView.Guidelines.OFF) //设置九宫格线的方式，是否显示
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(960, 540) //设置图片裁剪的最大的宽高，不是在缩放图片
                    .setAspectRatio(16, 9) //裁剪框固定比例
            ;
        }

        /**
         * 当通过相机获取图片回调
         * @param imageUri 图片的Uri
         */
        @Override
        public void onPickImage(Uri imageUri) {

        }

        /**
         * 裁剪结束后回调
         * @param imageUri 图片的Uri
         */
        @Override
        public void onCropImage(Uri imageUri) {
            String encodePath = imageUri.getEncodedPath();
            uploadIdentityImg(encodePath);
        }

        /**
         * 没有权限时回调
         * @param requestCode 请求码
         * @param permissions 请求的权限数组
         * @param grantResults 权限允许
         */
        @Override
        public void onPermissionDenied(int requestCode, String[] permissions, int[] grantResults) {

        }
    };

    // 上传证件图片
    private void uploadIdentityImg(String path){
        // Created on the first upload and reused; each exit path below dismisses it.
        if(mLoadingDialog == null){
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), "上传中...", false, false);
        }
        mLoadingDialog.show();
        File file = new File(path);
        String base64 = null;
        try {
            FileInputStream inputFile = new FileInputStream(file);
            byte[] buffer;
            try {
                // The buffer is sized from available() and filled with one read, so the whole file
                // is held in memory before encoding.
                buffer = new byte[inputFile.available()];
                inputFile.read(buffer);
            } finally {
                inputFile.close();
            }
            // NO_WRAP keeps the Base64 text on one line, without the line breaks every 76
            // characters that the default flag inserts.
            base64 = android.util.Base64.encodeToString(buffer, android.util.Base64.NO_WRAP);
        }catch (FileNotFoundException fe){
            fe.printStackTrace();
            mLoadingDialog.dismiss();
            return;
        }catch (IOException ie){
            ie.printStackTrace();
            mLoadingDialog.dismiss();
            return;
        }

        // Request body: the encoded image, an extension and a resource type, with the values as
        // given.
        Map<String, String> param = new HashMap<>();
        param.put("pic", base64);
        param.put("ext", "jpg");
        param.put("resourceType", "idcard");

        // The request runs on an IO thread and both callbacks run on the main thread, so they can
        // update views.
        sendObservable(getGrabMealService().uploadFileBase64(RequestUtils.createMapBody(param)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        imgUrl -> {
                            // Example: after a tap on upload_identity_b, mSelectPlace is 2, so the
                            // URL goes to mIdentityImgBUrl and the local file is previewed in
                            // upload_identity_b.
                            if(mSelectPlace == 1){
                                mIdentityImgAUrl = imgUrl;
                                upload_identity_a.setImageDrawable(Drawable.createFromPath(path));
                            }else if(mSelectPlace == 2){
                                mIdentityImgBUrl = imgUrl;
                                upload_identity_b.setImageDrawable(Drawable.createFromPath(path));
                            }else if(mSelectPlace == 3){
                                mIdentityImgHoldUrl = imgUrl;
                                upload_identity_hold.setImageDrawable(Drawable.createFromPath(path));
                            }
                            ToastUtils.showCenterToast(getContext(),"图片上传成功");
                            mLoadingDialog.dismiss();
                        },
                        throwable -> {
                            // On failure no URL field changes, so an earlier successful upload for
                            // that slot is kept.
                            mLoadingDialog.dismiss();
                            ToastUtils.showCenterToast(getContext(),getContextString(com.dorredor.R.string.apply_anchor_img_upload_fail));
                        }
                );
    }

    /**
     * Checks inputs in screen order and stops at the first failure with a toast. It requires a
     * trimmed, non-empty name, an ID number accepted by IdcardUtils.validateCard, non-empty bank
     * card, QQ/WeChat and phone fields, and then all three photo URLs.
     */
    private void nextStepUpload(){
        String truthName = edit_truth_name.getText().toString().trim();
        if(TextUtils.isEmpty(truthName)){
            ToastUtils.showToast(getContext(), "请输入真实姓名");
            return;
        }
        String identityNum = edit_identity_num.getText().toString().trim();
        if(!IdcardUtils.validateCard(identityNum)){
            ToastUtils.showToast(getContext(), "请输入正确的身份证号");
            return;
        }
        String bankNum = edit_bank_num.getText().toString().trim();
        if(TextUtils.isEmpty(bankNum)){
            ToastUtils.showToast(getContext(), "请输入银行卡号");
            return;
        }
        String qqwxAccount = edit_qqwx_account.getText().toString().trim();
        if(TextUtils.isEmpty(qqwxAccount)){
            ToastUtils.showToast(getContext(), "请输入QQ或者微信账号");
            return;
        }
        String phoneCode = edit_contact_account.getText().toString().trim();
        if(TextUtils.isEmpty(phoneCode)){
            ToastUtils.showToast(getContext(), "请输入手机号");
            return;
        }
        // The non-short-circuit | evaluates all three tests; any null URL blocks the step.
        if(mIdentityImgAUrl == null | mIdentityImgBUrl == null | mIdentityImgHoldUrl == null){
            ToastUtils.showToast(getContext(), "还有证件图片没有提交");
            return;
        }

        // The host tells the values apart in the Bundle by these key names.
        Bundle bundleData = new Bundle();
        bundleData.putString("truthName", truthName);
        bundleData.putString("identityNum", identityNum);
        bundleData.putString("bankNum", bankNum);
        bundleData.putString("qqwxAccount", qqwxAccount);
        bundleData.putString("phoneCode", phoneCode);

        bundleData.putString("identityA", mIdentityImgAUrl);
        bundleData.putString("identityB", mIdentityImgBUrl);
        bundleData.putString("identityHold", mIdentityImgHoldUrl);

        if(mListener != null){
            // mListener is assigned in onAttach, which throws rather than leave it null for a host
            // of the wrong type.
            mListener.onNextClick(2, bundleData);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement FragmentInteractionListener fails at once
        // with a RuntimeException.
        if (context instanceof FragmentInteractionListener) {
            mListener = (FragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(mImagePicker != null){
            // Every activity result is passed on to the image picker.
            mImagePicker.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on to the image picker as well.
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(mUnbinder != null){
            // Sets every @BindView field to null and removes the click listeners.
            mUnbinder.unbind();
        }
    }
}
