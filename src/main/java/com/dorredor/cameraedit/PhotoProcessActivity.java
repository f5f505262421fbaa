/*
 * Shows a screen for editing a cover picture and uploading it. The picture is either the photo at
 * the URI passed to launch or a blurred default cover. The user adds image stickers from a
 * server-supplied list and coloured text tags, and uses seek bars to change transparency and blur.
 * The upload action composes the base image, the text tags and the stickers onto one bitmap, saves
 * it to a file, Base64-encodes it and uploads it. The returned URL is posted on the message bus
 * and the screen closes. The base bitmaps and the list of text tags are shared state between the
 * touch, seek-bar, list-click and save paths.
 */
package com.dorredor.cameraedit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.cameraedit.mode.CoverResourcesModel;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.liveroom.pull.view.dialogfragment.EditRoomCoverTipDIalogFragment;
import com.dorredor.rxmsg.RxMsgBus;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.api.api.ResponseException;
import com.veldelor.grab.api.model.ResEntity;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.utils.FileUtils;
import com.veldelor.grab.utils.ImageUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.utils.glide.GlideApp;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 封面图片编辑
 */
public class PhotoProcessActivity extends BaseActivity implements OnItemClickListener, TagsTextView.TagsActionListener {

    /**
     * Intent extra keys that launch writes and initView reads back.
     */
    private static final String KEY_IMAGE_FILE_URI = "key_image_file_uri";
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_IMAGE_TYPE = "key_image_type";

    @BindView(R.id.light_seekbar)
    SeekBar mLightSeekbar;

    @BindView(R.id.vague_seekbar)
    SeekBar mVagueSeekbar;

    @BindView(R.id.edit_imgview)
    EditImageView edit_imgview;

    @BindView(R.id.edit_area_layout)
    FrameLayout edit_area_layout;

    @BindView(R.id.image_tags_recyclerview)
    RecyclerView image_tags_recyclerview;

    @BindView(R.id.enhance_tab_view)
    TextView mEnhanceTabView;
    @BindView(R.id.tags_tab_view)
    TextView tags_tab_view;
    @BindView(R.id.label_tab_view)
    TextView label_tab_view;
    @BindView(R.id.txt_tags_recyclerview)
    RecyclerView txt_tags_recyclerview;
    @BindView(R.id.enhance_layout)
    LinearLayout mEnhanceLayout;

    @BindView(R.id.default_cover_icon)
    ImageView mDefaultCoverIcon;
    @BindView(cn.talrolor.justmi.R.id.content_layout)
    FrameLayout mContentLayout;

    @BindView(cn.talrolor.justmi.R.id.titleAction)
    CheckedTextView mTitleAction;
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;

    /**
     * Read from the intent with default 10. The value 11 shortens the edit area, and
     * onWindowFocusChanged passes whether it equals 10 to the image view.
     */
    private int imageType;
    /**
     * Read from the intent with default 0. The value 1 hides the enhance tab and the default
     * cover, and makes the saved picture start from mOrgImg instead of the default-cover bitmap.
     */
    private int type;
    private CoverImageTagsAdapter mCoverImageTagsAdapter;
    private CoverTxtTagsAdapter mCoverTxtTagsAdapter;
    private Uri mImgFileUri;
    private Disposable mSaveDisposable;

    private LoadingDialog mLoadingDialog;

    /**
     * Background colours offered in the text-tag list, filled in initData.
     */
    private List<Integer> wordBgs = new ArrayList<>();
    /**
     * Sticker resources from the server, set in initData only when the response carries them.
     */
    private List<CoverResourcesModel.ImageImagesBean> mImageTagsList;
    private List<CoverResourcesModel.WordImagesBean> mTextTagsList;

    /**
     * Base layer for saving when type is not 1. It starts as a drawing-cache snapshot of the edit
     * view taken in setDefaultCoverIcon, and setRequestBitm replaces it with a blurred copy.
     */
    private Bitmap mDefaulttTansparentBitMap;
    /**
     * Photo decoded from the launch URI, or null; base layer for saving when type is 1.
     */
    private Bitmap mOrgImg;
    /**
     * Text tags in the order they were added, created on the first add. onDelete gives edit status
     * to the last entry.
     */
    private List<TagsTextView> mTagsTextViewList;

    /**
     * Returns false so the touch is not consumed and the view still handles it after the keyboard
     * is hidden.
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            SystemUtils.hideSoftKeyBoard(PhotoProcessActivity.this);
            return false;
        }
    };

    /**
     * A null context returns without doing anything.
     */
    public static void launch(Context context, Uri imgfileUri, int type, int imageType) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(KEY_IMAGE_FILE_URI, imgfileUri);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_IMAGE_TYPE, imageType);
        intent.setClass(context, PhotoProcessActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must run before initView, which uses the bound views. initView must run
        // before initData, which fills the adapters that initView creates.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_process_img_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * 初始化标签显示区域
     */
    @Override
    public void initView() {
        super.initView();
        // Without an intent, type and imageType both keep the field default 0, so the area stays
        // square and the default-cover path is taken.
        if (getIntent() != null) {
            mImgFileUri = getIntent().getParcelableExtra(KEY_IMAGE_FILE_URI);
            if (mImgFileUri != null) {
                // A null result, from a missing or undecodable file, falls through to the default
                // cover below. The decoded path is used, so escaped characters in the URI are
                // turned back into the file's real name.
                mOrgImg = BitmapFactory.decodeFile(mImgFileUri.getPath());
            }
            type = getIntent().getIntExtra(KEY_TYPE, 0);
            imageType = getIntent().getIntExtra(KEY_IMAGE_TYPE, 10);
        }
        // Each branch shows the tip dialog only on its first visit. Each has its own preference
        // flag, cleared right after showing.
        if (type == 1) {
            mEnhanceTabView.setVisibility(View.GONE);
            mDefaultCoverIcon.setVisibility(View.GONE);
            if (SharePreferenceSetting.isFirstOpenCameraEditCover()) {
                showTipDialogFragment();
                SharePreferenceSetting.setKeyFirstOpenCameraEditCover(false);
            }
        } else {
            mEnhanceTabView.setVisibility(View.VISIBLE);
            mDefaultCoverIcon.setVisibility(View.VISIBLE);
            if (SharePreferenceSetting.isFirstOpenDefaultEditCover()) {
                showTipDialogFragment();
                SharePreferenceSetting.setKeyFirstOpenDefaultEditCover(false);
            }
        }
        initImmersionBar(mTitleView, R.color.black);
        mTitleBack.setImageResource(R.drawable.live_white_title_back);
        mTitleContent.setTextColor(getContextColor(R.color.white));
        mTitleAction.setTextColor(getContextColor(R.color.white));
        mTitleContent.setText(R.string.live_editimg_title);
        mTitleAction.setText(R.string.live_editimg_upload);

        // The cast requires the edit area's parent to be a RelativeLayout. The area is as wide as
        // the real screen and square, unless imageType is 11: for example, width 1080 gives height
        // (int)(1080 × 0.7) = 756.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) edit_area_layout.getLayoutParams();
        int width = ScreenSizeUtil.getRealScreenWidth(this);
        int height = width;
        if (imageType == 11) {
            height = (int) (width * 0.7);
        }
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(width, height);
        } else {
            layoutParams.width = width;
            layoutParams.height = height;
        }
        edit_area_layout.setLayoutParams(layoutParams);

        // Starts on the sticker tab, the same state the tags_tab_view case in onClick sets.
        tags_tab_view.setSelected(true);
        image_tags_recyclerview.setVisibility(View.VISIBLE);
        txt_tags_recyclerview.setVisibility(View.GONE);

        // Each list needs its own layout manager, because a RecyclerView layout manager can't be
        // shared between two lists.
        LinearLayoutManager customNoLayoutMoneyLayoutManager = new LinearLayoutManager(getContext());
        customNoLayoutMoneyLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        image_tags_recyclerview.setLayoutManager(customNoLayoutMoneyLayoutManager);

        LinearLayoutManager customManager = new LinearLayoutManager(getContext());
        customManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        txt_tags_recyclerview.setLayoutManager(customManager);

        // Both adapters report clicks to onItemClick, which tells them apart by adapter class.
        mCoverImageTagsAdapter = new CoverImageTagsAdapter();
        image_tags_recyclerview.setAdapter(mCoverImageTagsAdapter);
        mCoverImageTagsAdapter.setOnItemClickListener(this);

        mCoverTxtTagsAdapter = new CoverTxtTagsAdapter();
        txt_tags_recyclerview.setAdapter(mCoverTxtTagsAdapter);
        mCoverTxtTagsAdapter.setOnItemClickListener(this);

        // With no decodable photo, the default cover is set up and blurred at the blur bar's
        // current progress.
        if (mOrgImg != null) {
            edit_imgview.setImageBitmap(mOrgImg);
        } else {
            setDefaultCoverIcon();
        }
        // One listener serves both bars and dispatches on the view id.
        mLightSeekbar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        mVagueSeekbar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);

        mDefaultCoverIcon.setOnTouchListener(mOnTouchListener);
        edit_imgview.setOnTouchListener(mOnTouchListener);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            edit_imgview.setTotalHeight(imageType == 10);
        }
    }


    /**
     * 设置默认图片
     */
    private void setDefaultCoverIcon() {
        // Waits for the first pre-draw so the view is laid out before its drawing cache is taken.
        // The listener removes itself first, so this runs only once, and returning true lets that
        // draw go ahead.
        edit_imgview.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                edit_imgview.getViewTreeObserver().removeOnPreDrawListener(this);
                edit_imgview.buildDrawingCache();
                mDefaulttTansparentBitMap = edit_imgview.getDrawingCache();
                // Draws the blurred default drawable into the view and, once it is ready, also
                // re-blurs the snapshot bitmap.
                loadImage(mVagueSeekbar.getProgress());
                return true;
            }
        });
    }

    /**
     * Loads the default cover drawable, blurred with the given progress as radius, into
     * edit_imgview. Glide cancels an earlier request on the same target view, so moving the bar
     * starts a fresh load. Returning false from both callbacks leaves Glide's normal handling in
     * place, so the drawable is still set on the view.
     */
    private void loadImage(int progress) {
        GlideApp.with(getActivity())
                .load(R.drawable.edit_cover_default_icon)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(progress)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            // Keeps the bitmap used for saving in step with what the view shows.
                            setRequestBitm(progress);
                        }
                        return false;
                    }
                })
                .into(edit_imgview);
    }

    /**
     * Blurs mDefaulttTansparentBitMap with the given radius and stores the result back in the same
     * field. submit() loads without a view target, so the result is seen only through
     * onResourceReady.
     */
    private void setRequestBitm(int progress) {
        GlideApp.with(getActivity())
                .load(mDefaulttTansparentBitMap)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(progress)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            // The cast assumes Glide delivered the decoded bitmap as a
                            // BitmapDrawable.
                            mDefaulttTansparentBitMap = ((BitmapDrawable) resource).getBitmap();
                        }
                        return false;
                    }
                }).submit();
    }

    /**
     * 提示对话框
     */
    private void showTipDialogFragment() {
        // Any dialog already shown under the same tag is removed in the same transaction before
        // the new one is shown, so only one is on screen. show(ft, tag) adds the dialog and
        // commits ft.
        String ftag = EditRoomCoverTipDIalogFragment.class.getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag(ftag);
        if (prev != null) {
            ft.remove(prev);
        }
        EditRoomCoverTipDIalogFragment editRoomCoverTipDIalogFragment = EditRoomCoverTipDIalogFragment.newInstance(type);
        editRoomCoverTipDIalogFragment.show(ft, ftag);
    }

    /**
     * The colours are bound first, so the text-tag list is filled before the network call returns.
     * The call runs on the io scheduler and its result is handled on the main thread.
     */
    private void initData() {
        wordBgs.add(0xffff0000);
        wordBgs.add(Color.parseColor("#FF7F00"));
        wordBgs.add(Color.parseColor("#871F78"));
        wordBgs.add(Color.GRAY);
        wordBgs.add(Color.BLUE);
        wordBgs.add(Color.YELLOW);
        mCoverTxtTagsAdapter.bindData(true, wordBgs);

        sendObservableResEntity(getGrabMealService().getCoverResoureces())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    // A null result, or a response that is not ok, changes nothing. Each list
                    // replaces adapter data only when the server sent it.
                    if (resEntity.result == null) return;
                    if (resEntity.isOk()) {
                        if (resEntity.result.imageImages != null) {
                            mImageTagsList = resEntity.result.imageImages;
                            mCoverImageTagsAdapter.bindData(true, mImageTagsList);
                        }
                        if (resEntity.result.wordImages != null) {
                            mTextTagsList = resEntity.result.wordImages;
                            // The text list keeps showing the local colours. The server word list
                            // is only stored in mTextTagsList.
                            mCoverTxtTagsAdapter.bindData(true, wordBgs);
                        }
                    }
                }, throwable -> {
                    // Errors with an empty or null message are dropped without a toast.
                    if (!TextUtils.isEmpty(throwable.getMessage())) {
                        ToastUtils.showCenterToast(getContext(), throwable.getMessage());
                    }
                });
    }

    /**
     * The light bar sets the edit view's alpha and the blur bar reruns loadImage. fromUser is
     * ignored, so changes made in code act the same as drags.
     */
    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            switch (seekBar.getId()) {
                case R.id.light_seekbar:
                    edit_imgview.setAlphas(progress);
                    break;
                case R.id.vague_seekbar:
                    loadImage(progress);
                    break;
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // The click-tracking helper records the bar when the drag ends.
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
        }
    };

    @Override
    @OnClick({
            R.id.av_root_view,
            cn.talrolor.justmi.R.id.titleBack,
            R.id.tags_tab_view,
            R.id.label_tab_view,
            R.id.enhance_tab_view,
            cn.talrolor.justmi.R.id.titleAction
    })
    public void onClick(View view) {
        // The three tab cases are mutually exclusive. Each selects its own tab, deselects the
        // other two, and shows only its own panel. The tracking call after the switch runs for
        // every bound id.
        switch (view.getId()) {
            case R.id.av_root_view:
                SystemUtils.hideSoftKeyBoard(this);
                break;
            case R.id.enhance_tab_view:
                mEnhanceTabView.setSelected(true);
                tags_tab_view.setSelected(false);
                label_tab_view.setSelected(false);
                image_tags_recyclerview.setVisibility(View.GONE);
                txt_tags_recyclerview.setVisibility(View.GONE);
                mEnhanceLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.label_tab_view:
                mEnhanceTabView.setSelected(false);
                tags_tab_view.setSelected(false);
                label_tab_view.setSelected(true);
                mEnhanceLayout.setVisibility(View.GONE);
                image_tags_recyclerview.setVisibility(View.GONE);
                txt_tags_recyclerview.setVisibility(View.VISIBLE);
                break;
            case R.id.tags_tab_view:
                mEnhanceTabView.setSelected(false);
                tags_tab_view.setSelected(true);
                label_tab_view.setSelected(false);
                image_tags_recyclerview.setVisibility(View.VISIBLE);
                txt_tags_recyclerview.setVisibility(View.GONE);
                mEnhanceLayout.setVisibility(View.GONE);
                break;
            // Starts composing and uploading. The screen stays open until the upload succeeds.
            case cn.talrolor.justmi.R.id.titleAction:
                saveCompsImageLayer();
                break;
            case cn.talrolor.justmi.R.id.titleBack:
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 添加一个标签视图到编辑区域
     */
    private void addTagsViewToEditArea(BitmapDrawable bitmapDrawable) {
        // Stickers are held and drawn by edit_imgview itself. Text tags are separate child views
        // of the edit area.
        edit_imgview.addTagsView(bitmapDrawable);
    }

    /**
     * 添加文字进行编辑
     */
    private void addTextTagsViewToEditArea(int color) {
        // Adds a new text tag with the chosen background as a child of the edit area, takes edit
        // status away from every earlier tag, and opens the keyboard on the new tag's text field.
        TagsTextView tagsTextView = new TagsTextView(getContext());
        tagsTextView.setBackgroundColor(color);
        tagsTextView.setOnTagsActionListener(this);
        edit_area_layout.addView(tagsTextView);
        // For the first tag the list is created, so there is nothing to deselect.
        if (mTagsTextViewList == null) {
            mTagsTextViewList = new ArrayList<>();
        } else {
            for (TagsTextView textView : mTagsTextViewList) {
                textView.setEditStatus(false);
            }
        }
        mTagsTextViewList.add(tagsTextView);
        SystemUtils.showSoftKeyBoard(getActivity(), tagsTextView.getEdit_tags_et());
    }

    private void saveCompsImageLayer() {
        // The loading dialog is created once and reused on later uploads.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.live_prepare_uploading), false, false);
        }
        mLoadingDialog.show();
        // Composing and saving run on the main thread, since they read the views; reading and
        // uploading the saved file run on the io scheduler. The result handlers run on the main thread.
        mSaveDisposable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // The output has the edit view's size. Layers are drawn base first, then text tags,
            // then stickers, so stickers end up on top. The null source rect draws the whole base
            // bitmap stretched to the view. Any exception thrown in this block reaches the error
            // handler below.
            Bitmap newBitmap = Bitmap.createBitmap(edit_imgview.getWidth(), edit_imgview.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(newBitmap);
            Rect srcRect = new Rect(0, 0, edit_imgview.getWidth(), edit_imgview.getHeight());
            canvas.drawBitmap(type == 1 ? mOrgImg : mDefaulttTansparentBitMap, null, srcRect, null);
            if (mTagsTextViewList != null) {
                for (TagsTextView tagsView : mTagsTextViewList) {
                    // Each text tag is drawn from its own drawing cache into the rect it reports.
                    Bitmap bitmap = tagsView.getEidtViewDrawCache();
                    canvas.drawBitmap(bitmap, null, tagsView.getDrawRect(), null);
                }
            }
            // Each sticker is drawn through its own matrix between save and restore. That way one
            // sticker's transform never carries over to the next.
            List<FakeTagsViewInf> tagsViewList = edit_imgview.getTagsViewList();
            for (FakeTagsViewInf fakeTagsView : tagsViewList) {
                BitmapDrawable contentDrawable = fakeTagsView.getContentDrawable();
                RectF rectF = fakeTagsView.getContentRect();
                Matrix matrix = fakeTagsView.getContentMatrix();
                // The float content rect is truncated to whole pixels, for example 10.7 becomes
                // 10.
                Rect dstRect = new Rect((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
                Matrix invertMatrix = new Matrix(edit_imgview.getImageMatrix());
                invertMatrix.invert(invertMatrix);
                canvas.save();
                canvas.concat(matrix);
                contentDrawable.setBounds(dstRect);
                contentDrawable.draw(canvas);
                canvas.restore();
            }
            // An empty path from the save is turned into an error carrying the upload-failure
            // message.
            String saveImgPath = ImageUtils.saveToFile(FileUtils.getCameraImgPath(), true, newBitmap);
            if (!TextUtils.isEmpty(saveImgPath)) {
                emitter.onNext(saveImgPath);
                emitter.onComplete();
            } else {
                emitter.tryOnError(new ResponseException(-1, getString(R.string.live_prepare_upload_fail)));
            }
        }).observeOn(Schedulers.io()).flatMap((Function<String, Observable<ResEntity<String>>>) s -> {
            File file = new File(s);
            FileInputStream fis = new FileInputStream(file);
            byte[] buffer;
            try {
                buffer = new byte[fis.available()];
                fis.read(buffer);
            } finally {
                fis.close();
            }
            String base64Result = android.util.Base64.encodeToString(buffer, android.util.Base64.NO_WRAP);
            Map<String, Object> map = new HashMap<>();
            map.put("pic", base64Result);
            return getGrabMealService().uploadFileBase64Review(RequestUtils.createMapBody(map), 2);
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resEntity -> {
                    // Posts the returned URL together with imageType under "live_room_cover_url"
                    // for other screens, shows the server's message, then closes the dialog and
                    // the screen.
                    edit_imgview.setDrawingCacheEnabled(false);
                    String picUrl = resEntity.result;
                    Bundle bundle = new Bundle();
                    bundle.putString("picUrl", picUrl);
                    bundle.putInt("imageType", imageType);
                    ToastUtils.showCenterToast(getContext(), resEntity.message);
                    RxMsgBus.getInstance().postEvent("live_room_cover_url", bundle);
                    mLoadingDialog.dismiss();
                    finish();
                }, throwable -> {
                    // Any failure, from composing to upload, closes the dialog and shows the same
                    // upload-failure toast.
                    mLoadingDialog.dismiss();
                    ToastUtils.showCenterToast(getContext(), getContextString(R.string.live_prepare_upload_fail));
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending upload, so its handlers don't touch the views of a destroyed
        // screen.
        if (mSaveDisposable != null && !mSaveDisposable.isDisposed()) {
            mSaveDisposable.dispose();
        }
    }

    /**
     * 文字删除回调
     */
    @Override
    public void onDelete(TagsTextView tagsTextView) {
        // Removes the tag from the list and gives edit status to the most recently added remaining
        // tag, if any.
        if (mTagsTextViewList != null) {
            mTagsTextViewList.remove(tagsTextView);
            int size = mTagsTextViewList.size();
            if (size > 0) {
                mTagsTextViewList.get(size - 1).setEditStatus(true);
            }
        }
    }

    /**
     * 文字选中的回调
     */
    @Override
    public void onSelect(TagsTextView tagsTextView) {
        // Gives edit status to the tapped tag and removes it from every other tag. The selected
        // tag is matched with equals.
        tagsTextView.setEditStatus(true);
        if (mTagsTextViewList != null && mTagsTextViewList.size() > 0) {
            for (TagsTextView tagsTextView1 : mTagsTextViewList) {
                if (!tagsTextView1.equals(tagsTextView)) {
                    tagsTextView1.setEditStatus(false);
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter baseRecyclerAdapter, BaseViewHolder baseViewHolder, View view, int position) {
        // The adapter's class tells which list was tapped. A sticker reuses the thumbnail's
        // drawable, so the cast requires it to be a BitmapDrawable.
        if (baseRecyclerAdapter instanceof CoverImageTagsAdapter) {
            /**
             * 标签总数不能超过 50 个
             */
            ImageView imgview = (ImageView) baseViewHolder.obtainView(R.id.tags_imgview);
            BitmapDrawable bitmapDrawable = (BitmapDrawable) imgview.getDrawable();
            int size = edit_imgview.getTagsViewList().size();
            size += mTagsTextViewList != null ? mTagsTextViewList.size() : 0;
            // The cap counts stickers and text tags together: for example 30 stickers plus 20 text
            // tags is 50, which blocks another sticker.
            if (size >= 50) {
                ToastUtils.showToast(getContext(), "标签个数不能超过50个");
                return;
            }
            addTagsViewToEditArea(bitmapDrawable);
            // Rebinds the whole sticker list after the add.
            baseRecyclerAdapter.notifyDataSetChanged();
        } else {
            TextView textView = (TextView) baseViewHolder.obtainView(R.id.tags_text);
            Drawable background = textView.getBackground();
            // Colours come from the tapped item's background. A background that is not a
            // ColorDrawable adds nothing.
            if (background instanceof ColorDrawable) {
                ColorDrawable colorDrawable = (ColorDrawable) background;
                addTextTagsViewToEditArea(colorDrawable.getColor());
            }
        }
    }
}
