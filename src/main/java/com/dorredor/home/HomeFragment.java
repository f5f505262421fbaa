/*
 * Shows the home screen: a ViewPager of category pages under a scrolling title strip, plus a
 * search button and a button that opens a menu of all categories. On setup it creates a presenter
 * and, depending on a stored version config, asks it to load categories. When the list arrives
 * through setCategorysData, a "推荐" entry with id -1 is put first and one child fragment per entry
 * is added to the pager adapter in list order. After that the title strip is bound, so index i in
 * mHomeCategoryModels is page i. Pages can then be switched by title clicks, the menu dialog's
 * callback, or an event-bus message carrying a category id.
 */
package com.dorredor.home;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.config.SensorsClickConfig;
import com.dorredor.config.SharePreferenceSetting;
import com.dorredor.entity.VersionControllerModel;
import com.dorredor.home.mode.HomeCategoryModel;
import com.dorredor.home.presenter.HomeContract;
import com.dorredor.home.presenter.HomePresenter;
import com.dorredor.home.view.HomeCategoryMenuDialogFragment;
import com.dorredor.home.view.HomeChildListFragment;
import com.dorredor.home.view.HomeChildRecommFragment;
import com.dorredor.mine.fragment.CheckEnvironmentDialogFragment;
import com.dorredor.rxmsg.RxMsgBus;
import com.dorredor.search.SearchActivity;
import com.dorredor.views.CustomSimplePageTitleView;
import com.google.android.material.tabs.TabLayout;
import com.veldelor.grab.views.ViewPageFragmentAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener, HomeContract.HomeFragmentView, OnFragmentCallBackListener {

    @BindView(R.id.home_search_bt)
    ImageView home_search_bt;
    @BindView(cn.talrolor.justmi.R.id.magicindicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.home_viewpager)
    ViewPager home_viewpager;
    @BindView(R.id.toolbar_layout)
    LinearLayout mToolbarLayout;

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, which nulls the bound
     * view fields.
     */
    Unbinder mUnbinder;
    private ViewPageFragmentAdapter mViewPageFragmentAdapter;
    private HomePresenter mHomePresenter;
    /**
     * Category list with the inserted "推荐" entry at index 0; null until setCategorysData runs, and
     * position i here is pager page i.
     */
    private ArrayList<HomeCategoryModel> mHomeCategoryModels;
    /**
     * Subscription registered under key 1 in registerEventBus; it is handed back to the bus when
     * unregistering.
     */
    private Disposable mHomeToCategoryDisposable;
    /**
     * Last page reported by onPageSelected; passed to the category menu dialog when it opens.
     */
    private int currentPosition = 0;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.fragment_home_layout, inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this view; the returned Unbinder is
        // kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Page events update currentPosition, forward scroll and selection to the title strip, and
        // report the selected category.
        home_viewpager.addOnPageChangeListener(this);
        mViewPageFragmentAdapter = new ViewPageFragmentAdapter(getChildFragmentManager());
        mHomePresenter = new HomePresenter(this);
        // setPresenter starts the category load at once; see that method for how the request is
        // chosen.
        setPresenter(mHomePresenter);
    }

    /**
     * 初始化显示首页推荐，和首页子栏目
     */
    private void initFragment(){
        // Empties the adapter, then adds one page per category in list order, so page order
        // matches mHomeCategoryModels.
        mViewPageFragmentAdapter.clear();
        HomeCategoryModel homeCategoryModel;
        for(int i=0, count = mHomeCategoryModels.size(); i < count; i++){
            homeCategoryModel = mHomeCategoryModels.get(i);
            // Id -1 marks the entry inserted by setCategorysData and gets the recommend page;
            // every other id gets a list page that is given both its id and name.
            if(homeCategoryModel.categoryId==-1){
                HomeChildRecommFragment homeChildRecommFragment = HomeChildRecommFragment.newInstance(homeCategoryModel.categoryId);
                mViewPageFragmentAdapter.addFragment(homeChildRecommFragment,homeCategoryModel.categoryName);
            }else {
                HomeChildListFragment homeChildListFragment = HomeChildListFragment.newInstance(homeCategoryModel.categoryId,homeCategoryModel.categoryName);
                mViewPageFragmentAdapter.addFragment(homeChildListFragment,homeCategoryModel.categoryName);
            }
        }
        // The subscription starts only after the pages exist, so an incoming category id can be
        // matched to a page.
        registerEventBus();
    }

    @Override
    @OnClick({R.id.home_search_bt,R.id.category_iv})
    public void onClick(View view) {
        // Both the search button and category_iv route here; the tracking call after the switch
        // runs for either view.
        switch (view.getId()){
            case R.id.home_search_bt:
                SearchActivity.launch(getContext());
                SensorsClickConfig.sensorsSearchColum();
                break;
            case R.id.category_iv:

                showHomeCategoryMenuDialogFragment();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 显示全部栏目列表
     */
    private void showHomeCategoryMenuDialogFragment(){
        // The tag is CheckEnvironmentDialogFragment's simple name; any child fragment already
        // under that tag is removed in the same transaction before the menu is shown under it.
        String tabTag = CheckEnvironmentDialogFragment.class.getSimpleName();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tabTag);
        if (fragment != null) {
            fragmentTransaction.remove(fragment);
        }
        // show commits the transaction, giving the dialog the full category list and the current
        // page.
        HomeCategoryMenuDialogFragment.newInstance(mHomeCategoryModels,currentPosition).show(fragmentTransaction,tabTag);
    }

    /**
     * 注册事件总线监听
     */
    private void registerEventBus(){
        // Listens on key 1 for a category id and moves the pager to that category's page.
        mHomeToCategoryDisposable = RxMsgBus.getInstance().registerEvent(Integer.valueOf(1), new Consumer<Integer>() {
            @Override
            public void accept(Integer categoryId) throws Throwable {
                for (HomeCategoryModel homeCategoryModel : mHomeCategoryModels) {
                    int cid = homeCategoryModel.categoryId;
                    if (cid == categoryId) {

                    }
                }
                // Picks the first page whose id matches, e.g. list [推荐(-1), 5, 8] and event 8
                // gives page 2; with no match the page stays as it is.
                for (int i = 0; i < mHomeCategoryModels.size(); i++) {
                    if (mHomeCategoryModels.get(i).categoryId == categoryId) {
                        home_viewpager.setCurrentItem(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 解绑事件总线
     */
    private void unRegisterEventBus(){
        // Uses the same key 1 as registerEventBus.
        RxMsgBus.getInstance().unRegisterEvent(1, mHomeToCategoryDisposable);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only tabs with a custom view holding a TextView with id android.R.id.text1 are restyled;
        // a selected tab's text becomes 20sp bold.
        View tabView = tab.getCustomView();
        if (tabView != null) {
            TextView tv = tabView.findViewById(android.R.id.text1);
            tv.setTextSize(20);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // An unselected tab shrinks back to 16sp, still bold.
        View tabView = tab.getCustomView();
        if (tabView != null) {
            TextView tv = tabView.findViewById(android.R.id.text1);
            tv.setTextSize(16);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting keeps the selected look of 20sp bold.
        View tabView = tab.getCustomView();
        if (tabView != null) {
            TextView tv = tabView.findViewById(android.R.id.text1);
            tv.setTextSize(20);
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // Stored before anything else so the menu dialog always receives the latest page.
        currentPosition = position;
        mMagicIndicator.onPageSelected(position);
        // The guard skips reporting before the category list has arrived.
        if(mHomeCategoryModels!=null && !mHomeCategoryModels.isEmpty()){
            HomeCategoryModel  mHomeCategoryModel = mHomeCategoryModels.get(position);
            if(mHomeCategoryModel!=null){
                SensorsClickConfig.coreButtonClick(mHomeCategoryModel.categoryName,"");
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void setCategorysData(List<HomeCategoryModel> categorysData) {
        // The list passed in must be an ArrayList or this cast throws ClassCastException; it is
        // then modified in place.
        mHomeCategoryModels = (ArrayList<HomeCategoryModel>) categorysData;
        HomeCategoryModel mHomeCategoryModel = new HomeCategoryModel();
        mHomeCategoryModel.categoryId = -1;
        mHomeCategoryModel.categoryName = "推荐";
        // Inserting at 0 shifts the loaded categories by one: [A, B] becomes [推荐, A, B], so page 0
        // is the recommend page.
        mHomeCategoryModels.add(0,mHomeCategoryModel);
        initFragment();
        // The adapter is attached only after initFragment has filled it; page 0 then opens on the
        // recommend page.
        home_viewpager.setAdapter(mViewPageFragmentAdapter);
        home_viewpager.setCurrentItem(0);
        // The strip is built last so its title count matches the final list, including the
        // inserted entry.
        initMagicIndicator();
    }

    private void initMagicIndicator() {
        final CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields no titles.
                return mHomeCategoryModels == null ? 0 : mHomeCategoryModels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // A null entry produces no title view for that index.
                HomeCategoryModel mHomeCategoryModel = mHomeCategoryModels.get(index);
                if(mHomeCategoryModel == null){
                    return null;
                }
                // The layout's root must be a CustomSimplePageTitleView or the cast throws.
                CustomSimplePageTitleView simplePagerTitleView = (CustomSimplePageTitleView) LayoutInflater.from(context).inflate(R.layout.custom_activity_pager_title_text_layout,null);
                simplePagerTitleView.setText(mHomeCategoryModel.categoryName);
                simplePagerTitleView.setTextSize(20);
                simplePagerTitleView.setPadding(10, 0, 10, 5);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping a title opens the page at the
                        // same position.
                        home_viewpager.setCurrentItem(index);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return simplePagerTitleView;

            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is supplied, so only the title views are drawn.
                return null;
            }
        });
        mMagicIndicator.setNavigator(navigator);
        // Links the strip to the pager so pager scrolling and selection drive it.
        ViewPagerHelper.bind(mMagicIndicator, home_viewpager);
    }

    @Override
    public void setPresenter(HomeContract.HomePresenter presenter) {
        // Status "1" or a missing config loads getHomeCategory, status "0" loads
        // getHomeCategoryList, and any other status loads nothing.
        VersionControllerModel versionControllerConfig = SharePreferenceSetting.getVersionControllerConfig();
        if(versionControllerConfig!=null){
            if(TextUtils.equals("1",versionControllerConfig.status)){
                presenter.loadCategorys(getGrabMealService().getHomeCategory());
            }else if(TextUtils.equals("0",versionControllerConfig.status)){
                presenter.loadCategorys(getGrabMealService().getHomeCategoryList());
            }
        }else {
            presenter.loadCategorys(getGrabMealService().getHomeCategory());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released first, then the bus subscription; unbind runs last because it
        // nulls home_viewpager, which the bus consumer uses.
        if(mHomePresenter!=null){
            mHomePresenter.onDestroy();
        }
        unRegisterEventBus();
        if(mUnbinder!=null){
            mUnbinder.unbind();
        }
    }


    @Override
    public void onFragmentCallBack(Fragment fragment, int requestCode, Bundle bundle) {
        if(fragment instanceof HomeCategoryMenuDialogFragment){
            // Reads the page from the "index" key; Bundle.getInt returns 0 when the key is absent,
            // which selects the recommend page.
            int index = bundle.getInt("index");
            home_viewpager.setCurrentItem(index);
        }
    }
}
