/*
 * Lets the user lay a text title over a chosen cover image, then turns the composed cover into a
 * picture and uploads it. initView reads the image path and title from the launch Intent, loads
 * the image and fills a horizontal list with four local colour presets followed by templates
 * fetched from the server. Picking an item shows either the template view or the
 * paragraph-background text view. The edit box's text watcher mirrors typed text into whichever is
 * showing. The finish button draws the cover layout to a bitmap, saves it, uploads it as Base64
 * and posts the returned URL with the title on RxMsgBus before closing.
 */
package com.dorredor.liveroom.push.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.talrolor.justmi.R;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.dorredor.base.BaseActivity;
import com.dorredor.liveroom.push.adapter.CoverTextTemplateAdapter;
import com.dorredor.liveroom.push.model.CoverTextTemplateModel;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.util.SoftKeyBoardListener;
import com.dorredor.views.CustomTextTemplateView;
import com.dorredor.views.ParagraphBgTextView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.api.api.RequestUtils;
import com.veldelor.grab.api.api.ResponseException;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.FileUtils;
import com.veldelor.grab.utils.ImageUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.utils.glide.GlideApp;
import com.veldelor.grab.views.loadingdialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 编辑标题
 */
public class CoverEditorTitleActivity extends BaseActivity {
    /**
     * Intent extra keys shared by launch and initView; both sides must use the same strings or the
     * extras read back as null.
     */
    private static final String KEY_IMAGE_PATH = "imagePath";
    private static final String KEY_TITLE = "title";
    /**
     * Starts as the launched title and is overwritten by every edit in the text watcher, so the
     * value posted after upload is the latest typed text.
     */
    private String title;
    private String imagePath;
    /**
     * Held only so onDestroy can cancel an upload still running when the screen closes.
     */
    private Disposable mSaveDisposable;
    private CoverTextTemplateAdapter mCoverTextTemplateAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private LoadingDialog mLoadingDialog;
    /**
     * The text view that edits in mContentEtv are written into while the template view is showing;
     * set either by tapping a template text box or by tapping the paragraph view.
     */
    private AppCompatTextView currentAppCompatTextView;

    /**
     * Entry point for callers; imagePath is a local file path, and when it is empty no image is
     * loaded.
     */
    public static void launch(Context context, String imagePath, String title) {
        Intent intent = new Intent(context, CoverEditorTitleActivity.class);
        intent.putExtra(KEY_IMAGE_PATH, imagePath);
        intent.putExtra(KEY_TITLE, title);
        context.startActivity(intent);
    }


    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(com.dorredor.R.id.finish_tv)
    TextView mFinishTv;
    @BindView(R.id.cover_iv)
    ImageView mCoverIv;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.paragraphBgTv)
    ParagraphBgTextView mParagraphBgTv;
    @BindView(R.id.customTextTemplateView)
    CustomTextTemplateView mCustomTextTemplateView;
    @BindView(R.id.cover_layout)
    FrameLayout mCoverLayout;
    @BindView(com.dorredor.R.id.content_etv)
    EditText mContentEtv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before initView, because initView
        // uses the bound view fields.
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_cover_editor_title_layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ImmersionBar.with(this).statusBarColor(com.dorredor.R.color.translucent).init();
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        imagePath = getIntent().getStringExtra(KEY_IMAGE_PATH);
        title=getIntent().getStringExtra(KEY_TITLE);
        // Sizes the cover to full screen width with a taller-than-wide height, e.g. width 1080
        // gives (int)(1080 × 1.33333) = 1439.
        ViewGroup.LayoutParams parms = mCoverIv.getLayoutParams();
        parms.width = ScreenSizeUtil.getScreenWidth(getContext());
        parms.height = (int) (parms.width * 1.33333);
        mCoverIv.setLayoutParams(parms);
        if(!TextUtils.isEmpty(imagePath)) {
            // Disk caching is off for this local file, so a file edited under the same path is
            // decoded fresh rather than served from the disk cache.
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .dontAnimate()
                    .skipMemoryCache(false);
            GlideApp.with(getContext()).setDefaultRequestOptions(options).load(Uri.fromFile(new File(imagePath))).into(mCoverIv);
        }
        mRecyclerView.setLayoutManager(mLinearLayoutManager = new LinearLayoutManager(getContext()));
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setAdapter(mCoverTextTemplateAdapter = new CoverTextTemplateAdapter(SelectableBaseAdapter.SINGLE_SELECT));
        // Each list item selects the title style: a non-empty template string means a server
        // template drawn by mCustomTextTemplateView, otherwise one of the local colour presets
        // drawn by mParagraphBgTv.
        mCoverTextTemplateAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View view, int position) {
                CoverTextTemplateModel mCoverTextTemplateModel = (CoverTextTemplateModel) adapter.getItem(position);
                if (!TextUtils.isEmpty(mCoverTextTemplateModel.template)) {
                    mCustomTextTemplateView.setVisibility(View.VISIBLE);
                    mParagraphBgTv.setVisibility(View.GONE);
                    // Copies the current edit text into every edit box of the template before it
                    // is shown, so switching templates keeps what the user already typed.
                    for (CoverTextTemplateModel.RoomEditBoxListBean bean : mCoverTextTemplateModel.roomEditBoxList) {
                            bean.content = mContentEtv.getText().toString();
                    }

                    mCustomTextTemplateView.setCurrentTextTemplateModel(mCoverTextTemplateModel);
                } else {
                    mCustomTextTemplateView.setVisibility(View.GONE);
                    mParagraphBgTv.setVisibility(View.VISIBLE);
                    mParagraphBgTv.setTextColor(mCoverTextTemplateModel.nativeTextColor);
                    // When nothing has been typed, the padded placeholder is shown; the same
                    // spaced string is what the click and text-watcher code compare against.
                    mParagraphBgTv.setText(setParagraphData(TextUtils.isEmpty(mContentEtv.getText().toString()) ? " 设置文字标题 " : mContentEtv.getText().toString()));
                    mParagraphBgTv.setParagraphBgColor(mCoverTextTemplateModel.nativeColor);
                }
            }
        });
        // Requested after the adapter is attached, because the result is bound straight into
        // mCoverTextTemplateAdapter.
        getTxtTenokates();
        mCustomTextTemplateView.setOnItemClicekTextViewListener(new CustomTextTemplateView.OnItemClicekTextViewListener() {
            @Override
            public void onClickView(AppCompatTextView appCompatTextView, CoverTextTemplateModel.RoomEditBoxListBean editBoxListBean) {
                String text = appCompatTextView.getText().toString();
                showEditViewAndKeyBoard();
                currentAppCompatTextView = appCompatTextView;
                // The unpadded placeholder is treated as no text, so the edit box opens empty
                // instead of holding the hint.
                if (TextUtils.equals("设置文字标题", text)) {
                    mContentEtv.setText("");
                } else {
                    mContentEtv.setText(text);
                }
                // Puts the cursor after the last character of the tapped text.
                if (!TextUtils.isEmpty(text)) {
                    mContentEtv.setSelection(appCompatTextView.getText().toString().length());
                }
            }
        });
        mContentEtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps title in step with the edit box; this is the value sent after upload.
                title=editable.toString();
                // The target depends on which view is visible: the template view writes into
                // currentAppCompatTextView (nothing happens while it is null), while the paragraph
                // view gets either the padded placeholder or the line-broken text.
                if (TextUtils.isEmpty(editable.toString())) {
                    if (mCustomTextTemplateView.getVisibility() == View.VISIBLE) {
                        if (currentAppCompatTextView != null) {
                            currentAppCompatTextView.setText("");
                        }
                    } else {
                        mParagraphBgTv.setText(" 设置文字标题 ");
                    }
                } else {
                    if (mCustomTextTemplateView.getVisibility() == View.VISIBLE) {
                        if (currentAppCompatTextView != null) {
                            currentAppCompatTextView.setText(editable.toString());
                        }
                    } else {
                        mParagraphBgTv.setText(setParagraphData(editable.toString()));
                    }
                }
            }
        });

        // Hides the template list while the soft keyboard is up and restores it when the keyboard
        // closes.
        new SoftKeyBoardListener(this).setListener(new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
                mRecyclerView.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide(int height) {
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Pads the text with one space on each side and, for single-line text of 11 or more
     * characters, inserts " \n " at index 11. That is after the tenth character, because the
     * leading space takes index 0. E.g. "abcdefghijkl" becomes " abcdefghij \n kl ". Only one
     * break is ever added, and text that already contains a newline is left unbroken.
     */
    private String setParagraphData(String paString) {
        StringBuffer sb = new StringBuffer(" " + paString + " ");
        if (paString.length() >= 11 && !paString.contains("\n")) {
            sb.insert(11, " \n ");
        }
        return sb.toString();
    }

    /**
     * Makes the edit box visible, focuses it and raises the keyboard, so typing reaches the text
     * watcher at once.
     */
    private void showEditViewAndKeyBoard() {
        mContentEtv.setVisibility(View.VISIBLE);
        mContentEtv.requestFocus();
        KeyboardUtil.showKeyboard(mContentEtv);
    }

    @Override
    @OnClick({R.id.back_iv, com.dorredor.R.id.finish_tv, R.id.paragraphBgTv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv://返回
                finish();
                break;
            // Tapping the paragraph view makes it the edit target and opens the editor, clearing
            // the box when it still shows the placeholder.
            case R.id.paragraphBgTv:
                showEditViewAndKeyBoard();
                String paraString = mParagraphBgTv.getText().toString();
                currentAppCompatTextView = mParagraphBgTv;
                if (TextUtils.equals(" 设置文字标题 ", paraString)) {
                    mContentEtv.setText("");
                } else {
                    mContentEtv.setText(mContentEtv.getText().toString());
                }
                break;
            // The content is trimmed before the emptiness check, so whitespace alone counts as no
            // title and only shows a toast.
            case com.dorredor.R.id.finish_tv://编辑结束
                String contetString = mContentEtv.getText().toString().trim();
                if (TextUtils.isEmpty(contetString) || TextUtils.equals(contetString, " 设置文字标题 ")) {
                    ToastUtils.showCenterToast(getContext(), "您还没有设置文字标题");
                } else {
                    saveCompsImageLayer();
                }
                break;
            default:
                super.onClick(v);
                break;
        }

    }


    /**
     * Builds the four local colour presets that lead the list. Each has a list drawable, a
     * 70-named background colour for the paragraph and a text colour, and none has a template
     * string, so selecting one takes the paragraph branch.
     */
    private List<CoverTextTemplateModel> getDefaultColorItem() {
        List<CoverTextTemplateModel> mNativecolorItem = new ArrayList<>();

        CoverTextTemplateModel mGrayCoverTextTemplateModel = new CoverTextTemplateModel();
        mGrayCoverTextTemplateModel.nativeDrawable = com.dorredor.R.drawable.cover_editor_title_333333_bg;
        mGrayCoverTextTemplateModel.nativeColor = getContextColor(com.dorredor.R.color.color_333333_70);
        mGrayCoverTextTemplateModel.nativeTextColor = getContextColor(com.dorredor.R.color.white_50_alpha);
        mNativecolorItem.add(mGrayCoverTextTemplateModel);


        CoverTextTemplateModel mYellowCoverTextTemplateModel = new CoverTextTemplateModel();
        mYellowCoverTextTemplateModel.nativeDrawable = com.dorredor.R.drawable.cover_editor_title_ffd900_bg;
        mYellowCoverTextTemplateModel.nativeColor = getContextColor(com.dorredor.R.color.color_FFD900_70);
        mYellowCoverTextTemplateModel.nativeTextColor = getContextColor(com.dorredor.R.color.col_auxiliary_01);
        mNativecolorItem.add(mYellowCoverTextTemplateModel);


        CoverTextTemplateModel mOrangeCoverTextTemplateModel = new CoverTextTemplateModel();
        mOrangeCoverTextTemplateModel.nativeDrawable = com.dorredor.R.drawable.cover_editor_title_ff6e04_bg;
        mOrangeCoverTextTemplateModel.nativeColor = getContextColor(com.dorredor.R.color.color_FF6E04_70);
        mOrangeCoverTextTemplateModel.nativeTextColor = getContextColor(com.dorredor.R.color.col_auxiliary_01);
        mNativecolorItem.add(mOrangeCoverTextTemplateModel);


        CoverTextTemplateModel mBlueCoverTextTemplateModel = new CoverTextTemplateModel();
        mBlueCoverTextTemplateModel.nativeDrawable = com.dorredor.R.drawable.cover_editor_title_133ff1_bg;
        mBlueCoverTextTemplateModel.nativeColor = getContextColor(com.dorredor.R.color.color_133FF1_70);
        mBlueCoverTextTemplateModel.nativeTextColor = getContextColor(com.dorredor.R.color.white);
        mNativecolorItem.add(mBlueCoverTextTemplateModel);

        return mNativecolorItem;
    }


    /**
     * 获取字体模板
     */
    private void getTxtTenokates() {
        // Fetches templates off the main thread and binds them on the main thread; a failure only
        // shows a toast.
        sendObservable(getGrabMealService().getTemolates("", "")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mCoverTextTemplateList -> {
                    // A null result binds nothing, so the list stays empty, including the local
                    // presets.
                    if (mCoverTextTemplateList == null) return;
                    // Presets are inserted at index 0, so they come before every server template.
                    mCoverTextTemplateList.addAll(0, getDefaultColorItem());
                    mCoverTextTemplateAdapter.bindData(true, mCoverTextTemplateList);
                }, throwable -> {
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }

    /**
     * Draws mCoverLayout, with the image and whichever title view is showing, into an ARGB_8888
     * bitmap of the layout's current size. At 4 bytes a pixel, a 1080 × 1439 layout takes about
     * 6.2 MB, which is why OutOfMemoryError is declared.
     */
    public Bitmap createBitmap() throws OutOfMemoryError {
        Bitmap dstBitmap = Bitmap.createBitmap(mCoverLayout.getWidth(), mCoverLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dstBitmap);
        mCoverLayout.draw(canvas);
        return dstBitmap;
    }

    private void saveCompsImageLayer() {
        // The dialog is created once and reused on later attempts.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialog.getLoadingDialog(getContext(), getString(com.dorredor.R.string.live_prepare_uploading), false, false);
        }
        mLoadingDialog.show();
        // The bitmap is drawn here on the main thread, before the chain moves to the io scheduler,
        // because views must be drawn on the UI thread.
        Bitmap bitmap = createBitmap();
        // Saving emits the file path; an empty path ends the chain with an error, so the upload
        // step is skipped and the failure toast shows.
        mSaveDisposable = Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String path = ImageUtils.saveToFile(FileUtils.getCameraImgPath(), true, bitmap);
            if (!TextUtils.isEmpty(path)) {
                emitter.onNext(path);
                emitter.onComplete();
            } else {
                emitter.tryOnError(new ResponseException(-1, getString(com.dorredor.R.string.live_prepare_upload_fail)));
            }
        })
                .flatMap(path -> {
                    File file = new File(path);
                    FileInputStream fileInputStream = new FileInputStream(file);
                    byte[] buffer;
                    try {
                        buffer = new byte[fileInputStream.available()];
                        fileInputStream.read(buffer);
                    } finally {
                        fileInputStream.close();
                    }
                    String fileBaseString = Base64.encodeToString(buffer, Base64.NO_WRAP);
                    Map<String, Object> map = new HashMap<>();
                    map.put("pic", fileBaseString);
                    return getGrabMealService().uploadFileBase64Review(RequestUtils.createMapBody(map), 2);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uploadPicModelResEntity -> {
                    String url = uploadPicModelResEntity.result;
                    Bundle bundle=new Bundle();
                    bundle.putString("picUrl",url);
                    bundle.putString("title",title);
                    ToastUtils.showCenterToast(getContext(), uploadPicModelResEntity.message);
                    RxMsgBus.getInstance().postEvent("live_room_cover_url", bundle);
                    mLoadingDialog.dismiss();
                    finish();
                }, throwable -> {
                    mLoadingDialog.dismiss();
                    ToastUtils.showCenterToast(getContext(), getContextString(com.dorredor.R.string.live_prepare_upload_fail));
                });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a pending upload from calling back into an activity that is already
        // destroyed.
        if (mSaveDisposable != null) {
            mSaveDisposable.dispose();
        }
    }
}
