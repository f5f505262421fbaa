/*
 * Lets the user place image and text stickers on a cover picture, adjust the cover, and upload the
 * result. launch passes the image URI, a mode (type) and an aspect selector (imageType) through
 * the intent. initView reads these, sizes the edit area, wires the sticker view and the two
 * horizontal tag lists, and initData then fills those lists. Image stickers are added straight
 * from list taps, while text stickers are written in EditCoverImageTextActivity and come back
 * through onActivityResult. The title action flattens the cover, renders the sticker view to a
 * file, uploads it as Base64, and posts the returned URL on RxMsgBus before finishing.
 */
package com.dorredor.cameraedit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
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
import com.dorredor.views.BottomPopupInput;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.api.api.ResponseException;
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
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.TextSticker;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Serves as the click listener for both tag adapters and as the TagsActionListener for
 * TagsTextView edit state. selectedTextSticker is shared between the sticker-click callback, the
 * label tab and onActivityResult, and decides whether a returned text edits an existing sticker or
 * adds a new one.
 */
public class PhotoStickerActivity extends BaseActivity implements OnItemClickListener,
        TagsTextView.TagsActionListener {
    @BindView(R.id.default_cover_icon)
    ImageView default_cover_icon;
    @BindView(R.id.cover_icon)
    EditImageView cover_icon;
    //编辑区域
    @BindView(R.id.light_seekbar)
    SeekBar mLightSeekbar;
    @BindView(R.id.vague_seekbar)
    SeekBar mVagueSeekbar;
    @BindView(R.id.edit_image_layout)
    FrameLayout edit_image_layout;
    @BindView(R.id.label_tab_view)
    TextView label_tab_view;
    @BindView(R.id.tags_tab_view)
    TextView tags_tab_view;
    @BindView(R.id.enhance_tab_view)
    TextView mEnhanceTabView;
    @BindView(R.id.image_tags_recyclerview)
    RecyclerView image_tags_recyclerview;
    @BindView(R.id.txt_tags_recyclerview)
    RecyclerView txt_tags_recyclerview;

    //画面美化
    @BindView(R.id.enhance_layout)
    LinearLayout mEnhanceLayout;

    //装载orm标签的变量
    private List<CoverResourcesModel.ImageImagesBean> mImageTagsList;
    /**
     * Assigned from the server's word images in initData, and only when that list is non-null.
     */
    private List<CoverResourcesModel.WordImagesBean> mTextTagsList;
    /**
     * Read by onDelete and onSelect; while it is null, onDelete changes nothing and onSelect only
     * sets edit status on the view it was given.
     */
    private List<TagsTextView> mTagsTextViewList;
    private CoverImageTagsAdapter mCoverImageTagsAdapter;
    private CoverTxtTagsAdapter mCoverTxtTagsAdapter;

    //默认添加文字mask的背景环绕
    private List<Integer> wordBgs = new ArrayList<>();

    /**
     * Mode from the launch intent, 0 when absent. A value of 1 hides the default cover and enhance
     * tab, uses the camera-edit first-open flag, and draws mOrgImg under the overlay when saving.
     */
    private int type;
    private static final String KEY_IMAGE_FILE_URI = "key_image_file_uri";
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_IMAGE_TYPE = "key_image_type";

    /**
     * Aspect selector from the intent, 10 when absent. A value of 11 makes the edit area 0.7 times
     * as tall as it is wide, and any other value keeps it square. The value is also sent back in
     * the upload result bundle.
     */
    private int imageType;
    private Uri mImgFileUri;

    /**
     * Decoded source picture; it stays null when no URI was passed or decoding fails.
     */
    private Bitmap mOrgImg;

    private int defaultHeight;
    private int defaultWidth;

    /**
     * Holds the save-and-upload chain so onDestroy can dispose it, which keeps a late result from
     * dismissing the dialog or calling finish on a destroyed activity.
     */
    private Disposable mSaveDisposable;
    private LoadingDialog mLoadingDialog;
    private BottomPopupInput bottomPopupInput;

    private float light;
    private int vague;
    /**
     * Snapshot of cover_icon taken from its drawing cache, later replaced by a blurred copy in
     * setRequestBitm. drawBitmapToView paints it over the cover before saving.
     */
    private Bitmap mDefaulttTansparentBitMap;
    private GradientDrawable defaultGradientDrawable;

    @BindView(R.id.StickerView)
    StickerView mStickerView;
    /**
     * Text sticker being re-edited. Null means the next text result from the editor adds a new
     * sticker.
     */
    private TextSticker selectedTextSticker;

    @BindView(cn.talrolor.justmi.R.id.titleAction)
    CheckedTextView mTitleAction;
    @BindView(cn.talrolor.justmi.R.id.titleBack)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.titleView)
    AppBarLayout mTitleView;
    @BindView(cn.talrolor.justmi.R.id.content_layout)
    FrameLayout mContentLayout;

    /**
     * Request code for EditCoverImageTextActivity; onActivityResult only acts on this code.
     */
    private static final int REQUEST_CODE = 101;

    /**
     * Returns without starting anything when the context is null. The URI travels as a Parcelable
     * extra and is read back in initView.
     */
    public static void launch(Context context, Uri imgFileUri, int type, int imageType) {
        if (context == null) return;
        Intent intent = new Intent();
        intent.putExtra(KEY_IMAGE_FILE_URI, imgFileUri);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_IMAGE_TYPE, imageType);
        intent.setClass(context, PhotoStickerActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //作让EditText不被键盘挡住
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_sticker_img_layout);
        // Binding has to follow setContentView and come before initView, because initView uses the
        // bound views right away.
        ButterKnife.bind(this);
        initView();
        // Runs after initView because it binds data into the adapters that initView creates.
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        if (getIntent() != null) {
            mImgFileUri = getIntent().getParcelableExtra(KEY_IMAGE_FILE_URI);
            if (mImgFileUri != null) {
                // The file path comes from the URI's decoded path. If decoding fails, mOrgImg
                // stays null and the default cover is set up instead.
                mOrgImg = BitmapFactory.decodeFile(mImgFileUri.getPath());
            }
            type = getIntent().getIntExtra(KEY_TYPE, 0);
            // Missing extras fall back to type 0 and imageType 10, which selects the default-cover
            // mode and a square edit area.
            imageType = getIntent().getIntExtra(KEY_IMAGE_TYPE, 10);
        }

        if (type == 1) {
            default_cover_icon.setVisibility(View.GONE);
            mEnhanceTabView.setVisibility(View.GONE);
            // The tip appears only on the first open for each mode. The flag is cleared right
            // after showing, so later opens skip it.
            if (SharePreferenceSetting.isFirstOpenCameraEditCover()) {
                showTipDialogFragment();
                SharePreferenceSetting.setKeyFirstOpenCameraEditCover(false);
            }
        } else {
            default_cover_icon.setVisibility(View.VISIBLE);
            mEnhanceTabView.setVisibility(View.VISIBLE);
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


        //贴纸相关设置
        initStickerView();


        // The screen starts on the image tag tab: the image list is shown, the text list is
        // hidden, and the tab selection matches.
        tags_tab_view.setSelected(true);
        image_tags_recyclerview.setVisibility(View.VISIBLE);
        txt_tags_recyclerview.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        image_tags_recyclerview.setLayoutManager(linearLayoutManager);

        LinearLayoutManager textLayoutManager = new LinearLayoutManager(getContext());
        textLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        txt_tags_recyclerview.setLayoutManager(textLayoutManager);

        image_tags_recyclerview.setAdapter(mCoverImageTagsAdapter = new CoverImageTagsAdapter());
        mCoverImageTagsAdapter.setOnItemClickListener(this);

        txt_tags_recyclerview.setAdapter(mCoverTxtTagsAdapter = new CoverTxtTagsAdapter());
        mCoverTxtTagsAdapter.setOnItemClickListener(this);

        // Without a decoded picture, setDefaultCoverIcon loads the blurred default image once the
        // view is laid out.
        if (mOrgImg != null) {
            cover_icon.setImageBitmap(mOrgImg);
        } else {
            setDefaultCoverIcon();
        }

        // Both seek bars share one listener, which tells them apart by view id.
        mLightSeekbar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
        mVagueSeekbar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
    }

    /**
     * Sizes the edit area and the sticker view from the real screen width. For example, a width of
     * 1080 gives a height of 1080, or 756 when imageType is 11.
     */
    private void initStickerView() {
        //编辑区域
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) edit_image_layout.getLayoutParams();
        defaultWidth = ScreenSizeUtil.getRealScreenWidth(this);
        defaultHeight = defaultWidth;
        if (imageType == 11) {
            defaultHeight = (int) (defaultWidth * 0.7);
        }

        // Creates new params only if the layout supplied none; otherwise the existing params are
        // resized in place.
        if (layoutParams == null) {
            layoutParams = new FrameLayout.LayoutParams(defaultWidth, defaultHeight);
        } else {
            layoutParams.width = defaultWidth;
            layoutParams.height = defaultHeight;
        }
        edit_image_layout.setLayoutParams(layoutParams);
        // The sticker view gets the same width and height, so it covers exactly the edit area.
        mStickerView.setLayoutParams(layoutParams);

        // delete and zoom icons
        final BitmapStickerIcon deleteIcon = new BitmapStickerIcon(getContextDrawable(R.drawable.live_edit_img_delete_tags_ic), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());

        final BitmapStickerIcon zoomIcon = new BitmapStickerIcon(getContextDrawable(R.drawable.live_edit_img_rotate_tags_ic), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());

        mStickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon));
        mStickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerAdded(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerClicked(@NonNull Sticker sticker) {
                //再次点击已经添加好的文字贴纸时重新编辑文字
                if (sticker instanceof TextSticker) {
                    // Keeps the clicked sticker so onActivityResult can update it, and passes its
                    // current text so the editor opens prefilled.
                    selectedTextSticker = (TextSticker) sticker;
                    EditCoverImageTextActivity.launchForResult(PhotoStickerActivity.this, REQUEST_CODE, selectedTextSticker.getText());
                }
            }

            @Override
            public void onStickerDeleted(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerDragFinished(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerTouchedDown(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerZoomFinished(@NonNull Sticker sticker) {
            }

            @Override
            public void onStickerFlipped(@NonNull Sticker sticker) {
            }

            @Override
            public void onClickThisDown() {
            }

            @Override
            public void onStickerDoubleTapped(@NonNull Sticker sticker) {

            }

            @Override
            public void onStickerDrag(@NonNull Sticker sticker, float newAngle, float newZoom) {

            }
        });
        // The transparent background lets the cover image underneath show. Unlocked and
        // constrained settings let stickers be edited while keeping them within the view.
        mStickerView.setBackgroundColor(getContextColor(R.color.transparent));
        mStickerView.setLocked(false);
        mStickerView.setConstrained(true);
    }

    /**
     * Waits for the first pre-draw, so that cover_icon has its laid-out size before its drawing
     * cache is snapshotted. The listener removes itself, so it runs only once. It then blurs using
     * the current vague-bar progress.
     */
    private void setDefaultCoverIcon() {
        cover_icon.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                cover_icon.getViewTreeObserver().removeOnPreDrawListener(this);
                cover_icon.buildDrawingCache();
                mDefaulttTansparentBitMap = cover_icon.getDrawingCache();
                loadImage(mVagueSeekbar.getProgress());
                return true;
            }
        });
    }

    /**
     * Loads the bundled default cover into cover_icon with blur radius vague, and on success also
     * reblurs the snapshot through setRequestBitm. Returning false from both callbacks leaves
     * Glide's own handling in place. The vague seek bar calls this again on every progress change.
     */
    private void loadImage(final int vague) {
        GlideApp.with(getActivity())
                .load(R.drawable.edit_cover_default_icon)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(vague)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            setRequestBitm(vague);
                        }
                        return false;
                    }
                }).into(cover_icon);
    }

    /**
     * Blurs the current snapshot with no view target and, on success, replaces the field with the
     * blurred bitmap. Each call therefore starts from the previous call's result. The cast relies
     * on Glide returning a BitmapDrawable for bitmap input.
     */
    private void setRequestBitm(int vague) {
        GlideApp.with(getActivity())
                .load(mDefaulttTansparentBitMap)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(vague)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (resource != null) {
                            mDefaulttTansparentBitMap = ((BitmapDrawable) resource).getBitmap();
                        }
                        return false;
                    }
                }).submit();
    }


    /**
     * Removes any tip fragment already shown under the same tag within the same transaction, so
     * only one tip dialog is on screen.
     */
    private void showTipDialogFragment() {
        String tipTag = EditRoomCoverTipDIalogFragment.class.getSimpleName();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = fm.findFragmentByTag(tipTag);
        if (fragment != null) {
            transaction.remove(fragment);
        }

        EditRoomCoverTipDIalogFragment tipDIalogFragment = EditRoomCoverTipDIalogFragment.newInstance(type);
        tipDIalogFragment.show(transaction, tipTag);
    }

    /**
     * Fills six fixed background colors and binds them to the text adapter at once, so the text
     * tab has entries before the network reply arrives.
     */
    private void initData() {
        wordBgs.add(-65536);
        wordBgs.add(Color.parseColor("#FF7F00"));
        wordBgs.add(Color.parseColor("#871F78"));
        wordBgs.add(Color.GRAY);
        wordBgs.add(Color.BLUE);
        wordBgs.add(Color.YELLOW);

        mCoverTxtTagsAdapter.bindData(true, wordBgs);

        // The request runs on the io scheduler, and the result is handled on the main thread
        // because it updates adapters.
        sendObservableResEntity(
                getGrabMealService().getCoverResoureces())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // A null result, a not-ok response or a network error all leave the tag lists
                    // as they were. A network error is shown to the user.
                    if (res.result == null) return;
                    if (res.isOk()) {
                        if (res.result.imageImages != null) {
                            mImageTagsList = res.result.imageImages;
                            mCoverImageTagsAdapter.bindData(true, mImageTagsList);
                        }


                        if (res.result.wordImages != null) {
                            mTextTagsList = res.result.wordImages;
                            mCoverTxtTagsAdapter.bindData(true, wordBgs);
                        }

                    }
                }, e -> {
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        ToastUtils.showCenterToast(getContext(), e.getMessage());
                    }
                });
    }


    @OnClick({R.id.enhance_tab_view,
            R.id.tags_tab_view,
            R.id.label_tab_view,
            cn.talrolor.justmi.R.id.titleBack,
            cn.talrolor.justmi.R.id.titleAction,
            R.id.av_root_view})
    @Override
    public void onClick(View view) {
        // Back finishes the activity, and a tap on the root view hides the keyboard. Every click,
        // matched or not, is reported to SensorsData after the switch.
        switch (view.getId()) {
            case cn.talrolor.justmi.R.id.titleBack:
                finish();
                break;
            case R.id.enhance_tab_view:

                // The enhance tab shows the brightness and blur controls and hides both tag lists.
                mEnhanceTabView.setSelected(true);
                tags_tab_view.setSelected(false);
                label_tab_view.setSelected(false);

                image_tags_recyclerview.setVisibility(View.GONE);
                txt_tags_recyclerview.setVisibility(View.GONE);
                mEnhanceLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.tags_tab_view:
                mEnhanceTabView.setSelected(false);
                tags_tab_view.setSelected(true);
                label_tab_view.setSelected(false);
                image_tags_recyclerview.setVisibility(View.VISIBLE);
                txt_tags_recyclerview.setVisibility(View.GONE);
                mEnhanceLayout.setVisibility(View.GONE);
                break;
            case R.id.label_tab_view:
                // The label tab hides the image list and the enhance layout but leaves the text
                // list's visibility as it was.
                mEnhanceTabView.setSelected(false);
                tags_tab_view.setSelected(false);
                label_tab_view.setSelected(true);
                mEnhanceLayout.setVisibility(View.GONE);
                image_tags_recyclerview.setVisibility(View.GONE);

                // Clearing the selection first makes the editor's result add a new text sticker
                // instead of overwriting the last clicked one.
                selectedTextSticker = null;
                EditCoverImageTextActivity.launchForResult(this, REQUEST_CODE, "");
                break;
            case cn.talrolor.justmi.R.id.titleAction:
                // Starts the flatten, render and upload sequence.
                saveCompsImageLayer();
                break;
            case R.id.av_root_view:
                SystemUtils.hideSoftKeyBoard(getContext());
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //添加贴纸图片到编辑区域
    private void addTagsViewToEditArea(BitmapDrawable drawableCanvas) {
        mStickerView.addSticker(new DrawableSticker(drawableCanvas));
    }


    //添加贴纸文字到编辑区域
    private void addTextTagsViewToEditArea(Drawable drawableCanvas, String text) {
        TextSticker sticker = new TextSticker(this);
        sticker.setDrawable(drawableCanvas);
        sticker.setText(text);
        sticker.setMaxTextSize(14.0f);
        sticker.setTextColor(Color.WHITE);
        sticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        sticker.resizeText();
        mStickerView.addSticker(sticker);
    }

    /**
     * Flattens the cover layers into a bitmap the size of cover_icon. In mode 1 the original
     * picture is stretched to the full rect first, and the snapshot is then drawn over it at the
     * same rect. The result replaces cover_icon's image before the sticker view is rendered.
     */
    private void drawBitmapToView() {
        Bitmap bmp = Bitmap.createBitmap(cover_icon.getWidth(), cover_icon.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        Rect rect = new Rect(0, 0, cover_icon.getWidth(), cover_icon.getHeight());
        if (type == 1 && mOrgImg != null) {
            canvas.drawBitmap(mOrgImg, null, rect, null);
        }
        if (mDefaulttTansparentBitMap != null) {
            canvas.drawBitmap(mDefaulttTansparentBitMap, null, rect, null);
        }
        cover_icon.setImageBitmap(bmp);
    }

    /**
     * The loading dialog is created on first use and reused afterwards. It is shown before any
     * work starts, and both outcomes dismiss it.
     */
    private void saveCompsImageLayer() {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(),
                    getString(R.string.live_prepare_uploading),
                    false,
                    false);
        }
        mLoadingDialog.show();
        drawBitmapToView();
        //先生成图片
        mSaveDisposable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            Bitmap bmp = mStickerView.createBitmap();
            String saveUrl = ImageUtils.saveToFile(FileUtils.getCameraImgPath(), true, bmp);
            if (!TextUtils.isEmpty(saveUrl)) {
                emitter.onNext(saveUrl);
                emitter.onComplete();
            } else {
                emitter.tryOnError(new ResponseException(-1, getString(R.string.live_prepare_upload_fail)));
            }
        }).observeOn(Schedulers.io()).flatMap(s -> {
            File file = new File(s);
            FileInputStream inStrem = new FileInputStream(file);
            byte[] buffer;
            try {
                // Reads the whole saved file into a buffer sized by available(). NO_WRAP keeps the
                // encoded value free of line breaks.
                buffer = new byte[inStrem.available()];
                inStrem.read(buffer);
            } finally {
                inStrem.close();
            }
            String pic = Base64.encodeToString(buffer, Base64.NO_WRAP);

            Map<String, Object> map = new HashMap<>();
            map.put("pic", pic);
            // Sends the image under the "pic" key in a map body, with 2 as the call's second
            // argument.
            return getGrabMealService().uploadFileBase64Review(RequestUtils.createMapBody(map), 2);
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // On success, posts the returned URL and imageType as a bundle under
                    // "live_room_cover_url", shows the server message and finishes. Any error in
                    // the chain only dismisses the dialog and shows the fixed failure text.
                    String photoString = res.result;
                    Bundle bundle = new Bundle();
                    bundle.putString("picUrl", photoString);
                    bundle.putInt("imageType", imageType);
                    ToastUtils.showCenterToast(getContext(), res.message);
                    RxMsgBus.getInstance().postEvent("live_room_cover_url", bundle);
                    mLoadingDialog.dismiss();
                    finish();

                }, e -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showCenterToast(getContext(), getContextString(R.string.live_prepare_upload_fail));
                });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending save or upload so its callbacks do not run after destruction.
        if (mSaveDisposable != null && !mSaveDisposable.isDisposed()) {
            mSaveDisposable.dispose();
        }

    }

    /**
     * Hides the keyboard on any touch and returns false, so the touch still reaches the view.
     */
    private View.OnTouchListener mOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            SystemUtils.hideSoftKeyBoard(PhotoStickerActivity.this);
            return false;
        }
    };

    /**
     * After removing the deleted view, hands edit status to the last remaining one, so the most
     * recently added view stays editable.
     */
    @Override
    public void onDelete(TagsTextView rotatableView) {
        if (mTagsTextViewList != null) {
            mTagsTextViewList.remove(rotatableView);
            int size = mTagsTextViewList.size();
            if (size > 0) {
                mTagsTextViewList.get(size - 1).setEditStatus(true);
            }
        }
    }

    @Override
    public void onSelect(TagsTextView rotatableView) {
        rotatableView.setEditStatus(true);
        if (mTagsTextViewList != null && mTagsTextViewList.size() > 0) {
            for (TagsTextView tagsTextView : mTagsTextViewList) {
                if (!tagsTextView.equals(rotatableView)) {
                    tagsTextView.setEditStatus(false);
                }
            }
        }
    }

    /**
     * Reuses one popup across calls. With a sticker given, sending updates its text in place;
     * without one, it adds a new text sticker on drawable. Empty input is ignored, and the field
     * is prefilled with the sticker's text or cleared.
     */
    private void showInputPop(final Drawable drawable, final TextSticker textSticker) {
        if (bottomPopupInput == null) {
            bottomPopupInput = new BottomPopupInput(this);
        }
        bottomPopupInput
                .setAdjustInputMethod(true)
                .setAutoShowInputMethod((EditText) bottomPopupInput.findViewById(R.id.ed_input), true)
                .setAdjustInputMode(R.id.ed_input, 65536);
        bottomPopupInput.setmOnClickSendListener(new BottomPopupInput.OnClickSendListener() {
            @Override
            public void onClick(String data) {
                if (TextUtils.isEmpty(data)) {
                    return;
                }

                if (textSticker != null) {
                    textSticker.setText(data);
                    mStickerView.replace(textSticker);
                    mStickerView.invalidate();
                } else {
                    addTextTagsViewToEditArea(drawable, data);
                }

            }
        });

        if (textSticker != null) {
            bottomPopupInput.setContentStr(textSticker.getText());
        } else {
            bottomPopupInput.setContentStr("");
        }
        bottomPopupInput.showPopupWindow();
    }

    @Override
    public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
        if (adapter instanceof CoverImageTagsAdapter) {//标签图片点击
            // The sticker image comes from the tapped cell's ImageView; the cast requires that
            // view to hold a BitmapDrawable.
            ImageView imageView = holder.obtainView(R.id.tags_imgview);
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            // The add is refused once 50 stickers exist, so there are never more than 50.
            if (mStickerView.getStickerCount() >= 50) {
                ToastUtils.showToast(getContext(), "标签个数不能超过50个");
                return;
            }
            addTagsViewToEditArea(drawable);

            // Rebinds the whole list after each add.
            adapter.notifyDataSetChanged();
        } else {
            TextView textView = holder.obtainView(R.id.tags_text);
            // A text tag uses the cell's background as the sticker background. A cell with no
            // background opens nothing.
            Drawable drawable = textView.getBackground();
            if (drawable != null) {
                showInputPop(textView.getBackground(), null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no data intent is ignored, so cancelling the editor leaves the stickers
        // unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE:
                // The color defaults to red when absent. Empty text returns early, so neither an
                // empty sticker is added nor an existing one blanked.
                int selectedColor = data.getIntExtra("selectedColorId", Color.RED);
                String text = data.getStringExtra("content");
                if (TextUtils.isEmpty(text)) return;
                // Each result builds a fresh 120 by 40 background with square corners in the
                // chosen color.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(0);
                drawable.setSize(120, 40);
                drawable.setColor(selectedColor);

                // A null selection adds a new sticker; otherwise the clicked sticker gets the new
                // text and background, is replaced, and is redrawn.
                if (selectedTextSticker == null) {
                    addTextTagsViewToEditArea(drawable, text);
                } else {
                    selectedTextSticker.setText(text);
                    selectedTextSticker.setDrawable(drawable);
                    mStickerView.replace(selectedTextSticker);
                    mStickerView.invalidate();
                }

                break;
        }
    }

    /**
     * Light progress is passed straight to cover_icon.setAlphas. Vague progress becomes the blur
     * radius, and each change starts a new Glide load of the default cover. Releasing either bar
     * reports it to SensorsData.
     */
    private SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            switch (seekBar.getId()) {
                case R.id.light_seekbar:
                    cover_icon.setAlphas(progress);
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
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
        }
    };
}
