/*
 * Lets the user pick and save the cover image for their own live room, over a blurred background.
 * Setup fetches the room info, which fills the stored cover URL and title, and subscribes to a bus
 * event that can replace both. Tapping the cover opens a bottom dialog with three sources: a
 * preset picker, the camera or the gallery. Each source ends in a fixed 3:4 crop, and the cropped
 * file goes to the title editor screen. Saving sends only the current cover URL for the fetched
 * room, so it does nothing until the room info has arrived.
 */
package com.dorredor.liveroom.push.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.util.GlideEngine;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.FileUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ImageUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.utils.glide.GlideApp;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Screen state is kept in fields shared by the network callbacks, the bus callback and the
 * activity-result callbacks, all of which run on the main thread.
 */
public class CoverSettingActivity extends BaseActivity {

    /**
     * Request code for the preset picker; onActivityResult uses it to tell that result apart from
     * the crop result.
     */
    private static final int PRESET_IMAGE_REQUEST_CODE = 11;

    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null before that call.
     */
    @BindView(com.dorredor.R.id.title_layout)
    LinearLayout title_layout;

    @BindView(R.id.titleBack)
    ImageView mTitleBack;
    @BindView(com.dorredor.R.id.title_tv)
    TextView mTitleTv;
    @BindView(com.dorredor.R.id.default_add_layout)
    FrameLayout mDefaultAddLayout;
    @BindView(R.id.cover_iv)
    ImageView mCoverIv;
    @BindView(R.id.cover_layout)
    FrameLayout mCoverLayout;
    @BindView(com.dorredor.R.id.save_tv)
    TextView mSaveTv;
    @BindView(com.dorredor.R.id.record_bg_iv)
    ImageView mRecordBgIv;

    /**
     * Filled lazily by loadBlurImage from the account manager; it may stay null if no user is
     * available.
     */
    private User mUser;
    private ImagePicker mImagePicker;
    private BottomDialog mSelectPhotoBottomDlg;// 上传图片3个方式的弹窗
    /**
     * Starting title handed to the title editor after a crop; it comes from the room's labels or
     * from the bus event's "title" entry.
     */
    private String mTitle;
    /**
     * Cover URL sent on save; only setRoomData and the bus event assign it, so it stays null until
     * one of them runs.
     */
    private String mCoverUrl;
    /**
     * Stays null until getRoomInfo delivers a non-null result; while null, save returns early.
     */
    private LiveRoomInfo mLiveRoomInfo;
    //加载
    private LoadingDialog mLoadingDialog;

    /**
     * A null context is ignored; the intent carries no extras, because the screen loads its own
     * data.
     */
    public static void launch(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, CoverSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.dorredor.R.layout.activity_cover_setting_layout);
        // Must follow setContentView so the bound views exist, and must precede initView, which
        // uses them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        initImmersionBar(title_layout, com.dorredor.R.color.translucent, false);
        mImagePicker = new ImagePicker();
        // The picker's own crop is turned off because every image is cropped through
        // startCropActivity instead.
        mImagePicker.setCropImage(false);
        // Both the fetch and the bus event write mCoverUrl and mTitle, so whichever arrives later
        // wins.
        loadBlurImage();
        initEventRegister();
        getRoomInfo();
    }


    /**
     * ButterKnife routes clicks on these three views here; any other id falls through to the base
     * class.
     */
    @OnClick({R.id.titleBack, R.id.cover_layout, com.dorredor.R.id.save_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.titleBack: {
                finish();
                break;
            }
            case R.id.cover_layout: {
                showSelectCover();
                break;
            }
            case com.dorredor.R.id.save_tv: {
                updateLiveRoomInfo();
                break;
            }
            default: {
                super.onClick(v);
            }
        }
        // Runs after every branch, including after finish() has been called for the back button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Uses the stored screenshot file if its path is set; otherwise it blurs the user's figure
     * image; if neither exists, the background stays as the layout defines it.
     */
    private void loadBlurImage() {
        if (mUser == null) {
            mUser = AccountManager.getInstance().getUser();

        }
        String screenShotPath = SharePreferenceSetting.getUserFigureBlueFilePath();
        if (!TextUtils.isEmpty(screenShotPath)) {
            // Screen width and height are passed as the target size for decoding the file.
            Bitmap mBackgroundBitmap = ImageUtils.getBitmapFromFile(screenShotPath, ScreenSizeUtil.getScreenWidth(getContext()),
                    ScreenSizeUtil.getScreenHeight(getContext()));
            mRecordBgIv.setImageBitmap(mBackgroundBitmap);
        } else {
            if (mUser != null && !TextUtils.isEmpty(mUser.figureUrl)) {
                // Blur radius 95 with the image downsampled by 4 before blurring.
                GlideApp.with(getActivity())
                        .load(mUser.figureUrl)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(95, 4)))
                        .into(mRecordBgIv);
            }
        }
    }

    /**
     * Kept so onDestroy can unregister this subscription from the bus.
     */
    private Disposable mRoomCoverUrlDisposable;

    private void initEventRegister() {
        // A null or non-Bundle payload is ignored. A Bundle still overwrites both fields even when
        // "picUrl" is empty. For example, picUrl="" with title="a" sets mCoverUrl to "" and mTitle
        // to "a", but leaves the shown image unchanged.
        mRoomCoverUrlDisposable = RxMsgBus.getInstance().registerEvent("live_room_cover_url", new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (o == null) {
                    return;
                }
                if (o instanceof Bundle) {
                    Bundle bundle = (Bundle) o;
                    mCoverUrl = bundle.getString("picUrl");
                    mTitle = bundle.getString("title");
                    if (!TextUtils.isEmpty(mCoverUrl)) {
                        // INVISIBLE hides the add placeholder but keeps its space in the layout.
                        mDefaultAddLayout.setVisibility(View.INVISIBLE);
                        // Corner radius of 5dp, converted to pixels for this screen.
                        GlideUtils.loadRoundRectPic(mCoverIv, mCoverUrl, ScreenSizeUtil.dp2Px(getContext(), 5.0F));
                    }
                }
            }
        });
    }

    /**
     * 选择本地图片
     */
    private void showSelectCover() {
        // The dialog is built once and reused, so the listeners are attached only on first
        // creation.
        if (mSelectPhotoBottomDlg == null) {
            mSelectPhotoBottomDlg = new BottomDialog(getActivity(), com.dorredor.R.layout.dialog_select_live_room_cover_bottom_layout);
            TextView justmiPhotoTv = mSelectPhotoBottomDlg.getView(com.dorredor.R.id.justmi_photo_tv);
            TextView takePhotoTv = mSelectPhotoBottomDlg.getView(com.dorredor.R.id.take_photo_tv);
            TextView photoAlbumsTv = mSelectPhotoBottomDlg.getView(com.dorredor.R.id.photo_albums_tv);
            TextView cancelTv = mSelectPhotoBottomDlg.getView(R.id.cancel_tv);
            // The label set here overrides whatever text the layout gives this view.
            takePhotoTv.setText("相机");
            justmiPhotoTv.setOnClickListener(photoOnClickListener);
            takePhotoTv.setOnClickListener(photoOnClickListener);
            photoAlbumsTv.setOnClickListener(photoOnClickListener);
            cancelTv.setOnClickListener(photoOnClickListener);
        }
        mSelectPhotoBottomDlg.show();
    }

    /**
     * Each source option dismisses the dialog after starting its flow. Every image path reaches
     * startCropActivity, either directly or through onActivityResult.
     */
    private final View.OnClickListener photoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case com.dorredor.R.id.justmi_photo_tv: {// 摩米预设照片
                    // The chosen image comes back in onActivityResult under
                    // PRESET_IMAGE_REQUEST_CODE.
                    PushPresetImageActivity.launch(getActivity(), PRESET_IMAGE_REQUEST_CODE);
                    if (mSelectPhotoBottomDlg != null && mSelectPhotoBottomDlg.isShowing()) {
                        mSelectPhotoBottomDlg.dismiss();
                    }
                    break;
                }
                case com.dorredor.R.id.take_photo_tv: {// 照片
                    // The picker depends on this activity forwarding onActivityResult and
                    // onRequestPermissionsResult to it; a captured image with an empty path is
                    // skipped.
                    mImagePicker.startCamera(getActivity(), new ImagePicker.Callback() {
                        @Override
                        public void onPickImage(Uri imageUri) {
                            if (!TextUtils.isEmpty(imageUri.getPath())) {
                                startCropActivity(imageUri);
                            }
                        }
                    });
                    if (mSelectPhotoBottomDlg != null && mSelectPhotoBottomDlg.isShowing()) {
                        mSelectPhotoBottomDlg.dismiss();
                    }
                    break;
                }
                case com.dorredor.R.id.photo_albums_tv: {// 从手机相册选取PictureSelector
                    // Single selection returns as soon as one image is tapped, and the gallery's
                    // own crop is off, so the crop happens only in startCropActivity.
                    PictureSelector.create(getActivity())
                            .openGallery(PictureMimeType.ofImage())
                            .imageFormat(PictureMimeType.ofPNG())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(1)// 单选
                            .imageSpanCount(4)
                            .isSingleDirectReturn(true)
                            .enableCrop(false)// 是否裁剪
                            .hideBottomControls(true)// 是否隐藏uCrop工具栏
                            .isCamera(false)
                            .minimumCompressSize(100)// 小于100kb的图片不压缩
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // The crop opens only for exactly one result with a non-empty
                                    // real path; cancelling does nothing.
                                    if (result != null && result.size() == 1) {
                                        LocalMedia media = result.get(0);
                                        if (!TextUtils.isEmpty(media.getRealPath())) {
                                            startCropActivity(media);
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    if (mSelectPhotoBottomDlg != null && mSelectPhotoBottomDlg.isShowing()) {
                        mSelectPhotoBottomDlg.dismiss();
                    }
                    break;
                }
                case R.id.cancel_tv: {// 取消
                    if (mSelectPhotoBottomDlg != null && mSelectPhotoBottomDlg.isShowing()) {
                        mSelectPhotoBottomDlg.dismiss();
                    }
                    break;
                }
                default: {

                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    /**
     * 加载视图
     */
    private void showLoading() {
        // The dialog is created once. It is not shown while the activity is finishing or
        // destroyed, and never shown twice.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getActivity(), getString(com.dorredor.R.string.loading), false, false);
        }
        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
            return;
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (mLoadingDialog != null) {
            if (mLoadingDialog.isShowing()) {
                mLoadingDialog.dismiss();
            }
        }
    }

    /**
     * 获取直播间基本信息
     */
    private void getRoomInfo() {
        // The request runs on the io scheduler and delivers on the main thread, and its lifetime
        // is tied to this screen through bindAutoDispose. Errors are ignored, which leaves
        // mLiveRoomInfo null and save inactive.
        String uid = AccountManager.getInstance().getUid();
        RetrofitServiceFactory.getGrabMealService()
                .getLiveRoomInfo(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose())
                .subscribe(entity -> {
                    LiveRoomInfo liveRoomInfo = entity.result;
                    setRoomData(liveRoomInfo);
                }, err -> {

                });
    }

    /**
     * 更新直播间信息
     */
    private void updateLiveRoomInfo() {
        // Without room info there is no id to update, so the tap returns silently without a
        // loading dialog.
        if (mLiveRoomInfo == null) {
            return;
        }
        showLoading();
        JsonObject jsonObject = new JsonObject();
        // The body carries only the cover. Gson writes a null mCoverUrl as JSON null, and an empty
        // one as "".
        jsonObject.addProperty("cover", mCoverUrl);
        // Both outcomes dismiss the loading dialog, but the screen closes only when the response
        // reports success.
        sendObservableSimple(getGrabMealService().updateLiveRoomInfo(mLiveRoomInfo.getId(),
                RequestUtils.createJsonBody(jsonObject.toString())))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    dismissLoading();
                    if (entity.isOk()) {
                        ToastUtils.showCenterToast(getContext(), "保存成功");
                        finish();
                    } else {
                        ToastUtils.showCenterToast(getContext(), "保存失败");
                    }
                }, err -> {
                    dismissLoading();
                    ToastUtils.showCenterToast(getContext(), "保存失败");
                });
    }

    /**
     * A null result changes nothing; the room's labels become the title handed on to the editor.
     */
    private void setRoomData(LiveRoomInfo info) {
        if (info != null) {
            mLiveRoomInfo = info;
            mCoverUrl = mLiveRoomInfo.getCover();
            mTitle = mLiveRoomInfo.getLabels();
            if (!TextUtils.isEmpty(info.getCover())) {
                mDefaultAddLayout.setVisibility(View.INVISIBLE);
                GlideUtils.loadRoundRectPic(mCoverIv, info.getCover(), ScreenSizeUtil.dp2Px(getContext(), 5.0F));
            }
        }
    }

    /**
     * Chooses the crop source in order: the androidQToPath file if set, else the path parsed as a
     * content URI, else the path as a plain file. For example, an empty androidQToPath with a
     * "content:" path gives Uri.parse(path).
     */
    private void startCropActivity(LocalMedia media) {
        UCrop uCrop = UCrop.of(
                !TextUtils.isEmpty(media.getAndroidQToPath()) ?
                        Uri.fromFile(new File(media.getAndroidQToPath())) :
                        PictureMimeType.isContent(media.getPath()) ? Uri.parse(media.getPath()) :
                                Uri.fromFile(new File(media.getPath())),
                Uri.fromFile(new File(FileUtils.getCameraImgPath(), "ucrop_image_" + DateUtils.millis() + ".png")));

        // The crop output is capped at 1440 by 2960 pixels.
        uCrop.withMaxResultSize(1440, 2960);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropGrid(false);
        // With a fixed 3:4 ratio and freestyle, scaling and frame dragging all off, the user can
        // only move the image under a fixed frame.
        options.withAspectRatio(3, 4);
        options.setToolbarColor(getContextColor(com.dorredor.R.color.black));
        options.setStatusBarColor(getContextColor(com.dorredor.R.color.black));
        options.setToolbarCancelDrawable(com.dorredor.R.drawable.editor_cover_close_white_icon);
        options.setToolbarCropDrawable(com.dorredor.R.drawable.editor_cover_save_white_icon);
        options.setToolbarWidgetColor(getContextColor(com.dorredor.R.color.white));
        options.setToolbarTitle("");
        options.setScaleEnabled(false);
        options.setCropFrameColor(getContextColor(com.dorredor.R.color.col_key_01));
        options.setRootViewBackgroundColor(getContextColor(com.dorredor.R.color.black));
        options.setDragFrameEnabled(false);

        uCrop = uCrop.withOptions(options);
        Intent intent = uCrop.getIntent(getContext());
        intent.putExtra("url", media.getRealPath());
        // The intent UCrop built is redirected to MyUCropActivity, with the "url" extra carrying
        // the source path; the result still returns under UCrop.REQUEST_CROP.
        intent.setClass(getContext(), MyUCropActivity.class);
        startActivityForResult(intent, UCrop.REQUEST_CROP);
    }

    /**
     * Uses the same crop settings for camera captures and preset images; here the "url" extra
     * holds only the path part of the uri.
     */
    private void startCropActivity(Uri uri) {
        UCrop uCrop = UCrop.of(uri,
                Uri.fromFile(new File(FileUtils.getCameraImgPath(), "ucrop_image_" + DateUtils.millis() + ".png")));

        uCrop.withMaxResultSize(1440, 2960);

        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropGrid(false);
        options.withAspectRatio(3, 4);
        options.setToolbarColor(getContextColor(com.dorredor.R.color.black));
        options.setStatusBarColor(getContextColor(com.dorredor.R.color.black));
        options.setToolbarCancelDrawable(com.dorredor.R.drawable.editor_cover_close_white_icon);
        options.setToolbarCropDrawable(com.dorredor.R.drawable.editor_cover_save_white_icon);
        options.setToolbarWidgetColor(getContextColor(com.dorredor.R.color.white));
        options.setToolbarTitle("");
        options.setScaleEnabled(false);
        options.setCropFrameColor(getContextColor(com.dorredor.R.color.col_key_01));
        options.setRootViewBackgroundColor(getContextColor(com.dorredor.R.color.black));
        options.setDragFrameEnabled(false);

        uCrop = uCrop.withOptions(options);
        Intent intent = uCrop.getIntent(getContext());
        intent.putExtra("url", uri.getPath());
        intent.setClass(getContext(), MyUCropActivity.class);
        startActivityForResult(intent, UCrop.REQUEST_CROP);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded first so the camera picker can continue its own permission flow.
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

        switch (requestCode) {
            // Request code 1 is handled per result entry: each granted entry clears the gallery's
            // image cache, and each denied entry shows the permission toast.
            case 1: {// 存储权限申请
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        PictureFileUtils.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
                    } else {
                        ToastUtils.showToast(getContext(), getString(com.dorredor.R.string.picture_jurisdiction));
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the camera picker receives its capture result.
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);
        if (requestCode == UCrop.REQUEST_CROP) {
            if (data == null) {
                return;
            }
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                // The cropped file's path and the current title go to the editor screen; a missing
                // output uri does nothing.
                CoverEditorTitleActivity.launch(getContext(), resultUri.getPath(), mTitle);
            }
        } else if (requestCode == PRESET_IMAGE_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            String imageUrl = data.getStringExtra("imageUrl");
            if (TextUtils.isEmpty(imageUrl)) {
                return;
            }
            // The preset image is cropped like a captured one; a missing result or an empty
            // "imageUrl" is ignored.
            startCropActivity(Uri.parse(imageUrl));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bus subscription is unregistered only if initView created it.
        if (mRoomCoverUrlDisposable != null) {
            RxMsgBus.getInstance().unRegisterEvent("live_room_cover_url", mRoomCoverUrlDisposable);
        }
    }
}
