/*
 * Lets the host pick a live-room category, grouped under top-level tabs, and optionally a sport
 * for it, then returns the choice and closes. initView loads the starting selection from the
 * arguments, and getData fetches every category. initFragment drops groups without children and
 * builds one LiveCategoryItemFragment page per remaining group, with a tab strip built by
 * initMagicIndicator. Child pages report picks through onFragmentCallBack, which stores them in
 * the callBack fields. The save button either saves at once or, on its first press for some picks,
 * fetches sports and opens LiveCategorySportsFragment, whose answer is forwarded together with the
 * stored pick.
 */
package com.dorredor.liveroom.push.view.dialogfragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorredor.R;
import com.dorredor.base.BaseDialogFragment;
import com.dorredor.base.OnFragmentCallBackListener;
import com.dorredor.liveroom.push.model.LiveAllCategoryModel;
import com.dorredor.liveroom.push.model.LiveCategorySportModel;
import com.dorredor.liveroom.push.view.fragment.LiveCategoryItemFragment;
import com.dorredor.views.CustomLinePagerIndicator;
import com.dorredor.views.CustomSimplePageTitleView;
import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.api.ThrowableConvertUtils;
import com.veldelor.grab.utils.LogUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;
import com.veldelor.grab.views.ViewPageFragmentAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SelecRoomCategoryDialogFragment extends BaseDialogFragment implements OnFragmentCallBackListener {

    @BindView(R.id.magicIndicator)
    MagicIndicator mMagicIndicator;
    /**
     * Receiver of the result, found in onAttach; the parent fragment wins over the host context.
     */
    OnFragmentCallBackListener mOnFragmentCallBackListener;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    Unbinder unbinder;

    private static final String ISVERTICAL_KEY = "isVertical";
    private static final String PARENTID_KEY = "parentId";
    private static final String CATEGROYID_KEY = "categroyId";
    private static final String NAME_KEY = "name";
    private static final String TOURNAMENTID_KEY = "tournamentId";
    private boolean isVertical;
    private ViewPageFragmentAdapter mViewPageFragmentAdapter;
    private List<LiveAllCategoryModel> mAllCategoryModels;
    private List<String> titles;
    @BindView(R.id.save_tv)
    TextView mSaveTv;

    AppBarLayout mTitleView;

    private int parentId;
    private int categroyId;
    private String name;
    private String tournamentId;

    /**
     * Values last reported by a child page; 0 or empty means nothing was picked, and saveCategory
     * then falls back to the matching argument value.
     */
    private int callBackCategroyId;
    private String callBackName;
    private int callBackParentId;
    private String callBackTournamentId;
    /**
     * Sport id and code from the same report; a code equal to "other" makes the first save press
     * fetch sports.
     */
    private String callSportId;
    private String callCode;

    /**
     * Starts at 1 and is raised each time the sports sheet is opened, so only the first save press
     * can branch into getSports and later presses save directly.
     */
    private int saveClickNum = 1;
    private ArrayList<LiveCategorySportModel> liveCategorySportModels;

    /**
     * All five starting values go into the arguments so the preselection survives recreation;
     * initView reads them back.
     */
    public static SelecRoomCategoryDialogFragment newInstance(int parentId, int categroyId, String name, String tournamentId, boolean isVertical) {
        Bundle bundle = new Bundle();
        bundle.putInt(PARENTID_KEY, parentId);
        bundle.putInt(CATEGROYID_KEY, categroyId);
        bundle.putString(NAME_KEY, name);
        bundle.putString(TOURNAMENTID_KEY, tournamentId);
        bundle.putBoolean(ISVERTICAL_KEY, isVertical);
        SelecRoomCategoryDialogFragment selecRoomCategoryDialogFragment = new SelecRoomCategoryDialogFragment();
        selecRoomCategoryDialogFragment.setArguments(bundle);
        return selecRoomCategoryDialogFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof OnFragmentCallBackListener) {
            mOnFragmentCallBackListener = (OnFragmentCallBackListener) getParentFragment();
        } else {
            try {
                mOnFragmentCallBackListener = (OnFragmentCallBackListener) context;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(R.layout.dialog_fragment_select_live_categroy_layout, inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog mDialog = getDialog();
        if (mDialog != null) {
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                // Vertical slides in from the bottom as a full-width sheet 400 dp high; otherwise
                // the dialog slides in from the right as a fullscreen-flagged panel 375 dp wide
                // spanning the full height.
                dialogWindow.setWindowAnimations(isVertical ? R.style.AppThemeSlideAnimation : R.style.AppThemeSlideRightAnimation);
                dialogWindow.setGravity(isVertical ? Gravity.BOTTOM : Gravity.RIGHT);
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // A dimAmount of 0 leaves the room behind the dialog undimmed.
                lp.dimAmount = 0f;
                dialogWindow.setAttributes(lp);
                if (isVertical) {
                    dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenSizeUtil.dp2Px(getContext(), 400));
                } else {
                    dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    dialogWindow.setLayout(ScreenSizeUtil.dp2Px(getContext(), 375), ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
        }
    }

    @Override
    protected void initView() {
        // Without arguments, the ids stay 0 and the strings stay null, and saveCategory falls back
        // to those defaults.
        if (getArguments() != null) {
            isVertical = getArguments().getBoolean(ISVERTICAL_KEY);
            parentId = getArguments().getInt(PARENTID_KEY);
            categroyId = getArguments().getInt(CATEGROYID_KEY);
            name = getArguments().getString(NAME_KEY);
            tournamentId = getArguments().getString(TOURNAMENTID_KEY);
        }
        // titles must exist before the response from getData arrives, because initFragment appends
        // to it and the tab adapter counts it.
        titles = new ArrayList<>();
        getData(true);
    }

    @Override
    @OnClick(R.id.save_tv)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.save_tv:
                // Example: a first press after a child reported the code "other", or any non-empty
                // tournament id, asks the server for sports; a first press with neither, or any
                // later press, saves at once.
                if (saveClickNum == 1 && (TextUtils.equals(callCode, "other") || !TextUtils.isEmpty(callBackTournamentId))) {
                    getSports();
                } else {
                    saveCategory();
                }
                break;
            case cn.talrolor.justmi.R.id.titleBack:
                dismissAllowingStateLoss();
                break;
            default:
                super.onClick(v);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void showLiveCategorySportsFragment(String code) {
        // Raising the counter here makes the next save press skip the sports lookup.
        saveClickNum++;
        String tlable = LiveCategorySportsFragment.class.getSimpleName();
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        Fragment mFragment = getChildFragmentManager().findFragmentByTag(tlable);
        // Any earlier copy under the same tag is removed in the same transaction that shows the
        // new one, so at most one sports sheet is attached.
        if (mFragment != null) {
            beginTransaction.remove(mFragment);
        }
        // The list comes from the last getSports response; the sheet replies through
        // onFragmentCallBack.
        LiveCategorySportsFragment.newInstance(liveCategorySportModels, true, code).show(beginTransaction, tlable);
    }

    private void saveCategory() {
        Bundle bundle = new Bundle();
        // Each value prefers the child's pick and falls back to the argument: with no pick, id 0
        // becomes the initial categroyId. sportId has no fallback and may be null.
        bundle.putInt("id", callBackCategroyId == 0 ? categroyId : callBackCategroyId);
        bundle.putString("name", TextUtils.isEmpty(callBackName) ? name : callBackName);
        bundle.putInt("parentId", callBackParentId == 0 ? parentId : callBackParentId);
        bundle.putString("tournamentId", TextUtils.isEmpty(callBackTournamentId) ? tournamentId : callBackTournamentId);
        bundle.putString("sportId", callSportId);
        mOnFragmentCallBackListener.onFragmentCallBack(this, 0, bundle);
        dismissAllowingStateLoss();
    }

    private void getSports() {
        // Queries sports for the stored sport and tournament ids off the main thread and handles
        // the answer on the main thread.
        sendObservableList(getSportsService().getLiveCategorySports(callSportId, callBackTournamentId, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveCategorySportModels -> {

                    this.liveCategorySportModels = (ArrayList<LiveCategorySportModel>) liveCategorySportModels;
                    // A null or empty list, like a failed request below, ends in saving the
                    // category without a sport.
                    if (this.liveCategorySportModels != null && !this.liveCategorySportModels.isEmpty()) {
                        showLiveCategorySportsFragment(callSportId);
                    } else {
                        saveCategory();
                    }
                }, throwable -> saveCategory());
    }

    @Override
    protected void getData(boolean refresh) {
        super.getData(refresh);
        // Fetches every category; a null result builds no pages, and errors are only logged, so in
        // both cases the dialog shows no tabs.
        sendObservableResEntity(getGrabMealService().getLiveAllCategory()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveAllCategoryModelResEntity -> {
                    if (liveAllCategoryModelResEntity.result != null) {
                        mAllCategoryModels = liveAllCategoryModelResEntity.result;
                        initFragment();
                    }
                }, throwable -> {
                    LogUtils.e(ThrowableConvertUtils.convertThrowable2String(throwable));
                });
    }

    private void initFragment() {
        mViewPageFragmentAdapter = new ViewPageFragmentAdapter(getChildFragmentManager());
        // Groups with a null or empty children list are removed in place through the iterator,
        // which avoids ConcurrentModificationException and keeps page indices aligned with the
        // filtered list.
        Iterator<LiveAllCategoryModel> iterator = mAllCategoryModels.iterator();
        while (iterator.hasNext()) {
            LiveAllCategoryModel next = iterator.next();
            if (next.children == null || next.children.isEmpty()) {
                iterator.remove();
            }
        }
        // Defaults to the first tab. Example: groups with ids 1, 2 and 3 where group 2 has no
        // children and parentId is 3 leave [1, 3], so position ends at 1; if ids repeat, the last
        // match wins.
        int position=0;
        for (int i = 0; i < mAllCategoryModels.size(); i++) {
            LiveAllCategoryModel liveAllCategoryModel = mAllCategoryModels.get(i);
            // Every page gets the initial categroyId so it can mark the preselected item.
            mViewPageFragmentAdapter.addFragment(LiveCategoryItemFragment.newInstance(liveAllCategoryModel.id, categroyId), liveAllCategoryModel.name);
            titles.add(liveAllCategoryModel.name);
            if (parentId== liveAllCategoryModel.id){
                position=i;
            }
        }

        // The adapter is set first, then the indicator is bound to the pager, then the pager
        // jumps. initMagicIndicator resets to item 0, so setting position afterwards keeps the
        // preselected tab.
        mViewPager.setAdapter(mViewPageFragmentAdapter);
        initMagicIndicator();
        mViewPager.setCurrentItem(position);
    }


    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts from titles, which initFragment fills in the same order as the pages, so
                // tab index and page index match.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CustomSimplePageTitleView simplePagerTitleView = (CustomSimplePageTitleView) LayoutInflater.from(context).inflate(R.layout.custom_pager_title_text_while_gray_layout, null);
                simplePagerTitleView.setText(titles.get(index));
                simplePagerTitleView.setTextSize(15);
                // The padding values are raw pixels, while the text size is in sp.
                simplePagerTitleView.setPadding(40, 0, 40, 5);
                simplePagerTitleView.setGravity(Gravity.CENTER);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a tab moves the pager; ViewPagerHelper.bind keeps the indicator
                        // following swipes.
                        mViewPager.setCurrentItem(index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                CustomLinePagerIndicator indicator = (CustomLinePagerIndicator) LayoutInflater.from(context).inflate(R.layout.custom_line_pager_indicator_layout, null);
                // MODE_EXACTLY draws the line at the fixed width set below, 15 dp, instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setRoundRadius(15);
                indicator.setLineWidth(ScreenSizeUtil.dp2Px(getContext(), 15));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        mViewPager.setCurrentItem(0);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is still null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int requestCode, Bundle bundle) {
        // Picks from a category page only update the stored fields; nothing is returned until save
        // is pressed.
        if (fragment instanceof LiveCategoryItemFragment) {
            if (bundle != null) {
                // 记录从[LiveCategoryItemFragment]获取到的数据
                callBackCategroyId = bundle.getInt("id");
                callBackName = bundle.getString("name");
                callBackParentId = bundle.getInt("parentId");
                callBackTournamentId = bundle.getString("tournamentId");
                callSportId = bundle.getString("sportId");
                // Missing ints read as 0 and missing strings as null, which saveCategory treats as
                // no pick.
                callCode = bundle.getString("code");
            }
        } else if (fragment instanceof LiveCategorySportsFragment) {
            // The chosen sport is forwarded along with the stored pick as it stands, without
            // falling back to the argument values, and the dialog closes only if a receiver
            // exists.
            if (bundle != null) {
                LiveCategorySportModel sport = (LiveCategorySportModel) bundle.getSerializable("sport");
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("sport", sport);
                bundle1.putInt("id", callBackCategroyId);
                bundle1.putString("name", callBackName);
                bundle1.putString("tournamentId", callBackTournamentId);
                bundle1.putInt("parentId", callBackParentId);
                bundle1.putString("sportId", callSportId);
                if (mOnFragmentCallBackListener != null) {
                    mOnFragmentCallBackListener.onFragmentCallBack(this, 0, bundle1);
                    dismissAllowingStateLoss();
                }
            }
        }
    }
}
