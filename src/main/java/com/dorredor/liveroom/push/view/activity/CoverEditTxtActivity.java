/*
 * Full-screen editor for a cover text sticker. It reads the text and its color, style and template
 * models from intent extras, wraps them in a CustomDrawableSticker and hands that to
 * CoverEditorTxtView. A four-column grid of templates loaded from the network applies the picked
 * template to the same view. On save it returns the sticker's text, models and drawable bytes as
 * the result intent. The back key closes the keyboard panel first, and a one-time guide points at
 * the view's more button after the templates load.
 */
package com.dorredor.liveroom.push.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.talrolor.justmi.R;
import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelFrameLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.dorredor.base.BaseActivity;
import com.dorredor.config.GuideSharePreference;
import com.dorredor.liveroom.push.adapter.CoverTextTemplateAdapter;
import com.dorredor.liveroom.push.model.CoverTextColorModel;
import com.dorredor.liveroom.push.model.CoverTextStyleModel;
import com.dorredor.liveroom.push.model.CoverTextTemplateModel;
import com.dorredor.views.CustomDrawableSticker;
import com.gyf.immersionbar.ImmersionBar;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.recyclerview.adapter.BaseRecyclerAdapter;
import com.veldelor.grab.recyclerview.adapter.BaseViewHolder;
import com.veldelor.grab.recyclerview.adapter.OnItemClickListener;
import com.veldelor.grab.recyclerview.adapter.SelectableBaseAdapter;
import com.veldelor.grab.utils.ImageUtils;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Description: 图片文字编辑界面
 */
@Deprecated
public class CoverEditTxtActivity extends BaseActivity {

    /**
     * These keys are shared by the launch intent and the result intent, so the caller reads back
     * the same names it sent.
     */
    private static final String KEY_CONTENT = "content";
    private static final String KEY_COVERTEXTCOLORMODEL = "coverTextColorModel";
    private static final String KEY_COVERTEXTSTYLEMODEL = "coverTextStyleModel";
    private static final String KEY_COVERTEXTTEMPLATEMODEL = "coverTextTemplateModel";
    private static final String KEY_CUSTOMDRAWABLESTICKER = "customDrawableSticker";

    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    @BindView(com.dorredor.R.id.save_iv)
    ImageView mSaveIv;
    @BindView(com.dorredor.R.id.title_layout)
    RelativeLayout mTitleLayout;
    @BindView(com.dorredor.R.id.coverEditorTxtView)
    CoverEditorTxtView mCoverEditorTxtView;
    @BindView(com.dorredor.R.id.text_template_recycleview)
    RecyclerView mTextTemplateRecycleview;
    private CoverTextTemplateAdapter mCoverTextTemplateAdapter;
    @BindView(com.dorredor.R.id.panel_root_layout)
    KPSwitchPanelFrameLayout mPanelRootLayout;
    @BindView(com.dorredor.R.id.KPSwitchRootLinearLayout)
    KPSwitchRootLinearLayout mKPSwitchRootLinearLayout;


    /**
     * Filled from the launch intent in initView. They seed the sticker only when it is first
     * built.
     */
    public String content;
    public CoverTextColorModel coverTextColorModel;
    public CoverTextStyleModel coverTextStyleModel;
    public CoverTextTemplateModel coverTextTemplateModel;

    /**
     * Built once from the intent values. The null check in initView keeps an existing sticker if
     * initView runs again.
     */
    private CustomDrawableSticker customDrawableSticker;


    /**
     * The three models go in as extras that initView reads back with getSerializableExtra and
     * casts. Any of them may be null.
     */
    public static void launchForResult(Activity activity, int requestCode, String content, CoverTextColorModel coverTextColorModel, CoverTextStyleModel coverTextStyleModel, CoverTextTemplateModel coverTextTemplateModel) {

        Intent intent = new Intent(activity, CoverEditTxtActivity.class);
        intent.putExtra(KEY_CONTENT, content);
        intent.putExtra(KEY_COVERTEXTCOLORMODEL, coverTextColorModel);
        intent.putExtra(KEY_COVERTEXTSTYLEMODEL, coverTextStyleModel);
        intent.putExtra(KEY_COVERTEXTTEMPLATEMODEL, coverTextTemplateModel);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * No extras are passed, so initView reads null content and null models and builds the sticker
     * from those nulls.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, CoverEditTxtActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dorredor.R.layout.activity_cover_edit_txt_layout);

        // 状态栏透明和间距处理
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ImmersionBar.with(this).statusBarColor(com.dorredor.R.color.translucent).init();

        // initView uses the bound views, so binding has to happen after setContentView and before
        // initView.
        ButterKnife.bind(this);

        //传递数据进来
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        if (getIntent() != null) {
            content = getIntent().getStringExtra(KEY_CONTENT);
            coverTextColorModel = (CoverTextColorModel) getIntent().getSerializableExtra(KEY_COVERTEXTCOLORMODEL);
            coverTextStyleModel = (CoverTextStyleModel) getIntent().getSerializableExtra(KEY_COVERTEXTSTYLEMODEL);
            coverTextTemplateModel = (CoverTextTemplateModel) getIntent().getSerializableExtra(KEY_COVERTEXTTEMPLATEMODEL);

            if (customDrawableSticker == null) {
                customDrawableSticker = new CustomDrawableSticker(null);
                customDrawableSticker.content = content;
                customDrawableSticker.coverTextColorModel = coverTextColorModel;
                customDrawableSticker.coverTextStyleModel = coverTextStyleModel;
                customDrawableSticker.coverTextTemplateModel = coverTextTemplateModel;
            }
            // setCurrentSticker is called every time, even when the sticker already existed.
            mCoverEditorTxtView.setCurrentSticker(customDrawableSticker);
        }
        // The editor gets the panel layout here, and dispatchKeyEvent later hides that same layout
        // on back.
        mCoverEditorTxtView.setKPSwitchConflictData(mPanelRootLayout);

        mTextTemplateRecycleview.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter is created in SINGLE_SELECT mode and stays empty until getTxtTenokates binds
        // the server list.
        mTextTemplateRecycleview.setAdapter(mCoverTextTemplateAdapter = new CoverTextTemplateAdapter(SelectableBaseAdapter.SINGLE_SELECT));
        mCoverTextTemplateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter adapter, BaseViewHolder holder, View itemView, int position) {
                // The item at the clicked position is cast straight to CoverTextTemplateModel,
                // which relies on the list bound from the template request.
                CoverTextTemplateModel coverTextTemplateModel = (CoverTextTemplateModel) adapter.getItem(position);
                mCoverEditorTxtView.setCoverTextTemplateModel(coverTextTemplateModel);
            }
        });
        mCoverEditorTxtView.editViewRequestFocus();
        // The request fires last, after focus is set, so the editor is usable while templates are
        // still loading.
        getTxtTenokates();
    }

    @OnClick({R.id.close_iv, com.dorredor.R.id.save_iv})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // No result is set on close, so the caller receives RESULT_CANCELED.
            case R.id.close_iv:
                finish();
                break;
            case com.dorredor.R.id.save_iv:
                CustomDrawableSticker drableSticker = mCoverEditorTxtView.getDrableSticker();
                // When the view returns no sticker, no result is set but the screen still
                // finishes, so the caller again sees RESULT_CANCELED.
                if (drableSticker != null) {
                    //这应该是在这里返回
                    Intent mIntent = new Intent(this, CoverEditorActivity.class);
                    mIntent.putExtra(KEY_CONTENT, drableSticker.content);
                    // The drawable is rendered to a bitmap and then to a byte array. It is stored
                    // under the literal key drawable rather than one of the KEY_ constants.
                    mIntent.putExtra("drawable", ImageUtils.bitmap2Bytes(ImageUtils.convertDrawable2BitmapSimple(drableSticker.getDrawable())));
                    mIntent.putExtra(KEY_COVERTEXTCOLORMODEL, drableSticker.coverTextColorModel);
                    mIntent.putExtra(KEY_COVERTEXTSTYLEMODEL, drableSticker.coverTextStyleModel);
                    mIntent.putExtra(KEY_COVERTEXTTEMPLATEMODEL, drableSticker.coverTextTemplateModel);
                    setResult(Activity.RESULT_OK, mIntent);
                }
                // The keyboard is hidden before finish so it does not stay over the returning
                // screen.
                SystemUtils.hideSoftKeyBoard(this);
                finish();
                break;
            default:
                super.onClick(view);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void getTxtTenokates() {
        // Both request arguments are empty strings. Work is subscribed on the io scheduler and
        // results arrive on the main thread, where the adapter and guide can touch views. A null
        // list returns early without showing the guide, and an error only shows a toast with the
        // converted message.
        sendObservable(getGrabMealService().getTemolates("", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coverTextTemplateModels -> {
                    if (coverTextTemplateModels == null) {
                        return;
                    }
                    mCoverTextTemplateAdapter.bindData(true, coverTextTemplateModels);

                    showTxtTemplateGuideView();

                }, throwable -> {
                    ToastUtils.showToast(getContext(), ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }


    /**
     * Only the back key's key-up is intercepted. Key-down still reaches super. If the panel is
     * visible, the panel and keyboard are closed and the event is consumed. If not, the event is
     * passed to super.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The KITKAT check is part of the same condition, so below that level a back key-up goes
        // straight to super.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (mPanelRootLayout.getVisibility() == View.VISIBLE) {
                // Closing both at once means one back press dismisses the panel without leaving
                // the screen.
                KPSwitchConflictUtil.hidePanelAndKeyboard(mPanelRootLayout);
                return true;
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * 显示主题模版 更多 引导页
     */
    private void showTxtTemplateGuideView() {
        // The guide appears only while the first-time flag is set and the editor view has created
        // mMoreIv. Otherwise the method does nothing.
        if (GuideSharePreference.getFirstModeTxyTemplate() && mCoverEditorTxtView.mMoreIv != null) {

            // 自定义淡入淡出动画
            Animation enterAnimation = new AlphaAnimation(0f, 1.0f);
            enterAnimation.setDuration(300L);  //动画时间毫秒数
            enterAnimation.setFillAfter(true);   //动画结束后保持状态

            Animation exitAnimation = new AlphaAnimation(1.0f, 0f);
            exitAnimation.setDuration(300L);                        //动画时间毫秒数
            exitAnimation.setFillAfter(true);                         //动画结束后保持状态

            // alwaysShow takes getFirstAddStickCover, a different preference from the one checked
            // above. The label first_more identifies this guide.
            NewbieGuide.with(this)
                    .setLabel("first_more")
                    .alwaysShow(GuideSharePreference.getFirstAddStickCover())
                    .addGuidePage(
                            GuidePage.newInstance()
                                    .addHighLight(mCoverEditorTxtView.mMoreIv, HighLight.Shape.CIRCLE, 10)
                                    .setBackgroundColor(getContextColor(com.dorredor.R.color.black_70_alpha))
                                    .setLayoutRes(com.dorredor.R.layout.guide_editor_cover_font_more_template_layout)
                                    .setEnterAnimation(enterAnimation)
                                    .setExitAnimation(exitAnimation)
                    ).setOnGuideChangedListener(new OnGuideChangedListener() {
                @Override
                public void onShowed(Controller controller) {
                    // 不需要
                }

                @Override
                public void onRemoved(Controller controller) {
                    // The flag is cleared only on removal, so a guide that is shown but never
                    // removed will show again on a later visit.
                    GuideSharePreference.setFirstModeTxyTemplate(false);
                }
            }).show();
        }

    }

}
