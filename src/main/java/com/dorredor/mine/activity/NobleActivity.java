/*
 * Shows a pager of noble tiers loaded from the server, with one NobleFragment per tier and a
 * matching tab title in a MagicIndicator strip. The launch methods pass an anchor id and an
 * optional tier level as extras. onCreate binds the views and calls initView, which reads the
 * extras and requests the tier list through getData. When the list arrives on the main thread,
 * initFragment builds the tabs, fills the pager in list order and opens the page whose level
 * matches the requested level or the user's own. A bar shown on the third page opens one of two
 * dialogs, chosen by the user's level.
 */
package com.dorredor.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.talrolor.justmi.R;

import com.dorredor.base.BaseActivity;
import com.dorredor.base.Constants;
import com.dorredor.entity.User;
import com.dorredor.http.AccountManager;
import com.dorredor.mine.fragment.NobleFragment;
import com.dorredor.mine.model.NobleConfigModel;
import com.dorredor.views.CustomLinePagerIndicator;
import com.dorredor.views.CustomSimplePageTitleView;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.utils.SystemUtils;
import com.veldelor.grab.utils.ToastUtils;
import com.veldelor.grab.views.BottomDialog;
import com.veldelor.grab.views.ViewPageFragmentAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 贵族页面
 */
public class NobleActivity extends BaseActivity {
    /**
     * Extra keys written by both launch methods and read back in initView, so both sides must use
     * these same constants.
     */
    private static final String ANCHORID_KEY = "anchorId";
    private static final String VIPLEVEL_KEY = "vipLevel";
    @BindView(R.id.title_layout)
    FrameLayout title_layout;
    @BindView(R.id.back_iv)
    ImageView mTitleBack;
    @BindView(R.id.titleContent)
    TextView mTitleContent;
    @BindView(R.id.vip_layout)
    LinearLayout mVipLayout;
    @BindView(R.id.magicindicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    private ViewPageFragmentAdapter mViewPageFragmentAdapter;
    private List<NobleConfigModel> mNobleConfigModels = new ArrayList<>();
    private BottomDialog noNobleDialog, clientDialog;
    private User user;
    private String anchorId;
    /**
     * -1 means no level was requested, and initFragment then falls back to the signed-in user's
     * vip level.
     */
    private int vipLevel = -1;

    /**
     * Starts the page without a level extra, so initView reads the -1 default. A null context
     * makes the call do nothing.
     */
    public static void launch(Context context, String anchorId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(ANCHORID_KEY, anchorId);
        intent.setClass(context, NobleActivity.class);
        context.startActivity(intent);
    }

    /**
     * Same as the other launch, but also passes the tier level whose page should open first.
     */
    public static void launch(Context context, String anchorId, int vipLevel) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(ANCHORID_KEY, anchorId);
        intent.putExtra(VIPLEVEL_KEY, vipLevel);
        intent.setClass(context, NobleActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noble_layout);
        // Views must be bound before initView runs, because it writes to the bound title text and
        // title layout.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        // The user is read once here, and the vip bar click in onClick uses this snapshot rather
        // than a later account state.
        user = AccountManager.getInstance().getUser();
        anchorId = getIntent().getStringExtra(ANCHORID_KEY);
        vipLevel = getIntent().getIntExtra(VIPLEVEL_KEY, -1);
        mTitleContent.setText(R.string.justfun_noble_txt);
        initImmersionBar(title_layout, R.color.black, false);
        // The adapter starts empty; fragments are added only in initFragment once the tier data
        // has loaded.
        mViewPageFragmentAdapter = new ViewPageFragmentAdapter(getSupportFragmentManager());
        getData(true);
    }

    @OnClick({R.id.back_iv, R.id.vip_layout})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            // Only a user whose vip level is exactly 3 gets the customer service dialog. A missing
            // user, a missing vip, or any other level gets the no-noble dialog.
            case R.id.vip_layout:
                if (user != null) {
                    if (user.vip != null && user.vip.level == 3) {
                        showClientDialog();
                    } else {
                        showNoNobleDialog();
                    }
                } else {
                    showNoNobleDialog();
                }
                break;
            default:
                super.onClick(view);
                break;
        }
        // The click is reported to the analytics SDK after whichever branch ran, including the
        // default branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Builds the tabs and pages from mNobleConfigModels, so it must run after that list is set.
     * Fragments are added in list order, which keeps pager position i matched to list index i, as
     * onPageSelected assumes.
     */
    private void initFragment() {
        initMagicIndicator();
        User user = AccountManager.getInstance().getUser();
        // A level passed in the launch extras wins; otherwise the user's current vip level is used
        // when one exists.
        if (vipLevel == -1 && user != null && user.vip != null) {
            vipLevel = user.vip.level;
        }
        int currentItem = 0;
        if (!mNobleConfigModels.isEmpty()) {
            for (int i = 0; i < mNobleConfigModels.size(); i++) {
                NobleConfigModel nobleConfigModel = mNobleConfigModels.get(i);
                // Keeps the last matching index. For levels [1, 2, 3] and vipLevel 2, currentItem
                // becomes 1; with no match the pager starts at 0.
                if (vipLevel == nobleConfigModel.level){
                    currentItem = i;
                }
                mViewPageFragmentAdapter.addFragment(NobleFragment.newInstance(nobleConfigModel, anchorId), nobleConfigModel.name);
            }
        }
        mViewpager.setAdapter(mViewPageFragmentAdapter);
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Fetches the fragment at this position and passes it the model at the same list
                // index, so it can show that tier's SVGA icon.
                Fragment fragment = mViewPageFragmentAdapter.getItem(position);
                if(fragment instanceof NobleFragment){
                    ((NobleFragment)fragment).setNobleSvgaIcon(mNobleConfigModels.get(position));
                }
                mMagicIndicator.onPageSelected(position);
                // The bar is visible only on the page at index 2, the third tier in list order,
                // and is hidden on every other page.
                mVipLayout.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });
        // Set after the adapter and listener are attached, so the pager opens on the page chosen
        // in the loop above.
        mViewpager.setCurrentItem(currentItem);
    }

    /**
     * Creates the tab navigator, whose adapter reads mNobleConfigModels on demand and reports a
     * count of 0 for a null list. Adjust mode spreads the tabs across the strip width, and
     * ViewPagerHelper binds the indicator to the pager.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mNobleConfigModels == null ? 0 : mNobleConfigModels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final NobleConfigModel data = mNobleConfigModels.get(index);
                // A null model yields no title view for that tab.
                if (data == null) {
                    return null;
                }
                CustomSimplePageTitleView simplePagerTitleView = (CustomSimplePageTitleView) LayoutInflater
                        .from(context).inflate(R.layout.custom_pager_title_text_layout, null);
                simplePagerTitleView.setText(data.name);
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                // Tapping a tab moves the pager to the same index, and the page listener then
                // updates the indicator.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mViewpager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomLinePagerIndicator indicator = new CustomLinePagerIndicator(context);
                // fixed line width mode
                indicator.setMode(2);
                indicator.setRoundRadius(15f);
                // The line is 15dp wide, converted to pixels for this screen, with a corner radius
                // of 15.
                indicator.setLineWidth(ScreenSizeUtil.dp2Px(getContext(), 15f));
                return indicator;
            }
        });
        commonNavigator.setAdjustMode(true);
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewpager);
    }

    @Override
    protected void getData(boolean showDialog) {
        super.getData(showDialog);
        sendObservableList(getGrabMealService().getNobleConfigs()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nobleConfigModels -> {
                    mNobleConfigModels = nobleConfigModels;
                    initFragment();
                }, throwable -> {
                    // a loading error is reported to the user
                    ToastUtils.showToast(getContext(), "加载失败，请稍后重试");
                });
    }

    /**
     * Creates the customer service dialog on first use and reuses it afterwards. The QQ text is
     * filled from Constants.OFFICIAL_QQ. Confirm copies that number to the clipboard, shows a
     * toast and dismisses; cancel only dismisses.
     */
    private void showClientDialog() {
        if (clientDialog == null) {
            clientDialog = new BottomDialog(getContext(), R.layout.dialog_noble_client_server_tip_layout, Gravity.CENTER);
            clientDialog.getView(R.id.cancel, true);
            clientDialog.getView(R.id.confirm, true);
            TextView mQQTv = (TextView) clientDialog.getView(R.id.qq_tv);
            mQQTv.setText(String.format("客服QQ：%s", Constants.OFFICIAL_QQ));
            clientDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.cancel:
                            clientDialog.dismiss();
                            break;
                        case R.id.confirm:
                            SystemUtils.copyToClipboard(getContext(),
                                    Constants.OFFICIAL_QQ, Constants.OFFICIAL_QQ);
                            ToastUtils.showToast(getContext(), "QQ号码已复制到剪切板");
                            clientDialog.dismiss();
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        clientDialog.show();
    }

    /**
     * Created once and reused; its single confirm button only dismisses the dialog.
     */
    private void showNoNobleDialog() {
        if (noNobleDialog == null) {
            noNobleDialog = new BottomDialog(getContext(), R.layout.dialog_noble_no_tip_layout, Gravity.CENTER);
            noNobleDialog.getView(R.id.confirm, true);
            noNobleDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (view.getId()) {
                        case R.id.confirm:
                            noNobleDialog.dismiss();
                            break;
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        noNobleDialog.show();
    }

}
