/*
 * Runs the setup screen an anchor uses before going live: it loads the room's saved info, lets the
 * user pick a mode (camera video, screen recording or computer), a category, an optional match, a
 * cover, an orientation and whether fans are notified, then packs these into a LivePrepareMode and
 * posts it on the RxMsgBus as "start_to_live_event". Room data flows in from getRoomInfo through
 * setRoomData and setDefaultRoomInfoData, and later choices arrive through onFragmentCallBack from
 * child dialogs and through the "live_room_cover_url" bus event. LiveRoomPushHelper owns the
 * camera preview and effects, and the lifecycle callbacks drive it through mViewManagerList.
 */
package com.dorredor.liveroom.push.view.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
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

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseApplication;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.ApiConfig;
import com.dorredor.config.SensorsPageClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.config.setting.SettingManager;
import com.dorredor.effect.ComposerNode;
import com.dorredor.effect.SetComposerManager;
import com.dorredor.effect.dialogfragment.StickersDialogFragment;
import com.dorredor.effect.dialogfragment.VBeautyFilterDialogFragment;
import com.dorredor.entity.User;
import com.dorredor.h5.WebActivity;
import com.dorredor.http.AccountManager;
import com.dorredor.http.RetrofitServiceFactory;
import com.dorredor.liveroom.inf.ViewManagerInf;
import com.dorredor.liveroom.pull.model.LiveRoomInfo;
import com.dorredor.liveroom.push.PushConstants;
import com.dorredor.liveroom.push.model.LiveCategorySportModel;
import com.dorredor.liveroom.push.model.LiveChildCategoryModel;
import com.dorredor.liveroom.push.model.LiveNewCategoryModel;
import com.dorredor.liveroom.push.model.LivePrepareMode;
import com.dorredor.liveroom.push.view.activity.CoverEditorTitleActivity;
import com.dorredor.liveroom.push.view.activity.CoverUpdateActivity;
import com.dorredor.liveroom.push.view.activity.MyUCropActivity;
import com.dorredor.liveroom.push.view.activity.PushPresetImageActivity;
import com.dorredor.liveroom.push.view.activity.PushServerCoversActivity;
import com.dorredor.liveroom.push.view.dialogfragment.LiveCategorySportsFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushRoomManagerDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushStartMoreDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushUpdateGreetDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushUpdateNoticeDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.PushUpdateSensitiveWordDialogFragment;
import com.dorredor.liveroom.push.view.dialogfragment.SelecRoomCategoryDialogFragment;
import com.dorredor.liveroom.push.view.pushmanager.LivePushView;
import com.dorredor.liveroom.push.view.pushmanager.LiveRoomPushHelper;
import com.dorredor.mine.model.CategroyModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.util.GlideEngine;
import com.bumptech.glide.request.RequestOptions;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.veldelor.grab.utils.DateUtils;
import com.veldelor.grab.utils.FileUtils;
import com.veldelor.grab.utils.FloatWindowPermissionUtils;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ImageUtils;
import com.veldelor.grab.utils.MEIZU;
import com.veldelor.grab.utils.MIUI;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.utils.glide.GlideApp;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.yalantis.ucrop.UCrop;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class PushStartFragment extends BaseFragment implements LivePushView, OnFragmentCallBackListener {

    /**
     * Request code for the overlay permission settings screen opened by openFloatingWindowSetting;
     * onActivityResult matches it to store whether the permission is now held.
     */
    private static final int FLOAT_WINDOW_REQUEST_CODE = 10;
    /**
     * Request code for PushPresetImageActivity; its result carries an "imageUrl" extra that
     * onActivityResult sends on to cropping.
     */
    private static final int PRESET_IMAGE_REQUEST_CODE = 11;
    private static final String[] CHANNELS = {"横屏", "竖屏"};
    /**
     * These views are injected by ButterKnife.bind in onCreateView and are only usable until
     * unbinder.unbind() runs in onDestroyView; touching them outside that window reaches unbound
     * fields.
     */
    @BindView(R.id.cover_layout)
    FrameLayout mCoverLayout;
    @BindView(R.id.cover_iv)
    ImageView mCoverIv;

    @BindView(R.id.top_layout)
    RelativeLayout mTopLayout;

    @BindView(R.id.video_ctv)
    CheckedTextView mVideoCtv;

    @BindView(R.id.record_ctv)
    CheckedTextView mRecordCtv;

    @BindView(R.id.pc_ctv)
    CheckedTextView mPcCtv;

    @BindView(R.id.beauty_tv)
    TextView mBeautyTv;

    @BindView(R.id.switch_camera_tv)
    TextView mSwitchCameraTv;

    @BindView(R.id.sticker_tv)
    TextView mStickerTv;

    @BindView(R.id.more_tv)
    TextView mMoreTv;

    @BindView(R.id.check_screen_vertical_tv)
    TextView mCheckVScreenTv;

    @BindView(R.id.check_screen_horizontal_tv)
    TextView mCheckHScreenTv;

    @BindView(R.id.close_live_iv)
    ImageView mCloseIv;

    @BindView(R.id.info_layout)
    LinearLayout mInfoLayout;

    @BindView(R.id.default_add_layout)
    FrameLayout mDefaultAddLayout;

    @BindView(R.id.start_push_tv)
    TextView mStartPushTv;

    @BindView(R.id.role_tv)
    TextView mRoleTv;

    /**
     * Camera preview surface, handed to LiveRoomPushHelper as its root view in initView; only the
     * video mode shows it.
     */
    @BindView(R.id.video_bg_view)
    TXCloudVideoView mVideoBgView;

    /**
     * Blurred avatar background filled by loadBlurImage; shown in record and computer modes in
     * place of the live camera preview.
     */
    @BindView(R.id.record_bg_iv)
    ImageView mRecordBgIv;

    @BindView(R.id.copy_tv)
    TextView mCopyTv;

    /**
     * Made visible only by clickPc; the video and record modes both set it to GONE.
     */
    @BindView(R.id.pc_live_layout)
    FrameLayout pcLiveLayout;

    @BindView(R.id.record_tip_tv)
    TextView mRecordTipTv;

    /**
     * Checkbox that mirrors isOpenNotifile; its icon and text colour are redrawn by hand on every
     * toggle in onClick rather than following the checked state.
     */
    @BindView(R.id.notifile_ctv)
    CheckedTextView mNotifileCtv;

    @BindView(R.id.select_category_tv)
    TextView mSelectCategoryTv;

    @BindView(R.id.sport_tv)
    TextView mSportTv;

    /**
     * Row that shows the chosen match as "homeVSaway"; each path that changes the match also sets
     * this row's visibility.
     */
    @BindView(R.id.sport_layout)
    LinearLayout mSportLayout;

    @BindView(R.id.delete_sport_iv)
    ImageView mDeleteSportIv;

    /**
     * Copied to the clipboard by the copy control, used both as the clip label and as its text.
     */
    private static final String DOWN_URL = "https://www.app-download.example/download";

    /**
     * Nested bundle read from the "parmas" argument; it may carry preset keys such as sportId,
     * tournamentId, team names, matchId, parentId, parentName, categoryId, categoryName and
     * forecastId, and is null when newInstance was given null.
     */
    private Bundle parmas;

    private ArrayList<LiveNewCategoryModel> mLiveCategoryModels;
    private Unbinder unbinder;
    /***
     * PUSH_ENT_TYPE:视频直播
     * PUSH_SPORTS_TYPE 录屏直播
     * PUSH_PC_TYPE 电脑直播
     */
    private String liveType = PushConstants.PUSH_ENT_TYPE;

    //直播间标题
    private String mTitle = "";

    /**
     * 是否展示开播后通知粉丝
     */
    private boolean isOpenNotifile = true;

    /**
     * Chosen orientation; startLive turns it into 1 for vertical and 2 for horizontal. setRoomData
     * overwrites it from the room's screen mode, and the two orientation buttons set it before
     * redrawing.
     */
    private boolean isVertical = true;
    /**
     * Created in initView and bound to this fragment as its LivePushView; it runs the camera
     * preview, camera switching and the beauty, filter and sticker effects the dialogs send back.
     */
    private LiveRoomPushHelper mLiveRoomPushHelper;

    /**
     * Created in onCreateView, so registerViewManagers only works after the view exists; the
     * resume, pause, stop and destroy-view callbacks are forwarded to each entry, and the list is
     * cleared in onDestroyView.
     */
    private ArrayList<ViewManagerInf> mViewManagerList;
    private User mUser;
    /**
     * Mode label attached to every analytics click; clickVideo, clickRecord and clickPc each reset
     * it so it always matches the last chosen mode.
     */
    private String sensorsShowType = "手机直播";
    /**
     * Room info returned by the server; it stays null until getRoomInfo succeeds with a result.
     * The notice, greeting, sensitive-word, room-manager and more dialogs return early while it is
     * null, and starting requires its cover to be set.
     */
    private LiveRoomInfo mLiveRoomInfo;
    private ImagePicker mImagePicker;
    private BottomDialog mSelectPhotoBottomDlg;
    private BottomDialog gameCutScreenDialog, floatPermissionDialog;//游戏截屏提示,悬浮窗提示
    //选中的分类
    private LiveChildCategoryModel mHadSelectedCategroy;
    /**
     * Match picked for the room; its team names give the default title "homeVSaway". It is
     * replaced by both the category dialog and the match dialog results.
     */
    private LiveCategorySportModel selectedSportsItem;
    private int selectedCategroyId;
    private LoadingDialog mLoadingDialog;
    /**
     * Subscription to the "live_room_cover_url" bus event; it is handed back to the bus in
     * onDestroyView so no cover event reaches unbound views.
     */
    private Disposable mRoomCoverUrlDisposable;
    /**
     * Cover URL passed on in LivePrepareMode; seeded from room info by setRoomData and replaced
     * whenever the cover bus event arrives.
     */
    private String mCoverUrl;

    /**
     * Stores the preset bundle under "parmas" and the starting mode under "live_type"; initView
     * reads both back from the arguments, so the key names here and there must stay equal.
     */
    public static PushStartFragment newInstance(Bundle bundle, String liveType) {
        Bundle args = new Bundle();
        args.putBundle("parmas", bundle);
        args.putString("live_type", liveType);
        PushStartFragment fragment = new PushStartFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onEnterRoom() {


    }

    /**
     * Builds and registers the push helper first, because the mode methods called at the end and
     * the lifecycle forwarding both need it, then loads the background, subscribes to cover
     * updates and requests room info. registerViewManagers writes into mViewManagerList, which
     * onCreateView creates, so this must run after the view exists.
     */
    @Override
    protected void initView() {
        super.initView();
        parmas = getArguments().getBundle("parmas");
        mUser = AccountManager.getInstance().getUser();
        mImagePicker = new ImagePicker();
        // Images come back from the picker uncropped; cropping is done afterwards by UCrop through
        // startCropActivity.
        mImagePicker.setCropImage(false);
        mLiveRoomPushHelper = new LiveRoomPushHelper(getContext());
        // The helper reports room events back through this fragment's LivePushView methods and
        // draws its preview into mVideoBgView.
        mLiveRoomPushHelper.bindView(this);
        mLiveRoomPushHelper.setRootView(mVideoBgView);
        registerViewManagers(mLiveRoomPushHelper);
        loadBlurImage();
        initEventRegister();
        getRoomInfo();
        // Clears the shared sticker name held by SetComposerManager, so no sticker from an earlier
        // session is taken as active on this screen.
        SetComposerManager.getInstance().stickerName = "";
        // The live type chosen before this screen preselects the mode: pc, screen record for
        // sports and game (kept as given), video otherwise.
        String initLiveType = getArguments().getString("live_type");
        if (TextUtils.equals(initLiveType, PushConstants.PUSH_PC_TYPE)) {
            clickPc();
        } else if (initLiveType != null && !TextUtils.equals(initLiveType, PushConstants.PUSH_ENT_TYPE)) {
            clickRecord();
            // clickRecord always writes PUSH_SPORTS_TYPE, so the type that came in is written back
            // after it; a null type leaves the default video mode untouched.
            liveType = initLiveType;
        }
    }

    /**
     * Listens on the bus for a chosen cover. Only a Bundle payload is used: "picUrl" becomes the
     * cover and "title" the room title. An empty title falls back to "homeVSaway" from the
     * selected match, so teams A and B give "AVSB"; with no match the title stays empty.
     */
    private void initEventRegister() {
        mRoomCoverUrlDisposable = RxMsgBus.getInstance().registerEvent("live_room_cover_url", new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                if (object == null) {
                    return;
                }
                if (object instanceof Bundle) {
                    Bundle entity = (Bundle) object;
                    mCoverUrl = entity.getString("picUrl");
                    mTitle = entity.getString("title", "");
                    if (TextUtils.isEmpty(mTitle)) {
                        if (selectedSportsItem != null) {
                            mTitle = String.format("%sVS%s", selectedSportsItem.homeTeamName, selectedSportsItem.awayTeamName);
                        }
                    }
                    // The URL is also copied into mLiveRoomInfo because the start check reads the
                    // cover from there, not from mCoverUrl.
                    if (mLiveRoomInfo != null) {
                        mLiveRoomInfo.setCover(mCoverUrl);
                    }
                    // A non-empty URL hides the add placeholder and shows the picture with 4dp
                    // rounded corners; an empty one leaves the current display as it is.
                    if (!TextUtils.isEmpty(mCoverUrl)) {
                        mDefaultAddLayout.setVisibility(View.INVISIBLE);
                        GlideUtils.loadRoundRectPic(mCoverIv, mCoverUrl, ScreenSizeUtil.dp2Px(getContext(), 4));
                    }

                }
            }
        });
    }

    /**
     * Adds a manager to the lifecycle forwarding list; duplicates are not filtered, so a manager
     * added twice receives each forwarded callback twice.
     */
    public void registerViewManagers(ViewManagerInf viewManagerInf) {
        mViewManagerList.add(viewManagerInf);
    }

    @Override
    public void onEnterRoomFailed(int errorCode, String errorMsg) {
    }

    @Override
    public void onQuitRoomSuccess() {

    }

    @Override
    public void onQuitRoomFailed(int errorCode, String errorMsg) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout id is handed to BaseFragment's onCreateView, and the view it returns is the
        // one bound by ButterKnife.
        View view = super.onCreateView(R.layout.fragment_push_start_layout,
                inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // The list must exist before initView registers the push helper, which is why it is
        // created here with the view.
        mViewManagerList = new ArrayList<>();
        return view;
    }

    /**
     * Prefers a blurred figure file already stored on the device, decoded at screen width and
     * height; only when no path is stored does it load the user's figureUrl through Glide with
     * BlurTransformation(95, 4). With no user or no URL the background stays empty.
     */
    private void loadBlurImage() {
        if (mUser == null) {
            mUser = AccountManager.getInstance().getUser();
        }
        String figurePath = SharePreferenceSetting.getUserFigureBlueFilePath();
        if (!TextUtils.isEmpty(figurePath)) {
            Bitmap bitmap = ImageUtils.getBitmapFromFile(figurePath, ScreenSizeUtil.getScreenWidth(getContext()),
                    ScreenSizeUtil.getScreenHeight(getContext()));
            mRecordBgIv.setImageBitmap(bitmap);

        } else {
            if (mUser != null && !TextUtils.isEmpty(mUser.figureUrl)) {
                GlideApp.with(getActivity())
                        .load(mUser.figureUrl)
                        .apply(RequestOptions.bitmapTransform(new BlurTransformation(95, 4)))
                        .into(mRecordBgIv);
            }
        }
    }


    /**
     * Handles every bound control. Most cases first log the click with the user's id, nickname and
     * the current mode label, skipping the log when no user is loaded; any other id is passed on
     * to BaseFragment.
     */
    @OnClick({R.id.close_live_iv, R.id.cover_layout, R.id.more_tv,
            R.id.video_ctv, R.id.record_ctv, R.id.pc_ctv, R.id.copy_tv,
            R.id.beauty_tv, R.id.switch_camera_tv, R.id.sticker_tv,
            R.id.check_screen_vertical_tv, R.id.check_screen_horizontal_tv,
            R.id.start_push_tv, R.id.sport_layout, R.id.notifile_ctv,
            R.id.delete_sport_iv, R.id.select_category_tv, R.id.role_tv
    })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_live_iv://关闭
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetClick(
                            "返回",
                            mUser.id,
                            mUser.nickname,
                            sensorsShowType);
                }
                getActivity().finish();
                break;
            case R.id.copy_tv://复制地址
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetClick(
                            "复制地址",
                            mUser.id,
                            mUser.nickname,
                            sensorsShowType);
                }
                // The same constant is used as the clip label and as the copied text.
                SystemUtils.copyToClipboard(getContext(), DOWN_URL, DOWN_URL);
                ToastUtils.showToast(getContext(), "下载地址已复制到剪切板");
                break;

            case R.id.cover_layout://选择封面
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetClick(
                            "封面",
                            mUser.id,
                            mUser.nickname,
                            sensorsShowType);
                }
                if (mLiveRoomPushHelper != null) {
                    // The camera preview is stopped before leaving for the cover editor; onResume
                    // restarts it when the screen comes back.
                    mLiveRoomPushHelper.stopCameraPreview(true);
                }
                //选择的有分类或者赛事信息
                if (selectedSportsItem != null && mHadSelectedCategroy != null) {
                    // Both a match and a category are needed to send match id, tournament id and
                    // team names; otherwise only the current title is passed, with empty strings
                    // for the rest. After setDefaultRoomInfoData has read parmas, both objects
                    // exist, so the first branch is the one taken.
                    CoverUpdateActivity.launch(getActivity(), mTitle, selectedSportsItem.id,
                            mHadSelectedCategroy.tournamentId, selectedSportsItem.homeTeamName, selectedSportsItem.awayTeamName);
                } else {
                    CoverUpdateActivity.launch(getActivity(), mTitle, "", "", "", "");
                }
                break;
            case R.id.select_category_tv://选择分类
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetClick(
                            "分类选择",
                            mUser.id,
                            mUser.nickname,
                            sensorsShowType);
                }
                // The dialog opens only when a category object exists; see
                // showLiveCatecoryDialogFragment.
                showLiveCatecoryDialogFragment();
                break;
            case R.id.video_ctv:
                clickVideo();
                break;
            case R.id.role_tv:
                // Opens the cover rules page, built from ApiConfig.API_M_URL plus "/cover-rules",
                // in the in-app web view.
                WebActivity.launch(getContext(), "封面规则", ApiConfig.API_M_URL + "/cover-rules", false);
                break;
            case R.id.record_ctv:
                clickRecord();

                break;

            case R.id.pc_ctv:
                clickPc();
                break;
            case R.id.sport_layout:
                // The match list is fetched only when the current category has a tournament id;
                // with an empty one the click does nothing.
                if (!TextUtils.isEmpty(mHadSelectedCategroy.tournamentId)) {
                    getSports();
                }

                break;

            case R.id.delete_sport_iv:
                mSportLayout.setVisibility(View.INVISIBLE);
                break;
            case R.id.beauty_tv://美化

                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetClick(
                            "美化",
                            mUser.id,
                            mUser.nickname,
                            sensorsShowType);
                }
                showBeautyDebugDialogFragment();
                break;
            case R.id.switch_camera_tv://翻转
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetClick(
                            "翻转",
                            mUser.id,
                            mUser.nickname,
                            sensorsShowType);
                }
                if (mLiveRoomPushHelper != null) {
                    mLiveRoomPushHelper.switchCamera();
                }
                break;
            case R.id.sticker_tv://贴纸
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetClick(
                            "贴纸",
                            mUser.id,
                            mUser.nickname,
                            sensorsShowType);
                }
                showStickersDialogFragment();
                break;
            case R.id.more_tv://更多
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetClick(
                            "更多",
                            mUser.id,
                            mUser.nickname,
                            sensorsShowType);
                }
                showPushStartMoreDialogFragment();
                break;
            case R.id.check_screen_vertical_tv:
                // The flag is set before the redraw because setVScreenBtnState picks its icon from
                // isVertical.
                isVertical = true;
                setVScreenBtnState();
                ToastUtils.showCenterToast(getContext(), "开播后手机将以竖屏模式直播");
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetClick(
                            "竖屏",
                            mUser.id,
                            mUser.nickname,
                            sensorsShowType);
                }
                break;
            case R.id.check_screen_horizontal_tv:
                // Same order as the vertical case: flag first, then the redraw that reads it.
                isVertical = false;
                setHScreenBtnState();
                ToastUtils.showCenterToast(getContext(), "开播后手机将以横屏模式直播");
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetClick(
                            "横屏",
                            mUser.id,
                            mUser.nickname,
                            sensorsShowType);
                }
                break;
            case R.id.start_push_tv://开始直播
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetClick(
                            "开始直播",
                            mUser.id,
                            mUser.nickname,
                            sensorsShowType);
                }
                // Starting needs a category with a positive id and a name, and room info whose
                // cover is set; either check failing shows a toast and stops here without posting
                // anything.
                if (mHadSelectedCategroy == null || mHadSelectedCategroy.id <= 0 || TextUtils.isEmpty(mHadSelectedCategroy.name)) {
                    ToastUtils.showCenterToast(getContext(), getContextString(R.string.live_prepare_category_empty));
                    return;
                }
                if (mLiveRoomInfo == null || TextUtils.isEmpty(mLiveRoomInfo.getCover())) {
                    ToastUtils.showCenterToast(getContext(), "请设置封面");
                    return;
                }
                // Any mode other than video goes through the overlay permission check: with
                // permission a confirm dialog leads to startLive, and without it a second dialog
                // leads to the system settings screen. Video mode calls startLive at once.
                if (!TextUtils.equals(liveType, PushConstants.PUSH_ENT_TYPE)) {
                    //录屏直播
                    boolean hasPermission = FloatWindowPermissionUtils.hasPermission(getContext());

                    if (hasPermission) {
                        showGameCutScreenDialog();
                    } else {
                        showGameFloatPermissionDialog();
                    }

                } else {
                    //视频和PC直播直接开启,录屏直播先开启悬浮窗权限后开启
                    startLive();

                }
                break;


            case R.id.notifile_ctv:
                // Toggling flips the flag that startLive sends as prepareMode.push, then redraws
                // the box to match it.
                isOpenNotifile = !isOpenNotifile;
                mNotifileCtv.setChecked(isOpenNotifile);
                Drawable checkedBoxIcon = getResources().getDrawable(isOpenNotifile ? R.drawable.checked_box_icon : R.drawable.un_check_box_icon);
                // setCompoundDrawables draws nothing without bounds, so the drawable is sized to
                // its minimum width and height before it is placed left of the text.
                checkedBoxIcon.setBounds(0, 0, checkedBoxIcon.getMinimumWidth(), checkedBoxIcon.getMinimumHeight());
                mNotifileCtv.setCompoundDrawables(checkedBoxIcon, null, null, null);
                mNotifileCtv.setTextColor(getContextColor(isOpenNotifile ? R.color.white : R.color.white_30_alpha));
                if (mUser != null) {
                    SensorsPageClickConfig.anchorShowSetClick(
                            isOpenNotifile ? "勾选开播后通知粉丝" : "取消开播后通知粉丝",
                            mUser.id,
                            mUser.nickname,
                            sensorsShowType);
                }
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * 点击视频直播
     */
    private void clickVideo() {
        // Each of the three mode methods sets the same three checkmarks and the same ten views, so
        // the layout depends only on the last one called. This one shows the live preview, the
        // effect and camera buttons and the info block, hides the record tip and enables the start
        // button.
        sensorsShowType = "手机直播";
        liveType = PushConstants.PUSH_ENT_TYPE;
        mVideoCtv.setChecked(true);
        mRecordCtv.setChecked(false);
        mPcCtv.setChecked(false);
        mVideoBgView.setVisibility(View.VISIBLE);
        mRecordBgIv.setVisibility(View.GONE);
        pcLiveLayout.setVisibility(View.GONE);
        mInfoLayout.setVisibility(View.VISIBLE);
        mBeautyTv.setVisibility(View.VISIBLE);
        mSwitchCameraTv.setVisibility(View.VISIBLE);
        mStickerTv.setVisibility(View.VISIBLE);
        mMoreTv.setVisibility(View.VISIBLE);
        mRecordTipTv.setVisibility(View.GONE);
        mStartPushTv.setClickable(true);
    }

    /**
     * 点击录屏直播
     */
    private void clickRecord() {
        // Hides the preview and uses INVISIBLE for the effect buttons, keeping their space in the
        // layout, and shows the blurred background, the info block and the record tip.
        sensorsShowType = "录屏直播";
        liveType = PushConstants.PUSH_SPORTS_TYPE;
        mVideoCtv.setChecked(false);
        mRecordCtv.setChecked(true);
        mPcCtv.setChecked(false);
        mVideoBgView.setVisibility(View.GONE);
        mRecordBgIv.setVisibility(View.VISIBLE);
        pcLiveLayout.setVisibility(View.GONE);
        mBeautyTv.setVisibility(View.INVISIBLE);
        mSwitchCameraTv.setVisibility(View.INVISIBLE);
        mMoreTv.setVisibility(View.INVISIBLE);
        mStickerTv.setVisibility(View.INVISIBLE);
        mInfoLayout.setVisibility(View.VISIBLE);
        mRecordTipTv.setVisibility(View.VISIBLE);

        // Start is enabled again here because clickPc turns it off.
        mStartPushTv.setClickable(true);
    }

    /**
     * 点击PC直播
     */
    private void clickPc() {
        // Shows the computer-mode layout over the blurred background, hides the info block and the
        // effect buttons, and makes the start button unclickable, so its start checks in onClick
        // are not reached by a click in this mode.
        sensorsShowType = "电脑直播";
        liveType = PushConstants.PUSH_PC_TYPE;
        mVideoCtv.setChecked(false);
        mRecordCtv.setChecked(false);
        mPcCtv.setChecked(true);
        mVideoBgView.setVisibility(View.GONE);
        mRecordBgIv.setVisibility(View.VISIBLE);
        pcLiveLayout.setVisibility(View.VISIBLE);
        mInfoLayout.setVisibility(View.GONE);
        mBeautyTv.setVisibility(View.INVISIBLE);
        mSwitchCameraTv.setVisibility(View.INVISIBLE);
        mMoreTv.setVisibility(View.INVISIBLE);
        mStickerTv.setVisibility(View.INVISIBLE);

        mRecordTipTv.setVisibility(View.GONE);

        mStartPushTv.setClickable(false);
    }

    /**
     * Builds the hand-off object for the live page and posts it on the bus; it does nothing while
     * no category exists. A name with exactly one dash is split into categoryName and
     * secondCategoryName, so "Ball-Soccer" gives "Ball" and "Soccer", while "a-b-c" splits into
     * three parts and leaves both fields unset.
     */
    private void startLive() {
        if (mHadSelectedCategroy == null) {
            return;
        }
        LivePrepareMode prepareMode = new LivePrepareMode();
        CategroyModel categroyModel = new CategroyModel();
        categroyModel.id = mHadSelectedCategroy.id;
        categroyModel.name = mHadSelectedCategroy.name;
        if (!TextUtils.isEmpty(mHadSelectedCategroy.name) && mHadSelectedCategroy.name.contains("-")) {
            String[] arrays = mHadSelectedCategroy.name.split("-");
            if (arrays.length == 2) {
                prepareMode.categoryName = arrays[0];
                prepareMode.secondCategoryName = arrays[1];

            }
        }
        prepareMode.category = categroyModel;
        // The cover comes from mCoverUrl, which the bus event and setRoomData keep current.
        prepareMode.cover = this.mCoverUrl;
        prepareMode.push = isOpenNotifile;
        prepareMode.label = mTitle;
        //带入编辑过的公告和话题给开播页面
        if (mLiveRoomInfo != null) {
            prepareMode.publicNotice = mLiveRoomInfo.getNotice();
            prepareMode.topicList = mLiveRoomInfo.getTopics();
        }
        // 1: 竖屏, 2: 横屏
        prepareMode.oritation = isVertical ? 1 : 2;
        if (mLiveRoomPushHelper != null) {
            // Camera side is read before the preview is stopped and is sent with the rest of the
            // settings.
            prepareMode.isFrontCamera = mLiveRoomPushHelper.isFrontCamera;
            mLiveRoomPushHelper.stopCameraPreview(true);
        }
        prepareMode.label = mTitle;
        prepareMode.liveType = liveType;
        // Match fields are filled only when a match object exists; after setDefaultRoomInfoData it
        // may exist with an empty id.
        if (selectedSportsItem != null) {
            prepareMode.matchId = selectedSportsItem.id;
            prepareMode.homeTeamName = selectedSportsItem.homeTeamName;
            prepareMode.awayTeamName = selectedSportsItem.awayTeamName;
        }
        if (parmas != null) {
            // forecastId is only available from the preset arguments; without them the field is
            // left unset.
            prepareMode.forecastId = parmas.getString("forecastId");

        }
        // The result is posted rather than returned; whatever listens to "start_to_live_event"
        // takes over from here.
        RxMsgBus.getInstance().postEvent("start_to_live_event", prepareMode);
    }

    /**
     * 设置默认的直播间信息
     */
    private void setDefaultRoomInfoData() {

        if (parmas != null) {
            String sportId = parmas.getString("sportId");
            String tournamentId = parmas.getString("tournamentId");
            String homeTeamName = parmas.getString("homeTeamName");
            String awayTeamName = parmas.getString("awayTeamName");
            String matchId = parmas.getString("matchId", "");
            // getInt returns 0 for an absent key, so a bundle with no "categoryId" leaves id at 0
            // and the start check then asks for a category.
            int parentId = parmas.getInt("parentId");
            String parentName = parmas.getString("parentName");
            int id = parmas.getInt("categoryId");
            String name = parmas.getString("categoryName");

            // Existing objects are reused and every field is overwritten from the arguments. After
            // this, selectedSportsItem is never null, even when the bundle has no match (its id is
            // then ""), so the cover click passes both to CoverUpdateActivity.
            if (mHadSelectedCategroy == null) {
                mHadSelectedCategroy = new LiveChildCategoryModel();
            }
            mHadSelectedCategroy.id = id;
            mHadSelectedCategroy.name = name;
            mHadSelectedCategroy.parentId = parentId;
            mHadSelectedCategroy.tournamentId = tournamentId;
            mHadSelectedCategroy.sportId = sportId;
            if (selectedSportsItem == null) {
                selectedSportsItem = new LiveCategorySportModel();
            }
            selectedSportsItem.id = matchId;
            selectedSportsItem.homeTeamName = homeTeamName;
            selectedSportsItem.awayTeamName = awayTeamName;

            // The label joins parent and child names with a dash, e.g. "Ball" and "Soccer" give
            // "Ball-Soccer"; startLive later splits a name of that form.
            mSelectCategoryTv.setText(parentName + "-" + name);
            // The match row shows only when both team names are non-empty; otherwise it is GONE
            // even though the match object exists.
            mSportLayout.setVisibility(!TextUtils.isEmpty(selectedSportsItem.homeTeamName) && !TextUtils.isEmpty(selectedSportsItem.awayTeamName)
                    ? View.VISIBLE : View.GONE);
            mSportTv.setText(String.format("%sVS%s", selectedSportsItem.homeTeamName, selectedSportsItem.awayTeamName));
        } else {
            // The room's own category (set by setRoomData) stays shown when there is one.
            mSelectCategoryTv.setText(mHadSelectedCategroy != null && !TextUtils.isEmpty(mHadSelectedCategroy.name) ? mHadSelectedCategroy.name : "请选择");
            mSportLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Marks horizontal as chosen: white text and the dark round background on it, dimmed text and
     * the other background on vertical. The icon follows isVertical, so callers must set the flag
     * before calling.
     */
    private void setHScreenBtnState() {
        Drawable vStatusImg = getResources().getDrawable(isVertical ? R.drawable.push_prepare_switch_vertical_window_icon : R.drawable.push_prepare_switch_horizontal_window_icon);
        vStatusImg.setBounds(0, 0, vStatusImg.getMinimumWidth(), vStatusImg.getMinimumHeight());
        mCheckHScreenTv.setCompoundDrawables(vStatusImg, null, null, null);
        mCheckHScreenTv.setTextColor(getContextColor(R.color.white));
        mCheckVScreenTv.setTextColor(getContextColor(R.color.white_30_alpha));
        mCheckHScreenTv.setBackgroundResource(R.drawable.shape_round_black_30);
        mCheckVScreenTv.setBackgroundResource(R.drawable.radius_14_9a252429_bg);
    }

    /**
     * Mirror of setHScreenBtnState with the two buttons swapped; it also reads isVertical for its
     * icon.
     */
    private void setVScreenBtnState() {
        Drawable vStatusImg = getResources().getDrawable(isVertical ? R.drawable.push_prepare_switch_vertical_window_icon : R.drawable.push_prepare_switch_horizontal_window_icon);
        vStatusImg.setBounds(0, 0, vStatusImg.getMinimumWidth(), vStatusImg.getMinimumHeight());
        mCheckVScreenTv.setCompoundDrawables(vStatusImg, null, null, null);
        mCheckHScreenTv.setTextColor(getContextColor(R.color.white_30_alpha));
        mCheckVScreenTv.setTextColor(getContextColor(R.color.white));
        mCheckVScreenTv.setBackgroundResource(R.drawable.shape_round_black_30);
        mCheckHScreenTv.setBackgroundResource(R.drawable.radius_14_9a252429_bg);
    }

    /**
     * 选择封面
     */
    private void showSelectCover() {

        if (mSelectPhotoBottomDlg == null) {
            mSelectPhotoBottomDlg = new BottomDialog(getActivity(), R.layout.dialog_select_live_room_cover_bottom_layout);
            TextView justmiPhotosTv = (TextView) mSelectPhotoBottomDlg.getView(R.id.justmi_photo_tv);
            TextView takePhotoTv = (TextView) mSelectPhotoBottomDlg.getView(R.id.take_photo_tv);
            TextView photoAlbumsTv = (TextView) mSelectPhotoBottomDlg.getView(R.id.photo_albums_tv);
            TextView cancelTv = (TextView) mSelectPhotoBottomDlg.getView(R.id.cancel_tv);
            RelativeLayout presetPhotoLayout = (RelativeLayout) mSelectPhotoBottomDlg.getView(R.id.preset_photo_layout);
            justmiPhotosTv.setOnClickListener(photoOnClickListener);
            takePhotoTv.setOnClickListener(photoOnClickListener);
            photoAlbumsTv.setOnClickListener(photoOnClickListener);
            presetPhotoLayout.setOnClickListener(photoOnClickListener);
            cancelTv.setOnClickListener(photoOnClickListener);
        }

        mSelectPhotoBottomDlg.show();
    }


    /**
     * 选择照片事件
     */
    private final View.OnClickListener photoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.justmi_photo_tv://服务端相册封面
                    PushServerCoversActivity.launch(getContext());
                    break;
                case R.id.photo_albums_tv://手机相册
                    PictureSelector.create(getActivity())
                            .openGallery(PictureMimeType.ofImage())
                            .imageFormat(PictureMimeType.ofPNG())
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)

                            .imageSpanCount(4)
                            .isSingleDirectReturn(true)//单选 回显
                            .enableCrop(false)// 是否裁剪
                            .hideBottomControls(true)
                            .isCamera(false)
                            .minimumCompressSize(100)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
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
                case R.id.preset_photo_layout://默认图片

                    PushPresetImageActivity.launch(getActivity(), PRESET_IMAGE_REQUEST_CODE);
                    break;
                case R.id.take_photo_tv://拍照
                    if (mLiveRoomPushHelper != null) {
                        mLiveRoomPushHelper.stopCameraPreview(true);
                    }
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
                case R.id.cancel_tv://取消
                    if (mSelectPhotoBottomDlg != null && mSelectPhotoBottomDlg.isShowing()) {
                        mSelectPhotoBottomDlg.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * 底部弹出 分类选择
     */
    public void showLiveCatecoryDialogFragment() {
        if (mHadSelectedCategroy == null) {
            return;
        }
        String fragment_tag = SelecRoomCategoryDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(fragment_tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // Create and show the dialog.
        SelecRoomCategoryDialogFragment.newInstance(mHadSelectedCategroy.parentId, mHadSelectedCategroy.id, mHadSelectedCategroy.name, mHadSelectedCategroy.tournamentId, true)
                .show(ft, fragment_tag);
    }

    /**
     * 直播开播更多设置
     */
    public void showPushStartMoreDialogFragment() {
        if (mLiveRoomInfo == null) {
            return;
        }
        String fragment_tag = PushStartMoreDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(fragment_tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // Create and show the dialog.
        PushStartMoreDialogFragment.newInstance(true).show(ft, fragment_tag);
    }

    /**
     * 美颜,滤镜设置
     */
    public void showBeautyDebugDialogFragment() {
        String fragment_tag = VBeautyFilterDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(fragment_tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // Create and show the dialog.
        VBeautyFilterDialogFragment.newInstance().show(ft, fragment_tag);
    }

    /**
     * 贴纸
     */
    public void showStickersDialogFragment() {
        String fragment_tag = StickersDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(fragment_tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // Create and show the dialog.
        StickersDialogFragment.newInstance(true).show(ft, fragment_tag);
    }


    /**
     * 底部选择赛程
     */
    public void showLiveCategorySportsFragment(ArrayList<LiveCategorySportModel> list) {
        String fragment_tag = LiveCategorySportsFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(fragment_tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // Create and show the dialog.
        LiveCategorySportsFragment.newInstance(list, true, mHadSelectedCategroy.sportId)
                .show(ft, fragment_tag);
    }

    /**
     * 修改开播问候语
     */
    public void showPushUpdateGreetDialogFragment() {
        if (mLiveRoomInfo == null) {
            return;
        }
        String fragment_tag = PushUpdateGreetDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(fragment_tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // Create and show the dialog.
        PushUpdateGreetDialogFragment.newInstance(mLiveRoomInfo.getGreetings(), true).show(ft, fragment_tag);
    }

    /**
     * 修改直播间公告
     */
    public void showUpdateNoticeDialogFragment() {
        if (mLiveRoomInfo == null) {
            return;
        }
        String fragment_tag = PushUpdateNoticeDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(fragment_tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // Create and show the dialog.
        PushUpdateNoticeDialogFragment.newInstance(mLiveRoomInfo.getId(), mLiveRoomInfo.getNotice(), true).show(ft, fragment_tag);
    }

    /**
     * 房间敏感词设置
     */
    public void showPushUpdateSensitiveWordDialogFragment() {
        if (mLiveRoomInfo == null) {
            return;
        }
        String fragment_tag = PushUpdateSensitiveWordDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(fragment_tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // Create and show the dialog.
        PushUpdateSensitiveWordDialogFragment.newInstance(mLiveRoomInfo.getId(), true).show(ft, fragment_tag);
    }

    /**
     * 房间管理页面
     */
    public void showPushRoomManagerDialogFragment() {
        if (mLiveRoomInfo == null) {
            return;
        }
        String fragment_tag = PushRoomManagerDialogFragment.class.getSimpleName();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        Fragment prev = getChildFragmentManager().findFragmentByTag(fragment_tag);
        if (prev != null) {
            ft.remove(prev);
        }
        // Create and show the dialog.
        PushRoomManagerDialogFragment.newInstance(mLiveRoomInfo.getId(), true).show(ft, fragment_tag);
    }

    /**
     * 获取赛程
     */
    private void getSports() {

        sendObservableList(getSportsService().getLiveCategorySports(mHadSelectedCategroy.sportId, mHadSelectedCategroy.tournamentId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // The result is cast to ArrayList because the dialog factory takes that type.
                    showLiveCategorySportsFragment((ArrayList<LiveCategorySportModel>) list);

                }, throwable -> {
                });
    }

    /**
     * Single entry point for results from child dialogs, chosen by the dialog's type. A category
     * result replaces the whole category and also the match: a result with no "sport" clears the
     * match and hides its row, while one with a match shows it and sets the title to "homeVSaway".
     */
    @Override
    public void onFragmentCallBack(Fragment fragment, int requestCode, Bundle params) {
        if (fragment instanceof SelecRoomCategoryDialogFragment) {
            if (params != null) {
                mHadSelectedCategroy = new LiveChildCategoryModel();
                mHadSelectedCategroy.id = params.getInt("id");
                mHadSelectedCategroy.name = params.getString("name");
                mHadSelectedCategroy.parentId = params.getInt("parentId");
                mHadSelectedCategroy.tournamentId = params.getString("tournamentId");
                mHadSelectedCategroy.sportId = params.getString("sportId");
                mSelectCategoryTv.setText(mHadSelectedCategroy.name);

                // A null "sport" here sets selectedSportsItem to null, so the cover screen then
                // gets empty match fields.
                selectedSportsItem = (LiveCategorySportModel) params.getSerializable("sport");
                mSportLayout.setVisibility(selectedSportsItem != null ? View.VISIBLE : View.INVISIBLE);

                if (selectedSportsItem != null) {
                    mSportTv.setText(String.format("%sVS%s", selectedSportsItem.homeTeamName, selectedSportsItem.awayTeamName));
                    mTitle = String.format("%sVS%s", selectedSportsItem.homeTeamName, selectedSportsItem.awayTeamName);
                }
            }


        } else if (fragment instanceof LiveCategorySportsFragment) {
            //赛事选择
            selectedSportsItem = (LiveCategorySportModel) params.getSerializable("sport");
            mSportLayout.setVisibility(selectedSportsItem != null ? View.VISIBLE : View.INVISIBLE);

            if (selectedSportsItem != null) {
                mSportTv.setText(String.format("%sVS%s", selectedSportsItem.homeTeamName, selectedSportsItem.awayTeamName));
                mTitle = String.format("%sVS%s", selectedSportsItem.homeTeamName, selectedSportsItem.awayTeamName);
            }
        } else if (fragment instanceof VBeautyFilterDialogFragment) {
            if (params != null) {
                ArrayList<ComposerNode> beautyComposerNodeList = params.getParcelableArrayList("beauty");
                ComposerNode filterNode = (ComposerNode) params.getSerializable("filter");
                // The beauty node list is applied only when present, while the filter node is
                // always passed to the helper, even when it is null.
                if (beautyComposerNodeList != null) {
                    mLiveRoomPushHelper.updateBeautyComposeNodes(beautyComposerNodeList);
                }
                mLiveRoomPushHelper.updateFilterIntensity(filterNode);
            }

        } else if (fragment instanceof StickersDialogFragment) {
            //贴纸
            if (params != null) {
                ComposerNode node = (ComposerNode) params.getSerializable("sticker");
                // A null node clears the sticker by passing an empty file name to the helper.
                if (node != null) {
                    mLiveRoomPushHelper.setSticker(node.fileName);
                } else {
                    mLiveRoomPushHelper.setSticker("");
                }
            }
        } else if (fragment instanceof PushStartMoreDialogFragment) {
            // These request codes come from PushStartMoreDialogFragment and each opens its
            // follow-up dialog; any other code is ignored.
            switch (requestCode) {
                case 8://公告
                    showUpdateNoticeDialogFragment();
                    break;
                case 12://问候语
                    showPushUpdateGreetDialogFragment();
                    break;
                case 13://敏感词
                    showPushUpdateSensitiveWordDialogFragment();
                    break;
                case 14://房间管理
                    showPushRoomManagerDialogFragment();
                    break;
            }

        } else if (fragment instanceof PushUpdateNoticeDialogFragment) {
            if (params != null) {
                String notice = params.getString("notice");
                if (mLiveRoomInfo != null) {
                    // Stored on the room info so that startLive sends the edited notice.
                    mLiveRoomInfo.setNotice(notice);
                }
            }
        } else if (fragment instanceof PushUpdateGreetDialogFragment) {
            if (params != null) {
                String greetings = params.getString("greet");
                if (mLiveRoomInfo != null) {
                    // The edited greeting is kept on the room info, where the greeting dialog
                    // reads it again next time.
                    mLiveRoomInfo.setGreetings(greetings);
                }
            }
        }
    }

    /***
     * 页面加载数据
     */
    private void setRoomData(LiveRoomInfo entity) {
        if (entity != null) {
            mLiveRoomInfo = entity;
            mTitle = entity.getName();
            mCoverUrl = entity.getCover();
            //分类展示
            String categroyName = TextUtils.isEmpty(mLiveRoomInfo.getTypeName()) ? "请选择" : mLiveRoomInfo.getTypeName();
            if (mHadSelectedCategroy == null) {
                mHadSelectedCategroy = new LiveChildCategoryModel();
                mHadSelectedCategroy.id = mLiveRoomInfo.getType();
                mHadSelectedCategroy.name = mLiveRoomInfo.getTypeName();
            }
            mSelectCategoryTv.setText(categroyName);
            //设置默认数据
            setDefaultRoomInfoData();
            // Only the exact string "vertical" keeps portrait; "horizontal", any other value or
            // null makes isVertical false and highlights the horizontal button.
            isVertical = TextUtils.equals(entity.getScreenMode(), "vertical");
            if (isVertical) {
                setVScreenBtnState();
            } else {
                setHScreenBtnState();
            }
            if (!TextUtils.isEmpty(entity.getCover())) {
                mDefaultAddLayout.setVisibility(View.INVISIBLE);
                // Covers loaded from room info use 8dp corners, while covers from the bus event
                // use 4dp.
                GlideUtils.loadRoundRectPic(mCoverIv, entity.getCover(), ScreenSizeUtil.dp2Px(getContext(), 8));
            }
        } else {
            setDefaultRoomInfoData();
        }
    }

    /**
     * 获取房间的信息
     */
    private void getRoomInfo() {
        showLoading();
        String userId = AccountManager.getInstance().getUid();
        RetrofitServiceFactory.getGrabMealService()
                .getLiveRoomInfo(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(this.bindAutoDispose())
                .subscribe(entity -> {
                    dismissLoading();
                    setRoomData(entity.result);
                }, throwable -> {
                    dismissLoading();
                    setDefaultRoomInfoData();
                });
    }

    /**
     * Creates the dialog on first use, then skips showing it when the activity is missing,
     * destroyed or finishing; a dialog already on screen is not shown again.
     */
    private void showLoading() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getActivity(), getString(R.string.loading), false, false);
        }
        if (getActivity() == null || (getActivity().isDestroyed() || getActivity().isFinishing())) {
            return;
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }


    /**
     * Only in video mode: the current display rotation is passed to the preview, and when the back
     * camera is active the helper switches to the front one. Other modes just pass the change on
     * to the superclass.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        if (TextUtils.equals(liveType, PushConstants.PUSH_ENT_TYPE)) {
            if (mLiveRoomPushHelper != null) {
                mLiveRoomPushHelper.setLocalViewRotation(rotation);
                if (!mLiveRoomPushHelper.isFrontCamera) {
                    mLiveRoomPushHelper.switchCamera();
                }
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        // Managers are resumed first, then the camera preview is restarted; the cover flow and
        // startLive stop it before leaving this screen.
        super.onResume();
        for (ViewManagerInf vm : mViewManagerList) {
            if (vm != null) {
                vm.onResume();
            }
        }
        if (mLiveRoomPushHelper != null) {
            mLiveRoomPushHelper.startCameraPreview();
        }
    }

    @Override
    public void onPause() {
        // Pause is only forwarded; the preview is not stopped here.
        super.onPause();
        for (ViewManagerInf vm : mViewManagerList) {
            if (vm != null) {
                vm.onPause();
            }
        }
    }

    @Override
    public void onStop() {
        // Stop is forwarded to each manager in registration order.
        super.onStop();
        for (ViewManagerInf vm : mViewManagerList) {
            if (vm != null) {
                vm.onStop();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Tears down in order: loading dialog, view bindings, each manager's onDestoryView, the
        // list itself, then the cover bus subscription, so no later cover event can write to
        // unbound views.
        super.onDestroyView();

        dismissLoading();
        if (unbinder != null) {
            unbinder.unbind();
        }

        for (ViewManagerInf vm : mViewManagerList) {
            vm.onDestoryView();
        }

        if (mViewManagerList != null) {
            mViewManagerList.clear();
        }
        RxMsgBus.getInstance().unRegisterEvent("live_room_cover_url", mRoomCoverUrlDisposable);
    }

    /**
     * Built once and reused on later starts; confirm starts the live before closing, and cancel
     * only closes. Every click inside the dialog is also reported to analytics.
     */
    private void showGameCutScreenDialog() {
        if (gameCutScreenDialog == null) {
            gameCutScreenDialog = new BottomDialog(getContext(), R.layout.dialog_cut_screen_tip_layout, Gravity.CENTER);
            View cancelTv = gameCutScreenDialog.getView(R.id.cancel, true);
            View confirmTv = gameCutScreenDialog.getView(R.id.confirm, true);
            gameCutScreenDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel:
                            gameCutScreenDialog.dismiss();
                            break;
                        case R.id.confirm:
                            startLive();
                            gameCutScreenDialog.dismiss();
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        gameCutScreenDialog.show();
    }

    /**
     * Built once and reused; confirm opens the overlay permission settings before closing, and
     * cancel only closes. Clicks are reported to analytics as in the other dialog.
     */
    private void showGameFloatPermissionDialog() {
        if (floatPermissionDialog == null) {
            floatPermissionDialog = new BottomDialog(getContext(), R.layout.dialog_float_permission_tip_layout, Gravity.CENTER);
            View cancelTv = floatPermissionDialog.getView(R.id.cancel, true);
            View confirmTv = floatPermissionDialog.getView(R.id.confirm, true);
            floatPermissionDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel:
                            floatPermissionDialog.dismiss();
                            break;
                        case R.id.confirm:
                            openFloatingWindowSetting();
                            floatPermissionDialog.dismiss();
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        floatPermissionDialog.show();
    }

    /**
     * On API 23 and above it opens the overlay permission screen only while the permission is
     * missing, for result FLOAT_WINDOW_REQUEST_CODE; Flyme gets the generic action without the
     * package URI, other systems the one with it. Below API 23 only MIUI gets a request, through
     * MIUI.req.
     */
    public void openFloatingWindowSetting() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            boolean canDrawOverlays = Settings.canDrawOverlays(getContext());
            if (!canDrawOverlays) {
                if (!MEIZU.isMeizuFlymeOS()) {
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + BaseApplication.getApplication().getPackageName()));
                    this.startActivityForResult(intent, FLOAT_WINDOW_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                    this.startActivityForResult(intent, FLOAT_WINDOW_REQUEST_CODE);
                }
            }
        } else {
            if (MIUI.rom()) {
                MIUI.req(getContext());
            }
        }
    }

    /**
     * Chooses the crop source: the Android Q copy path when present, otherwise the media path,
     * parsed directly when it is a content URI and wrapped as a file when it is not. The real path
     * goes in as "url", the intent is retargeted to MyUCropActivity, and the result comes back
     * under UCrop.REQUEST_CROP.
     */
    private void startCropActivity(LocalMedia media) {
        Uri sourceUri = TextUtils.isEmpty(media.getAndroidQToPath()) ? (PictureMimeType.isContent(media.getPath())
                        ? Uri.parse(media.getPath())
                        : Uri.fromFile(new File(media.getPath()))) :
                Uri.fromFile(new File(media.getAndroidQToPath()));
        UCrop uCrop = getUCrop(sourceUri);
        Intent intent = uCrop.getIntent(getContext());
        intent.putExtra("url", media.getRealPath());
        intent.setClass(getContext(), MyUCropActivity.class);
        startActivityForResult(intent, UCrop.REQUEST_CROP);
    }

    /**
     * Same hand-off for an image already given as a Uri, such as a camera shot or a preset image;
     * its path is passed as "url".
     */
    private void startCropActivity(Uri imageUri) {
        UCrop uCrop = getUCrop(imageUri);
        Intent intent = uCrop.getIntent(getContext());
        intent.putExtra("url", imageUri.getPath());
        intent.setClass(getContext(), MyUCropActivity.class);
        startActivityForResult(intent, UCrop.REQUEST_CROP);
    }

    /**
     * Each crop writes to a new PNG named "ucrop_image_" plus the current milliseconds in the
     * camera image directory, so crops do not overwrite each other. The frame is fixed at 3:4 with
     * freestyle, scaling and frame dragging off, output capped at 1440 by 2960, and PNG at quality
     * 100.
     */
    private UCrop getUCrop(Uri sourceUri) {
        String destinationFileName = "ucrop_image_" + DateUtils.millis() + ".png";
        UCrop uCrop = UCrop.of(sourceUri, Uri.fromFile(new File(FileUtils.getCameraImgPath(), destinationFileName)));
        uCrop.withMaxResultSize(1440, 2960);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setCompressionQuality(100);
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropGrid(false);
        options.withAspectRatio(3, 4);
        options.setToolbarColor(getContextColor(R.color.black));
        options.setStatusBarColor(getContextColor(R.color.black));
        options.setToolbarCancelDrawable(R.drawable.editor_cover_close_white_icon);
        options.setToolbarCropDrawable(R.drawable.editor_cover_save_white_icon);
        options.setToolbarWidgetColor(getContextColor(R.color.white));
        options.setToolbarTitle("");
        options.setScaleEnabled(false);
        options.setCropFrameColor(getContextColor(R.color.col_key_01));
        options.setRootViewBackgroundColor(getContextColor(R.color.black));
        options.setDragFrameEnabled(false);
        uCrop.withOptions(options);
        return uCrop;
    }

    /**
     * Results are passed to the image picker first. For request code 1 each grant result is
     * checked in turn: a granted one clears the picture selector's image cache and a denied one
     * shows a toast, so two denials show two toasts.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mImagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    PictureFileUtils.deleteCacheDirFile(getContext(), PictureMimeType.ofImage());
                } else {
                    ToastUtils.showToast(getContext(), getString(R.string.picture_jurisdiction));
                }
            }
        }

    }

    /**
     * The image picker sees every result first. For the overlay code, the permission as it stands
     * now is saved in settings whatever the result code; for a crop, the output path opens the
     * title editor with the current title; for a preset image, the returned "imageUrl" is sent to
     * cropping. A missing intent ends the crop and preset cases.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mImagePicker.onActivityResult(this, requestCode, resultCode, data);

        if (requestCode == FLOAT_WINDOW_REQUEST_CODE) {
            boolean hasPermission = FloatWindowPermissionUtils.hasPermission(getContext());
            SettingManager.getInstance().setOpenFloatingWindow(hasPermission);
        } else if (requestCode == UCrop.REQUEST_CROP) {
            if (data == null) {
                return;
            }
            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                CoverEditorTitleActivity.launch(getContext(), resultUri.getPath(), mTitle);
            }
        } else if (requestCode == PRESET_IMAGE_REQUEST_CODE) {
            if (data == null) {
                return;
            }
            String filePath = data.getStringExtra("imageUrl");
            if (!TextUtils.isEmpty(filePath)) {
                startCropActivity(Uri.parse(filePath));
            }
        }
    }

    @Override
    public void onRoomDisconnect(int iError, String errorMsg) {

    }
}
