/*
 * Edits a live-room cover on one screen. The image is decoded from the file named in the launch
 * Intent into a blur view, and two seek bars apply a brightness color matrix and a blur level.
 * Picture stickers fetched by category and text stickers returned by CoverEditTxtActivity are
 * placed on a StickerView. Only one bottom panel shows at a time in place of the tool row, and its
 * close button restores the values saved when it opened. On finish, the StickerView is rendered to
 * a bitmap, Base64-encoded and uploaded off the main thread, and the returned URL is posted on the
 * message bus with the title.
 */
package com.dorredor.liveroom.push.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.dorredor.R;
import com.dorredor.base.BaseActivity;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.liveroom.push.PushConstants;
import com.dorredor.liveroom.push.adapter.StickerListAdapter;
import com.dorredor.liveroom.push.model.CoverTextColorModel;
import com.dorredor.liveroom.push.model.CoverTextStyleModel;
import com.dorredor.liveroom.push.model.CoverTextTemplateModel;
import com.dorredor.liveroom.push.model.StickerCategoryModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.views.CoustomBlurredView;
import com.dorredor.views.CustomDrawableSticker;
import com.dorredor.views.CustomSimplePageTitleView;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.GlideUtils;
import com.veldelor.grab.utils.ImageUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.CenterSeekBar;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;
import com.xiaopo.flying.sticker.BitmapStickerIcon;
import com.xiaopo.flying.sticker.DeleteIconEvent;
import com.xiaopo.flying.sticker.DrawableSticker;
import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.StickerView;
import com.xiaopo.flying.sticker.ZoomIconEvent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Cover editor for an image already cropped (server gallery): brightness, blur, picture stickers,
 * text stickers made in CoverEditTxtActivity and a title; "finish" uploads the composed cover and
 * posts it on "live_room_cover_url" like the other cover screens.
 */
public class CoverEditorActivity extends BaseActivity {

    /**
     * Extra keys written by launch and read back in initView; the two sides must use the same four
     * constants.
     */
    private static final String KEY_LIVE_TYPE = "liveType";
    private static final String KEY_HAS_IMAGE = "hasImage";
    private static final String KEY_IMAGE_PATH = "imagePath";
    private static final String KEY_TITLE = "title";
    /**
     * onActivityResult ignores any result that carries a different request code.
     */
    private static final int REQUEST_CODE_EDIT_TXT = 101;

    RelativeLayout title_layout;
    FrameLayout cover_default_layout;
    View gui_null_view;
    ImageView mBackIv;
    TextView mFinishTv;
    EditText mTitleContentEtv;
    ImageView mUserPhotoIv;
    TextView mFontsTv;
    TextView mStickersTv;
    TextView mAlphaTv;
    TextView mVagueTv;
    ImageView mCoverDefaultIv;
    ImageView mCoverDefaultBgIv;
    ImageView mCheckIv;
    LinearLayout mCheckEffectLayout;
    TextView mEffectTv;
    ImageView mEffectIv;
    RecyclerView mStickersRecyclerView;
    MagicIndicator mMagicIndicator;
    RelativeLayout mStickersLayout;
    LinearLayout mAlphaLayout;
    LinearLayout mBlurLayout;
    ImageView mCloseIv;
    ImageView mSaveIv;
    SeekBar mBlurSeekbar;
    TextView mBlurValueTv;
    CenterSeekBar mAlphaSeekbar;
    TextView mAlphaValueTv;
    CoustomBlurredView mEditImageView;
    StickerView mStickerView;
    LinearLayout title_info_layout;
    ImageView alpha_iv;
    TextView delete_tv;
    LinearLayout delete_layout;
    ImageView delete_iv;
    RelativeLayout mCoverLayout;
    KPSwitchRootLinearLayout mKPSwitchRootLinearLayout;
    CoverEditorTxtView mCoverEditorTxtView;
    KPSwitchPanelFrameLayout mPanelRootLayout;
    RecyclerView mTextTemplateRecycleview;
    RelativeLayout av_root_view;
    LinearLayout bottom_font_stickers_layout;
    View sticker_other_view;
    LinearLayout stream_image_tip_layout;
    TextView not_add_view;

    private StickerListAdapter mStickerListAdapter;
    /**
     * Null until the first successful fetch, so the stickers tab requests categories only until
     * one request succeeds.
     */
    private List<StickerCategoryModel> mStickerCategories;
    /** The text sticker sent to CoverEditTxtActivity for editing; null when a new one is made. */
    private CustomDrawableSticker mEditingSticker;
    /** Values when the brightness or blur panel was opened, restored by close. */
    private double mAlphaAtOpen;
    private int mBlurAtOpen;
    /**
     * Created on the first save and reused by later ones.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Kept so that onDestroy can cancel an upload that is still running.
     */
    private Disposable mSaveDisposable;

    /**
     * @param hasImage  whether imagePath holds the cover to edit; without one the default cover
     *                  is shown, which leads to the server gallery
     * @param imagePath the cropped image file
     * @param title     the title the editor starts with
     */
    public static void launch(Activity activity, String liveType, boolean hasImage, String imagePath, String title) {
        // The screen is started without a result code; its output leaves through the message bus
        // in saveCover.
        Intent intent = new Intent(activity, CoverEditorActivity.class);
        intent.putExtra(KEY_LIVE_TYPE, liveType);
        intent.putExtra(KEY_HAS_IMAGE, hasImage);
        intent.putExtra(KEY_IMAGE_PATH, imagePath);
        intent.putExtra(KEY_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cover_editor_layout);
        // initView uses the view fields, so binding has to come first.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        String imagePath = getIntent().getStringExtra(KEY_IMAGE_PATH);
        mTitleContentEtv.setText(getIntent().getStringExtra(KEY_TITLE));
        // Sports covers are often stream pictures; the tip says what makes a good one.
        stream_image_tip_layout.setVisibility(PushConstants.PUSH_SPORTS_TYPE.equals(getIntent().getStringExtra(KEY_LIVE_TYPE)) ? View.VISIBLE : View.GONE);
        // With no user or no photo URL, the preview photo keeps whatever the layout shows.
        User user = AccountManager.getInstance().getUser();
        if (user != null && !TextUtils.isEmpty(user.figureUrl)) {
            GlideUtils.loadUser(mUserPhotoIv, user.figureUrl);
        }

        // The gallery crop is square, so the cover area is as tall as the screen is wide.
        ViewGroup.LayoutParams params = mCoverLayout.getLayoutParams();
        params.height = ScreenSizeUtil.getScreenWidth(getContext());
        mCoverLayout.setLayoutParams(params);

        // decodeFile returns null for a missing or unreadable file, so that case also falls back
        // to the default cover.
        Bitmap image = getIntent().getBooleanExtra(KEY_HAS_IMAGE, false) && !TextUtils.isEmpty(imagePath)
                ? BitmapFactory.decodeFile(imagePath) : null;
        if (image != null) {
            // The decoded bitmap becomes the blur view's source, and blurring is enabled on it.
            mEditImageView.setBlurredImg(image);
            mEditImageView.enableBlurredView();
            cover_default_layout.setVisibility(View.GONE);
        } else {
            cover_default_layout.setVisibility(View.VISIBLE);
        }

        // The centered bar reports a signed value that goes straight into the color matrix.
        mAlphaSeekbar.setOnSeekBarChangeListener((bar, value) -> setBrightness(value));
        mBlurSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The blur level is the raw progress value, and the label shows the same number.
                mEditImageView.setBlurredLevel(progress);
                mBlurValueTv.setText(String.valueOf(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The second constructor argument places each handle on the sticker; the delete and zoom
        // events decide what dragging or tapping that handle does.
        BitmapStickerIcon deleteIcon = new BitmapStickerIcon(getContextDrawable(R.drawable.live_edit_img_delete_tags_ic), 0);
        deleteIcon.setIconEvent(new DeleteIconEvent());
        BitmapStickerIcon zoomIcon = new BitmapStickerIcon(getContextDrawable(R.drawable.live_edit_img_rotate_tags_ic), 3);
        zoomIcon.setIconEvent(new ZoomIconEvent());
        // These two handles are the list the sticker view is given.
        mStickerView.setIcons(Arrays.asList(deleteIcon, zoomIcon));
        mStickerView.setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
            @Override
            public void onStickerClicked(Sticker sticker) {
                // Tapping a text sticker opens it again in the text editor.
                if (sticker instanceof CustomDrawableSticker) {
                    // Remembered so that onActivityResult replaces this sticker instead of adding
                    // a second one.
                    mEditingSticker = (CustomDrawableSticker) sticker;
                    // The stored text and the three models are passed on, so the editor opens with
                    // the sticker's current content and styles.
                    CoverEditTxtActivity.launchForResult(CoverEditorActivity.this, REQUEST_CODE_EDIT_TXT, mEditingSticker.content,
                            mEditingSticker.coverTextColorModel, mEditingSticker.coverTextStyleModel, mEditingSticker.coverTextTemplateModel);
                }
            }

            @Override
            public void onStickerAdded(Sticker sticker) {
            }

            @Override
            public void onStickerDeleted(Sticker sticker) {
            }

            @Override
            public void onStickerDragFinished(Sticker sticker) {
            }

            @Override
            public void onStickerTouchedDown(Sticker sticker) {
            }

            @Override
            public void onStickerZoomFinished(Sticker sticker) {
            }

            @Override
            public void onStickerFlipped(Sticker sticker) {
            }

            @Override
            public void onClickThisDown() {
            }

            @Override
            public void onStickerDoubleTapped(Sticker sticker) {
            }

            @Override
            public void onStickerDrag(Sticker sticker, float newAngle, float newZoom) {
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mStickersRecyclerView.setLayoutManager(layoutManager);
        // Single-select mode highlights only the most recently tapped sticker in the list.
        mStickersRecyclerView.setAdapter(mStickerListAdapter = new StickerListAdapter(SelectableBaseAdapter.SINGLE_SELECT));
        mStickerListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                ImageView imageView = holder.obtainView(R.id.imageView);
                // Only a loaded picture can be stuck on the cover.
                if (imageView.getDrawable() instanceof BitmapDrawable) {
                    mStickerListAdapter.setItemSelect(true, position);
                    // A new Drawable made from the cell's constant state gives each sticker its
                    // own bounds, so scaling the sticker does not resize the image in the list
                    // cell.
                    mStickerView.addSticker(new DrawableSticker(imageView.getDrawable().getConstantState().newDrawable()));
                }
            }
        });
    }

    /** Adds the value to the red, green and blue of the cover, as the other cover screens do. */
    private void setBrightness(double value) {
        // Example: value 40 turns a pixel of (100, 150, 250) into (140, 190, 255), because
        // channels are clamped at 255; alpha is left unchanged.
        ColorMatrix matrix = new ColorMatrix(new float[]{
                1, 0, 0, 0, (float) value,
                0, 1, 0, 0, (float) value,
                0, 0, 1, 0, (float) value,
                0, 0, 0, 1, 0});
        // The filter goes only on the view returned by getOriginImgView.
        mEditImageView.getOriginImgView().setColorFilter(new ColorMatrixColorFilter(matrix));
        // The cast truncates toward zero, so -12.7 shows as -12.
        mAlphaValueTv.setText(String.valueOf((int) value));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == cn.talrolor.justmi.R.id.back_iv) {
            // Leaves without uploading, so nothing is posted on the bus.
            finish();
        } else if (id == R.id.finish_tv) {
            saveCover();
        } else if (id == R.id.title_content_etv) {
            SystemUtils.showSoftKeyBoard(getContext(), mTitleContentEtv);
        } else if (id == cn.talrolor.justmi.R.id.fonts_tv) {
            // Clearing this means the returned text is added as a new sticker.
            mEditingSticker = null;
            CoverEditTxtActivity.launchForResult(this, REQUEST_CODE_EDIT_TXT, null, null, null, null);
        } else if (id == R.id.stickers_tv) {
            showPanel(mStickersLayout);
            // The categories are fetched once; later openings reuse the navigator that was built.
            if (mStickerCategories == null) {
                getStickerCategories();
            }
        } else if (id == cn.talrolor.justmi.R.id.alpha_tv) {
            // Saved so that close can undo changes made while this panel is open.
            mAlphaAtOpen = mAlphaSeekbar.getProgress();
            showPanel(mAlphaLayout);
        } else if (id == cn.talrolor.justmi.R.id.vague_tv) {
            mBlurAtOpen = mBlurSeekbar.getProgress();
            showPanel(mBlurLayout);
        } else if (id == cn.talrolor.justmi.R.id.close_iv) {
            // Close drops what was changed since the panel opened; save keeps it.
            if (mAlphaLayout.getVisibility() == View.VISIBLE) {
                mAlphaSeekbar.setProgress(mAlphaAtOpen);
                // Called directly as well as setProgress, so that the filter and the label match
                // the restored value.
                setBrightness(mAlphaAtOpen);
            } else if (mBlurLayout.getVisibility() == View.VISIBLE) {
                // Android's SeekBar calls onProgressChanged when setProgress changes the value, so
                // the blur view and the label follow.
                mBlurSeekbar.setProgress(mBlurAtOpen);
            }
            showPanel(null);
        } else if (id == R.id.save_iv) {
            // Save only hides the panel, because every change was already applied as the bar
            // moved.
            showPanel(null);
        } else if (id == R.id.cover_default_layout || id == R.id.cover_default_iv || id == R.id.cover_default_bg_iv) {
            // The gallery screen replaces this one, and the current edits are dropped.
            PushServerCoversActivity.launch(this);
            finish();
        } else if (id == R.id.check_iv || id == R.id.effect_tv || id == R.id.effect_iv) {
            // Previews the cover as it shows in the room list: the anchor's photo and the title.
            mCheckIv.setSelected(!mCheckIv.isSelected());
            title_info_layout.setVisibility(mCheckIv.isSelected() ? View.VISIBLE : View.GONE);
        } else {
            // The cover, the sticker layer and the background close the keyboard and the stickers.
            SystemUtils.hideSoftKeyBoard(this);
            if (mStickersLayout.getVisibility() == View.VISIBLE) {
                showPanel(null);
            }
        }
    }

    /** Shows one bottom panel instead of the tool row; null goes back to the tool row. */
    private void showPanel(View panel) {
        // Example: showPanel(mAlphaLayout) shows the brightness panel, close and save, and hides
        // the sticker panel, the blur panel and the tool row.
        mStickersLayout.setVisibility(panel == mStickersLayout ? View.VISIBLE : View.GONE);
        mAlphaLayout.setVisibility(panel == mAlphaLayout ? View.VISIBLE : View.GONE);
        mBlurLayout.setVisibility(panel == mBlurLayout ? View.VISIBLE : View.GONE);
        mCloseIv.setVisibility(panel == null ? View.GONE : View.VISIBLE);
        mSaveIv.setVisibility(panel == null ? View.GONE : View.VISIBLE);
        bottom_font_stickers_layout.setVisibility(panel == null ? View.VISIBLE : View.GONE);
    }

    private void getStickerCategories() {
        sendObservable(getGrabMealService().getRoomStickerCategory())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose())
                .subscribe(categories -> {
                    // Caching the list stops later taps on the stickers tool from fetching it
                    // again.
                    mStickerCategories = categories;
                    // An empty list shows the placeholder text and sends no sticker request.
                    not_add_view.setVisibility(categories.isEmpty() ? View.VISIBLE : View.GONE);
                    CommonNavigator navigator = new CommonNavigator(getContext());
                    navigator.setAdapter(new CommonNavigatorAdapter() {
                        @Override
                        public int getCount() {
                            return categories.size();
                        }

                        @Override
                        public IPagerTitleView getTitleView(Context context, int index) {
                            CustomSimplePageTitleView titleView = (CustomSimplePageTitleView) getLayoutInflater()
                                    .inflate(R.layout.custom_pager_title_text_layout, null);
                            titleView.setText(categories.get(index).tagName);
                            titleView.setOnClickListener(view -> {
                                // No ViewPager is bound to this indicator, so the highlight is
                                // moved by hand before that category's stickers are loaded.
                                mMagicIndicator.onPageSelected(index);
                                // Each tap sends a new request; stickers are not cached per
                                // category.
                                getStickers(categories.get(index).id);
                            });
                            return titleView;
                        }

                        @Override
                        public IPagerIndicator getIndicator(Context context) {
                            // A null indicator draws no line under the category titles.
                            return null;
                        }
                    });
                    mMagicIndicator.setNavigator(navigator);
                    if (!categories.isEmpty()) {
                        // The first category is loaded at once, so the panel is not blank.
                        getStickers(categories.get(0).id);
                    }
                }, throwable -> ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable)));
    }

    private void getStickers(int categoryId) {
        sendObservable(getGrabMealService().getStickersByCategoryId(categoryId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(bindAutoDispose())
                .subscribe(stickers -> mStickerListAdapter.bindData(true, stickers),
                        throwable -> ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits and other requests change nothing, and mEditingSticker stays as it was.
        if (requestCode != REQUEST_CODE_EDIT_TXT || resultCode != RESULT_OK || data == null) {
            return;
        }
        // The text editor returns the rendered text as encoded image bytes; without them there is
        // nothing to place.
        byte[] bytes = data.getByteArrayExtra("drawable");
        if (bytes == null) {
            return;
        }
        CustomDrawableSticker sticker = new CustomDrawableSticker(
                new BitmapDrawable(getResources(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));
        // The content and the three models are kept on the sticker, so a later tap can reopen the
        // editor with them.
        sticker.content = data.getStringExtra("content");
        sticker.coverTextColorModel = (CoverTextColorModel) data.getSerializableExtra("coverTextColorModel");
        sticker.coverTextStyleModel = (CoverTextStyleModel) data.getSerializableExtra("coverTextStyleModel");
        sticker.coverTextTemplateModel = (CoverTextTemplateModel) data.getSerializableExtra("coverTextTemplateModel");
        // An edited sticker takes the place, size and rotation of the one that was opened.
        Matrix placement = mEditingSticker != null ? new Matrix(mEditingSticker.getMatrix()) : null;
        if (mEditingSticker != null) {
            // The matrix was copied above, so removing the old sticker does not lose its
            // placement.
            mStickerView.remove(mEditingSticker);
            mEditingSticker = null;
        }
        // Adding the sticker places it in the view, so the copied matrix is applied afterwards to
        // override that placement.
        mStickerView.addSticker(sticker);
        if (placement != null) {
            sticker.setMatrix(placement);
            // A redraw is requested so the sticker appears with the matrix that was just set.
            mStickerView.invalidate();
        }
    }

    private void saveCover() {
        // Trimming makes a title made only of spaces count as empty, which stops the save before
        // the dialog opens.
        String title = mTitleContentEtv.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showCenterToast(getContext(), "请输入文字标题");
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(R.string.live_prepare_uploading), false, false);
        }
        mLoadingDialog.show();
        // The sticker layer holds the cover image, so its bitmap is the finished cover.
        Bitmap cover = mStickerView.createBitmap();
        // fromCallable defers the PNG and Base64 encoding until subscription, so subscribeOn moves
        // that work off the main thread.
        mSaveDisposable = Observable.fromCallable(() -> {
            Map<String, Object> map = new HashMap<>();
            // NO_WRAP keeps the Base64 text on one line, with no line breaks inside the request
            // value.
            map.put("pic", Base64.encodeToString(ImageUtils.bitmap2Bytes(cover), Base64.NO_WRAP));
            map.put("ext", "png");
            return map;
        })
                .flatMap(map -> getGrabMealService().uploadFileBase64Review(RequestUtils.createMapBody(map), 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // The dialog is dismissed first on both the success path and the error path.
                    mLoadingDialog.dismiss();
                    // A reply that is not OK shows the server's message and keeps the editor open,
                    // so the user can retry.
                    if (!entity.isOk()) {
                        ToastUtils.showCenterToast(getContext(), entity.message);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The bus event carries the uploaded picture URL under picUrl and the trimmed
                    // title under title.
                    bundle.putString("picUrl", entity.result);
                    bundle.putString("title", title);
                    RxMsgBus.getInstance().postEvent("live_room_cover_url", bundle);
                    finish();
                }, throwable -> {
                    mLoadingDialog.dismiss();
                    // An encoding or network failure shows only the generic upload-failure text.
                    ToastUtils.showCenterToast(getContext(), getContextString(R.string.live_prepare_upload_fail));
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSaveDisposable != null) {
            // Cancels an upload still in flight, so that its callbacks do not touch the destroyed
            // screen; the field is null if finish was never tapped.
            mSaveDisposable.dispose();
        }
    }
}
